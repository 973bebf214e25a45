/*
 * Binds an ImageEditorActivity to its window. It stores the image view, the two seek bars and the
 * submit button in the activity's fields. Clicks on submit and skip go to onSubmitClick and
 * onSkipClick through debounced listeners. unbind() nulls the fields, removes both listeners, and
 * throws if called twice.
 */
package app.major.studio.staff.screen.files.add_file;

import android.view.View;
import android.widget.SeekBar;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class ImageEditorActivity_ViewBinding implements Unbinder {
  private ImageEditorActivity target;

  private View btnSubmitViewRef;

  private View tvSkipViewRef;

  /**
   * The window's decor view is the lookup root, so this constructor must run after setContentView
   * has added the layout.
   */
  public ImageEditorActivity_ViewBinding(ImageEditorActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ImageEditorActivity_ViewBinding(ImageEditorActivity target, View source) {
    this.target = target;

    target.gpuImageView = Utils.findRequiredViewAsType(source, R.id.gpuImageView, "field 'gpuImageView'", GPUImageView.class);
    target.seekbarBrightness = Utils.findRequiredViewAsType(source, R.id.seekbarBrightness, "field 'seekbarBrightness'", SeekBar.class);
    target.seekbarContrast = Utils.findRequiredViewAsType(source, R.id.seekbarContrast, "field 'seekbarContrast'", SeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // Skip has a handler but no field, so its view is kept only so its listener can be cleared
    // later.
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'onSkipClick'");
    tvSkipViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImageEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gpuImageView = null;
    target.seekbarBrightness = null;
    target.seekbarContrast = null;
    target.btnSubmit = null;

    // The anonymous listeners reference target, so clearing them stops the views from keeping the
    // activity reachable.
    btnSubmitViewRef.setOnClickListener(null);
    btnSubmitViewRef = null;
    tvSkipViewRef.setOnClickListener(null);
    tvSkipViewRef = null;
  }
}
