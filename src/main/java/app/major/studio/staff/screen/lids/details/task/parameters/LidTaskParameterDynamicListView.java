/*
 * Shows a parameter whose value is picked from a list that is loaded and shown elsewhere. The
 * chosen id is kept in oid, apart from the title shown in the text field. A tap on the row, once
 * it is clickable, passes the parameter's own oid, this view as both selection and loading
 * listener, and the trimmed name to DynamicListClickListener. The receiver may call showLoading
 * and hideLoading, and onDynamicValueSelected stores the id and title. The output methods send oid
 * as the value and the field text as the view.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicListClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list.DynamicValueSelectedListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LidTaskParameterDynamicListView extends LidTaskParameterView
        implements DynamicValueSelectedListener, LoadingListener {

    /**
     * Views filled in by LidTaskParameterDynamicListView_ViewBinding; clContent is the tappable
     * row.
     */
    @BindView(R.id.clContent) ConstraintLayout clContent;
    @BindView(R.id.tilText) TextInputLayout tilText;
    @BindView(R.id.etText) EditText etText;
    @BindView(R.id.ivArrow) ImageView ivArrow;

    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;

    /**
     * Id of the selected value as text. It starts from the pre-filled or stored value, is replaced
     * by onDynamicValueSelected, and stays null if neither exists.
     */
    private String oid;

    /**
     * Receives row taps; taps do nothing while it is null.
     */
    private DynamicListClickListener clickListener;


    public LidTaskParameterDynamicListView(Context context, FragmentManager fragmentManager, LidTaskParameter lidTaskParameter,
                                           DynamicListClickListener clickListener, LidDetailsClickListener lidDetailsClickListener,
                                           boolean showIfRequired) {
        // Whether the view starts enabled is driven by parameter.getDynamic() here, not by a caller
        // argument.
        super(context, fragmentManager, lidTaskParameter, lidDetailsClickListener, lidTaskParameter.getDynamic(), showIfRequired);
        this.clickListener = clickListener;
    }

    public LidTaskParameterDynamicListView(Context context, FragmentManager fragmentManager, LidTaskParameter lidTaskParameter,
                                           DynamicListClickListener clickListener, LidDetailsClickListener lidDetailsClickListener) {
        super(context, fragmentManager, lidTaskParameter, lidDetailsClickListener, lidTaskParameter.getDynamic());
        this.clickListener = clickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_dynamic_list;
    }

    @Override
    public void initializeViews() {
        // Every touch on the text field is sent to the row and consumed, so the EditText does not
        // handle touches itself and a tap reaches the row's click listener.
        etText.setOnTouchListener((view, motionEvent) -> {
            clContent.onTouchEvent(motionEvent);
            return true;
        });

        clContent.setOnClickListener(view -> {
            // Nothing opens without a listener or without the parameter's oid, which identifies
            // the list to load.
            if (clickListener != null && parameter != null && parameter.getOid() != null) {
                clickListener.onDynamicListClick(parameter.getOid(), this, this, parameter.getName() != null ? parameter.getName().trim() : "");
            }
        });
        // The row starts non-clickable; only setEnabled makes it clickable, and only when the
        // parameter has an oid.
        clContent.setClickable(false);

        if (!StringUtils.isEmpty(parameter.getPreFilledValue())) {
            // A pre-filled value wins over the stored value as the selected id.
            oid = parameter.getPreFilledValue();
        } else if (parameter.getValue() != null) {
            try {
                oid = parameter.getValue().getAsString();
            } catch (NumberFormatException e) {
                // Any NumberFormatException is only recorded to Crashlytics, and oid stays null.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (!StringUtils.isEmpty(parameter.getName())) {

            // The asterisk needs both the caller's flag and the parameter being required, and span
            // 0 to 1 colors only the "*".
            boolean isRequired = showIfRequired && isRequired();

            Spannable req = new SpannableString((isRequired ? "* " : "") + parameter.getName());
            if (isRequired) {
                req.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        0, 1, 0);
            }

            tilText.setHint(req);
        }

        if (!StringUtils.isEmpty(parameter.getValueViewAsString())) {
            // Only the display title is set here, trimmed; the id was taken into oid above.
            etText.setText(parameter.getValueViewAsString().trim());
        }
    }

    /**
     * Changes only the shown title; oid, and so the sent value, stays the same.
     */
    public void setText(String text) {
        etText.setText(text);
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
        // The arrow is updated before the editable check, so an enabled non-editable parameter
        // still shows it; GONE frees its space.
        ivArrow.setVisibility(enabled ? VISIBLE : GONE);
        if (enabled && !editable)
            return;

        // Without a parameter oid there is no list to open, so the row stays non-clickable.
        if (parameter.getOid() != null) {
            clContent.setClickable(enabled);
            clContent.setFocusable(enabled);
        }
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null; // non-editable parameter is skipped
        // Value is the selected id, or null when nothing was pre-filled, stored or picked.
        return new LidTaskCodeValue(
                parameter.getId(),        // id
                code,                     // key
                oid // value
        );
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null; // non-editable parameter is skipped
        // The view here is the raw text, so an empty field gives an empty string, not null.
        return new DynamicFieldCodeValueView(
                code,             // key
                oid, etText.getText() != null ? etText.getText().toString() : null
        );

    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable)
            return null; // non-editable parameter is skipped
        // Unlike getCodeValueView, an empty field gives a null view here.
        return new LidTaskCodeValue(
                code,                              // key
                oid,                               // value
                name,                              // name
                etText.getText() != null && !StringUtils.isEmpty(etText.getText().toString()) ?
                        etText.getText().toString() : null   // view
        );
    }

    @Override
    public void onDynamicValueSelected(long id, String title) {
        // The id and title are stored together so the sent value matches the shown title.
        oid = String.valueOf(id);
        etText.setText(title);
    }

    @Override
    public void showLoading() {
        pbLoader.setVisibility(VISIBLE);
        // Disabling during the load keeps the row from being tapped again.
        setEnabled(false);
    }

    @Override
    public void hideLoading() {
        pbLoader.setVisibility(GONE);
        // Re-enabling goes through setEnabled, so a non-editable parameter only gets its arrow
        // back and its row stays as before.
        setEnabled(true);
    }

    @Override
    public void installIds(SparseArray<Integer> ids) {
        // The superclass ids are set first, and then the text field and its layout get ids from
        // the same map.
        super.installIds(ids);
        setupId(etText, ids);
        setupId(tilText, ids);
    }
}
