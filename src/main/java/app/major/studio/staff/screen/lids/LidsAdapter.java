/*
 * Backs the lid list with several views of one lid collection and switches which one is shown.
 * setLids fills allItems, derives the responsible and subscribed subsets and shows the responsible
 * one. The group filter narrows allItems into firstFilteredItems and the status filter narrows
 * that further, while the search filter, filterBySubscription and resetList replace currentItems,
 * which every bind and count reads. All lists hold the same Lid objects, so isChecked and
 * isBatchProcessing flags set during batch selection are seen through every list. Batch selection
 * accepts only lids that share transition, group and status with the first one checked, held in
 * currentSelectedLid.
 */
package app.major.studio.staff.screen.lids;

import android.view.ViewGroup;
import android.widget.Filter;

import androidx.appcompat.app.AlertDialog;

import app.major.studio.models.Lid;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LidsAdapter extends BaseAdapter<LidViewHolder> {

    private final OnLidClickListener clickListener;

    /**
     * currentItems is always one of these list objects or a list produced by a filter; resetList
     * and the status filter compare lists by reference.
     */
    private List<Lid> allItems = new ArrayList<>();
    private List<Lid> responsibleItems = new ArrayList<>();
    private List<Lid> subscribedItems = new ArrayList<>();
    private List<Lid> firstFilteredItems = new ArrayList<>();
    private List<Lid> currentItems = new ArrayList<>();

    private boolean isHistory;
    private boolean hideFirstFilter = false;
    private boolean hideSecondFilter = false;

    //Для упаковки
    private boolean isAllUnselected = true;
    /**
     * The first lid checked in batch mode, against which later checks are compared. It is reset to
     * null once every lid is unchecked or batch mode is turned off.
     */
    Lid currentSelectedLid;



    public LidsAdapter(OnLidClickListener clickListener, boolean isHistory) {
        this.clickListener = clickListener;
        this.isHistory = isHistory;
    }

    /**
     * Keeps the caller's list object as allItems and rebuilds both subsets in its order; a null
     * flag counts as false. For lids A (responsible, subscribed), B (subscribed) and C,
     * responsibleItems is [A], subscribedItems is [A, B] and the list shows [A]. The group filter
     * base is reset to all items.
     */
    public void setLids(List<Lid> lids) {
        responsibleItems = new ArrayList<>();
        subscribedItems = new ArrayList<>();
        allItems = lids;
        for (Lid lid : lids) {
            if (lid.getIsResponsible() != null && lid.getIsResponsible()) {
                responsibleItems.add(lid);
            }
            if (lid.getSubscribed() != null && lid.getSubscribed()) {
                subscribedItems.add(lid);
            }
        }
        firstFilteredItems = allItems;
        currentItems = responsibleItems;
        notifyDataSetChanged();
    }

    @Override
    public LidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return LidViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(LidViewHolder holder, int position) {
        holder.bind(currentItems.get(position), hideFirstFilter, hideSecondFilter, isHistory, currentItems.get(position).getIsChecked(), currentItems.get(position).getIsBatchProcessing());
        // In batch mode a tap anywhere on the row calls performClick on the checkbox, which runs
        // the checkbox listener set below. Otherwise the tap goes to clickListener.
        if(currentItems.get(position).getIsBatchProcessing()){
            holder.itemView.setOnClickListener(view -> holder.cbPacket.performClick());
        } else {
            holder.itemView.setOnClickListener(view -> clickListener.onLidClick(currentItems.get(position)));
        }

        // On check, the first lid becomes currentSelectedLid and is reported. A later lid is
        // reported only if its transition OID, group and status equal those of currentSelectedLid;
        // otherwise its box and flag are reset and a warning dialog is shown. For example, if the
        // first lid is in group X with status New, checking a lid with status Done is rejected. On
        // uncheck the lid is always reported, and currentSelectedLid is cleared once no lid in
        // currentItems is checked.
        holder.cbPacket.setOnClickListener(view -> {
            Lid currentLid = currentItems.get(position);
            if(holder.cbPacket.isChecked()){
                currentLid.setIsChecked(true);
                if(currentSelectedLid == null){
                    currentSelectedLid = currentLid;
                    clickListener.onLidChecked(currentLid);
                } else {
                    boolean isSameTransition = currentSelectedLid.getTransition().getOid().equals(currentLid.getTransition().getOid());
                    boolean isSameGroup = currentSelectedLid.getGroup().equals(currentLid.getGroup());
                    boolean isSameStatus = currentSelectedLid.getStatus().equals(currentLid.getStatus());
                    if(isSameTransition && isSameGroup && isSameStatus){
                        clickListener.onLidChecked(currentLid);

                    } else {
                        holder.cbPacket.setChecked(false);
                        currentLid.setIsChecked(false);
                        new AlertDialog.Builder(holder.getHolderContext())
                                .setTitle("Внимание!")
                                .setMessage("Пакетное изменение статуса лида доступно только для лидов с одним типом и статусом!")
                                .setPositiveButton("Ок", (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                }).show()
                                .getWindow()
                                .setBackgroundDrawableResource(R.drawable.bg_default_rounded);
                    }
                }
            } else {
                currentLid.setIsChecked(false);
                clickListener.onLidChecked(currentLid);
                if(checkLidOnUnchecked()){
                    currentSelectedLid = null;
                }
            }
        });
    }

    /**
     * Scans only currentItems and stops at the first checked lid; an empty list returns true.
     */
    private Boolean checkLidOnUnchecked(){
        isAllUnselected = true;
        for(Lid lid : currentItems){
            if(lid.getIsChecked()){
                isAllUnselected = false;
                break;
            }
        }
        return isAllUnselected;
    }

    /**
     * Collects the OIDs of checked lids in currentItems, in display order; checked lids hidden by
     * the current filter are left out.
     */
    public List<Long> getSelectedLidsOid(){
        List<Long> selectedLids = new ArrayList<>();
        for(Lid lid : currentItems){
            if(lid.getIsChecked()){
                selectedLids.add(lid.getOid());
            }
        }
        return selectedLids;
    }

    /**
     * Searches allItems rather than the current view. It applies the same eligibility test as
     * setBatchProcessing (group commit allowed and a non-null transition OID) plus an exact
     * group-name match.
     */
    public List<Lid> getSignatureLidsOfGroup(String groupName){
        List<Lid> signatures = new ArrayList<>();
        for(Lid lid : allItems){
            if(lid.getGroup().equals(groupName) && lid.isGroupCommitAllow() && lid.getTransition().getOid() != null){
                signatures.add(lid);
            }
        }
        return signatures;
    }

    @Override
    public int getItemCount() {
        return currentItems == null ? 0 : currentItems.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the int value of the lid's id as the item id.
        return currentItems.get(i).getId().intValue();
    }

    /**
     * Matches the group exactly after trimming and lower-casing both sides, so query ' Sales '
     * keeps lids whose group is 'sales'. An empty query yields allItems itself. performFiltering
     * runs on a worker thread, and publishResults makes the result both the base for the status
     * filter and the visible list.
     */
    public Filter getFirstFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();

                List<Lid> filteredList = new ArrayList<>();
                if (StringUtils.isEmpty(query)) {
                    filteredList = allItems;
                } else {
                    String filterPattern = query.trim().toLowerCase();
                    for (Lid lid : allItems) {
                        if (lid.getGroup().trim().toLowerCase().equals(filterPattern)) {
                            filteredList.add(lid);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values != null) {
                    firstFilteredItems = (ArrayList<Lid>) filterResults.values;
                    currentItems = (ArrayList<Lid>) filterResults.values;
                    // After a non-empty group filter, all rows share one group, so the group label
                    // is hidden.
                    hideFirstFilter = !StringUtils.isEmpty(charSequence.toString());
                    // Any earlier status filter is dropped by this result, so the status chip
                    // shows again.
                    hideSecondFilter = false;
                } else {
                    currentItems = new ArrayList<>();
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * A non-empty query must parse as a Long status OID, because Long.valueOf throws
     * NumberFormatException otherwise. The hide flags are written in publishResults, which
     * Filter runs on the main thread.
     */
    public Filter getSubFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Narrows firstFilteredItems, not allItems, so it stacks on the current group
                // filter. With a group filter applied, query '12' keeps lids in that group whose
                // status OID is 12.
                String query = charSequence.toString();

                List<Lid> filteredList = new ArrayList<>();
                if (StringUtils.isEmpty(query)) {
                    filteredList = firstFilteredItems;
                } else {
                    String filterPattern = query.trim().toLowerCase();
                    for (Lid lid : firstFilteredItems) {
                        if (lid.getStatusOid().equals(Long.valueOf(filterPattern))) {
                            filteredList.add(lid);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // An empty group filter left firstFilteredItems as allItems, whose rows keep their
                // group labels.
                hideFirstFilter = firstFilteredItems != allItems;
                hideSecondFilter = !StringUtils.isEmpty(charSequence.toString());
                if (filterResults.values != null) {
                    currentItems = (ArrayList<Lid>) filterResults.values;
                } else {
                    currentItems = new ArrayList<>();
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Searches allItems regardless of the group and status filters, trimming and lower-casing the
     * query. A lid matches if its id digits, title, subtitle or creator name contain the query,
     * and the else-if chain adds each lid at most once. Query '42' matches id 1423 as well as a
     * title containing '42'. An empty query yields allItems itself.
     */
    public Filter getSearchFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();

                List<Lid> filteredList = new ArrayList<>();
                if (StringUtils.isEmpty(query)) {
                    filteredList = allItems;

                } else {
                    String filterPattern = query.trim().toLowerCase();
                    for (Lid lid : allItems) {
                        if (lid.getId() != null && Integer.toString(lid.getId().intValue()).trim().toLowerCase().contains(filterPattern)) {
                            filteredList.add(lid);
                        } else if (!StringUtils.isEmpty(lid.getTitle()) && lid.getTitle().trim().toLowerCase().contains(filterPattern)) {
                            filteredList.add(lid);
                        } else if (!StringUtils.isEmpty(lid.getSubtitle()) && lid.getSubtitle().trim().toLowerCase().contains(filterPattern)) {
                            filteredList.add(lid);
                        } else if (lid.getCreator() != null && !StringUtils.isEmpty(lid.getCreator().getName()) && lid.getCreator().getName().trim().toLowerCase().contains(filterPattern)) {
                            filteredList.add(lid);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values != null) {
                    currentItems = (ArrayList<Lid>) filterResults.values;
                    // A search result is not limited to one group or status, so both chips show
                    // again.
                    hideFirstFilter = false;
                    hideSecondFilter = false;
                } else {
                    currentItems = new ArrayList<>();
                }
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Shows the subscribed subset built by setLids without changing firstFilteredItems, so a later
     * status filter still narrows the last group filter's result.
     */
    public void filterBySubscription() {
        hideFirstFilter = false;
        hideSecondFilter = false;
        currentItems = subscribedItems;
        notifyDataSetChanged();
    }

    public void resetList() {
        // Reference check: when the responsible list is already shown, the flags and the list stay
        // as they are and no refresh happens.
        if (currentItems == responsibleItems) return;
        hideFirstFilter = false;
        hideSecondFilter = false;
        currentItems = responsibleItems;
        notifyDataSetChanged();
    }

    public List<Lid> getAllItems() {
        return allItems;
    }

    /**
     * Walks currentItems only. Lids allowed for group commit with a non-null transition OID get
     * the flag and a row refresh. Turning the mode off also unchecks every lid in currentItems and
     * clears currentSelectedLid, whether or not the lid was eligible.
     */
    public void setBatchProcessing(boolean isBatchProcessing) {
        for (int i = 0; i < currentItems.size(); i++) {
            Lid currentLid = currentItems.get(i);
            if(currentLid.isGroupCommitAllow() && currentLid.getTransition().getOid() != null){
                currentLid.setIsBatchProcessing(isBatchProcessing);
                notifyItemChanged(i);
            }
            if(!isBatchProcessing){
                currentLid.setIsChecked(false);
                currentSelectedLid = null;
            }
        }
    }

    /**
     * Counts checked lids in currentItems only, the same set getSelectedLidsOid collects.
     */
    public Integer getCheckedItemCount(){
        int count = 0;
        for(Lid lid : currentItems){
            if(lid.getIsChecked()){
                count++;
            }
        }
        return count;
    }

}
