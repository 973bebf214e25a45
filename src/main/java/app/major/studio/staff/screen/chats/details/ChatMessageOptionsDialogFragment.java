/*
 * Bottom sheet that offers a copy action for the text of one chat message. newInstance puts the
 * text and a Parcelable listener into the arguments, so both can be restored along with the
 * fragment. onViewCreated reads them back, and a click on the copy row passes the text to the
 * listener and then closes the sheet.
 */
package app.major.studio.staff.screen.chats.details;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class ChatMessageOptionsDialogFragment extends CustomBottomSheetDialogFragment {

    private static final String MESSAGE_ARGUMENTS_KEY = "MESSAGE_ARGUMENTS_KEY";
    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";

    @BindView(R.id.tvCopyMessage)
    TextView tvCopyMessage;

    /**
     * Both stay null until onViewCreated reads the arguments.
     */
    private String chatMessage;
    private ChatMessageOptionsClickListener clickListener = null;

    //region Setup
    public static ChatMessageOptionsDialogFragment newInstance(String chatMessage, ChatMessageOptionsClickListener clickListener) {
        ChatMessageOptionsDialogFragment fragment = new ChatMessageOptionsDialogFragment();
        Bundle args = new Bundle();
        args.putString(MESSAGE_ARGUMENTS_KEY, chatMessage);
        // The listener must be Parcelable to be stored in the bundle; once restored from a parcel,
        // it may be a different object from the one passed in.
        args.putParcelable(LISTENER_ARGUMENTS_KEY, clickListener);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    //region Lifecycle
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && !getArguments().isEmpty()) {
            chatMessage = getArguments().getString(MESSAGE_ARGUMENTS_KEY);
            clickListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
        }
        // If the text or the listener is missing, an error toast is shown and the sheet is
        // dismissed. onCopyClick checks both again, so a click that arrives before the dismissal
        // takes effect does nothing.
        if (chatMessage == null || clickListener == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }
    //endregion

    //region Actions
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_message_options;
    }

    @OnClick(R.id.tvCopyMessage)
    void onCopyClick() {
        // The listener is called before dismiss, so the copy is handled while the sheet is still
        // attached.
        if (clickListener != null && chatMessage != null) {
            clickListener.onCopyMessage(chatMessage);
            dismiss();
        }
    }

    //endregion

    public interface ChatMessageOptionsClickListener extends Parcelable {

        void onCopyMessage(String message);

    }
}
