/*
 * Shows the running costs of one car as a list, with a total below it. newInstance puts the car id
 * into the arguments. onViewCreated sets up the list and then starts the request, and the LiveData
 * result arrives in showConsumptionData. That method fills the adapter with a fixed first row plus
 * whichever cost items the response holds, and keeps two totals in fields. The adapter calls
 * onKaskoCheck back, which switches the shown total between the two without a new request.
 */
package app.major.studio.staff.screen.cars.pages.consumption;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CarConsumptionResponse;
import app.major.studio.models.CarsConsumptionItem;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.cars.CarDetailsPagerFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsConsumptionViewPagerFragment extends CarDetailsPagerFragment implements CarDetailsConsumptionAdapter.OnKaskoCheckListener {

    @BindView(R.id.rvCarConsumption)
    RecyclerView rvCarConsumption;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.clTotal)
    ConstraintLayout clTotal;

    private CarDetailsConsumptionAdapter carDetailsConsumptionAdapter;

    /**
     * Boxed so both stay null until a response with a total arrives, and only showConsumptionData
     * writes them; onKaskoCheck reads whichever one matches the check state.
     */
    private Double totalWithKasko;
    private Double total;

    public static CarDetailsConsumptionViewPagerFragment newInstance(long carOid) {
        Bundle args = new Bundle();
        // CAR_OID_ARGUMENTS_KEY is declared in CarDetailsPagerFragment, and the carOid that
        // loadCarConsumption sends is inherited from there as well.
        args.putLong(CAR_OID_ARGUMENTS_KEY, carOid);
        CarDetailsConsumptionViewPagerFragment fragment = new CarDetailsConsumptionViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must come first, because the response callback hands its rows to
        // carDetailsConsumptionAdapter, which initViews creates.
        initViews();

        loadCarConsumption();
    }

    @Override
    public void onDestroyView() {
        // The adapter field outlives the view, so the RecyclerView is detached from it here; if
        // the view is created again, initViews attaches the same adapter once more.
        rvCarConsumption.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {

        // Created once per fragment instance, so a recreated view reuses the same adapter and the
        // rows it already holds.
        if (carDetailsConsumptionAdapter == null)
            carDetailsConsumptionAdapter = new CarDetailsConsumptionAdapter(this);

        rvCarConsumption.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCarConsumption.setHasFixedSize(true);
        rvCarConsumption.setAdapter(carDetailsConsumptionAdapter);
    }

    private void loadCarConsumption() {

        // The loader stays visible until showConsumptionData hides it. The request is observed
        // with the view's lifecycle owner, so results stop arriving once the view is destroyed,
        // and each result goes to showConsumptionData.
        showLoading();

        // fetch info from server
        ApiMain.getInstance().getCarConsumption(carOid, this).observe(getViewLifecycleOwner(),
                this::showConsumptionData);
    }

    private void showConsumptionData(final CarConsumptionResponse carConsumptionResponse) {

        // A null response or a detached activity only hides the loader; the list and both totals
        // keep their earlier values.
        if (carConsumptionResponse == null || getActivity() == null) {
            hideLoading();
            return;
        }

        List<CarsConsumptionItem> carsConsumptionItems = new ArrayList<>();

        // This constant row always comes first, so setInfo always receives at least one row.
        carsConsumptionItems.add(new CarConsumptionResponse.ConsumptionModel("Расчетный пробег км. в год",
                "30 000", null, null));

        // The cost rows follow in a fixed order: fuel, tax, to, osago, kasko. A missing item is
        // skipped with no placeholder row.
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

        if (!carsConsumptionItems.isEmpty())
            carDetailsConsumptionAdapter.setInfo(carsConsumptionItems);

        // When the KASKO value and the total are both present, KASKO is subtracted; when only the
        // total is present, both take it; otherwise they keep their earlier values. Example:
        // total 120000 and KASKO 45000 give totalWithKasko 120000 and total 75000.
        if (carConsumptionResponse.getKasko() != null
                && carConsumptionResponse.getKasko().getValue() != null
                && carConsumptionResponse.getTotal() != null) {

            totalWithKasko = carConsumptionResponse.getTotal();
            total = carConsumptionResponse.getTotal() - carConsumptionResponse.getKasko().getValue();
        } else if (carConsumptionResponse.getTotal() != null) {
            totalWithKasko = carConsumptionResponse.getTotal();
            total = carConsumptionResponse.getTotal();
        }

        // The total block is shown first with total, the value without KASKO; "-" appears when
        // getCurrency returns an empty string.
        clTotal.setVisibility(View.VISIBLE);
        tvTotal.setText(StringUtils.isEmpty(StringUtils.getCurrency(total)) ? "-" :
                StringUtils.getCurrency(total));

        hideLoading();
    }

    @Override
    public void showLoading() {

        // pbLoader is null whenever the bindings are cleared, so a call with no bound view does
        // nothing.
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

    /**
     * Called back by the adapter with the KASKO check state. Checked shows totalWithKasko and
     * unchecked shows total, with the same "-" fallback that showConsumptionData uses.
     */
    @Override
    public void onKaskoCheck(boolean isChecked) {

        if (isChecked)
            tvTotal.setText(StringUtils.isEmpty(StringUtils.getCurrency(totalWithKasko)) ? "-" :
                    StringUtils.getCurrency(totalWithKasko));
        else
            tvTotal.setText(StringUtils.isEmpty(StringUtils.getCurrency(total)) ? "-" :
                    StringUtils.getCurrency(total));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_details_pager_consumption;
    }
}
