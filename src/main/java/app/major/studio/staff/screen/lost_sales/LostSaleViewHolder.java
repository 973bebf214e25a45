/*
 * Shows one lost-sale item as a row: its name, plus either the entered count with a check mark or
 * an add button when nothing is counted yet. Taps on the add button or the whole row go to a
 * shared listener, which receives the item and a callback that redraws this row after its count
 * changes.
 */
package app.major.studio.staff.screen.lost_sales;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.response.LostSale;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class LostSaleViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;

    private final OnLostSaleListener listener;

    /**
     * Private, so rows are built only through create, which inflates item_lost_sale.
     */
    private LostSaleViewHolder(View view, OnLostSaleListener listener) {
        super(view);
        this.listener = listener;
    }

    static LostSaleViewHolder create(ViewGroup parent, OnLostSaleListener listener) {
        return new LostSaleViewHolder(generateView(parent, R.layout.item_lost_sale), listener);
    }

    public void bind(LostSale item) {
        tvTitle.setText(item.getName());
        setCountSales(item);
        // Both the add icon and the row open the same change flow, and this::setCountSales is
        // passed so the listener can refresh this row. Listeners are reassigned on every bind, so
        // a recycled holder acts on its newest item.
        ivAdd.setOnClickListener(view -> this.listener.onChangeClick(item, this::setCountSales));
        itemView.setOnClickListener(view -> this.listener.onChangeClick(item, this::setCountSales));
    }

    public void setCountSales(LostSale item) {
        // A null or non-positive count counts as not entered; otherwise the text is the count, a
        // space and the measure unit, and the check mark replaces the add icon.
        if (item.getCount() != null && item.getCount() > 0) {
            tvCount.setText(item.getCount() + " " + item.getMeasureUnit());
            ivAdd.setVisibility(View.GONE);
            ivCheck.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
            ivCheck.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * setCountSales matches this signature, which is how bind hands it to the listener as a method
     * reference.
     */
    public interface AddedSalesCallback {
        void onAddedSales(LostSale item);
    }
}
