/*
 * Shows lid options in an alert dialog. newInstance puts the options and a parcelable listener
 * into the fragment arguments. onCreateDialog reads both back, binds the list view and wraps the
 * listener. With the wrapper, a plain option tap also dismisses the dialog, while switch changes
 * leave it open. onStart then gives the dialog window a rounded background.
 */
package app.major.studio.staff.screen.lids.details.options;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.LidOption;
import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class LidOptionsDialogFragment extends DialogFragment {

  @BindView(R.id.rvOptions) RecyclerView rvOptions;

  private static final String OPTIONS_ARGUMENTS_KEY = "OPTIONS_ARGUMENTS_KEY";
  private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";

  /**
   * Both values go into the arguments bundle, so the listener must be Parcelable to be stored
   * there next to the option list.
   */
  public static LidOptionsDialogFragment newInstance(ArrayList<LidOption> options,
      OnLidOptionClickListener clickListener) {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(OPTIONS_ARGUMENTS_KEY, options);
    bundle.putParcelable(LISTENER_ARGUMENTS_KEY, clickListener);
    LidOptionsDialogFragment fragment = new LidOptionsDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The layout is inflated with no parent because the AlertDialog, not a container, becomes the
    // owner of the view.
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_lid_options, null);
    // Binding must come before the list view is used below, or rvOptions is still null.
    ButterKnife.bind(this, view);
    List<LidOption> options = getArguments().getParcelableArrayList(OPTIONS_ARGUMENTS_KEY);
    OnLidOptionClickListener listener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
    // Wraps the caller's listener so each event is forwarded first and the dialog can then react
    // to it.
    LidOptionsAdapter optionsAdapter = new LidOptionsAdapter(options, new OnLidOptionClickListener() {
      @Override
      public void onOptionClick(LidOption option) {
        listener.onOptionClick(option);
        // Dismissing after forwarding lets the caller act on the option before the dialog closes.
        dismiss();
      }

      @Override
      public void onSwitchChecked(LidOption option, boolean isChecked) {
        listener.onSwitchChecked(option, isChecked);
      }

      @Override
      public int describeContents() {
        return 0;
      }

      // Nothing is written, so this wrapper carries no state if it is parcelled.
      @Override
      public void writeToParcel(Parcel dest, int flags) {

      }
    });
    // Stable ids rely on the adapter's getItemId, which returns each option's type.
    optionsAdapter.setHasStableIds(true);
    rvOptions.setHasFixedSize(true);
    rvOptions.setAdapter(optionsAdapter);
    return new AlertDialog.Builder(getActivity())
            .setView(view)
            .create();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The dialog and its window exist only once onCreateDialog has run, so both are checked before
    // the background is set.
    if (getDialog() != null && getDialog().getWindow() != null) {
      Window window = getDialog().getWindow();
      window.setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }
  }
}
