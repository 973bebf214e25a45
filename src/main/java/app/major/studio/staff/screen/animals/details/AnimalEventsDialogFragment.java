/*
 * Lists an animal's events in an alert dialog and turns a tap into a call on OnEventClickListener.
 * newInstance puts the oid and the events in the arguments. onCreate reads the events back, and
 * onCreateDialog inflates the layout, binds rvEvents and hands the events to the adapter. A tap on
 * "GoodsChangeGoodsID" calls onChangeNumberClick, any other tap calls onEventClick, and the dialog
 * then closes.
 */
package app.major.studio.staff.screen.animals.details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class AnimalEventsDialogFragment extends DialogFragment implements
        AnimalEventsDialogAdapter.OnClickItemListener {

  private static final String TAG_OID = "TAG_OID";
  private static final String TAG_EVENT_LIST = "TAG_EVENT_LIST";

  @BindView(R.id.rvEvents) RecyclerView rvEvents;

  private ArrayList<FarmEvent> animalEvents;
  private AnimalEventsDialogAdapter animalEventsDialogAdapter;
  private OnEventClickListener onClickEventListener;

  public static AnimalEventsDialogFragment newInstance(Long animalOid,
      ArrayList<FarmEvent> events) {
    Bundle args = new Bundle();
    // The Long is unboxed here, so a null animalOid throws NullPointerException.
    args.putLong(TAG_OID, animalOid);
    args.putParcelableArrayList(TAG_EVENT_LIST, events);

    AnimalEventsDialogFragment fragment = new AnimalEventsDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onStart() {
    super.onStart();
    if (getDialog() != null && getDialog().getWindow() != null) {
      // Runs in onStart, where the dialog's window exists, and replaces the default window
      // background with the rounded drawable.
      getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_wight_rounded);
    }
  }

  /**
   * Set before the dialog is shown; without it (a dialog the system recreated) a tap only closes
   * the dialog.
   */
  public void setListener(OnEventClickListener onClickEventListener) {
    this.onClickEventListener = onClickEventListener;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Events stay null when there are no arguments or the arguments are empty.
    if ((getArguments() != null) && !getArguments().isEmpty()) {
      animalEvents = getArguments().getParcelableArrayList(TAG_EVENT_LIST);
    }
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog alertDialog;
    View view =
        getActivity().getLayoutInflater().inflate(R.layout.dialog_animal_events, null);
    // Binding to the inflated view fills rvEvents before it is used below.
    ButterKnife.bind(this, view);

    // The adapter is reused if this instance builds its dialog again.
    if (animalEventsDialogAdapter == null) {
      animalEventsDialogAdapter = new AnimalEventsDialogAdapter(this);
    }

    rvEvents.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvEvents.setAdapter(animalEventsDialogAdapter);
    animalEventsDialogAdapter.setListEvents(animalEvents);

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(view);
    alertDialog = builder.create();
    return alertDialog;
  }

  @Override public void onDestroyView() {
    // Detaches the adapter when the dialog's view goes away.
    rvEvents.setAdapter(null);
    super.onDestroyView();
  }

  @Override public void onEventClick(FarmEvent
      event) {
    // A dialog the system recreated has no listener; the tap then only closes it.
    if (onClickEventListener == null) {
      dismiss();
      return;
    }
    // Putting the constant first sends a null action code to the else branch instead of throwing.
    if ("GoodsChangeGoodsID".equals(event.getActionCode())) {
      onClickEventListener.onChangeNumberClick();
    } else {
      onClickEventListener.onEventClick(event);
    }
    dismiss();
  }
}
