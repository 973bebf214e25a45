/*
 * One expandable row for a group of car specifications. It shows a title, an icon picked by the
 * title, an arrow, and a nested list of the group's entries. The expanded flag lives on the bound
 * TTX item, not on the holder, so a recycled holder restores each group's state from its item
 * during bind. A tap on the row switches the view with expand or collapse and then flips the
 * item's flag. The nested adapter is cached per bound item object.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.CarDetailsResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class CarGroupSpecificationsViewHolder extends BaseViewHolder {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    @BindView(R.id.tvLabel)
    TextView tvLabel;

    @BindView(R.id.icArrow)
    ImageView icArrow;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Rebuilt whenever a different item object is bound; kept when the same object is bound again.
     */
    private CarSpecificationAdapter adapter;

    /**
     * Compared by reference to decide whether the cached adapter still matches.
     */
    private CarDetailsResponse.TTX boundItem;

    /**
     * The only way to build this holder, since the constructor is private.
     */
    public static CarGroupSpecificationsViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_car_specification_group);
        return new CarGroupSpecificationsViewHolder(view);
    }

    private CarGroupSpecificationsViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(CarDetailsResponse.TTX item) {
        // Set again on every bind so the listener captures the item this holder now shows. The
        // view is switched from the old flag, and then the flag is inverted. For example, false
        // leads to expand() and then the flag is set to true.
        itemView.setOnClickListener(v -> {
            if (item.isExpanded()) {
                collapse();
            } else {
                expand();
            }
            item.setExpanded(!item.isExpanded());
        });

        if (StringUtils.isNotEmpty(item.getTitle())) {
            tvLabel.setText(item.getTitle());
            // The icon is chosen by an exact title match. Titles not listed show no icon.
            switch (item.getTitle()){
                case "Трансмиссия":
                    ivIcon.setImageResource(R.drawable.ic_transmission);
                    break;
                case "Двигатель":
                    ivIcon.setImageResource(R.drawable.ic_engine);
                    break;
                case "Кузов":
                    ivIcon.setImageResource(R.drawable.ic_car);
                    break;
                case "Эксплуатационные характеристики":
                    ivIcon.setImageResource(R.drawable.ic_electiric);
                    break;
                case "Прочее":
                    ivIcon.setImageResource(R.drawable.ic_turbo);
                    break;
                default:
                    // Recycled holders would otherwise keep the previous group's icon.
                    ivIcon.setImageDrawable(null);
                    break;
            }
        } else {
            tvLabel.setText("");
            ivIcon.setImageDrawable(null);
        }

        // A new adapter is made from item.getItems() on the first bind and after the holder is
        // recycled onto another item.
        if (adapter == null || boundItem != item) {
            boundItem = item;
            adapter = new CarSpecificationAdapter(item.getItems());
            adapter.setHasStableIds(true);
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getHolderContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The decoration is added once per holder, since adding it on every bind would stack
        // duplicate dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getHolderContext(), DividerItemDecoration.VERTICAL));
        }
        recyclerView.setAdapter(adapter);

        // Rotation 180 points the arrow for the open state and 0 for closed, matching what expand
        // and collapse set.
        if (item.isExpanded()) {
            icArrow.setRotation(180);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            icArrow.setRotation(0);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Changes only the views. The caller must update the item's flag, as the click listener does,
     * or the next bind restores the old state.
     */
    public void expand() {
        recyclerView.setVisibility(View.VISIBLE);
        icArrow.setRotation(180);
    }

    public void collapse() {
        recyclerView.setVisibility(View.GONE);
        icArrow.setRotation(0);
    }

    private void animateExpand() {
        RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate.setFillAfter(true);

        icArrow.startAnimation(rotate);
    }

    private void animateCollapse() {
        RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate.setFillAfter(true);

        icArrow.startAnimation(rotate);
    }
}
