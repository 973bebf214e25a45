/*
 * Connects DiaryNoteAddCommentFragment to its inflated layout. The constructor finds the comment
 * field and the two clickable views under the given root and routes their clicks to onCommentClick
 * and onBackClick. unbind undoes all of it and succeeds only once per binding, because it clears
 * target first and a second call then throws.
 */
package app.major.studio.staff.screen.diaries.diary_trainee.add_comment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiaryNoteAddCommentFragment_ViewBinding implements Unbinder {
    private DiaryNoteAddCommentFragment target;

    private View btnCommentView;
    private View ivBackView;

    public DiaryNoteAddCommentFragment_ViewBinding(final DiaryNoteAddCommentFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view is not an EditText; the string
        // names the field in that error.
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnComment, "method 'onCommentClick'");
        btnCommentView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread runs the
        // re-enable it posts, so a quick double tap calls onCommentClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentClick();
            }
        });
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
        DiaryNoteAddCommentFragment target = this.target;
        // The first unbind nulls target, so any later call fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etComment = null;

        // Removing the listeners drops the views' references to the anonymous classes, which
        // capture the fragment.
        btnCommentView.setOnClickListener(null);
        btnCommentView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
