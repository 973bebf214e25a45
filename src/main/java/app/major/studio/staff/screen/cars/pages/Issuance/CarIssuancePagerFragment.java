/*
 * Shows the issuance screen for one car: a header built from the car details passed in the
 * arguments, an image pager, and six issuance sections loaded from ApiMain. newInstance packs the
 * car id, the host listener and the details into a Bundle, and onViewCreated reads them back
 * before starting both loads and filling the header. Both API results arrive as LiveData observed
 * with the view lifecycle owner. showIssuance splits the response into the six section renderers,
 * and each one shows either its empty label or a container of row views. The payments section also
 * adds up the parsed deltas into a coloured total.
 */
package app.major.studio.staff.screen.cars.pages.Issuance;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CarDetailsResponse;
import app.major.studio.api.response.CarImagesResponse;
import app.major.studio.api.response.IssuanceResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.screen.cars.CarDetailsPagerFragment;
import app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields.IssuanceClaimsField;
import app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields.IssuanceCreditRequestField;
import app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields.IssuanceOpenDocsField;
import app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields.IssuancePaymentsField;
import app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields.IssuanceRepairsField;
import app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields.IssuanceValuationsFiled;
import app.major.studio.staff.screen.cars.pages.info.CarImageAdapter;
import app.major.studio.staff.support.ChipUtils;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.staff.support.views.CustomViewPager;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements CreditRequestClickListener so the credit request row can call back into this
 * fragment. The base class gets the layout from getLayoutId, and the loading hooks are overridden
 * below.
 */
public class CarIssuancePagerFragment extends CarDetailsPagerFragment implements IssuanceCreditRequestField.CreditRequestClickListener {
    /**
     * Bundle keys shared by newInstance, which writes the values, and onViewCreated, which reads
     * them; both sides must use the same constants.
     */
    protected static final String CAR_OID_ARGUMENTS_KEY = "CAR_OID_ARGUMENTS_KEY";
    protected static final String ISSUANCE_LISTENER_ARGUMENTS_KEY = "ISSUANCE_LISTENER_ARGUMENTS_KEY";
    protected static final String CAR_DETAILS_RESPONSE_ARGUMENTS_KEY = "CAR_DETAILS_RESPONSE_ARGUMENTS_KEY";

