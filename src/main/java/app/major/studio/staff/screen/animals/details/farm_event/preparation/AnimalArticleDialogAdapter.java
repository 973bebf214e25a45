/*
 * Adapter for the preparation list that keeps two lists: listArticle is what is shown, and
 * alltListArticle is the full set. setListArticle points both at the same list. A search builds a
 * new filtered list and puts it in listArticle, and resetList points listArticle back at the full
 * set. Row taps go to the OnAddClickListener given in the constructor.
 */
package app.major.studio.staff.screen.animals.details.farm_event.preparation;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;

import app.major.studio.models.PreparationModel;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AnimalArticleDialogAdapter extends BaseAdapter<AnimalArticleDialogViewHolder> {

    private List<PreparationModel> listArticle = new ArrayList<>();
    private List<PreparationModel> alltListArticle = new ArrayList<>();
    private final OnAddClickListener onAddClickListener;

    public AnimalArticleDialogAdapter(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }


    public interface OnAddClickListener {
        void onAddClick(PreparationModel preparationModel);
    }

    @NonNull
    @Override
    public AnimalArticleDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AnimalArticleDialogViewHolder.create(parent);

    }

    public void setListArticle(List<PreparationModel> listArticle) {
        this.listArticle =listArticle;
        // Both fields hold the same reference and nothing is copied. resetList relies on this:
        // identical references mean the full list is already showing.
        this.alltListArticle =listArticle;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AnimalArticleDialogViewHolder holder, int position) {
        PreparationModel preparationModel = listArticle.get(position);
        holder.bind(preparationModel, onAddClickListener);

    }

    public Filter getSearchFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint.toString();
                List<PreparationModel> filteredList = new ArrayList<>();

                // An empty query keeps the list currently shown, which may already be filtered,
                // rather than going back to the full set.
                if (StringUtils.isEmpty(query)) {
                    filteredList = listArticle;
                } else {
                    // Matching is a trimmed, case-insensitive substring test over the full set.
                    // For example, the query " Vit " becomes "vit" and matches the name
                    // "Multivitamin". Entries with an empty name never match.
                    query = query.trim().toLowerCase();
                    for (PreparationModel preparation : alltListArticle) {
                        if (!StringUtils.isEmpty(preparation.getArticleName()) && preparation.getArticleName().trim().toLowerCase().contains(query)) {
                            filteredList.add(preparation);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results.values != null) {
                    // publishResults runs on the main thread, so the swap and the redraw happen
                    // there.
                    listArticle = (ArrayList<PreparationModel>) results.values;

                } else {
                    listArticle = new ArrayList<>();

                }
                notifyDataSetChanged();
            }
        };
    }

    public void resetList() {
        // The reference check skips a full redraw when nothing is filtered.
        if (alltListArticle == listArticle) {
            return;
        }
        listArticle =alltListArticle;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // setListArticle(null) leaves both lists null, and this shows zero rows instead of
        // failing.
        return listArticle == null ? 0 : listArticle.size();
    }
}
