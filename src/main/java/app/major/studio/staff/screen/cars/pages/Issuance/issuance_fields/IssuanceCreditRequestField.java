/*
 * Shows a one-line summary of a list of credit requests, giving the total number and how many
 * carry status code "CN". It reports taps on the row through a small listener interface declared
 * here.
 */
package app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.api.response.IssuanceResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFieldView;

import butterknife.BindView;

import java.util.List;

public class IssuanceCreditRequestField extends BaseFieldView {

  private List<IssuanceResponse.CreditRequest> creditRequest;
  private IssuanceCreditRequestField.CreditRequestClickListener creditRequestClickListener;

  @BindView(R.id.tvCredits)
  TextView tvCredits;
  @BindView(R.id.tvOpen)
  TextView tvOpen;
  @BindView(R.id.clParam)
  ConstraintLayout clParam;
  @BindView(R.id.ivArrow)
  ImageView ivArrow;

  public IssuanceCreditRequestField(Context context,
                                    List<IssuanceResponse.CreditRequest> creditRequest,
                                    IssuanceCreditRequestField.CreditRequestClickListener creditRequestClickListener) {
    super(context);
    this.creditRequest = creditRequest;
    this.creditRequestClickListener = creditRequestClickListener;

  }

  @Override
  public void initializeViews() {
    tvCredits.setVisibility(View.VISIBLE);
    tvOpen.setVisibility(View.VISIBLE);
    ivArrow.setVisibility(View.VISIBLE);

    // Counts the requests whose status code is "CN". For codes "CN", "XX", "CN", the list size is
    // 3 and count is 2.
    int count = 0;
    for (IssuanceResponse.CreditRequest c : creditRequest) {
      if (c.getStatusCode().equals("CN")) {
        count ++;
      }
    }
    // The format string takes the list size first and the "CN" count second, so the example above
    // puts 3 and then 2 into the text.
    String statusText = String.format("%d заявки, одобрено %d", creditRequest.size(), count);

    tvCredits.setText(statusText);

    // The row tap passes no data to the listener.
    clParam.setOnClickListener(view -> {
      creditRequestClickListener.creditClickListener();
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_issuance_credit_request;
  }

  /**
   * Callback for taps on clParam. It is called once per tap with no arguments.
   */
  public interface CreditRequestClickListener {
    void creditClickListener();
  }

}
