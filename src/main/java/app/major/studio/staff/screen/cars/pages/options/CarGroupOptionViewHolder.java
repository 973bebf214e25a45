/*
 * Renders one option group as a titled, collapsible row, with its children listed by a nested
 * CarOptionAdapter. Tapping the row toggles the nested list's visibility and rotates the arrow to
 * match.
 */
package app.major.studio.staff.screen.cars.pages.options;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.CarOptions;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

public class CarGroupOptionViewHolder extends BaseViewHolder {

  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.icArrow) ImageView icArrow;

  /**
   * The nested adapter is made once per holder and kept across rebinds. Each bind reattaches it
   * and does not recreate it.
   */
  private CarOptionAdapter optionAdapter;

  private CarGroupOptionViewHolder(View view) {
    super(view);
  }

  public static CarGroupOptionViewHolder create(ViewGroup viewGroup) {
    return new CarGroupOptionViewHolder(BaseViewHolder.generateView(viewGroup, R.layout.item_car_option_group));
  }

  /**
   * A null option leaves the holder unchanged. An empty name clears the title. Children are set
   * only when present, so a recycled holder keeps the previous entry's children when the new entry
   * lacks them; expanded state also carries over.
   */
  public void bind(CarOptions carOption) {
    if (carOption == null) return;

    if (!StringUtils.isEmpty(carOption.getName())) {
      tvTitle.setText(carOption.getName());
    } else {
      tvTitle.setText("");
    }

    if (optionAdapter == null) optionAdapter = new CarOptionAdapter();
    // The layout manager and adapter are set again on every bind, replacing the previous ones on
    // the same RecyclerView.
    recyclerView.setLayoutManager(new LinearLayoutManager(getHolderContext()));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(optionAdapter);

    // The nested list's visibility is the only expanded or collapsed state. The click reads it
    // rather than a separate flag, so the toggle follows whatever the list currently shows.
    itemView.setOnClickListener(v -> {
      if (recyclerView.getVisibility() == View.VISIBLE) {
        recyclerView.setVisibility(View.GONE);
        animateCollapse();
      } else {
        recyclerView.setVisibility(View.VISIBLE);
        animateExpand();
      }
    });

    if (!CollectionUtils.isEmpty(carOption.getOptions())) {
      optionAdapter.setItems(carOption.getOptions());
    }
  }

  private void animateExpand() {
    // Rotates from 360 to 180 degrees about the icon's centre over 300 ms. fillAfter keeps the
    // arrow at 180 degrees once the animation ends.
    RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotate.setDuration(300);
    rotate.setFillAfter(true);
    icArrow.setAnimation(rotate);
  }

  private void animateCollapse() {
    // Mirror of animateExpand, ending at 360 degrees, the same angle as 0, so the arrow returns to
    // its resting orientation.
    RotateAnimation rotate = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotate.setDuration(300);
    rotate.setFillAfter(true);
    icArrow.setAnimation(rotate);
  }
}
