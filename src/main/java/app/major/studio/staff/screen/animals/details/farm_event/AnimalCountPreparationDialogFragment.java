/*
 * Shows a dialog where the user enters an amount for one preparation, prefilled from its model,
 * checked on submit, then written back into that model and passed to a listener. newInstance
 * stores the model and an optional animal name in the arguments bundle, onCreate reads them back,
 * and onCreateDialog builds the view from them, so the fragment must be created through
 * newInstance before its dialog is built. Typing is limited by a regex input filter: three
 * decimals for numeric preparations and whole numbers otherwise. The range is checked only on
 * submit.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.models.PreparationModel;
import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnimalCountPreparationDialogFragment extends DialogFragment {

    /**
     * Keys shared by newInstance and onCreate; a key written under one name and read under another
     * comes back null.
     */
    private static final String EXTRA_PREPARATION = "EXTRA_PREPARATION";
    private static final String EXTRA_ANIMAL_NAME = "EXTRA_ANIMAL_NAME";

    @BindView(R.id.flCancel) FrameLayout flCancel;
    @BindView(R.id.flSubmit) FrameLayout flAddPreparation;
    @BindView(R.id.etCountPreparation) EditText etCountPreparation;
    @BindView(R.id.tvPreparationName) TextView tvPreparationName;
    @BindView(R.id.tvAnimalName) TextView tvAnimalName;
    @BindView(R.id.tilCountPreparation) TextInputLayout tilCountPreparation;

    /**
     * Set from the arguments in onCreate and read without a null check in onCreateDialog; submit
     * changes its count in place and hands this same object to the listener.
     */
    private PreparationModel medicalArticleModel;
    private String animalName;
    private OnClickAddPreparation onClickAddPreparation;

    public static AnimalCountPreparationDialogFragment newInstance(PreparationModel preparationModel, String animalName) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PREPARATION, preparationModel);
        args.putString(EXTRA_ANIMAL_NAME, animalName);
        AnimalCountPreparationDialogFragment fragment = new AnimalCountPreparationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when present and non-empty; otherwise both fields stay null.
        if (getArguments() != null && !getArguments().isEmpty()) {
            medicalArticleModel = getArguments().getParcelable(EXTRA_PREPARATION);
             animalName = getArguments().getString(EXTRA_ANIMAL_NAME);
        }
    }

    @Override public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_wight_rounded);
            }
        }
    }

    /**
     * Called on submit with the updated model. It is held only in this field, not in the arguments
     * bundle, so a dialog the system recreated has none and submit only closes it.
     */
    public void setListener(OnClickAddPreparation onClickAddPreparation) {
        this.onClickAddPreparation = onClickAddPreparation;
    }

    @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_count_preparation, null);
        ButterKnife.bind(this, view);
        if (StringUtils.isNotEmpty(medicalArticleModel.getArticleName())) {
            // Shows the name with its lower-cased unit in brackets, e.g. unit code "ML" gives
            // "Name (ml.)"; the unit is read only when a name is present.
            tvPreparationName.setText(medicalArticleModel.getArticleName()  + " ("+ medicalArticleModel.getMeasureUnitCode().toLowerCase()+".)");
        }
        // Prefills only a positive count. Locale.ENGLISH keeps the dot separator that the filter
        // and Double.parseDouble expect, e.g. 2.5 shows as "2.500" when numeric and "3" otherwise,
        // since %.0f rounds.
        if (medicalArticleModel.getArticleCount() != null && medicalArticleModel.getArticleCount() > 0) {
            String preparationCount = (medicalArticleModel.getNumeric())
                    ? String.format(Locale.ENGLISH, "%.3f", medicalArticleModel.getArticleCount())
                    : String.format(Locale.ENGLISH, "%.0f", medicalArticleModel.getArticleCount());
            etCountPreparation.setText(preparationCount);
        }
        //меняем фильтры
        if (medicalArticleModel.getNumeric()) {
            etCountPreparation.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
        } else {
            etCountPreparation.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(0)});
        }
        flAddPreparation.setOnClickListener(v -> {
            // Empty or too-large input only sets an error on the layout and keeps the dialog open;
            // 9999.999 passes, 10000 is refused. The filter leaves digits with an optional dot, so
            // parseDouble gets text such as "12." or "12.5".
            if (StringUtils.isEmpty(etCountPreparation.getText().toString())) {
                tilCountPreparation.setError("Введите кол-во препарата");
            } else if(Double.parseDouble(etCountPreparation.getText().toString()) >= 10000.000){
                tilCountPreparation.setError("Максимальное кол-во препарата 9999");
            } else {
                medicalArticleModel.setArticleCount(Double.parseDouble(etCountPreparation.getText().toString()));
                // The listener is optional; without one the count is still written into the model
                // and the dialog still closes.
                if (onClickAddPreparation != null) onClickAddPreparation.onClickAddPreparation(medicalArticleModel);
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            }
        });
        flCancel.setOnClickListener(v -> {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });
        // Showing the keyboard is posted so it runs after the focus change completes; it fires on
        // any focus change, and the requestFocus below triggers it when the dialog is built.
        etCountPreparation.setOnFocusChangeListener((v, hasFocus) -> etCountPreparation.post(() -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etCountPreparation, InputMethodManager.SHOW_IMPLICIT);
        }));
        etCountPreparation.requestFocus();
        if (!StringUtils.isEmpty(animalName)) {
            tvAnimalName.setText(animalName);
            tvAnimalName.setVisibility(View.VISIBLE);
        } else {
            tvAnimalName.setVisibility(View.GONE);
        }
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    // Rejects input that would not be a number with at most the given count of decimal digits
    public static class DecimalDigitsInputFilter implements InputFilter {
        Pattern pattern;
        public DecimalDigitsInputFilter(int digitsAfterZero) {
            // With 3, "12.345" matches and "12.3456" does not; with 0 a dot may still be typed, so
            // "12." passes, while a leading dot as in ".5" never does.
            pattern = Pattern.compile("^[0-9]+([.][0-9]{0," + digitsAfterZero + "})?$");
        }
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String replacement = source.subSequence(start, end).toString();
            // Builds the text as it would be after the edit by replacing dest's range dstart..dend
            // with the new characters, so pastes and deletions are checked as a whole.
            String newVal = dest.subSequence(0, dstart) + replacement + dest.subSequence(dend, dest.length());
            // Returning null keeps the edit as typed and "" discards it; clearing the field is
            // always allowed.
            if (newVal.isEmpty()) return null;
            Matcher matcher = pattern.matcher(newVal);
            if(matcher.matches()) return null;
            return "";
        }
    }
}
