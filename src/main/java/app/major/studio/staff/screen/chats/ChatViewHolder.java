package app.major.studio.staff.screen.chats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.api.Api;
import app.major.studio.models.Chat;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.util.Locale;

/**
 * Chat list row with a pin action revealed by swiping.
 */
public class ChatViewHolder extends BaseViewHolder {

  @BindView(R.id.swipeRevealLayout)
  SwipeRevealLayout swipeRevealLayout;
  @BindView(R.id.clMessage)
  ConstraintLayout clMessage;
  @BindView(R.id.ivAvatar)
  ImageView ivAvatar;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.tvMessage)
  TextView tvMessage;
  @BindView(R.id.tvDate)
  TextView tvDate;
  @BindView(R.id.tvMessagesCount)
  TextView tvMessagesCount;
  @BindView(R.id.ivPinned)
  ImageView ivPinned;
  @BindView(R.id.clPin)
  ConstraintLayout clPin;
  @BindView(R.id.tvPin)
  TextView tvPin;

  public ChatViewHolder(View v) {
    super(v);
  }

  public static ChatViewHolder create(ViewGroup parent) {
    View v = generateView(parent, R.layout.item_chat);
    return new ChatViewHolder(v);
  }

  public void bind(Chat chat, ChatsAdapter.OnChatClickListener listener) {
    // Listeners are set on every bind so the lambdas capture the chat now shown in this recycled
    // holder. The position is read at click time and may be NO_POSITION (-1) while the row is
    // being removed.
    clMessage.setOnClickListener(view -> {
      if (listener != null) {
        listener.onChatClick(chat, getAdapterPosition());
      }
    });

    clPin.setOnClickListener(view -> {
      // The swipe panel closes with animation before the pin callback, so the row shuts even when
      // no listener is set.
      swipeRevealLayout.close(true);
      if (listener != null) {
        listener.onPinClick(chat);
      }
    });

    if (chat.getUserFrom() != null) {
      if (chat.getUserFrom().getEmployeeOid() != null) {
        String path = Api.AVATAR_URL
            + chat.getUserFrom().getEmployeeOid();
        PicassoWithAuth
            .getInstance(getHolderContext())
            .load(path)
            .fit()
            .centerCrop()
            .transform(new RoundedTransformation())
            .error(R.drawable.avatar_placeholder)
            .into(ivAvatar);
      } else {
        PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivAvatar);
        ivAvatar.setImageResource(R.drawable.avatar_placeholder);
      }
      if (!StringUtils.isEmpty(chat.getUserFrom().getName())) {
        tvName.setText(chat.getUserFrom().getName());
      } else {
        tvName.setText("-");
      }
    } else {
      PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivAvatar);
      ivAvatar.setImageResource(R.drawable.avatar_placeholder);
      tvName.setText("-");
    }

    if (!StringUtils.isEmpty(chat.getLastMessageText())) {
      tvMessage.setText(chat.getLastMessageText());
      tvMessage.setVisibility(View.VISIBLE);
    } else {
      tvMessage.setVisibility(View.INVISIBLE);
    }

    // A null or zero unread count hides the badge and frees its space.
    if (chat.getUnreadMessages() != null && chat.getUnreadMessages() > 0) {
      tvMessagesCount.setText(Integer.toString(chat.getUnreadMessages()));
      tvMessagesCount.setVisibility(View.VISIBLE);
    } else {
      tvMessagesCount.setVisibility(View.GONE);
    }

    if (!StringUtils.isEmpty(chat.getLastMessageDate())) {
      try {
        // On a ParseException the date shows "-". The failure is logged to Crashlytics with the
        // sender id and the raw date.
        tvDate.setText(DateUtils.formatDefault(DateUtils.parseFullDate(chat.getLastMessageDate())));
      } catch (ParseException e) {
        tvDate.setText("-");
        String log = String.format(
            Locale.getDefault(),
            "ChatViewHolder Parse Exception \nChat ID: %d\n Date: %s",
            chat.getFromUserId(), chat.getLastMessageDate()
        );
        FirebaseCrashlytics.getInstance().log(log);
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    } else {
      tvDate.setText("-");
    }

    // A null pinned flag counts as unpinned. The button label names the opposite action:
    // "Открепить" (unpin) for a pinned chat and "Закрепить" (pin) otherwise.
    if (chat.getPinned() != null && chat.getPinned()) {
      ivPinned.setVisibility(View.VISIBLE);
      tvPin.setText("Открепить");
    } else {
      ivPinned.setVisibility(View.GONE);
      tvPin.setText("Закрепить");
    }
  }
}
