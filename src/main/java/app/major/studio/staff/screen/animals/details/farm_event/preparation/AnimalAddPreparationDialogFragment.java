/*
 * Shows the preparations passed in through its arguments as a searchable list in a bottom sheet,
 * and reports which one the user adds. newInstance stores the list in a Bundle, and onCreate reads
 * it back. onViewCreated gives that list to the adapter, hooks up the cancel button and the search
 * field, and makes the window resize for the keyboard. The adapter calls onAddClick when a row's
 * add button is tapped, and this forwards the item to the listener given through setListener.
 */
package app.major.studio.staff.screen.animals.details.farm_event.preparation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.PreparationModel;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.animals.details.farm_event.OnPreparationClickListener;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.ArrayList;

public class AnimalAddPreparationDialogFragment extends CustomBottomSheetDialogFragment implements AnimalArticleDialogAdapter.OnAddClickListener {
    /**
     * With a threshold of zero, any non-empty text runs a search and only an empty field resets
     * the list.
     */
    private static final int SEARCH_MIN_SYMBOLS = 0;
    private static final String TAG_LIST_PREPARATIONS = "TAG_LIST_PREPARATIONS";
    private OnPreparationClickListener onPreparationClickListener;
    private ArrayList<PreparationModel> preparations;
    @BindView(R.id.rvArticle)
    RecyclerView rvArticle;
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.etSearch)
    EditText etSearch;
    private AnimalArticleDialogAdapter animalArticleDialogAdapter;

    public static AnimalAddPreparationDialogFragment newInstance(ArrayList<PreparationModel> preparations) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(TAG_LIST_PREPARATIONS, preparations);
        AnimalAddPreparationDialogFragment fragment = new AnimalAddPreparationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && !getArguments().isEmpty()) {
            // This list becomes the adapter's full list. It is the set the search scans and the
            // set a reset returns to.
            preparations = getArguments().getParcelableArrayList(TAG_LIST_PREPARATIONS);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_animal_add_preparation;
    }

    /**
     * The adapter's Filter works out matches away from the main thread and publishes them later,
     * so the list changes after this call returns. The else branch shows a prompt when the field
     * holds no query.
     */
    private void search() {
        if (etSearch.getText() != null && !StringUtils.isEmpty(etSearch.getText().toString())) {
            animalArticleDialogAdapter.getSearchFilter().filter(etSearch.getText());
            animalArticleDialogAdapter.notifyItemChanged(SEARCH_MIN_SYMBOLS + 1);
        } else {
            Toast.makeText(getActivity(), "Введите поисковый запрос", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is kept in a field and built only once per fragment instance, so a recreated
        // view reuses it.
        if (animalArticleDialogAdapter == null) {
            animalArticleDialogAdapter = new AnimalArticleDialogAdapter(this);
        }
        rvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        animalArticleDialogAdapter.setListArticle(preparations);
        rvArticle.setAdapter(animalArticleDialogAdapter);
        btnCancel.setOnClickListener(v -> {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (rvArticle != null) {
                    if (s != null && s.length() > SEARCH_MIN_SYMBOLS) {
                        search();
                    } else {
                        // For an empty field, count != before means text was just removed. For
                        // example, deleting the last character gives before=1 and count=0, which
                        // restores the full list. An edit that removes nothing skips the reset.
                        if (count != before) {
                            animalArticleDialogAdapter.resetList();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Window window = getDialog().getWindow();
        // With resize mode the sheet shrinks above the keyboard, so the list and the search field
        // stay visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter unregisters it from the RecyclerView being destroyed. The adapter
        // outlives the view in its field.
        rvArticle.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * The listener is held only in memory and not in the arguments, so it must be set again on
     * each new instance.
     */
    public void setListener(OnPreparationClickListener onPreparationClickListener) {
        this.onPreparationClickListener = onPreparationClickListener;
    }

    /**
     * Without a listener, as in a recreated dialog, the tap does nothing.
     */
    @Override
    public void onAddClick(PreparationModel preparationModel) {
        if (onPreparationClickListener != null) {
            onPreparationClickListener.onClickPreparation(preparationModel);
        }

    }
}
