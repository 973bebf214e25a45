/*
 * List row that shows one car model's name; create inflates item_interest_model and bind fills it
 * in.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.CarModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class InterestModelViewHolder extends BaseViewHolder {
  @BindView(R.id.tvModel)
  TextView tvModel;

  public InterestModelViewHolder(View itemView) {
    super(itemView);
  }

  public static InterestModelViewHolder create(ViewGroup parent) {
    View itemView = generateView(parent, R.layout.item_interest_model);
    return new InterestModelViewHolder(itemView);
  }

  /**
   * Names that StringUtils.isEmpty reports as empty show "-". Text is set in both branches, so a
   * recycled row never keeps the previous model's name.
   */
  public void bind(CarModel model) {
    if (!StringUtils.isEmpty(model.getName())) {
      tvModel.setText(model.getName());
    } else {
      tvModel.setText("-");
    }
  }
}
