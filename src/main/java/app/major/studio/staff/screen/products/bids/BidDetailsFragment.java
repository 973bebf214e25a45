/*
 * Shows one bid. It reads the bid oid from the navigation arguments, loads the bid details, and
 * fills the header texts and the four dated stages. It then requests the bid's rows and lists them
 * in a RecyclerView. Both loads are observed with the view's lifecycle owner, so results stop
 * arriving once the view is destroyed. The progress bar is shown before the first request and
 * hidden when each response arrives.
 */
package app.major.studio.staff.screen.products.bids;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.BidDetailsResponse;
import app.major.studio.api.response.BidRowsResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.IntegerUtils;
import app.major.studio.staff.support.SpaceItemDecoration;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BidDetailsFragment extends BaseFragment {
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvAuthor)
  TextView tvAuthor;
  @BindView(R.id.tvStatus)
  TextView tvStatus;
  @BindView(R.id.tvCreated)
  TextView tvCreated;
  @BindView(R.id.tvApproved)
  TextView tvApproved;
  @BindView(R.id.tvShipped)
  TextView tvShipped;
  @BindView(R.id.tvCanceled)
  TextView tvCanceled;
  @BindView(R.id.tvCreatedDate)
  TextView tvCreatedDate;
  @BindView(R.id.tvApprovedDate)
  TextView tvApprovedDate;
  @BindView(R.id.tvShippedDate)
  TextView tvShippedDate;
  @BindView(R.id.tvCanceledDate)
  TextView tvCanceledDate;
  @BindView(R.id.rvProducts)
  RecyclerView rvProducts;
  @BindView(R.id.pbLoader)
  MaterialProgressBar pbLoader;

  /**
   * The adapter lives as long as the fragment, not its view, so it is attached to the list again
   * each time details are shown.
   */
  private BidRowAdapter adapter = new BidRowAdapter();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    loadDetails();
  }

  @Override
  public void onDestroyView() {
    // Detaches the adapter, which outlives this view, so that it no longer holds on to the old
    // RecyclerView.
    rvProducts.setAdapter(null);
    super.onDestroyView();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_bid_details;
  }

  private void loadDetails() {
    showLoading();
    // fromBundle throws if the OID argument is missing.
    long OID = BidDetailsFragmentArgs.fromBundle(requireArguments()).getOID();
    ApiMain.getInstance().getBidDetails(OID, this).observe(getViewLifecycleOwner(), this::showDetails);
  }

  private void showDetails(BidDetailsResponse details) {
    // The loader is hidden even for a null result, so a failed request does not leave it spinning.
    hideLoading();
    if (details == null) {
      return;
    }
    tvTitle.setText(details.getName());
    tvAuthor.setText("Автор" + details.getClaim().getAuthor());
    tvStatus.setText("Статус: " + details.getClaim().getStatus());

    // Each stage shows its label and date only when the claim has a non-empty date string for it,
    // and the same pattern repeats for approval, shipping and cancellation. A string that fails to
    // parse still shows the label, and the date view keeps its previous text.
    if (!StringUtils.isEmpty(details.getClaim().getDate())) {
      tvCreated.setVisibility(View.VISIBLE);
      tvCreatedDate.setVisibility(View.VISIBLE);
      try {
        Date date = DateUtils.parseFullDate(details.getClaim().getDate());
        tvCreatedDate.setText(DateUtils.formatToDate(date));
      } catch (ParseException e) {
        // unparsable date leaves the field unchanged
      }
    } else {
      tvCreated.setVisibility(View.GONE);
      tvCreatedDate.setVisibility(View.GONE);
    }
    if (!StringUtils.isEmpty(details.getClaim().getConfirmDate())) {
      tvApproved.setVisibility(View.VISIBLE);
      tvApprovedDate.setVisibility(View.VISIBLE);
      try {
        Date date = DateUtils.parseFullDate(details.getClaim().getConfirmDate());
        tvApprovedDate.setText(DateUtils.formatToDate(date));
      } catch (ParseException e) {
        // unparsable date leaves the field unchanged
      }
    } else {
      tvApproved.setVisibility(View.GONE);
      tvApprovedDate.setVisibility(View.GONE);
    }
    if (!StringUtils.isEmpty(details.getClaim().getSendDate())) {
      tvShipped.setVisibility(View.VISIBLE);
      tvShippedDate.setVisibility(View.VISIBLE);
      try {
        Date date = DateUtils.parseFullDate(details.getClaim().getSendDate());
        tvShippedDate.setText(DateUtils.formatToDate(date));
      } catch (ParseException e) {
        // unparsable date leaves the field unchanged
      }
    } else {
      tvShipped.setVisibility(View.GONE);
      tvShippedDate.setVisibility(View.GONE);
    }
    if (!StringUtils.isEmpty(details.getClaim().getCancelDate())) {
      tvCanceled.setVisibility(View.VISIBLE);
      tvCanceledDate.setVisibility(View.VISIBLE);
      try {
        Date date = DateUtils.parseFullDate(details.getClaim().getCancelDate());
        tvCanceledDate.setText(DateUtils.formatToDate(date));
      } catch (ParseException e) {
        // unparsable date leaves the field unchanged
      }
    } else {
      tvCanceled.setVisibility(View.GONE);
      tvCanceledDate.setVisibility(View.GONE);
    }

    // Rows are requested by the claim oid taken from these details, so the second request starts
    // only after the first has returned details.
    ApiMain.getInstance().getBidDetailsRows(details.getCalmOid(), this).observe(getViewLifecycleOwner(), this::showBidRows);

    rvProducts.setAdapter(adapter);
    // showDetails can run again on the same view. This check stops a second decoration from
    // stacking another 8 dp gap onto the first.
    if (rvProducts.getItemDecorationCount() == 0) {
      rvProducts.addItemDecoration(new SpaceItemDecoration(IntegerUtils.convertDpToPx(8), RecyclerView.VERTICAL));
    }
  }

  private void showBidRows(List<BidRowsResponse> bidRows) {
    hideLoading();
    // A null or empty row list leaves the adapter's current rows as they are.
    if (!CollectionUtils.isEmpty(bidRows)) {
      adapter.setBidRows(bidRows);
    }
  }

  @Override
  public void showLoading() {
    // Returns quietly when pbLoader is not bound, for example after the bindings have been
    // cleared.
    if (pbLoader == null) {
      return;
    }
    pbLoader.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    if (pbLoader == null) {
      return;
    }
    // INVISIBLE keeps the bar's space in the layout, unlike GONE.
    pbLoader.setVisibility(View.INVISIBLE);
  }

}
