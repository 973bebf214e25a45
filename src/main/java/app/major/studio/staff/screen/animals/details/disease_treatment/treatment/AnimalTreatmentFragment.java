/*
 * Dialog fragment for building one treatment record: notes, a prognosis picked from a server
 * dictionary, and a list of medical events and preparations. On view creation it reads the goods
 * oid, query type oid and an optional existing treatment from its arguments, then loads the
 * prognosis dictionary; only after that response does initViews attach the adapter and prefill
 * from the passed treatment. The floating button opens a chooser whose callbacks fetch events or
 * preparations through ApiMain and add the picks to AnimalTreatmentAdapter. Submitting validates
 * notes and prognosis, builds a fresh TreatmentVisualModel, hands it to the OnAddTreatmentListener
 * and dismisses.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.FarmMedicalEventViewHtmlResponse;
import app.major.studio.models.MedicalEvent;
import app.major.studio.models.PreparationModel;
import app.major.studio.models.PrognosisModel;
import app.major.studio.models.TreatmentPrognosisModel;
import app.major.studio.models.TreatmentVisualModel;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.RemoveItemListener;
import app.major.studio.staff.screen.animals.details.EventInfoDialogFragment;
import app.major.studio.staff.screen.animals.details.disease_treatment.treatment.add_preparation.AddPreparationDialogFragment;
import app.major.studio.staff.screen.animals.details.disease_treatment.treatment.add_preparation.OnSubmitAddPreparation;
import app.major.studio.staff.screen.animals.details.farm_event.medical_event.AnimalMedicalEventAdapter;
import app.major.studio.staff.screen.animals.details.farm_event.medical_event.AnimalMedicalEventDialogFragment;
import app.major.studio.staff.support.views.DropdownView;
import app.major.studio.utils.OnBackPressedListener;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Acts as the listener for its own child dialogs, adapter rows and API errors, so the results of
 * every picker, removal and failed request come back through the methods below.
 */
