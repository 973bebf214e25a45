package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views;

/**
 * Callback that receives the chosen price range as two whole-number bounds.
 */
public interface CarFilterPriceListener {
    void onPriceSelected(int minSelectedPrice, int maxSelectedPrice);
}
