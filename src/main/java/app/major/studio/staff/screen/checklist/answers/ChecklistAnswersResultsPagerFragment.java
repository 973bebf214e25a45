/*
 * Builds the checklist answers list for one pager page. It shares a ChecklistAnswersViewModel with
 * the parent fragment, showing a spinner while loading and rebuilding the list on each answers
 * update. showAnswers clears the container and calls showStep for each step. showStep adds an
 * optional step title, then for each non-empty group a header and one view per typed parameter,
 * built by getParameterViewByParameter or as a dynamic list view. Headers and parameter views go
 * through addView, which hands each one an id array kept by position in idsMap. Clicks from those
 * views come back through the listener methods, which navigate to detail screens.
 */
package app.major.studio.staff.screen.checklist.answers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import app.major.studio.models.Checklist;
import app.major.studio.models.ChecklistNoAnswerParameterResult;
import app.major.studio.models.ChecklistParametersGroup;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.checklist.ChecklistParameterNoAnswerView;
import app.major.studio.staff.screen.checklist.ChecklistStepTitleView;
import app.major.studio.staff.screen.checklist.NoAnswerParameterListener;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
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
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterTimeView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParametersHeaderView;
import app.major.studio.staff.screen.lids.details.task.parameters.SaveIdsView;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicListClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicValueSelectedListener;
import app.major.studio.utils.SerializableSparseArray;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChecklistAnswersResultsPagerFragment extends BaseFragment implements DynamicListClickListener, LidDetailsClickListener, NoAnswerParameterListener {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.llParameters)
    LinearLayout llParameters;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    private ChecklistAnswersViewModel viewModel;

    /**
     * Position of the next view passed to addView in the current build, used as the index into
     * idsMap.
     */
    private int viewInd = 0;
    /**
     * Holds one id array per view passed to addView, indexed by viewInd. showAnswers resets
     * viewInd once per build, so every view of every step gets its own entry.
     */
    private ArrayList<SerializableSparseArray<Integer>> idsMap = new ArrayList<>();

    public static ChecklistAnswersResultsPagerFragment newInstance() {
        Bundle args = new Bundle();

        ChecklistAnswersResultsPagerFragment fragment = new ChecklistAnswersResultsPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checklist_answers_results;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The ViewModel is scoped to the parent fragment, so this page reads the same answers, oid
        // and loading state the parent holds; a parent fragment must exist when this fragment
        // attaches.
        viewModel = new ViewModelProvider(getParentFragment()).get(ChecklistAnswersViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spinner follows the shared loading flag, so a fetch started anywhere through the
        // ViewModel shows here too.
        viewModel.getLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        // Answers are subscribed to only while the container has no children; otherwise the
        // existing list is left as it is.
        if (llParameters.getChildCount() == 0) {
            viewModel.getAnswers(this).observe(getViewLifecycleOwner(), this::showAnswers);
        }
    }

    /**
     * A null checklist, or one without steps, hides the scroll view and shows tvEmpty instead.
     */
    private void showAnswers(Checklist answers) {
        if (answers != null && !CollectionUtils.isEmpty(answers.getSteps())) {
            // Clearing the container and resetting viewInd together means the first view of the
            // new build gets idsMap entry 0 again, matching the first view of the previous build.
            llParameters.removeAllViews();
            viewInd = 0;

            for (Checklist.Step step : answers.getSteps()) {
                showStep(step);
            }

            tvEmpty.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            hideLoading();
        } else {
            scrollView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            hideLoading();
        }
    }

    private void showStep(Checklist.Step step) {
        // Steps with no groups add nothing, not even their title, and nothing is built once the
        // fragment has no activity.
        if (step == null || CollectionUtils.isEmpty(step.getGroups()) || getActivity() == null) {
            return;
        }

        List<ChecklistParametersGroup> groups = step.getGroups();
        // The step title goes straight into llParameters instead of through addView, so it takes
        // no idsMap entry.
        if (!StringUtils.isEmpty(step.getTitle())) {
            ChecklistStepTitleView view = new ChecklistStepTitleView(getContext(), step.getTitle());
            llParameters.addView(view);
        }

        int groupPos;
        for (groupPos = 0; groupPos < groups.size(); groupPos++) {
            ChecklistParametersGroup group = groups.get(groupPos);

            if (group.getParameters() != null && !group.getParameters().isEmpty()) {
                LidTaskParametersHeaderView headerView = new LidTaskParametersHeaderView(getActivity(), group.getTitle());
                addView(headerView);

                // Index of the header just added, kept so it can be hidden once its group turns
                // out to have no shown values.
                int headerViewPos = llParameters.getChildCount() - 1; //the header pos after adding LidTaskParametersHeaderView

                boolean isGroupEmpty = true;
                for (int i = 0; i < group.getParameters().size(); i++) {
                    LidTaskParameter parameter = group.getParameters().get(i);

                    if (parameter == null || StringUtils.isEmpty(parameter.getType())) {
                        continue;
                    }

                    // For "NoAnswer" the stored answer is packed into JSON and set as the
                    // prefilled value, which the NoAnswer view then reads. For example, value
                    // "true" with requiredQR false gives checkbox checked and qrUploaded false,
                    // while value null gives both false.
                    if (parameter.getType().equals("NoAnswer")) {
                        final ChecklistNoAnswerParameterResult parameterResult = new ChecklistNoAnswerParameterResult();
                        parameterResult.setComment(parameter.getNote());
                        parameterResult.setQrUploaded(parameter.isRequiredQR() && parameter.getValue() != null && Boolean.parseBoolean(parameter.getValue().getAsString()));
                        parameterResult.setCheckboxChecked(parameter.getValue() != null && Boolean.parseBoolean(parameter.getValue().getAsString()));
                        parameterResult.setPhoto(parameter.getImages());
                        parameterResult.setFiles(parameter.getFiles());
                        String response = new Gson().toJson(parameterResult);
                        parameter.setPreFilledValue(response);
                    }
                    // A null getDynamic() counts as not dynamic, so the view is chosen by type.
                    LidTaskParameterView parameterView = (parameter.getDynamic() != null && parameter.getDynamic()) ?
                            new LidTaskParameterDynamicListView(getActivity(), getChildFragmentManager(), parameter, this, this) :
                            getParameterViewByParameter(parameter, true, null);
                    addView(parameterView);

                    // A group counts as filled once any of its built parameters has a non-null
                    // valueView; skipped parameters with no type never count.
                    if (isGroupEmpty && parameter.getValueView() != null) {
                        isGroupEmpty = false;
                    }
                }
                // The header is hidden, not removed, so the child indices of views already added
                // stay the same.
                if (isGroupEmpty) {
                    llParameters.getChildAt(headerViewPos).setVisibility(View.GONE);
                }
            }
        }

        //remove headers at the end
        int headerViewPos = llParameters.getChildCount() - 1;
        while (llParameters.getChildAt(headerViewPos) instanceof LidTaskParametersHeaderView) {
            llParameters.removeViewAt(headerViewPos);
            headerViewPos--;
        }

        //hide divider at the end of each group
        for (int i = 1; i < llParameters.getChildCount(); i++) {
            if (llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView) {
                View view = llParameters.getChildAt(i - 1);
                if (view instanceof LidTaskParameterView) {
                    ((LidTaskParameterView) view).hideDivider();
                }
            }
        }
    }

    /**
     * Maps the type string to a view, and any unknown type falls back to a plain text field.
     * hintEnabled and htmlCounter are used only for "Blob".
     */
    private LidTaskParameterView getParameterViewByParameter(@NonNull LidTaskParameter parameter, boolean hintEnabled, MutableLiveData<Integer> htmlCounter) {
        LidTaskParameterView view;
        switch (parameter.getType()) {
            case "NoAnswer":
                view = new ChecklistParameterNoAnswerView(getActivity(), getChildFragmentManager(), parameter, this, this, false, false);
                break;
            case "ListAnswers":
                view = new LidTaskParameterDropdownView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
                break;
            case "Bool":
                view = new LidTaskParameterCheckboxView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
                break;
            case "Int":
                view = new LidTaskParameterTextFieldIntegerView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
                break;
            case "Numeric162":
                view = new LidTaskParameterTextFieldNumericView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
                break;
            case "Phone":
                view = new LidTaskParameterTextFieldPhoneView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
                break;
            case "GeoCoordinate":
                view = new LidTaskParameterGeoView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
                break;
            case "DateTime":
                view = new LidTaskParameterDateTimeView(getActivity(), getChildFragmentManager(), parameter, this, false, false, false);
                break;
            case "Time":
                view = new LidTaskParameterTimeView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
                break;
            case "OID":
            case "ClientOID":
                view = new LidTaskParameterOidView(getActivity(), getChildFragmentManager(), parameter,null, this, false, false);
                break;
            case "EmployeeOID":
                view = new LidTaskParameterPersonView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
                break;
            case "Blob": {
                // Newlines between adjacent tags are dropped before the HTML view gets the value,
                // e.g. "<p>a</p>\n<p>b</p>" becomes "<p>a</p><p>b</p>"; a newline inside text is
                // kept.
                if (StringUtils.isNotEmpty(parameter.getValueViewAsString())) {
                    parameter.setValueView(parameter.getValueViewAsString().replace(">\n<", "><"));
                }
                // requireActivity throws when the fragment has no activity, and the cast throws
                // ClassCastException unless the host is a RootActivity.
                view = new LidTaskParameterHtmlView((RootActivity) requireActivity(), getActivity(), getChildFragmentManager(),
                        parameter, hintEnabled, htmlCounter, this, false, null, false);
                break;
            }
            case "TextBig":
                view = new LidTaskParameterTextFieldBigView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
                break;
            case "Text":
            default:
                view = new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
                break;
        }
        return view;
    }

    private void addView(SaveIdsView view) {
        // The list only grows: a first build of 5 views creates 5 arrays, and a later build of 7
        // reuses those 5 and adds 2. Arrays beyond a shorter build are kept.
        if (viewInd >= idsMap.size()) {
            idsMap.add(new SerializableSparseArray<>());
        }
        view.installIds(idsMap.get(viewInd));
        viewInd++;
        llParameters.addView(view);
    }

    @Override
    public void showLoading() {
        // pbLoader is null once the bindings are cleared, so loading changes arriving after that
        // are ignored.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onDisabledPersonClick(long oid) {
        navigate(ChecklistAnswersFragmentDirections.actionChecklistAnswersToEmployeeDetails(oid));
    }

    @Override
    public void onClientClick(long oid) {
        navigate(ChecklistAnswersFragmentDirections.actionChecklistAnswersToClientDetails(oid));
    }

    @Override
    public void onInterestClick(long oid) {
        // The oid is forwarded together with a fixed -1 second argument.
        navigate(ChecklistAnswersFragmentDirections.actionChecklistAnswersToInterestDetails(oid, -1));
    }

    @Override
    public void onLidClick(long oid) {
        navigate(ChecklistAnswersFragmentDirections.actionChecklistAnswersToLidDetails(oid));
    }

    @Override
    public void onFarmEventCreationClick(long goodsOid, long typeQueryOid) {
        // The goods oid is passed as a string, and the type query oid is set on the generated
        // action afterwards.
        navigate(ChecklistAnswersFragmentDirections.actionChecklistAnswersToAnimalCreateDisease(String.valueOf(goodsOid), false, null)
                .setTypeQueryOid(typeQueryOid));
    }

    private void navigate(NavDirections direction) {
        if (navController != null && navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.checklistAnswersFragment) {
            navController.navigate(direction);
        }
    }

    /**
     * Dynamic list clicks are ignored here, so the listener and loadingListener are never called
     * back.
     */
    @Override
    public void onDynamicListClick(long parameterOid, DynamicValueSelectedListener listener, LoadingListener loadingListener, String title) {

    }

    /**
     * Returns false for every photo id and changes nothing.
     */
    @Override
    public boolean onUpdatePhoto(Integer photoId) {
        return false;
    }

    @Override
    public void onUploadPhoto(int hashcode, Integer answerId) {

    }

    /**
     * QR upload requests are ignored on this screen.
     */
    @Override
    public void onUploadQr(int hashcode) { }
}
