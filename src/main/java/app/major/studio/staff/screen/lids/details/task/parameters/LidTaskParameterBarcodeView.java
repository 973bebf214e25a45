/*
 * Shows a parameter's name above a barcode image drawn from the parameter's value as a string. The
 * row counts as empty when that string is empty, reports no code values and displays no errors.
 * The layout comes from item_lid_task_parameter_barcode.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.utils.BarcodeUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.zxing.WriterException;

public class LidTaskParameterBarcodeView extends LidTaskParameterView {

    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.ivBarCode) ImageView ivBarCode;

    public LidTaskParameterBarcodeView(Context context,
                                       FragmentManager fragmentManager,
                                       LidTaskParameter parameter,
                                       LidDetailsClickListener listener,
                                       boolean enabledByDefault) {
        super(context, fragmentManager, parameter, listener, enabledByDefault);

    }

    @Override
    public boolean isEmpty() {
        return StringUtils.isEmpty(parameter.getValueViewAsString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_barcode;
    }

    @Override
    public void initializeViews() {

        tvName.setText(parameter.getName());

        // The bitmap is sized from ivBarCode.getWidth(), which is 0 before layout; posting with a
        // 300 ms delay moves that read until after the view has had a chance to be measured.
        ivBarCode.postDelayed(() -> {
            try {
                ivBarCode.setImageBitmap(BarcodeUtils.createBarcodeBitmapPx(parameter.getValueViewAsString(), ivBarCode.getWidth()));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }, 300);
    }

    @Override
    public void hideDivider() {
        super.hideDivider();
    }

    @Override
    public void showError(String errorText) {
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        return null;
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        return null;
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        return null;
    }
}
