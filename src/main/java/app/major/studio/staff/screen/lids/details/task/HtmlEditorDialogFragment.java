/*
 * Full-screen dialog that edits an HTML string in a rich text editor. The starting HTML comes from
 * the arguments set by newInstance. The undo, redo, bold, italic and underline buttons call the
 * matching editor commands. Save hands the editor's current HTML to the listener and closes; back
 * closes without a callback. The listener is a plain field that is not kept in the arguments, so a
 * dialog that has been recreated has none until setListener is called again, and save then only
 * dismisses.
 */
package app.major.studio.staff.screen.lids.details.task;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.utils.DensityUtils;

import jp.wasabeef.richeditor.RichEditor;

public class HtmlEditorDialogFragment extends DialogFragment {

    private static final String HTML_ARGUMENTS_KEY = "HTML_ARGUMENTS_KEY";

    private HtmlEditorListener listener;

    private ImageView ivSave;

    public HtmlEditorDialogFragment() {
    }

    public static HtmlEditorDialogFragment newInstance(String html) {
        Bundle args = new Bundle();
        args.putString(HTML_ARGUMENTS_KEY, html);
        HtmlEditorDialogFragment fragment = new HtmlEditorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with the app theme gives the dialog the normal app look instead of the
        // default dialog frame.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and then there is no
        // window to animate.
        if(getDialog() == null) return;
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read without a null check, so the dialog must be created through
        // newInstance.
        String html = getArguments().getString(HTML_ARGUMENTS_KEY);
        // Inflating with a null parent leaves sizing to the dialog window.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_html_editor, null);

        ImageView ivBack = view.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> dismiss());

        RichEditor editor = view.findViewById(R.id.editor);
        // 6 dp of horizontal padding keeps the text off the edges; DensityUtils turns it into
        // pixels for the current screen.
        editor.setPadding(DensityUtils.dpToPx(6), 0, DensityUtils.dpToPx(6), 0);
        editor.setHtml(html);

        ImageView ivUndo = view.findViewById(R.id.ivUndo);
        ivUndo.setOnClickListener(v -> editor.undo());

        ImageView ivRedo = view.findViewById(R.id.ivRedo);
        ivRedo.setOnClickListener(v -> editor.redo());

        TextView tvBold = view.findViewById(R.id.tvBold);
        tvBold.setOnClickListener(v -> editor.setBold());

        TextView tvItalic = view.findViewById(R.id.tvItalic);
        tvItalic.setOnClickListener(v -> editor.setItalic());

        TextView tvUnderline = view.findViewById(R.id.tvUnderline);
        tvUnderline.setOnClickListener(v -> editor.setUnderline());

        // The span covers index 0 to 1, the single "U", so the button label is drawn underlined
        // like the style it applies.
        SpannableString content = new SpannableString("U");
        content.setSpan(new UnderlineSpan(), 0, 1, 0);
        tvUnderline.setText(content);

        ivSave = view.findViewById(R.id.ivSave);
        // The HTML is read when save is clicked, so it includes every edit made up to that moment.
        ivSave.setOnClickListener(v -> {
            if(listener != null){
                listener.onHtmlEdited(editor.getHtml());
            }
            dismiss();
        });

        return view;
    }

    public void setListener(HtmlEditorListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the edited HTML once, on save.
     */
    public interface HtmlEditorListener{
        void onHtmlEdited(String html);
    }
}
