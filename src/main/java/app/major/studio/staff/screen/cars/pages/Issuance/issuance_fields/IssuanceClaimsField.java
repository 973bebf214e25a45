/*
 * Shows one claim as a list row: its name in tvNumber, its status name on a coloured badge in
 * tvReady, and a tap on the row that hands the claim to the listener passed in.
 */
package app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.major.studio.api.response.IssuanceResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFieldView;
import app.major.studio.staff.screen.cars.pages.Issuance.CarIssuancePagerFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class IssuanceClaimsField extends BaseFieldView {

  private IssuanceResponse.Claims claims;
  private CarIssuancePagerFragment.IssuanceClickListener claimClickListener;

  @BindView(R.id.tvNumber)
  TextView tvNumber;
  @BindView(R.id.tvReady)
  TextView tvReady;
  @BindView(R.id.clItem)
  ConstraintLayout clItem;

  /**
   * Only stores the claim and listener. The views are filled later in initializeViews, which needs
   * the bound fields to be set already.
   */
  public IssuanceClaimsField(Context context,
                             IssuanceResponse.Claims claims,
                             CarIssuancePagerFragment.IssuanceClickListener claimClickListener) {
    super(context);
    this.claims = claims;
    this.claimClickListener = claimClickListener;

  }

  @Override
  public void initializeViews() {

    tvNumber.setVisibility(View.VISIBLE);
    tvReady.setVisibility(View.VISIBLE);

    // A name that StringUtils.isEmpty reports as empty is shown as "-".
    if (!StringUtils.isEmpty(claims.getName())) {
      tvNumber.setText(claims.getName());
    } else {
      tvNumber.setText("-");
    }


    // Status code "OK" gets the green badge and any other non-empty code gets the blue one, both
    // showing the status name. An empty code leaves tvReady's text and background untouched,
    // though the view is still made visible.
    if (!StringUtils.isEmpty(claims.getStatusCode())) {
      if (claims.getStatusCode().equals("OK")) {
        tvReady.setText(claims.getStatusName());
        tvReady.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_rounded));
      } else {
        tvReady.setText(claims.getStatusName());
        tvReady.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_blue_around));
      }
    }

    // A tap anywhere on the row, not just on the badge, passes this claim to claimClickListener.
    clItem.setOnClickListener(view -> {
      claimClickListener.claimClickListener(claims);
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_issuance_claim;
  }
}
