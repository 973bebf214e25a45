/*
 * Full-screen dialog that lists brand families and reports the one the user taps. newInstance
 * stores the brand list and a parcelable listener in the arguments, and onCreate reads them back.
 * onViewCreated attaches a BrandsAdapter whose taps come back to this fragment, which forwards the
 * choice to the stored listener and dismisses. Views are bound in onCreateView and unbound in
 * onDestroyView, so view fields are usable only between those two calls.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.BrandFamilyModel;
import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

public class SelectBrandDialogFragment extends DialogFragment
        implements BrandsAdapter.OnSelectedBrandListener {

    private static final String BRAND_LIST_KEY = "brand_list_key";
    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";
    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.rvBrands) RecyclerView rvBrands;
    private Unbinder unbinder;
    private BrandsAdapter brandsAdapter;
    private ArrayList<BrandFamilyModel> brandFamilyModels;
    /**
     * Read from the arguments in onCreate, and stays null if the fragment has no arguments.
     */
    private BrandsAdapter.OnSelectedBrandListener selectedBrandListener;

    public static SelectBrandDialogFragment newInstance(ArrayList<BrandFamilyModel> brands,
                                                        BrandsAdapter.OnSelectedBrandListener selectedBrandListener) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(BRAND_LIST_KEY, brands);
        args.putParcelable(LISTENER_ARGUMENTS_KEY, selectedBrandListener);
        SelectBrandDialogFragment fragment = new SelectBrandDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SelectBrandDialogFragment() {
    }

    /**
     * Used by CREATOR. It reads nothing from the parcel, so the result is a fragment without
     * arguments.
     */
    protected SelectBrandDialogFragment(Parcel in) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        if (getArguments() != null) {
            brandFamilyModels = getArguments().getParcelableArrayList(BRAND_LIST_KEY);
            selectedBrandListener =
                    getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is shown as an embedded view, and then there is
        // no window to animate.
        if (getDialog() == null) {
            return;
        }
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_brand, container, false);
        // The returned Unbinder is kept for onDestroyView. The view fields are null until this
        // call runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        showBrands(brandFamilyModels);
    }

    private void initViews() {
        // The adapter is kept because the fragment can outlive its view. Only the RecyclerView
        // setup is redone each time.
        if (brandsAdapter == null) {
            this.brandsAdapter = new BrandsAdapter(this);
        }
        rvBrands.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBrands.setHasFixedSize(true);
        rvBrands.setAdapter(brandsAdapter);
    }

    private void showBrands(ArrayList<BrandFamilyModel> brandFamilyModels) {
        brandsAdapter.setBrands(brandFamilyModels);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter drops the RecyclerView's hold on it before the view goes away.
        // Unbinding after super then nulls the view fields.
        rvBrands.setAdapter(null);
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.ivBack)
    void onBackPressed(){
        dismiss();
    }

    @Override
    public void onBrandSelected(BrandFamilyModel brandFamilyModel) {
        // The choice is forwarded first, and the dialog closes afterwards.
        selectedBrandListener.onBrandSelected(brandFamilyModel);
        dismiss();
    }

    public static final Creator<SelectBrandDialogFragment> CREATOR = new Creator<SelectBrandDialogFragment>() {
        @Override
        public SelectBrandDialogFragment createFromParcel(Parcel in) {
            return new SelectBrandDialogFragment(in);
        }

        @Override
        public SelectBrandDialogFragment[] newArray(int size) {
            return new SelectBrandDialogFragment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
