/*
 * Displays the notes of one lid, identified by a long oid passed in the arguments, as a reversed
 * RecyclerView list, and lets the user post a new note. The first list comes from the
 * activity-scoped TaskViewModel's lidNotesLivedata. After a send, ApiMain.createLidNote runs and
 * then ApiMain.getLidNotes reloads page 1. Every list, whichever source it comes from, goes
 * through showNotes, which adds date headers and hands the result to the adapter. Clicks from the
 * adapter and the links dialog are routed to navigation, URL opening or clipboard copying.
 * showLoading and hideLoading toggle a loader and the send and attachment buttons around each
 * request.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.models.LidNoteItem;
import app.major.studio.models.LidNotesResponse;
import app.major.studio.models.NoteDateHeader;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.chats.details.ChatLinksAdapter;
import app.major.studio.staff.screen.chats.details.ChatLinksDialogFragment;
import app.major.studio.staff.screen.lids.LidsFragmentDirections;
import app.major.studio.staff.screen.lids.details.LidDetailsFragmentDirections;
import app.major.studio.staff.screen.lids.details.task.TaskViewModel;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;
import app.major.studio.utils.UrlOpener;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class LidNotesPagerFragment extends BaseFragment implements LidNotesAdapter.OnNoteClickListener,
        ChatLinksAdapter.OnLinkClickListener {

    /**
     * Bundle key that newInstance writes the notes oid under and that onViewCreated reads it back
     * from.
     */
    public static final String NOTES_OID_ARG_KEY = "NOTES_OID_ARG_KEY";
    private static final int PAGING_THRESHOLD = 3;
    /**
     * Obtained from the activity's ViewModelProvider, so any fragment of the same activity asking
     * for TaskViewModel gets this same instance.
     */
    TaskViewModel viewModel;
    /**
     * Created only once in initViews, so its items outlive a destroyed and rebuilt view for as
     * long as this fragment instance lives.
     */
    private LidNotesAdapter adapter;
    private boolean allLoaded = false;
    private boolean loading = false;
    /**
     * onSend resets this to 0 and pre-increments it in the call, so the reload request always asks
     * for page 1.
     */
    private int page = 0;
    private long notesOid;

    @BindView(R.id.rvMessages) RecyclerView rvNotes;
    @BindView(R.id.tvError) TextView tvError;
    @BindView(R.id.clInput) ConstraintLayout clInput;
    @BindView(R.id.ivAttachment) ImageView ivAttachment;
    @BindView(R.id.etMessage) EditText etMessage;
    @BindView(R.id.ivSend) ImageView ivSend;
    @BindView(R.id.mpbLoader) MaterialProgressBar mpbLoader;

    /**
     * The argument must not be null, because putLong takes a primitive and unboxing null throws
     * NullPointerException.
     */
    public static LidNotesPagerFragment newInstance(Long notesOid) {
        Bundle args = new Bundle();
        args.putLong(NOTES_OID_ARG_KEY, notesOid);
        LidNotesPagerFragment fragment = new LidNotesPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager_lid_notes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(TaskViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, only the error is shown: no views are set up and no observer is
        // registered.
        if (getArguments() == null || getArguments().isEmpty()) {
            showError("Ошибка при загрузке примечаний");
            return;
        }

        notesOid = getArguments().getLong(NOTES_OID_ARG_KEY);
        initViews();
        // The observer is registered only when there is nothing to show yet; a rebuilt view whose
        // adapter already holds items keeps them and does not observe again. The loader stays
        // until the first emission reaches showNotes.
        if (adapter == null || adapter.getItemCount() == 0) {
            showLoading();
            viewModel.lidNotesLivedata.observe(getViewLifecycleOwner(), this::showNotes);
        }
    }

    private void initViews() {
        if (adapter == null) {
            adapter = new LidNotesAdapter();
            adapter.setListener(this);
            adapter.setHasStableIds(true);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Position 0 is drawn at the bottom and later positions stack upward.
        manager.setReverseLayout(true);
        rvNotes.setLayoutManager(manager);
        rvNotes.setHasFixedSize(true);
        rvNotes.setAdapter(adapter);

        // The listener is tied to the view lifecycle owner, so it goes away with the view;
        // scrolling to position 0 brings the bottom item into view when the keyboard opens.
        KeyboardVisibilityEvent.setEventListener(getActivity(), getViewLifecycleOwner(), isOpen -> {
            if (!isVisible()) return;

            if (isOpen && adapter.getItemCount() > 0) {
                rvNotes.getLayoutManager().scrollToPosition(0);
            }
        });
    }

    /**
     * A null list shows the error and stops. Otherwise the full item list is rebuilt from this
     * response alone and passed to setItems. An empty list yields no items and no header.
     */
    private void showNotes(List<LidNotesResponse.LidNote> lidNotes) {
        if (lidNotes == null) {
            showError("Примечания отсутствуют");
            hideLoading();
            return;
        } else if (lidNotes == null && this.page > 1) {
            hideError();
            allLoaded = true;
            hideLoading();
            return;
        }

        hideError();
        if (lidNotes.size() != 0) {
            this.allLoaded = true;
        }

        // A header is inserted after each run of same-day notes and carries that run's date. Notes
        // of day A, A, then B give: note A, note A, header A, note B, header B. In the reversed layout the
        // header is drawn above the notes it names.
        List<LidNoteItem> newItems = new ArrayList<>();
        for (int i = 0; i < lidNotes.size(); i++) {
            LidNotesResponse.LidNote item = lidNotes.get(i);
            if (i == 0) {
                newItems.add(item);
                continue;
            }

            // For every note after the first, its date is compared with the note just before it in
            // the same response.
            LidNotesResponse.LidNote lastItem = i == 0 && adapter.getItemCount() > 0 && adapter.isLastItemNote() ? (LidNotesResponse.LidNote) adapter.getLastItem() : lidNotes.get(i - 1);
            if (!DateUtils.isSameDay(item.getDate(), lastItem.getDate())) {
                newItems.add(new NoteDateHeader(DateUtils.formatDefault(lastItem.getDate(), false)));
            }

            newItems.add(item);
        }
        // Closes the last run with its header, and the guard keeps get(size - 1) from running on
        // an empty list.
        if (!lidNotes.isEmpty()) {
            newItems.add(new NoteDateHeader(DateUtils.formatDefault(lidNotes.get(lidNotes.size() - 1).getDate(), false)));
        }

        adapter.setItems(newItems);
        hideLoading();
    }

    @OnClick(R.id.ivSend)
    void onSend() {
        // Empty or whitespace-only input sends nothing and leaves the loader hidden.
        if (etMessage.getText() == null || StringUtils.isEmpty(etMessage.getText().toString().trim())) return;
        showLoading();

        String textMessage = etMessage.getText().toString().trim();
        // The response itself is not inspected: any emission clears the field and starts the
        // page-1 reload, and the loader stays on until showNotes hides it.
        ApiMain.getInstance().createLidNote(notesOid, textMessage, this)
                .observe(getViewLifecycleOwner(), (response) -> {
                    etMessage.setText("");

                    // Paging state is reset so that ++page evaluates to 1 for the reload.
                    page = 0;
                    loading = false;
                    allLoaded = false;
                    ApiMain.getInstance().getLidNotes(notesOid, ++page, this)
                            .observe(getViewLifecycleOwner(), notes -> showNotes(notes.getLidNotes()));
                });
    }

    @Override
    public void onEmployeeClick(Long employeeOid) {
        // A missing controller or destination ignores the click. Navigation happens only when the
        // current destination is lidsFragment; on any other destination the click does nothing.
        if (navController == null || navController.getCurrentDestination() == null) return;

        if (navController.getCurrentDestination().getId() == R.id.lidsFragment)
            navController.navigate(LidsFragmentDirections
                    .actionLidDetailsToEmployeeDetails(employeeOid));
    }

    @Override
    public void onReferenceClick(ArrayList<String> links) {
        if (links.isEmpty()) return;

        // A single link opens directly; several links open a chooser dialog whose pick comes back
        // through onLinkClick.
        if (links.size() == 1)
            UrlOpener.open(getContext(), checkUrl(links.get(0)));
        else
            ChatLinksDialogFragment
                    .newInstance(links)
                    .setListener(this)
                    .show(getChildFragmentManager(), "links_dialog");
    }

    @Override
    public void onTaskClick(long taskId) {
        navController.navigate(LidDetailsFragmentDirections.actionLidDetailsToLidDetails(taskId));
    }

    @Override
    public void onAnimalDiseaseClick(long diseaseOid, long animalId) {
        // The action takes the animal id as a String, hence the conversion.
        navController.navigate(LidDetailsFragmentDirections.actionLidDetailsToAnimalDisease(String.valueOf(animalId), diseaseOid));
    }

    @Override
    public void onCarCardClick(long carOid) {
        navController.navigate(LidDetailsFragmentDirections.actionLidDetailsToCarDetails(carOid));
    }

    @Override
    public void onNoteLongClick(String text) {
        // An empty text shows a toast and copies nothing; otherwise the toast reports whether
        // copyToClipboard succeeded.
        if (StringUtils.isEmpty(text)) {
            Toast.makeText(getActivity(), "Пустое сообщение", Toast.LENGTH_LONG).show();
            return;
        }

        boolean success = DeviceUtils.copyToClipboard(getActivity(), text);
        if (success)
            Toast.makeText(getActivity(), "Текст сообщения скопирован", Toast.LENGTH_LONG).show();
        else
            Toast.makeText(getActivity(), "Не удалось скопировать", Toast.LENGTH_LONG).show();
    }

    private String checkUrl(String rawUrl) {
        rawUrl = rawUrl.replace("\n", "");
        rawUrl = rawUrl.replace(" ", "");

        boolean startsWithHttps = rawUrl.startsWith("https://");
        boolean startsWithHttp = rawUrl.startsWith("http://");
        return startsWithHttp || startsWithHttps ? rawUrl : ("http://" + rawUrl.trim());
    }

    @Override
    public void onLinkClick(String link) {
        UrlOpener.open(getContext(), checkUrl(link));
    }

    private void showError(String message) {
        // Views are touched only while they are bound, and a null or empty message is ignored.
        if (StringUtils.isEmpty(message) || tvError == null) return;

        rvNotes.setVisibility(View.GONE);
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing while the fragment is not visible, so the views keep their current state.
     */
    private void hideError() {
        if (!isVisible()) return;

        tvError.setVisibility(View.GONE);
        rvNotes.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // The flag is updated even when views are unbound; a null ivAttachment means the bindings
        // were cleared, and the view updates are skipped.
        loading = true;
        if (ivAttachment == null) return;

        ivAttachment.setEnabled(false);
        ivSend.setEnabled(false);
        mpbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading = false;
        if (ivAttachment == null) return;

        ivAttachment.setEnabled(true);
        ivSend.setEnabled(true);
        mpbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // RecyclerView registers an observer on its adapter, and setAdapter(null) removes it;
        // without this, the retained adapter would keep a reference into the destroyed view.
        rvNotes.setAdapter(null);
        super.onDestroyView();
    }
}
