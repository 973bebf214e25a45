/*
 * Shows a checklist's info parameters as a read-only list of parameter views, with navigation to
 * related detail screens. The view model is scoped to the parent fragment. Once the view exists, a
 * loading flag toggles the progress bar and the answers LiveData feeds showInfo, which either
 * shows the empty text or rebuilds the list. Each parameter is mapped by its type to a view, and
 * addView gives every view an id map picked by its position, so a rebuild reuses the same maps.
 * Clicks inside the views come back through the listener methods, which navigate only while the
 * answers screen is the current destination.
 */
package app.major.studio.staff.screen.checklist.answers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import app.major.studio.models.Checklist;
import app.major.studio.models.ChecklistNoAnswerParameterResult;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.checklist.ChecklistParameterNoAnswerView;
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

public class ChecklistAnswersInfoPagerFragment extends  BaseFragment implements DynamicListClickListener,
        LidDetailsClickListener, NoAnswerParameterListener {
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.llParameters)
    LinearLayout llParameters;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    /**
     * Position counter for addView; showParameters resets it to 0 before each build so the n-th
     * view always gets idsMap entry n.
     */
    private int viewInd = 0;
    /**
     * One id map per view position, kept in the fragment across rebuilds and grown only by
     * addView.
     */
    private ArrayList<SerializableSparseArray<Integer>> idsMap = new ArrayList<>();
    private ChecklistAnswersViewModel viewModel;

    public static ChecklistAnswersInfoPagerFragment newInstance() {
        Bundle args = new Bundle();
        ChecklistAnswersInfoPagerFragment fragment = new ChecklistAnswersInfoPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checklist_answers_info;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model is taken from the parent fragment's store, so this page must be hosted as
        // a child fragment, and the instance lives as long as that parent.
        viewModel = new ViewModelProvider(getParentFragment()).get(ChecklistAnswersViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        // Answers are observed only while the list has no children; if parameter views are already
        // present, no new observer is added and the existing views stay as they are.
        if (llParameters.getChildCount() == 0) {
            viewModel.getAnswers(this).observe(getViewLifecycleOwner(), this::showInfo);
        }
    }

    /**
     * A null checklist and an empty info list both end in the empty state; the loader is hidden on
     * either path.
     */
    private void showInfo(Checklist checklist) {
        if (checklist == null || CollectionUtils.isEmpty(checklist.getInfo())) {
            scrollView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }
        // Old views are removed first, so a second emission from the LiveData replaces the list
        // instead of appending to it.
        llParameters.removeAllViews();
        showParameters(checklist.getInfo());

        tvEmpty.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        hideLoading();
    }

    private void showParameters(List<LidTaskParameter> parameters) {
        viewInd = 0;
        for (LidTaskParameter parameter: parameters) {
            // Entries that are null or have no type get no view and use no id slot.
            if (parameter == null || StringUtils.isEmpty(parameter.getType())) continue;

            // A NoAnswer parameter gets its answer state packed as JSON into the prefilled value
            // before its view is built. QR-uploaded is true only when the parameter requires QR
            // and its value parses as true. The checkbox is checked whenever the value parses as
            // true. For example, requiredQR false with value "true" gives checkbox true and QR
            // false.
            if (parameter.getType().equals("NoAnswer")) {
                ChecklistNoAnswerParameterResult result = new ChecklistNoAnswerParameterResult();
                result.setComment(parameter.getNote());
                result.setQrUploaded(parameter.isRequiredQR() && parameter.getValue() != null && Boolean.parseBoolean(parameter.getValue().getAsString()));
                result.setCheckboxChecked(parameter.getValue() != null && Boolean.parseBoolean(parameter.getValue().getAsString()));
                result.setPhoto(parameter.getImages());
                result.setFiles(parameter.getFiles());
                parameter.setPreFilledValue(new Gson().toJson(result));
            }

            // getDynamic() is a Boolean, so null counts as not dynamic. Dynamic parameters get the
            // dynamic list view with this fragment as both listeners; all others are chosen by
            // type with hints on and no HTML counter.
            SaveIdsView parameterView = parameter.getDynamic() != null && parameter.getDynamic() ?
                    new LidTaskParameterDynamicListView(getActivity(), getChildFragmentManager(), parameter, this, this)
                    : getParameterViewByParameter(parameter, true, null);
            addView(parameterView);
        }

        // Drop trailing headers that have no parameters after them
        for (int i = llParameters.getChildCount() - 1; llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView; i--) {
            llParameters.removeViewAt(i);
        }
        // The divider of any parameter view placed just before a header is hidden; the loop starts
        // at 1 because the first child has no predecessor. For example, children [Header, A,
        // Header, B] hide only A's divider.
        for (int i = 1; i < llParameters.getChildCount(); i++) {
            if (llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView) {
                View previousParameterView = llParameters.getChildAt(i - 1);
                if (previousParameterView instanceof LidTaskParameterView) {
                    ((LidTaskParameterView) previousParameterView).hideDivider();
                }
            }
        }
    }

    /**
     * Only the Blob view uses hintEnabled and htmlCounter. Every view is built with editing
     * off.
     */
    private LidTaskParameterView getParameterViewByParameter(LidTaskParameter parameter, boolean hintEnabled, MutableLiveData<Integer> htmlCounter) {

        // "Text" and any unrecognised type both fall through to the plain text field view.
        switch (parameter.getType()) {
            case "ListAnswers":
                return new LidTaskParameterDropdownView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
            case "Bool":
                return new LidTaskParameterCheckboxView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
            case "Int":
                return new LidTaskParameterTextFieldIntegerView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
            case "Numeric162":
                return new LidTaskParameterTextFieldNumericView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
            case "Phone":
                return new LidTaskParameterTextFieldPhoneView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
            case "GeoCoordinate":
                return new LidTaskParameterGeoView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
            case "DateTime":
                return new LidTaskParameterDateTimeView(getActivity(), getChildFragmentManager(), parameter, this, false, false, false);
            case "Time":
                return new LidTaskParameterTimeView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
            case "OID":
            case "ClientOID":
                // OID and ClientOID share one view class; null is passed for the argument these
                // views take in fourth place.
                return new LidTaskParameterOidView(getActivity(), getChildFragmentManager(), parameter, null, this, false, false);
            case "EmployeeOID":
                return new LidTaskParameterPersonView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
            case "Blob":
                // Newlines between adjacent tags are stripped from a non-empty display value
                // before the view is built, so "<p>\n<b>" becomes "<p><b>".
                if (StringUtils.isNotEmpty(parameter.getValueViewAsString())) {
                    parameter.setValueView(parameter.getValueViewAsString().replace(">\n<", "><"));
                }
                // The hosting activity must be a RootActivity, or this cast throws
                // ClassCastException.
                return new LidTaskParameterHtmlView((RootActivity) requireActivity(), getActivity(), getChildFragmentManager(), parameter, hintEnabled, htmlCounter, this, false, null, false);
            case "NoAnswer":
                return new ChecklistParameterNoAnswerView(getActivity(), getChildFragmentManager(), parameter, this, this, false, false);
            case "TextBig":
                return new LidTaskParameterTextFieldBigView(getActivity(), getChildFragmentManager(), parameter, this, false, false);

            case "Text":
            default:
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), parameter, this, false, false);
        }
    }

    /**
     * Each new position adds exactly one map: a first build of three views creates maps 0 to 2,
     * and a later build of four views reuses those three and adds map 3.
     */
    private void addView(SaveIdsView parameterView) {
        if (viewInd >= idsMap.size()) {
            idsMap.add(new SerializableSparseArray<>());
        }
        parameterView.installIds(idsMap.get(viewInd));
        viewInd++;
        llParameters.addView(parameterView);
    }

    @Override
    public void onDynamicListClick(long parameterOid, DynamicValueSelectedListener listener, LoadingListener loadingListener, String title) {

    }

    @Override
    public void onDisabledPersonClick(long objId) {
        navigate(ChecklistAnswersFragmentDirections.actionChecklistAnswersToEmployeeDetails(objId));
    }

    @Override
    public void onClientClick(long objId) {
        navigate(ChecklistAnswersFragmentDirections.actionChecklistAnswersToClientDetails(objId));
    }

    @Override
    public void onInterestClick(long interestId) {
        navigate(ChecklistAnswersFragmentDirections.actionChecklistAnswersToInterestDetails(interestId, -1L));
    }

    @Override
    public void onLidClick(long objOid) {
        navigate(ChecklistAnswersFragmentDirections.actionChecklistAnswersToLidDetails(objOid));
    }

    @Override
    public boolean onUpdatePhoto(Integer photoId) {
        return false;
    }

    @Override
    public void onUploadPhoto(int hashcode, Integer answerId) {

    }

    @Override
    public void onUploadQr(int hashcode) {

    }

    @Override
    public void onFarmEventCreationClick(long goodsOid, long typeQueryOid) {
        // The goods oid is passed as a string; the type oid is set on the built directions.
        navigate(ChecklistAnswersFragmentDirections.actionChecklistAnswersToAnimalCreateDisease(String.valueOf(goodsOid), false, null).setTypeQueryOid(typeQueryOid));
    }

    /**
     * Navigation happens only from the checklist answers destination. A click that arrives after
     * the controller has moved elsewhere is dropped, so the action is never resolved from a
     * destination that may not define it.
     */
    private void navigate(NavDirections direction) {
        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.checklistAnswersFragment) {
            navController.navigate(direction);
        }
    }

    @Override
    public void showLoading() {
        // pbLoader is null once the bindings are cleared, so a loading change that arrives then
        // does nothing.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }
}
