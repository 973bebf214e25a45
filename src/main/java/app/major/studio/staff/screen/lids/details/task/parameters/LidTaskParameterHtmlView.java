/*
 * Shows an HTML task parameter in a WebView and lets editable parameters be changed through an
 * editor dialog. initializeViews chooses between an empty state and loading the cached HTML. Each
 * view decrements the shared loading counter at most once: straight away when empty, otherwise on
 * the first finished page load. Tapping the root, or releasing a touch on the WebView, opens the
 * editor; its onHtmlEdited callback replaces cachedHtml and reloads it, and getCodeValue submits
 * that HTML. A nested chrome client shows full-screen page content over the activity window when
 * an activity was supplied.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.task.HtmlEditorDialogFragment;
import app.major.studio.staff.support.WebViewUtils;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Параметр типа HTML
 *
 */
@SuppressLint("SetJavaScriptEnabled")
public class LidTaskParameterHtmlView extends LidTaskParameterView implements HtmlEditorDialogFragment.HtmlEditorListener {

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.viewDivider)
    View viewDivider;

    /**
     * Set in initializeViews from the initial value and updated whenever the HTML is edited.
     */
    private boolean isEmpty;
    /**
     * Holds the HTML currently shown, before style wrapping. It feeds setHtml, the editor's
     * starting text and the submitted value.
     */
    private String cachedHtml;
    /**
     * Set only by the first constructor. While it is null, the chrome client refuses full-screen
     * views.
     */
    private RootActivity activity;

    public LidTaskParameterHtmlView(RootActivity activity,
                                    Context context,
                                    FragmentManager fragmentManager,
                                    LidTaskParameter parameter,
                                    boolean hintEnabled,
                                    MutableLiveData<Integer> htmlViewsLoadingCounter,
                                    LidDetailsClickListener listener,
                                    boolean disableStyleWrapping,
                                    WebChromeClient webChromeClient,
                                    boolean enabledByDefault) {
        // Style wrapping and the outer chrome client are chosen here. The shorter constructor
        // passes false and null for them and leaves activity null.
        super(context, fragmentManager, parameter, hintEnabled, htmlViewsLoadingCounter, listener,
                disableStyleWrapping, enabledByDefault, webChromeClient);
        this.activity = activity;
    }
    public LidTaskParameterHtmlView(Context context,
                                    FragmentManager fragmentManager,
                                    LidTaskParameter parameter,
                                    boolean hintEnabled,
                                    MutableLiveData<Integer> htmlViewsLoadingCounter,
                                    LidDetailsClickListener listener,
                                    boolean enabledByDefault) {
        super(context, fragmentManager, parameter, hintEnabled, htmlViewsLoadingCounter, listener, false, enabledByDefault, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_html;
    }

    @Override
    public void initializeViews() {
        if (hintEnabled && !StringUtils.isEmpty(parameter.getName())) {
            tvHint.setText(parameter.getName().trim());
            tvHint.setVisibility(View.VISIBLE);
        } else {
            tvHint.setVisibility(View.GONE);
        }

        isEmpty = StringUtils.isEmpty(parameter.getValueViewAsString());

        // With no HTML, no page will load, so the loading counter is decremented at once. A null
        // counter value becomes 0 rather than being decremented.
        if (isEmpty) {
            if (htmlViewsLoadingListener != null) {
                //noinspection ConstantConditions
                htmlViewsLoadingListener.setValue(htmlViewsLoadingListener.getValue() == null ? 0 : htmlViewsLoadingListener.getValue() - 1);
            }
            tvHint.setPadding(0, 0, 0, DensityUtils.dpToPx(8));
        } else {
            webView.setBackgroundColor(getResources().getColor(R.color.background));
            webView.setWebViewClient(new WebViewClient() {

                // onPageFinished fires again on every reload after an edit. This flag stops the
                // counter from being decremented more than once per view.
                private boolean loadingCounted;

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    llRoot.requestLayout();
                    if (!loadingCounted && htmlViewsLoadingListener != null) {
                        loadingCounted = true;
                        //noinspection ConstantConditions
                        htmlViewsLoadingListener.setValue(htmlViewsLoadingListener.getValue() == null ? 0 : htmlViewsLoadingListener.getValue() - 1);
                    }
                }
            });
            webView.setWebChromeClient(new MyChrome());

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDefaultFontSize(14);

            // A null value is stored as an empty string, so setHtml and the editor never receive
            // null.
            cachedHtml = parameter.getValueViewAsString() == null ? "" : parameter.getValueViewAsString();
            setHtml();
            if (editable) {
                // Returns false for every event so the WebView still receives it; a release
                // additionally opens the editor.
                webView.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        return false;
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        edit();
                    }
                    return false;
                });
            }
        }
    }

    private void setHtml() {
        // Loads the content with a null base URL and UTF-8, and skips the style wrapper when
        // disableStyleWrapping is set.
        String html = disableStyleWrapping ? cachedHtml : WebViewUtils.wrapHtmlWithStyle(cachedHtml);
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public boolean isEmpty() {
        return isEmpty;
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // The "whattodo" code is never submitted. Read-only parameters are left out when
        // onlyEditable is set.
        if (code.equals("whattodo") || (onlyEditable && !editable)) {
            return null;
        }
        return new LidTaskCodeValue(parameter.getId(), code, cachedHtml);
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        // HTML parameters contribute nothing to the view-value or named-value results.
        return null;
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        return null;
    }

    @OnClick(R.id.llRoot)
    void onRootClick() {
        edit();
    }

    private void edit() {
        // Both the runtime enabled flag and the parameter's editable flag must be set; otherwise
        // taps do nothing.
        if (enabled && editable) {
            HtmlEditorDialogFragment dialogFragment = HtmlEditorDialogFragment.newInstance(cachedHtml);
            dialogFragment.setListener(this);
            dialogFragment.show(fragmentManager, null);
        }
    }

    @Override
    public void hideDivider() {
        super.hideDivider();
        viewDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onHtmlEdited(String newHtml) {
        cachedHtml = newHtml;
        // Emptiness follows the edited HTML, so clearing it makes isEmpty true.
        isEmpty = StringUtils.isEmpty(newHtml);
        setHtml();
    }

    /**
     * This parameter does not display errors.
     */
    @Override
    public void showError(String errorMessage) {
    }

    /**
     * Forwards console messages to the supplied client. Full-screen requests are handled by laying
     * the page's view over the activity's decor view, which is a FrameLayout.
     */
    private class MyChrome extends WebChromeClient {

        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        MyChrome() {
            super();
        }

        // The page's action buttons report through the console to the client handed in.
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return webChromeClient != null ? webChromeClient.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onHideCustomView() {
            // Removes the view, restores the saved system UI flags and tells the page the view is
            // gone before dropping the callback, then requests portrait orientation.
            if (activity == null) {
                return;
            }
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            activity.getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            // Without an activity there is nowhere to show the view, so the page is told at once
            // that it was hidden.
            if (activity == null) {
                paramCustomViewCallback.onCustomViewHidden();
                return;
            }
            // A second request while a view is already shown hides the current view instead of
            // showing the new one.
            if (mCustomView != null) {
                onHideCustomView();
                return;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mCustomView = paramView;
            // The current system UI flags are saved before being overwritten below, so
            // onHideCustomView can restore them.
            mOriginalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            mOriginalOrientation = activity.getRequestedOrientation();
            mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) activity.getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Applies a fixed set of system UI visibility flags while the view fills the window.
            activity.getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }
}
