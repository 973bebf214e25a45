/*
 * Connects MovementsScanFragment's view fields and click handlers to its layout through
 * ButterKnife, after the base class binding has run via super. The constructor looks up each
 * required view in source, casts it to the field's type, stores it on the target, and attaches a
 * debouncing click listener that calls the matching target method. Each clickable view is also
 * kept in a private field of this binding so unbind can later remove its listener. unbind must run
 * at most once: it clears the target's fields and listeners, then lets the base binding clear its
 * own.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.animals.movements.BaseMovementScanFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovementsScanFragment_ViewBinding extends BaseMovementScanFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the binding has already
   * been cleared.
   */
  private MovementsScanFragment target;

  /**
   * Each view field below keeps a clicked view only so unbind can remove its listener; the target
   * may or may not also hold that view in a field of its own.
   */
  private View viewFabUp;

  private View viewFabCancelShipment;

  private View viewBtnSave;

  private View viewBtnSubmit;

  private View viewFabShowNoteDialog;

  private View viewFabNote;

  private View viewFabAdd;

  private View viewFabScan;

  private View viewIvSort;

  public MovementsScanFragment_ViewBinding(MovementsScanFragment target, View source) {
    // The base binding runs first, so any views it binds are set before the fields below are
    // assigned.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, and the quoted description goes into that error message.
    target.coordinatorRoot = Utils.findRequiredViewAsType(source, R.id.coordinatorRoot, "field 'coordinatorRoot'", CoordinatorLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStorageFrom = Utils.findRequiredViewAsType(source, R.id.tvStorageFrom, "field 'tvStorageFrom'", TextView.class);
    target.tvStorageTo = Utils.findRequiredViewAsType(source, R.id.tvStorageTo, "field 'tvStorageTo'", TextView.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tvCounter, "field 'tvCounter'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    // One lookup serves two purposes: the view is cast into the target's field and also gets a
    // click listener, so the description names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.fabUp, "field 'fabUp' and method 'onUpClick'");
    target.fabUp = Utils.castView(view, R.id.fabUp, "field 'fabUp'", FloatingActionButton.class);
    viewFabUp = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onUpClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCancelShipment, "field 'fabCancelShipment' and method 'onCancelShipmentClick'");
    target.fabCancelShipment = Utils.castView(view, R.id.fabCancelShipment, "field 'fabCancelShipment'", FloatingActionButton.class);
    viewFabCancelShipment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelShipmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", MaterialButton.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabShowNoteDialog, "field 'fabShowNoteDialog' and method 'showNoteDialog'");
    target.fabShowNoteDialog = Utils.castView(view, R.id.fabShowNoteDialog, "field 'fabShowNoteDialog'", ImageView.class);
    viewFabShowNoteDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNoteDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabNote, "field 'fabNote' and method 'onItemNoteClick'");
    target.fabNote = Utils.castView(view, R.id.fabNote, "field 'fabNote'", ImageView.class);
    viewFabNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemNoteClick();
      }
    });
    // fabAdd, fabScan and ivSort are looked up only to attach click handlers, so no target field
    // is assigned for them, and their only reference is kept in this binding.
    view = Utils.findRequiredView(source, R.id.fabAdd, "method 'onAddClick'");
    viewFabAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabScan, "method 'onScanClick'");
    viewFabScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSort, "method 'onSortClick'");
    viewIvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled at once, so a second call finds null
    // and throws instead of clearing things twice.
    MovementsScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorRoot = null;
    target.etSearch = null;
    target.tvTitle = null;
    target.tvStorageFrom = null;
    target.tvStorageTo = null;
    target.tvCounter = null;
    target.rvItems = null;
    target.fabUp = null;
    target.fabCancelShipment = null;
    target.btnSave = null;
    target.btnSubmit = null;
    target.fabShowNoteDialog = null;
    target.fabNote = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners, which
    // hold the target, no longer keep the fragment reachable from its views.
    viewFabUp.setOnClickListener(null);
    viewFabUp = null;
    viewFabCancelShipment.setOnClickListener(null);
    viewFabCancelShipment = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewFabShowNoteDialog.setOnClickListener(null);
    viewFabShowNoteDialog = null;
    viewFabNote.setOnClickListener(null);
    viewFabNote = null;
    viewFabAdd.setOnClickListener(null);
    viewFabAdd = null;
    viewFabScan.setOnClickListener(null);
    viewFabScan = null;
    viewIvSort.setOnClickListener(null);
    viewIvSort = null;

    // The base binding is cleared last, after every field and listener that belongs to this
    // subclass.
    super.unbind();
  }
}
