/*
 * Shows one car's details screen. It reads the car, client and interest ids from the navigation
 * arguments, loads the car details and the list of issuance actions from ApiMain, and builds a
 * tabbed ViewPager whose tabs and toolbar icons depend on whether the car is used and whether it
 * is in work. Title text and the browser link arrive through an activity-scoped
 * CarDetailsViewModel. Clicks from the pager pages, the options dialog, the issuance dialog and
 * the overflow popup come back through the listener interfaces this class implements, and every
 * forward navigation goes through navigate, which acts only while this fragment is the current
 * destination. The three ids can also be written to a Parcel and read back.
 */
package app.major.studio.staff.screen.cars;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.api.response.CarDetailsResponse;
import app.major.studio.api.response.CarTabDetailsResponse;
import app.major.studio.api.response.DiagnosticsResponse;
import app.major.studio.api.response.IssuanceResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.cars.pages.Issuance.CarIssuanceDialogFragment;
import app.major.studio.staff.screen.cars.pages.Issuance.CarIssuancePagerFragment;
import app.major.studio.staff.screen.cars.pages.diagnostics.CommentDiagnosticsDialog;
import app.major.studio.staff.screen.cars.pages.diagnostics.DiagnosticsClickListener;
import app.major.studio.staff.screen.cars.pages.diagnostics.HelpBottomDialog;
import app.major.studio.staff.screen.clients.details.popup_window.ListPopupItem;
import app.major.studio.staff.screen.clients.details.popup_window.ListPopupWindowAdapter;
import app.major.studio.utils.StringUtils;
import app.major.studio.utils.UrlOpener;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsFragment extends BaseFragment implements CarDetailsOptionDialogFragment.CommercialOfferClickListener,
        ListPopupWindowAdapter.OnPopupItemClickListener,
        CarIssuanceDialogFragment.OnActionIssuanceClickListener, CarIssuancePagerFragment.IssuanceClickListener, DiagnosticsClickListener {
    public static final String PATH = "car/card";
    /**
     * ISSUANCE and OPTIONS are the type keys stored in popup items by showMenu and matched again
     * in onPopupItemClick, so both places must use the same constants.
     */
    public static final String ISSUANCE = "issuance";
    public static final String OPTIONS = "options";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvHelp)
    TextView tvHelp;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ivBtnMore)
    ImageView ivBtnMore;

    @BindView(R.id.ivBrowser)
    ImageView ivBrowser;

    @BindView(R.id.ivAddCommercialOffer)
    ImageView ivAddCommercialOffer;

    /**
     * Index of the tab to reopen. onDestroyView saves it and showCarDetails applies it, so
     * returning to this screen keeps the last tab; it starts at 0, the first tab.
     */
    private int pagerItem = 0;
    /**
     * Stays null until the view model publishes a URL; until then openCarInBrowser does nothing.
     */
    private String carUrl = null;
    /**
     * Last non-null details from the server; showMenu and the page listener read isUsed and
     * isInWork from it.
     */
    private CarDetailsResponse carDetailsResponse;
    private ListPopupWindow listPopupWindow;
    /**
     * Filled asynchronously by loadActionsIssuance and handed to the issuance dialog in onFbClick;
     * it is null until that request returns.
     */
    private ArrayList<ActionsIssuanceResponse> actionsIssuanceResponses;
    /**
     * Kept so onActionIssuanceClick can close the dialog after an action is picked; onDestroyView
     * clears it.
     */
    private CarIssuanceDialogFragment carIssuanceDialogFragment;

    /**
     * The ids are boxed so the Parcel constructor can express "absent" as null; when they come
     * from arguments, clientOid and interestOid are -1 if the caller did not pass them.
     */
    private Long carOid;
    private Long clientOid;
    private Long interestOid;

    public CarDetailsFragment() {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fromBundle throws IllegalArgumentException when carOid is missing, so only a null or
        // empty bundle reaches the toast branch below.
        if (getArguments() != null && !getArguments().isEmpty()) {
            carOid = CarDetailsFragmentArgs.fromBundle(getArguments()).getCarOid();
            clientOid = CarDetailsFragmentArgs.fromBundle(getArguments()).getClientOid();
            interestOid = CarDetailsFragmentArgs.fromBundle(getArguments()).getInterestOid();

            // The provider is scoped to the activity, so this instance is shared with other
            // fragments of the same activity; the observers are tied to the view lifecycle and are
            // registered again on each new view.
            final CarDetailsViewModel carDetailsViewModel = new ViewModelProvider(requireActivity()).get(CarDetailsViewModel.class);
            carDetailsViewModel.getTitleText().observe(getViewLifecycleOwner(), this::setTitle);
            carDetailsViewModel.getCarUrl().observe(getViewLifecycleOwner(), this::setUrl);

            // Both loads are asynchronous; their results arrive later through LiveData observed
            // with the view lifecycle.
            init();
            loadCarDetails();
            loadActionsIssuance();
        } else {
            // Without arguments there is no car to show, so an error toast is shown and the screen
            // navigates up.
            Toast.makeText(getActivity(), "Ошибка при открытии автомобиля", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * Reads back what writeToParcel wrote: a flag byte of 0 means all three ids are null,
     * otherwise three longs follow in the order car, client, interest, and that order must match
     * the writer.
     */
    private CarDetailsFragment(Parcel in) {
        if (in.readByte() == 0) {
            carOid = null;
            clientOid = null;
            interestOid =null;
        } else {
            carOid = in.readLong();
            clientOid = in.readLong();
            interestOid = in.readLong();
        }    }

    public static final Parcelable.Creator<CarDetailsFragment> CREATOR = new Parcelable.Creator<CarDetailsFragment>() {
        @Override
        public CarDetailsFragment createFromParcel(Parcel in) {
            return new CarDetailsFragment(in);
        }

        @Override
        public CarDetailsFragment[] newArray(int size) {
            return new CarDetailsFragment[size];
        }
    };

    private void init() {
        //Не перерисовывать другие страницы кроме активной
        viewPager.setOffscreenPageLimit(5);

        // The help sheet goes into the child fragment manager, so it belongs to this fragment;
        // tvHelp is visible only on tab 1 of a used car.
        tvHelp.setOnClickListener(view -> {
            HelpBottomDialog helpBottomDialog = HelpBottomDialog.newInstance();
            helpBottomDialog.setCancelable(true);
            helpBottomDialog.show(
                    this.getChildFragmentManager(),
                    "help_diagnostics"
            );
        });
    }

    private void loadCarDetails() {
        ApiMain.getInstance().getCarDetails(carOid, this).observe(getViewLifecycleOwner(), this::getCarDetails);
    }

    /**
     * A null response is ignored and the previous state stays. Otherwise the response is stored
     * for later menu and page logic, and the pager is rebuilt.
     */
    private void getCarDetails(final CarDetailsResponse carDetailsResponse) {
        if (carDetailsResponse != null) {
            this.carDetailsResponse = carDetailsResponse;
            ivAddCommercialOffer.setVisibility(carDetailsResponse.isUsed() ? View.GONE : View.VISIBLE);
            // For a car in work the tab configuration is created with "withConsumption" in
            // addition to the used flag; otherwise only the used flag is passed.
            if (carDetailsResponse.isInWork()) {
                showCarDetails(new CarTabDetailsResponse("withConsumption", carDetailsResponse.isUsed()), carDetailsResponse);
            } else {
                showCarDetails(new CarTabDetailsResponse(carDetailsResponse.isUsed()), carDetailsResponse);
            }

            // The more button is hidden only for a car that is in work and not used, the one case
            // in which showMenu would add no items, because ISSUANCE needs a car not in work and
            // OPTIONS needs a used car. Example: in work and used gives a visible button with
            // OPTIONS only.
            if ((!carDetailsResponse.isInWork() || carDetailsResponse.isUsed())) {
                ivBtnMore.setVisibility(View.VISIBLE);
            } else {
                if (carDetailsResponse.isInWork() && !carDetailsResponse.isUsed()) {
                    ivBtnMore.setVisibility(View.GONE);
                }
            }


        }

    }

    private void showCarDetails(CarTabDetailsResponse carTabDetailsResponse, final CarDetailsResponse carDetailsResponse) {
        // A new adapter is built on each call from the tab list, the car id and the details, with
        // this fragment passed as the page click listeners.
        CarDetailsPagerAdapter mAdapter = new CarDetailsPagerAdapter(
                this.getChildFragmentManager(),
                carTabDetailsResponse.getTabs(),
                carOid,
                carDetailsResponse,
                this,
                this
        );

        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Restores the tab saved in pagerItem by onDestroyView.
        viewPager.setCurrentItem(pagerItem);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The first tab shows no title, and every other tab shows it.
                if (position == 0) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                }

                // Tab 1 of a used car shows the help link and hides the browser and offer icons.
                // Any other tab brings the browser icon back and shows the offer icon only for a
                // car that is not used, the same rule getCarDetails applies.
                if (position == 1 && carDetailsResponse.isUsed()) {
                    ivBrowser.setVisibility(View.GONE);
                    ivAddCommercialOffer.setVisibility(View.GONE);
                    tvHelp.setVisibility(View.VISIBLE);
                } else {
                    tvHelp.setVisibility(View.GONE);
                    ivBrowser.setVisibility(View.VISIBLE);
                    ivAddCommercialOffer.setVisibility(carDetailsResponse.isUsed() ? View.GONE : View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTitle(final String title) {
        tvTitle.setText(title);
    }

    private void setUrl(final String carUrl) {
        this.carUrl = carUrl;
    }

    @OnClick(R.id.ivBrowser)
    void openCarInBrowser() {
        // No-op until the view model has supplied a URL.
        if (carUrl != null) {
            UrlOpener.open(getContext(), carUrl);
        }
    }

    @OnClick(R.id.ivAddCommercialOffer)
    void addCommercialOffer(View v) {
        // The dialog gets this fragment as its CommercialOfferClickListener, and its callback
        // onAddCommercialOffer does the navigation.
        CarDetailsOptionDialogFragment dialog = CarDetailsOptionDialogFragment.newInstance(this);
        dialog.show(getChildFragmentManager(), "car_options");
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
         // Returns whether navigateUp moved back; false when there is no navController.
         if (navController != null) {
             return navController.navigateUp();
         } else {
             return false;
         }
    }

    /**
     * The action is fired only while the current destination is this screen, so a second tap after
     * the first navigation does not try this screen's action from the new destination, which
     * NavController rejects with an exception.
     */
    private void navigate(NavDirections action) {
        if (navController != null) {
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.carDetailsFragment) {
                navController.navigate(action);
            }
        }
    }

    @Override
    public void onAddCommercialOffer() {
        // The ids are passed in the order interestOid, carOid, clientOid, the order this action's
        // factory takes.
        navigate(CarDetailsFragmentDirections.actionCarDetailsFragmentToAddCommercialOffer(
                interestOid,
                carOid,
                clientOid
        ));
    }

    @OnClick(R.id.ivBtnMore)
    void showMenu(final View v) {
        // The items mirror the visibility rule in getCarDetails: ISSUANCE when the car is not in
        // work, OPTIONS when it is used.
        List<ListPopupItem> items = new ArrayList<>();
        if (!carDetailsResponse.isInWork()){
            items.add(new ListPopupItem(
                    ISSUANCE,
                    "Расход",
                    0
            ));
        }
        if (carDetailsResponse.isUsed()) {
            items.add(new ListPopupItem(
                    OPTIONS,
                    "Опции",
                    0
            ));
        }
        // ListPopupWindow.setWidth takes pixels, so 700 px looks wider or narrower depending on
        // screen density.
        listPopupWindow = createListPopupWindow(v, (500 + 200), items);
        listPopupWindow.show();
    }

    /**
     * The adapter reports taps to onPopupItemClick through this fragment; the popup is not visible
     * until the caller calls show.
     */
    private ListPopupWindow createListPopupWindow(View anchor, int width, List<ListPopupItem> items) {
        ListPopupWindow popup = new ListPopupWindow(getContext());
        ListPopupWindowAdapter adapter = new ListPopupWindowAdapter(items, this);
        popup.setAnchorView(anchor);
        popup.setWidth(width);
        popup.setAdapter(adapter);
        return popup;
    }

    @Override
    public void onPopupItemClick(ListPopupItem item) {
        // The popup is dismissed first so it does not stay over the next screen; a type other than
        // the two constants matches no case and nothing happens.
        if (listPopupWindow != null) listPopupWindow.dismiss();
        switch (item.getType()) {
            case ISSUANCE: {
                navigate(CarDetailsFragmentDirections.actionCarDetailsFragmentToCarDetailsConsumptionFragment(carOid));
                break;
            }
            case OPTIONS: {
                navigate(CarDetailsFragmentDirections.actionCarDetailsFragmentToCarDetailsOptionsPagerFragment(carOid));
                break;
            }
        }
    }

    private void loadActionsIssuance() {
        ApiMain.getInstance()
                .getActionsIssuance(carOid, this)
                .observe(getViewLifecycleOwner(), this::getActionsIssuance);
    }

    /**
     * Stores the list as received, null included; it is read only when the floating button is
     * tapped.
     */
    private void getActionsIssuance(final ArrayList<ActionsIssuanceResponse> actionsIssuance) {
        actionsIssuanceResponses = actionsIssuance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write is all or nothing: if any id is null only a 0 byte is written, so a partial
        // set reads back as all null. Example: carOid 5 with clientOid null writes 0 and restores
        // three nulls.
        if (carOid != null && clientOid != null && interestOid != null) {
            parcel.writeByte((byte) 1);
            parcel.writeLong(carOid);
            parcel.writeLong(clientOid);
            parcel.writeLong(interestOid);
        } else {
            parcel.writeByte((byte) 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void onActionIssuanceClick(ActionsIssuanceResponse actionsIssuance) {
        // A non-empty message means the action needs a confirmation dialog before the wizard
        // opens; an empty message opens the wizard at once in the else branch.
        if (!StringUtils.isEmpty(actionsIssuance.getMessage())) {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getContext())
                    .setTitle("Внимание")
                    .setMessage(actionsIssuance.getMessage());

            // The message type "mtError" gets only a dismiss button and never navigates; any other
            // type offers Continue, which opens the wizard, and Cancel.
            if (actionsIssuance.getMessageType().equals("mtError")) {
                dialogBuilder.setNegativeButton(
                        "Понятно",
                        (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss()
                );
            } else {
                dialogBuilder.setPositiveButton(
                        "Продолжить",
                        (DialogInterface.OnClickListener) (dialog, which) -> {
                            CarDetailsFragmentDirections.ActionCarDetailsFragmentToWizardFragment directions =
                                    CarDetailsFragmentDirections.actionCarDetailsFragmentToWizardFragment(
                                            actionsIssuance,
                                            clientOid,
                                            interestOid,
                                            carOid,
                                            actionsIssuance.getTypeQueryOID()
                                    );
                            navigate(directions);
                            dialog.dismiss();
                        }
                ).setNegativeButton(
                        "Отмена",
                        (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss()
                );
            }

            // show returns the dialog, whose window exists only from that point, so the rounded
            // background is set afterwards.
            dialogBuilder.show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        } else {
            CarDetailsFragmentDirections.ActionCarDetailsFragmentToWizardFragment directions =
                    CarDetailsFragmentDirections.actionCarDetailsFragmentToWizardFragment(
                            actionsIssuance,
                            clientOid,
                            interestOid,
                            carOid,
                            actionsIssuance.getTypeQueryOID()
                    );
            navigate(directions);
        }

        // The issuance dialog closes in every branch. The alert is built on this fragment's
        // context, not on the issuance dialog's, so it stays open after that dismissal.
        if (carIssuanceDialogFragment != null ) carIssuanceDialogFragment.dismiss();

    }

    @Override
    public void claimClickListener(IssuanceResponse.Claims claims) {
        // Only non-null claims whose task flag is true open the lead details, keyed by the claim
        // OID; other claims are ignored.
        if (claims !=null){
            if (claims.getTask()){
                navigate(CarDetailsFragmentDirections.actionCarDetailsFragmentToLidDetailsFragment(claims.getClaimOID()));
            }
        }

    }

    @Override
    public void onFbClick() {
            // A new dialog is built on each tap with the latest action list, which is still null
            // if the request has not returned.
            carIssuanceDialogFragment = CarIssuanceDialogFragment.newInstance(actionsIssuanceResponses,this);
            // show throws IllegalStateException once the fragment manager has saved its state; the
            // exception is swallowed, so such a tap shows nothing.
            try {
                carIssuanceDialogFragment.show(getChildFragmentManager(), "action_issuance");
            } catch (IllegalStateException e) {

            }

    }

    @Override
    public void onDestroyView() {
        // Remembers the open tab before the view goes away, so showCarDetails can reopen it on the
        // next view.
        if (viewPager != null){
            pagerItem = viewPager.getCurrentItem();
        } else {
            pagerItem = 0;
        }
        // Both references belong to the old view and are dropped; new ones are created on the next
        // popup or tap.
        listPopupWindow =null;
        carIssuanceDialogFragment = null;
        super.onDestroyView();
    }

    @Override
    public void onDiagnosticsClick(DiagnosticsResponse.QuestionList item) {
        // Only questions with a non-empty comment open the comment dialog; isAdded guards
        // getChildFragmentManager, which throws when the fragment is not attached.
        if (!StringUtils.isEmpty(item.getComment())) {
            if (isAdded()) {
                CommentDiagnosticsDialog commentDiagnosticsDialog = CommentDiagnosticsDialog.newInstance(item);
                commentDiagnosticsDialog.setCancelable(true);
                commentDiagnosticsDialog.show(
                        this.getChildFragmentManager(),
                        "comment_diagnostics"
                );
            }
        }
    }

}
