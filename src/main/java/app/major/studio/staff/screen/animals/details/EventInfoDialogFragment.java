/*
 * Shows a block of HTML, given when the fragment is created, in a WebView inside an AlertDialog
 * with a single OK button. onCreateDialog inflates the layout, binds the WebView, wraps the HTML
 * with WebViewUtils and loads it. onStart then replaces the window background with a rounded
 * drawable.
 */
package app.major.studio.staff.screen.animals.details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.staff.support.WebViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EventInfoDialogFragment extends DialogFragment
{
	private static final String	HTML_ARGUMENT_KEY = "HTML_ARGUMENT_KEY";

	@BindView(R.id.webView)
	WebView webView;

	public static EventInfoDialogFragment newInstance(String html)
	{
		Bundle args = new Bundle();
		args.putString(HTML_ARGUMENT_KEY, html);

		EventInfoDialogFragment fr = new EventInfoDialogFragment();
		fr.setArguments(args);
		return fr;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
	{
		LayoutInflater inflater;
		View view;

		inflater = getActivity().getLayoutInflater();
		view = inflater.inflate(R.layout.dialog_event_info, null);
		ButterKnife.bind(this, view);

		// Without arguments the page is built from an empty string.
		String html = "";
		if(getArguments() != null) {
			html = getArguments().getString(HTML_ARGUMENT_KEY);
		}

		AlertDialog dialog = new AlertDialog.Builder(getActivity())
				.setView(view)
				.setPositiveButton("Ок", (di, i) -> di.dismiss()).create();

		// Set before the content loads, so the page is laid out with this default font size.
		webView.getSettings().setDefaultFontSize(14);
		// A null base URL and an explicit mime type and encoding make the WebView render the
		// wrapped string directly as the page.
		webView.loadDataWithBaseURL(null, WebViewUtils.wrapHtmlWithStyle(html), "text/html", "UTF-8", null);

		return dialog;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// The dialog window exists only once the dialog has been created, so the background is set
		// here, with null checks.
		if(getDialog() != null && getDialog().getWindow() != null) {
			getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
		}
	}
}
