/*
 * Runs a multi-step form. On view creation it copies the navigation arguments into an
 * activity-scoped WizardViewModel. It then requests the step list from ApiMain, sending the
 * incoming params plus TypeOID, and renders one step at a time into llParameters as parameter
 * views. Submitting validates the fields, optionally asks the server to check the step, and pushes
 * the step's values, selected employees and attached files into the view model. It then either
 * renders the next step or, after the last one, navigates on with the view model. Dynamic list
 * fields go through onDynamicListClick, which stores the parameter oid, listener and title in
 * fields that later dialog callbacks read.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.api.response.DrivingWizardResponse;
import app.major.studio.api.response.LidDynamicList;
import app.major.studio.api.response.WizardCheckStepResponse;
import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.DynamicListItem;
import app.major.studio.models.Employee;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.employees.EmployeesFragment;
import app.major.studio.staff.screen.employees.SelectEmployeeDialogFragment;
import app.major.studio.staff.screen.files.add_file.AddFileDialogFragment;
import app.major.studio.staff.screen.files.add_file.AddFilesAdapter;
import app.major.studio.staff.screen.files.add_file.ImageEditorActivity;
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
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterView;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParametersHeaderView;
import app.major.studio.staff.screen.lids.details.task.parameters.SaveIdsView;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicListClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicValueSelectedListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.LidDynamicListDialogFragment;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.LidSimpleDynamicListDialogFragment;
import app.major.studio.staff.support.GalleryDialogFragment;
import app.major.studio.utils.FileUtils;
import app.major.studio.utils.SerializableSparseArray;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.scanlibrary.ScanActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the listener interfaces so that parameter views, both adapters and the employee
 * picker call back into this fragment, which turns their clicks into navigation or into changes to
 * its own adapters and lists.
 */
