/*
 * Asks the user for a reason in a themed dialog with a text field, an OK button and a Cancel
 * button. OK accepts only text that is not blank after trimming; the untrimmed text then goes to
 * the listener, if one is set, and the dialog closes. Blank input shows a toast and keeps the
 * dialog open. This fragment binds its own views with ButterKnife in onViewCreated, unbinds them
 * in onDestroyView, and opens the keyboard on the field.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class FarmReasonDeltaDialogFragment extends DialogFragment {

  private OnReasonDeltaEnteredListener listener;
  private Unbinder unbinder;

  @BindView(R.id.etReason)
  EditText etReason;
  @BindView(R.id.btnOk)
  View btnOk;
  @BindView(R.id.btnCancel)
  View btnCancel;

  public static FarmReasonDeltaDialogFragment newInstance() {
    Bundle args = new Bundle();

    FarmReasonDeltaDialogFragment fragment = new FarmReasonDeltaDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TypedValue typedValue = new TypedValue();
    // Resolves the theme's alertDialogTheme attribute to a style resource, so the dialog uses the
    // same style as the app's alert dialogs. Passing true follows references through to the final
    // resource id.
    getContext().getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
    setStyle(STYLE_NORMAL, typedValue.resourceId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_farm_reason_delta, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The window background is replaced with a rounded drawable, which requires the dialog's
    // window to exist at this point.
    getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_wight_rounded);

    unbinder = ButterKnife.bind(this, view);

    btnOk.setOnClickListener(v -> {
      String reason = etReason.getText().toString();

      // Trimming only for the check means input of just spaces is rejected.
      if (StringUtils.isEmpty(reason.trim())) {
        Toast.makeText(getContext(), "Укажите причину", Toast.LENGTH_SHORT).show();
      } else {
        if (listener != null) {
          // The reason is passed untrimmed, so any leading or trailing spaces reach the listener.
          listener.onReasonDeltaEntered(reason);
        }
        dismiss();
      }
    });

    btnCancel.setOnClickListener(v -> dismiss());

    // Posting delays showing the keyboard until the field is attached and can take focus.
    etReason.post(() -> {
      KeyboardUtils.showKeyboard(getContext(), etReason);
    });
  }

  public void setListener(OnReasonDeltaEnteredListener listener) {
    this.listener = listener;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder is assigned in onViewCreated, so this relies on that method having run.
    unbinder.unbind();
  }

  public interface OnReasonDeltaEnteredListener {
    void onReasonDeltaEntered(String reason);
  }
}
