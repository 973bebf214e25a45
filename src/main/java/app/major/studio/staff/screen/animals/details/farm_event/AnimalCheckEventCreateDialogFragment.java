/*
 * Shows the result of a check made before an animal event is created and lets the user confirm,
 * cancel or acknowledge it. newInstance puts the check response, event name and listener into the
 * arguments, onCreate reads them back, and onCreateDialog builds an AlertDialog from
 * dialog_check_create_anima_event filled from the response. Sort type 2 turns the dialog into a
 * confirmation with submit and cancel; other types keep the layout as inflated. Each button
 * reports to the listener and then dismisses, and every dismissal also calls
 * listener.onDismissDialog.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.api.response.EventCheckBeforeCreateResponse;
import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Animal Check Event Create DialogFragment
 *
 */
public class AnimalCheckEventCreateDialogFragment extends DialogFragment {

    /**
     * Argument keys shared by newInstance and onCreate; both must use the same names.
     */
    private static final String EVENT_CHECK_RESPONSE = "EVENT_CHECK_RESPONSE";
    private static final String ON_SUBMIT_LISTENER = "ON_SUBMIT_LISTENER";
    private static final String EVENT_NAME = "EVENT_NAME";

    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvAttention)
    TextView tvAttention;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.flCancel)
    FrameLayout flCancel;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.flSubmit)
    FrameLayout flSubmit;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.flDone)
    FrameLayout flDone;

    private EventCheckBeforeCreateResponse eventCheck;
    private String eventName;
    private OnSubmitCreateMedicalEventListener listener;

    public static AnimalCheckEventCreateDialogFragment newInstance(EventCheckBeforeCreateResponse eventCheck, String eventName, OnSubmitCreateMedicalEventListener listener) {
        Bundle args = new Bundle();
        args.putParcelable(EVENT_CHECK_RESPONSE, eventCheck);
        // The listener has to be Parcelable to go into the arguments, and onCreate reads it back
        // in the same way as the check response.
        args.putParcelable(ON_SUBMIT_LISTENER, listener);
        args.putString(EVENT_NAME, eventName);
        AnimalCheckEventCreateDialogFragment fragment = new AnimalCheckEventCreateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or an empty bundle, eventCheck, listener and eventName stay null.
        if (getArguments() != null && !getArguments().isEmpty()) {
            eventCheck = getArguments().getParcelable(EVENT_CHECK_RESPONSE);
            listener = getArguments().getParcelable(ON_SUBMIT_LISTENER);
            eventName = getArguments().getString(EVENT_NAME);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog or its window may be null, for example when the fragment is not shown as a
        // dialog, so both are checked before the background is set.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_wight_rounded);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs however the dialog closes, including after each button handler below calls dismiss.
        listener.onDismissDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Views are bound here because the dialog supplies its own content view; onCreate has
        // already run, so eventCheck and eventName are set.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_check_create_anima_event, null);
        ButterKnife.bind(this, view);

        // Without text in the response, the message from the layout stays as it is.
        if (eventCheck != null && !StringUtils.isEmpty(eventCheck.getText())) {
            tvMessage.setText(eventCheck.getText());
        }

        if (eventCheck != null && eventCheck.getSortForType() != null) {
            // Only type 2 changes the layout: it fills in a confirmation question naming the
            // event, sets the button labels, shows the question, attention, submit and cancel, and
            // hides Done. Any other non-null type leaves the layout unchanged.
            if (eventCheck.getSortForType() == 2) {
                String question = "Вы уверены, что хотите добавить событие " + eventName + "?";
                tvQuestion.setText(question);
                tvSubmit.setText("Уверен");
                tvCancel.setText("Отменить");
                tvQuestion.setVisibility(View.VISIBLE);
                tvAttention.setVisibility(View.VISIBLE);
                flSubmit.setVisibility(View.VISIBLE);
                flCancel.setVisibility(View.VISIBLE);
                flDone.setVisibility(View.GONE);
            }
        } else {
            // With no response, or a response without a sort type, the dialog is dismissed
            // straight away.
            dismiss();
        }

        flCancel.setOnClickListener(v -> dismiss());
        flSubmit.setOnClickListener(v -> {
            // Submit reports only the check index; Done below also passes the sort type, so the
            // listener can tell the two answers apart.
            listener.onSuccess(eventCheck.getIndex());
            dismiss();
        });
        flDone.setOnClickListener(v -> {
            listener.onDone(eventCheck.getIndex(), eventCheck.getSortForType());
            dismiss();
        });

        // The builder adds no title or buttons of its own; every action comes from the inflated
        // view.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setView(view);

        return builder.create();
    }
}
