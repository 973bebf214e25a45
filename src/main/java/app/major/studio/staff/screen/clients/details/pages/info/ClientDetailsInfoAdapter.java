/*
 * Feeds a RecyclerView with mixed client information rows. setInfo replaces the list and refreshes
 * everything. getItemViewType takes each row's type from its item, onCreateViewHolder picks the
 * matching holder class, and onBindViewHolder casts the item and hands it over with the matching
 * listener. The four listeners are fixed at construction and shared by every row of their kind.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.ClientCommonInfo;
import app.major.studio.models.ClientEmail;
import app.major.studio.models.ClientInfoItem;
import app.major.studio.models.ClientPhone;
import app.major.studio.models.ClientWant;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClientDetailsInfoAdapter extends BaseAdapter {

    private final OnEmailClickListener onEmailClickListener;
    private final OnPhoneClickListener onPhoneClickListener;
    private final OnShowAllContactsListener onShowAllContactsListener;
    private final OnShowWantsListener onShowWantsListener;
    /**
     * Starts empty, so the list shows no rows until setInfo is called.
     */
    private List<ClientInfoItem> items = new ArrayList<>();

    ClientDetailsInfoAdapter(OnEmailClickListener onEmailClickListener,
                             OnPhoneClickListener onPhoneClickListener,
                             OnShowAllContactsListener onShowAllContactsListener,
                             OnShowWantsListener onShowWantsListener) {
        this.onEmailClickListener = onEmailClickListener;
        this.onPhoneClickListener = onPhoneClickListener;
        this.onShowAllContactsListener = onShowAllContactsListener;
        this.onShowWantsListener = onShowWantsListener;
    }

    public void setInfo(List<ClientInfoItem> items) {
        // The list is kept as given, not copied. It must not be null, because getItemCount calls
        // size on it.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public long getItemId(int position) {
        // The row id is the item's hashCode widened to long.
        return items.get(position).hashCode();
    }

    // View types: 0 common info, 1 phone, 2 email, 5 "show all contacts", 6 want
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type not listed here, such as 3 or 4, throws IllegalArgumentException.
        switch (viewType) {
            case ClientInfoItem.COMMON_ITEM:
                return ClientCommonInfoViewHolder.create(parent);
            case ClientInfoItem.PHONE_ITEM:
                return ClientPhoneViewHolder.create(parent);
            case ClientInfoItem.EMAIL_ITEM:
                return ClientEmailViewHolder.create(parent);
            case ClientInfoItem.BUTTON_ITEM:
                return ClientShowAllViewHolder.create(parent);
            case ClientInfoItem.WANT_ITEM:
                return ClientDetailsWantViewHolder.create(parent);
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's view type is the one it was created for. Each item with a given type must
        // therefore be the matching class, or the cast below throws ClassCastException.
        switch (holder.getItemViewType()) {
            case ClientInfoItem.COMMON_ITEM:
                ((ClientCommonInfoViewHolder) holder).bind((ClientCommonInfo) items.get(position));
                break;
            case ClientInfoItem.PHONE_ITEM:
                ((ClientPhoneViewHolder) holder).bind((ClientPhone) items.get(position), onPhoneClickListener);
                break;
            case ClientInfoItem.EMAIL_ITEM:
                ((ClientEmailViewHolder) holder).bind((ClientEmail) items.get(position), onEmailClickListener);
                break;
            case ClientInfoItem.BUTTON_ITEM:
                ((ClientShowAllViewHolder) holder).bind(onShowAllContactsListener);
                break;
            case ClientInfoItem.WANT_ITEM:
                ((ClientDetailsWantViewHolder) holder).bind((ClientWant) items.get(position), onShowWantsListener);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public int getItemCount() {
        // Equals the number of items last passed to setInfo.
        return items.size();
    }

    /**
     * Called from email rows with the email address.
     */
    public interface OnEmailClickListener {
        void onEmailClick(String email);
    }

    /**
     * Phone rows offer three actions, each receiving the phone string.
     */
    public interface OnPhoneClickListener {
        void onWhatsappClick(String phone);

        void onSmsClick(String phone);

        void onCallClick(String phone);
    }

    public interface OnShowAllContactsListener {
        void onShowAllContacts();
    }

    /**
     * Because it extends Parcelable, an implementation can be written into a Parcel, for example
     * through a Bundle.
     */
    public interface OnShowWantsListener extends Parcelable {
        void onShowWants();
    }
}
