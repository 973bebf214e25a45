/*
 * Bottom sheet that lists the MedicalEvent items passed to newInstance, filters them as the user
 * types, and reports taps to the listener given through setListener. Before the list is shown,
 * sortList puts the user's favorite events from UserRepository on top along with their stored
 * counts. A row tap sets eventSelected, which onDismiss hands to the dismiss listener, so the
 * caller can tell a pick from a plain close. The events travel in the fragment arguments, but the
 * dismiss listener exists only in a field.
 */
package app.major.studio.staff.screen.animals.details.farm_event.medical_event;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.FavoriteEvent;
import app.major.studio.models.MedicalEvent;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnimalMedicalEventDialogFragment extends CustomBottomSheetDialogFragment {

    private static final String MEDICAL_EVENTS = "MEDICAL_EVENTS";
    /**
     * Search runs once the field holds more than this many characters, so at 0 any non-empty text
     * filters the list.
     */
    private static final int SEARCH_MIN_SYMBOLS = 0;
    @BindView(R.id.rvMedicalEvents)
    RecyclerView rvMedicalEvents;
    @BindView(R.id.etSearch)
    EditText etSearch;
    private ArrayList<MedicalEvent> medicalEvents;
    private AnimalMedicalEventAdapter animalMedicalEventAdapter;
    private OnDismissListener onDismissListener;
    /**
     * Set by a row tap and never reset, so it stays true for the rest of this instance's life.
     */
    private boolean eventSelected;
    // same listener from medical event adapter
    private AnimalMedicalEventAdapter.OnEventClickListener onEventClickListener;

    /**
     * The list is stored in the arguments Bundle as parcelables, which lets a recreated dialog
     * read the events back in onViewCreated.
     */
    public static AnimalMedicalEventDialogFragment newInstance(ArrayList<MedicalEvent> medicalEvents) {
        Bundle args = new Bundle();
        AnimalMedicalEventDialogFragment fragment = new AnimalMedicalEventDialogFragment();
        args.putParcelableArrayList(MEDICAL_EVENTS, medicalEvents);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Not kept in the arguments. A recreated dialog has none, and its clicks then do nothing.
     */
    public void setListener(AnimalMedicalEventAdapter.OnEventClickListener listener) {
        this.onEventClickListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && !getArguments().isEmpty()) {
            this.medicalEvents = getArguments().getParcelableArrayList(MEDICAL_EVENTS);
        }

        init();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the RecyclerView let go of its views. The adapter itself
        // stays in the field for a later view to reuse.
        rvMedicalEvents.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {
        if (medicalEvents != null && !medicalEvents.isEmpty()) {
            // The adapter is built once per fragment instance. A recreated view reuses it, so
            // sortList does not run again.
            if (animalMedicalEventAdapter == null) {
                // Row taps go through this wrapper so eventSelected is set first, even when no
                // outside listener has been given.
                animalMedicalEventAdapter = new AnimalMedicalEventAdapter(new AnimalMedicalEventAdapter.OnEventClickListener() {
                    @Override
                    public void onEventClick(MedicalEvent event) {
                        eventSelected = true;
                        if (onEventClickListener != null) {
                            onEventClickListener.onEventClick(event);
                        }
                    }

                    @Override
                    public void onEventInfoClick(MedicalEvent event) {
                        if (onEventClickListener != null) {
                            onEventClickListener.onEventInfoClick(event);
                        }
                    }
                }, sortList(medicalEvents));
                // Stable IDs come from the adapter's getItemId, which uses MedicalEvent.getOid.
                animalMedicalEventAdapter.setHasStableIds(true);
            }
            rvMedicalEvents.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvMedicalEvents.setHasFixedSize(true);
            rvMedicalEvents.setAdapter(animalMedicalEventAdapter);
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (rvMedicalEvents != null && animalMedicalEventAdapter != null) {
                    if (charSequence != null && charSequence.length() > SEARCH_MIN_SYMBOLS) {
                        search();
                    } else {
                        // With the text empty, count != before means characters were removed.
                        // Deleting the last letter gives before 1 and count 0, and the full list
                        // comes back.
                        if (count != before) {
                            animalMedicalEventAdapter.resetList();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Searching occurrences by given query.
     */
    private void search() {
        // Filtering runs on a background thread and publishes to the adapter. If the text is
        // blank, a short toast asks for a query instead.
        if (etSearch.getText() != null && !StringUtils.isEmpty(etSearch.getText().toString())) {
            animalMedicalEventAdapter.getSearchFilter().filter(etSearch.getText());
            animalMedicalEventAdapter.notifyItemChanged(1);
        } else {
            Toast.makeText(getActivity(), "Введите поисковый запрос", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves up to loopRangeCount favorites out of events, in favoriteEvents order, and copies each
     * favorite's count onto the matching event. Each favorite takes only its first match, and the
     * matched event is removed from the caller's list. Favorites [B, D] with events [A, B, C, D]
     * return [B, D] and leave events as [A, C].
     */
    private List<MedicalEvent> sortEvents(int loopRangeCount, List<MedicalEvent> events, List<FavoriteEvent> favoriteEvents) {
        List<MedicalEvent> selectedEvents = new ArrayList<>();
        for (int k = 0; k < loopRangeCount; k++) {
            for (int i = 0; i < events.size(); i++) {
                if (events.get(i).getId().equals(favoriteEvents.get(k).getEvent().getId())) {
                    events.get(i).setSelectedCount(favoriteEvents.get(k).getEventCount());
                    selectedEvents.add(events.get(i));
                    events.remove(i);
                    break;
                }
            }
        }
        return selectedEvents;
    }

    /**
     * Changes the given list in place. With five or fewer events, every favorite's count is copied
     * on and the list is sorted by count, highest first. With more, at most five favorites are
     * lifted to the front in favorite order, and the rest follow in their original order.
     */
    private List<MedicalEvent> sortList(List<MedicalEvent> medicalEvents) {
        List<FavoriteEvent> favoriteEvents = UserRepository.getFavoriteEvents();
        if (medicalEvents.size() <= 5) {
            for (int k = 0; k < UserRepository.getFavoriteEvents().size(); k++) {
                for (int i = 0; i < medicalEvents.size(); i++) {
                    if (medicalEvents.get(i).getId().equals(favoriteEvents.get(k).getEvent().getId())) {
                        medicalEvents.get(i).setSelectedCount(favoriteEvents.get(k).getEventCount());
                    }
                }
            }
            // Comparing o2 to o1 gives descending order. Collections.sort is stable, so events
            // with equal counts keep their order.
            Collections.sort(medicalEvents, (o1, o2) -> Integer.compare(o2.getSelectedCount(), o1.getSelectedCount()));
            return medicalEvents;
        } else {
            List<MedicalEvent> selectedEvents;
            // Caps the number of favorites placed on top at five.
            if (favoriteEvents.size() > 5) {
                selectedEvents = sortEvents(5, medicalEvents, favoriteEvents);
            } else {
                selectedEvents = sortEvents(favoriteEvents.size(), medicalEvents, favoriteEvents);
            }
            selectedEvents.addAll(medicalEvents);
            return selectedEvents;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_animal_medical_event;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reports whether a row was tapped before the base class finishes the dismissal.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(eventSelected);
        }
        super.onDismiss(dialog);
    }

    public interface OnDismissListener {
        void onDismiss(boolean eventSelected);
    }
}
