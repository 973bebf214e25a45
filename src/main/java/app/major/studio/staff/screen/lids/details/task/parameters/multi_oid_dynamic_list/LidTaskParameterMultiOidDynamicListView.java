/*
 * Shows one task parameter whose value is a set of oids picked from a dynamic list; the oids are
 * kept in a list and the chosen display text in an edit field. Tapping the row passes the current
 * oids to the click listener, along with this view as the MultiOidDynamicValueSelectedListener.
 * The picked result comes back through onMultiOidDynamicValueSelected. The three getCodeValue
 * methods turn the oids back into a comma-joined string for saving.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list;

import android.content.Context;
import android.util.SparseArray;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterView;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class LidTaskParameterMultiOidDynamicListView
        extends LidTaskParameterView
        implements MultiOidDynamicValueSelectedListener {

    @BindView(R.id.clContent)
    ConstraintLayout clContent;
    @BindView(R.id.tilText)
    TextInputLayout tilText;
    @BindView(R.id.etText)
    EditText etText;

    private MultiOidDynamicListClickListener clickListener;
    /**
     * Null until a stored value is parsed or a selection arrives; while null, the getters send a
     * null value rather than an empty string.
     */
    private ArrayList<Long> oids;

    public LidTaskParameterMultiOidDynamicListView(Context context, FragmentManager fragmentManager, LidTaskParameter parameter, LidDetailsClickListener clickListener, MultiOidDynamicListClickListener multiDiagnoseTypeClickListener) {
        super(context, fragmentManager, parameter, clickListener, parameter.getDynamic());
        this.clickListener = multiDiagnoseTypeClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_multi_type_dynamic_list;
    }

    @Override
    public void initializeViews() {
        // The click needs a parameter oid; the title passed on is the trimmed parameter name, or
        // empty when there is none.
        clContent.setOnClickListener(view -> {
            if (clickListener != null && parameter != null && parameter.getOid() != null) {
                clickListener.onMultiOidDynamicListClick(oids, parameter.getOid(), this, parameter.getName() != null ? parameter.getName().trim() : "");
            }
        });

        // The row starts unclickable, and only setEnabled turns clicking on.
        clContent.setClickable(false);
        if (parameter.getValue() != null) {
            try {
                oids = stringToList(parameter.getValue().getAsString());
            } catch (NumberFormatException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (!StringUtils.isEmpty(parameter.getName())) {
            tilText.setHint(parameter.getName().trim());
        }

        if (!StringUtils.isEmpty(parameter.getValueViewAsString())) {
            etText.setText(parameter.getValueViewAsString().trim());
        }
    }

    @Override
    public void showError(String error) {
        tilText.setError(error);
    }

    @Override
    public boolean isEmpty() {
        return etText.getText() == null || StringUtils.isEmpty(etText.getText().toString());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled, non-editable view keeps its current clickability. Otherwise clicking follows
        // the flag, as long as the parameter has an oid.
        if (!enabled && !editable) return;
        if (parameter.getOid() == null) return;

        clContent.setClickable(enabled);
        clContent.setFocusable(enabled);
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // With onlyEditable set, a non-editable row contributes nothing.
        if (onlyEditable && !editable) return null;

        return new LidTaskCodeValue(
                parameter.getId(),
                code,
                oids != null ? listToString(oids) : null
        );
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable) return null;

        return new DynamicFieldCodeValueView(
                code,
                oids == null ? null : listToString(oids),
                etText.getText() != null ? etText.getText().toString() : null
        );
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable) return null;

        // Empty text is sent as null rather than as an empty string.
        String valueView = etText.getText() != null && !StringUtils.isEmpty(etText.getText().toString()) ? etText.getText().toString() : null;

        return new LidTaskCodeValue(
                code,
                oids != null ? listToString(oids) : null,
                name, valueView
        );
    }

    @Override
    public void onMultiOidDynamicValueSelected(String oids, String valueView) {
        // Replaces the whole selection: "3,7" with "Flu,Cold" sets oids to [3, 7] and shows
        // Flu,Cold; an empty oids string clears the list.
        this.oids = stringToList(oids);
        etText.setText(valueView);
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        super.installIds(ids);
        setupId(etText, ids);
        setupId(tilText, ids);
    }

    /**
     * Joins with commas and no spaces, the format stringToList reads: [3, 7] gives "3,7" and an
     * empty list gives "".
     */
    private String listToString(ArrayList<Long> longs) {
        StringBuilder valueBuilder = new StringBuilder();
        String separator = "";
        for (Long oid : longs) {
            valueBuilder.append(separator);
            valueBuilder.append(oid);

            separator = ",";
        }

        return valueBuilder.toString();
    }

    /**
     * Splits on commas and parses each piece with Long.valueOf, so an empty or non-numeric piece,
     * as in "3,,7", throws NumberFormatException; an empty string gives an empty list.
     */
    private ArrayList<Long> stringToList(String string) {
        ArrayList<Long> longs = new ArrayList<>();
        if (StringUtils.isNotEmpty(string)) {
            String[] array = string.split(",");
            for (String s : array) {
                longs.add(Long.valueOf(s));
            }
        }

        return longs;
    }
}
