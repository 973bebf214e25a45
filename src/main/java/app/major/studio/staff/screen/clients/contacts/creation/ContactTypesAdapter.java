/*
 * Shows a two-level pick list of contact types, or of contact goal types, from DictionariesUtils.
 * items is one flat list: at first it holds only group headers, and tapping a header inserts its
 * children right after it or removes them again. Tapping a child passes it to
 * OnTypeSelectedListener. switchMode changes which dictionary fills the list, and collapseGroups
 * rebuilds the headers-only list for the current mode. Each row's view type comes from the class
 * of its item.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.major.studio.models.ContactTypeGroupItem;
import app.major.studio.models.ContactTypeItem;
import app.major.studio.models.Dictionaries;
import app.major.studio.staff.DictionariesUtils;

import com.transitionseverywhere.Rotate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class ContactTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE is the fallback in getItemViewType for any item that is neither a header nor a goal
     * type.
     */
    private static final int GROUP = 0;
    private static final int GOAL_TYPE = 1;
    private static final int TYPE = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Mode.MODE_CONTACT_TYPES, Mode.MODE_CONTACT_GOAL_TYPES})
    public @interface Mode {
        int MODE_CONTACT_TYPES = 0;
        int MODE_CONTACT_GOAL_TYPES = 1;
    }

    @Mode
    private int currentMode;
    /**
     * Rows as displayed: each group header is followed by its children only while that group is
     * expanded.
     */
    private final List<ContactTypeItem> items = new ArrayList<>();

    /**
     * Either dictionary list may be null; a null list yields an empty adapter in that mode.
     */
    private final List<Dictionaries.WantType.ContactGoalTypesGroup> contactGoalTypes;
    private final List<Dictionaries.WantType.ContactTypesGroup> contactTypes;
    private final OnTypeSelectedListener clickListener;

    public interface OnTypeSelectedListener{
        void onTypeSelected(Dictionaries.WantType.ContactTypesGroup.ContactType contactType);
        void onGoalTypeSelected(Dictionaries.WantType.ContactGoalTypesGroup.ContactGoalType contactGoalType);
    }

    public ContactTypesAdapter(OnTypeSelectedListener clickListener) {
        currentMode = Mode.MODE_CONTACT_TYPES;
        this.contactGoalTypes = DictionariesUtils.getContactGoalTypes();
        this.contactTypes = DictionariesUtils.getContactTypesGroups();
        this.clickListener = clickListener;
        if (contactTypes != null) items.addAll(contactTypes);
    }

    /**
     * Drops every expanded group and redraws the whole list. Header arrows return to 0° because
     * bind resets them.
     */
    public void switchMode(@Mode int mode){
        items.clear();
        if (mode == Mode.MODE_CONTACT_TYPES && contactTypes != null){
            items.addAll(contactTypes);
        }else if (mode == Mode.MODE_CONTACT_GOAL_TYPES && contactGoalTypes != null){
            items.addAll(contactGoalTypes);
        }
        currentMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Same rebuild as switchMode but keeps currentMode, so every group ends up collapsed.
     */
    public void collapseGroups(){
        items.clear();
        if (currentMode == Mode.MODE_CONTACT_TYPES && contactTypes != null){
            items.addAll(contactTypes);
        }else if (currentMode == Mode.MODE_CONTACT_GOAL_TYPES && contactGoalTypes != null){
            items.addAll(contactGoalTypes);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GROUP){
            return ContactTypeGroupViewHolder.create(parent);
        }else if (viewType == GOAL_TYPE){
            return ContactGoalTypeViewHolder.create(parent);
        }else {
            return ContactTypeViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactTypeGroupViewHolder){
            ((ContactTypeGroupViewHolder) holder).bind((ContactTypeGroupItem) items.get(position));

            holder.itemView.setOnClickListener(v ->{
                List<? extends ContactTypeItem> typeItems;
                // Example: with items [A, B] and A holding three children, tapping A inserts them
                // at index 1, giving [A, a1, a2, a3, B]. Tapping A again removes index 1 to 3.
                int afterGroupHeaderPosition = holder.getAdapterPosition() + 1;
                // The group is expanded when the next item is not another group header
                if (items.size() != afterGroupHeaderPosition && !(items.get(afterGroupHeaderPosition) instanceof Dictionaries.WantType.ContactGoalTypesGroup) && !(items.get(afterGroupHeaderPosition) instanceof Dictionaries.WantType.ContactTypesGroup)){
                    // Being expanded means the next row is a child, so the header's own child list
                    // gives the rows to remove.
                    if (items.get(holder.getAdapterPosition()) instanceof Dictionaries.WantType.ContactGoalTypesGroup){
                        typeItems = ((Dictionaries.WantType.ContactGoalTypesGroup) items.get(holder.getAdapterPosition())).getContactGoalTypes();
                    }else {
                        typeItems = ((Dictionaries.WantType.ContactTypesGroup) items.get(holder.getAdapterPosition())).getContactTypes();
                    }
                    // removeAll matches by equals, and the notified range assumes the children sit
                    // directly after the header, in the same count.
                    items.removeAll(typeItems);
                    notifyItemRangeRemoved(afterGroupHeaderPosition, typeItems.size());
                }else {
                    // An empty child list always lands here; it inserts nothing, but the arrow
                    // still flips.
                    if (items.get(holder.getAdapterPosition()) instanceof Dictionaries.WantType.ContactGoalTypesGroup){
                        typeItems = ((Dictionaries.WantType.ContactGoalTypesGroup) items.get(holder.getAdapterPosition())).getContactGoalTypes();
                    }else {
                        typeItems = ((Dictionaries.WantType.ContactTypesGroup) items.get(holder.getAdapterPosition())).getContactTypes();
                    }
                    items.addAll(afterGroupHeaderPosition, typeItems);
                    notifyItemRangeInserted(afterGroupHeaderPosition, typeItems.size());
                }
                // The cast requires the header layout's root to be a FrameLayout, otherwise the
                // click throws ClassCastException.
                TransitionManager.beginDelayedTransition(((FrameLayout) holder.itemView), new Rotate());
                ((ContactTypeGroupViewHolder) holder).ivArrow.setRotation(((ContactTypeGroupViewHolder) holder).ivArrow.getRotation() == 0f ? 180f : 0f);
            });

        }else {
            // Headers are handled above, so this holder shows either a contact type or a contact
            // goal type.
            if (holder instanceof ContactTypeViewHolder){
                ((ContactTypeViewHolder) holder).bind((Dictionaries.WantType.ContactTypesGroup.ContactType) items.get(holder.getAdapterPosition()));
            }else if (holder instanceof ContactGoalTypeViewHolder){
                ((ContactGoalTypeViewHolder) holder).bind((Dictionaries.WantType.ContactGoalTypesGroup.ContactGoalType) items.get(holder.getAdapterPosition()));
            }
            holder.itemView.setOnClickListener(v -> {
                int clickedPosition = holder.getAdapterPosition();
                // A holder that is being removed or animated can have no adapter position; reading
                // items at -1 would throw.
                if (clickedPosition == RecyclerView.NO_POSITION) return;
                ContactTypeItem item = items.get(clickedPosition);
                // A child is reported only when its kind matches currentMode, so each mode reaches
                // only one of the two listener methods.
                if (currentMode == Mode.MODE_CONTACT_TYPES && item instanceof Dictionaries.WantType.ContactTypesGroup.ContactType){
                    clickListener.onTypeSelected(((Dictionaries.WantType.ContactTypesGroup.ContactType) item));
                }else if (currentMode == Mode.MODE_CONTACT_GOAL_TYPES && item instanceof Dictionaries.WantType.ContactGoalTypesGroup.ContactGoalType){
                    clickListener.onGoalTypeSelected(((Dictionaries.WantType.ContactGoalTypesGroup.ContactGoalType) item));
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, so equal items get the same id.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first. Any item that is neither a header nor a goal type is bound
        // as a contact type.
        if (items.get(position) instanceof ContactTypeGroupItem){
            return GROUP;
        }else if (items.get(position) instanceof Dictionaries.WantType.ContactGoalTypesGroup.ContactGoalType){
            return GOAL_TYPE;
        }else {
            return TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
