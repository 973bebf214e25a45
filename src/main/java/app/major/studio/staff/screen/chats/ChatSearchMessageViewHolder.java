/*
 * Fills one row of chat search results from a ChatSearchMessage: the sender's avatar, name and
 * status dot, the message text and a formatted date. create inflates the row layout through
 * generateView and wraps it in a holder. bind is called again whenever a row is reused, so every
 * branch sets each view explicitly and no value from an earlier message is left behind.
 */
package app.major.studio.staff.screen.chats;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.api.Api;
import app.major.studio.models.ChatSearchMessage;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.util.Locale;

public class ChatSearchMessageViewHolder extends BaseViewHolder {

  @BindView(R.id.clMessage)
  ConstraintLayout clMessage;
  @BindView(R.id.ivAvatar)
  ImageView ivAvatar;
  @BindView(R.id.ivAvatarStatus)
  ImageView ivAvatarStatus;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.tvMessage)
  TextView tvMessage;
  @BindView(R.id.tvDate)
  TextView tvDate;

  public ChatSearchMessageViewHolder(View v) {
    super(v);
  }

  public static ChatSearchMessageViewHolder create(ViewGroup parent) {
    View v = generateView(parent, R.layout.item_chat_search_message);
    return new ChatSearchMessageViewHolder(v);
  }

  /**
   * Null or empty fields fall back: the name and date show "-", and the message text is hidden but
   * keeps its space. When userFrom is null, the placeholder avatar and "-" are shown without a
   * status.
   */
  public void bind(ChatSearchMessage message) {
    if (message.getUserFrom() != null) {
      if (message.getUserFrom().getEmployeeOid() != null) {
        // The avatar address is AVATAR_URL with the employee oid appended, so oid 42 loads
        // AVATAR_URL followed by "42".
        String path = Api.AVATAR_URL
            + message.getUserFrom().getEmployeeOid();
        // The image is loaded through the app's authenticated Picasso instance, scaled to fit and
        // center-cropped, then rounded. If the load fails, the placeholder is shown.
        PicassoWithAuth
            .getInstance(getHolderContext())
            .load(path)
            .fit()
            .centerCrop()
            .transform(new RoundedTransformation())
            .error(R.drawable.avatar_placeholder)
            .into(ivAvatar);
      } else {
        // A recycled row may still have a load pending from its previous message. Cancelling it
        // stops that image from replacing the placeholder after it is set.
        PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivAvatar);
        ivAvatar.setImageResource(R.drawable.avatar_placeholder);
      }
      if (!StringUtils.isEmpty(message.getUserFrom().getName())) {
        tvName.setText(message.getUserFrom().getName());
      } else {
        tvName.setText("-");
      }
      // The status dot is shown only when the sender is not a system user and has a colour; a null
      // systemUser counts as a non-system user.
      if ((message.getUserFrom().getSystemUser() == null || !message.getUserFrom().getSystemUser())
          && !StringUtils.isEmpty(message.getUserFrom().getStatusColorHEX())) {
        if (!StringUtils.isEmpty(message.getUserFrom().getStatusColorHEX())) {
          // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
          // IllegalArgumentException for other strings, and bind does not catch it.
          ivAvatarStatus.setImageTintList(
              ColorStateList.valueOf(
                  Color.parseColor(message.getUserFrom().getStatusColorHEX())
              )
          );
          ivAvatarStatus.setVisibility(View.VISIBLE);
        } else {
          ivAvatarStatus.setVisibility(View.INVISIBLE);
        }
      } else {
        // GONE removes the dot from the layout, while INVISIBLE on the message text below keeps
        // that view's space.
        ivAvatarStatus.setVisibility(View.GONE);
      }
    } else {
      PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivAvatar);
      ivAvatar.setImageResource(R.drawable.avatar_placeholder);
      tvName.setText("-");
      ivAvatarStatus.setVisibility(View.GONE);
    }

    if (!StringUtils.isEmpty(message.getMessage())) {
      tvMessage.setText(message.getMessage());
      tvMessage.setVisibility(View.VISIBLE);
    } else {
      tvMessage.setVisibility(View.INVISIBLE);
    }

    if (!StringUtils.isEmpty(message.getMessageDate())) {
      try {
        // On a ParseException the date view shows "-", and the raw date and sender id go to
        // Crashlytics.
        tvDate.setText(DateUtils.formatDefault(DateUtils.parseFullDate(message.getMessageDate())));
      } catch (ParseException e) {
        tvDate.setText("-");
        String log = String.format(
            Locale.getDefault(),
            "ChatViewHolder Parse Exception \nChat ID: %d\n Date: %s",
            message.getFromUserId(), message.getMessageDate()
        );
        FirebaseCrashlytics.getInstance().log(log);
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    } else {
      tvDate.setText("-");
    }
  }
}
