/*
 * Holds the chat rows shown on the chats screen and binds each one to a ChatViewHolder. The
 * fragment fills it through setChats, addChats and updateChat, and the shared click listener
 * carries row taps and pin taps back to the fragment.
 */
package app.major.studio.staff.screen.chats;

import android.view.ViewGroup;

import app.major.studio.models.Chat;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatsAdapter extends BaseAdapter<ChatViewHolder> {

    private List<Chat> items = new ArrayList<>();

    private final OnChatClickListener clickListener;

    public ChatsAdapter(OnChatClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Keeps the given list object itself, so later addChats and updateChat calls change that same
     * list.
     */
    public void setChats(List<Chat> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addChats(List<Chat> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Swaps one row in place and redraws only that row; position must lie in 0..size-1 or remove
     * throws.
     */
    public void updateChat(Chat updatedChat, int position) {
        items.remove(position);
        items.add(position, updatedChat);
        notifyItemChanged(position);
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChatViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        holder.bind(items.get(position), clickListener);
    }

    /**
     * Stable ids come from the chat's sender user id narrowed to int, so two rows with the same
     * sender share an id.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).getFromUserId().intValue();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnChatClickListener {
        void onChatClick(Chat chat, int position);
        void onPinClick(Chat chat);
    }
}
