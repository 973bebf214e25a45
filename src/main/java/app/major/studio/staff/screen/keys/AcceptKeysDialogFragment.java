/*
 * Shows a bottom sheet that asks the user to confirm accepting a car's keys from an employee.
 * newInstance packs the car and employee strings into the fragment arguments. onViewCreated reads
 * them back and replaces empty values with placeholders, then init fills in the brand logo, the
 * avatar and the text lines. Taps on the employee area and the submit button are reported through
 * OnKeysAcceptedListener, which has to be set with setOnKeysAcceptedListener for those taps to
 * reach anyone; cancel only dismisses.
 */
package app.major.studio.staff.screen.keys;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.staff.DictionariesUtils;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

public class AcceptKeysDialogFragment extends CustomBottomSheetDialogFragment {

    /**
     * Bundle keys shared by newInstance and onViewCreated; each value is written and read back
     * under the same key.
     */
    private static final String VIN_ARGUMENTS_KEY = "VIN_ARGUMENTS_KEY";
    private static final String BRAND_ARGUMENTS_KEY = "BRAND_ARGUMENTS_KEY";
    private static final String MODEL_ARGUMENTS_KEY = "MODEL_ARGUMENTS_KEY";
    private static final String COLOR_ARGUMENTS_KEY = "COLOR_ARGUMENTS_KEY";
    private static final String REG_NO_ARGUMENTS_KEY = "REG_NO_ARGUMENTS_KEY";
    private static final String EMPLOYEE_OID_ARGUMENTS_KEY = "EMPLOYEE_OID_ARGUMENTS_KEY";
    private static final String EMPLOYEE_NAME_ARGUMENTS_KEY = "EMPLOYEE_NAME_ARGUMENTS_KEY";

    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvVin) TextView tvVin;
    @BindView(R.id.tvModel) TextView tvModel;
    @BindView(R.id.tvColor) TextView tvColor;
    @BindView(R.id.tvRegNo) TextView tvRegNo;
    @BindView(R.id.ivAvatar) ImageView ivAvatar;
    @BindView(R.id.tvEmployeeName) TextView tvEmployeeName;
    @BindView(R.id.flButtonCancel) FrameLayout flButtonCancel;
    @BindView(R.id.flButtonSubmit) FrameLayout flButtonSubmit;
    @BindView(R.id.viewEmployeeClickHandler) View viewEmployeeClickHandler;

    private String vin;
    private String brand;
    private String employeeName;
    private String model;
    private String color;
    private String regNo;
    private String employeeOid;
    private OnKeysAcceptedListener onKeysAcceptedListener;

    /**
     * Keeping the values in the arguments Bundle, not in fields set here, lets the system rebuild
     * the fragment with the same data after it is recreated.
     */
    public static AcceptKeysDialogFragment newInstance(final String vin,
                                                       final String brand,
                                                       final String model,
                                                       final String color,
                                                       final String regNo,
                                                       final String employeeOID,
                                                       final String employeeName) {
        AcceptKeysDialogFragment fragment = new AcceptKeysDialogFragment();
        Bundle args = new Bundle();
        args.putString(VIN_ARGUMENTS_KEY, vin);
        args.putString(BRAND_ARGUMENTS_KEY, brand);
        args.putString(MODEL_ARGUMENTS_KEY, model);
        args.putString(COLOR_ARGUMENTS_KEY, color);
        args.putString(REG_NO_ARGUMENTS_KEY, regNo);
        args.putString(EMPLOYEE_OID_ARGUMENTS_KEY, employeeOID);
        args.putString(EMPLOYEE_NAME_ARGUMENTS_KEY, employeeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_accept_key;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every value falls back to "-" when null or empty, so no labelled line shows a blank.
        // Model alone falls back to empty, so a missing model leaves the model line as just the
        // brand followed by a space.
        vin = getArguments().getString(VIN_ARGUMENTS_KEY);
        if (StringUtils.isEmpty(vin)) vin = "-";
        brand = getArguments().getString(BRAND_ARGUMENTS_KEY);
        if (StringUtils.isEmpty(brand)) brand = "-";
        model = getArguments().getString(MODEL_ARGUMENTS_KEY);
        if (StringUtils.isEmpty(model)) model = "";
        color = getArguments().getString(COLOR_ARGUMENTS_KEY);
        if (StringUtils.isEmpty(color)) color = "-";
        regNo = getArguments().getString(REG_NO_ARGUMENTS_KEY);
        if (StringUtils.isEmpty(regNo)) regNo = "-";
        employeeOid = getArguments().getString(EMPLOYEE_OID_ARGUMENTS_KEY);
        if (StringUtils.isEmpty(employeeOid)) employeeOid = "-";
        employeeName = getArguments().getString(EMPLOYEE_NAME_ARGUMENTS_KEY);
        if (StringUtils.isEmpty(employeeName)) employeeName = "-";
        init();
    }

    private void init() {
        Picasso.get()
                .load(DictionariesUtils.getLogoByBrandName(brand))
                .fit()
                .centerCrop()
                .into(ivIcon);
        // The "-" comparison is needed because onViewCreated has already turned an empty OID into
        // "-". Without it the avatar URL would be built as the base URL plus "-".
        if (!StringUtils.isEmpty(employeeOid) && !"-".equals(employeeOid)) {
            String url = Api.AVATAR_URL + employeeOid;
            // Uses the authenticated Picasso instance for the avatar; if that load fails, the
            // placeholder drawable is shown instead.
            PicassoWithAuth.getInstance(getActivity())
                    .load(url)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation())
                    .error(R.drawable.avatar_placeholder)
                    .into(ivAvatar);
        } else {
            ivAvatar.setImageResource(R.drawable.avatar_placeholder);
        }
        tvVin.setText(String.format("VIN: %s", vin));
        tvModel.setText(String.format("Модель: %s %s", brand, model));
        tvColor.setText(String.format("Цвет: %s", color));
        tvRegNo.setText(String.format("Рег. номер: %s", regNo));
        tvEmployeeName.setText(employeeName);
    }

    @OnClick(R.id.viewEmployeeClickHandler)
    void onEmployeeClick() {
        // Passes employeeOid exactly as stored, which is "-" when no OID was supplied.
        if (onKeysAcceptedListener != null) onKeysAcceptedListener.onEmployeeClick(employeeOid);
    }

    @OnClick(R.id.flButtonCancel)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.flButtonSubmit)
    void onSubmitClick() {
        submit();
    }

    private void submit() {
        // Both buttons are disabled before the listener is notified, so a second tap cannot
        // trigger a second acceptance while the sheet is closing.
        flButtonCancel.setEnabled(false);
        flButtonSubmit.setEnabled(false);
        if (onKeysAcceptedListener != null) {
            onKeysAcceptedListener.onKeysAccepted();
            dismiss();
        }
    }

    public void setOnKeysAcceptedListener(OnKeysAcceptedListener onKeysAcceptedListener) {
        this.onKeysAcceptedListener = onKeysAcceptedListener;
    }

    /**
     * Host callbacks: onKeysAccepted fires on submit, and onEmployeeClick receives the employee
     * OID shown in the sheet.
     */
    public interface OnKeysAcceptedListener {
        void onKeysAccepted();
        void onEmployeeClick(String employeeOID);
    }
}