public class WizardFragment extends BaseFragment implements LidDetailsClickListener, DynamicListClickListener, AddFilesAdapter.OnFileClickListener,
        EmployeesFragment.SelectEmployeeListener, WizardEmployeesAdapter.OnEmployeeRemoveClickListener {

    @BindView(R.id.clContent)
    ConstraintLayout clContent;

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.llParameters)
    LinearLayout llParameters;

    @BindView(R.id.tvError)
    TextView tvError;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    @BindView(R.id.btnAddEmployee)
    TextView btnAddEmployee;

    @BindView(R.id.btnAddAttachment)
    TextView btnAddAttachment;

    @BindView(R.id.tvStepDescription)
    TextView tvStepDescription;

    @BindView(R.id.tvStepName)
    TextView tvStepName;

    @BindView(R.id.rvEmployees)
    RecyclerView rvEmployees;

    @BindView(R.id.rvAttachments)
    RecyclerView rvAttachments;

    @BindView(R.id.tvNoSelectedEmployees)
    TextView tvNoSelectedEmployees;

    @BindView(R.id.llEmployees)
    LinearLayout llEmployees;

    @BindView(R.id.tvNoSelectedAttachments)
    TextView tvNoSelectedAttachments;

    @BindView(R.id.llAttachments)
    LinearLayout llAttachments;

    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    /**
     * Created only once by initViews, so it survives a recreated view along with its selected
     * employees; it holds the employees picked for the current step only.
     */
    private WizardEmployeesAdapter employeesAdapter;

    /**
     * Scoped to the activity, not the fragment, so it outlives this screen; it collects every
     * step's answers and is handed whole to the next destination in createDrivingRequest.
     */
    private WizardViewModel viewModel;

    /**
     * Optional action from the arguments; when present, its params seed the step request, the base
     * params and the first wizard params, and its TypeQueryOID overrides typeOid.
     */
    private ActionsIssuanceResponse actionsIssuanceResponse;
    private long typeOid;
    /**
     * Oid of the dynamic parameter whose list was last requested; onDynamicListClick sets it
     * together with the listener and title below, and the dialog selection callbacks read all
     * three, so only the most recent request's values are kept.
     */
    private long parameterOid;
    private DynamicValueSelectedListener dynamicValueSelectedListener;
    private String dynamicListTitle;

    /**
     * One id array per view position, grown on demand by addView and only ever appended to, so the
     * view at a given position gets the same array in every step.
     */
    private ArrayList<SerializableSparseArray<Integer>> idsMap = new ArrayList<>();
    /**
     * Position of the next view handed to addView; reset to 0 at the start of each step.
     */
    private int viewInd = 0;

    /**
     * 0 before the first step and 1-based once showNextStep has run, so the step being shown is
     * always steps.get(currentStep - 1).
     */
    private int currentStep = 0;
    private int stepsCount = 0;
    private List<DrivingWizardResponse.Step> steps = null;

    /**
     * Request codes that onActivityResult uses to tell the scanner, image editor and camera
     * results apart.
     */
    private static final int REQUEST_CODE_SCANNER = 99;
    private static final int REQUEST_CODE_EDITOR = 2002;
    private static final int REQUEST_CODE_CAMERA = 2007;

    private AddFilesAdapter attachmentsAdapter;
    /**
     * URIs attached in the current step; the list is handed to AddFilesAdapter, and every change
     * to it here is followed by a notify call on that adapter.
     */
    private ArrayList<Uri> files = new ArrayList<>();

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created; picked URIs already in files are skipped, so choosing the same
     * image twice keeps one copy.
     */
    private final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
            new AddFileDialogFragment.GetMultipleContents(),
            result -> {
                // A null or empty result, such as a cancelled picker, leaves the list and the
                // adapter untouched.
                if (result != null && !CollectionUtils.isEmpty(result)) {
                    for (Uri uri : result) {
                        if (!files.contains(uri)) {
                            files.add(uri);
                        }
                    }
                    // A full refresh is used because any number of items may have been appended in
                    // one pick.
                    attachmentsAdapter.notifyDataSetChanged();
                    updateAttachmentsVisibility();
                }
            }
    );

    /**
     * Output URI of the pending camera capture; it is kept in the saved instance state because the
     * activity can be recreated while the camera app is open, and saveCameraFile reads it when the
     * result comes back.
     */
    private Uri mTempCameraUri;

    private static final String KEY_TEMP_CAMERA_URI = "temp_camera_uri";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the pending camera URI so a capture started before recreation can still be
            // attached.
            mTempCameraUri = savedInstanceState.getParcelable(KEY_TEMP_CAMERA_URI);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_TEMP_CAMERA_URI, mTempCameraUri);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments there is nothing to configure, so a message is shown, the screen
        // navigates up and none of the view model setup below runs.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u0438 \u0437\u0430\u044f\u0432\u043a\u0438 \u043d\u0430 \u043f\u0435\u0440\u0435\u0433\u043e\u043d", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        // Takes typeOid from the arguments first; it is replaced only when an action is present
        // and carries a non-null TypeQueryOID.
        typeOid = WizardFragmentArgs.fromBundle(getArguments()).getTypeOid();
        actionsIssuanceResponse = WizardFragmentArgs.fromBundle(getArguments()).getActionIssuance();
        if (actionsIssuanceResponse != null && actionsIssuanceResponse.getTypeQueryOID() != null) {
            typeOid = actionsIssuanceResponse.getTypeQueryOID();
        }

        // Passing the activity as owner means every fragment in this activity that asks for
        // WizardViewModel gets this same instance.
        viewModel = new ViewModelProvider(getActivity()).get(WizardViewModel.class);

        // refreshData runs before the setters below, so whatever it resets cannot wipe the values
        // they store.
        viewModel.refreshData();
        if (actionsIssuanceResponse != null) {
            // The action params are kept as base params, which checkStep later sends with every
            // step check, and are also added as the first wizard params.
            viewModel.setBaseParams(actionsIssuanceResponse.getParams());
            viewModel.addWizardParams(actionsIssuanceResponse.getParams());
        } else {
            viewModel.setBaseParams(new ArrayList<>());
        }
        viewModel.setTaskTypeOid(typeOid);
        viewModel.setClientOid(WizardFragmentArgs.fromBundle(getArguments()).getClientOid());
        viewModel.setInterestOid(WizardFragmentArgs.fromBundle(getArguments()).getInterestOid());
        viewModel.setCarOid(WizardFragmentArgs.fromBundle(getArguments()).getCarOid());

        // initViews must run first because the step response and later callbacks touch both
        // adapters.
        initViews();
        loadWizardSteps();
    }

    @Override
    public void onDestroyView() {
        // The adapters live in fields that outlast the view, so detaching them lets the old
        // RecyclerViews be released while the adapters are kept for a new view.
        rvEmployees.setAdapter(null);
        rvAttachments.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        if (employeesAdapter == null) {
            employeesAdapter = new WizardEmployeesAdapter(this);
            employeesAdapter.setHasStableIds(true);
        }

        // Turns off vertical scrolling for the employees list so it does not scroll by itself.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvEmployees.setLayoutManager(manager);
        rvEmployees.setHasFixedSize(true);
        rvEmployees.setAdapter(employeesAdapter);

        if (attachmentsAdapter == null) {
            attachmentsAdapter = new AddFilesAdapter(files, this);
            attachmentsAdapter.setHasStableIds(true);
        }

        // Attachments are shown as a horizontal strip.
        rvAttachments.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvAttachments.setHasFixedSize(true);
        rvAttachments.setAdapter(attachmentsAdapter);
    }

    /**
     * Builds the JSON request from the action params plus TypeOID and shows the returned steps via
     * showWizardSteps.
     */
    private void loadWizardSteps() {
        showLoading();

        Map<String, JsonElement> map = new HashMap<>();

        if (actionsIssuanceResponse != null) {
            for (LidTaskCodeValue codeValue : actionsIssuanceResponse.getParams()) {
                String value = codeValue.getValue();

                // A non-empty value that parses as a long is sent as a JSON number, else as a JSON
                // string: "42" becomes 42, "007" becomes 7, and "12.5" fails parsing and stays the
                // string "12.5".
                if (StringUtils.isNotEmpty(value)) {
                    try {
                        long longValue = Long.parseLong(value);
                        map.put(codeValue.getCode(), new Gson().toJsonTree(longValue));
                    } catch (NumberFormatException e) {
                        map.put(codeValue.getCode(), new Gson().toJsonTree(value));
                    }
                } else {
                    // Empty or null values skip number parsing; Gson turns a null value into
                    // JsonNull.
                    map.put(codeValue.getCode(), new Gson().toJsonTree(value));
                }

            }
        }

        // Put last, so it replaces any param whose code is also "TypeOID".
        map.put("TypeOID", new Gson().toJsonTree(typeOid));

        // Observed with the view lifecycle owner, so the response is delivered only while the view
        // exists.
        ApiMain.getInstance().getStepsWithParams(map, this)
                .observe(getViewLifecycleOwner(), this::showWizardSteps);
    }

    private void showWizardSteps(DrivingWizardResponse drivingWizardResponse) {
        // A null response or one with no steps ends loading and shows the error state, which hides
        // the content and the submit button.
        if (drivingWizardResponse == null || CollectionUtils.isEmpty(drivingWizardResponse.getSteps())) {
            hideLoading();
            showError("\u041e\u0448\u0438\u0431\u043a\u0430, \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u043c\u0430\u0441\u0442\u0435\u0440 \u0441\u043e\u0437\u0434\u0430\u043d\u0438\u044f \u0437\u0430\u044f\u0432\u043a\u0438");
            return;
        }

        tvTitle.setText(StringUtils.isEmpty(drivingWizardResponse.getName()) ? "-" : drivingWizardResponse.getName());

        if (drivingWizardResponse.getSteps() != null && !drivingWizardResponse.getSteps().isEmpty()) {
            steps = drivingWizardResponse.getSteps();
            stepsCount = drivingWizardResponse.getSteps().size();
            // Reset to 0 so that showNextStep's increment lands on step 1.
            currentStep = 0;
            showNextStep();
        }

        hideLoading();
    }

    /**
     * Renders the step after currentStep: it clears the previous step's views, employees and
     * files, advances the counter, updates the subtitle and button label, and builds one parameter
     * view per usable parameter.
     */
    private void showNextStep() {
        llParameters.removeAllViews();

        // collectData has already handed the previous step's employees and files to the view model
        // before this runs, so resetting them here loses nothing.
        if (employeesAdapter != null && employeesAdapter.getItemCount() > 0) {
            employeesAdapter.refresh();
            updateEmployeesVisibility();
        }

        if (attachmentsAdapter != null && attachmentsAdapter.getItemCount() > 0) {
            // Empties the shared list, so the new step starts with no attachments.
            files.removeAll(files);
            attachmentsAdapter.notifyDataSetChanged();
            updateAttachmentsVisibility();
        }

        // For three steps, the first call moves currentStep to 1 and the third to 3, which equals
        // stepsCount.
        currentStep++;
        // The subtitle shows the current step number and the step count, e.g. 2 and 5 on the
        // second of five steps.
        String subtitle = String.format("\u0428\u0430\u0433 %d \u0438\u0437 %d", currentStep, stepsCount);
        tvSubtitle.setText(subtitle);
        tvSubtitle.setVisibility(View.VISIBLE);

        // While steps remain the button gets one label, and on the last step (currentStep equal to
        // stepsCount) it gets another.
        if (currentStep < stepsCount) {
            btnSubmit.setText("\u0414\u0430\u043b\u0435\u0435");
        } else {
            btnSubmit.setText("\u0413\u043e\u0442\u043e\u0432\u043e");
        }

        if (StringUtils.isNotEmpty(steps.get(currentStep - 1).getName())) {
            tvStepName.setText(steps.get(currentStep - 1).getName());
            tvStepName.setVisibility(View.VISIBLE);
        } else {
            tvStepName.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(steps.get(currentStep - 1).getDescription())) {
            String description = steps.get(currentStep - 1).getDescription();
            // The description may carry HTML markup, so it is rendered through Html.fromHtml and
            // not shown as raw text.
            tvStepDescription.setText(Html.fromHtml(description));
            tvStepDescription.setVisibility(View.VISIBLE);
        } else {
            tvStepDescription.setVisibility(View.GONE);
        }

        // Each step flag decides whether the employee section and the attachment section appear.
        if (steps.get(currentStep - 1).isSetAssignEmployee()) {
            llEmployees.setVisibility(View.VISIBLE);
        } else {
            llEmployees.setVisibility(View.GONE);
        }

        if (steps.get(currentStep - 1).isSetAttachFile()) {
            llAttachments.setVisibility(View.VISIBLE);
        } else {
            llAttachments.setVisibility(View.GONE);
        }

        List<LidTaskParameter> parameters = steps.get(currentStep - 1).getParams();
        LidTaskParameterView childView = null;
        viewInd = 0;
        // Counts the HTML parameter views built so far in this step; it starts at 0 and is passed
        // to getParameterViewByParameter.
        MutableLiveData<Integer> listenerLiveData = new MutableLiveData<>();
        listenerLiveData.setValue(0);
        for (int i = 0; i < parameters.size(); i++) {
            LidTaskParameter parameter = parameters.get(i);

            // Parameters that are null or have no type get no view and take no position in idsMap.
            if (parameter == null || StringUtils.isEmpty(parameter.getType())) {
                continue;
            }

            // getDynamic returns a Boolean; null is treated as not dynamic.
            if (parameter.getDynamic() != null && parameter.getDynamic()) {
                childView = new LidTaskParameterDynamicListView(getActivity(), getChildFragmentManager(),
                        parameter, this, this, true);
            } else {
                childView = getParameterViewByParameter(parameter, true, listenerLiveData);
            }

            if (childView instanceof LidTaskParameterHtmlView)
                listenerLiveData.setValue(listenerLiveData.getValue() == null ? 1 : listenerLiveData.getValue() + 1);

            addView(childView);

            // getCode must be non-null here; for a dynamic field with code TerritoryToOID, the
            // user's profile territory is filled in when the profile arrives, and only when both
            // its oid and name are set.
            if (parameter.getCode().equals("TerritoryToOID") && childView instanceof LidTaskParameterDynamicListView) {
                // A copy is taken because the lambda can only capture an effectively final
                // variable, and childView is reassigned on each pass.
                LidTaskParameterView finalChildView = childView;
                ApiMain.getInstance().getProfile(this)
                        .observe(getViewLifecycleOwner(), profile -> {
                            if (profile != null && profile.getTerritoryOid() != null && profile.getTerritoryName() != null) {
                                ((LidTaskParameterDynamicListView) finalChildView).onDynamicValueSelected(
                                        profile.getTerritoryOid(),
                                        profile.getTerritoryName()
                                );
                            }
                        });
            }
        }

        // For each header after the first child, the view just before it hides its divider; with
        // children [A, Header, B], A.hideDivider() is called, so no divider sits directly above a
        // header.
        for (int i = 1; i < llParameters.getChildCount(); i++) {
            if (llParameters.getChildAt(i) instanceof LidTaskParametersHeaderView) {
                View header = llParameters.getChildAt(i - 1);
                if (header instanceof LidTaskParameterView) {
                    ((LidTaskParameterView) header).hideDivider();
                }
            }
        }
    }

    /**
     * Gives each view the id array for its position: a first step of 4 views grows idsMap to 4,
     * and a later step of 6 views reuses those 4 and appends 2.
     */
    private void addView(SaveIdsView view) {
        if (viewInd >= idsMap.size())
            idsMap.add(new SerializableSparseArray<>());
        view.installIds(idsMap.get(viewInd));
        viewInd++;

        llParameters.addView((View) view);

    }

    /**
     * Chooses the view class from the parameter type; TextBig and Blob share a view, as do OID and
     * ClientOID, and any unlisted type falls back to the plain text field.
     */
    private LidTaskParameterView getParameterViewByParameter(LidTaskParameter parameter, boolean isEditable,
                                                             MutableLiveData<Integer> listenerLiveData) {
        switch (parameter.getType()) {
            case "Text":
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), parameter, this, true, isEditable);
            case "TextBig":
            case "Blob":
                return new LidTaskParameterTextFieldBigView(getActivity(), getChildFragmentManager(), parameter, this, true, isEditable);
            case "OID":
            case "ClientOID":
                return new LidTaskParameterOidView(getActivity(), getChildFragmentManager(), parameter, null, this, true, isEditable);
            case "EmployeeOID":
                return new LidTaskParameterPersonView(getActivity(), getChildFragmentManager(), parameter, this, true, isEditable);
            case "DateTime":
                // DateTime is the only type whose view gets an extra false flag before the shared
                // arguments.
                return new LidTaskParameterDateTimeView(getActivity(), getChildFragmentManager(), parameter, this, false, true, isEditable);
            case "GeoCoordinate":
                return new LidTaskParameterGeoView(getActivity(), getChildFragmentManager(), parameter, this, true, isEditable);
            case "Phone":
                return new LidTaskParameterTextFieldPhoneView(getActivity(), getChildFragmentManager(), parameter, this, true, isEditable);
            case "Numeric162":
                return new LidTaskParameterTextFieldNumericView(getActivity(), getChildFragmentManager(), parameter, this, true, isEditable);
            case "Int":
                return new LidTaskParameterTextFieldIntegerView(getActivity(), getChildFragmentManager(), parameter, this, true, isEditable);
            case "Bool":
                return new LidTaskParameterCheckboxView(getActivity(), getChildFragmentManager(), parameter, this, true, isEditable);
            case "ListAnswers":
                return new LidTaskParameterDropdownView(getActivity(), getChildFragmentManager(), parameter, this, true, isEditable);
            default:
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), parameter, this, true, isEditable);
        }
    }

    /**
     * Walks the children in order and collects each parameter view's code and value; non-parameter
     * children and views that return null are skipped. The false form feeds dynamic list requests
     * and the true form stores the step.
     */
    public ArrayList<LidTaskCodeValue> getParams(boolean onlyEditable) {
        ArrayList<LidTaskCodeValue> result = new ArrayList<>();

        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (view instanceof LidTaskParameterView) {
                LidTaskCodeValue codeValue = ((LidTaskParameterView) view).getCodeValueWithName(onlyEditable);
                if (codeValue != null) {
                    result.add(codeValue);
                }
            }
        }

        return result;
    }

    /**
     * Same walk as getParams, but returns the view form of each value and also drops entries whose
     * value is empty, so only filled fields are sent for checking.
     */
    public ArrayList<DynamicFieldCodeValueView> getParamsForCheck(boolean onlyEditable) {
        ArrayList<DynamicFieldCodeValueView> result = new ArrayList<>();

        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (view instanceof LidTaskParameterView) {
                DynamicFieldCodeValueView codeValue = ((LidTaskParameterView) view).getCodeValueView(onlyEditable);
                if (codeValue != null && !StringUtils.isEmpty(codeValue.getValue())) {
                    result.add(codeValue);
                }
            }
        }

        return result;
    }

    @Override
    public void onDisabledPersonClick(long employeeOid) {
        // Every navigation goes through navigate, which acts only while this fragment is the
        // current destination.
        navigate(WizardFragmentDirections.actionWizardFragmentToEmployeeDetails(employeeOid));
    }

    @Override
    public void onClientClick(long clientOid) {
        navigate(WizardFragmentDirections.actionWizardFragmentToClientDetails(clientOid));
    }

    @Override
    public void onLidClick(long lidOid) {
        navigate(WizardFragmentDirections.actionWizardToLidDetails(lidOid));
    }

    @Override
    public void onInterestClick(long interestOid) {
        navigate(WizardFragmentDirections.actionWizardFragmentToInterestDetails(interestOid, -1));
    }

    @Override
    public void onFarmEventCreationClick(long objectOID, long typeQueryOID) {
        // The object oid is passed to the destination as a string, and typeQueryOID is set on the
        // directions afterwards.
        navigate(WizardFragmentDirections.actionWizardFragmentToAnimalCreateDisease(objectOID + "", false, null).setTypeQueryOid(typeQueryOID));
    }

    /**
     * Shows the caller's loader and this screen's loader, then requests the list for typeOid with
     * the current values of every field, including non-editable ones, as context.
     */
    @Override
    public void onDynamicListClick(long typeOid, DynamicValueSelectedListener dynamicValueSelectedListener, LoadingListener loadingListener, String title) {
        if (loadingListener != null)
            loadingListener.showLoading();

        showLoading();

        ApiMain.getInstance().getLidDynamicList(null, typeOid, typeOid, getParams(false), this)
                .observe(getViewLifecycleOwner(), response -> showDynamicDialog(response, loadingListener));

        // These fields are read by the selection callbacks in showDynamicDialog; a second click
        // replaces what the first one stored.
        parameterOid = typeOid;
        this.dynamicValueSelectedListener = dynamicValueSelectedListener;
        dynamicListTitle = title;
    }

    /**
     * Ends both loaders, then picks the dialog from the column count: one column builds a simple
     * list locally from the response, and more columns open the full list dialog with the
     * parameter oid and the current params.
     */
    private void showDynamicDialog(LidDynamicList response, LoadingListener loadingListener) {
        if (loadingListener != null)
            loadingListener.hideLoading();
        hideLoading();

        // A null response shows a short error toast and opens no dialog.
        if (response == null) {
            Toast.makeText(getActivity(), "\u041e\u0448\u0438\u0431\u043a\u0430", Toast.LENGTH_SHORT).show();
            return;
        }

        if (response.getSettings().getColumns().size() == 1) {
            LidSimpleDynamicListDialogFragment dialog = LidSimpleDynamicListDialogFragment.newInstance(getSimpleDynamicItems(response), dynamicListTitle);
            dialog.setListener((oid, displayValue) -> {
                // On selection, the server is asked for the display value of the chosen oid, and
                // the stored listener receives the oid and that value.
                ApiMain.getInstance().getValueViewForDynamicParam(parameterOid, oid, this)
                        .observe(getViewLifecycleOwner(),
                                response1 -> {
                                    // A null response leaves the field unchanged.
                                    if (response1 != null)
                                        dynamicValueSelectedListener.onDynamicValueSelected(oid,
                                                response1.getValueView());
                                });
            });
            dialog.show(getChildFragmentManager(), "simple_dynamic_list");
        } else {
            LidDynamicListDialogFragment dialog = LidDynamicListDialogFragment.newInstance(null, parameterOid, parameterOid, getParams(false), dynamicListTitle);
            dialog.setListener((oid, displayValue) -> {
                ApiMain.getInstance().getValueViewForDynamicParam(parameterOid, oid, this)
                        .observe(getViewLifecycleOwner(),
                                response1 -> {
                                    if (response1 != null)
                                        dynamicValueSelectedListener.onDynamicValueSelected(oid,
                                                response1.getValueView());
                                });
            });
            dialog.show(getChildFragmentManager(), "dynamic_list");
        }
    }

    /**
     * Builds one item per row and per configured column; a value that is neither a string nor a
     * number shows as "-". Keys are compared lowercased and trimmed. For example, with key column
     * "OID", row {"oid": 5, "Name": "X"} and column "name", this gives the item (5, "X").
     */
    private ArrayList<DynamicListItem> getSimpleDynamicItems(LidDynamicList response) {
        ArrayList<DynamicListItem> items = new ArrayList<>();

        for (int i = 0; i < response.getValues().size(); i++) {
            HashMap<String, JsonPrimitive> map = response.getValues().get(i);

            List<Pair<Long, String>> values = new ArrayList<>();

            // Key matching ignores case and surrounding spaces on both sides.
            String keyName = response.getColumnKeyName().toLowerCase().trim();

            // oid stays null when no key matches the key column or the matching value is not a
            // number; the first matching key decides.
            Long oid = null;
            for (Map.Entry<String, JsonPrimitive> mapItem : map.entrySet()) {
                if (mapItem.getKey().toLowerCase().trim().equals(keyName)) {
                    if (mapItem.getValue().isNumber())
                        oid = mapItem.getValue().getAsLong();
                    break;
                }
            }

            for (LidDynamicList.Settings.Column column : response.getSettings().getColumns()) {
                String key = column.getFieldName().toLowerCase().trim();
                // Each key that matches the column adds one item, so a row with no matching key
                // adds nothing for that column.
                for (Map.Entry<String, JsonPrimitive> mapItem : map.entrySet()) {
                    if (mapItem.getKey().toLowerCase().trim().equals(key)) {
                        JsonPrimitive itemValue = mapItem.getValue();
                        if (itemValue != null && itemValue.isString())
                            items.add(new DynamicListItem(oid, itemValue.getAsString()));
                        else if (itemValue != null && itemValue.isNumber())
                            items.add(new DynamicListItem(oid, itemValue.getAsNumber().toString()));
                        else {
                            items.add(new DynamicListItem(oid, "-"));
                        }
                    }
                }
            }

        }

        return items;
    }

    /**
     * Checks every parameter view instead of stopping at the first failure, so all invalid fields
     * show their error together.
     */
    @OnClick(R.id.btnSubmit)
    void onSubmit() {
        boolean isAnswered = true;
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            if (llParameters.getChildAt(i) instanceof LidTaskParameterView) {
                LidTaskParameterView parameterView = (LidTaskParameterView) llParameters.getChildAt(i);

                // A field fails when it is required and empty, or when its value is the literal
                // string "null".
                if ((parameterView.isRequired() && StringUtils.isEmpty(parameterView.getCodeValueWithName(true).getValue())) ||
                        (parameterView.getCodeValueWithName(true).getValue() != null && parameterView.getCodeValue(true).getValue().equals("null"))) {
                    parameterView.showError("\u0417\u0430\u043f\u043e\u043b\u043d\u0438\u0442\u0435 \u043f\u043e\u043b\u0435");
                    isAnswered = false;
                }
            }
        }

        if (isAnswered) {
            // Steps flagged with getNeedCheck go to the server first; the rest go straight to
            // collectData.
            if (!CollectionUtils.isEmpty(steps) && steps.get(currentStep - 1).getNeedCheck()) {
                checkStep();
            } else {
                collectData();
            }
        }
    }

    /**
     * Sends the filled fields plus every non-empty base param to checkWizardStep, together with
     * the step id and item index; a base param's value is used as both its value and its view.
     */
    private void checkStep() {
        showLoading();

        ArrayList<DynamicFieldCodeValueView> params = getParamsForCheck(true);

        for (LidTaskCodeValue parameter : viewModel.getBaseParams()) {
            if (parameter != null && !StringUtils.isEmpty(parameter.getValue()))
                params.add(new DynamicFieldCodeValueView(parameter.getCode(), parameter.getValue(), parameter.getValue()));
        }

        ApiMain.getInstance().checkWizardStep(steps.get(currentStep - 1).getId(), params,
                steps.get(currentStep - 1).getItemIndex(), this)
                .observe(getViewLifecycleOwner(), this::onCheckAnswer);
    }

    /**
     * An info text in the response is shown as a toast; collectData then runs whether or not the
     * response is null, so the check never blocks moving on.
     */
    private void onCheckAnswer(WizardCheckStepResponse wizardCheckStepResponse) {
        if (wizardCheckStepResponse != null && !StringUtils.isEmpty(wizardCheckStepResponse.getInfo())) {
            Toast.makeText(getActivity(), wizardCheckStepResponse.getInfo(), Toast.LENGTH_SHORT).show();
        }

        collectData();

        hideLoading();
    }

    /**
     * Stores the step's editable values, employees and files in the view model before showNextStep
     * clears them, then ends the wizard when currentStep equals stepsCount, e.g. 3 of 3, or shows
     * the next step.
     */
    private void collectData() {
        viewModel.addWizardParams(getParams(true));
        // Employees and files are added only when present, so an empty step adds no entries to the
        // view model.
        if (employeesAdapter.getItemCount() > 0) {
            viewModel.addEmployeesOid(employeesAdapter.getEmployeesOid());
        }

        if (files.size() > 0) {
            viewModel.addFiles(files);
        }

        if (currentStep == stepsCount) {
            createDrivingRequest();
        } else {
            showNextStep();
        }
    }

    @OnClick(R.id.btnAddEmployee)
    void addEmployee() {
        // The listener is set before show, so the dialog's selection reaches onEmployeeSelected.
        SelectEmployeeDialogFragment f = new SelectEmployeeDialogFragment();
        f.setSelectEmployeeListener(this);
        f.show(getChildFragmentManager(), "select_employee");
    }

    @Override
    public void onEmployeeSelected(Employee employee) {
        // A null employee, or a selection arriving before the adapter exists, is ignored.
        if (employee != null && employeesAdapter != null) {
            employeesAdapter.addEmployee(employee);
            updateEmployeesVisibility();
        }
    }

    @Override
    public void onEmployeeRemoveClick(Employee employee) {
        employeesAdapter.removeEmployee(employee);

        updateEmployeesVisibility();
    }

    /**
     * Shows the list when it has items and the empty-state text when it has none.
     */
    private void updateEmployeesVisibility() {
        if (employeesAdapter.getItemCount() > 0) {
            rvEmployees.setVisibility(View.VISIBLE);
            tvNoSelectedEmployees.setVisibility(View.GONE);
        } else {
            rvEmployees.setVisibility(View.GONE);
            tvNoSelectedEmployees.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnAddAttachment)
    void addAttachment() {
        showPictureDialog();
    }

    /**
     * Offers three sources by index: 0 opens the gallery, 1 asks for the camera permission through
     * Dexter and then takes a photo, and 2 starts the scanner.
     */
    private void showPictureDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setItems(new String[]{"\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0438\u0437 \u0433\u0430\u043b\u0435\u0440\u0435\u0438", "\u0421\u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u0440\u043e\u0432\u0430\u0442\u044c", "\u041e\u0442\u0441\u043a\u0430\u043d\u0438\u0440\u043e\u0432\u0430\u0442\u044c"}, (dialogInterface, which) -> {
                    switch (which) {
                        case 0:
                            choosePhotoFromGallery();
                            break;
                        case 1:
                            Dexter.withContext(getActivity())
                                    .withPermission(Manifest.permission.CAMERA)
                                    .withListener(new PermissionListener() {

                                        @Override
                                        public void onPermissionGranted(PermissionGrantedResponse response) {
                                            takePhotoFromCamera();
                                        }

                                        @Override
                                        public void onPermissionDenied(PermissionDeniedResponse response) {
                                            Toast.makeText(getActivity(), "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044e \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u043a\u0430\u043c\u0435\u0440\u0435", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                                       PermissionToken token) {
                                            // Continuing the request lets the system permission
                                            // prompt appear even when a rationale would be due.
                                            token.continuePermissionRequest();
                                        }
                                    }).check();
                            break;
                        case 2:
                            Intent intentScan = new Intent(getActivity(), ScanActivity.class);
                            startActivityForResult(intentScan, REQUEST_CODE_SCANNER);
                            break;
                    }
                }).show();

        // The dialog window exists only after show, so the rounded background is applied
        // afterwards.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    private void choosePhotoFromGallery() {
        galleryLauncher.launch("image/* video/*");
    }

    /**
     * Checks for a camera feature and a camera app, creates a target file and launches the capture
     * with its FileProvider URI. An IOException while creating the file means no capture starts.
     */
    private void takePhotoFromCamera() {

        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(getActivity(), "\u041a\u0430\u043c\u0435\u0440\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) == null) {
            Toast.makeText(getActivity(), "\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u043a\u0430\u043c\u0435\u0440\u044b", Toast.LENGTH_SHORT).show();
            return;
        }
        // Create the File where the photo should go
        File photoFile = null;
        try {
            photoFile = FileUtils.createImageFile(getActivity());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority string must match the provider declared for this app, or getUriForFile
            // throws.
            Uri photoURI = FileProvider.getUriForFile(getActivity(), "app.major.studio.staff.fileProvider", photoFile);
            // Kept because with EXTRA_OUTPUT set, the result intent may not carry the image, so
            // the capture is found through this URI.
            mTempCameraUri = photoURI;
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
        }
    }

    @Override
    public void onFileClick(int position) {
        // An empty list opens no preview.
        if (CollectionUtils.isEmpty(files)) {
            return;
        }

        GalleryDialogFragment fragment = GalleryDialogFragment.newInstanceUris(files, position);
        fragment.show(getChildFragmentManager(), "preview");
    }

    @Override
    public void onRemoveFile(Uri uri, int position) {
        // Removes by URI and notifies the reported position, so the position must still match the
        // URI's index in files.
        files.remove(uri);
        attachmentsAdapter.notifyItemRemoved(position);
        updateAttachmentsVisibility();
    }

    private void updateAttachmentsVisibility() {
        if (files.isEmpty()) {
            rvAttachments.setVisibility(View.GONE);
            tvNoSelectedAttachments.setVisibility(View.VISIBLE);
        } else {
            rvAttachments.setVisibility(View.VISIBLE);
            tvNoSelectedAttachments.setVisibility(View.GONE);
        }
    }

    /**
     * Results other than RESULT_OK are ignored. A scanner result is passed to the image editor,
     * and only the editor's result is attached.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            saveCameraFile();
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCANNER) {
            Uri uri = intent.getExtras().getParcelable("scannedResult");
            if (uri != null && getActivity() != null) {
                // Chains the scanned image into ImageEditorActivity, whose result returns here
                // under REQUEST_CODE_EDITOR.
                startActivityForResult(ImageEditorActivity.getIntent(getActivity(), uri), REQUEST_CODE_EDITOR);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDITOR) {
            saveScannerFile(intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void saveCameraFile() {
        // Appends the stored capture URI at the end; with 3 files afterwards, position 2 is
        // announced as inserted.
        files.add(mTempCameraUri);
        attachmentsAdapter.notifyItemInserted(files.size() - 1);
        updateAttachmentsVisibility();
    }

    private void saveScannerFile(final Intent data) {
        // The edited image arrives under the FINAL_IMAGE_KEY extra.
        Uri uri = data.getExtras().getParcelable(ImageEditorActivity.FINAL_IMAGE_KEY);
        files.add(uri);
        attachmentsAdapter.notifyItemInserted(files.size() - 1);
        updateAttachmentsVisibility();
    }

    /**
     * Hands the whole view model, holding every step's answers, to the creation screen.
     */
    private void createDrivingRequest() {
        navigate(WizardFragmentDirections.actionWizardFragmentToCreateWizardFragment(viewModel));
    }

    /**
     * pbLoader is checked for null, so a call without a bound view does only the base behavior.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (pbLoader != null) {
            pbLoader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (pbLoader != null) {
            pbLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Ignored for an empty message or when the fragment is not visible; otherwise the error text
     * replaces the content and the submit button.
     */
    private void showError(String message) {
        if (StringUtils.isEmpty(message) || !isVisible()) {
            return;
        }

        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
        clContent.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.GONE);
    }

    /**
     * Reverses showError, and does nothing while the fragment is not visible.
     */
    private void hideError() {
        if (!isVisible()) {
            return;
        }

        tvError.setVisibility(View.GONE);
        clContent.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Navigates only while the wizard is the current destination, so a second call after the
     * screen has already left is dropped instead of being resolved against another destination.
     */
    private void navigate(NavDirections directions) {
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.wizardFragment) {
            navController.navigate(directions);
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * Resets the shared view model before leaving, so the next wizard run in this activity does
     * not start with this run's data; it returns navigateUp's result, or false without a
     * controller.
     */
    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            if (viewModel != null) {
                viewModel.refreshData();
            }
            return navController.navigateUp();
        }
        return false;
    }

    /**
     * Supplies the layout to BaseFragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_driving_request_wizard;
    }
}
