/*
 * Lets the user pick an animal type and enter one or more codes, then sends all the codes in one
 * request. Each code field is checked against the other fields on screen and against the server's
 * existing codes for the selected type. loadingCounter counts running checks and requests, and its
 * observer shows the progress bar while the count is above zero. Types load once the view exists,
 * and choosing a type rechecks every field because the server lookup depends on selectedTypeOid.
 * Submit is blocked while hasErrors finds a missing type or any field with an error or no code;
 * otherwise it shows a toast and navigates up.
 */
package app.major.studio.staff.screen.animals.code_creation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.major.studio.api.ApiMain;
import app.major.studio.models.Name;
import app.major.studio.models.animals.AnimalCreationNumber;
import app.major.studio.models.animals.AnimalType;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.views.AnimalCodeView;
import app.major.studio.staff.support.views.DropdownView;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalCodeCreationFragment extends BaseFragment implements AnimalCodeView.AnimalCodeViewListener {

    public static final String PATH = "farm/code";
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.dropdownType)
    DropdownView dropdownType;
    @BindView(R.id.llCodes)
    LinearLayout llCodes;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    /**
     * Starts with no value; both counter helpers treat that as zero, and every change reaches the
     * observer set up in init.
     */
    private MutableLiveData<Integer> loadingCounter = new MutableLiveData<>();

    /**
     * Null until the user picks a type. It is passed to both the code lookup and
     * createAnimalCodes, and hasErrors rejects submit while it is null.
     */
    private Long selectedTypeOid = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animal_code_creation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
        loadTypes();
    }

    private void init() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed; a null
        // or zero count hides the bar.
        loadingCounter.observe(getViewLifecycleOwner(), loadingCount -> {
            if (loadingCount != null && loadingCount > 0) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        // userChange is ignored, so any selection reaches onTypeChanged; the item's id is read
        // back as the type oid.
        dropdownType.setOnItemSelectedListener((item, userChange) -> onTypeChanged((long) item.getId()));

        // The screen starts with one empty field, which is created with first set to true.
        addCodeView();
    }

    private void loadTypes() {
        // Kept disabled until the types arrive, so nothing can be selected before the dropdown has
        // items.
        dropdownType.setEnabled(false);
        ApiMain.getInstance().getAnimalTypes(this)
                .observe(getViewLifecycleOwner(), this::showAnimalTypes);
    }

    private void showAnimalTypes(List<AnimalType> types) {
        // A null or empty result shows a toast and leaves the screen, because codes cannot be
        // created without a type.
        if (CollectionUtils.isEmpty(types)) {
            Toast.makeText(getContext(), "Не удалось загрузить типы животных", Toast.LENGTH_LONG).show();
            onBackPressed();
            return;
        }

        List<DropdownView.DropdownItem> dropdownItems = new ArrayList<>();
        for (AnimalType type : types) {
            // Each item's id is the type's oid, which onTypeChanged later stores as
            // selectedTypeOid.
            dropdownItems.add(new DropdownView.DropdownItem(type.getOid(), type.getName()));
        }

        dropdownType.setItems(dropdownItems);
        dropdownType.setEnabled(true);
    }

    private void onTypeChanged(long typeOid) {
        selectedTypeOid = typeOid;
        dropdownType.setError(null);

        // Existence depends on the type, so every field is checked again; with two fields, two
        // checks start and the counter rises by two.
        for (int i = 0; i < llCodes.getChildCount(); i++) {
            AnimalCodeView codeView = (AnimalCodeView) llCodes.getChildAt(i);
            onNeedCodeExistenceCheck(codeView);
        }
    }

    @OnClick(R.id.tvAddCode)
    void addCodeView() {
        boolean first = llCodes.getChildCount() == 0;
        AnimalCodeView animalCodeView = new AnimalCodeView(getContext(), this, first);
        llCodes.addView(animalCodeView);

        animalCodeView.post(() -> KeyboardUtils.showKeyboard(getContext(), animalCodeView));
    }

    @Override
    public void onRemoveFieldClick(AnimalCodeView view) {
        llCodes.removeView(view);
    }

    @Override
    public void onNeedCodeExistenceCheck(AnimalCodeView codeView) {
        // The counter is raised before the duplicate scan, so each exit path lowers it exactly
        // once.
        increaseLoadingCounter();
        String code = codeView.getCode();

        // Example: fields holding "A1" and "A1" make the field being checked show the same-code
        // error, and no request is sent for it.
        for (int i = 0; i < llCodes.getChildCount(); i++) {
            AnimalCodeView childView = (AnimalCodeView) llCodes.getChildAt(i);

            if (!codeView.equals(childView) && childView.getCode() != null && childView.getCode().equals(code)) {
                codeView.showSameCodeError();
                decreaseLoadingCounter();
                return;
            }
        }

        // selectedTypeOid may still be null here if the user edits a code before picking a type.
        ApiMain.getInstance().getAnimalCreationNumbers(code, selectedTypeOid, null, this)
                .observe(getViewLifecycleOwner(), animalCreationNumbers -> {
                    // The code was edited while the request was running
                    if (codeView.getCode() == null || !codeView.getCode().equals(code)) {
                        // The result no longer applies to the current text, so the field keeps the
                        // error its newer check shows.
                        decreaseLoadingCounter();
                        return;
                    }

                    // Only an exact caption match counts: for code "A1", results captioned "A10"
                    // and "A11" leave hasError false and the error is hidden.
                    boolean hasError = false;
                    if (!CollectionUtils.isEmpty(animalCreationNumbers)) {
                        for (AnimalCreationNumber animalCreationNumber : animalCreationNumbers) {
                            if (animalCreationNumber.getCaption().equals(code)) {
                                codeView.showExistingCodeError();
                                hasError = true;
                                break;
                            }
                        }
                    }

                    if (!hasError) {
                        codeView.hideError();
                    }
                    decreaseLoadingCounter();
                });
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        submit();
    }

    private void submit() {
        // Raised first so the loader stays visible through validation and the create request.
        increaseLoadingCounter();
        KeyboardUtils.hideKeyboard(getActivity(), clRoot);

        // Besides returning the result, hasErrors puts the error messages on the dropdown and on
        // the fields.
        if (hasErrors()) {
            Toast.makeText(getContext(), "Сперва исправьте ошибки", Toast.LENGTH_SHORT).show();
            decreaseLoadingCounter();
            return;
        }

        List<Name> names = new ArrayList<>();
        for (int i = 0; i < llCodes.getChildCount(); i++) {
            AnimalCodeView codeView = (AnimalCodeView) llCodes.getChildAt(i);
            // One Name per field, in on-screen order.
            names.add(new Name(codeView.getCode()));
        }

        // The callback ignores baseResponse, so any value the call emits shows the success toast
        // and navigates up.
        ApiMain.getInstance().createAnimalCodes(selectedTypeOid, names, this)
                .observe(this, baseResponse -> {
                    Toast.makeText(getContext(), "Коды успешно добавлены", Toast.LENGTH_LONG).show();
                    onBackPressed();
                });
    }

    private boolean hasErrors() {
        boolean hasErrors = false;
        // The type check does not return early, so the type error and the field errors all appear
        // in one pass.
        if (selectedTypeOid == null) {
            dropdownType.setError("Выберите тип");
            hasErrors = true;
        }

        for (int i = 0; i < llCodes.getChildCount(); i++) {
            AnimalCodeView codeView = (AnimalCodeView) llCodes.getChildAt(i);
            // A field passes only if it shows no error and its code is non-null. A field that
            // already shows an error keeps its message, and one with a null code gets the no-code
            // error.
            if (!codeView.isErrorEnabled() && codeView.getCode() != null) continue;

            if (!codeView.isErrorEnabled()) {
                codeView.showNoCodeError();
            }
            hasErrors = true;
        }

        return hasErrors;
    }

    private void increaseLoadingCounter() {
        // A missing value counts as zero: no value gives 1, and 1 gives 2.
        loadingCounter.setValue(loadingCounter.getValue() != null ? 1 + loadingCounter.getValue() : 1);
    }

    private void decreaseLoadingCounter() {
        // There is no floor, so a decrease at 0 gives -1, which the observer also treats as not
        // loading.
        loadingCounter.setValue(loadingCounter.getValue() == null ? 0 : loadingCounter.getValue() - 1);
    }

    @Override
    public void showLoading() {
        // pbLoader is null after the bindings are cleared, so late counter updates do nothing.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(String errorTitle, String errorMessage, String errorCode, DialogInterface.OnDismissListener listener) {
        super.onError(errorTitle, errorMessage, errorCode, listener);
        // Forces the count to 0 after an error, hiding the loader however many operations were
        // still counted.
        loadingCounter.setValue(0);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        KeyboardUtils.hideKeyboard(getContext(), clRoot);
        // navController comes from BaseFragment; when it is null, nothing is navigated and false
        // is returned.
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }
}
