/*
 * Shows the files of one object, identified by oid, grouped by month: ApiMain supplies them and
 * FilesMonthsAdapter displays them. A spinner of file types from the response and a search field
 * both narrow the adapter's list, and each resets the other. Tapping a file checks read access,
 * then queues a download on the host activity's shared Fetch into a fixed cache folder and opens
 * the file when that download completes. The add button opens AddFileDialogFragment; when
 * uploading starts, the fragment binds to FilesUploadingService and reloads the list once the
 * service's counter reaches its total. initViews must run before loadFiles, because showFiles uses
 * the adapter that initViews creates.
 */
package app.major.studio.staff.screen.files;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.api.response.FilesResponse;
import app.major.studio.models.File;
import app.major.studio.models.FileType;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.models.DownloadingFile;
import app.major.studio.staff.screen.files.add_file.AddFileDialogFragment;
import app.major.studio.staff.screen.files.add_file.FilesUploadingService;
import app.major.studio.staff.screen.lids.details.task.TaskViewModel;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.staff.support.FilesUploader;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.NothingSelectedSpinnerAdapter;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens for taps from the months adapter, for pull-to-refresh and for the uploader's start
 * callback; the Parcelable members at the end neither write nor read any state.
 */
public class FilesFragment extends BaseFragment implements FilesMonthsAdapter.OnFileClickListener, SwipeRefreshLayout.OnRefreshListener, FilesUploader.OnFilesUploadingStartedListener {

    private static final String OID_ARG_KEY = "OID_ARG_KEY";
    private static final String SHOW_ADD_BUTTON_ARG_KEY = "SHOW_ADD_BUTTON_ARG_KEY";
    private static final String ADD_BOTTOM_BUTTON_EXTRA_MARGIN_ARG_KEY = "ADD_BOTTOM_BUTTON_EXTRA_MARGIN_ARG_KEY";
    /**
     * With a value of 0, any text of one or more characters is treated as a query, and an emptied
     * field resets the list.
     */
    private static final int SEARCH_MIN_SYMBOLS = 0;

    @BindView(R.id.coordinatorRoot) CoordinatorLayout coordinatorRoot;
    @BindView(R.id.srlContent) SwipeRefreshLayout srlContent;
    @BindView(R.id.appbarFilters) AppBarLayout appbarFilters;
    @BindView(R.id.spinnerFilter) Spinner spinnerFilter;
    @BindView(R.id.ivSearch) ImageView ivSearch;
    @BindView(R.id.nsvContent) NestedScrollView nsvContent;
    @BindView(R.id.etSearch) EditText etSearch;
    @BindView(R.id.ivClearSearch) ImageView ivClearSearch;
    @BindView(R.id.viewSearchDivider) View viewSearchDivider;
    @BindView(R.id.rvFilesMonths) RecyclerView rvFilesMonths;
    @BindView(R.id.tvError) TextView tvError;
    @BindView(R.id.fabAddFile) FloatingActionButton fabAddFile;


    /**
     * Built once when the class loads, from the external storage root; downloads are saved here,
     * and isInsideCacheFolder compares target paths against this folder's canonical form.
     */
    private static final String CACHE_FILES_PATH = Environment.getExternalStorageDirectory().getPath() + "/Android/data/app.major.studio.staff/files";
    private FilesMonthsAdapter adapter;


    /**
     * Stays null when the host activity is not a RootActivity, and downloadFile then refuses with
     * a toast.
     */
    private Fetch fetch = null;

    /**
     * -1 marks a missing object id; onViewCreated shows the error text instead of loading.
     */
    private Long oid = -1L;
    /**
     * Also decides whether the scroll listener and hideError may show the button again.
     */
    private boolean showAddButton = true;
    private boolean addBottomButtonExtraMargin = false;

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for TaskViewModel
     * gets this same instance.
     */
    TaskViewModel viewModel;

    public FilesFragment() {

    }

