/*
 * Builds one checklist step page as a vertical stack of parameter views inside a scroll view, and
 * reads the answers back from that stack. The host passes in step, help and listeners through the
 * setters before the view is created. onViewCreated then calls showParameters, which adds an
 * optional help card and a title. It then adds, for each group, a header followed by one view per
 * parameter, chosen by type. Every header and parameter view goes through addView, which hands it
 * the id map stored at its position in idsMap; that list is saved and restored with the instance
 * state. Photo and QR requests from "NoAnswer" views come back through the
 * NoAnswerParameterListener methods. A scanned QR result is routed to the view whose parameter
 * hash was stored when the scan started.
 */
package app.major.studio.staff.screen.checklist;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import app.major.studio.models.Checklist;
import app.major.studio.models.ChecklistParametersGroup;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.checklist.list.CheckListCameraListener;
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
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.SerializableSparseArray;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class ChecklistStepPagerFragment extends BaseFragment implements DynamicListClickListener, NoAnswerParameterListener {
    /**
     * Bundle key under which idsMap is saved in onSaveInstanceState and read back in onCreate.
     */
    private static final String HIERARCHY_KEY = "hierarchy";

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;
    @BindView(R.id.llParameters)
    LinearLayout llParameters;
    private CheckListCameraListener checkListCameraListener;

    /**
     * One id map per view added through addView, indexed by the order of addition. After
     * recreation the list already holds the saved maps, so rebuilt views reuse them by position
     * and only extra views get new entries.
     */
    private ArrayList<SerializableSparseArray<Integer>> idsMap = new ArrayList<>();
    /**
     * Position of the next view given to addView; showParameters resets it to 0 so the n-th view
     * added always gets idsMap entry n.
     */
    private int viewInd = 0;

    /**
     * Set by the host through setStep and setHelp before the view exists; showParameters reads
     * both once.
     */
    private Checklist.Step step;
    private Checklist.Help help;

    private LidDetailsClickListener clickListener;

    // Запуск активити сканирования QR кодв
    private long tempParameterHashcode = -1;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. A null content (scan cancelled) is ignored and the pending
     * hash stays set.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() != null) {
                    onQrScanned(result.getContents());
                }
            });

    public static ChecklistStepPagerFragment newInstance() {
        // The arguments bundle stays empty; step, help and both listeners are not in it and must
        // be set through the setters on each new instance.
        Bundle args = new Bundle();
        ChecklistStepPagerFragment fragment = new ChecklistStepPagerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checklist_step;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        showParameters();
    }

    private void initViews() {
    }

    private void showParameters() {
        // With no step, no groups or no attached activity, the loading indicator is hidden and
        // nothing is built; nsvContent is not made visible in this case.
        if (step == null || CollectionUtils.isEmpty(step.getGroups()) || getActivity() == null) {
            hideLoading();
            return;
        }

        List<ChecklistParametersGroup> groups = step.getGroups();

        // The help card is wanted when any parameter in any group has type "NoAnswer". The break
        // leaves only the inner loop, so the scan goes on through the remaining groups without
        // changing the result.
        boolean addHelp = false;
        // Если есть ответ "нет" - нужна помощь
        for (ChecklistParametersGroup group : groups) {
            if (group.getParameters() == null) {
                continue;
            }
            for (LidTaskParameter param : group.getParameters()) {
                if (param != null && param.getType() != null && param.getType().equals("NoAnswer")) {
                    addHelp = true;
                    break;
                }
            }
        }
        // The help card also needs a help object and the repository flag not set to hidden.
        if (help != null && addHelp && !ChecklistRepository.isHelpHidden()) {
            ChecklistHelpView helpView = new ChecklistHelpView(getContext(), help);
            // Copies the help view's own layout params and adds an 8dp margin on every side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(helpView.getLayoutParams());
            params.leftMargin = DensityUtils.dpToPx(8);
            params.rightMargin = DensityUtils.dpToPx(8);
            params.topMargin = DensityUtils.dpToPx(8);
            params.bottomMargin = DensityUtils.dpToPx(8);
            helpView.setLayoutParams(params);
            llParameters.addView(helpView);
        }

        if (!StringUtils.isEmpty(step.getTitle())) {
            ChecklistStepTitleView titleView = new ChecklistStepTitleView(getContext(), step.getTitle());
            llParameters.addView(titleView);
        }
        viewInd = 0;
        // Count of HTML views added, shared with each HTML view. The observer set up at the end
        // hides loading when it reads 0. For example, two "Blob" parameters raise it to 2, and
        // loading stays up until the value returns to 0.
        MutableLiveData<Integer> htmlCounter = new MutableLiveData<>();
        htmlCounter.setValue(0);
        for (int i = 0; i < groups.size(); i++) {
            ChecklistParametersGroup group = groups.get(i);
            // Groups with a null or empty parameter list get no header at all.
            if (group.getParameters() == null || group.getParameters().isEmpty()) {
                continue;
            }

            addView(new LidTaskParametersHeaderView(getActivity(), group.getTitle()));
            // Index of the header just added, kept so the header can be hidden once the whole
            // group has been scanned.
            int ind = llParameters.getChildCount() - 1;
            // Stays true unless some added parameter has a non-null valueView. Parameters skipped
            // for a null or empty type do not count.
            boolean noValues = true;

            for (int j = 0; j < group.getParameters().size(); j++) {
                LidTaskParameter parameter = group.getParameters().get(j);
                if (parameter == null || StringUtils.isEmpty(parameter.getType())) {
                    continue;
                }

                LidTaskParameterView parameterView;
                // A dynamic parameter always gets the dynamic list view, whatever its type.
                if (parameter.getDynamic() != null && parameter.getDynamic()) {
                    parameterView = new LidTaskParameterDynamicListView(getActivity(), getChildFragmentManager(), parameter, this, clickListener);
                } else {
                    parameterView = this.getParameterViewByParameter(parameter, true, htmlCounter);
                }
                if (parameterView instanceof LidTaskParameterHtmlView) {
                    htmlCounter.setValue(htmlCounter.getValue() == null ? 1 : htmlCounter.getValue() +  1);
                }
                addView(parameterView);

                if (noValues && parameter.getValueView() != null) {
                    noValues = false;
                }
            }
            // The header is only hidden, not removed, so setEnabled can show it again later.
            if (noValues) {
                llParameters.getChildAt(ind).setVisibility(View.GONE);
            }
        }

        // Если группа/категория пуста, то удаляем ее целиком
        for (int i = llParameters.getChildCount() - 1; i >= 0; i--) {
            View view = llParameters.getChildAt(i);
            if (!(view instanceof LidTaskParametersHeaderView)) {
                break;
            }
            llParameters.removeViewAt(i);
        }

        // Скрываем разделитель у параметра, стоящего перед заголовком группы
        for (int i = 1; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (!(view instanceof LidTaskParametersHeaderView)) {
                continue;
            }
            View prevView = llParameters.getChildAt(i - 1);
            if (!(prevView instanceof LidTaskParameterView)) {
                continue;
            }
            ((LidTaskParameterView) prevView).hideDivider();
        }

        // Показываем контент вместе со всеми его параметрами (тяжело для отрисовки из-за HTML) только после того, как загрузим все HTML
        htmlCounter.observe(getViewLifecycleOwner(), integer -> {
            if (integer == 0) {
                llParameters.post(this::hideLoading);
            }
        });
        // The content is shown at once while the loading indicator still covers it.
        nsvContent.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the parameter type to a view. "Text" and any unknown type get a plain text field.
     * hintEnabled is used only for "Blob". The type must not be null.
     */
    private LidTaskParameterView getParameterViewByParameter(LidTaskParameter parameter, boolean hintEnabled, MutableLiveData<Integer> htmlCounter) {
        // Each branch passes the same listener. The "DateTime" view takes one extra false, and the
        // OID view takes a null, before the trailing flags.
        switch (parameter.getType()) {
            case "ListAnswers":
                return new LidTaskParameterDropdownView(getActivity(), getChildFragmentManager(), parameter, clickListener, true, true);
            case "Bool":
                return new LidTaskParameterCheckboxView(getActivity(), getChildFragmentManager(), parameter, clickListener, true, true);
            case "Int":
                return new LidTaskParameterTextFieldIntegerView(getActivity(), getChildFragmentManager(), parameter, clickListener, true, true);
            case "Numeric162":
                return new LidTaskParameterTextFieldNumericView(getActivity(), getChildFragmentManager(), parameter, clickListener, true, true);
            case "Phone":
                return new LidTaskParameterTextFieldPhoneView(getActivity(), getChildFragmentManager(), parameter, clickListener, true, true);
            case "GeoCoordinate":
                return new LidTaskParameterGeoView(getActivity(), getChildFragmentManager(), parameter, clickListener, true, true);
            case "DateTime":
                return new LidTaskParameterDateTimeView(getActivity(), getChildFragmentManager(), parameter, clickListener, false, true, true);
            case "Time":
                return new LidTaskParameterTimeView(getActivity(), getChildFragmentManager(), parameter, clickListener, true, true);
            case "OID":
            case "ClientOID":
                return new LidTaskParameterOidView(getActivity(), getChildFragmentManager(), parameter, null, clickListener, true, true);
            case "EmployeeOID":
                return new LidTaskParameterPersonView(getActivity(), getChildFragmentManager(), parameter, clickListener, true, true);
            case "Blob":
                // Collapses newlines between adjacent tags in the stored value before the HTML
                // view reads it. For example, "<p>a</p>\n<p>b</p>" becomes "<p>a</p><p>b</p>".
                if (StringUtils.isNotEmpty(parameter.getValueViewAsString())) {
                    parameter.setValueView(parameter.getValueViewAsString().replace(">\n<", "><"));
                }
                // The cast requires the host activity to be a RootActivity; any other host throws
                // ClassCastException here.
                return new LidTaskParameterHtmlView((RootActivity) requireActivity(), getActivity(), getChildFragmentManager(), parameter, hintEnabled, htmlCounter, clickListener, false, null, true);
            case "NoAnswer":
                return new ChecklistParameterNoAnswerView(getActivity(), getChildFragmentManager(), parameter, clickListener, this, true, true);
            case "TextBig":
                return new LidTaskParameterTextFieldBigView(getActivity(), getChildFragmentManager(), parameter, clickListener, true, true);
            case "Text":
            default:
                return new LidTaskParameterTextFieldView(getActivity(), getChildFragmentManager(), parameter, clickListener, true, true);
        }
    }

    /**
     * Returns false at the first required parameter view that is empty. Headers, the title and the
     * help card are skipped, and visibility is not considered, so hidden views are still checked.
     */
    public boolean isEverythingFilled() {
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (!(view instanceof LidTaskParameterView)) {
                continue;
            }
            LidTaskParameterView parameterView = (LidTaskParameterView) view;
            if (parameterView.isRequired() && parameterView.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing before the view is bound. Otherwise it enables or disables every parameter view
     * and decides again which headers show.
     */
    public void setEnabled(boolean enabled) {
        if (llParameters == null) {
            return;
        }
        if (nsvContent != null) {
            nsvContent.setEnabled(!enabled);
        }
        // isEmptyFilter stays true while no parameter after the last header has a value or, when
        // enabling, is editable. prev holds that header's index.
        boolean isEmptyFilter = true;
        int prev = -1;
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (view instanceof LidTaskParametersHeaderView) {
                // A group is judged when the next header is reached. Its header is hidden if the
                // group was empty, and the new header is shown before its own group is scanned.
                // For example, with enabled false and a group of empty fields, that group's header
                // goes GONE.
                if (isEmptyFilter && prev >= 0) {
                    llParameters.getChildAt(prev).setVisibility(View.GONE);
                }
                llParameters.getChildAt(i).setVisibility(View.VISIBLE);
                isEmptyFilter = true;
                prev = i;

            } else if (view instanceof LidTaskParameterView) {
                view.setEnabled(enabled);
                LidTaskParameterView parameterView = (LidTaskParameterView) view;
                if (isEmptyFilter && (!parameterView.isEmpty() || (enabled && parameterView.isEditable()))) {
                    isEmptyFilter = false;
                }
            }
        }
    }

    public void setHelp(Checklist.Help help) {
        this.help = help;
    }

    public void setStep(Checklist.Step step) {
        this.step = step;
    }

    /**
     * Values come in view order. onlyEditable is passed to each view, and null results are
     * dropped.
     */
    public ArrayList<LidTaskCodeValue> getParams(boolean onlyEditable) {
        ArrayList<LidTaskCodeValue> paramValues = new ArrayList<>();
        // Headers, the title and the help card are skipped. Hidden parameter views still
        // contribute values.
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (!(view instanceof LidTaskParameterView)) {
                continue;
            }
            LidTaskCodeValue value = ((LidTaskParameterView) view).getCodeValue(onlyEditable);
            if (value != null) {
                paramValues.add(value);
            }
        }
        return paramValues;
    }

    // Запуск камеры для задания фото
    @Override
    public void onUploadPhoto(int hashcode, Integer answerId) {
        Dexter.withContext(getActivity())
            .withPermission(android.Manifest.permission.CAMERA)
            .withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null ) {
                            checkListCameraListener.onCameraClick(answerId);
                        } else {
                            Toast.makeText(getActivity(), "Не найдено приложения камеры", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Камера недоступна", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    Toast.makeText(getActivity(), "Приложению необходим доступ к камере", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    // Continues the permission request without showing any explanation first.
                    token.continuePermissionRequest();
                }
            }).check();
    }

    @Override
    public void onDynamicListClick(long parameterOid, DynamicValueSelectedListener selectedListener, LoadingListener loadingListener, String title) {

    }

    @Override
    public boolean onUpdatePhoto(Integer answerId) {
        return checkListCameraListener.onUpdatePhoto(answerId);
    }


    @Override
    public void onUploadQr(int hashcode) {
        // Stores the requesting parameter's hash so onQrScanned can find its view. The scan is
        // then set to QR only, with unlocked orientation, no beep and the MIXED_SCAN type.
        tempParameterHashcode = hashcode;
        ScanOptions options = new ScanOptions();
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        options.setOrientationLocked(false);
        options.setBeepEnabled(false);
        options.setPrompt("Отсканируйте QR код");
        options.addExtra(Intents.Scan.SCAN_TYPE, Intents.Scan.MIXED_SCAN);
        barcodeLauncher.launch(options);
    }
    // Вызывается если была использована старая библиотека камеры
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that are not the integrator's. Those
        // results, and any result that is not RESULT_OK, go to the superclass.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK && scanResult != null && scanResult.getContents() != null) {
            onQrScanned(scanResult.getContents());
        } else {
            super.onActivityResult(requestCode,resultCode,intent);
        }
    }

    // Колбэк получения результата после сканирования QR кода
    private void onQrScanned(String contents) {
        // Without a pending hash the scan cannot be routed, so an error toast is shown instead.
        if (tempParameterHashcode == -1) {
            Toast.makeText(getContext(), "Ошибка при сканировании", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only ChecklistParameterNoAnswerView children are checked. The first one whose parameter
        // hash equals the stored value receives the contents and clears the pending state. With no
        // match, the hash stays stored.
        for (int i = 0; i < llParameters.getChildCount(); i++) {
            View view = llParameters.getChildAt(i);
            if (!(view instanceof ChecklistParameterNoAnswerView)) {
                continue;
            }
            ChecklistParameterNoAnswerView parameterView = (ChecklistParameterNoAnswerView) view;
            if (parameterView.getParameter().hashCode() == tempParameterHashcode) {
                parameterView.onQrScanned(contents);
                tempParameterHashcode = -1;
                break;
            }
        }
    }

    public void setClickListener(LidDetailsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCheckListCameraListener(CheckListCameraListener checkListCameraListener) {
        this.checkListCameraListener = checkListCameraListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores idsMap before onViewCreated runs, so the rebuilt views receive their saved id
        // maps by position.
        if (savedInstanceState != null){
            idsMap = (ArrayList<SerializableSparseArray<Integer>>) savedInstanceState.getSerializable(HIERARCHY_KEY);
        }
    }

    private void addView(SaveIdsView viewItem){
        // Grows the list one entry at a time. For example, with 5 restored maps and 6 views, the
        // first 5 reuse saved maps and the sixth gets a new empty one.
        if (viewInd >= idsMap.size()){
            idsMap.add(new SerializableSparseArray<Integer>());
        }
        viewItem.installIds(idsMap.get(viewInd));
        viewInd ++;
        llParameters.addView(viewItem);
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // Saves the whole list, including maps of trailing headers that showParameters later
        // removed.
        outState.putSerializable(HIERARCHY_KEY,idsMap);
    }
}
