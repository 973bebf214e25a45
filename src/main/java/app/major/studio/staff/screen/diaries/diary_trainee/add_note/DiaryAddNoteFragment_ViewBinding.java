/*
 * Binds DiaryAddNoteFragment's view fields to its inflated layout and wires its create and back
 * buttons. The constructor fills eleven view fields by id, casting each to its field's type, and
 * attaches click listeners that call onCreateClick and onBackClick. unbind clears the fields and
 * listeners in one pass and succeeds only once per binding. Until unbind runs, each bound field on
 * the fragment refers to a view under source.
 */
package app.major.studio.staff.screen.diaries.diary_trainee.add_note;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DiaryAddNoteFragment_ViewBinding implements Unbinder {
    private DiaryAddNoteFragment target;

    private View btnCreateView;
    private View ivBackView;

    public DiaryAddNoteFragment_ViewBinding(final DiaryAddNoteFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // naming the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
        target.tilTheme = Utils.findRequiredViewAsType(source, R.id.tilTheme, "field 'tilTheme'", TextInputLayout.class);
        target.etTheme = Utils.findRequiredViewAsType(source, R.id.etTheme, "field 'etTheme'", EditText.class);
        target.ivArrowTheme = Utils.findRequiredViewAsType(source, R.id.ivArrowTheme, "field 'ivArrowTheme'", ImageView.class);
        target.tilAction = Utils.findRequiredViewAsType(source, R.id.tilAction, "field 'tilAction'", TextInputLayout.class);
        target.etAction = Utils.findRequiredViewAsType(source, R.id.etAction, "field 'etAction'", EditText.class);
        target.ivArrowAction = Utils.findRequiredViewAsType(source, R.id.ivArrowAction, "field 'ivArrowAction'", ImageView.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
        // btnCreate is both a field and a click target, so it is found once as a plain View and
        // then cast for the field; the plain reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnCreate, "field 'btnCreate' and method 'onCreateClick'");
        target.btnCreate = Utils.castView(view, R.id.btnCreate, "field 'btnCreate'", MaterialButton.class);
        btnCreateView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread runs the
        // re-enable it posts, so a quick double tap calls onCreateClick once and sends one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateClick();
            }
        });
        // The back arrow has no field, so only its View is kept, for detaching the listener later.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiaryAddNoteFragment target = this.target;
        // The first unbind nulls target, so any later call fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no views; code that still runs, such as showLoading, has
        // to check for null.
        target.tvTitle = null;
        target.pbLoader = null;
        target.svContent = null;
        target.tilTheme = null;
        target.etTheme = null;
        target.ivArrowTheme = null;
        target.tilAction = null;
        target.etAction = null;
        target.ivArrowAction = null;
        target.etDescription = null;
        target.btnCreate = null;

        // Removing the listeners drops the views' references to the anonymous classes, which
        // capture the fragment.
        btnCreateView.setOnClickListener(null);
        btnCreateView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
