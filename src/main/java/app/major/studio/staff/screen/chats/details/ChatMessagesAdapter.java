/*
 * Supplies a RecyclerView with a chat's date headers and messages, kept in one list in the reverse
 * of the order callers pass them. setItems replaces the list, addItems inserts at the front and
 * appendItems adds at the end. Each of these reverses its input in place first and then sends the
 * matching change notice. getItemViewType picks one of four row kinds per item, and
 * onCreateViewHolder and onBindViewHolder build and fill the matching holder, handing it the click
 * listeners given at construction.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.ChatDateHeader;
import app.major.studio.models.ChatDetailsItem;
import app.major.studio.models.ChatMessage;
import app.major.studio.staff.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatMessagesAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final OnMessageClickListener onMessageClickListener;
    private final ContactMessageClickListener contactMessageClickListener;

    /**
     * Message type value that marks a contact card; the comparison is case-sensitive.
     */
    private static final String TYPE_CARD = "VCard";

    public ChatMessagesAdapter(OnMessageClickListener onMessageClickListener, ContactMessageClickListener contactMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
        this.contactMessageClickListener = contactMessageClickListener;
    }

    /**
     * Headers and messages in display order, reversed relative to the lists passed in.
     */
    private List<ChatDetailsItem> messages = new ArrayList<>();

    public void setItems(List<ChatDetailsItem> messages) {
        // Reverses the caller's list in place and adopts that list as the backing list, then
        // requests a full refresh.
        Collections.reverse(messages);
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void addItems(List<ChatDetailsItem> items) {
        // Reversed and inserted at index 0: items [a, b] added before [c] give [b, a, c], reported
        // as an insertion of two items at position 0.
        Collections.reverse(items);
        messages.addAll(0, items);
        notifyItemRangeInserted(0, items.size());
    }

    /**
     * Reversed, then appended. Items [a, b] after [c] give [c, b, a], and only the inserted range
     * is reported.
     */
    public void appendItems(List<ChatDetailsItem> items) {
        Collections.reverse(items);
        messages.addAll(items);
        notifyItemRangeInserted(messages.size() - items.size(), items.size());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the three checked here builds the contact card holder with the
        // contact listener; the only other value getItemViewType returns is TYPE_INCOME_CARD.
        if (viewType == ChatMessageType.TYPE_HEADER) {
            return ChatMessageHeaderViewHolder.create(parent);
        } else if (viewType == ChatMessageType.TYPE_OUTCOME) {
            return ChatMessageOutcomeViewHolder.create(parent);
        } else if (viewType == ChatMessageType.TYPE_INCOME_MESSAGE) {
            return ChatMessageIncomeViewHolder.create(parent);
        } else {
            return ChatMessageIncomeCardClientViewHolder.create(parent, contactMessageClickListener);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Dispatch is by holder class. The cast of the item to ChatMessage or ChatDateHeader holds
        // because the holder was created from that same item's view type.
        if (holder instanceof ChatMessageViewHolder) {
            ((ChatMessageViewHolder) holder).bind((ChatMessage) messages.get(position), onMessageClickListener);
        } else if (holder instanceof ChatMessageHeaderViewHolder) {
            ((ChatMessageHeaderViewHolder) holder).bind((ChatDateHeader) messages.get(position));
        } else if (holder instanceof ChatMessageIncomeCardClientViewHolder) {
            ((ChatMessageIncomeCardClientViewHolder) holder).bind((ChatMessage) messages.get(position));
        }
    }

    @Override
    public long getItemId(int position) {
        // Headers use their title's hash and messages their oid (-1 without one), so two headers
        // with equal titles share an id.
        ChatDetailsItem item = messages.get(position);
        if (item instanceof ChatDateHeader) {
            return ((ChatDateHeader) item).getTitle().hashCode();
        } else if (item instanceof ChatMessage && ((ChatMessage) item).getOid() != null) {
            return ((ChatMessage) item).getOid();
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        ChatDetailsItem item = messages.get(position);
        // Order matters: a VCard message, incoming or not, gets TYPE_INCOME_CARD. An incoming
        // message with a null type, or a message whose isIncoming is null or false, becomes
        // TYPE_OUTCOME.
        if (item instanceof ChatDateHeader) {
            return ChatMessageType.TYPE_HEADER;
        } else if (item instanceof ChatMessage
                && ((ChatMessage) item).isIncoming() != null
                && ((ChatMessage) item).isIncoming()
                && ((ChatMessage) item).getType() != null && !((ChatMessage) item).getType().equals(TYPE_CARD)) {
            return ChatMessageType.TYPE_INCOME_MESSAGE;
        } else if (item instanceof ChatMessage
                && ((ChatMessage) item).getType() != null && ((ChatMessage) item).getType().equals(TYPE_CARD)) {
            return ChatMessageType.TYPE_INCOME_CARD;
        }
        return ChatMessageType.TYPE_OUTCOME;
    }

    /**
     * Returns the backing list itself, in display order.
     */
    public List<ChatDetailsItem> getItems() {
        return messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    /**
     * Callbacks raised from ChatMessageViewHolder rows; the implementer decides where each one
     * leads.
     */
    public interface OnMessageClickListener {
        /**
         * Receives every URL found in the message text, in order, possibly with repeats.
         */
        void onReferenceClick(ArrayList<String> urls);

        void onPhotoTaskClick(Long photoTaskOid);

        /**
         * Called with the goTo oid only after the holder has checked that it is non-null.
         */
        void onTaskClick(long oid);

        /**
         * Клик на открытие заболевания
         *
         * @param oid    oid заболевания
         * @param animal oid животного
         */
        void onAnimalDiseaseClick(long oid, long animal);

        /**
         * Called only when the goTo path is car/card and an oid was present at bind time.
         */
        void onCarCardClick(long oid);

        /**
         * Receives the trimmed message text; it is not called when the message is null.
         */
        void onMessageLongClick(String message);
    }

    /**
     * Handed only to the contact card holder built in onCreateViewHolder.
     */
    public interface ContactMessageClickListener {
        void onClickOpenClient(Long clientOid);

        void onClickAddContact(Long vcardOid);

        void onClickOpenEmployee(Long employeeOid);
    }
}
