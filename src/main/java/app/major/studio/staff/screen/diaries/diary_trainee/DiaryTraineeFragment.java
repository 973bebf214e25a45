/*
 * Shows one day's diary notes for the current user, paged in from the API and listed in a
 * RecyclerView. onResume and a date pick both reset paging and call loadNotes, which asks ApiMain
 * for page currentNotesPage between the day's start and end stamps and observes the returned
 * LiveData. Each response updates the page count and goes to showNotes, which replaces the list
 * items on page 1 and appends them on later pages. Scrolling to the end calls nextNotesPage,
 * guarded by the loading and isAllNotesLoaded flags. A long press on a note offers comment and
 * edit actions that navigate with the note's oid.
 */
package app.major.studio.staff.screen.diaries.diary_trainee;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.DiaryNotesResponse;
import app.major.studio.models.DiaryNote;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.diaries.DiaryNotesAdapter;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.utils.DateUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DiaryTraineeFragment extends BaseFragment implements DiaryNotesAdapter.DiaryNotesItemClickListener {

    public static final String PATH = "beginnerevent/read";

    /**
     * The time part is a quoted literal, so only the date comes from the Calendar and any day
     * formats as yyyy-MM-ddT00:00:00.
     */
    private static final SimpleDateFormat formatBottom = new SimpleDateFormat("yyyy-MM-dd'T00:00:00'",
            Locale.getDefault());

    /**
     * Upper bound of the same day; together with formatBottom it spans one whole day.
     */
    private static final SimpleDateFormat formatTop = new SimpleDateFormat("yyyy-MM-dd'T23:59:59'",
            Locale.getDefault());

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvListPlaceholder)
    TextView tvListPlaceholder;

    @BindView(R.id.rvNotes)
    RecyclerView rvNotes;

    @BindView(R.id.fabAddNote)
    FloatingActionButton fabAddDiaryNote;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    /**
     * Survives view recreation, because initViews only creates it when it is null.
     */
    private DiaryNotesAdapter adapter;
    /**
     * The day whose notes are shown. It starts as today on first view, and the date picker changes
     * it in place.
     */
    private Calendar currentDate;

    /**
     * 1-based page to request. nextNotesPage raises it, a failed request lowers it again, and
     * resetList sets it back to 1.
     */
    private int currentNotesPage = 1;
    /**
     * Total pages taken from the last response's nav data; it stays 1 until a response reports it.
     */
    private int notesPages = 1;
    /**
     * Once true, scrolling asks for no more pages until resetList clears it.
     */
    private boolean isAllNotesLoaded = false;
    /**
     * True between showLoading and hideLoading, so scroll events cannot start an overlapping page
     * request.
     */
    private boolean loading = false;
    /**
     * Holds the LiveData of the most recent loadNotes call.
     */
    private LiveData<DiaryNotesResponse> notesLiveData;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Runs on every view creation. The null checks keep the chosen date and the adapter from an
     * earlier view, so the fragment keeps its state when its view is rebuilt.
     */
    private void initViews() {
        if (currentDate == null) {
            currentDate = Calendar.getInstance();
        }
        tvDate.setText(prepareDate(currentDate));

        if (adapter == null) {
            adapter = new DiaryNotesAdapter(this);
        }
        rvNotes.setAdapter(adapter);
        // Each new RecyclerView needs its own listener, because the old one went away with the old
        // view.
        rvNotes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }

                // Asks for more only when no request is running, pages may remain, and the view
                // still exists.
                if (!loading && !isAllNotesLoaded && rvNotes != null) {
                    if(rvNotes.getLayoutManager() != null && rvNotes.getLayoutManager().getChildCount() > 1) {
                        int childCount = rvNotes.getLayoutManager().getChildCount();
                        int itemsCount = rvNotes.getLayoutManager().getItemCount();
                        int pastVisibleItems = ((LinearLayoutManager)rvNotes.getLayoutManager()).findFirstVisibleItemPosition();
                        // Loads more once the visible rows reach the end. For example, 20 items
                        // with 6 children shown from position 14 gives 6+14 = 20 >= 20.
                        if ((childCount + pastVisibleItems) >= itemsCount) {
                            // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION)
                            // when no item is visible, and that case is skipped.
                            if (pastVisibleItems >= 0)
                                nextNotesPage();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1 and drops the pages loaded before.
        resetList();
        loadNotes();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter removes the RecyclerView's observer from the adapter, which
        // outlives the view in a field.
        rvNotes.setAdapter(null);
        super.onDestroyView();
    }

    private void loadNotes() {
        // The loading flag is set before the request, so no second page starts while this one is
        // pending.
        showLoading();
        LiveData<DiaryNotesResponse> liveData = ApiMain.getInstance()
                .getDiaryNotes(prepareBottomDate(),
                        prepareTopDate(),
                        UserRepository.getUserOid(),
                        currentNotesPage,
                        this);
        notesLiveData = liveData;
        // Observing with the view's lifecycle owner stops updates once the view is destroyed.
        liveData.observe(getViewLifecycleOwner(), diaryNotesResponse -> {
            // Only the latest request may update the list.
            if (liveData != notesLiveData) {
                return;
            }
            if(diaryNotesResponse.getNav() != null && diaryNotesResponse.getNav().getTotalItems() != null
                    && diaryNotesResponse.getNav().getPageSize() != null) {
                // Ceiling division. For example, 45 items with a page size of 20 give 45/20 = 2,
                // and the remainder 5 raises it to 3.
                notesPages = diaryNotesResponse.getNav().getTotalItems().intValue() / diaryNotesResponse.getNav().getPageSize().intValue();
                if(diaryNotesResponse.getNav().getTotalItems().intValue() % diaryNotesResponse.getNav().getPageSize().intValue() != 0) {
                    notesPages++;
                }
            }

            showNotes(diaryNotesResponse.getDiaryNotes());
        });
    }

    private String prepareBottomDate() {
        // The Calendar's time of day never reaches the string, only its date.
        return formatBottom.format(currentDate.getTime());
    }

    private String prepareTopDate() {
        return formatTop.format(currentDate.getTime());
    }

    private void nextNotesPage() {
        // Stops instead of asking past the last page. When notesPages is 1 this check never fires,
        // so page 2 is requested, and showNotes marks the end if that page comes back empty.
        if(notesPages > 1 && currentNotesPage == notesPages) {
            isAllNotesLoaded = true;
            return;
        }
        currentNotesPage++;
        loadNotes();
    }

    @Override
    public void onError(String message) {
        // A later page that failed is asked for again on the next scroll.
        if (currentNotesPage > 1) currentNotesPage--;
        super.onError(message);
    }

    @Override
    public void onApiError(String code, String message) {
        // Steps back a page for errors reported by the API, the same way onError does.
        if (currentNotesPage > 1) currentNotesPage--;
        super.onApiError(code, message);
    }

    private void showNotes(List<DiaryNote> notes) {
        // Page 1 replaces the adapter's items and later pages append to them, so reloading after
        // resetList does not duplicate rows.
        if (notes != null && !notes.isEmpty()) {
            if (currentNotesPage > 1) {
                adapter.addDiaryNotesItems(notes);
            } else {
                adapter.setDiaryNotesItems(notes);
            }
            tvListPlaceholder.setVisibility(View.GONE);
            rvNotes.setVisibility(View.VISIBLE);
        } else {
            // An empty first page shows the placeholder, while an empty later page only marks the
            // list as complete.
            if (currentNotesPage == 1) {
                rvNotes.setVisibility(View.GONE);
                tvListPlaceholder.setText("Не найдено записей");
                tvListPlaceholder.setVisibility(View.VISIBLE);
            } else if (!isAllNotesLoaded) {
                isAllNotesLoaded = true;
            }
        }
        // Runs for empty responses too, so the loading flag is cleared for the next scroll.
        hideLoading();
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.datePickerLayout)
    void onDateClick() {
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        int month = currentDate.get(Calendar.MONTH);
        int year = currentDate.get(Calendar.YEAR);
        // The dialog opens on the day currently shown.
        DatePickerFragment dateDialog = DatePickerFragment.newInstance(day, month, year);
        dateDialog.setOnDateSetListener((view, yearSet, monthOfYear, dayOfMonth) -> {
            // Changes the shared currentDate in place. The list then restarts from page 1 for the
            // new day.
            currentDate.set(Calendar.YEAR, yearSet);
            currentDate.set(Calendar.MONTH, monthOfYear);
            currentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvDate.setText(prepareDate(currentDate));
            resetList();
            loadNotes();
        });
        dateDialog.show(getChildFragmentManager(), "datePicker");
    }

    @OnClick(R.id.fabAddNote)
    void onAddNoteClick() {
        if (navController != null) {
            // The action carries no set arguments, so the destination receives isEdit false and
            // oid -1.
            DiaryTraineeFragmentDirections.ActionDiaryTraineeToAddNote actionDiaryToAddNote = DiaryTraineeFragmentDirections.actionDiaryTraineeToAddNote();
            navController.navigate(actionDiaryToAddNote);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diary_trainee;
    }

    /**
     * Builds the day number, full month name and year, separated by spaces. The month name always
     * uses the ru-RU locale, whatever the device locale is.
     */
    private String prepareDate(Calendar calendar) {
        StringBuilder sb = new StringBuilder();
        return sb.append(calendar.get(Calendar.DAY_OF_MONTH))
                .append(" ")
                .append(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("ru", "RU")))
                .append(" ")
                .append(calendar.get(Calendar.YEAR))
                .toString();
    }

    @Override
    public void onItemClick(View view, DiaryNote diaryNote) {
    }

    @Override
    public void onItemLongClick(View view, DiaryNote diaryNote) {
        PopupMenu popupMenu = new PopupMenu(getContext(), view, Gravity.BOTTOM);
        Menu menu = popupMenu.getMenu();
        menu.clear();
        // The comment option appears only when the note already has at least one comment.
        if (diaryNote.getComment() != null && diaryNote.getComment().size() >= 1) {
            menu.add(Menu.NONE, 0, 0, "Комментировать");
        }
        // calendar stays null when the note's date cannot be parsed, and that hides the edit
        // option.
        Calendar calendar = null, todayCalendar = Calendar.getInstance(Locale.getDefault());
        try {
            Date date = DateUtils.parseFullDate(diaryNote.getDateTime());
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Editing is offered only for the current user's own notes whose date is today by the
        // device clock.
        if(diaryNote.getAuthor().getOid().equals(UserRepository.getUserOid()) && calendar != null
                && compareDates(calendar, todayCalendar)) {
            menu.add(Menu.NONE, 1, 1, "Редактировать");
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            // Ids 0 and 1 match the item ids passed to menu.add above.
            switch (item.getItemId()) {
                case 0: {
                    if (navController != null) {
                        DiaryTraineeFragmentDirections.ActionDiaryTraineeToAddNoteComment action = DiaryTraineeFragmentDirections.actionDiaryTraineeToAddNoteComment();
                        action.setOid(diaryNote.getOid());
                        navController.navigate(action);
                    }
                    return true;
                }
                case 1: {
                    if (navController != null) {
                        DiaryTraineeFragmentDirections.ActionDiaryTraineeToAddNote action = DiaryTraineeFragmentDirections.actionDiaryTraineeToAddNote();
                        // The add-note screen is reused for editing; isEdit switches it, and it is
                        // given the note's oid.
                        action.setIsEdit(true);
                        action.setOid(diaryNote.getOid());
                        navController.navigate(action);
                    }
                    return true;
                }
                default:
                    return false;
            }
        });
        popupMenu.show();
    }

    /**
     * True when both fall on the same calendar day by year, month and day of month. The time of
     * day is ignored.
     */
    private boolean compareDates(Calendar calendar1, Calendar calendar2) {
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) &&
                (calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)) &&
                (calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Clears the adapter so old rows disappear before the new page 1 arrives. It needs the adapter
     * created in initViews, which onViewCreated runs before onResume.
     */
    private void resetList() {
        currentNotesPage = 1;
        notesPages = 1;
        isAllNotesLoaded = false;
        adapter.clearItems();
    }

    @Override
    public void showLoading() {
        loading = true;
        // The flag changes even after pbLoader has been cleared by unbinding, so the paging state
        // stays correct without a view.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading = false;
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }
}
