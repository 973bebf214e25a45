/*
 * Shows a two-column grid of orientation categories for one client and routes a chosen category
 * onward. onViewCreated reads the client id, binds the adapter and asks ApiMain for categories,
 * observed with the view lifecycle. Each response rebuilds the grid and is kept in
 * categoriesResponse for later navigation. A category with sub-buttons opens
 * OrientationDialogFragment, whose retail and flit callbacks come back here; otherwise navigation
 * goes straight on. The retail screen is reached through the nav graph when this fragment is the
 * current destination, and shown as a dialog otherwise.
 */
package app.major.studio.staff.screen.clients.orientation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.models.OrientationCategories;
import app.major.studio.models.OrientationCategoriesModel;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.orientation.retail.OrientationRetailDialogFragment;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ClientOrientationFragment extends RecentTabsFragment implements
        ClientOrientationAdapter.OnOrientationItemClickListener,
        OrientationDialogFragment.OnClickListener {

    public final static String PATH = "orientation";
    private final static int COLUMNS_COUNT = 2;

    @BindView(R.id.rvOrientationMenu)
    RecyclerView rvOrientationMenu;

    private ClientOrientationAdapter adapter;
    private OrientationCategories categoriesResponse;
    private Long clientOid;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Throws IllegalArgumentException if the arguments lack "clientOid", so the host must
        // supply it, as ClientOrientationDialogFragment does.
        clientOid = ClientOrientationFragmentArgs
                .fromBundle(getArguments())
                .getClientOid();
        initViews();
        loadClientDetails();
    }

    @Override
    public void onDestroyView() {
        // The adapter field outlives the view and initViews reuses it when the view is re-created,
        // so it is detached here to release the old RecyclerView.
        rvOrientationMenu.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // Reusing the adapter keeps the last loaded items on screen until a new response arrives.
        if (adapter == null) {
            adapter = new ClientOrientationAdapter(this);
        }
        rvOrientationMenu.setLayoutManager(new GridLayoutManager(getActivity(), COLUMNS_COUNT));
        rvOrientationMenu.setHasFixedSize(true);
        rvOrientationMenu.setAdapter(adapter);
    }

    private void loadClientDetails() {
        showLoading();
        // Observing with getViewLifecycleOwner stops delivery after onDestroyView, so
        // showCategories does not run against a destroyed view.
        ApiMain.getInstance()
                .getCategories(this)
                .observe(getViewLifecycleOwner(), this::showCategories);
    }

    private void showCategories(OrientationCategories categoriesResponse) {

        // Only the four fields passed to the constructor are carried into the grid items. A
        // response whose getCategories is null would throw NullPointerException in the for-each
        // loop.
        List<OrientationCategoriesModel> workSpaceItems = new ArrayList<>();
        this.categoriesResponse = categoriesResponse;

        for (OrientationCategoriesModel ord : categoriesResponse.getCategories()) {
            workSpaceItems.add(new OrientationCategoriesModel(ord.getCarSelectionTypeName(),
                    ord.getCarSelectionTypeID(),
                    ord.getHrBusinessOID(),
                    ord.getChildButton()
            ));
        }
        adapter.setWorkSpaceItems(workSpaceItems);
    }

    @Override
    public void onOrientationItemClick(OrientationCategoriesModel category) {
        // A category without a type id ignores the tap.
        if (category.getCarSelectionTypeID() == null) return;

        // With sub-buttons, the dialog lets the user pick an index that comes back through
        // onClickRetail or onClickFlit. Without them, -1 is passed in place of a picked index.
        if (category.getChildButton() != null) {
            OrientationDialogFragment dialogFragment = OrientationDialogFragment.newInstance(category);
            dialogFragment.setOnClickListener(this);
            dialogFragment.show(getChildFragmentManager(), "orientation");
        } else {
            navigateToOrientationRetail(categoriesResponse, category, -1, clientOid);
        }
    }

    @Override
    public void onClickRetail(OrientationCategoriesModel category, int selectedItem) {
        navigateToOrientationRetail(categoriesResponse, category, selectedItem, clientOid);
    }

    @Override
    public void onClickFlit(OrientationCategoriesModel category, int selectedItem) {
        navigateToOrientationRetail(categoriesResponse, category, selectedItem, clientOid);
    }

    private void navigateToOrientationRetail(OrientationCategories categoryResponse,
                                             OrientationCategoriesModel category,
                                             int selectedItem,
                                             long clientOid) {
        // The action id is only valid from clientOrientationFragment in the graph. When this
        // fragment sits anywhere else, for example inside ClientOrientationDialogFragment, the
        // same four values go to OrientationRetailDialogFragment instead.
        if (navController != null
                && navController.getCurrentDestination() != null
            && navController.getCurrentDestination().getId() == R.id.clientOrientationFragment) {
            navController.navigate(ClientOrientationFragmentDirections
                    .actionClientOrientationFragmentToOrientationRetailFragment(categoryResponse,
                            category,
                            selectedItem,
                            clientOid));
        } else {
            OrientationRetailDialogFragment
                    .newInstance(categoryResponse, category, selectedItem, clientOid)
                    .show(getChildFragmentManager(), null);
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // The superclass gets the first chance. Inside a dialog host the host is dismissed;
        // otherwise the nav controller pops one level, and the method returns false when there is
        // no controller or nothing to pop.
        if (super.onBackPressed()) return true;
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
            return false;
        }
        return navController != null && navController.navigateUp();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_orientation;
    }
}
