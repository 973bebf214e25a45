/*
 * Bottom sheet that lists the animals found for a code and lets the user pick one. newInstance
 * packs the list and title into arguments, and onViewCreated reads them back and builds an
 * AnimalsByCodeAdapter whose taps go to the listener given to setClickListener. A pick or the
 * cancel button closes the sheet. API and general errors are passed to the hosting RootActivity,
 * and the sheet then closes as well. The listener is held only in a field, so it has to be set on
 * the very instance being shown.
 */
package app.major.studio.staff.screen.animals.attach_tag;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.ArrayList;

public class AnimalsByCodeResultsDialogFragment extends CustomBottomSheetDialogFragment implements OnApiErrorListener {

    private static final String ANIMALS_ARGUMENTS_KEY = "ANIMALS_ARGUMENTS_KEY";
    private static final String TITLE_ARGUMENTS_KEY = "TITLE_ARGUMENTS_KEY";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvAnimals)
    RecyclerView rvAnimals;
    @BindView(R.id.btnCancel)
    TextView btnCancel;

    private ArrayList<AnimalByCode> animals;
    /**
     * Stays null until setClickListener is called, and is not restored when the sheet is
     * recreated.
     */
    private AnimalByCodeClickListener clickListener = null;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_animals_by_code;
    }

    /**
     * The list and title go into arguments, which outlive recreation of the fragment, unlike the
     * listener field.
     */
    public static AnimalsByCodeResultsDialogFragment newInstance(ArrayList<AnimalByCode> animals, String title) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ANIMALS_ARGUMENTS_KEY, animals);
        bundle.putString(TITLE_ARGUMENTS_KEY, title);
        AnimalsByCodeResultsDialogFragment resultsDialogFragment = new AnimalsByCodeResultsDialogFragment();
        resultsDialogFragment.setArguments(bundle);
        return resultsDialogFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title view keeps the layout's own text when no title or an empty one was passed.
        if (getArguments() != null && !getArguments().isEmpty()) {
            animals = getArguments().getParcelableArrayList(ANIMALS_ARGUMENTS_KEY);
            String title = getArguments().getString(TITLE_ARGUMENTS_KEY);
            if (!StringUtils.isEmpty(title))
                tvTitle.setText(title);
        }

        // A missing or empty list shows a short error toast and asks the sheet to dismiss.
        if (animals == null || animals.isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            dismiss();
        }

        btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        // A tap reports the animal and then closes the sheet. A recreated sheet has no listener,
        // and only closes.
        AnimalsByCodeAdapter adapter = new AnimalsByCodeAdapter(animals, animalByCode -> {
            if (clickListener != null) {
                clickListener.onAnimalByCodeClick(animalByCode);
            }
            dismiss();
        });
        // The ids come from AnimalsByCodeAdapter.getItemId, the animal's oid.
        adapter.setHasStableIds(true);

        // The list is set once here and never changed, so the fixed size holds.
        rvAnimals.setHasFixedSize(true);
        rvAnimals.setAdapter(adapter);
        rvAnimals.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String errorText) {
        ((RootActivity) getActivity()).onError(errorText);
        // Each error callback forwards the message to the host and then closes the sheet; the cast
        // needs the host activity to be a RootActivity.
        dismiss();
    }

    @Override
    public void onApiError(String errorText, String requestKey) {
        ((RootActivity) getActivity()).onApiError(errorText, requestKey);
        dismiss();
    }

    @Override
    public void onUnauthorized() {
        ((RootActivity) getActivity()).onUnauthorized();
        dismiss();
    }

    /**
     * Needs to be called before the user taps a row, or the pick only closes the sheet.
     */
    public void setClickListener(AnimalByCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the animal the user tapped, just before the sheet is dismissed.
     */
    public interface AnimalByCodeClickListener {
        void onAnimalByCodeClick(AnimalByCode animalByCode);
    }
}
