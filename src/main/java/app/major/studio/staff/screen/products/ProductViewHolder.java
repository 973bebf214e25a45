/*
 * Shows one product row: its name, an optional stock line, and either an add icon or the chosen
 * count with a check mark. Tapping the row or the add icon passes the product to the listener,
 * together with setCountSales as a callback. This lets the host update the product's count and
 * have just this row redraw itself without rebinding the whole list.
 */
package app.major.studio.staff.screen.products;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.response.Product;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class ProductViewHolder extends BaseViewHolder {

    private final OnProductListener listener;

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvCount) TextView tvCount;
    @BindView(R.id.ivCheck) ImageView ivCheck;
    @BindView(R.id.ivAdd) ImageView ivAdd;
    @BindView(R.id.tvStorageProductCount) TextView tvStorageProductCount;

    private ProductViewHolder(View view, OnProductListener listener) {
        super(view);
        this.listener = listener;
    }

    static ProductViewHolder create(ViewGroup parent, OnProductListener onProductListener) {
        return new ProductViewHolder(
                generateView(parent, R.layout.item_product), onProductListener);
    }

    public void bind(Product product) {
        tvTitle.setText(product.getName());

        // The stock line shows only when a remaining stock value exists; otherwise it is set to
        // GONE so rows without stock take no space.
        if (product.getStorageRest() != null){
            tvStorageProductCount.setVisibility(View.VISIBLE);
            if (product.getByWeight()){
                tvStorageProductCount.setText("На складе " + product.getStorageRest() + " " + product.getMeasureUnit());
            } else {
                // Piece goods drop the fraction by flooring, so a rest of 7.9 shows as 7, not 8.
                tvStorageProductCount.setText("На складе " + (int) Math.floor(product.getStorageRest().floatValue()) + " " + product.getMeasureUnit());
            }
        }
        else {
            tvStorageProductCount.setVisibility(View.GONE);
        }
        setCountSales(product);

        // Both the add icon and the whole row open the same change flow; the method reference lets
        // the host redraw this holder once the count changes.
        ivAdd.setOnClickListener(view -> listener.onChangeClick(product, this::setCountSales));
        itemView.setOnClickListener(view -> listener.onChangeClick(product, this::setCountSales));
    }

    //так же используется в качестве обратного вызова
    public void setCountSales(Product product) {
        // A null or zero count means the product is not selected: the add icon returns and the
        // count and check mark are hidden.
        if (product.getCount() != null && product.getCount() > 0d) {
            //устанавливаем дробное значение
            if (product.getByWeight()){
                tvCount.setText(product.getCount() + " " + product.getMeasureUnit());
            } else {
                // Piece goods show the count as a whole number, so a count of 3.0 shows as 3.
                tvCount.setText(product.getCount().intValue() + " " + product.getMeasureUnit());
            }
            ivAdd.setVisibility(View.GONE);
            ivCheck.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
            ivCheck.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
        }
    }

    public interface AddedSalesCallback {
        void onAddedSales(Product product);
    }
}
