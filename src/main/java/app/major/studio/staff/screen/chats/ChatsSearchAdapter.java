/*
 * Shows chat search results in a RecyclerView and passes a tapped result to the listener given at
 * construction. setMessages replaces the backing list and redraws every row; clearItems empties
 * the current list in place and redraws. Each row's id comes from its message's id when that id is
 * present.
 */
package app.major.studio.staff.screen.chats;

import android.view.ViewGroup;

import app.major.studio.models.ChatSearchMessage;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatsSearchAdapter extends BaseAdapter<ChatSearchMessageViewHolder> {

    private final OnChatSearchMessageClickListener clickListener;
    private List<ChatSearchMessage> items = new ArrayList<>();

    public ChatsSearchAdapter(OnChatSearchMessageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setMessages(List<ChatSearchMessage> items) {
        // The caller's list is stored as is, with no copy, so a later clearItems empties that same
        // list object.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ChatSearchMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChatSearchMessageViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChatSearchMessageViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(
                v -> {
                    // The position is read at click time, not captured at bind time, because rows
                    // can move after binding. The range check skips clicks on a holder whose
                    // position is no longer valid, which is negative once detached, or beyond the
                    // list's end.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition >= 0 && adapterPosition < items.size()) {
                        clickListener.onSearchMessageClick(items.get(adapterPosition));
                    }
                }
        );
    }

    @Override
    public long getItemId(int position) {
        Integer id = items.get(position).getId();
        // A null message id falls back to the base class's id for that position.
        return id != null ? id : super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public interface OnChatSearchMessageClickListener {
        void onSearchMessageClick(ChatSearchMessage message);
    }
}
