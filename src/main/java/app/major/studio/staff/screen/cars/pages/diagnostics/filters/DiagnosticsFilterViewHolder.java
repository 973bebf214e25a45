/*
 * View holder for one diagnostics filter chip. bind colours the chip by its title and shows the
 * title, or "-" for an empty one.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics.filters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.major.studio.models.LidFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class DiagnosticsFilterViewHolder extends BaseViewHolder {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.clFilter)
  ConstraintLayout clFilter;

  /**
   * Private so that instances come only from create, which inflates item_diagnostics_filter.
   */
  private DiagnosticsFilterViewHolder(View itemView) {
    super(itemView);
  }

  public static DiagnosticsFilterViewHolder create(ViewGroup parent) {
    return new DiagnosticsFilterViewHolder(generateView(parent,
        R.layout.item_diagnostics_filter));
  }

  public void bind(LidFilter lidFilter) {

    // The title must not be null, since a switch on a null String throws NullPointerException.
    // Titles other than the three statuses get the light gray background.
    switch (lidFilter.getTitle()) {
      case "Норма":
        clFilter.setBackground(ContextCompat.getDrawable(getHolderContext(),
            R.drawable.bg_green_around_cklikable));
        break;
      case "Рекомендация":
        clFilter.setBackground(ContextCompat.getDrawable(getHolderContext(),
            R.drawable.bg_orange_around_cklikable));
        break;
      case "Требуется":
        clFilter.setBackground(ContextCompat.getDrawable(getHolderContext(),
            R.drawable.bg_red_rounded_clickable));
        break;
      default:
        clFilter.setBackground(ContextCompat.getDrawable(getHolderContext(),
            R.drawable.bg_light_gray_slightly_rounded_clickable));
    }
    // Since a null title has already thrown above, "-" only appears for a title that
    // StringUtils.isEmpty treats as empty.
    tvTitle.setText(StringUtils.isEmpty(lidFilter.getTitle()) ? "-" : lidFilter.getTitle());
  }
}
