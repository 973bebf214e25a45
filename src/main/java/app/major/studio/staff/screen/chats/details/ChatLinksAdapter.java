/*
 * Shows a list of link strings in rows and reports a tapped link to an optional listener.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.ViewGroup;

import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class ChatLinksAdapter extends BaseAdapter<ChatLinkViewHolder> {

    /**
     * The list is held as passed, without a copy, so later changes made by the caller show only
     * after the adapter is notified.
     */
    private List<String> links;

    private OnLinkClickListener listener;

    public ChatLinksAdapter(List<String> links, OnLinkClickListener listener) {
        this.links = links;
        this.listener = listener;
    }

    @Override
    public ChatLinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChatLinkViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChatLinkViewHolder holder, int position) {
        holder.bind(links.get(position));
        // On a tap, the handler reads the item at the position captured when the row was bound. If
        // no listener was given, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onLinkClick(links.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    public interface OnLinkClickListener {
        void onLinkClick(String link);
    }
}