public class AnimalTreatmentFragment extends DialogFragment
        implements OnBackPressedListener, OnSelectActionListener, AnimalMedicalEventAdapter.OnEventClickListener, OnSubmitAddPreparation, OnApiErrorListener, RemoveItemListener {

    /**
     * Bundle keys shared by newInstance and onViewCreated; both sides must use the same constant.
     */
    private static final String TYPE_QUERY_OID_ARGUMENTS_KEY = "TYPE_QUERY_OID_ARGUMENTS_KEY";
    private static final String GOODS_OID_ARGUMENTS_KEY = "GOODS_OID_ARGUMENTS_KEY";
    private static final String TREATMENT_MODEL_ARGUMENTS_KEY = "TREATMENT_MODEL_ARGUMENTS_KEY";

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.etNotes)
    EditText etNotes;

    @BindView(R.id.tvNoSelectedEvents)
    TextView tvNoSelectedEvents;

    @BindView(R.id.dvPrognosis)
    DropdownView dvPrognosis;

    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;

    @BindView(R.id.tilNotes)
    TextInputLayout tilNotes;

    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;

    /**
     * Read from the arguments in onViewCreated. goodsOid goes into the event and preparation
     * requests, and typeQueryOid into the event request.
     */
    private String goodsOid;
    private Long typeQueryOid;
    /**
     * Non-null only when a treatment was passed in. initViews prefills from it, but
     * createTreatment builds a new model rather than changing this one.
     */
    private TreatmentVisualModel treatmentVisualModel;

    /**
     * Kept across view recreation: initViews reuses it when non-null, so rows already added are
     * kept.
     */
    private AnimalTreatmentAdapter adapter;
    /**
     * Held so onEventClick can close the event list after a pick.
     */
    private AnimalMedicalEventDialogFragment animalMedicalEventDialogFragment;
    /**
     * Current prognosis selection. It stays null until the user picks one or a passed-in treatment
     * supplies it, and checkFillFields rejects null.
     */
    private DropdownView.DropdownItem prognosis;
    /**
     * Receives the built treatment in createTreatment. If it is null, the result is dropped but
     * the dialog still closes.
     */
    private OnAddTreatmentListener listener;

    /**
     * Packs the three inputs into the arguments bundle so they survive fragment recreation.
     * treatmentVisualModel may be null when there is nothing to prefill.
     */
    public static AnimalTreatmentFragment newInstance(String goodsOid, long typeQueryOid, TreatmentVisualModel treatmentVisualModel) {
        Bundle arguments = new Bundle();
        arguments.putString(GOODS_OID_ARGUMENTS_KEY, goodsOid);
        arguments.putLong(TYPE_QUERY_OID_ARGUMENTS_KEY, typeQueryOid);
        arguments.putParcelable(TREATMENT_MODEL_ARGUMENTS_KEY, treatmentVisualModel);
        AnimalTreatmentFragment fragment = new AnimalTreatmentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Must be set before submit for the result to be delivered.
     */
    public void setListener(OnAddTreatmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app theme instead of a dialog theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is shown embedded rather than as a dialog, and
        // then there is no window to animate.
        if (getDialog() == null) return;
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_animal_treatment, container, false);

        // Assigns the annotated view fields and click handlers from this layout.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the screen has no goods or query context, so it shows an error toast
        // and closes.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            this.onBackPressed();
            return;
        }

        goodsOid = getArguments().getString(GOODS_OID_ARGUMENTS_KEY);
        // getLong returns 0 if the key is absent.
        typeQueryOid = getArguments().getLong(TYPE_QUERY_OID_ARGUMENTS_KEY);
        treatmentVisualModel = getArguments().getParcelable(TREATMENT_MODEL_ARGUMENTS_KEY);

        // Hides the add button while the content scrolls down, and shows it again on any upward or
        // zero change.
        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                fabAdd.hide();
            } else {
                fabAdd.show();
            }
        });

        loadParams();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter so the retained adapter field no longer references the destroyed
        // RecyclerView.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    private void loadParams() {
        showLoading();

        // The observer is bound to the view lifecycle, so the response reaches showPrognosisDialog
        // only while the view exists; that method then continues into initViews.
        ApiMain.getInstance()
                .treatmentPrognosisReadDict(this)
                .observe(getViewLifecycleOwner(), this::showPrognosisDialog);
    }

    private void showPrognosisDialog(List<TreatmentPrognosisModel> response) {
        // A null response becomes an empty list, so the dropdown is still set up and initViews
        // still runs.
        if (response == null) {
            response = new ArrayList<>();
        }
        List<DropdownView.DropdownItem> dropdownItems = new ArrayList<>();
        for (TreatmentPrognosisModel model : response) {
            dropdownItems.add(new DropdownView.DropdownItem(model.getId(), model.getName()));
        }

        dvPrognosis.setItems(dropdownItems);
        // Picking an item stores it and clears any error left by checkFillFields.
        dvPrognosis.setOnItemSelectedListener((dropdownItem, userChange) -> {
            prognosis = dropdownItem;
            dvPrognosis.setError(null);
            dvPrognosis.setErrorEnabled(false);
        });

        hideLoading();

        // initViews is reached only from here, so the list setup and the prefill wait for the
        // dictionary response.
        initViews();
    }

    private void initViews() {
        if (adapter == null)
            adapter = new AnimalTreatmentAdapter(this, getChildFragmentManager());

        // Vertical scrolling is turned off so the list lays out every row and the surrounding
        // NestedScrollView does the scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        if (treatmentVisualModel != null) {
            etNotes.setText(treatmentVisualModel.getNotes());

            // Rebuilt from the passed prognosis oid and title, so createTreatment has a selection
            // even if the user never touches the dropdown.
            prognosis = new DropdownView.DropdownItem<>(treatmentVisualModel.getPrognosis().getOid(),
                    treatmentVisualModel.getPrognosis().getTitle());
            dvPrognosis.selectItem(prognosis);

            adapter.setItems(treatmentVisualModel.getMedicalEvents());
            updateRecyclerVisibility();
        }

        // Shows or clears the notes error as the user types. Empty text shows the same message
        // that checkFillFields uses.
        tilNotes.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 1) {
                    tilNotes.setErrorEnabled(true);
                    tilNotes.setError("Введите ведение заболевания");
                }
                if (s.length() > 0) {
                    tilNotes.setError(null);
                    tilNotes.setErrorEnabled(false);
                }
            }
        });
    }

    /**
     * Submit button
     */
    @OnClick(R.id.btnSubmit)
    void submit() {
        // Stops when validation fails; the errors are already shown on the fields.
        if (!checkFillFields())
            return;

        // With no rows, the user must confirm before a treatment without events or preparations is
        // created.
        if (adapter.getItemCount() > 0) {
            createTreatment();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                    .setMessage("Не добавлены препараты/мероприятия - уверены что хотите создать лечение?")
                    .setPositiveButton("Да", (dialog, which) -> {
                        createTreatment();
                        dialog.dismiss();
                    })
                    .setNegativeButton("Нет", (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }

    private void createTreatment() {
        // Builds a new model from the current screen state instead of reusing
        // treatmentVisualModel.
        TreatmentVisualModel model = new TreatmentVisualModel();

        if (etNotes.getText() != null)
            model.setNotes(etNotes.getText().toString());

        if (prognosis != null)
            model.setPrognosis(new PrognosisModel(prognosis.getTitle(), (Long) prognosis.getId()));

        // Medical events are set only when the adapter has rows; otherwise the model keeps its own
        // default.
        if (!CollectionUtils.isEmpty(adapter.getItems()))
            model.setMedicalEvents(adapter.getItems());

        if (listener != null)
            listener.onAddTreatment(model);

        // Closes whether or not a listener received the model.
        dismiss();
    }

    private boolean checkFillFields() {
        // Checks both fields before returning so both errors can appear at once. Notes made only
        // of spaces count as empty: "  " trims to "" and adds one error.
        int errors = 0;

        if (etNotes.getText() == null || StringUtils.isEmpty(etNotes.getText().toString().trim())) {
            errors++;
            tilNotes.setError("Введите ведение заболевания");
        }

        if (prognosis == null) {
            errors++;
            dvPrognosis.setErrorEnabled(true);
            dvPrognosis.setError("Выберите прогноз");
        }

        // True only when both checks passed.
        return errors <= 0;
    }

    /**
     * Select Add treatment Action (event/preparation)
     */
    @OnClick(R.id.fabAdd)
    public void showSelectActionDialog() {
        // The chooser reports back through this fragment's OnSelectActionListener methods.
        SelectActionDialog dialog = new SelectActionDialog();
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "select_action");
    }

    /**
     * Open event list dialog
     */
    @Override
    public void onAddEventClick() {
        showLoading();

        // Loads the event list for this goods and query type. showMedicalEventsDialog receives the
        // result.
        ApiMain.getInstance()
                .getMedicalEvent(typeQueryOid, String.valueOf(goodsOid), this)
                .observe(getViewLifecycleOwner(), this::showMedicalEventsDialog);
    }

    private void showMedicalEventsDialog(ArrayList<MedicalEvent> medicalEvents) {
        // An empty list is treated like a failure: the picker is not opened.
        if (medicalEvents == null || medicalEvents.isEmpty()) {
            hideLoading();
            Toast.makeText(getContext(), "Не удалось загрузить список мероприятий", Toast.LENGTH_SHORT).show();
            return;
        }

        hideLoading();
        // Sorted by name with String.compareTo, which is case-sensitive, so "Zinc" comes before
        // "aspirin".
        Collections.sort(medicalEvents, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        animalMedicalEventDialogFragment = AnimalMedicalEventDialogFragment.newInstance(medicalEvents);
        animalMedicalEventDialogFragment.setListener(this);
        animalMedicalEventDialogFragment.show(getChildFragmentManager(), "medical_events");
    }

    /**
     * Add medical event to treatment
     */
    @Override
    public void onEventClick(MedicalEvent event) {
        // Closes the event list first, and clears the reference so a later pick cannot dismiss it
        // again.
        if (animalMedicalEventDialogFragment != null) {
            animalMedicalEventDialogFragment.dismiss();
            animalMedicalEventDialogFragment = null;
        }

        showLoading();

        // Fetches the preparations for the chosen event. The event and its preparations are added
        // together only when at least one preparation comes back, so an event without preparations
        // adds no row.
        ApiMain.getInstance()
                .getPreparations(String.valueOf(goodsOid), event.getOid().toString(), null, false, this)
                .observe(getViewLifecycleOwner(), preparationModels -> {
                    if (adapter != null && preparationModels != null && !preparationModels.isEmpty()) {
                        adapter.addArticlesWithEvent(event, preparationModels);
                        updateRecyclerVisibility();
                    }
                    // The loader is hidden whether or not rows were added.
                    hideLoading();
                });
    }

    /**
     * Show event info
     */
    @Override
    public void onEventInfoClick(MedicalEvent event) {
        // No loader is shown for this request. A missing or empty HTML answer shows nothing.
        ApiMain.getInstance()
                .getFarmMedicalEventViewHtml(event.getOid(), this)
                .observe(getViewLifecycleOwner(), this::showEventInfo);
    }

    private void showEventInfo(List<FarmMedicalEventViewHtmlResponse> response) {
        // Only the first entry of the response is used.
        if (response != null && !response.isEmpty() && response.get(0) != null &&
                !StringUtils.isEmpty(response.get(0).getHtmlData())) {

            EventInfoDialogFragment dialogFragment = EventInfoDialogFragment.newInstance(response.get(0).getHtmlData());
            // Not cancelable, so back or a tap outside does not close it.
            dialogFragment.setCancelable(false);
            dialogFragment.show(getChildFragmentManager(), null);
        }
    }

    /**
     * Called after every adapter change so the placeholder text shows exactly when there are no
     * rows.
     */
    private void updateRecyclerVisibility() {
        if (adapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvNoSelectedEvents.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvNoSelectedEvents.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Open preparation list dialog
     */
    @Override
    public void onAddPreparationClick() {
        showLoading();

        // Unlike onEventClick, this passes an empty event oid and true as the fourth argument. The
        // result opens the preparation picker.
        ApiMain.getInstance()
                .getPreparations(String.valueOf(goodsOid), "", null, true, this)
                .observe(getViewLifecycleOwner(), this::showAddPreparationDialog);
    }

    private void showAddPreparationDialog(ArrayList<PreparationModel> preparationModels) {
        if (preparationModels == null || preparationModels.isEmpty()) {
            hideLoading();
            Toast.makeText(getContext(), "Не удалось загрузить список препаратов", Toast.LENGTH_SHORT).show();
            return;
        }

        hideLoading();
        AddPreparationDialogFragment dialogFragment = AddPreparationDialogFragment.newInstance(preparationModels);
        dialogFragment.setListeners(this);
        dialogFragment.show(getChildFragmentManager(), "add_preparation_dialog");
    }

    /**
     * Add preparation to treatment
     */
    @Override
    public void onAddPreparationClick(ArrayList<PreparationModel> models) {
        // Picked preparations are added as rows with no event; null or empty picks are ignored.
        if (adapter != null && models != null && !models.isEmpty()) {
            adapter.addPreparationWithoutEvent(models);
            updateRecyclerVisibility();
        }
    }

    /**
     * Adapter element remove listener
     */
    @Override
    public void onItemRemove(int adapterPosition) {
        // The position comes from the row's holder at tap time.
        adapter.removeItem(adapterPosition);
        updateRecyclerVisibility();
    }

    /**
     * Loading management
     */
    public void showLoading() {
        // pbLoader is null before binding and after bindings are cleared, so late callbacks do
        // nothing here.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    /**
     * Back listeners
     */
    @Override
    public boolean onBackPressed() {
        // Always consumes the back press and closes the dialog.
        dismiss();
        return true;
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        dismiss();
    }

    /**
     * Error handler
     */
    @Override
    public void onError(String msg) {
        // Each error handler hides the loader first so it does not stay visible after a failed
        // request. It forwards to the host only when the host is a RootActivity.
        hideLoading();

        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onError(msg);
        }
    }

    @Override
    public void onApiError(String errorText, String requestKey) {
        hideLoading();

        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onApiError(errorText, requestKey);
        }
    }

    @Override
    public void onUnauthorized() {
        hideLoading();
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onUnauthorized();
        }
    }

}
