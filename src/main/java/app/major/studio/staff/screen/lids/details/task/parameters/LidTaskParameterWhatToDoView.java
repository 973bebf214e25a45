/*
 * Shows a parameter's HTML in a transparent WebView with a hide control, and reports to a shared
 * counter when its content is done. The counter is a MutableLiveData that init lowers at once when
 * there is nothing to show; otherwise the page-finished callback lowers it after loading. Tapping
 * the hide control hands statusOid to the listener, or shows an error toast when statusOid is
 * missing. Only the first constructor sets the parameter, listener, counter and statusOid; the
 * others leave all four null, so they always take the empty path.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.support.WebViewUtils;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class LidTaskParameterWhatToDoView extends ConstraintLayout {

    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.webView)
    WebView webView;

    private LidTaskParameter parameter;

    /**
     * Boxed so that a missing status can be told apart; onHideClick unboxes it after the null
     * check.
     */
    private Long statusOid;

    private OnHideWhatTodoListener listener;

    /**
     * Counter shared with other HTML views; this view lowers it by one when its content is done.
     */
    private MutableLiveData<Integer> htmlViewsLoadingListener;

    private String cachedHtml;

    /**
     * Set once in init; true when there is no parameter or no value to show.
     */
    private boolean isEmpty;

    // region [Constructors]
    public LidTaskParameterWhatToDoView(Context context, LidTaskParameter parameter, OnHideWhatTodoListener listener, MutableLiveData<Integer> htmlViewsLoadingListener, Long statusOid) {
        super(context);
        this.parameter = parameter;
        this.statusOid = statusOid;
        this.listener = listener;
        this.htmlViewsLoadingListener = htmlViewsLoadingListener;
        init(context);
    }

    public LidTaskParameterWhatToDoView(Context context) {
        super(context);
        init(context);
    }

    public LidTaskParameterWhatToDoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LidTaskParameterWhatToDoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    // endregion

    // region [Lifecycle]
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.item_lid_task_parameter_what_to_do, this, true);
        ButterKnife.bind(this, rootView);

        int padding = DensityUtils.dpToPx(8);
        setPadding(padding, padding, padding, padding);

        this.isEmpty = parameter == null || StringUtils.isEmpty(parameter.getValueViewAsString());

        if (this.isEmpty) {
            // Example: a counter at 3 drops to 2; an unset counter is set to 0 rather than
            // decremented.
            if (htmlViewsLoadingListener != null) {
                htmlViewsLoadingListener.setValue(
                        (htmlViewsLoadingListener.getValue()) != null ? (htmlViewsLoadingListener.getValue() - 1) : 0);
            }
            // Returning here leaves the WebView with no client and no content.
            return;
        }

        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Re-measures the root now that the page has content, so the view's height can
                // follow the loaded HTML.
                clRoot.requestLayout();
                // Same decrement as on the empty path, applied once loading finishes.
                if (htmlViewsLoadingListener != null) {
                    htmlViewsLoadingListener.setValue(
                            (htmlViewsLoadingListener.getValue()) == null ? 0 : (htmlViewsLoadingListener.getValue() - 1));
                }
            }
        });
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled for the loaded HTML, and the default font size is set to 14.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultFontSize(14);

        // Keeps the raw HTML in a field; a null value becomes an empty string.
        cachedHtml = parameter.getValueViewAsString() == null ? "" : parameter.getValueViewAsString();
        // Loads with a null base URL and a null history URL; the markup first passes through
        // WebViewUtils.wrapHtmlWithStyle.
        webView.loadDataWithBaseURL(null, WebViewUtils.wrapHtmlWithStyle(cachedHtml), "text/html", "UTF-8",null);
    }

    /**
     * Wired through the ViewBinding's debounced click on viewHideClickHandler.
     */
    @OnClick(R.id.viewHideClickHandler)
    void onHideClick() {
        if (statusOid == null) {
            Toast.makeText(getContext(), "Ошибка", Toast.LENGTH_SHORT).show();
            return;
        }
        // The listener must be set whenever statusOid is; only the first constructor sets both.
        listener.onHideWhatTodo(statusOid);
    }

    /**
     * Receives the unboxed status id when the user asks to hide this block.
     */
    public interface OnHideWhatTodoListener {
        void onHideWhatTodo(long statusOid);
    }
    //endregion
}
