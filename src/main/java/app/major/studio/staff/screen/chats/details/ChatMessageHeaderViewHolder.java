/*
 * Row holder for a date header in the chat list. create inflates the date-header layout, and bind
 * writes the header's title into tvDate.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.ChatDateHeader;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class ChatMessageHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.tvDate)
    TextView tvDate;

    public ChatMessageHeaderViewHolder(View view) {
        super(view);
    }

    public static ChatMessageHeaderViewHolder create(ViewGroup parentView) {
        // Each call builds a new holder around a freshly inflated item_chat_date_header row.
        return new ChatMessageHeaderViewHolder(generateView(parentView, R.layout.item_chat_date_header));
    }

    /**
     * header must not be null, since getTitle is called on it directly.
     */
    public void bind(ChatDateHeader header) {
        // An empty title clears tvDate, so a recycled row does not keep the previous date.
        if (!StringUtils.isEmpty(header.getTitle())) {
            tvDate.setText(header.getTitle());
        } else {
            tvDate.setText("");
        }
    }
}
