/*
 * Connects an AddFileDialogFragment to its inflated view. The constructor looks up nine required
 * views by id and stores them in the fragment's fields. It also attaches click listeners that send
 * taps on the type field, the add-file text and the submit button to the fragment's handler
 * methods. unbind() undoes this by nulling those fields and detaching the three listeners.
 */
package app.major.studio.staff.screen.files.add_file;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AddFileDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in. unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AddFileDialogFragment target;

  /**
   * The ...ViewRef fields keep the clickable views themselves, so unbind() can still reach them to
   * remove their listeners.
   */
  private View etTypeViewRef;

  private View tvAddFileViewRef;

  private View btnSubmitViewRef;

  public AddFileDialogFragment_ViewBinding(AddFileDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class; the string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tilType = Utils.findRequiredViewAsType(source, R.id.tilType, "field 'tilType'", TextInputLayout.class);
    View view;
    // etType needs both a field and a click handler, so it is found once as a plain View, then
    // cast, then kept.
    view = Utils.findRequiredView(source, R.id.etType, "field 'etType' and method 'onFileTypeClick'");
    target.etType = Utils.castView(view, R.id.etType, "field 'etType'", EditText.class);
    etTypeViewRef = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before its posted re-enable
    // runs, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileTypeClick();
      }
    });
    target.tilNote = Utils.findRequiredViewAsType(source, R.id.tilNote, "field 'tilNote'", TextInputLayout.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rvFiles, "field 'rvFiles'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddFile, "field 'tvAddFile' and method 'onAddFileClick'");
    target.tvAddFile = Utils.castView(view, R.id.tvAddFile, "field 'tvAddFile'", TextView.class);
    tvAddFileViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddFileDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pbLoader = null;
    target.tilType = null;
    target.etType = null;
    target.tilNote = null;
    target.etNote = null;
    target.rvFiles = null;
    target.tvAddFile = null;
    target.btnSubmit = null;

    // The anonymous listeners hold target, so detaching them keeps the views from referencing the
    // fragment after unbinding.
    etTypeViewRef.setOnClickListener(null);
    etTypeViewRef = null;
    tvAddFileViewRef.setOnClickListener(null);
    tvAddFileViewRef = null;
    btnSubmitViewRef.setOnClickListener(null);
    btnSubmitViewRef = null;
  }
}