    @BindView(R.id.cvpCar)
    CustomViewPager cvpCar;
    @BindView(R.id.chgTags)
    ChipGroup chgTags;

    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvVin)
    TextView tvVin;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvClient)
    TextView tvClient;
    @BindView(R.id.tvIssuance)
    TextView tvIssuance;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvReserve)
    TextView tvReserve;
    @BindView(R.id.tvOpenDocsEmpty)
    TextView tvOpenDocsEmpty;
    @BindView(R.id.tvClaimsEmpty)
    TextView tvClaimsEmpty;
    @BindView(R.id.tvRepairEmpty)
    TextView tvRepairEmpty;
    @BindView(R.id.tvValuationsEmpty)
    TextView tvValuationsEmpty;
    @BindView(R.id.tvCreditEmpty)
    TextView tvCreditEmpty;
    @BindView(R.id.tvPaymentsEmpty)
    TextView tvPaymentsEmpty;

    @BindView(R.id.llOpenDocsParams)
    LinearLayout llOpenDocsParams;
    @BindView(R.id.llClaimsParams)
    LinearLayout llClaimsParams;
    @BindView(R.id.llRepairParams)
    LinearLayout llRepairParams;
    @BindView(R.id.llCreditParams)
    LinearLayout llCreditParams;
    @BindView(R.id.llPaymentsParams)
    LinearLayout llPaymentsParams;
    @BindView(R.id.llSum)
    LinearLayout llSum;
    @BindView(R.id.llValuationsParams)
    LinearLayout llValuationsParams;

    @BindView(R.id.clParam)
    ConstraintLayout clParam;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;
    @BindView(R.id.fabAddClientWant)
    FloatingActionButton fabAddClientWant;

    @BindView(R.id.tvUsedRun)
    TextView tvUsedRun;
    @BindView(R.id.tvUsedOwner)
    TextView tvUsedOwner;
    @BindView(R.id.tvUsedYear)
    TextView tvUsedYear;

    /**
     * Filled from the arguments in onViewCreated. carOid is used by both API requests and by the
     * Crashlytics log line, and carDetailsResponse is used only by initViews.
     */
    private IssuanceClickListener issuanceClickListener;
    private Long carOid;
    private CarDetailsResponse carDetailsResponse;


    /**
     * Empty public constructor so the framework can recreate the fragment; callers go through
     * newInstance so the arguments survive that recreation.
     */
    public CarIssuancePagerFragment() {
    }

    /**
     * @param carOid                 идентификатор автомобиля
     * @param carDetailsResponse
     * @param issuanceClickListener
     * @return A new instance of fragment CarIssuancePagerFragment
     */
    public static CarIssuancePagerFragment newInstance(long carOid, CarDetailsResponse carDetailsResponse, IssuanceClickListener issuanceClickListener) {
        Bundle args = new Bundle();
        args.putLong(CAR_OID_ARGUMENTS_KEY, carOid);
        // The listener can be stored here only because IssuanceClickListener extends Parcelable,
        // so every implementation must be parcelable.
        args.putParcelable(ISSUANCE_LISTENER_ARGUMENTS_KEY, issuanceClickListener);
        args.putParcelable(CAR_DETAILS_RESPONSE_ARGUMENTS_KEY, carDetailsResponse);

        CarIssuancePagerFragment fragment = new CarIssuancePagerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments, or an empty bundle, the screen shows a toast and goes back, and it
        // returns before any field is read, so nothing loads or binds.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при открытии Выдачи", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }
        // Bundle.getLong returns 0 when the key is absent, so a bundle without the id would
        // request data for car 0.
        carOid = getArguments().getLong(CAR_OID_ARGUMENTS_KEY);
        issuanceClickListener = getArguments().getParcelable(ISSUANCE_LISTENER_ARGUMENTS_KEY);
        if (getArguments() != null)
            carDetailsResponse = getArguments().getParcelable(CAR_DETAILS_RESPONSE_ARGUMENTS_KEY);
        // Both requests start before initViews runs. Their results come back later through
        // observers tied to the view lifecycle, so they stop being delivered once the view is
        // destroyed.
        loadCarImages();
        loadIssuanceParams();

        // The FAB only forwards to the host through onFbClick, so the host decides what adding
        // happens.
        fabAddClientWant.setOnClickListener(v -> {
            issuanceClickListener.onFbClick();
        });
        initViews();
        // Any scroll where the new Y is greater than the old one hides the FAB, and every other
        // change shows it. For example, 100 to 140 hides it and 140 to 90 shows it again.
        nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                fabAddClientWant.hide();
            } else {
                fabAddClientWant.show();
            }
        });
    }

    private void loadCarImages() {
        ApiMain.getInstance().getCarImages(carOid, this).observe(getViewLifecycleOwner(), this::showCarImages);
    }

    /**
     * A null or empty list clears the adapter, so the pager shows no pages. Otherwise a new
     * CarImageAdapter is set, with null as its third argument, and the offscreen limit of 3 is
     * applied.
     */
    private void showCarImages(List<CarImagesResponse> carImagesResponses) {
        if (!CollectionUtils.isEmpty(carImagesResponses)) {
            CarImageAdapter ciaCarImage = new CarImageAdapter(getContext(), carImagesResponses, null);
            cvpCar.setAdapter(ciaCarImage);
            cvpCar.setOffscreenPageLimit(3);
        } else {
            cvpCar.setAdapter(null);
        }
    }

    /**
     * Needs carDetailsResponse to be non-null, because it is dereferenced right away. getCarState
     * is also used without a null check.
     */
    private void initViews() {
        boolean isNightMode = UserRepository.getSettingsDarkMode();
        // For used cars the chip group is hidden, but its chips are still rebuilt. removeAllViews
        // stops a repeat call from adding duplicate chips.
        if (!CollectionUtils.isEmpty(carDetailsResponse.getTag())) {
            if (carDetailsResponse.isUsed()) {
                chgTags.setVisibility(View.GONE);
            } else {
                chgTags.setVisibility(View.VISIBLE);
            }
            chgTags.removeAllViews();
            for (CarDetailsResponse.CarTag tag : carDetailsResponse.getTag()) {
                // Tags missing either a name or an RGB value are skipped, because both are needed
                // to build a chip.
                if (StringUtils.isEmpty(tag.getName()) || StringUtils.isEmpty(tag.getRGB())) {
                    continue;
                }
                // In night mode the first colour is the tag colour and the second is "#1A" plus
                // RGB, an ARGB value with alpha 0x1A (about 10% opacity). For RGB "FF0000" that
                // gives #FF0000 and #1AFF0000. In day mode the first colour is white and the
                // second is the plain tag colour.
                chgTags.addView(
                        ChipUtils.createChip(getContext(),
                                ColorStateList.valueOf(isNightMode ? Color.parseColor("#" + tag.getRGB()) : Color.WHITE),
                                ColorStateList.valueOf(Color.parseColor(isNightMode ? "#1A" + tag.getRGB() : "#" + tag.getRGB())),
                                tag.getName()));
            }
        }

        // All three used-car labels are made visible together. A null run, owner count or year
        // leaves that label's text as it is in the layout. For example, a run of 45000 is
        // formatted with getCurrencyWithoutSymbol and the suffix " км" is added.
        if (carDetailsResponse.isUsed()) {
            if (carDetailsResponse.getRun() != null) {
                String run = StringUtils.getCurrencyWithoutSymbol(carDetailsResponse.getRun().intValue()) + " км";
                tvUsedRun.setText(run);
            }
            if (carDetailsResponse.getOwnerCnt() != null) {
                String owner = "Собст. " + carDetailsResponse.getOwnerCnt().toString();
                tvUsedOwner.setText(owner);
            }
            if (carDetailsResponse.getOutPutYear() != null) {
                tvUsedYear.setText(carDetailsResponse.getOutPutYear().toString());
            }
            tvUsedOwner.setVisibility(View.VISIBLE);
            tvUsedRun.setVisibility(View.VISIBLE);
            tvUsedYear.setVisibility(View.VISIBLE);
        }

        // Used cars hide the base price label, although the code below still sets its text.
        if (carDetailsResponse.isUsed()) {
            tvPrice.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(carDetailsResponse.getCarState().getCode())) {
            tvState.setText(carDetailsResponse.getCarState().getCode());
        }
        // The state colour must be a string Color.parseColor accepts, such as "#RRGGBB".
        if (StringUtils.isNotEmpty(carDetailsResponse.getCarState().getColor())) {
            tvState.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(carDetailsResponse.getCarState().getColor())));
        }

        // VIN, order number and client each fall back to the placeholder "Не указан". The copy
        // handlers read the label text, so they would copy that placeholder too.
        tvVin.setText(StringUtils.isEmpty(carDetailsResponse.getVin()) ? "Не указан" : carDetailsResponse.getVin());

        if (carDetailsResponse.getDoc() != null && !StringUtils.isEmpty(carDetailsResponse.getDoc().getNumber())) {
            tvId.setText(carDetailsResponse.getDoc().getNumber());
        } else {
            tvId.setText("Не указан");
        }
        if (carDetailsResponse.getClient() != null && !StringUtils.isEmpty(carDetailsResponse.getClient().getName())) {
            tvClient.setText(carDetailsResponse.getClient().getName());
        } else {
            tvClient.setText("Не указан");
        }

        // The estimated sale date is formatted by DateUtils.formatToDateMonth, and its placeholder
        // uses the feminine form "Не указана".
        tvIssuance.setText(StringUtils.isEmpty(carDetailsResponse.getDateSaleEstimate()) ? "Не указана" : DateUtils.formatToDateMonth(carDetailsResponse.getDateSaleEstimate()));

        tvPrice.setText(StringUtils.getCurrency(carDetailsResponse.getBasePrice()));
        // The placeholder is used only when both prices are null. Otherwise the base price is
        // shown, and the total appears after "/ " only when it differs; Objects.equals treats two
        // nulls as equal. For example, a base of 1000000 and a total of 1100000 shows both, while
        // equal values hide the total.
        if (carDetailsResponse.getBasePrice() == null && carDetailsResponse.getTotalSalePrice() == null) {
            tvPrice.setText("Не указана");
        } else {
            tvPrice.setText(StringUtils.getCurrency(carDetailsResponse.getBasePrice()));
            if (Objects.equals(carDetailsResponse.getBasePrice(), carDetailsResponse.getTotalSalePrice())) {
                tvTotalPrice.setVisibility(View.GONE);
            } else {
                tvTotalPrice.setVisibility(View.VISIBLE);
                tvTotalPrice.setText("/ " + StringUtils.getCurrency(carDetailsResponse.getTotalSalePrice()));
            }
        }
        // The reserve label appears only when a date is set and its year is not "9999". For that
        // year the visibility is left untouched, and an empty date hides the label.
        if (StringUtils.isNotEmpty(carDetailsResponse.getReserveTo())) {
            if (!DateUtils.getYear(carDetailsResponse.getReserveTo()).equals("9999")) {
                tvReserve.setText("рез. до " + DateUtils.formatToDayMonth(carDetailsResponse.getReserveTo()));
                tvReserve.setVisibility(View.VISIBLE);
            }
        } else {
            tvReserve.setVisibility(View.GONE);
        }
    }

    /**
     * The loader stays visible and the whole section container stays hidden until showIssuance
     * runs.
     */
    private void loadIssuanceParams() {
        showLoading();
        llContainer.setVisibility(View.GONE);
        ApiMain.getInstance().getIssuanceParams(carOid, this).observe(getViewLifecycleOwner(), this::showIssuance);
    }

    private void showIssuance(IssuanceResponse issuanceResponse) {
        hideLoading();
        // A null response leaves every section as it is in the layout, but the container is still
        // shown.
        if (issuanceResponse != null) {
            showPayments(issuanceResponse.getPayments());
            showOpenDocs(issuanceResponse.getOpenDocs());
            showClaims(issuanceResponse.getClaims());
            showCreditRequest(issuanceResponse.getCreditRequest());
            showValuations(issuanceResponse.getValuations());
            showRepairs(issuanceResponse.getRepairs());
        }
        llContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Every list section follows the same rule: null or empty shows the empty label and hides the
     * container, and otherwise one field view per item is appended to the container.
     */
    private void showRepairs(List<IssuanceResponse.Repairs> repairs) {
        if (repairs == null || repairs.isEmpty()) {
            tvRepairEmpty.setVisibility(View.VISIBLE);
            llRepairParams.setVisibility(View.GONE);
        } else {
            tvRepairEmpty.setVisibility(View.GONE);
            llRepairParams.setVisibility(View.VISIBLE);
            for (IssuanceResponse.Repairs repair : repairs) {
                llRepairParams.addView(new IssuanceRepairsField(getActivity(), repair));
            }
        }
    }

    private void showValuations(List<IssuanceResponse.Valuations> valuations) {
        if (valuations == null || valuations.isEmpty()) {
            tvValuationsEmpty.setVisibility(View.VISIBLE);
            llValuationsParams.setVisibility(View.GONE);
        } else {
            tvValuationsEmpty.setVisibility(View.GONE);
            llValuationsParams.setVisibility(View.VISIBLE);
            for (IssuanceResponse.Valuations valuation : valuations) {
                llValuationsParams.addView(new IssuanceValuationsFiled(getActivity(), valuation));
            }
        }
    }

    /**
     * Unlike the other sections, credit requests produce a single field view that receives the
     * whole list and this fragment as its click listener, so its clicks reach creditClickListener.
     */
    private void showCreditRequest(List<IssuanceResponse.CreditRequest> creditRequest) {
        if (creditRequest == null || creditRequest.isEmpty()) {
            tvCreditEmpty.setVisibility(View.VISIBLE);
            llCreditParams.setVisibility(View.GONE);
        } else {
            tvCreditEmpty.setVisibility(View.GONE);
            llCreditParams.setVisibility(View.VISIBLE);
            llCreditParams.addView(new IssuanceCreditRequestField(getActivity(), creditRequest, this));
        }
    }

    /**
     * Each claim row gets the host's IssuanceClickListener rather than this fragment, so claim
     * clicks go straight to the host.
     */
    private void showClaims(List<IssuanceResponse.Claims> claims) {
        if (claims == null || claims.isEmpty()) {
            tvClaimsEmpty.setVisibility(View.VISIBLE);
            llClaimsParams.setVisibility(View.GONE);
        } else {
            tvClaimsEmpty.setVisibility(View.GONE);
            llClaimsParams.setVisibility(View.VISIBLE);
            for (IssuanceResponse.Claims claim : claims) {
                llClaimsParams.addView(new IssuanceClaimsField(getActivity(), claim, issuanceClickListener));
            }
        }
    }

    private void showOpenDocs(List<IssuanceResponse.OpenDocs> openDocs) {
        if (openDocs == null || openDocs.isEmpty()) {
            tvOpenDocsEmpty.setVisibility(View.VISIBLE);
            llOpenDocsParams.setVisibility(View.GONE);
        } else {
            tvOpenDocsEmpty.setVisibility(View.GONE);
            llOpenDocsParams.setVisibility(View.VISIBLE);
            for (IssuanceResponse.OpenDocs openDoc : openDocs) {
                llOpenDocsParams.addView(new IssuanceOpenDocsField(getActivity(), openDoc));
            }
        }
    }

    /**
     * An empty payments list hides the list, the clParam block and the sum row together. A
     * non-empty list gets a background with rounded top corners, drawn from
     * bg_default_rounded_top.
     */
    private void showPayments(List<IssuanceResponse.Payments> payments) {
        if (payments == null || payments.isEmpty()) {
            tvPaymentsEmpty.setVisibility(View.VISIBLE);
            llPaymentsParams.setVisibility(View.GONE);
            clParam.setVisibility(View.GONE);
            llSum.setVisibility(View.GONE);
        } else {
            tvPaymentsEmpty.setVisibility(View.GONE);
            llPaymentsParams.setVisibility(View.VISIBLE);
            llPaymentsParams.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_default_rounded_top));
            double sum = 0;
            for (IssuanceResponse.Payments payment : payments) {
                try {
                    // Whitespace is removed and a comma becomes a dot before parsing. For example,
                    // "-1 250,50" becomes "-1250.50", which parses to -1250.5; that value is added
                    // to the sum and gets a red row.
                    String deltaR = payment.getDeltaR()
                            .replaceAll("\\s+", "")
                            .replace(",", ".");
                    double result = Double.parseDouble(deltaR);
                    sum += result;

                    // 0 - negative delta, 1 - non-negative delta
                    if (result < 0) {
                        llPaymentsParams.addView(new IssuancePaymentsField(getActivity(), payment, IssuancePaymentsField.RED_COLOR));
                    } else {
                        llPaymentsParams.addView(new IssuancePaymentsField(getActivity(), payment, IssuancePaymentsField.GREEN_COLOR));
                    }
                } catch (NumberFormatException | NullPointerException e) {
                    if (e instanceof NumberFormatException) {
                        FirebaseCrashlytics.getInstance().log(String.format(Locale.getDefault(), "DeltaR parsing error.\nCar OID: %d\nDeltaR: %s", carOid, payment.getDeltaR()));
                    }
                }

            }
            // The total is coloured by its sign: below zero is red, and zero or more is green. For
            // example, deltas of -1250.5 and 3000 give 1749.5, shown in green.
            tvSum.setText(StringUtils.getCurrency(sum));
            if (sum < 0) {
                tvSum.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            } else {
                tvSum.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
            }
            clParam.setVisibility(View.VISIBLE);
            llSum.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Copies whatever the label currently shows, and the toast appears only when
     * DeviceUtils.copyToClipboard returns true.
     */
    @OnClick(R.id.tvVin)
    void onVinClick() {
        if (DeviceUtils.copyToClipboard(getContext(), tvVin.getText().toString())) {
            Toast.makeText(getContext(), "VIN скопирован", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvId)
    void onIdClick() {
        if (DeviceUtils.copyToClipboard(getContext(), tvId.getText().toString())) {
            Toast.makeText(getContext(), "Номер заказа скопирован", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {
        // Returns early when the loader view is null, so the call does nothing if the views are
        // not bound.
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

    /**
     * Target of clicks from the credit request row. For now it only shows a toast.
     */
    @Override
    public void creditClickListener() {
        Toast.makeText(getContext(), "В разработке", Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_issuance;
    }

    /**
     * Extends Parcelable so the host's listener can travel in the arguments Bundle. onFbClick is
     * called by the FAB, and implementations are passed down to every claim row.
     */
    public interface IssuanceClickListener extends Parcelable {

        void claimClickListener(IssuanceResponse.Claims claims);

        void onFbClick();
    }

}
