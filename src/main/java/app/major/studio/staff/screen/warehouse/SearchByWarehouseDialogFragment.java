/*
 * Runs the VIN search flow inside a dialog whose child fragments sit in flRoot. It starts with
 * SearchByWarehouseFragment, swaps in CarsFragmentWarehouse when a VIN is searched, and acts as
 * the InterestCreationCallBack for both screens. Back on either screen dismisses the dialog. A
 * chosen car goes to the OnCarSelectedListener, and then the dialog dismisses.
 */
package app.major.studio.staff.screen.warehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.major.studio.api.response.InterestCar;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.interests.creation.OnCarSelectedListener;

public class SearchByWarehouseDialogFragment extends DialogFragment implements InterestCreationCallBack {

    private OnCarSelectedListener onCarSelectedListener;

    public static SearchByWarehouseDialogFragment newInstance() {

        Bundle args = new Bundle();

        SearchByWarehouseDialogFragment fragment = new SearchByWarehouseDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCarSelectedListener(OnCarSelectedListener listener) {
        onCarSelectedListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the app theme for the dialog window in place of a default dialog theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when this fragment is not shown as a dialog, and then no window
        // animation is set.
        if (getDialog() == null) return;
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The children's listener field does not survive recreation, so an existing child is
        // reattached here. A new search fragment is added only when the container is empty, which
        // stops repeated onResume calls from stacking children.
        Fragment current = getChildFragmentManager().findFragmentById(R.id.flRoot);
        if (current instanceof SearchByWarehouseFragment) {
            ((SearchByWarehouseFragment) current).setInterestCallBack(this);
            return;
        }
        if (current instanceof CarsFragmentWarehouse) {
            ((CarsFragmentWarehouse) current).setInterestCallBack(this);
            return;
        }
        if (current != null) return;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();

        SearchByWarehouseFragment searchFragment = new SearchByWarehouseFragment();
        searchFragment.setInterestCallBack(this);
        searchFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.flRoot, searchFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void onSearchPressed(String vinCode) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("vinCode", vinCode);

        CarsFragmentWarehouse warehouseCarsFragment = new CarsFragmentWarehouse();
        warehouseCarsFragment.setInterestCallBack(this);
        warehouseCarsFragment.setArguments(bundle);
        // No back stack entry is added; back on the results screen reaches onBackPressed here and
        // closes the whole dialog.
        fragmentTransaction.replace(R.id.flRoot, warehouseCarsFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onCarClick(InterestCar.Car car) {
        // Without a listener the pick is ignored and the dialog stays open.
        if (onCarSelectedListener != null) {
            onCarSelectedListener.onCarSelected(car);
            dismiss();
        }
    }
}
