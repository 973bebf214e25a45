/*
 * Shows the diary notes of one chosen employee for one chosen day, loading them a page at a time
 * as the list scrolls to its end. Choosing an employee or a date, or resuming the fragment, resets
 * the paging state and clears the adapter before loading page 1 again. Each response is matched
 * against the latest request id, so a response that arrives after a newer request has started is
 * dropped. A long press on a note opens a menu that navigates to the add-comment screen with that
 * note's oid.
 */
package app.major.studio.staff.screen.diaries.diary_rop;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.models.DiaryNote;
import app.major.studio.models.Employee;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.diaries.DiaryNotesAdapter;
import app.major.studio.staff.screen.employees.EmployeesFragment;
import app.major.studio.staff.screen.employees.SelectEmployeeDialogFragment;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DiaryRopFragment extends BaseFragment implements DiaryNotesAdapter.DiaryNotesItemClickListener,
        EmployeesFragment.SelectEmployeeListener {

    /**
     * The quoted time parts are literal text, so both formats produce bounds of the chosen day:
     * 00:00:00 for the start and 23:59:59 for the end, whatever the Calendar's own time is.
     */
    public static final SimpleDateFormat formatTop = new SimpleDateFormat("yyyy-MM-dd'T23:59:59'", Locale.getDefault());
    public static final SimpleDateFormat formatBottom = new SimpleDateFormat("yyyy-MM-dd'T00:00:00'", Locale.getDefault());
    public static final String PATH = "beginnerevent/rop/read";

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvEmployee)
    TextView tvEmployee;
    @BindView(R.id.clEmployee)
    ConstraintLayout clEmployee;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvNotes)
    RecyclerView rvNotes;
    @BindView(R.id.tvListPlaceholder)
    TextView tvListPlaceholder;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    /**
     * These fields outlive the view, so on return the chosen date, employee and adapter are reused
     * rather than reset.
     */
    private Calendar currentDate;
    private int currentNotesPage = 1;
    private int notesPages = 1;
    private boolean isAllNotesLoaded = false;
    private boolean loading = false;
    /**
     * Raised by each loadNotes call; a response only counts if its captured id still equals this
     * value.
     */
    private int notesRequestId = 0;
    private Employee currentEmployee;
    private DiaryNotesAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diary_rop;
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadNotes();
    }

    private void initViews() {
        if (currentDate == null)
            currentDate = Calendar.getInstance();
        tvEmployee.setText("-");
        tvDate.setText(prepareDate(currentDate));
        if (adapter == null) {
            adapter = new DiaryNotesAdapter(this);
            adapter.setHasStableIds(true);
        }
        rvNotes.setAdapter(adapter);
        rvNotes.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getActivity() instanceof RootActivity)
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                // Load the next page once the end of the list is visible
                if (!loading && !isAllNotesLoaded) {
                    // Paging is only checked when more than one row is on screen.
                    if (rvNotes != null && rvNotes.getLayoutManager() != null
                            && rvNotes.getLayoutManager().getChildCount() > 1) {
                        int visibleItemCount = rvNotes.getLayoutManager().getChildCount();
                        int totalItemCount = rvNotes.getLayoutManager().getItemCount();
                        int firstVisibleItems = ((LinearLayoutManager) rvNotes.getLayoutManager()).findFirstVisibleItemPosition();
                        // Example: 5 rows visible starting at index 15 with 20 items gives 5+15 >=
                        // 20, so the next page is requested. Outside a scroll,
                        // findFirstVisibleItemPosition can return -1, which the second test rules
                        // out.
                        if (visibleItemCount + firstVisibleItems >= totalItemCount && firstVisibleItems >= 0) {
                            nextNotesPage();
                        }
                    }
                }
            }
        });
    }

    /**
     * A page-1 reload runs on every resume. When it follows onViewCreated's load, the request-id
     * check drops the earlier response.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (currentEmployee != null) {
            showEmployee(currentEmployee);
        }
        resetList();
        loadNotes();
    }

    @Override
    public void onDestroyView() {
        // The adapter field outlives the view (initViews reuses it), so it is detached from the
        // RecyclerView that is being destroyed.
        rvNotes.setAdapter(null);
        super.onDestroyView();
    }

    private void loadNotes() {
        final int requestId = ++notesRequestId;
        showLoading();
        // Without a chosen employee nothing is requested, and the loader is hidden at once.
        if (currentEmployee != null) {
            ApiMain.getInstance().getDiaryNotes(prepareBottomDate(), prepareTopDate(),
                    currentEmployee.getOid(), currentNotesPage, this)
                    .observe(getViewLifecycleOwner(), response -> {
                        if (requestId != notesRequestId)
                            return;
                        if (response.getNav() != null && response.getNav().getTotalItems() != null &&
                                response.getNav().getPageSize() != null) {
                            // The page count rounds up. For example, 45 items with a page size of
                            // 20 gives 45/20 = 2 with remainder 5, so notesPages becomes 3.
                            notesPages = response.getNav().getTotalItems().intValue()
                                    / response.getNav().getPageSize().intValue();
                            if (response.getNav().getTotalItems().intValue() % response.getNav().getPageSize().intValue() != 0)
                                notesPages++;
                        }
                        showNotes(response.getDiaryNotes());
                    });
        } else {
            hideLoading();
        }
    }

    private String prepareBottomDate() {
        return formatBottom.format(currentDate.getTime());
    }

    private String prepareTopDate() {
        return formatTop.format(currentDate.getTime());
    }

    private void nextNotesPage() {
        // The stop test needs notesPages above 1. When notesPages is 1, the next page is still
        // requested, and its empty result sets isAllNotesLoaded in showNotes.
        if (notesPages > 1 && currentNotesPage == notesPages) {
            isAllNotesLoaded = true;
            return;
        }
        showLoading();
        currentNotesPage++;
        loadNotes();
    }

    @Override
    public void onError(String message) {
        // A later page that failed is asked for again on the next scroll.
        if (currentNotesPage > 1)
            currentNotesPage--;
        super.onError(message);
    }

    /**
     * Same rule as onError: a failed later page is requested again on the next scroll.
     */
    @Override
    public void onApiError(String code, String message) {
        if (currentNotesPage > 1)
            currentNotesPage--;
        super.onApiError(code, message);
    }

    @Override
    public void showLoading() {
        // The flag is set before the view check so that scroll paging stays blocked even after the
        // view is gone.
        loading = true;
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading = false;
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.GONE);
    }

    /**
     * Page 1 replaces the adapter's list and later pages are appended. An empty page 1 shows the
     * placeholder; an empty later page stops further paging.
     */
    private void showNotes(List<DiaryNote> items) {
        if (items != null && !items.isEmpty()) {
            if (currentNotesPage > 1) {
                adapter.addDiaryNotesItems(items);
            } else {
                adapter.setDiaryNotesItems(items);
            }
            tvListPlaceholder.setVisibility(View.GONE);
            rvNotes.setVisibility(View.VISIBLE);
        } else {
            if (currentNotesPage == 1) {
                rvNotes.setVisibility(View.GONE);
                tvListPlaceholder.setText("Не найдено записей");
                tvListPlaceholder.setVisibility(View.VISIBLE);
            } else if (!isAllNotesLoaded) {
                isAllNotesLoaded = true;
            }
        }
        hideLoading();
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null)
            return navController.navigateUp();
        return false;
    }

    @OnClick(R.id.clEmployee)
    void onEmployeeClick() {
        SelectEmployeeDialogFragment selectEmployeeDialogFragment = new SelectEmployeeDialogFragment();
        selectEmployeeDialogFragment.setSelectEmployeeListener(this);
        selectEmployeeDialogFragment.show(getChildFragmentManager(), "select_employee");
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.datePickerLayout)
    void onDateClick() {
        // Calendar.MONTH is zero-based, and the listener's month is written back into Calendar
        // unchanged, so both use the same numbering.
        DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(currentDate.get(Calendar.DAY_OF_MONTH),
                currentDate.get(Calendar.MONTH), currentDate.get(Calendar.YEAR));
        datePickerFragment.setOnDateSetListener((view, year, month, dayOfMonth) -> {
            currentDate.set(Calendar.YEAR, year);
            currentDate.set(Calendar.MONTH, month);
            currentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvDate.setText(prepareDate(currentDate));
            resetList();
            loadNotes();
        });
        datePickerFragment.show(getChildFragmentManager(), "datePicker");
    }

    /**
     * Builds the day number, the full month name from the Russian locale whatever the device
     * locale is, and the year, separated by spaces.
     */
    private String prepareDate(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH)
                + " " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT,
                new Locale("ru", "RU"))
                + " " + calendar.get(Calendar.YEAR);
    }

    @Override
    public void onItemClick(View v, DiaryNote item) {
        Toast.makeText(getActivity(), "В разработке", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemLongClick(View v, DiaryNote item) {
        // The menu has a single entry with id 0. Choosing it opens the add-comment screen for this
        // note's oid, but only when navController is set.
        PopupMenu popup = new PopupMenu(getContext(), v, Gravity.BOTTOM);
        Menu menu = popup.getMenu();
        menu.clear();

        menu.add(Menu.NONE, 0, 0, "Комментировать");
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case 0: {
                    if (navController != null) {
                        DiaryRopFragmentDirections.ActionDiaryToAddNoteComment action =
                                DiaryRopFragmentDirections.actionDiaryToAddNoteComment();
                        action.setOid(item.getOid());
                        navController.navigate(action);
                    }
                    return true;
                }
                default:
                    return false;
            }
        });
        popup.show();
    }

    /**
     * A new employee restarts paging from page 1 with an empty list.
     */
    @Override
    public void onEmployeeSelected(Employee employee) {
        currentEmployee = employee;
        showEmployee(currentEmployee);
        resetList();
        loadNotes();
    }

    private void showEmployee(Employee employee) {
        // The avatar address is AVATAR_URL followed by the employee oid. Failed loads fall back to
        // the placeholder drawable.
        String src = Api.AVATAR_URL + employee.getOid();
        PicassoWithAuth.getInstance(getActivity()).load(src).fit().centerCrop()
                .transform(new RoundedTransformation())
                .error(R.drawable.avatar_placeholder)
                .into(ivAvatar);
        tvEmployee.setText(employee.getName());
        tvListPlaceholder.setVisibility(View.GONE);
    }

    /**
     * Must run before a page-1 load: it restores the counters and empties the adapter so the
     * response replaces the list rather than being appended to it.
     */
    private void resetList() {
        currentNotesPage = 1;
        notesPages = 1;
        isAllNotesLoaded = false;
        adapter.clearItems();
    }
}