    public static FilesFragment newInstance(Long oid, boolean showAddButton, boolean addBottomButtonExtraMargin) {
        Bundle args = new Bundle();
        args.putLong(OID_ARG_KEY, oid);
        args.putBoolean(SHOW_ADD_BUTTON_ARG_KEY, showAddButton);
        args.putBoolean(ADD_BOTTOM_BUTTON_EXTRA_MARGIN_ARG_KEY, addBottomButtonExtraMargin);
        FilesFragment fragment = new FilesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts only the id; onViewCreated then falls back to showing the add button and adding no
     * extra margin.
     */
    public static FilesFragment newInstance(Long oid) {
        Bundle args = new Bundle();
        args.putLong(OID_ARG_KEY, oid);
        FilesFragment fragment = new FilesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by CREATOR; it reads nothing from the parcel, so the result is a fresh fragment with no
     * arguments.
     */
    protected FilesFragment(Parcel in) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_files;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any other host leaves fetch null, so downloads are refused.
        if (getActivity() instanceof RootActivity) {
            fetch = ((RootActivity)getActivity()).getFetch();
        }
        viewModel = new ViewModelProvider(requireActivity()).get(TaskViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // showError returns early while the fragment is not visible, so here the message may not
        // appear; no views are wired either way.
        if (getArguments() == null || getArguments().isEmpty()) {
            showError("Ошибка при загрузке файлов");
            return;
        }

        // Both factories always put the id, but the boolean keys are absent after the one-argument
        // factory, which is why defaults are passed.
        oid = getArguments().getLong(OID_ARG_KEY);
        showAddButton = getArguments().getBoolean(SHOW_ADD_BUTTON_ARG_KEY, true);
        addBottomButtonExtraMargin = getArguments().getBoolean(ADD_BOTTOM_BUTTON_EXTRA_MARGIN_ARG_KEY, false);

        // For example, newInstance(-1L) ends here with the error message and no request.
        if (oid == -1) {
            showError("Ошибка при загрузке файлов");
            return;
        }

        initViews();

        loadFiles();

    }

    private void initViews() {

        // Adds 52 dp to whatever bottom margin the layout already gives the button.
        if (addBottomButtonExtraMargin) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) fabAddFile.getLayoutParams();
            lp.bottomMargin += DensityUtils.dpToPx(52);
            fabAddFile.setLayoutParams(lp);
        }

        // Hide the add button while scrolling down, show it again when scrolling up
        nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Outside a RootActivity, scrolling leaves the button as it is.
            if (!(getActivity() instanceof RootActivity)) {
                return;
            }

            // A growing scrollY means the user is scrolling down.
            if (scrollY > oldScrollY) {
                fabAddFile.hide();
            } else {
                if (showAddButton)
                    fabAddFile.show();
            }
        });

        // The adapter survives view recreation, because onDestroyView only detaches it, so the
        // loaded months are kept.
        if (adapter == null) {
            adapter = new FilesMonthsAdapter(this);
            adapter.setHasStableIds(true);
        }


        rvFilesMonths.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFilesMonths.setHasFixedSize(true);
        rvFilesMonths.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A search and a type filter never combine: moving the spinner to position 0 makes
                // its listener reset the list before the search applies.
                if (spinnerFilter.getSelectedItemPosition() != 0) {
                    clearFilters();
                }

                // Example: typing "a" searches; deleting the last character restores the full list
                // through resetList.
                if (s != null && s.length() > SEARCH_MIN_SYMBOLS) {
                    search();
                } else {
                    adapter.resetList();
                }

                // Guarded because unbinding sets the bound views to null.
                if (ivClearSearch != null) {
                    if (s != null && s.length() > SEARCH_MIN_SYMBOLS) {
                        ivClearSearch.setVisibility(View.VISIBLE);
                    } else {
                        ivClearSearch.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Only hides the keyboard and consumes the action; the search has already run on each text
        // change.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            KeyboardUtils.hideKeyboard(getActivity(), coordinatorRoot);
            return true;
        });

        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        // A pull gesture calls onRefresh, which reloads through loadFiles.
        srlContent.setOnRefreshListener(this);

        if (!showAddButton) {
            fabAddFile.setVisibility(View.GONE);
        }
    }

    /**
     * Each call registers another observer on what getFiles returns, tied to the view lifecycle so
     * that it stops with the view.
     */
    private void loadFiles() {
        showLoading();
        ApiMain.getInstance().getFiles(oid, this).observe(getViewLifecycleOwner(), this::showFiles);
    }

    private void showFiles(FilesResponse filesResponse) {
        // showError hides the add button, so it is shown again afterwards: with no files, the user
        // can still add the first one.
        if (filesResponse == null || filesResponse.getMonths() == null || filesResponse.getMonths().isEmpty()) {
            showError("Файлы отсутствуют");
            fabAddFile.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }


        // Spinner labels come from the file type names, with "-" for a null name; position 0 is
        // the extra "nothing selected" row from NothingSelectedSpinnerAdapter.
        if (filesResponse.getFilters() != null && !filesResponse.getFilters().isEmpty()) {
            List<String> filters = new ArrayList<>();
            for (FileType type : filesResponse.getFilters()) {
                filters.add(type.getName() == null ? "-" : type.getName());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, filters);

            spinnerFilter.setAdapter(new NothingSelectedSpinnerAdapter(
                    adapter,
                    R.layout.spinner_row_nothing_selected,
                    R.layout.spinner_row_nothing_selected_dropdown,
                    getActivity()));

            spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the "nothing selected" row
                    if (position == 0) {
                        FilesFragment.this.adapter.resetList();
                        return;
                    }

                    // Spinner position p maps to filters[p - 1]; that label is matched, trimmed
                    // and lower-cased, against the type names to find the code to filter by.
                    // Example: filters ["PDF", "Docs"] and position 2 give "docs", and the first
                    // type named " Docs " supplies its code. With duplicate names the first match
                    // wins.
                    String name = filters.get(position - 1);
                    name = name.trim().toLowerCase();
                    for (FileType f : filesResponse.getFilters()) {
                        String typeName = f.getName() == null ? "-" : f.getName();
                        if (typeName.trim().toLowerCase().equals(name)) {
                            FilesFragment.this.adapter.getFilter().filter(f.getCode());
                            break;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The filter bar shows only when the response lists at least one type.
            appbarFilters.setVisibility(View.VISIBLE);
        } else {
            appbarFilters.setVisibility(View.GONE);
        }
        adapter.setFiles(filesResponse.getMonths());
        hideLoading();

        // Posted to tvError, so it runs later from the main thread's queue rather than inside this
        // call.
        tvError.post(this::hideError);
    }

    private void clearFilters() {
        // Selecting position 0 makes the spinner listener reset the list.
        spinnerFilter.setSelection(0);
    }

    @Override
    public void onFileClick(File file, FileViewHolder holder) {

        // A detached fragment ignores taps.
        if (getActivity() == null) {
            return;
        }

        if (!file.hasReadAccess()) {
            onError("У вас недостаточно прав доступа для загрузки файла");
            return;
        }

        // Collapses doubled dots; for example, "report..pdf" becomes "report.pdf".
        file.setFileName(file.getFileName().replace("..", "."));

        downloadFile(new DownloadingFile(file, holder));
    }

    private void downloadFile(DownloadingFile downloadingFile) {

        if (downloadingFile.getFile().getOid() == null || fetch == null) {
            Toast.makeText(getActivity(), "Ошибка открытия файла", Toast.LENGTH_SHORT).show();
            return;
        }

        // Puts the row into its downloading state. The rejected path, completion, download error
        // and enqueue failure below each call setDownloaded to end it; cancel, remove and delete
        // do not.
        downloadingFile.getHolder().setDownloading();

        String url = Api.FILE_URL + downloadingFile.getFile().getOid();

        String fileName = downloadingFile.getFile().getFileName();

        // String.replace changes every occurrence, so "a.msg.msg" becomes "a.pdf.pdf".
        if (fileName.endsWith(".msg")) {
            fileName = fileName.replace(".msg", ".pdf");
        }

        // The oid is prefixed to the name, so id 42 with "act.pdf" is saved as "42act.pdf" in the
        // cache folder.
        String file = downloadingFile.getFile().getOid() + fileName;
        // Refuses any name whose resolved path lands outside the cache folder, and returns the row
        // to its idle state.
        if (!isInsideCacheFolder(new java.io.File(CACHE_FILES_PATH, file))) {
            Toast.makeText(getActivity(), "Ошибка открытия файла", Toast.LENGTH_SHORT).show();
            downloadingFile.getHolder().setDownloaded();
            return;
        }
        // The target path matches the one checked above and the one opened on completion. The
        // request has high priority, may use any network type, and carries the user's bearer
        // token.
        Request request = new Request(url, CACHE_FILES_PATH + "/" + file);
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        request.addHeader("Authorization", "Bearer " + UserRepository.getToken());

        // Fetch is shared through the activity, so this listener also hears about other downloads.
        // Each handler that matters compares ids first, and the listener removes itself on
        // completion, error, cancel, remove or delete.
        fetch.addListener(new FetchListener() {

            @Override
            public void onQueued(@NonNull Download download, boolean waitingOnNetwork) {

            }

            @Override
            public void onWaitingNetwork(@NonNull Download download) {

            }

            @Override
            public void onCompleted(@NonNull Download download) {
                // Opens the file only while the fragment still has an activity; the row is reset
                // in either case.
                if (download.getId() != request.getId()) return;
                fetch.removeListener(this);
                if (getActivity() != null)
                    DeviceUtils.openFile(getActivity(), new java.io.File(CACHE_FILES_PATH, file));
                downloadingFile.getHolder().setDownloaded();
            }

            @Override
            public void onError(@NonNull Download download, @NonNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
                if (download.getId() != request.getId()) return;
                fetch.removeListener(this);

                // Sends the failure to Crashlytics, then logs the server's error body when the
                // response has one.
                FirebaseCrashlytics.getInstance().log("Fetch exception");
                FirebaseCrashlytics.getInstance().recordException(throwable);

                if (error.getHttpResponse() != null && error.getHttpResponse().getErrorResponse() != null) {
                    Log.e("DOWNLOAD ERROR", error.getHttpResponse().getErrorResponse());
                }

                // The toast is skipped once the fragment has no context.
                if (getContext() != null)
                    Toast.makeText(getContext(), "Произошла ошибка при загрузке", Toast.LENGTH_SHORT).show();
                downloadingFile.getHolder().setDownloaded();
            }

            @Override
            public void onDownloadBlockUpdated(@NonNull Download download, @NonNull DownloadBlock downloadBlock, int totalBlocks) {

            }

            @Override
            public void onStarted(@NonNull Download download, @NonNull List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {

            }

            @Override
            public void onProgress(@NonNull Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {

            }

            @Override
            public void onPaused(@NonNull Download download) {

            }

            @Override
            public void onResumed(@NonNull Download download) {

            }

            @Override
            public void onCancelled(@NonNull Download download) {
                if (download.getId() != request.getId()) return;
                fetch.removeListener(this);

            }

            @Override
            public void onRemoved(@NonNull Download download) {
                if (download.getId() != request.getId()) return;
                fetch.removeListener(this);
            }

            @Override
            public void onDeleted(@NonNull Download download) {
                if (download.getId() != request.getId()) return;
                fetch.removeListener(this);
            }

            @Override
            public void onAdded(@NonNull Download download) {

            }

        });
        // If queuing fails, the throwable's message is shown as a toast and the row is reset.
        fetch.enqueue(request, updatedRequest -> {
            //Request was successfully enqueued for download.
        }, error -> {
            //An error occurred enqueuing the request.
            Toast.makeText(getContext(), error.getThrowable().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            downloadingFile.getHolder().setDownloaded();

        });

    }

    /**
     * Canonical paths resolve ".." and symbolic links. Adding the separator keeps a sibling such
     * as ".../files2/x" from passing as a child of ".../files". If resolving throws an
     * IOException, the answer is false, so the download is refused.
     */
    private static boolean isInsideCacheFolder(java.io.File target) {
        try {
            String base = new java.io.File(CACHE_FILES_PATH).getCanonicalPath();
            return target.getCanonicalPath().startsWith(base + java.io.File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void search() {

        // Empty text shows a prompt instead of filtering.
        if (etSearch.getText() == null || StringUtils.isEmpty(etSearch.getText().toString())) {
            Toast.makeText(getActivity(), "Введите поисковый запрос", Toast.LENGTH_SHORT).show();
            return;
        }

        clearFilters();
        adapter.getSearchFilter().filter(etSearch.getText());
    }

    @OnClick(R.id.ivClearSearch)
    void onClearSearchClicked() {
        // Setting empty text fires afterTextChanged, which resets the list and hides this icon.
        etSearch.setText("");
    }

    @OnClick(R.id.fabAddFile)
    void onAddFileClick() {
        // Passes this fragment, which implements FilesUploader.OnFilesUploadingStartedListener,
        // together with the object id.
        AddFileDialogFragment dialog = AddFileDialogFragment.newInstance(oid, this);
        dialog.show(getChildFragmentManager(), "add_file");
    }

    /**
     * Bound in onFilesUploadingStart and unbound either after the last upload or in onPause.
     */
    private ServiceConnection filesUploadingServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FilesUploadingService.LocalBinder binder = (FilesUploadingService.LocalBinder) service;
            FilesUploadingService uploadingService = binder.getService();

            // Reload the list once every file has been uploaded
            uploadingService.getCounterLiveData().removeObservers(FilesFragment.this);
            uploadingService.getCounterLiveData().observe(FilesFragment.this, counter -> {
                // When the counter reaches the service's total, the list reloads and the
                // connection unbinds. IllegalArgumentException is ignored because onPause may
                // already have unbound it.
                if (counter == binder.getService().getTotalFiles()) {
                    loadFiles();
                    if (getActivity() != null) {
                        try {
                            getActivity().unbindService(this);
                        } catch (IllegalArgumentException ignore) { }
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public void onFilesUploadingStart() {
        if (getActivity() != null) {
            // BIND_AUTO_CREATE starts the service if it is not already running.
            getActivity().bindService(new Intent(getActivity(), FilesUploadingService.class), filesUploadingServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onRefresh() {
        loadFiles();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getActivity() == null) {
            return;
        }

        try {
            // Unbinding throws IllegalArgumentException when nothing is bound, which is the usual
            // case, so that exception is ignored.
            getActivity().unbindService(filesUploadingServiceConnection);
        } catch (IllegalArgumentException ignore) { }
    }

    @Override
    public void showLoading() {
        // Guarded because the swipe layout field is null after unbinding.
        if (srlContent == null) {
            return;
        }
        srlContent.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (srlContent == null) {
            return;
        }
        srlContent.setRefreshing(false);
    }

    private void showError(String error) {

        // Ignored for an empty message or while the fragment is not visible; otherwise it hides
        // search, list, filters and the add button and shows the message.
        if (StringUtils.isEmpty(error) || !isVisible()) {
            return;
        }

        srlContent.setRefreshing(false);
        ivSearch.setVisibility(View.GONE);
        etSearch.setVisibility(View.GONE);
        viewSearchDivider.setVisibility(View.GONE);
        rvFilesMonths.setVisibility(View.GONE);
        tvError.setText(error);
        tvError.setVisibility(View.VISIBLE);
        appbarFilters.setVisibility(View.GONE);
        fabAddFile.setVisibility(View.GONE);
    }

    /**
     * Restores the views that showError hid, but leaves the filter bar alone: showFiles sets its
     * visibility. The button returns only when showAddButton is true.
     */
    private void hideError() {

        if (tvError == null) {
            return;
        }

        tvError.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        etSearch.setVisibility(View.VISIBLE);
        viewSearchDivider.setVisibility(View.VISIBLE);
        rvFilesMonths.setVisibility(View.VISIBLE);
        if (showAddButton) {
            fabAddFile.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter from the view that is being destroyed, while the fragment keeps it
        // for the next view.
        rvFilesMonths.setAdapter(null);
        super.onDestroyView();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Rebuilds through the Parcel constructor, so a restored instance carries no id or flags.
     */
    public static final Parcelable.Creator<FilesFragment> CREATOR = new Parcelable.Creator<FilesFragment>() {
        @Override
        public FilesFragment createFromParcel(Parcel in) {
            return new FilesFragment(in);
        }

        @Override
        public FilesFragment[] newArray(int size) {
            return new FilesFragment[size];
        }
    };
}
