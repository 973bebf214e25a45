/*
 * Shows the reports help as HTML in a bottom-sheet dialog. Once the view exists it shows the
 * progress bar and requests the help from ApiMain, observing the result with this fragment as
 * lifecycle owner. The HTML of the first returned item is loaded into the WebView and the progress
 * bar is hidden. If the response is null or its HTML is empty, a short toast appears and the
 * dialog closes, and API errors go to the hosting RootActivity before the dialog closes.
 */
package app.major.studio.staff.screen.reports;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.ReportsHelpResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class ReportsHelpDialogFragment extends CustomBottomSheetDialogFragment implements OnApiErrorListener, LoadingListener {
  @BindView(R.id.webView)
  WebView webView;
  @BindView(R.id.pbLoader)
  ProgressBar pbLoader;

  /**
   * Attaches an empty Bundle because the dialog takes no arguments.
   */
  public static ReportsHelpDialogFragment newInstance() {
    Bundle args = new Bundle();
    ReportsHelpDialogFragment fragment = new ReportsHelpDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_reports_help;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    loadHelpInfo();
  }

  private void loadHelpInfo() {
    showLoading();
    // Passes this fragment, which implements OnApiErrorListener, to the request and reads only the
    // first element of the returned list.
    ApiMain.getInstance().getReportsHelp(this).observe(this, reportsHelpResponses -> onHelpLoaded(reportsHelpResponses.get(0)));
  }

  private void onHelpLoaded(ReportsHelpResponse response) {
    if(response == null || StringUtils.isEmpty(response.getHtml())) {
      Toast.makeText(getContext(), "Не удалось загрузить информацию", Toast.LENGTH_SHORT).show();
      dismiss();
      return;
    }

    // With a null base URL and history URL, the markup is loaded as standalone content.
    webView.loadDataWithBaseURL(null, response.getHtml(), "text/html", "UTF-8", null);
    hideLoading();
  }

  /**
   * Each error callback casts the host to RootActivity, so the dialog must be shown from that
   * activity.
   */
  @Override
  public void onError(String error) {
    ((RootActivity)getActivity()).onError(error);
    dismiss();
  }

  @Override
  public void onApiError(String code, String error) {
    ((RootActivity)getActivity()).onApiError(code, error);
    dismiss();
  }

  @Override
  public void onUnauthorized() {
    ((RootActivity)getActivity()).onUnauthorized();
    dismiss();
  }

  @Override
  public void showLoading() {
    pbLoader.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    pbLoader.setVisibility(View.GONE);
  }
}
