/*
 * A filter field that lets the user pick one option from a fixed list. openSelection shows a
 * CarFilterSelectionDialogFragment with the view's title and options and registers this view as
 * its listener. The picked option comes back through onOptionSelected, which stores it, shows its
 * name as the field's text and passes it to an optional OnOptionSelectedListener. getValue then
 * turns the stored option into a JSON pair keyed by the filter code.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.selection;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.fragment.app.FragmentManager;

import app.major.studio.api.response.InterestCarFilters;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

public class CarFilterSelectionView extends CarFilterView implements CarFilterSelectionListener {

    /**
     * The options offered in the dialog are kept as an ArrayList because the dialog stores them as
     * a parcelable list in its arguments.
     */
    private ArrayList<InterestCarFilters.SelectionFilterOption> options;

    /**
     * This is null until the user picks an option, and only the dialog callback sets it.
     */
    private InterestCarFilters.SelectionFilterOption selectedOption;
    private OnOptionSelectedListener listener;

    public static CarFilterSelectionView newInstance(Context context, String code, ArrayList<InterestCarFilters.SelectionFilterOption> options, FragmentManager fm) {
        return new CarFilterSelectionView(context, code, options, fm);
    }

    private CarFilterSelectionView(Context context, String code, ArrayList<InterestCarFilters.SelectionFilterOption> options, FragmentManager fm) {
        super(context, code, fm);

        this.options = options;
    }

    private CarFilterSelectionView(Context context, AttributeSet attrs, String code, ArrayList<InterestCarFilters.SelectionFilterOption> options, FragmentManager fm) {
        super(context, attrs, code, fm);

        this.options = options;
    }

    private CarFilterSelectionView(Context context, AttributeSet attrs, int defStyleAttr, String code, ArrayList<InterestCarFilters.SelectionFilterOption> options, FragmentManager fm) {
        super(context, attrs, defStyleAttr, code, fm);

        this.options = options;
    }

    private CarFilterSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, String code, ArrayList<InterestCarFilters.SelectionFilterOption> options, FragmentManager fm) {
        super(context, attrs, defStyleAttr, defStyleRes, code, fm);

        this.options = options;
    }

    @Override
    public void openSelection() {
        // Only the title and options go to the dialog, and the current selectedOption stays in
        // this view.
        CarFilterSelectionDialogFragment fragment = CarFilterSelectionDialogFragment.newInstance(title, options);
        fragment.setListener(this);
        fragment.show(fragmentManager, "selection");
    }

    @Override
    public void onOptionSelected(InterestCarFilters.SelectionFilterOption option) {
        // The option is stored before the listener is notified, so an outside listener that calls
        // getValue already sees the new choice.
        selectedOption = option;
        setText(option.getName());
        if (listener != null) {
            listener.onOptionSelected(option);
        }
    }

    public void setListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(InterestCarFilters.SelectionFilterOption option);
    }

    @Override
    public Pair<String, JsonElement> getValue() {
        if (selectedOption == null) {
            // While nothing has been chosen, this filter contributes no value.
            return null;
        }

        Gson gson = new Gson();
        // Gson turns the option's serializable fields into a JSON tree, which is paired below with
        // this filter's code.
        JsonElement jsonElement = gson.toJsonTree(selectedOption, InterestCarFilters.SelectionFilterOption.class);

        return new Pair<>(code, jsonElement);
    }

    public String getCode() {
        return code;
    }
}
