/*
 * Backs the searchable pick list in AddPreparationDialogFragment. An item counts as selected when
 * its article count is above zero; the count is set through AnimalCountPreparationDialogFragment
 * and cleared by tapping a selected row. alltListArticle holds the full list and listArticle the
 * one on screen. They are the same object until a search result replaces listArticle, and both
 * hold the same model objects, so counts set while filtered also appear in the full list. After
 * each change, sortItems reorders the visible list with the selected items first.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment.add_preparation;

import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.PreparationModel;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.screen.animals.details.farm_event.AnimalCountPreparationDialogFragment;
import app.major.studio.staff.screen.animals.details.farm_event.OnClickAddPreparation;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddPreparationAdapter extends BaseAdapter<AddPreparationViewHolder>
    implements OnClickAddPreparation {

    private ArrayList<PreparationModel> alltListArticle;
    private ArrayList<PreparationModel> listArticle;
    private final FragmentManager childFragmentManager;
    /**
     * Guards the in-place rewrites of the visible list against the filter's background scan of the
     * full list, which may be the same object.
     */
    private final Object listLock = new Object();

    public AddPreparationAdapter(final ArrayList<PreparationModel> listArticle,
                                 final FragmentManager childFragmentManager) {
        this.listArticle = listArticle;
        this.alltListArticle = listArticle;
        this.childFragmentManager = childFragmentManager;
        // Sorting here reorders the caller's list in place, since listArticle is that list; the
        // list must not be null.
        sortItems();
    }

    /**
     * Example: counts B=2, A=null, C=0, D=1 give the order B, D, A, C. Names are compared with
     * compareTo, so the ordering is case-sensitive and a null name throws.
     */
    private void sortItems() {
        ArrayList<PreparationModel> listSelected = new ArrayList<>();
        ArrayList<PreparationModel> listUnSelected = new ArrayList<>();
        for (PreparationModel model : listArticle) {
            if (model.getArticleCount() != null && model.getArticleCount() > 0) {
                listSelected.add(model);
            } else {
                listUnSelected.add(model);
            }
        }
        Collections.sort(listSelected,
            (p1, p2) -> p1.getArticleName().compareTo(p2.getArticleName()));
        Collections.sort(listUnSelected,
            (p1, p2) -> p1.getArticleName().compareTo(p2.getArticleName()));
        synchronized (listLock) {
            listArticle.clear();
            listArticle.addAll(listSelected);
            listArticle.addAll(listUnSelected);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddPreparationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AddPreparationViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AddPreparationViewHolder holder, int position) {
        holder.bind(listArticle.get(position));
        holder.itemView.setOnClickListener(v -> {
            // Tapping a row whose count is set clears the count, which deselects the item, and
            // resorts the list so it moves among the unselected. Otherwise the count dialog opens
            // with this adapter as its listener.
            if (listArticle.get(position).getArticleCount() != null
                && listArticle.get(position).getArticleCount() != 0) {
                listArticle.get(position).setArticleCount(null);
                notifyItemChanged(position);
                sortItems();
                return;
            }

            AnimalCountPreparationDialogFragment animalCountPreparationDialogFragment =
                AnimalCountPreparationDialogFragment.newInstance(listArticle.get(position), null);
            animalCountPreparationDialogFragment.setListener(this);
            animalCountPreparationDialogFragment.show(childFragmentManager,
                "set_count_preparation");
        });
    }

    @Override
    public void onClickAddPreparation(final PreparationModel item) {
        // Called back by the count dialog; indexOf finds the row by equals, and the resort that
        // follows may move it into the selected group.
        listArticle.get(listArticle.indexOf(item)).setArticleCount(item.getArticleCount());
        notifyItemChanged(listArticle.indexOf(item));
        sortItems();
    }

    @Override
    public int getItemCount() {
        return listArticle == null ? 0 : listArticle.size();
    }

    @Override
    public long getItemId(int position) {
        // AddPreparationDialogFragment enables setHasStableIds, so RecyclerView expects each
        // article OID to be unique.
        return listArticle.get(position).getArticleOID();
    }

    /**
     * Reads the visible list, but any non-empty search keeps every selected item, so no selection
     * is lost while the list is filtered.
     */
    public ArrayList<PreparationModel> getSelectedItems() {
        ArrayList<PreparationModel> selectedItems = new ArrayList<>();
        for (PreparationModel model : listArticle) {
            if (model.getArticleCount() != null && model.getArticleCount() > 0) {
                selectedItems.add(model);
            }
        }
        return selectedItems;
    }

    public Filter getSearchFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                String charString = constraint.toString();
                List<PreparationModel> filteredList = new ArrayList<>();

                if (StringUtils.isEmpty(charString)) {
                    filteredList = listArticle;
                } else {
                    charString = charString.trim().toLowerCase();
                    synchronized (listLock) {
                        for (PreparationModel item : alltListArticle) {
                            if (item.getArticleCount() != null && item.getArticleCount() > 0) {
                                filteredList.add(item);

                            } else if (!StringUtils.isEmpty(item.getArticleName())
                                && item.getArticleName().trim().toLowerCase().contains(charString)) {
                                filteredList.add(item);
                            }
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;

                return filterResults;
            }

            @Override
            protected void publishResults(final CharSequence constraint,
                                          final FilterResults results) {

                // Runs on the thread that started the filter; the result replaces the visible list
                // and is resorted before the redraw.
                if (results.values != null) {
                    listArticle = (ArrayList<PreparationModel>) results.values;
                } else {
                    listArticle = new ArrayList<>();
                }

                sortItems();

                notifyDataSetChanged();
            }
        };
    }

    public void resetList() {
        // Identity check: if the full list is already shown, there is nothing to restore.
        if (alltListArticle == listArticle) {
            return;
        }
        listArticle = alltListArticle;
        sortItems();
        notifyDataSetChanged();
    }
}
