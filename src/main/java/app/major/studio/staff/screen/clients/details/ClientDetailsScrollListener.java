/*
 * Callback that a page uses to report the direction its list scrolls. Being Parcelable lets it
 * travel in fragment arguments.
 */
package app.major.studio.staff.screen.clients.details;

import android.os.Parcelable;

public interface ClientDetailsScrollListener extends Parcelable {

    void onScrollUp();

    void onScrollDown();
}
