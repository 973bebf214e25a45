/*
 * Binds a QrCodeFragment to its layout. The constructor fills the avatar, QR image, error text,
 * name and progress bar fields from the source view, and routes debounced clicks on the back view
 * to onBackClick. unbind clears those fields and detaches the listener, and it throws if called a
 * second time.
 */
package app.major.studio.staff.screen.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class QrCodeFragment_ViewBinding implements Unbinder {

    private QrCodeFragment target;

    /**
     * The back view has no field in the fragment, so this reference is the only way unbind can
     * detach its listener.
     */
    private View ivBackView;

    @UiThread
    public QrCodeFragment_ViewBinding(final QrCodeFragment target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);

        // Throws if the layout has no ivBack view. The description names onBackClick, the method
        // this view drives.
        ivBackView = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        QrCodeFragment target = this.target;
        // A repeated unbind throws rather than silently clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.ivQrCode = null;
        target.tvError = null;
        target.tvName = null;
        target.pbLoader = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
