/*
 * Binds one product row, showing its name and count with unit, plus a remove icon. A tap on the
 * row asks the listener to edit the count and passes setCountSales as the callback that redraws
 * the count. The remove icon forwards to the listener's removal.
 */
package app.major.studio.staff.screen.products.confirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.response.Product;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.products.OnProductListener;

import butterknife.BindView;

public class ProductConfirmViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.ivRemove)
    ImageView ivRemove;

    private final OnProductListener listener;

    private ProductConfirmViewHolder(View itemView, OnProductListener listener) {
        super(itemView);
        this.listener = listener;
    }

    static ProductConfirmViewHolder create(ViewGroup parent, OnProductListener listener) {
        return new ProductConfirmViewHolder(generateView(parent, R.layout.item_product_confirmed), listener);
    }

    public void bind(Product item) {
        tvTitle.setText(item.getName());
        setCountSales(item);

        // Listeners are set again on every bind, so a recycled holder acts on the item it
        // currently shows.
        itemView.setOnClickListener(v -> {
            listener.onChangeClick(item, this::setCountSales);
        });

        ivRemove.setOnClickListener(v -> {
            listener.onRemoveClick(item);
        });
    }

    public void setCountSales(Product item) {
        // A null count clears and hides the count text.
        if (item.getCount() == null) {
            tvCount.setText("");
            tvCount.setVisibility(View.GONE);
            return;
        }

        // A count of zero or below is not shown; the item is handed to the listener for removal
        // instead.
        if (item.getCount() > 0) {
            if (item.getByWeight()) {
                // Weight items show the raw double, such as 1.5 followed by the unit; other items
                // are floored, so 3.0 shows as 3.
                tvCount.setText(item.getCount() + " " + item.getMeasureUnit());
            } else {
                tvCount.setText((int) Math.floor(item.getCount()) + " " + item.getMeasureUnit());
            }
            tvCount.setVisibility(View.VISIBLE);
        } else {
            // Removal is triggered from inside the display update, both during binding and from
            // the change-count callback.
            listener.onRemoveClick(item);
        }
    }


}
