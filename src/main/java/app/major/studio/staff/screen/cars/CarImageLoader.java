/*
 * Requests image URLs for a car shown at a list position.
 */
package app.major.studio.staff.screen.cars;

public interface CarImageLoader {

    void getImagesUrls(long carOid, int position);
}
