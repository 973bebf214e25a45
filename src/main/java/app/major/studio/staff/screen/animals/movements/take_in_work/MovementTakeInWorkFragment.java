/*
 * Shows a movement's header and its item list before the user takes the movement into work, and
 * then sends the take-into-work request. On view creation, init reads the claim from the
 * navigation arguments, takes the activity-scoped MovementsViewModel that carries the movement
 * parameters, and sets up the adapter and the loader. The header request is sent first, and only
 * its success starts the item request. loadingCounter tracks requests in flight so the progress
 * bar stays up until both have finished. Tapping the to-work button may first show a packaging
 * notice, then calls the API, marks the target storage as being shipped by the current user, and
 * navigates to the scan screen.
 */
package app.major.studio.staff.screen.animals.movements.take_in_work;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.ClaimDetails;
import app.major.studio.api.response.MovementInfo;
import app.major.studio.models.MovementItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.movements.MovementActionType;
import app.major.studio.staff.screen.animals.movements.MovementsViewModel;
import app.major.studio.staff.screen.animals.movements.scan.MovementItemsAdapter;
import app.major.studio.staff.screen.animals.movements.scan.MovementsSortMode;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class MovementTakeInWorkFragment extends BaseFragment implements MovementItemsAdapter.OnItemClickListener {

    @BindView(R.id.coordinatorRoot)
    CoordinatorLayout coordinatorRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvStorageFrom)
    TextView tvStorageFrom;
    @BindView(R.id.tvStorageTo)
    TextView tvStorageTo;
    @BindView(R.id.tvClaimEmployee)
    TextView tvClaimEmployee;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.btnToWork)
    TextView btnToWork;

    private MovementsViewModel viewModel;
    private MovementItemsAdapter adapter;
    private ClaimDetails claim;
    /**
     * Holds a MovementsSortMode value, which is also used directly as the checked index in the
     * sort dialog.
     */
    private int currentSortMode = MovementsSortMode.DEFAULT;

    /**
     * Counts requests in flight. Any positive value shows the progress bar, and null, zero or a
     * negative value hides it.
     */
    private final MutableLiveData<Integer> loadingCounter = new MutableLiveData<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_movement_take_in_work;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadMovementInfo();
    }

    private void init() {
        claim = MovementTakeInWorkFragmentArgs.fromBundle(getArguments()).getClaim();
        // Scoped to the activity, so this fragment reads movementActionType, the ids and storageTo
        // as set on the same instance that other fragments of the activity use.
        viewModel = new ViewModelProvider(getActivity()).get(MovementsViewModel.class);
        adapter = new MovementItemsAdapter(this, viewModel.movementActionType != MovementActionType.ACTION_RECEIVE, false);
        rvItems.setHasFixedSize(true);
        rvItems.setAdapter(adapter);

        loadingCounter.observe(getViewLifecycleOwner(), integer -> {
            if (integer != null && integer > 0)
                showLoading();
            else
                hideLoading();
        });

        // Changes only when the claim is already being shipped by another user: the label names
        // who took it and when, and the button is restyled in red. claim may be null, in which
        // case the default layout is kept.
        if (claim != null && claim.isInProcessOfShipment() && !claim.isShipmentOnMe()) {
            String date = claim.getShipmentProcessOfShipmentDate();
            String name = claim.getShipmentUserName();
            String department = claim.getShipmentUserDepartName();
            // A null date, name or department becomes an empty string, and the department prefix
            // is added only when a department is present, so missing parts leave blanks rather
            // than the text "null".
            tvClaimEmployee.setText(String.format("Отправка взята в работу %s сотрудником %s %s", (date == null ? "" : DateUtils.formatToDate(date)), (name == null ? "" : name), (department != null ? "из отдела " + department : "")));
            btnToWork.setText("Перевести в работу на себя");
            btnToWork.setBackgroundResource(R.drawable.bg_light_red_rounded_clickable);
            btnToWork.setTextColor(getResources().getColor(R.color.red));
        }
    }

    private void loadMovementInfo() {
        // onInfoLoaded decrements on both of its paths, and onError also decrements, so this
        // increment is matched whether the request succeeds, comes back empty, or fails.
        increaseLoadingCounter();
        // At most one of the first three flags is true, chosen by movementActionType. Only the
        // first element of the first list is used. A null or empty response, or a null or empty
        // first list, is reported as a failure.
        ApiMain.getInstance().getMovementInfo(
                viewModel.movementActionType == MovementActionType.ACTION_RECEIVE,
                viewModel.movementActionType == MovementActionType.ACTION_INVENTORY,
                viewModel.movementActionType == MovementActionType.ACTION_CREATE,
                viewModel.moveType == null ? null : viewModel.moveType.getOid(),
                viewModel.moveId,
                viewModel.claimOidSet,
                viewModel.storageFromOid,
                viewModel.storageTo == null ? null : viewModel.storageTo.getOid(),
                this).observe(getViewLifecycleOwner(), movementInfoObjectDataResponse -> onInfoLoaded(CollectionUtils.isEmpty(movementInfoObjectDataResponse) || CollectionUtils.isEmpty(movementInfoObjectDataResponse.get(0)) ? null : movementInfoObjectDataResponse.get(0).get(0)));
    }

    /**
     * On success the item request is counted before this one is released, so the counter goes 1 →
     * 2 → 1 and the loader stays visible without flickering between the two requests. On null only
     * a toast is shown and the user stays on the screen.
     */
    private void onInfoLoaded(MovementInfo info) {
        if (info == null)
        {
            Toast.makeText(getContext(), "Не удалось загрузить информацию для движения", Toast.LENGTH_LONG).show();
            decreaseLoadingCounter();
            return;
        }
        // An empty type name leaves the title as the layout set it.
        if (!StringUtils.isEmpty(info.getTypeName()))
            tvTitle.setText(info.getTypeName());
        if (!StringUtils.isEmpty(info.getStorageFromName())) {
            tvStorageFrom.setText("Отправитель: " + info.getStorageFromName());
            tvStorageFrom.setVisibility(View.VISIBLE);
        } else
            tvStorageFrom.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(info.getStorageToName())) {
            tvStorageTo.setText("Получатель: " + info.getStorageToName());
            tvStorageTo.setVisibility(View.VISIBLE);
        } else
            tvStorageTo.setVisibility(View.GONE);
        loadItems();
        decreaseLoadingCounter();
    }

    private void loadItems() {
        increaseLoadingCounter();
        // Unlike the info request, this one has no create flag, passes storageToOid rather than
        // storageTo's oid, and puts the move type after the ids.
        ApiMain.getInstance().getMovementItems(
                viewModel.movementActionType == MovementActionType.ACTION_RECEIVE,
                viewModel.movementActionType == MovementActionType.ACTION_INVENTORY,
                viewModel.moveId,
                viewModel.claimOidSet,
                viewModel.storageFromOid,
                viewModel.storageToOid,
                viewModel.moveType == null ? null : viewModel.moveType.getOid(),
                this).observe(getViewLifecycleOwner(), this::onItemsLoaded);
    }

    private void onItemsLoaded(List<MovementItem> items) {
        // A null or empty list shows a toast and navigates back without applying anything to the
        // adapter.
        if (CollectionUtils.isEmpty(items)) {
            Toast.makeText(getContext(), "Не удалось загрузить предметы для движения", Toast.LENGTH_LONG).show();
            onBackPressed();
            return;
        }
        // Each item's order becomes its index in the server list, 0 to n−1, before the adapter
        // applies currentSortMode.
        for (int i = 0; i < items.size(); i++)
            items.get(i).setOrder(i);
        adapter.setItems(items, viewModel.movementActionType, currentSortMode);
        adapter.notifyDataSetChanged();
        decreaseLoadingCounter();
    }

    @OnClick(R.id.ivSort)
    void onSortClick() {
        // The label positions 0, 1 and 2 must stay in the same order as DEFAULT, CELL and
        // UNSCANNED, because the checked position is stored as the sort mode.
        String[] items = new String[]{"По умолчанию", "По ячейке", "По необработанным"};
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(items, currentSortMode, null)
                .setPositiveButton("Ок", (dialog, which) -> {
                    // The selection listener is null, so a new choice takes effect only on OK.
                    // Dismissing the dialog any other way keeps the previous mode.
                    currentSortMode = (((AlertDialog) dialog).getListView().getCheckedItemPosition());
                    dialog.dismiss();
                    onSortChanged();
                }).show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    private void onSortChanged() {
        adapter.sort(currentSortMode);
    }

    @OnClick(R.id.btnToWork)
    void onToWorkClick() {
        // The notice appears only for a send to a storage that requires minimum packets, and
        // submit then runs only after OK is pressed. In every other case submit runs at once.
        if (viewModel.movementActionType == MovementActionType.ACTION_SEND && viewModel.storageTo != null && viewModel.storageTo.isWithMininumPackets())
            new AlertDialog.Builder(getContext())
                    .setMessage("Заказ нужно собрать с использованием минимального кол-ва пакетов")
                    .setPositiveButton("Ок", (dialog, which) -> {
                        submit();
                        dialog.dismiss();
                    }).show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        else
            submit();
    }

    private void submit() {
        // The loader is shown directly here rather than through loadingCounter, and nothing in
        // this method hides it again.
        showLoading();
        // The result is observed with the fragment as owner, not its view lifecycle. Whatever the
        // result holds, storageTo is flagged and navigation is attempted.
        ApiMain.getInstance().takeMovementToWork(viewModel.claimOidSet, this).observe(this, result -> {
            if (viewModel.storageTo != null) {
                viewModel.storageTo.setInProcessOfShipment(true);
                viewModel.storageTo.setShipmentOnMe(true);
            }
            // Navigates only while this fragment is still the current destination. Navigation
            // rejects an action that is unknown from another destination, so a late or repeated
            // result would otherwise fail.
            if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.movementTakeInWorkFragment)
                navController.navigate(MovementTakeInWorkFragmentDirections.actionMovementTakeInWorkToMovementsScan());
        });
    }

    private void increaseLoadingCounter() {
        // A null value counts as 0, so the first call sets 1.
        loadingCounter.setValue(loadingCounter.getValue() == null ? 1 : loadingCounter.getValue() + 1);
    }

    private void decreaseLoadingCounter() {
        // A null value becomes 0. Otherwise the value drops by one with no lower bound, so an
        // extra call goes to −1, which the observer still treats as hidden.
        loadingCounter.setValue(loadingCounter.getValue() == null ? 0 : loadingCounter.getValue() - 1);
    }

    @Override
    public void showLoading() {
        // pbLoader is null once the view is unbound, so calls that arrive after that do nothing.
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // The fragment is passed as the callback to ApiMain, and this decrement releases the
        // counter when a request fails.
        decreaseLoadingCounter();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns navigateUp's result, or false when there is no navController.
        if (navController != null)
            return navController.navigateUp();
        return false;
    }

    @Override
    public void onItemClick(MovementItem item) {

    }

    @Override
    public void onCommentClick(MovementItem item) {
        // Shows the item's comment in a read-only dialog that has only a close button.
        new AlertDialog.Builder(getContext())
                .setTitle("Комментарий к позиции")
                .setMessage(item.getComment())
                .setPositiveButton("Закрыть", (dialog, which) -> dialog.dismiss()).show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    @Override
    public void onAttachmentClick(MovementItem item) {

    }

    @Override
    public void onItemRemoved(MovementItem item, MovementItemsAdapter.OnRemoveListener listener) {

    }
}
