/*
 * Callback pair for showing and hiding a loading indicator.
 */
package app.major.studio.staff.base;

public interface LoadingListener {

    void showLoading();
    void hideLoading();
}
