/*
 * Shows one picked lost-sale row with its name and its count plus unit, and passes taps back to
 * the OnLostSaleListener given at creation. A tap on the row asks for a new count and passes
 * setCountSales as the callback, so this same row redraws with the result. The remove icon asks
 * the listener to drop the item.
 */
package app.major.studio.staff.screen.lost_sales.confirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.response.LostSale;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.lost_sales.OnLostSaleListener;

import butterknife.BindView;

public class LostSaleConfirmViewHolder extends BaseViewHolder {
    private final OnLostSaleListener listener;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCount)
    TextView tvCount;

    @BindView(R.id.ivRemove)
    ImageView ivRemove;

    private LostSaleConfirmViewHolder(View itemView, OnLostSaleListener listener) {
        super(itemView);
        this.listener = listener;
    }

    static LostSaleConfirmViewHolder create(ViewGroup parent, OnLostSaleListener listener){
        return new LostSaleConfirmViewHolder(BaseViewHolder.generateView(parent, R.layout.item_lost_sale_confirmed), listener);
    }

    public void bind(LostSale lostSale) {
        tvTitle.setText(lostSale.getName());
        setCountSales(lostSale);

        // The listeners are reset on every bind, so a recycled holder reports the item it now
        // shows.
        itemView.setOnClickListener(v -> listener.onChangeClick(lostSale, this::setCountSales));
        ivRemove.setOnClickListener(v -> listener.onRemoveClick(lostSale));
    }

    public void setCountSales(LostSale lostSale){
        // A null count clears and hides the count text.
        if (lostSale.getCount() == null){
            tvCount.setText("");
            tvCount.setVisibility(View.GONE);
            return;
        }

        // For example, a count of 3.0 with unit "kg" shows "3.0 kg". A count of 0 or less removes
        // the item through the listener instead of showing it.
        if (lostSale.getCount() > 0) {
            tvCount.setText(lostSale.getCount() + " " + lostSale.getMeasureUnit());
            tvCount.setVisibility(View.VISIBLE);
        } else {
            listener.onRemoveClick(lostSale);
        }
    }
}
