package app.major.studio.staff.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;

/**
 * Dialog showing an HTML fragment with the app's web view styles. The HTML travels in the
 * arguments, so it survives recreation.
 */
public class WebViewDialogFragment extends DialogFragment {
    private static final String HTML_ARGUMENTS_KEY = "HTML_ARGUMENTS_KEY";

    public static WebViewDialogFragment newInstance(String html) {
        Bundle arguments = new Bundle();
        arguments.putString(HTML_ARGUMENTS_KEY, html);

        WebViewDialogFragment fragment = new WebViewDialogFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        // The theme background keeps the dark mode's white text readable.
        webView.setBackgroundColor(getResources().getColor(R.color.background, null));
        webView.loadDataWithBaseURL(null, WebViewUtils.wrapHtmlWithStyle(requireArguments().getString(HTML_ARGUMENTS_KEY)),
                "text/html", "UTF-8", null);
        return webView;
    }
}
