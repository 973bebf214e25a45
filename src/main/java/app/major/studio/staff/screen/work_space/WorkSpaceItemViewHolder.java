/*
 * Renders one work-space menu entry: an optional icon-font glyph, a title, background and text
 * colours, a child marker and a count badge. create inflates the item layout and wraps it. bind
 * then fills every view from a MenuItem, setting each view's visibility and colour on every call,
 * so a recycled holder carries nothing over from its previous item.
 */
package app.major.studio.staff.screen.work_space;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.MenuItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class WorkSpaceItemViewHolder extends BaseViewHolder {
  @BindView(R.id.viewBackground)
  View viewBackground;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvIcon)
  TextView tvIcon;
  @BindView(R.id.tvCount)
  TextView tvCount;
  @BindView(R.id.ivChild)
  ImageView ivChild;

  public WorkSpaceItemViewHolder(View itemView) {
    super(itemView);
  }

  public static WorkSpaceItemViewHolder create(ViewGroup parent) {
    View view = BaseViewHolder.generateView(parent, R.layout.item_work_space);
    return new WorkSpaceItemViewHolder(view);
  }

  /**
   * Each branch below writes both possible states (shown or gone, parsed colour or default), which
   * keeps a reused holder from still showing the previous item's icon, colours or count.
   */
  public void bind(MenuItem item) {

    Context context = getHolderContext();

    int defaultColor = getHolderContext().getResources().getColor(R.color.colorOnPrimary);

    // The icon is a text glyph: its font is chosen from the icon code and its character comes from
    // the unicode string. The view is hidden when there is no unicode string.
    if (!StringUtils.isEmpty(item.getIconUnicode())) {
      tvIcon.setTypeface(StringUtils.getFontAwesomeByIconCode(
          getHolderContext(),
          item.getIconCode()
      ));
      tvIcon.setText(item.getIconUnicode());
      tvIcon.setVisibility(View.VISIBLE);

    } else {
      tvIcon.setVisibility(View.GONE);
    }
    // An empty or missing name shows "-", so the title is never blank.
    tvTitle.setText(StringUtils.isEmpty(item.getName()) ? "-" : item.getName());


    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException otherwise. For example, "123456" without '#' falls back to
    // colorPrimary, just as an empty value does.
    if (!StringUtils.isEmpty(item.getColorBgHEX())) {
      try {
        viewBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.getColorBgHEX())));
      } catch (IllegalArgumentException e) {
        viewBackground.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
      }
    } else {
      viewBackground.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
    }


    // The foreground uses the same fallback: a bad or empty value gives both title and icon
    // colorOnPrimary, so the two always share one colour.
    if (!StringUtils.isEmpty(item.getColorFGHEX())) {
      try {
        int fgColor = Color.parseColor(item.getColorFGHEX());
        tvTitle.setTextColor(fgColor);
        tvIcon.setTextColor(fgColor);
      } catch (IllegalArgumentException e) {
        tvTitle.setTextColor(defaultColor);
        tvIcon.setTextColor(defaultColor);
      }
    } else {
      tvTitle.setTextColor(defaultColor);
      tvIcon.setTextColor(defaultColor);
    }

    // getHasChild is a nullable Boolean, and null counts as false, which hides the child marker.
    ivChild.setVisibility(item.getHasChild()!=null && item.getHasChild() ? View.VISIBLE : View.GONE);


    // Counts of zero or below hide the badge; a count of 3 shows "3".
    if (item.getCount() > 0) {
      tvCount.setText(String.valueOf(item.getCount()));
      tvCount.setVisibility(View.VISIBLE);

    } else {
      tvCount.setVisibility(View.GONE);
    }

  }
}
