/*
 * Requests a car's image URLs for a delivery list row and its holder.
 */
package app.major.studio.staff.screen.cars;

import app.major.studio.staff.screen.cars.delivery_cars.DeliveryCarsViewHolder;

public interface CarImageDeliveryLoader {

    void getImagesUrls(long carOid, int position, DeliveryCarsViewHolder holder);
}
