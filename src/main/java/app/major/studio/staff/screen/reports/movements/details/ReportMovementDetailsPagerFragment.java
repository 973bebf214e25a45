/*
 * Shows the details of one movement as a vertical list of parameter views grouped under headers. A
 * host passes in the response, refresh, click and loading listeners through setters before the
 * view is built. onViewCreated then wires the refresh listener and turns each parameter group into
 * a header plus one view per parameter, chosen by the parameter's type string. HTML parameters
 * share a counter that decides when loading is hidden, and each added view gets an id map by
 * position that survives recreation through saved state. While resumed, the content's bottom
 * padding follows the height of the parent LidDetailsFragment's button bar.
 */
package app.major.studio.staff.screen.reports.movements.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.response.ReportsMovementDetailsResponse;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.models.LidTaskParametersGroup;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.LidDetailsFragment;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterCheckboxView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterDateTimeView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterDropdownView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterDynamicListView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterGeoView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterHtmlView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterOidView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterPersonView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldBigView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldIntegerView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldNumericView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldPhoneView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTextFieldView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParametersHeaderView;
import app.major.studio.staff.screen.lids.details.task.parameters.SaveIdsView;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicListClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicValueSelectedListener;
import app.major.studio.staff.support.WebViewUtils;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.SerializableSparseArray;
import app.major.studio.utils.StringUtils;
import app.major.studio.utils.UrlOpener;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReportMovementDetailsPagerFragment extends BaseFragment implements DynamicListClickListener {

    /**
     * Bundle key for the movement id; onCreateView reads it back with -1 as the value when it is
     * absent.
     */
    private static final String MOVE_ID_ARGUMENTS_KEY = "MOVE_ID_ARGUMENTS_KEY";

    @BindView(R.id.srlRoot)
    SwipeRefreshLayout srlRoot;
    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llParameters)
    LinearLayout llParameters;
    @BindView(R.id.tvError)
    TextView tvError;
    /**
     * Optional sink for loading state; showLoading and hideLoading do nothing while it is null.
     */
    private LoadingListener loadingListener;
    /**
     * Only stored by its setter and read once in initViews, so it must be set before the view is
     * created to reach the swipe layout.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private ReportsMovementDetailsResponse movementDetails;

    private LidDetailsClickListener clickListener;
    private String dynamicListTitle;
    private DynamicValueSelectedListener dynamicValueSelectedListener;
    private long parameterOid;
    private long moveId;
    /**
     * Position of the next view added through addView; reset to 0 at the start of each build so
     * positions line up with idsMap entries.
     */
    private int viewInd = 0;
    private WebChromeClient webChromeClient;
    private ViewTreeObserver.OnGlobalLayoutListener buttonsLayoutListener;
    /**
     * Button bar the layout listener was registered on, kept so the listener can later be removed
     * from that same view's observer.
     */
    private LinearLayout listenedButtons;

    /**
     * One id map per added view, by order of addition; saved in onSaveInstanceState and restored
     * in onCreate so a recreated view at position n gets the same map as before.
     */
    private ArrayList<SerializableSparseArray<Integer>> idsMap = new ArrayList<>();
    private static final String HIERARCHY_KEY = "hierarchy";

    public static ReportMovementDetailsPagerFragment newInstance(long moveId) {
        Bundle args = new Bundle();
        args.putLong(MOVE_ID_ARGUMENTS_KEY, moveId);
        ReportMovementDetailsPagerFragment fragment = new ReportMovementDetailsPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the HTML views are built, since OID parameter views receive this id.
        moveId = getArguments().getLong(MOVE_ID_ARGUMENTS_KEY, -1);

        // Built before the layout is inflated and later handed to every HTML parameter view; its
        // callbacks route HTML loading state to this fragment's loading listener and reload
        // actions to the refresh listener.
        webChromeClient = WebViewUtils.getWebChromeClientForActionButtons(getContext(),
                this,
                this,
                new WebViewUtils.HtmlActionsListener() {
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

        // Inflation can throw when the system web component is unavailable; that case is detected
        // by the exception message containing "webview" in any letter case.
        try {
            return super.onCreateView(inflater, container, savedInstanceState);
        } catch (final Exception e) {
            if (e.getMessage() != null && e.getMessage().toLowerCase(Locale.ROOT).contains("webview")) {
                // Offers an install action that opens a fixed URL through UrlOpener, with a cancel
                // button that only dismisses the dialog.
                new AlertDialog.Builder(getActivity())
                        .setTitle("Ошибка")
                        .setMessage("Для просмотра движения необходимо установить WebView")
                        .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("Установить", (dialog, which) -> UrlOpener.open(getActivity(), "https://play.google.com/store/apps/details?id=com.google.android.webview"))
                        .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
            }
            // Whatever the exception, the screen is left and no view is returned, so onViewCreated
            // does not run for this instance.
            onBackPressed();
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Draws from whatever movementDetails holds at this point, so setMovementDetails must be
        // called before the view is created.
        showTask();
    }

    private void initViews() {
        srlRoot.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlRoot.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlRoot.setOnRefreshListener(onRefreshListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (llContent == null) return;
        // When the buttons are hidden no listener is added and the padding is reset to 0.
        if (!UserRepository.getSettingsHideLidButtons()) {
            // Posted so the parent's button bar has been laid out; llContent is checked again
            // because the view may be destroyed before the runnable runs.
            llContent.post(() -> {
                if (llContent == null) return;
                if (getParentFragment() instanceof LidDetailsFragment
                        && ((LidDetailsFragment) getParentFragment()).llButtons != null) {
                    LinearLayout llButtons = ((LidDetailsFragment) getParentFragment()).llButtons;

                    // Clears any earlier listener first, so repeated resumes never stack several
                    // listeners on the button bar.
                    removeButtonsLayoutListener();
                    ViewTreeObserver viewTreeObserver = llButtons.getViewTreeObserver();

                    if (viewTreeObserver.isAlive()) {
                        buttonsLayoutListener = () -> {
                            if (llContent == null) return;
                            // Recomputed on every layout pass so the last parameter can scroll
                            // clear of the bar; for example a 120 px bar on a density 2 screen
                            // gives 120 + 16 = 136 px of padding.
                            llContent.setPadding(0, 0, 0, llButtons.getHeight() + DensityUtils.dpToPx(8));
                        };
                        viewTreeObserver.addOnGlobalLayoutListener(buttonsLayoutListener);
                        listenedButtons = llButtons;
                    }
                }
            });
        } else {
            llContent.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters from the parent's view tree so the listener does not outlive this fragment's
        // resumed state.
        removeButtonsLayoutListener();
    }

    private void removeButtonsLayoutListener() {
        // The observer is checked with isAlive because calling it on a dead observer throws; the
        // fields are cleared in either case.
        if (listenedButtons != null && buttonsLayoutListener != null) {
            ViewTreeObserver observer = listenedButtons.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(buttonsLayoutListener);
            }
        }
        listenedButtons = null;
        buttonsLayoutListener = null;
    }

    public void setMovementDetails(ReportsMovementDetailsResponse movementDetails) {
        this.movementDetails = movementDetails;
    }

    private void showTask() {
        // Nothing is drawn or reported unless the fragment is currently visible.
        if (!isVisible()) {
            return;
        }

        if (movementDetails == null) {
            showError("Ошибка при открытии задачи");
            return;
        }

        hideError();

        showTaskParameters(movementDetails.getParametersGroups());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The restored list replaces the empty default, keeping id maps from before
            // recreation.
            idsMap = (ArrayList<SerializableSparseArray<Integer>>) savedInstanceState.getSerializable(HIERARCHY_KEY);
        }
    }

    private void addView(SaveIdsView saveIdsView) {
        // Grows the list by one empty map only when this position has no stored map yet, so
        // restored maps are reused and not replaced.
        if (viewInd >= idsMap.size()) {
            idsMap.add(new SerializableSparseArray<>());
        }
        saveIdsView.installIds(idsMap.get(viewInd));
        viewInd++;
        llParameters.addView(saveIdsView);
    }

    private void showTaskParameters(List<LidTaskParametersGroup> parametersGroups) {
        // With no groups or no activity only loading is hidden; the web and scroll views keep
        // their current visibility.
        if (parametersGroups == null || parametersGroups.isEmpty() || getActivity() == null) {
            hideLoading();
            return;
        }

        viewInd = 0;

        // Counts HTML parameter views; each HTML view receives this counter, and loading is hidden
        // only once it reads 0.
        MutableLiveData<Integer> htmlViewsCounter = new MutableLiveData<>();
        htmlViewsCounter.setValue(0);

        for (int i = 0; i < parametersGroups.size(); i++) {
            LidTaskParametersGroup group = parametersGroups.get(i);

            if (group.getParameters() != null && !group.getParameters().isEmpty()) {
                addView(new LidTaskParametersHeaderView(getActivity(), group.getTitle()));
                // Index of the header just appended, kept so it can be hidden if no parameter of
                // the group has a value.
                int hiddenHeaderPosition = llParameters.getChildCount() - 1;
                boolean isGroupEmpty = true;

                for (int j = 0; j < group.getParameters().size(); j++) {
                    LidTaskParameter parameter = group.getParameters().get(j);
                    // Parameters without a type are skipped and neither add a view nor count
                    // toward the group having content.
                    if (parameter == null || StringUtils.isEmpty(parameter.getType())) {
                        continue;
                    }

                    LidTaskParameterView lidTaskParameterView;
                    // getDynamic is a nullable Boolean, and null counts as not dynamic.
                    boolean isDynamicParameter = parameter.getDynamic() != null && parameter.getDynamic();
                    if (isDynamicParameter) {
                        lidTaskParameterView = new LidTaskParameterDynamicListView(getActivity(), getChildFragmentManager(), parameter, this, clickListener);
                    } else {
                        lidTaskParameterView = getParameterViewByParameter(parameter, true, htmlViewsCounter);
                    }

                    if (lidTaskParameterView instanceof LidTaskParameterHtmlView) {
                        // Incremented after the view is built, so a view already holds the counter
                        // object when the count rises.
                        htmlViewsCounter.setValue(htmlViewsCounter.getValue() == null ? 1 : htmlViewsCounter.getValue() + 1);
                    }

                    addView(lidTaskParameterView);

                    // A group counts as filled once any of its parameters has a non-empty value
                    // string, whatever view type it uses.
                    if (isGroupEmpty && !StringUtils.isEmpty(parameter.getValueViewAsString())) {
                        isGroupEmpty = false;
                    }
                }

                if (isGroupEmpty) {
                    llParameters.getChildAt(hiddenHeaderPosition).setVisibility(View.GONE);
                }
            }
        }

        // remove empty headers at the end
        for (int i = llParameters.getChildCount() - 1; i >= 0 && llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView; i--) {
            // Walks back from the last child and stops at the first non-header, so children [H, P,
            // H, H] become [H, P]; a header in the middle is never removed, only hidden.
            llParameters.removeViewAt(i);
        }

        // hide divider above header
        for (int i = 1; i < llParameters.getChildCount(); i++) {
            // The parameter just above each header loses its divider, so the header alone
            // separates the groups.
            if (llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView) {
                View headerAbove = llParameters.getChildAt(i - 1);
                if (headerAbove instanceof LidTaskParameterView) {
                    ((LidTaskParameterView) headerAbove).hideDivider();
                }
            }
        }

        // LiveData delivers its current value once the owner is active, so with no HTML views the
        // value 0 hides loading straight away; the hide is posted to run after the pending layout
        // work.
        htmlViewsCounter.observe(getViewLifecycleOwner(), integer -> {
            if (integer == 0) {
                llParameters.post(this::hideLoading);
            }
        });

        // Switches from the web view to the native parameter list.
        webView.setVisibility(View.GONE);
        nsvContent.setVisibility(View.VISIBLE);
    }

    private LidTaskParameterView getParameterViewByParameter(LidTaskParameter lidTaskParameter, boolean withTitle, MutableLiveData<Integer> htmlViewsCounter) {
        // Type strings map to view classes; "OID" and "ClientOID" share one view, and any unknown
        // type falls through to the plain text field.
        switch (lidTaskParameter.getType()) {
            case "ListAnswers":
                return new LidTaskParameterDropdownView(getActivity(), getChildFragmentManager(), lidTaskParameter, clickListener, false);
            case "Bool":
                return new LidTaskParameterCheckboxView(getActivity(), getChildFragmentManager(), lidTaskParameter, clickListener, false);
            case "Int":
                return new LidTaskParameterTextFieldIntegerView(getActivity(), getChildFragmentManager(), lidTaskParameter, clickListener, false);
            case "Numeric162":
                return new LidTaskParameterTextFieldNumericView(getActivity(), getChildFragmentManager(), lidTaskParameter, clickListener, false);
            case "Phone":
                return new LidTaskParameterTextFieldPhoneView(getActivity(), getChildFragmentManager(), lidTaskParameter, clickListener, false);
            case "GeoCoordinate":
                return new LidTaskParameterGeoView(getActivity(), getChildFragmentManager(), lidTaskParameter, clickListener, false);
            case "DateTime":
                return new LidTaskParameterDateTimeView(getActivity(), getChildFragmentManager(), lidTaskParameter, clickListener, false, false);
            case "OID":
            case "ClientOID":
                return new LidTaskParameterOidView(getActivity(), getChildFragmentManager(), lidTaskParameter, moveId, clickListener, false);
            case "EmployeeOID":
                return new LidTaskParameterPersonView(getActivity(), getChildFragmentManager(), lidTaskParameter, clickListener, false);
            case "Blob":
                if (StringUtils.isNotEmpty(lidTaskParameter.getValueViewAsString())) {
                    // Removes line breaks between adjacent tags before rendering, e.g.
                    // "<p>a</p>\n<p>b</p>" becomes "<p>a</p><p>b</p>"; this changes the parameter
                    // itself, not a copy.
                    lidTaskParameter.setValueView(lidTaskParameter.getValueViewAsString().replace(">\n<", "><"));
                }
                // withTitle and the counter are used only by this view type; requireActivity
                // throws if the fragment is not attached.
                return new LidTaskParameterHtmlView((RootActivity) requireActivity(), getActivity(), getChildFragmentManager(), lidTaskParameter, withTitle, htmlViewsCounter, clickListener, false, webChromeClient, false);
            case "TextBig":
                return new LidTaskParameterTextFieldBigView(getActivity(), getChildFragmentManager(), lidTaskParameter, clickListener, false);
            case "Text":
            default:
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), lidTaskParameter, clickListener, false);
        }
    }

    /**
     * Enables or disables every parameter view and recomputes which headers show: a group is shown
     * if any parameter has a value or, when enabling, is editable.
     */
    public void setEnabled(boolean enabled) {
        // Returns before the layout is bound or after it is unbound.
        if (llParameters == null) return;
        if (srlRoot != null) {
            // Pull-to-refresh is switched the opposite way, so it is off while the parameters are
            // enabled.
            srlRoot.setEnabled(!enabled);
        }
        int lastInd = 0;
        boolean isGroupEmpty = true;
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            if (llParameters.getChildAt(i) instanceof LidTaskParameterView) {
                llParameters.getChildAt(i).setEnabled(enabled);
                if (isGroupEmpty) {
                    LidTaskParameterView child = (LidTaskParameterView) llParameters.getChildAt(i);
                    if (!child.isEmpty() || (enabled && child.isEditable())) {
                        isGroupEmpty = false;
                    }
                }
            } else {
                if (isGroupEmpty) {
                    // Hides the previous header before showing the current one; with children [H0,
                    // P1 empty, H2, P3 filled] and enabled false, H0 is hidden and H2 shown.
                    llParameters.getChildAt(lastInd).setVisibility(View.GONE);
                }
                llParameters.getChildAt(i).setVisibility(View.VISIBLE);
                lastInd = i;
                isGroupEmpty = true;
            }
        }
        // The instanceof check is needed because lastInd stays 0 when no header was met, and child
        // 0 may then be a parameter view.
        if (isGroupEmpty && llParameters.getChildAt(lastInd) instanceof LidTaskParametersHeaderView) {
            llParameters.getChildAt(lastInd).setVisibility(View.GONE);
        }
    }

    /**
     * Collects code values from the parameter views in layout order, skipping headers and any view
     * that returns null; onlyEditable is passed to each view as is.
     */
    public ArrayList<LidTaskCodeValue> getParams(boolean onlyEditable) {
        ArrayList<LidTaskCodeValue> params = new ArrayList<>();
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            if (llParameters.getChildAt(i) instanceof LidTaskParameterView) {
                LidTaskCodeValue param = ((LidTaskParameterView) llParameters.getChildAt(i)).getCodeValue(onlyEditable);
                if (param != null) {
                    params.add(param);
                }
            }
        }
        return params;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager_lid_task;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setClickListener(LidDetailsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void hideLoading() {
        if (loadingListener != null) {
            loadingListener.hideLoading();
        }
    }

    public void showLoading() {
        if (loadingListener != null) {
            loadingListener.showLoading();
        }
    }

    @Override
    public void onDynamicListClick(long oid, DynamicValueSelectedListener dynamicValueSelectedListener, LoadingListener loadingListener, String title) {

    }

    private void showError(String error) {
        // Empty messages are ignored, and nothing changes while the fragment is not visible.
        if (StringUtils.isEmpty(error) || !isVisible()) {
            return;
        }
        tvError.setText(error);
        tvError.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        if (!isVisible()) {
            return;
        }
        tvError.setVisibility(View.GONE);
        // Also stops the pull-to-refresh spinner, since showing content ends a refresh.
        srlRoot.setRefreshing(false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the per-position id maps so the views built after recreation can be given the
        // same ids.
        outState.putSerializable(HIERARCHY_KEY, idsMap);
    }
}
