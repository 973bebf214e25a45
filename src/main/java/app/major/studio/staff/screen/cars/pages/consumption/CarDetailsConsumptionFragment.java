/*
 * Shows the cost breakdown for one car. It reads the car id from the navigation arguments,
 * requests consumption data, builds the row list for the adapter and shows a total. On view
 * creation it sets up the list, observes a title shared through the activity-scoped
 * CarDetailsViewModel, and starts loading. The response arrives through LiveData tied to the view
 * lifecycle. Two totals are kept, one with and one without the KASKO part, and the adapter's KASKO
 * switch calls onKaskoCheck to choose which one tvTotal shows.
 */
package app.major.studio.staff.screen.cars.pages.consumption;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CarConsumptionResponse;
import app.major.studio.models.CarsConsumptionItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.cars.CarDetailsViewModel;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CarDetailsConsumptionFragment extends BaseFragment implements CarDetailsConsumptionAdapter.OnKaskoCheckListener {

    private CarDetailsConsumptionAdapter carDetailsConsumptionAdapter;

    @BindView(R.id.rvCarConsumption)
    RecyclerView rvCarConsumption;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.clTotal)
    ConstraintLayout clTotal;

    /**
     * Set from the arguments in onViewCreated before loadCarConsumption runs, which sends it with
     * the request.
     */
    private Long carOid;
    /**
     * Total without the KASKO value. It stays null until a response with a total arrives, and it
     * is what tvTotal shows first.
     */
    private Double total;
    /**
     * Total including the KASKO value, shown while the KASKO switch is checked.
     */
    private Double totalWithKasko;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_details_consumption;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle would throw for a missing id. So when the bundle is absent or empty, the
        // fragment shows a toast and leaves the screen instead.
        if (getArguments() != null && !getArguments().isEmpty()) {
            carOid = CarDetailsConsumptionFragmentArgs.fromBundle(getArguments()).getCarOid();
            initViews();
            // The ViewModel is scoped to the activity, so the title comes from whatever else in
            // that activity sets it. Observing with the view lifecycle owner stops updates once
            // the view is destroyed.
            new ViewModelProvider(requireActivity()).get(CarDetailsViewModel.class)
                    .getTitleText()
                    .observe(getViewLifecycleOwner(), this::setTitle);
            loadCarConsumption();
        } else {
            Toast.makeText(getActivity(), "Ошибка при открытии Расход", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter drops the view's reference to it. The adapter field itself
        // survives, and initViews reuses it if the view is created again.
        rvCarConsumption.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // Keeps one adapter across view recreation instead of building a new one each time.
        if (carDetailsConsumptionAdapter == null) {
            carDetailsConsumptionAdapter = new CarDetailsConsumptionAdapter(this);
        }
        rvCarConsumption.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCarConsumption.setHasFixedSize(true);
        rvCarConsumption.setAdapter(carDetailsConsumptionAdapter);
    }

    private void loadCarConsumption() {
        showLoading();
        // Passes the car id and this fragment. Each emitted response goes to showConsumptionData,
        // and only while the view lifecycle is active.
        ApiMain.getInstance().getCarConsumption(carOid, this).observe(getViewLifecycleOwner(), this::showConsumptionData);
    }

    private void showConsumptionData(CarConsumptionResponse carConsumptionResponse) {
        // A null response, or a fragment no longer attached to an activity, skips every update
        // below. The loader is still hidden afterwards.
        if (carConsumptionResponse != null && getActivity() != null) {
            List<CarsConsumptionItem> carsConsumptionItems = new ArrayList<>();
            // This first row is fixed and does not come from the response.
            // CarDetailsConsumptionViewHolder also forces position 0 to show "30 000" and hides
            // its info icon.
            carsConsumptionItems.add(new CarConsumptionResponse.ConsumptionModel("Расчетный пробег км. в год", "30 000", null, null));
            // Rows always follow the order fuel, tax, TO, OSAGO, KASKO, and any part that is null
            // is skipped.
            if (carConsumptionResponse.getFuel() != null) {
                carsConsumptionItems.add(carConsumptionResponse.getFuel());
            }
            if (carConsumptionResponse.getTax() != null) {
                carsConsumptionItems.add(carConsumptionResponse.getTax());
            }
            if (carConsumptionResponse.getTo() != null) {
                carsConsumptionItems.add(carConsumptionResponse.getTo());
            }
            if (carConsumptionResponse.getOsago() != null) {
                carsConsumptionItems.add(carConsumptionResponse.getOsago());
            }
            if (carConsumptionResponse.getKasko() != null) {
                carsConsumptionItems.add(carConsumptionResponse.getKasko());
            }
            // The list always holds the fixed first row, so this condition is true whenever this
            // point is reached.
            if (!carsConsumptionItems.isEmpty()) {
                carDetailsConsumptionAdapter.setInfo(carsConsumptionItems);
            }
            // Both totals are taken from the received total. When the KASKO value is present it is
            // subtracted for the figure without KASKO. Example: total 150000 and KASKO 40000 give
            // totalWithKasko 150000 and total 110000.
            if (carConsumptionResponse.getKasko() != null
                    && carConsumptionResponse.getKasko().getValue() != null
                    && carConsumptionResponse.getTotal() != null) {
                totalWithKasko = carConsumptionResponse.getTotal();
                total = carConsumptionResponse.getTotal() - carConsumptionResponse.getKasko().getValue();
            } else if (carConsumptionResponse.getTotal() != null) {
                totalWithKasko = carConsumptionResponse.getTotal();
                total = carConsumptionResponse.getTotal();
            }
            // The total block becomes visible only after a non-null response. The text starts from
            // total, the figure without KASKO.
            clTotal.setVisibility(View.VISIBLE);
            // Falls back to "-" when formatting the amount gives an empty result.
            tvTotal.setText(StringUtils.isEmpty(StringUtils.getCurrency(total)) ? "-" : StringUtils.getCurrency(total));
        }
        // Runs for every emission, including null responses, so the loader never stays visible
        // after a result arrives.
        hideLoading();
    }

    @Override
    public void showLoading() {
        // pbLoader is null before the views are bound and after unbinding, so these calls do
        // nothing at those times.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // A base-class handler that consumes the back press wins. Otherwise a parent
        // DialogFragment is dismissed and false is returned; failing that, the NavController
        // navigates up.
        if (super.onBackPressed()) return true;
        else if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        } else if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    private void setTitle(String title) {
        tvTitle.setText(title);
    }


    @Override
    public void onKaskoCheck(boolean isChecked) {
        // Called by the KASKO row's switch. Checked shows totalWithKasko and unchecked shows
        // total; for example, totals of 150000 and 110000 switch between those two figures, with
        // "-" if formatting gives nothing.
        if (isChecked) {
            tvTotal.setText(!StringUtils.isEmpty(StringUtils.getCurrency(totalWithKasko)) ? StringUtils.getCurrency(totalWithKasko) : "-");
        } else
            tvTotal.setText(!StringUtils.isEmpty(StringUtils.getCurrency(total)) ? StringUtils.getCurrency(total) : "-");
    }
}
