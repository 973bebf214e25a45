/*
 * Binds LidNotesPagerFragment's view fields to views looked up by id in the given root, and routes
 * clicks on the send button to onSend. The constructor does all lookups at once. unbind nulls each
 * bound field and removes the click listener, after which the fragment's null checks on
 * ivAttachment and tvError treat the views as gone.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LidNotesPagerFragment_ViewBinding implements Unbinder {
    private LidNotesPagerFragment target;

    /**
     * Keeps the send button so unbind can remove its click listener.
     */
    private View view7f0a0466;

    @UiThread
    public LidNotesPagerFragment_ViewBinding(final LidNotesPagerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found or the view has another type,
        // naming the quoted field in the message.
        target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvNotes'", RecyclerView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        target.clInput = Utils.findRequiredViewAsType(source, R.id.clInput, "field 'clInput'", ConstraintLayout.class);
        target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.ivAttachment, "field 'ivAttachment'", ImageView.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
        // The same lookup serves both the ivSend field and the click binding.
        view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'onSend'");
        target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
        view7f0a0466 = view;
        // ButterKnife's debouncing listener ignores further clicks that arrive before the current
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSend();
            }
        });
        target.mpbLoader = Utils.findRequiredViewAsType(source, R.id.mpbLoader, "field 'mpbLoader'", MaterialProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LidNotesPagerFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNotes = null;
        target.tvError = null;
        target.clInput = null;
        target.ivAttachment = null;
        target.etMessage = null;
        target.ivSend = null;
        target.mpbLoader = null;

        view7f0a0466.setOnClickListener(null);
        view7f0a0466 = null;
    }
}
