/*
 * Shows one product group as a header with an arrow and a nested list of its subgroups that
 * expands and collapses. Each holder owns one subgroup adapter, created with the shared product
 * listener and refilled on every bind. A group opens when it has selected items or is marked open.
 * Tapping the header toggles it, with an animated arrow rotation.
 */
package app.major.studio.staff.screen.products;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.models.ProductGroup;

import butterknife.BindView;

import com.transitionseverywhere.Rotate;

public class ProductsGroupViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.ivArrow) ImageView ivArrow;
    @BindView(R.id.rvItems) RecyclerView rvItems;

    private ProductsSubgroupAdapter adapter;

    private ProductsGroupViewHolder(View view, OnProductListener onProductListener) {
        super(view);
        adapter = new ProductsSubgroupAdapter(onProductListener);
    }

    static ProductsGroupViewHolder create(ViewGroup parent, OnProductListener listener) {
        return new ProductsGroupViewHolder(
                generateView(parent, R.layout.item_products_group), listener);
    }

    public void bind(ProductGroup item) {
        tvTitle.setText(item.getTitle());
        rvItems.setAdapter(adapter);
        adapter.setItems(item.getItems());
        // Начальное состояние
        ivArrow.setVisibility(View.VISIBLE);
        // Resets the rotation so a recycled holder does not keep the previous group's arrow angle
        // before the new state applies.
        ivArrow.setRotation(0);
        setExpandableListVisible(item.isExistSelectedItems() || item.isOpen());
        // The toggle reads the current list visibility, so it needs no stored expanded flag and
        // starts from the bound state on each bind.
        itemView.setOnClickListener(view -> setExpandableListVisible(rvItems.getVisibility() != View.VISIBLE));
    }

    public void setExpandableListVisible(boolean visible) {
        if (!visible) {
            TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
            ivArrow.setRotation(0);
            rvItems.setVisibility(View.GONE);
        } else {
            TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
            ivArrow.setRotation(180);
            rvItems.setVisibility(View.VISIBLE);
        }
    }
}
