package app.major.studio.staff.screen.chats.details;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class ChatLinkViewHolder extends BaseViewHolder {

    @BindView(R.id.tvLink)
    TextView tvLink;

    /**
     * Private, so holders are only made through create with the item_chat_link layout.
     */
    private ChatLinkViewHolder(View itemView) {
        super(itemView);
    }

    public static ChatLinkViewHolder create(ViewGroup parent) {
        return new ChatLinkViewHolder(generateView(parent, R.layout.item_chat_link));
    }

    public void bind(String link) {
        // The link is parsed as HTML in order to underline it. Any markup inside link is parsed
        // too, so "&amp;" would show as "&".
        tvLink.setText(Html.fromHtml("<u>" + link + "</u>"));
    }
}
