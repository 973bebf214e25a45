/*
 * Renders one bid row as a single text: the product name on the first line, then the ordered,
 * approved and shipped amounts on the next.
 */
package app.major.studio.staff.screen.products.bids;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.BidRowsResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class BidRowsViewHolder extends BaseViewHolder {
  @BindView(R.id.tvValue)
  TextView tvValue;
  @BindView(R.id.divider)
  View divider;

  public BidRowsViewHolder(View itemView) {
    super(itemView);
  }

  public static BidRowsViewHolder create(ViewGroup parent) {
    return new BidRowsViewHolder(generateView(parent, R.layout.item_bid_product));
  }

  public void bind(BidRowsResponse bidRows) {
    // Each amount becomes 0 when it is absent. By-weight rows keep the full value's text; other
    // rows are floored to a whole number, so 2.7 shows as 2.
    String needValue = bidRows.getNeedValue() != null ? bidRows.getIsByWeight() ? String.valueOf(bidRows.getNeedValue()) : String.valueOf((int) Math.floor(bidRows.getNeedValue().floatValue())) : String.valueOf(0);
    String okValue = bidRows.getOkValue() != null ? bidRows.getIsByWeight() ? String.valueOf(bidRows.getOkValue()) : String.valueOf((int) Math.floor(bidRows.getOkValue().floatValue())) : String.valueOf(0);
    String sendValue = bidRows.getSendValue() != null ? bidRows.getIsByWeight() ? String.valueOf(bidRows.getSendValue()) : String.valueOf((int) Math.floor(bidRows.getSendValue().floatValue())) : String.valueOf(0);

    // The three amounts are joined with fixed labels, and a newline separates the name from them.
    String value = bidRows.getName() + "\nзаказано " + needValue +
        "  одобрено " + okValue + " отгружено " + sendValue;
    tvValue.setText(value);
  }
}
