/*
 * Bottom sheet for picking preparations with counts. The list passed to newInstance travels in the
 * fragment arguments, is read back in onCreate and is handed to an AddPreparationAdapter created
 * in onViewCreated. Typing in etSearch filters that adapter. The submit button passes the
 * adapter's selected items to the listener set through setListeners and then closes the sheet.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment.add_preparation;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.PreparationModel;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class AddPreparationDialogFragment extends CustomBottomSheetDialogFragment {
    private static final String LIST_PREPARATIONS_ARGUMENTS_KEY =
        "LIST_PREPARATIONS_ARGUMENTS_KEY";
    /**
     * Zero means any non-empty search text starts filtering, and only clearing the field resets
     * the list.
     */
    private static final int SEARCH_MIN_SYMBOLS = 0;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private ArrayList<PreparationModel> preparations;
    private AddPreparationAdapter adapter;

    private OnSubmitAddPreparation listener;

    public static AddPreparationDialogFragment newInstance(
        final ArrayList<PreparationModel> preparations) {

        Bundle args = new Bundle();


        args.putParcelableArrayList(LIST_PREPARATIONS_ARGUMENTS_KEY, preparations);

        AddPreparationDialogFragment fragment = new AddPreparationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && !getArguments().isEmpty()) {
            preparations =
                getArguments().getParcelableArrayList(LIST_PREPARATIONS_ARGUMENTS_KEY);
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built once per fragment instance and reused when the view is recreated,
        // so selections and counts survive.
        if (adapter == null) {
            adapter = new AddPreparationAdapter(preparations, getChildFragmentManager());
            adapter.setHasStableIds(true);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                                      final int count) {
                // recyclerView is null once the view bindings are cleared, so text events that
                // arrive after that are ignored.
                if (recyclerView != null) {
                    if (s != null && s.length() > SEARCH_MIN_SYMBOLS) {
                        search();
                    } else if (count != before) {
                        adapter.resetList();
                    }
                }
            }
        });

        // Resize mode shrinks the window above the soft keyboard so the list and the submit button
        // stay reachable.
        getDialog().getWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter makes RecyclerView unregister from it, so the adapter kept across
        // views holds nothing of the destroyed view.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    public void setListeners(final OnSubmitAddPreparation listener) {
        this.listener = listener;
    }

    private void search() {
        if (etSearch.getText() != null && !StringUtils.isEmpty(etSearch.getText().toString())) {
            // The filter runs asynchronously; the list changes only when its results are
            // published.
            adapter.getSearchFilter().filter(etSearch.getText());
            adapter.notifyItemChanged(1);
        } else {
            Toast.makeText(getActivity(), "Введите поисковый запрос", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_medical_preparation;
    }

    @OnClick(R.id.btnSubmit)
    void onSubmit() {
        if (listener != null) {
            listener.onAddPreparationClick(adapter.getSelectedItems());
        }

        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }
}
