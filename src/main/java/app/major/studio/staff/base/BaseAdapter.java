/*
 * Abstract RecyclerView adapter base whose view holders must extend BaseViewHolder.
 */
package app.major.studio.staff.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

}
