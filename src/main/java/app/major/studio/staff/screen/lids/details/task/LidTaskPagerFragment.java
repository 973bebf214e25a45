/*
 * Renders one task's details inside a pager, either as a raw HTML body in a WebView or as a
 * vertical list of typed parameter views grouped under headers, followed by file categories and
 * paged notes. The host sets the task and the refresh, click and loading listeners before the view
 * is created. onViewCreated then builds the parameter list and requests the first notes page, and
 * onResume attaches the files observer and pads the content above the parent's button bar. An
 * activity-scoped TaskViewModel holds the latest files and notes. Dynamic-list parameters call
 * back here to fetch list values, show a picker dialog and push the chosen value back to the
 * parameter view, while idsMap carries per-view id tables across recreation in build order.
 */
package app.major.studio.staff.screen.lids.details.task;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.api.response.FilesResponse;
import app.major.studio.api.response.LidDynamicList;
import app.major.studio.models.DynamicListItem;
import app.major.studio.models.File;
import app.major.studio.models.FilesMonth;
import app.major.studio.models.LidNotesResponse;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskDetails;
import app.major.studio.models.LidTaskInfo;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.models.LidTaskParametersGroup;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.LidDetailsFragment;
import app.major.studio.staff.screen.lids.details.task.files.LidDetailsFileViewHolder;
import app.major.studio.staff.screen.lids.details.task.files.LidDetailsFilesCategoriesAdapter;
import app.major.studio.staff.screen.lids.details.task.files.LidFileCategory;
import app.major.studio.staff.screen.lids.details.task.notes.LidDetailsNotesAdapter;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterBarcodeView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterCheckboxView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterDateTimeView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterDropdownView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterDynamicListView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterGeoView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterHtmlView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterListenCallView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterOidView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterPersonView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldBigView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldIntegerView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldNumericView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldPhoneView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterWarningView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterWhatToDoView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParametersHeaderView;
import app.major.studio.staff.screen.lids.details.task.parameters.SaveIdsView;
import app.major.studio.staff.screen.lids.details.task.parameters.cars.LidTaskParameterCarInfoMultiAdapter;
import app.major.studio.staff.screen.lids.details.task.parameters.cars.LidTaskParameterCarInfoMultiView;
import app.major.studio.staff.screen.lids.details.task.parameters.cars.LidTaskParameterCarInfoSingleView;
import app.major.studio.staff.screen.lids.details.task.parameters.cars.LidTaskParameterCarSingleView;
import app.major.studio.staff.screen.lids.details.task.parameters.cars.LidTaskParameterCarStageView;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicListClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicValueSelectedListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.LidDynamicListDialogFragment;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.LidSimpleDynamicListDialogFragment;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.staff.support.GalleryDialogFragment;
import app.major.studio.staff.support.WebViewUtils;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.SerializableSparseArray;
import app.major.studio.utils.StringUtils;
import app.major.studio.utils.UrlOpener;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LidTaskPagerFragment extends BaseFragment implements LidTaskParameterWhatToDoView.OnHideWhatTodoListener, DynamicListClickListener, LidDetailsNotesAdapter.OnDetailsNoteClickListener, LidDetailsFilesCategoriesAdapter.OnFileClickListener {

    /**
     * downloadFile writes originals into this folder, and its completion callback rebuilds the
     * same path to open the file, so both uses must stay in step.
     */
    private static final String CACHE_FILES_PATH = Environment.getExternalStorageDirectory().getPath() + "/Android/data/app.major.studio.staff/files";

    /**
     * Bundle key under which idsMap is saved in onSaveInstanceState and restored in onCreate.
     */
    private static final String HIERARCHY_KEY = "hierarchy";
    /**
     * The next notes page is requested once the last visible note is within this many positions of
     * the end of the loaded list.
     */
    private static final int NOTES_PAGING_THRESHOLD = 5;

    @BindView(R.id.srlRoot)
    SwipeRefreshLayout srlRoot;
    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llParameters)
    LinearLayout llParameters;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvFilesLabel)
    TextView tvFilesLabel;
    @BindView(R.id.rvFiles)
    RecyclerView rvFiles;
    @BindView(R.id.tvNotesLabel)
    TextView tvNotesLabel;
    @BindView(R.id.rvNotes)
    RecyclerView rvNotes;

    /**
     * Set by the host through setLidTaskDetails before the view is built, because showTask reads
     * it from onViewCreated and shows an error when it is null.
     */
    private LidTaskDetails lidTaskDetails;

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private LidDetailsClickListener clickListener;
    private LoadingListener loadingListener;

    /**
     * Both adapters are created with the fragment, so they outlive a view recreation. initViews
     * re-attaches them and onDestroyView detaches them.
     */
    private LidDetailsNotesAdapter notesAdapter = new LidDetailsNotesAdapter(this);
    private LidDetailsFilesCategoriesAdapter filesAdapter = new LidDetailsFilesCategoriesAdapter(this);
    /**
     * notesLoaded becomes true once a page comes back short or empty, which stops paging.
     * notesLoading blocks overlapping requests. notesPage is the last page requested and starts at
     * 0, so the first request asks for page 1.
     */
    private boolean notesLoaded = false;
    private boolean notesLoading = false;
    private int notesPage = 0;

    /**
     * Taken from RootActivity in onCreate; it stays null when the fragment runs under any other
     * activity.
     */
    private Fetch fetch = null;
    /**
     * Built in onCreateView and handed to every HTML parameter view, so their action buttons reach
     * showLoading, hideLoading and the refresh listener.
     */
    private WebChromeClient webChromeClient;

    TaskViewModel viewModel;

    /**
     * Holds one id table per SaveIdsView, indexed by build order through viewInd. It is saved and
     * restored across recreation, so a rebuilt view at the same position gets the same ids back.
     */
    private ArrayList<SerializableSparseArray<Integer>> idsMap = new ArrayList<>();
    /**
     * parameterOid, dynamicValueSelectedListener and dynamicListTitle hold the most recent
     * dynamic-list request. showDynamicDialog and its selection callbacks read them after the
     * delayed response arrives.
     */
    private long parameterOid;
    private DynamicValueSelectedListener dynamicValueSelectedListener;
    private String dynamicListTitle;
    /**
     * Next index into idsMap; reset to 0 at the start of each showTaskParameters.
     */
    private int viewInd = 0;
    /**
     * Kept so onHideWhatTodo can hide the block once the server answers.
     */
    private LidTaskParameterWhatToDoView whatToDoView;
    /**
     * Kept so onResume can remove the previous listener from the parent's button bar before adding
     * a new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener buttonsLayoutListener;

    /**
     * The argument bundle is empty; the task and all listeners must be supplied through the
     * setters instead.
     */
    public static LidTaskPagerFragment newInstance() {
        Bundle args = new Bundle();
        LidTaskPagerFragment fragment = new LidTaskPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof RootActivity)
            this.fetch = ((RootActivity) getActivity()).getFetch();
        // Scoped to the activity, so other fragments of the same activity share these files and
        // notes LiveData.
        viewModel = new ViewModelProvider(requireActivity()).get(TaskViewModel.class);
        // On first creation the empty list from the field initializer is kept; after recreation
        // the saved id tables replace it.
        if (savedInstanceState != null)
            idsMap = (ArrayList<SerializableSparseArray<Integer>>) savedInstanceState.getSerializable(HIERARCHY_KEY);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The client must exist before inflation because the parameter views created later receive
        // it. Its reload action calls onRefreshListener directly, so the host must have set that
        // listener.
        this.webChromeClient = WebViewUtils.getWebChromeClientForActionButtons(getContext(), this, this, new WebViewUtils.HtmlActionsListener() {
            @Override
            public void onStartLoading() {
                showLoading();
            }

            @Override
            public void onLoaded() {
                hideLoading();
            }

            @Override
            public void onReloadAction() {
                onRefreshListener.onRefresh();
            }
        });

        // Inflating a layout that contains a WebView throws when the WebView provider is missing.
        // Only messages containing "webview", in any case, get the install dialog. Any failure still
        // leaves the screen and returns a null view.
        try {
            return super.onCreateView(inflater, container, savedInstanceState);
        } catch (Exception e) {
            if (e.getMessage() != null && e.getMessage().toLowerCase(Locale.ROOT).contains("webview")) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("Ошибка")
                        .setMessage("Для просмотра задачи необходимо установить WebView")
                        .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("Установить", (dialog, which) ->
                                        UrlOpener.open(getActivity(), "https://play.google.com/store/apps/details?id=com.google.android.webview")
                        ).show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
            }
            onBackPressed();
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews binds adapters and listeners before showTask fills the parameter list.
        initViews();

        showTask();
        // Only the first view creation requests notes. After a view recreation notesPage is
        // already above 0, and the retained notesAdapter still holds the loaded pages.
        if (notesPage == 0) loadNextNotesPage();
    }

    private void initViews() {
        srlRoot.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlRoot.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlRoot.setOnRefreshListener(onRefreshListener);

        // Each adapter is attached only when its recycler has none. The labels are shown right
        // away when data survived a view recreation, because showFiles and showNotes will not run
        // again until new data arrives.
        if (rvFiles.getAdapter() == null) {
            rvFiles.setAdapter(filesAdapter);
        }
        if (filesAdapter.getItemCount() > 0) {
            tvFilesLabel.setVisibility(View.VISIBLE);
            rvFiles.setVisibility(View.VISIBLE);
        }

        if (rvNotes.getAdapter() == null) {
            rvNotes.setAdapter(notesAdapter);
        }
        if (notesAdapter.getItemCount() > 0) {
            tvNotesLabel.setVisibility(View.VISIBLE);
            rvNotes.setVisibility(View.VISIBLE);
        }
        // Infinite scroll for notes, active only while no request is in flight and the end is not
        // reached, and only once more than one child is laid out. visibleItemCount holds the
        // layout manager's total item count. Example: with 20 notes loaded and a threshold of 5, a
        // last visible position of 15 gives 15 >= 15, so the next page loads.
        rvNotes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!notesLoading && !notesLoaded)
                    if (rvNotes != null &&
                            rvNotes.getLayoutManager() != null &&
                            rvNotes.getLayoutManager().getChildCount() > 1) {
                        int visibleItemCount = rvNotes.getLayoutManager().getItemCount();
                        int lastVisibleItem = ((LinearLayoutManager) rvNotes.getLayoutManager()).findLastVisibleItemPosition();

                        if (lastVisibleItem >= visibleItemCount - NOTES_PAGING_THRESHOLD)
                            loadNextNotesPage();

                    }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // llContent is null when onCreateView returned null after an inflation failure, and then
        // nothing here applies.
        if (llContent == null)
            return;

        // When the setting hides the button bar, no bottom padding is needed. Otherwise the work
        // is posted so the parent's llButtons is in place, then it follows every layout pass of
        // that bar to keep the last parameter above it with 8dp to spare.
        if (UserRepository.getSettingsHideLidButtons())
            llContent.setPadding(0, 0, 0, 0);
        else
            llContent.post(() -> {
                if (llContent != null &&
                        getParentFragment() instanceof LidDetailsFragment &&
                        ((LidDetailsFragment) getParentFragment()).llButtons != null) {
                    LinearLayout llButtons = ((LidDetailsFragment) getParentFragment()).llButtons;
                    ViewTreeObserver vto = llButtons.getViewTreeObserver();
                    if (vto.isAlive()) {
                        if (buttonsLayoutListener != null)
                            vto.removeOnGlobalLayoutListener(buttonsLayoutListener);
                        // llContent is checked again because the listener can fire after this view
                        // is destroyed while the parent's bar is still being laid out.
                        buttonsLayoutListener = () -> {
                            if (llContent == null) return;
                            llContent.setPadding(0, 0, 0, llButtons.getHeight() + DensityUtils.dpToPx(8));
                        };
                        vto.addOnGlobalLayoutListener(buttonsLayoutListener);
                    }
                }
            });

        // Files are observed only when the files grid is enabled in settings (span count above 0)
        // and no files are shown yet.
        if (UserRepository.getSettingsLidFilesSpanCount() > 0 && filesAdapter.getItemCount() == 0)
            loadFiles();
    }

    /**
     * Must be called before the view is created, since showTask reads this value only from
     * onViewCreated.
     */
    public void setLidTaskDetails(LidTaskDetails lidTaskDetails) {
        this.lidTaskDetails = lidTaskDetails;
    }

    private void showTask() {
        // Does nothing unless isVisible() reports the fragment as shown.
        if (!isVisible())
            return;

        if (lidTaskDetails == null) {
            showError("Ошибка при открытии задачи");
            return;
        }

        hideError();

        // An HTML body takes precedence over structured parameters; only one of the two is
        // rendered.
        String htmlContent = lidTaskDetails.getHtmlContent();
        if (htmlContent != null)
            showTaskHtml(htmlContent);
        else
            showTaskParameters(lidTaskDetails.getParametersGroups(), lidTaskDetails.getTask());
    }

    /**
     * Pairs each SaveIdsView with the id table at its build position, growing idsMap only when
     * more views are built than were saved. Building in the same order each time makes restored
     * ids land on the same views. The warning and what-to-do views are added directly and do not
     * consume an index.
     */
    private void addView(SaveIdsView view) {
        if (viewInd >= idsMap.size())
            idsMap.add(new SerializableSparseArray<>());
        view.installIds(idsMap.get(viewInd));
        viewInd++;
        llParameters.addView((View) view);
    }

    private void showTaskParameters(List<LidTaskParametersGroup> parametersGroups, LidTaskInfo task) {
        // With no groups or no host activity nothing is rendered, and the loading indicator is
        // dropped.
        if (parametersGroups == null || parametersGroups.isEmpty() || getActivity() == null) {
            hideLoading();
            return;
        }
        viewInd = 0;
        // Counts the HTML-backed views that are built; the counter is passed to those views. The
        // observer registered at the end hides loading whenever the value reads 0, so with no HTML
        // views loading is hidden right away.
        MutableLiveData<Integer> htmlCounter = new MutableLiveData<>(0);
        // The task-level warning always comes first, above every group, and takes no id table.
        if (task != null && !StringUtils.isEmpty(task.getWarning())) {
            LidTaskParameterWarningView warning = new LidTaskParameterWarningView(getContext(),
                    new LidTaskParameter("warning", true, "Blob", task.getWarning()));
            llParameters.addView(warning);
        }
        // The what-to-do block is shown unless the server explicitly sets showWhatToDo to false;
        // null counts as show.
        if (task != null && !StringUtils.isEmpty(task.getWhatToDo()) && (task.getShowWhatToDo() == null || task.getShowWhatToDo())) {
            whatToDoView = new LidTaskParameterWhatToDoView(getContext(),
                    new LidTaskParameter("whattodo", true, "Blob", task.getWhatToDo()),
                    this,
                    htmlCounter,
                    task.getStatusOID());
            llParameters.addView(whatToDoView);
            // Counts the what-to-do block as HTML content that must be accounted for before
            // loading is hidden.
            htmlCounter.setValue(htmlCounter.getValue() + 1);
        }
        for (int i = 0; i < parametersGroups.size(); i++) {
            LidTaskParametersGroup group = parametersGroups.get(i);

            if (group.getParameters() == null || group.getParameters().isEmpty())
                continue;

            // The header is added before its parameters. headerViewIndex remembers its position so
            // the header can be hidden when no parameter in the group ends up with a value.
            addView(new LidTaskParametersHeaderView(getActivity(), group.getTitle()));

            boolean headerIsFree = true;
            int headerViewIndex = llParameters.getChildCount() - 1;

            for (int j = 0; j < group.getParameters().size(); j++) {
                LidTaskParameter parameter = group.getParameters().get(j);
                // Null parameters and parameters without a type are skipped before any branch is
                // chosen.
                if (parameter == null || StringUtils.isEmpty(parameter.getType()))
                    continue;

                LidTaskParameterView parameterView;

                // The order of the checks matters. Dynamic lists win over everything else. Next
                // comes the VIN barcode code, taken for Text type always and otherwise only when
                // visible and either not hide-if-empty or carrying a value. Then comes the
                // call-record blob. These three bypass the visibility check; all other parameters
                // are dropped when invisible and otherwise built by type in
                // getParameterViewByParameter.
                if (parameter.getDynamic() != null && parameter.getDynamic())
                    parameterView = new LidTaskParameterDynamicListView(getActivity(), getChildFragmentManager(), parameter, this, clickListener);
                else if (parameter.getCode() != null && parameter.getCode().equals("SSUPrerecordVinBarCode")
                        && (parameter.getType().equals("Text")
                        || (parameter.isVisible() && (!parameter.isHideIfEmpty() || parameter.getValueView() != null))
                )
                )
                    parameterView = new LidTaskParameterBarcodeView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
                else if (parameter.getCode() != null && parameter.getCode().equals("CallRecordIDJson") && parameter.getType().equals("Blob")) {
                    parameterView = new LidTaskParameterListenCallView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
                } else if (!parameter.isVisible())
                    continue;
                else
                    parameterView = getParameterViewByParameter(parameter, true, htmlCounter);

                // A null view, such as a ComplexAsJson blob whose JSON failed to parse, is
                // skipped. HTML views raise the counter, treating a null counter value as 0.
                if (parameterView == null)
                    continue;

                else if (parameterView instanceof LidTaskParameterHtmlView)
                    htmlCounter.setValue(htmlCounter.getValue() == null ? 1 : htmlCounter.getValue() + 1);

                addView(parameterView);
                // The header stays free only while every added parameter has a null value view.
                // Example: a group whose two parameters both lack a value view ends with its
                // header set to GONE.
                if (headerIsFree && parameter.getValueView() != null)
                    headerIsFree = false;
            }

            if (headerIsFree) {
                llParameters.getChildAt(headerViewIndex).setVisibility(View.GONE);
            }
        }

        // Removes headers left at the end of the list. The loop stops at the first non-header
        // child, and at index -1 getChildAt returns null, so a list made only of headers empties
        // cleanly.
        for (int i = llParameters.getChildCount() - 1; llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView; i--) {
            llParameters.removeViewAt(i);
        }

        // A parameter directly above a header loses its divider, so the header alone separates the
        // groups.
        for (int i = 1; i < llParameters.getChildCount(); i++) {
            if (llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView) {
                View beforeHeaderView = llParameters.getChildAt(i - 1);
                if (beforeHeaderView instanceof LidTaskParameterView)
                    ((LidTaskParameterView) beforeHeaderView).hideDivider();
            }
        }

        // Registered after all views are built, so the observer first sees the final count.
        // hideLoading is posted so it runs after the pending layout.
        htmlCounter.observe(getViewLifecycleOwner(), htmlLoaded -> {
            if (htmlLoaded == 0)
                llParameters.post(this::hideLoading);
        });

        // Parameter mode hides the WebView that is used only for the HTML body.
        webView.setVisibility(View.GONE);
        nsvContent.setVisibility(View.VISIBLE);
    }

    private void showTaskHtml(String htmlContent) {
        webView.setBackgroundColor(getResources().getColor(R.color.background));
        // A null base URL leaves relative references in the HTML with no site to resolve against.
        webView.loadDataWithBaseURL(null, WebViewUtils.wrapHtmlWithStyle(htmlContent),
                "text/html", "UTF-8", null);
        nsvContent.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // Loading is hidden as soon as the data is handed to the WebView, not when the page
        // finishes rendering.
        hideLoading();
    }

    private void loadFiles() {
        if (lidTaskDetails == null) return;

        // Files come from the shared view model rather than from a request made here. Each call
        // registers an observer tied to this fragment's view, and showFiles runs for the current
        // value and for later updates.
        viewModel.lidFileLivedata.observe(getViewLifecycleOwner(), this::showFiles);
    }

    private void showFiles(FilesResponse filesResponse) {
        // Missing or empty months hide the files section and drop the loading indicator.
        if (filesResponse == null || filesResponse.getMonths() == null || filesResponse.getMonths().isEmpty()) {
            tvFilesLabel.setVisibility(View.GONE);
            rvFiles.setVisibility(View.GONE);
            hideLoading();
            return;
        }

        // The value is written back only when it differs by reference, so an update that came from
        // this LiveData is not set on it again.
        if (viewModel.lidFileLivedata.getValue() != filesResponse)
            viewModel.lidFileLivedata.setValue(filesResponse);

        // Groups files by type across all months in first-seen order, using LidFileCategory.equals
        // through indexOf to find an existing category. Example: months holding files of types A,
        // B, A give two categories, and A holds two files.
        List<LidFileCategory> categories = new ArrayList<>();
        for (FilesMonth month : filesResponse.getMonths()) {
            for (File file : month.getFiles()) {
                LidFileCategory category = new LidFileCategory(file.getType().getOid(), file.getType().getName());
                int catIndex = categories.indexOf(category);
                if (catIndex >= 0) category = categories.get(catIndex);
                else categories.add(category);
                category.getFiles().add(file);
            }
        }

        filesAdapter.setItems(categories);

        tvFilesLabel.setVisibility(View.VISIBLE);
        rvFiles.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFileClick(File file, LidDetailsFileViewHolder holder) {
        // Ignored once the fragment has no activity.
        if (getActivity() == null)
            return;

        // Files without read access stop here with an error message.
        if (!file.hasReadAccess()) {
            onError("У вас недостаточно прав доступа для загрузки файла");
            return;
        }

        // Builds one flat gallery URL list over all categories in adapter order, and initPosition
        // records the clicked file's index. A file with an external id uses its 720 thumbnail
        // address, common image extensions use the preview endpoint, and anything else uses the
        // plain file URL.
        ArrayList<String> photos = new ArrayList<>();
        int i = 0;
        int initPosition = 0;
        for (LidFileCategory category : filesAdapter.getItems()) {
            for (File categotyFile : category.getFiles()) {
                if (categotyFile.equals(file)) {
                    initPosition = i;
                }
                String url = Api.FILE_URL + categotyFile.getOid();
                if (!StringUtils.isEmpty(categotyFile.getExternalId())) {
                    url = String.format("%s%s/thumbnail/%s", "https://files.company.example/ms/", categotyFile.getExternalId(), 720);
                } else {
                    // The extension is stripped of dots, lowercased and matched by substring, so
                    // ".JPG", "jpeg" and "tiff" all count as images.
                    String extention = categotyFile.getFileExtension().trim().replace(".", "").toLowerCase();
                    if (extention.contains("png") || extention.contains("tiff") || extention.contains("bmp") || extention.contains("jpg") || extention.contains("jpeg"))
                        url = Api.FILE_PREVIEW_URL + categotyFile.getOid();
                }

                photos.add(url);
                i++;
            }
        }

        GalleryDialogFragment galleryDialogFragment = GalleryDialogFragment.newInstance(photos, initPosition, true, false);
        // Maps the gallery's flat position back to a category and an index within it.
        // positionTotal starts at -1 and accumulates category sizes. Example: with sizes 3 and 2
        // and position 4, the first category gives 3-1=2 < 4 so positionTotal becomes 2; the
        // second gives 2+2=4, which is not below 4, so positionInCategory = 4-2-1 = 1, the second
        // file of the second category.
        galleryDialogFragment.setOriginalClickListener(position -> {
            int positionTotal = -1;
            for (LidFileCategory category : filesAdapter.getItems()) {
                if (category.getFiles().size() + positionTotal < position) {
                    positionTotal += category.getFiles().size();
                    continue;
                }
                int positionInCategory = position - positionTotal - 1;
                try {
                    File originalFile = category.getFiles().get(positionInCategory);
                    // Doubled dots are collapsed in the name before it becomes part of the local
                    // file path.
                    originalFile.setFileName(originalFile.getFileName().replace("..", "."));
                    // The holder is the tile that was originally tapped, so download progress
                    // shows there even when the gallery was swiped to another file.
                    downloadFile(originalFile, holder);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                break;
            }
        });
        galleryDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * A file oid is required. The original is downloaded with the user's bearer token into the
     * cache folder, then opened. The local name puts the oid in front of the file name, which
     * keeps same-named files apart.
     */
    private void downloadFile(File file, LidDetailsFileViewHolder holder) {
        if (file.getOid() != null) {
            holder.setDownloading();
            String url = Api.FILE_URL + file.getOid();
            String fileName = file.getOid() + file.getFileName();

            final Request request = new Request(url, CACHE_FILES_PATH + "/" + fileName);
            request.setPriority(Priority.HIGH);
            request.setNetworkType(NetworkType.ALL);
            request.addHeader("Authorization", "Bearer " + UserRepository.getToken());

            // Fetch listeners receive events for every download, so the completion and error
            // callbacks compare the download id with this request's id before acting. The cancel,
            // remove and delete callbacks remove this listener for whatever download they receive.
            final FetchListener fetchListener = new FetchListener() {
                @Override
                public void onQueued(@NonNull Download download, boolean b) {

                }

                @Override
                public void onWaitingNetwork(@NonNull Download download) {

                }

                @Override
                public void onCompleted(@NonNull Download download) {
                    if (download.getId() != request.getId()) return;
                    fetch.removeListener(this);
                    // Opens the file from the same path the request wrote to, rebuilt from
                    // CACHE_FILES_PATH and fileName, then resets the tile.
                    openFile(new java.io.File(CACHE_FILES_PATH, fileName));
                    holder.setDownloaded();
                }

                @Override
                public void onError(@NonNull Download download, @NonNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
                    if (download.getId() != request.getId()) return;
                    fetch.removeListener(this);
                    holder.setDownloaded();
                    if (getContext() != null)
                        Toast.makeText(getContext(), "Ошибка загрузки файла", Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().log("Fetch exception");
                    // The throwable is recorded even though the callback marks it nullable.
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                }

                @Override
                public void onProgress(@NonNull Download download, long l, long l1) {

                }

                @Override
                public void onPaused(@NonNull Download download) {

                }

                @Override
                public void onResumed(@NonNull Download download) {

                }

                @Override
                public void onCancelled(@NonNull Download download) {
                    fetch.removeListener(this);
                }

                @Override
                public void onRemoved(@NonNull Download download) {
                    fetch.removeListener(this);
                }

                @Override
                public void onDeleted(@NonNull Download download) {
                    fetch.removeListener(this);
                }

                @Override
                public void onDownloadBlockUpdated(@NonNull Download download, @NonNull DownloadBlock downloadBlock, int i) {

                }

                @Override
                public void onStarted(@NonNull Download download, @NonNull List<? extends DownloadBlock> list, int i) {

                }

                @Override
                public void onAdded(@NonNull Download download) {

                }
            };
            // The listener is registered before enqueueing so that no event for this request is
            // missed.
            fetch.addListener(fetchListener);

            // The success callback has nothing to do because the listener handles completion. An
            // enqueue failure shows its message and resets the tile.
            fetch.enqueue(request, result -> {
            }, error -> {
                Toast.makeText(getContext(), error.getThrowable().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                holder.setDownloaded();
            });
        } else {
            Toast.makeText(getActivity(), "Ошибка открытия файла", Toast.LENGTH_SHORT).show();
        }
    }

    private void openFile(java.io.File fileToOpen) {
        // A missing file after download gets its own message instead of an open attempt.
        if (!fileToOpen.exists()) {
            Toast.makeText(getActivity(), "Файл не найден", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri;
        try {
            // FileProvider turns the file into a content URI under this authority. It throws
            // IllegalArgumentException for a path outside its configured roots, which is caught
            // below.
            uri = FileProvider.getUriForFile(getActivity(), "app.major.studio.staff.fileProvider", fileToOpen);
            if (getActivity() != null)
                DeviceUtils.openUri(getActivity(), uri, getActivity().getContentResolver().getType(uri));
        } catch (IllegalArgumentException ignored) {
            Toast.makeText(getActivity(), "Ошибка при открытии файла", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadNextNotesPage() {
        // Needs the task, and lidTaskDetails.getTask() must be non-null here.
        if (lidTaskDetails == null)
            return;

        // Marks a request as in flight. The page counter is incremented before the call, so the
        // first call asks for page 1.
        notesLoading = true;
        ApiMain.getInstance().getLidNotes(lidTaskDetails.getTask().getOid(), ++notesPage, this)
                .observe(getViewLifecycleOwner(), this::showNotes);
    }

    private void showNotes(LidNotesResponse lidNotesResponse) {
        // The in-flight flag is cleared on any response, null included.
        notesLoading = false;

        if (lidNotesResponse == null) return;

        // A null list on page 1 means the task has no notes, so the section is hidden and the
        // shared notes cleared. On a later page a null list means the end was reached.
        if (lidNotesResponse.getLidNotes() == null && notesPage == 1) { //nothing...
            tvNotesLabel.setVisibility(View.GONE);
            rvNotes.setVisibility(View.GONE);

            viewModel.lidNotesLivedata.setValue(null);
            return;
        } else if (lidNotesResponse.getLidNotes() == null && notesPage > 1) {
            notesLoaded = true;
            return;
        }

        List<LidNotesResponse.LidNote> notes = lidNotesResponse.getLidNotes();

        // A page whose size is not a multiple of the page size is treated as the last. Example:
        // with page size 20, 13 notes give 13 % 20 = 13 and paging stops, while 20 notes give 0
        // and paging continues. A page size of 0 would throw ArithmeticException.
        if (notes.size() % lidNotesResponse.getNav().getPageSize() != 0)
            notesLoaded = true;

        // The first page replaces the list and later pages append to it.
        if (notesPage == 1)
            notesAdapter.setItems(notes);
        else
            notesAdapter.addItems(notes);

        // Publishes the full accumulated list, not just this page.
        viewModel.lidNotesLivedata.setValue(notesAdapter.getItems());

        tvNotesLabel.setVisibility(View.VISIBLE);
        rvNotes.setVisibility(View.VISIBLE);
        hideLoading();
    }

    @Override
    public void onNoteLongClick(LidNotesResponse.LidNote note) {
        // Notes with an empty message are ignored.
        if (StringUtils.isEmpty(note.getMessage()))
            return;

        if (DeviceUtils.copyToClipboard(getActivity(), note.getMessage()))
            Toast.makeText(getActivity(), "Текст сообщения скопирован", Toast.LENGTH_LONG).show();
        else
            Toast.makeText(getActivity(), "Не удалось скопировать", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNoteSenderClick(LidNotesResponse.LidNote note) {
        // The sender opens only when the note has an employee with an oid; clickListener must have
        // been set.
        if (note == null || note.getEmployee() == null || note.getEmployee().getOid() == null)
            Toast.makeText(getContext(), "Не удалось открыть отправителя", Toast.LENGTH_SHORT).show();
        else
            clickListener.onDisabledPersonClick(note.getEmployee().getOid());
    }

    @Override
    public void onHideWhatTodo(long statusOid) {
        // Observed with the fragment itself as owner rather than the view lifecycle. The block is
        // hidden once any response arrives.
        ApiMain.getInstance().hideLidWhatToDo(statusOid, this).observe(this, response -> {
            if (whatToDoView != null) whatToDoView.setVisibility(View.GONE);
        });
    }

    /**
     * Refreshes only car-info multi views (adapter refresh) and car-stage views (movement text) in
     * place, leaving other views untouched. It returns early when no view exists.
     */
    public void redrawRopParameters() {
        if (llParameters == null) return;
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (view instanceof LidTaskParameterCarInfoMultiView) {
                LidTaskParameterCarInfoMultiView multiView = (LidTaskParameterCarInfoMultiView) view;
                LidTaskParameterCarInfoMultiAdapter adapter = (LidTaskParameterCarInfoMultiAdapter) multiView.rvItems.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else if (view instanceof LidTaskParameterCarStageView) {
                LidTaskParameterCarStageView stageView = (LidTaskParameterCarStageView) view;
                stageView.updateRopMovementText();
            }
        }
    }

    /**
     * Maps a parameter type string to a view class, and unknown types fall back to a plain text
     * field. hintEnabled reaches only the HTML view.
     */
    private LidTaskParameterView getParameterViewByParameter(LidTaskParameter parameter, boolean hintEnabled, MutableLiveData<Integer> htmlCounter) {
        switch (parameter.getType()) {
            case "Text":
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
            case "ListAnswers":
                return new LidTaskParameterDropdownView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
            case "Bool":
                return new LidTaskParameterCheckboxView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
            case "Int":
                return new LidTaskParameterTextFieldIntegerView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
            case "Numeric162":
                return new LidTaskParameterTextFieldNumericView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
            case "Phone":
                return new LidTaskParameterTextFieldPhoneView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
            case "GeoCoordinate":
                return new LidTaskParameterGeoView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
            case "DateTime":
                return new LidTaskParameterDateTimeView(getActivity(), getChildFragmentManager(), parameter, clickListener, false, false);
            // OID and ClientOID share one view, which also receives the task oid, or null when the
            // task is missing.
            case "OID":
            case "ClientOID":
                return new LidTaskParameterOidView(getActivity(), getChildFragmentManager(),
                        parameter, lidTaskDetails.getTask() != null ? lidTaskDetails.getTask().getOid() : null,
                        clickListener, false);
            case "EmployeeOID":
                return new LidTaskParameterPersonView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
            case "TextBig":
                return new LidTaskParameterTextFieldBigView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
            case "Blob":
                // ComplexAsJson blobs carry JSON whose type field picks a car view. A parse error
                // is reported to Crashlytics and yields null, which the caller skips, and an
                // unrecognised type falls back to the big text field.
                if (!StringUtils.isEmpty(parameter.getBlobType()) && parameter.getBlobType().trim().equalsIgnoreCase("ComplexAsJson")) {
                    LidTaskParameter.CarDetailParameter carParameter;
                    try {
                        carParameter = new Gson().fromJson(parameter.getValueView(), LidTaskParameter.CarDetailParameter.class);
                    } catch (JsonSyntaxException e) {
                        carParameter = null;
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    if (carParameter == null) return null;
                    switch (carParameter.getType()) {
                        case "singleBlock":
                            return new LidTaskParameterCarInfoSingleView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
                        case "multiBlocks":
                            return new LidTaskParameterCarInfoMultiView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
                        case "singleStageBlock":
                            return new LidTaskParameterCarStageView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
                        case "singleCarBlock":
                            return new LidTaskParameterCarSingleView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
                        default:
                            return new LidTaskParameterTextFieldBigView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
                    }
                } else {
                    // Other blobs are rendered as HTML after newlines between adjacent tags are
                    // removed, so "</p>\n<p>" becomes "</p><p>". The cast requires a RootActivity
                    // host.
                    if (StringUtils.isNotEmpty(parameter.getValueViewAsString()))
                        parameter.setValueView(parameter.getValueViewAsString().replace(">\n<", "><"));
                    return new LidTaskParameterHtmlView((RootActivity) requireActivity(), getActivity(), getChildFragmentManager(), parameter, hintEnabled, htmlCounter, clickListener, false, webChromeClient, false);
                }
            default:
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), parameter, clickListener, false);
        }
    }

    /**
     * Enables or disables every parameter view and recomputes header visibility. A header is shown
     * only if some view before the next header has a value, is editable while enabling, or is a
     * what-to-do or warning block. Swipe-to-refresh is turned off while editing is on.
     */
    public void setEnabled(boolean enabled) {
        if (llParameters == null) return;
        if (srlRoot != null) srlRoot.setEnabled(!enabled);
        // Starting headerViewIndex at 0 does no harm. When the first child is a header, it is
        // hidden and immediately shown again at the same index. A leading warning or what-to-do
        // view marks the stretch as non-empty first.
        boolean headerIsEmpty = true;
        int headerViewIndex = 0;
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (view instanceof LidTaskParametersHeaderView) {
                if (headerIsEmpty) llParameters.getChildAt(headerViewIndex).setVisibility(View.GONE);
                headerViewIndex = i;
                headerIsEmpty = true;
                llParameters.getChildAt(headerViewIndex).setVisibility(View.VISIBLE);
                continue;
            }
            if (view instanceof LidTaskParameterView) {
                view.setEnabled(enabled);
                // Once a group is known to be non-empty, its remaining views are only enabled or
                // disabled.
                if (!headerIsEmpty) continue;
                LidTaskParameterView valueView = (LidTaskParameterView) view;
                if (!valueView.isEmpty() || (enabled && valueView.isEditable())) headerIsEmpty = false;
            } else if (view instanceof LidTaskParameterWhatToDoView || view instanceof LidTaskParameterWarningView)
                headerIsEmpty = false;
        }
        // Handles the last group, which no following header closes.
        if (headerIsEmpty && llParameters.getChildAt(headerViewIndex) instanceof LidTaskParametersHeaderView)
            llParameters.getChildAt(headerViewIndex).setVisibility(View.GONE);
    }

    /**
     * Collects code/value pairs from the parameter views in display order and omits views that
     * return null. The onlyEditable filtering is left to each view, and llParameters must exist.
     */
    public ArrayList<LidTaskCodeValue> getParams(boolean onlyEditable) {
        ArrayList<LidTaskCodeValue> params = new ArrayList<>();
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (view instanceof LidTaskParameterView) {
                LidTaskCodeValue codeValue = ((LidTaskParameterView) view).getCodeValue(onlyEditable);
                if (codeValue != null)
                    params.add(codeValue);
            }
        }
        return params;
    }

    /**
     * Requires the task to have a type oid. It shows the caller's loading, requests the list with
     * the current values of all parameters, and opens the dialog 2 seconds after the response if
     * the fragment is still added. The request details are stored for the dialog and its
     * callbacks, so a second click before the first dialog opens overwrites them.
     */
    @Override
    public void onDynamicListClick(long oid, DynamicValueSelectedListener dynamicValueSelectedListener, LoadingListener loadingListener, String title) {
        if (lidTaskDetails.getTask().getType() == null || lidTaskDetails.getTask().getType().getOid() == null) {
            Toast.makeText(getContext(), "Ошибка передачи типа задачи. Обратитесь в техподдержку.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (loadingListener != null) loadingListener.showLoading();
        ApiMain.getInstance().getLidDynamicList(
                lidTaskDetails.getTask().getOid(),
                oid, lidTaskDetails.getTask().getType().getOid(), getParams(false),
                this
        ).observe(getViewLifecycleOwner(), lidDynamicList -> new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                showDynamicDialog(lidDynamicList, dynamicValueSelectedListener, loadingListener);
            }
        }, 2000));
        parameterOid = oid;
        this.dynamicValueSelectedListener = dynamicValueSelectedListener;
        dynamicListTitle = title;
    }

    private void showDynamicDialog(LidDynamicList lidDynamicList, DynamicValueSelectedListener dynamicValueSelectedListener, LoadingListener loadingListener) {
        // Loading is hidden first so every exit path clears it; missing or empty values give a
        // no-data message.
        if (loadingListener != null)
            loadingListener.hideLoading();
        if (lidDynamicList == null || lidDynamicList.getValues() == null || lidDynamicList.getValues().isEmpty()) {
            Toast.makeText(getActivity(), "Нет данных", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // One column opens the simple dialog built locally from the response. More columns
            // open the full dialog, which gets the task, parameter and type oids plus the current
            // parameters. In both cases choosing an item fetches that value's display text and
            // passes it to the listener. IllegalStateException, which FragmentManager throws when
            // state has already been saved, is swallowed.
            if (lidDynamicList.getSettings().getColumns().size() == 1) {
                if (!isAdded()) return;
                LidSimpleDynamicListDialogFragment dialog =
                        LidSimpleDynamicListDialogFragment.newInstance(getSimpleDynamicItems(lidDynamicList), dynamicListTitle);
                dialog.setListener((oid, title) -> ApiMain.getInstance().getValueViewForDynamicParam(
                        parameterOid,
                        oid,
                        this
                ).observe(getViewLifecycleOwner(), valueView -> {
                    // The simple dialog's callback also checks isAdded; the full dialog's callback
                    // below checks only for a null response.
                    if (!isAdded() || valueView == null) return;
                    dynamicValueSelectedListener.onDynamicValueSelected(oid, valueView.getValueView());
                }));
                dialog.show(getChildFragmentManager(), "simple_dynamic_list");
            } else {
                if (!isAdded()) return;
                LidDynamicListDialogFragment dialog = LidDynamicListDialogFragment.newInstance(
                        lidTaskDetails.getTask().getOid(),
                        parameterOid, lidTaskDetails.getTask().getType().getOid(),
                        getParams(false), dynamicListTitle);
                dialog.setListener((oid, title) -> ApiMain.getInstance().getValueViewForDynamicParam(
                        parameterOid,
                        oid,
                        this
                ).observe(getViewLifecycleOwner(), valueView -> {
                    if (valueView != null) dynamicValueSelectedListener.onDynamicValueSelected(oid, valueView.getValueView());
                }));
                dialog.show(getChildFragmentManager(), "dynamic_list");
            }
        } catch (IllegalStateException ignored) {
            // do nothing
        }
    }

    @NonNull
    private ArrayList<DynamicListItem> getSimpleDynamicItems(LidDynamicList lidDynamicList) {
        ArrayList<DynamicListItem> items = new ArrayList<>();
        for (int i = 0; i < lidDynamicList.getValues().size(); i++) {
            HashMap<String, JsonPrimitive> map = lidDynamicList.getValues().get(i);
            List<Pair<Long, String>> keys = new ArrayList<>();
            String keyName = lidDynamicList.getColumnKeyName().toLowerCase().trim();
            Long key = null;
            for (Map.Entry<String, JsonPrimitive> val : map.entrySet()) {
                if (val.getKey().toLowerCase().trim().equals(keyName)) {
                    if (val.getValue().isNumber())
                        key = val.getValue().getAsLong();
                    break;
                }
            }
            for (LidDynamicList.Settings.Column column : lidDynamicList.getSettings().getColumns()) {
                String fieldName = column.getFieldName().toLowerCase().trim();
                for (Map.Entry<String, JsonPrimitive> entry : map.entrySet()) {
                    if (entry.getKey().toLowerCase().trim().equals(fieldName)) {
                        JsonPrimitive value = entry.getValue();
                        if (value != null && value.isString())
                            items.add(new DynamicListItem(key, value.getAsString()));
                        else if (value != null && value.isNumber())
                            items.add(new DynamicListItem(key, value.getAsNumber().toString()));
                        else
                            items.add(new DynamicListItem(key, "-"));
                    }
                }
            }
        }
        return items;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager_lid_task;
    }

    /**
     * Must be set before the view is created: initViews hands it to the swipe layout, and the HTML
     * reload action calls it directly.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Used by the parameter views and by note-sender clicks, so it must be set before either can
     * fire.
     */
    public void setClickListener(LidDetailsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    public void hideLoading() {
        if (loadingListener != null)
            loadingListener.hideLoading();
        notesLoading = false;
    }

    @Override
    public void showLoading() {
        if (loadingListener != null)
            loadingListener.showLoading();
    }

    private void showError(String message) {
        // Shown only for a non-empty message while the fragment is visible.
        if (!StringUtils.isEmpty(message) && isVisible()) {
            tvError.setText(message);
            tvError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If swipe to refresh should be showned - it will be showned with last loading data.
     * Please, set it false to hide.
     */
    private void hideError() {
        if (!isVisible())
            return;

        tvError.setVisibility(View.GONE);
        srlRoot.setRefreshing(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the id tables so restored parameter views keep their ids.
        outState.putSerializable(HIERARCHY_KEY, idsMap);
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapters from the recycler views while the adapters themselves stay with
        // the fragment, and initViews re-attaches them.
        if (rvFiles != null) rvFiles.setAdapter(null);
        if (rvNotes != null) rvNotes.setAdapter(null);
        super.onDestroyView();
    }
}
