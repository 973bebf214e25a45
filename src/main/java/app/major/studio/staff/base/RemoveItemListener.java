/*
 * Callback that receives the adapter position of an item to remove.
 */
package app.major.studio.staff.base;

public interface RemoveItemListener {

    void onItemRemove(int position);
}
