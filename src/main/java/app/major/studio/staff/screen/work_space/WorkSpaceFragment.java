/*
 * Shows the staff workspace as a two-column grid of menu tiles fetched through ApiMain, then
 * fetches per-tile counts and, on the top-level screen only, an app-block banner. A tile click
 * does one of three things: it reopens this same screen for a child menu, it goes by path string
 * to a navigation action, the wizard, the HTTP inspector or a barrier request, or it falls back to
 * a dynamic UI form chosen by engine type code. The employee department search chains three
 * dialogs (territory, brand, business) and keeps the chosen territory and brand in fields so the
 * last click can build a SearchEmployeeModel. Every navigation goes through a guard that fires
 * only while this fragment is the current destination.
 */
package app.major.studio.staff.screen.work_space;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.api.response.BrandsEmployeeResponse;
import app.major.studio.api.response.BusinessEmployeeResponse;
import app.major.studio.api.response.TerritoryEmployeeResponse;
import app.major.studio.models.AppBlockInfo;
import app.major.studio.models.MenuItem;
import app.major.studio.models.WorkspaceCountItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.models.SearchEmployeeModel;
import app.major.studio.staff.screen.animals.displacements.Displacement;
import app.major.studio.staff.screen.cars.pages.Issuance.CarIssuanceDialogFragment;
import app.major.studio.staff.screen.employees.EmployeesSearchViewModel;
import app.major.studio.staff.screen.work_space.employee_dept_search.EmployeeBrandsAdapter;
import app.major.studio.staff.screen.work_space.employee_dept_search.EmployeeBrandsDialogFragment;
import app.major.studio.staff.screen.work_space.employee_dept_search.EmployeeBusinessAdapter;
import app.major.studio.staff.screen.work_space.employee_dept_search.EmployeeBusinessDialogFragment;
import app.major.studio.staff.screen.work_space.employee_dept_search.EmployeeTerritoryAdapter;
import app.major.studio.staff.screen.work_space.employee_dept_search.EmployeeTerritoryDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.chuckerteam.chucker.api.Chucker;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the callback target for tile clicks, for each step of the department search dialogs
 * and for wizard actions, so those adapters and dialogs call back into this instance. It is also
 * written to and read from a Parcel, as territory then brand.
 */
