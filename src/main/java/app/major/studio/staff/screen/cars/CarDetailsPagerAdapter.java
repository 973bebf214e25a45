/*
 * Supplies the car details ViewPager with one page fragment per tab descriptor, choosing the
 * fragment class from the tab's type string. Every page gets the car id. The info and issuance
 * pages also get the loaded details response, and the diagnostics and issuance pages get the click
 * listeners passed at construction. Titles and page count come straight from the tab list, so its
 * order is the page order.
 */
package app.major.studio.staff.screen.cars;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.major.studio.api.response.CarDetailsResponse;
import app.major.studio.models.CarsDetailsTab;
import app.major.studio.staff.screen.cars.pages.Issuance.CarIssuancePagerFragment;
import app.major.studio.staff.screen.cars.pages.body.BodyPagerFragment;
import app.major.studio.staff.screen.cars.pages.consumption.CarDetailsConsumptionViewPagerFragment;
import app.major.studio.staff.screen.cars.pages.diagnostics.DiagnosticsClickListener;
import app.major.studio.staff.screen.cars.pages.diagnostics.DiagnosticsPagerFragment;
import app.major.studio.staff.screen.cars.pages.info.CarDetailsInfoPagerFragment;
import app.major.studio.staff.screen.cars.pages.options.CarDetailsOptionsPagerFragment;
import app.major.studio.staff.screen.cars.pages.stocks.CarDetailsStocksPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Never null: a null list from the caller is replaced with an empty one, which gives zero
     * pages.
     */
    private final List<CarsDetailsTab> tabs;
    private final long carOid;

    private CarDetailsResponse carDetailsResponse;

    private CarIssuancePagerFragment.IssuanceClickListener issuanceClickListener;

    private DiagnosticsClickListener diagnosticsClickListener;

    CarDetailsPagerAdapter(FragmentManager fragmentManager, List<CarsDetailsTab> tabs, long carOid,
                           CarDetailsResponse carDetailsResponse,
                           CarIssuancePagerFragment.IssuanceClickListener issuanceClickListener,
                           DiagnosticsClickListener diagnosticsClickListener) {
        super(fragmentManager);
        this.carOid = carOid;
        this.issuanceClickListener = issuanceClickListener;
        this.carDetailsResponse = carDetailsResponse;
        this.diagnosticsClickListener = diagnosticsClickListener;
        if (tabs != null) {
            this.tabs = tabs;
        } else {
            this.tabs = new ArrayList<>();
        }
    }

    @Override
    public Fragment getItem(int i) {
        // Types must match these strings exactly. For example, a tab of type "body" at index 2
        // makes page 2 a BodyPagerFragment for carOid.
        switch (tabs.get(i).getType()) {
            case "info": {
                return CarDetailsInfoPagerFragment.newInstance(carOid, carDetailsResponse);
            }
            case "consumption": {
                return CarDetailsConsumptionViewPagerFragment.newInstance(carOid);
            }
            case "stocks": {
                return CarDetailsStocksPagerFragment.newInstance(carOid);
            }
            case "options": {
                return CarDetailsOptionsPagerFragment.newInstance(carOid);
            }
            case "body": {
                return BodyPagerFragment.newInstance(carOid);
            }
            case "diagnostics": {
                return DiagnosticsPagerFragment.newInstance(carOid, diagnosticsClickListener);
            }
            case "issuance": {
                return CarIssuancePagerFragment.newInstance(carOid, carDetailsResponse, issuanceClickListener);
            }
        }

        // Reached for any type not listed above, including one that differs only in case, so the
        // pager fails when it asks for that page. A null type throws earlier, from the switch
        // itself.
        throw new IllegalArgumentException("Invalid tab type");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must lie within the tab list, otherwise get throws IndexOutOfBoundsException.
        return tabs.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
