/*
 * Shows a list of car brand groups in a dialog and hands the family the user picks back to a
 * caller-supplied listener. newInstance puts the groups and the listener into the arguments
 * Bundle, and onCreate reads both back. onViewCreated feeds the groups to a BrandGroupsAdapter
 * that reports picks to this dialog, and onBrandSelected forwards each pick and dismisses. The
 * adapter is kept across view recreation, while the views are bound and unbound with each view.
 */
package app.major.studio.staff.screen.clients.orientation.retail;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.BrandFamilyResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.models.CarBrandGroup;
import app.major.studio.staff.screen.commercial_offer.BrandGroupsAdapter;
import app.major.studio.staff.screen.commercial_offer.SelectedBrandListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

public class SelectCarFamilyDialogFragment extends DialogFragment implements SelectedBrandListener {

    private static final String BRAND_LIST_KEY = "brand_list_key";
    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";

    private ArrayList<CarBrandGroup> brandGroups;
    private BrandGroupsAdapter brandGroupsAdapter;
    /**
     * Read from the arguments in onCreate; onBrandSelected relies on it being set, which holds
     * when the dialog is made through newInstance.
     */
    private SelectedBrandListener selectedBrandListener;

    private Unbinder unbinder;

    @BindView(R.id.ivBack) ImageView ivBack;

    @BindView(R.id.rvBrands) RecyclerView rvBrands;

    public SelectCarFamilyDialogFragment() {
        // empty
    }

    /**
     * Use this rather than the empty constructor, which leaves the arguments unset and so the list
     * and listener null.
     */
    public static SelectCarFamilyDialogFragment newInstance(ArrayList<CarBrandGroup> models,
                                                            SelectedBrandListener listener) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(BRAND_LIST_KEY, models);
        args.putParcelable(LISTENER_ARGUMENTS_KEY, listener);
        SelectCarFamilyDialogFragment fragment = new SelectCarFamilyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app theme to the dialog window; it has to run here because the dialog is
        // created after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);

        if (getArguments() != null) {
            brandGroups = getArguments().getParcelableArrayList(BRAND_LIST_KEY);
            selectedBrandListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        // Skipped when the fragment has no dialog, as when it is shown as an embedded fragment.
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_car_family, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built only on the first view creation, with this dialog as its selection listener, so
        // one adapter serves every view this fragment creates.
        if (brandGroupsAdapter == null) {
            brandGroupsAdapter = new BrandGroupsAdapter(brandGroups, this);
        }
        rvBrands.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBrands.setHasFixedSize(true);
        rvBrands.setAdapter(brandGroupsAdapter);
    }

    @Override
    public void onDestroyView() {
        // Detaching the retained adapter unregisters the old RecyclerView from it, and it must
        // come before unbind, which nulls rvBrands.
        rvBrands.setAdapter(null);
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.ivBack)
    void onBackPressed() {
        dismiss();
    }

    @Override
    public void onBrandSelected(Long groupId, BrandFamilyResponse.Family model) {
        // Passes the pick on first and then closes, so the caller sees the selection before the
        // dialog goes away.
        selectedBrandListener.onBrandSelected(groupId, model);
        dismiss();
    }

    /**
     * writeToParcel is empty and this constructor ignores the parcel, so an instance from CREATOR
     * starts with no arguments, list or listener.
     */
    protected SelectCarFamilyDialogFragment(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<SelectCarFamilyDialogFragment> CREATOR
            = new Parcelable.Creator<SelectCarFamilyDialogFragment>() {

        @Override
        public SelectCarFamilyDialogFragment createFromParcel(Parcel source) {
            return new SelectCarFamilyDialogFragment(source);
        }

        @Override
        public SelectCarFamilyDialogFragment[] newArray(int size) {
            return new SelectCarFamilyDialogFragment[size];
        }
    };
}