public class WorkSpaceFragment extends BaseFragment implements WorkSpaceAdapter.OnWorkSpaceItemClickListener,
        EmployeeTerritoryAdapter.OnTerritoryClickListener, EmployeeBrandsAdapter.OnBrandClickListener,
        EmployeeBusinessAdapter.OnBusinessClickListener, CarIssuanceDialogFragment.OnActionIssuanceClickListener {

    /**
     * Rebuilds an instance through the protected Parcel constructor, whose read order has to match
     * writeToParcel.
     */
    public static final Parcelable.Creator<WorkSpaceFragment> CREATOR = new Parcelable.Creator<WorkSpaceFragment>() {
        @Override
        public WorkSpaceFragment createFromParcel(Parcel in) {
            return new WorkSpaceFragment(in);
        }

        @Override
        public WorkSpaceFragment[] newArray(int size) {
            return new WorkSpaceFragment[size];
        }
    };

    /**
     * Span count of the grid, so each tile takes one of two columns.
     */
    private static final int COLUMNS_COUNT = 2;

    /**
     * Menu paths that onWorkSpaceItemClick matches to special handling rather than to a plain
     * navigation action.
     */
    private static final String CHUCK_PATH = "admin/httprequests";
    private static final String SECURITY_BARRIER_PATH = "security/barrier";
    private static final String WIZARD_PATH = "task/wizard";

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.nsvRoot)
    NestedScrollView nsvRoot;
    @BindView(R.id.rvWorkSpace)
    RecyclerView rvWorkSpace;
    @BindView(R.id.tvBlock)
    TextView tvBlock;

    /**
     * Created once and kept when the view is recreated; initViews attaches it to each new
     * RecyclerView.
     */
    private WorkSpaceAdapter adapter;
    /**
     * Choice from the territory dialog. onBrandClick reads it for its request and onBusinessClick
     * for the search model, so it has to be set before either of them runs.
     */
    private TerritoryEmployeeResponse territory;
    /**
     * Choice from the brand dialog, combined with territory in onBusinessClick.
     */
    private BrandsEmployeeResponse brand;
    /**
     * Dismissed, when set, after navigation to the wizard in onActionIssuanceClick.
     */
    private CarIssuanceDialogFragment carIssuanceDialogFragment;

    public WorkSpaceFragment() {
    }

    /**
     * Reads territory and then brand, the order writeToParcel writes them in; swapping either side
     * would hand each field the other's data.
     */
    protected WorkSpaceFragment(Parcel in) {
        territory = in.readParcelable(TerritoryEmployeeResponse.class.getClassLoader());
        brand = in.readParcelable(BrandsEmployeeResponse.class.getClassLoader());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_space;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();

        // fromBundle gives -1 when the argument is absent, so a negative id means the top-level
        // workspace rather than a child menu.
        int menuItemId = WorkSpaceFragmentArgs.fromBundle(getArguments()).getMenuItemId();
        if (menuItemId >= 0) {
            //Открываем дочернее меню
            loadWorkSpace(menuItemId);
        } else {
            //Открыли главный экран рабочего пространства
            int id = 410;
            // The top-level menu is requested by a fixed id, and only this branch also loads the
            // app-block banner.
            loadWorkSpace(id);

            loadAppBlockInfo();
        }
    }

    private void initViews() {
        // The null guard lets a recreated view reuse the existing adapter and its loaded items.
        // Stable ids let the grid keep each item's identity when data is replaced.
        if (adapter == null) {
            adapter = new WorkSpaceAdapter(this);
            adapter.setHasStableIds(true);
        }

        rvWorkSpace.setLayoutManager(new GridLayoutManager(getActivity(), COLUMNS_COUNT));
        rvWorkSpace.setHasFixedSize(true);
        rvWorkSpace.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView be released while the fragment,
        // which keeps the adapter, lives on.
        rvWorkSpace.setAdapter(null);
        super.onDestroyView();
    }

    private void loadWorkSpace(int id) {
        showLoading();

        // Observed with the view lifecycle owner, so delivery stops once the view is destroyed;
        // the list goes to showWorkSpace.
        ApiMain.getInstance().getMenuElement(id, this).observe(getViewLifecycleOwner(), this::showWorkSpace);
    }

    private void showWorkSpace(List<MenuItem> menuItems) {
        // A null or empty list, or one that arrives while the fragment is not visible, ends the
        // load here: the spinner is hidden and counts are never requested.
        if (menuItems == null || menuItems.isEmpty() || !isVisible()) {
            hideLoading();
            return;
        }

        // Counts are fetched only after the tiles are set. The spinner stays visible through both
        // requests and is hidden in showItemCounts.
        adapter.setWorkSpaceItems(menuItems);

        loadItemCounts();
    }

    private void loadItemCounts() {
        showLoading();

        // Observed with the fragment itself as lifecycle owner, while the other requests here use
        // the view lifecycle owner.
        ApiMain.getInstance().getWorkspaceCountItems(this).observe(this, this::showItemCounts);
    }

    private void showItemCounts(List<WorkspaceCountItem> items) {
        // A null or empty count list still hides the spinner and leaves the tiles without counts.
        if (CollectionUtils.isEmpty(items) || !isVisible()) {
            hideLoading();
            return;
        }

        adapter.setCountItems(items);

        hideLoading();
    }

    //region ================= Base =================

    @Override
    public void onWorkSpaceItemClick(@NonNull MenuItem item) {
        // getHasChild is a boxed Boolean, so it is null-checked before unboxing. Items with
        // children never reach the path handling below.
        if (item.getHasChild() != null && item.getHasChild()) {
            //Открываем дочернее меню
            if (item.getId() != null) {
                int menuItemId = item.getId();
                // Navigates to this same fragment with the child's id, which onViewCreated then
                // loads as a child menu.
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceSelf()
                        .setMenuItemId(menuItemId));
            } else {
                Toast.makeText(getActivity(), "Не удалось открыть выбранный пункт", Toast.LENGTH_LONG).show();
            }

            return;
        }

        // An item with no children and no path does nothing, not even the in-development toast at
        // the end.
        if (StringUtils.isEmpty(item.getPath())) {
            return;
        }

        String path = item.getPath();
        // A switch on a String compares with equals. Every matched case returns, so the dynamic UI
        // checks below only see unmatched paths.
        switch (path) {
            case CHUCK_PATH:
                // Chucker's launch intent opens that library's screen of recorded HTTP traffic.
                Intent chuckIntent = Chucker.getLaunchIntent(getContext());
                startActivity(chuckIntent);
                return;
            case WIZARD_PATH:
                openWizard(item);
                return;
            case SECURITY_BARRIER_PATH:
                openSecurityBarrier();
                return;

            case "Client.Card":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToClientDetails(281646779000638L));
                return;
            case "client/find":
                navigate(WorkSpaceFragmentDirections.actionWorkspaceToClientFilter());
                return;
            case "client/create":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToAddClient());
                return;

            case "car/card":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToCarDetails(
                        281797100529940L, 281646780662209L, 284627483257198L));
                return;
            case "AnimalDetailsFragment":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToAnimalDetails(286066296902014L));
                return;
            case "CarInWork":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToDeliveryCars());
                return;


            case "employee/list":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToEmployees());
                return;
            case "employment":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToEmployment());
                return;

            case "sales/funnel":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToSalesFunnel());
                return;
            case "interest_details":
                Long interestOid = 284627483850297L;
                Long clientOid = 281646780662209L;
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToInterestDetails(interestOid, clientOid));
                return;
            case "employee/search":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToEmployeesSearch());
                return;

            // Starts the three-dialog chain: the territory list, then brands, then businesses,
            // each step started by the previous dialog's click callback.
            case "employee/deptsearch":
                loadTerritory();
                return;
            case "dynamic/list":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToDynamic("MASP/Dyn1/Example/CardList"));
                return;

            case "siokey/readforuser":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToKeys());
                return;

            case "beginnerevent/read":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToTraineeDiary());
                return;
            case "beginnerevent/rop/read":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToRopDiary());
                return;
            case "contact/type":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToIconControlTest());
                return;
            case "contact/dict":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToCalendar());
                return;
            case "DocCarDepot":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToSearchByWarehouseFragment());
                return;
            case "farm/BatchMarking":
                //Пачка ЗНАК
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToZnak());
                return;
            case "farm/code":
                //Создание бирки
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToAnimalCodeCreation());
                return;
            case "farm/createlivestock":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToAnimalCreation());
                return;
            case "farm/DefectiveStamps":
                //Список плохих Меток
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToFarmBadMarks());
                return;
            case "farm/groupevents":
                //Выписка событий "Группы животных"
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToFarmGroupsEvent());
                return;
            case "farm/groupeventslist":
                //Все события "Группы животных"
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToGroupsEventJournal());
                return;
            case "farm/lostsales":
                //Форма упущенных продаж
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToLostSales());
                return;
            case "farm/movelivestock":
                //Скотный двор
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToAnimalsYard());
                return;
            case "farm/move":
                //Выписка перемещения животных
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToMovements());
                return;
            case "farm/orderproducts":
                //Заказ препаратов ЭЖ
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToBidsFragment());
                return;
            case "farm/reports":
                //Отчеты ЭЖ и другие
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToReports());
                return;
            case "farm/scanrfid":
                //Скан RFID метки
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToAnimals());
                return;


            case "milk/CHILD":
                //Выписка перемещение приплод
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToDisplacementDestination(Displacement.CHILD));
                return;
            case "milk/SMPLIN":
                //Выписка перемещения объекта недельные пробы
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToDisplacementDestination(Displacement.SMPLIN));
                return;
            case "milk/TRANSFER":
                //Выписка перемещения животных
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToDisplacementDestination(Displacement.TRANSFER));
                return;


            case "hostess/read":
                //Список хостес
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToHostess());
                return;
            case "penalty/Find":
                //Распознавание штрафа
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToFineScanning());
                return;


            case "start":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToInstructions());
                return;
            case "task/SalesBuyOut/ReadActual":
                //Выкупы актуальные
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToRedeem());
                return;

            case "task/checklist":
                //Чеклисты
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToChecklist(283429191048113L));
                return;
            case "task/checklist/view":
                //Чеклисты
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToChecklistAnswers(284112098094079L));
                return;
            case "task/checklists":
                //Чеклисты
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToChecklists());
                return;
            case "clinic/createFinBill":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToBillFragment());
                return;
            case "lead/OrphanTasks":
                //Лиды без ответственных
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceToLidsNoResponsibles());
                return;
            case "security/createAuthCode":
                navigate(WorkSpaceFragmentDirections.actionWorkSpaceFragmentToBarcodeAuthFragment());
                return;
        }

        // String.matches needs the whole code to match the pattern, so with these literal patterns
        // it works as an exact comparison. FormCard opens a card and FormTable a list, both keyed
        // by the item path.
        if (!StringUtils.isEmpty(item.getDynUIEngineTypeCode()) && item.getDynUIEngineTypeCode().matches("FormCard")) {
            navigate(WorkSpaceFragmentDirections.actionWorkSpaceToDynamicUiCard(item.getPath(), "", "", "", "", 0, true, ""));
            return;
        } else if (!StringUtils.isEmpty(item.getDynUIEngineTypeCode()) && item.getDynUIEngineTypeCode().matches("FormTable")) {
            navigate(WorkSpaceFragmentDirections.actionWorkSpaceToDynamicUiList(item.getPath(), "", "", ""));
            return;
        }

        // Reached for any path that no case above matched and whose engine type is neither form
        // type; the toast shows the item's name.
        Toast.makeText(getActivity(),
                String.format("Раздел \"%s\" в разработке", item.getName()),
                Toast.LENGTH_SHORT)
                .show();
    }

    //endregion

    //region ================= App block info =================

    private void loadAppBlockInfo() {
        showLoading();

        ApiMain.getInstance().getAppBlockInfo(this).observe(getViewLifecycleOwner(), this::showAppBlockInfo);
    }

    private void showAppBlockInfo(AppBlockInfo info) {
        // A null info or a false panel flag hides the banner. Otherwise the banner shows the
        // header text, or a default text when the header is empty.
        if (info == null || !info.isShowPanel()) {
            tvBlock.setVisibility(View.GONE);
            return;
        }

        if (!StringUtils.isEmpty(info.getHeaderText())) {
            tvBlock.setText(info.getHeaderText());
        } else {
            tvBlock.setText("Приложение будет заблокировано");
        }
        tvBlock.setVisibility(View.VISIBLE);
        // Tapping the banner opens a dialog with the message from this same info object.
        tvBlock.setOnClickListener(v -> AppBlockInfoDialogFragment.newInstance(info.getMessage()).show(getChildFragmentManager(), null));
    }

    //endregion

    @Override
    public void showLoading() {
        // Does nothing while pbLoader is null, so a response that arrives with no bound view does
        // not crash here.
        if (pbLoader == null) {
            return;
        }

        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }

        pbLoader.setVisibility(View.GONE);
    }

    //region ================= Territory =================

    private void loadTerritory() {
        showLoading();

        ApiMain.getInstance()
                .getListTerritory(this)
                .observe(getViewLifecycleOwner(), this::getTerritoryList);
    }

    private void getTerritoryList(ArrayList<TerritoryEmployeeResponse> territoryEmployee) {
        hideLoading();

        // The dialog's clicks come back to onTerritoryClick. All three dialogs in the chain use
        // the same "show_items" tag.
        EmployeeTerritoryDialogFragment fragment = EmployeeTerritoryDialogFragment.newInstance(territoryEmployee);
        fragment.setListener(this);
        fragment.show(getChildFragmentManager(), "show_items");
    }

    //endregion
    //region ================= Brands =================

    @Override
    public void onTerritoryClick(TerritoryEmployeeResponse territory) {
        // Stored for the later brand and business steps. getTerritoryEmployee is dereferenced
        // right away to get the oid for the brand request.
        this.territory = territory;


        showLoading();

        ApiMain.getInstance()
                .getListBrandsByTerritory(territory.getTerritoryEmployee().getOid(), this)
                .observe(getViewLifecycleOwner(), this::getBrandsList);
    }

    private void getBrandsList(ArrayList<BrandsEmployeeResponse> brandsEmployees) {
        hideLoading();

        EmployeeBrandsDialogFragment fragment = EmployeeBrandsDialogFragment.newInstance(brandsEmployees);
        fragment.setListener(this);
        fragment.show(getChildFragmentManager(), "show_items");
    }

    //endregion
    //region ================= Business =================

    @Override
    public void onBrandClick(BrandsEmployeeResponse brand) {
        this.brand = brand;

        showLoading();

        // Uses the territory stored by onTerritoryClick, so this callback depends on that step
        // having run earlier in the same chain.
        ApiMain.getInstance()
                .getListBusinessByTerritory(territory.getTerritoryEmployee().getOid(), brand.getOid(), this)
                .observe(getViewLifecycleOwner(), this::getBusinessList);
    }

    private void getBusinessList(ArrayList<BusinessEmployeeResponse> businessList) {
        hideLoading();

        EmployeeBusinessDialogFragment fragment = EmployeeBusinessDialogFragment.newInstance(businessList);
        fragment.setListener(this);
        fragment.show(getChildFragmentManager(), "show_items");
    }

    //endregion
    //region ================= Employee =================

    @Override
    public void onBusinessClick(BusinessEmployeeResponse business) {
        // No request is started at this last step; the selections go straight into navigation.
        hideLoading();

        // The view model is built here and passed to the employees screen as a navigation
        // argument, carrying territory, business and brand together.
        EmployeesSearchViewModel viewModel = new EmployeesSearchViewModel();
        SearchEmployeeModel searchEmployeeModel = new SearchEmployeeModel(territory, business, brand);
        viewModel.setSearchEmployeeModel(searchEmployeeModel);
        navigate(WorkSpaceFragmentDirections.actionWorkSpaceToEmployees().setSearchViewModel(viewModel));
    }

    //endregion
    //region ================= Barrier =================

    private void openSecurityBarrier() {
        // The indefinite snackbar stays until a callback below removes it. Each error path
        // dismisses it before forwarding to the fragment's own handler, and on success it changes
        // its text and is dismissed by its action or after 3000 ms.
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(R.id.flRoot), "Идет открытие шлагбаума...", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAnchorView(R.id.bottomNavigation);
        snackbar.show();

        ApiMain.getInstance().openSecurityBarrier(new OnApiErrorListener() {
            @Override
            public void onError(String error) {
                snackbar.dismiss();
                WorkSpaceFragment.this.onError(error);
            }

            @Override
            public void onApiError(String internalErrorCode, String description) {
                snackbar.dismiss();
                WorkSpaceFragment.this.onApiError(internalErrorCode, description);
            }

            @Override
            public void onUnauthorized() {
                snackbar.dismiss();
                WorkSpaceFragment.this.onUnauthorized();
            }
        }).observe(this, response -> {
            snackbar.setText("Шлагбаум открыт");
            snackbar.setAction("ОК", v -> snackbar.dismiss());

            // LiveData observers run on the main thread, so this Handler posts the dismissal to
            // the main looper three seconds later.
            new Handler().postDelayed(snackbar::dismiss, 3000);
        });
    }

    //endregion

    private void navigate(NavDirections navDirection) {
        // Navigates only while this fragment is the current destination, so a repeated tap or a
        // late callback after leaving does not try to run this screen's action from another
        // destination.
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.workSpaceFragment) {
            navController.navigate(navDirection);
        }
    }

    private void openWizard(MenuItem menuItem) {
        String webApi = menuItem.getWebAPI();
        // A wizard item without a web API value is sent to Crashlytics as a non-fatal exception
        // with its code and name, then handled like an unfinished section.
        if (StringUtils.isEmpty(webApi)) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Пустой webAPI.\nПункт меню: " + menuItem.getCode() + " / " + menuItem.getName()));

            Toast.makeText(getActivity(),
                    String.format("Раздел \"%s\" в разработке", menuItem.getName()),
                    Toast.LENGTH_SHORT)
                    .show();

            return;
        }

        showLoading();

        // The steps response goes straight to onActionIssuanceClick, the same callback the car
        // issuance dialog uses, so both paths end in the wizard navigation.
        ApiMain.getInstance().getWorkspaceWizardSteps(webApi, this).observe(this, this::onActionIssuanceClick);
    }

    @Override
    public void onActionIssuanceClick(@NonNull ActionsIssuanceResponse action) {
        // The wizard receives the action's type query OID and the whole action as arguments.
        navigate(WorkSpaceFragmentDirections.actionWorkSpaceToWizard(action.getTypeQueryOID()).setActionIssuance(action));
        if (carIssuanceDialogFragment != null) {
            carIssuanceDialogFragment.dismiss();
        }
    }

    //region ================= Parcelable =================

    @Override
    public int describeContents() {
        // Nothing with a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes territory and then brand, the order the Parcel constructor reads. Either may be
        // null if the dialog chain has not run yet.
        dest.writeParcelable(territory, flags);
        dest.writeParcelable(brand, flags);
    }

    //endregion
}
