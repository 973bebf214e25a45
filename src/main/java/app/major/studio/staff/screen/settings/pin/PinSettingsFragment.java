/*
 * Manages the app's login pin: set or change, remove, a biometrics switch, and a keypad with two
 * rows of four dots for entry and confirmation. Keypad digits go through onPinDigitEntered into
 * one of two LiveData strings, chosen by firstPinEntered. Observers repaint the dots and call
 * onPinEntered once a row reaches four characters. A full first row moves to the confirmation row.
 * A mismatch vibrates and clears the second row after 300 ms, while a match saves through
 * UserRepository and resets the pad. With the installPin argument, the pad opens at once and
 * Continue leaves via onBackPressed.
 */
package app.major.studio.staff.screen.settings.pin;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class PinSettingsFragment extends BaseFragment {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.switchUseBiometrics)
    SwitchMaterial switchUseBiometrics;
    @BindView(R.id.tvSetPincode)
    TextView tvSetPincode;
    @BindView(R.id.viewDividerUseBiometrics)
    View viewDividerUseBiometrics;
    @BindView(R.id.tvRemovePincode)
    TextView tvRemovePincode;
    @BindView(R.id.viewDividerRemovePincode)
    View viewDividerRemovePincode;

    @BindView(R.id.clPinCode)
    ConstraintLayout clPinCode;
    @BindView(R.id.ivPinBackspace)
    ImageView ivPinBackspace;
    @BindView(R.id.tvPinMessage)
    TextView tvPinMessage;
    @BindView(R.id.viewPin1)
    View viewPin1;
    @BindView(R.id.viewPin2)
    View viewPin2;
    @BindView(R.id.viewPin3)
    View viewPin3;
    @BindView(R.id.viewPin4)
    View viewPin4;
    @BindView(R.id.viewPin21)
    View viewPin21;
    @BindView(R.id.viewPin22)
    View viewPin22;
    @BindView(R.id.viewPin23)
    View viewPin23;
    @BindView(R.id.viewPin24)
    View viewPin24;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.btnContinue)
    MaterialButton btnContinue;

    /**
     * Set in onViewCreated and used only for the mismatch buzz in onPinEntered.
     */
    private Vibrator vibrator;

    /**
     * First entry and confirmation. Both start with no value, which the digit and backspace
     * handlers treat as empty; observers fire only once a value is set.
     */
    private MutableLiveData<String> pinFirstLiveData = new MutableLiveData<>();
    private MutableLiveData<String> pinSecondLiveData = new MutableLiveData<>();

    /**
     * Routes digits and backspace: false sends them to the first row and true to the confirmation
     * row. It becomes true after the first row fills and false again after a successful save.
     */
    private boolean firstPinEntered = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pin_settings;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        updateSettingsVisibility();
        initPinViews();
        // fromBundle needs a non-null Bundle and yields false when the key is absent. When true,
        // the back icon is hidden and the pad is shown straight away.
        if (PinSettingsFragmentArgs.fromBundle(getArguments()).getInstallPin()) {
            ivBack.setVisibility(View.GONE);
            btnContinue.setVisibility(View.VISIBLE);
            onSetPincodeClick();
        }
    }

    private void initPinViews() {
        // Bound to the view lifecycle, so the observer stops when the view is destroyed. It runs
        // on each setValue while active.
        pinFirstLiveData.observe(getViewLifecycleOwner(), pin -> {
            ivPinBackspace.setVisibility(pin.length() != 0 ? View.VISIBLE : View.GONE);
            // Typing 1, 2, 3, 4 gives "1", "12", "123" and "1234", filling one more dot each time;
            // lengths outside 0 to 4 match no case and leave the dots unchanged.
            switch (pin.length()) {
                case 0: {
                    viewPin1.setBackgroundResource(R.drawable.circle_surface);
                    viewPin2.setBackgroundResource(R.drawable.circle_surface);
                    viewPin3.setBackgroundResource(R.drawable.circle_surface);
                    viewPin4.setBackgroundResource(R.drawable.circle_surface);
                    break;
                }
                case 1: {
                    viewPin1.setBackgroundResource(R.drawable.circle_primary);
                    viewPin2.setBackgroundResource(R.drawable.circle_surface);
                    viewPin3.setBackgroundResource(R.drawable.circle_surface);
                    viewPin4.setBackgroundResource(R.drawable.circle_surface);
                    break;
                }
                case 2: {
                    viewPin1.setBackgroundResource(R.drawable.circle_primary);
                    viewPin2.setBackgroundResource(R.drawable.circle_primary);
                    viewPin3.setBackgroundResource(R.drawable.circle_surface);
                    viewPin4.setBackgroundResource(R.drawable.circle_surface);
                    break;
                }
                case 3: {
                    viewPin1.setBackgroundResource(R.drawable.circle_primary);
                    viewPin2.setBackgroundResource(R.drawable.circle_primary);
                    viewPin3.setBackgroundResource(R.drawable.circle_primary);
                    viewPin4.setBackgroundResource(R.drawable.circle_surface);
                    break;
                }
                case 4: {
                    viewPin1.setBackgroundResource(R.drawable.circle_primary);
                    viewPin2.setBackgroundResource(R.drawable.circle_primary);
                    viewPin3.setBackgroundResource(R.drawable.circle_primary);
                    viewPin4.setBackgroundResource(R.drawable.circle_primary);
                    // Runs after the dots are painted, so onPinEntered can then repaint them
                    // green.
                    onPinEntered(pin);
                    break;
                }
            }
        });
        // Mirrors the first observer for the confirmation dots viewPin21 to viewPin24.
        pinSecondLiveData.observe(getViewLifecycleOwner(), pin -> {
            ivPinBackspace.setVisibility(pin.length() != 0 ? View.VISIBLE : View.GONE);
            switch (pin.length()) {
                case 0: {
                    viewPin21.setBackgroundResource(R.drawable.circle_surface);
                    viewPin22.setBackgroundResource(R.drawable.circle_surface);
                    viewPin23.setBackgroundResource(R.drawable.circle_surface);
                    viewPin24.setBackgroundResource(R.drawable.circle_surface);
                    break;
                }
                case 1: {
                    viewPin21.setBackgroundResource(R.drawable.circle_primary);
                    viewPin22.setBackgroundResource(R.drawable.circle_surface);
                    viewPin23.setBackgroundResource(R.drawable.circle_surface);
                    viewPin24.setBackgroundResource(R.drawable.circle_surface);
                    break;
                }
                case 2: {
                    viewPin21.setBackgroundResource(R.drawable.circle_primary);
                    viewPin22.setBackgroundResource(R.drawable.circle_primary);
                    viewPin23.setBackgroundResource(R.drawable.circle_surface);
                    viewPin24.setBackgroundResource(R.drawable.circle_surface);
                    break;
                }
                case 3: {
                    viewPin21.setBackgroundResource(R.drawable.circle_primary);
                    viewPin22.setBackgroundResource(R.drawable.circle_primary);
                    viewPin23.setBackgroundResource(R.drawable.circle_primary);
                    viewPin24.setBackgroundResource(R.drawable.circle_surface);
                    break;
                }
                case 4: {
                    viewPin21.setBackgroundResource(R.drawable.circle_primary);
                    viewPin22.setBackgroundResource(R.drawable.circle_primary);
                    viewPin23.setBackgroundResource(R.drawable.circle_primary);
                    viewPin24.setBackgroundResource(R.drawable.circle_primary);
                    // A full confirmation row is compared against the first entry inside
                    // onPinEntered.
                    onPinEntered(pin);
                    break;
                }
            }
        });
        // Each key appends its digit as a one-character string to the active row.
        tv1.setOnClickListener(v -> onPinDigitEntered("1"));
        tv2.setOnClickListener(v -> onPinDigitEntered("2"));
        tv3.setOnClickListener(v -> onPinDigitEntered("3"));
        tv4.setOnClickListener(v -> onPinDigitEntered("4"));
        tv5.setOnClickListener(v -> onPinDigitEntered("5"));
        tv6.setOnClickListener(v -> onPinDigitEntered("6"));
        tv7.setOnClickListener(v -> onPinDigitEntered("7"));
        tv8.setOnClickListener(v -> onPinDigitEntered("8"));
        tv9.setOnClickListener(v -> onPinDigitEntered("9"));
        tv0.setOnClickListener(v -> onPinDigitEntered("0"));
    }

    private void onPinDigitEntered(String digit) {
        MutableLiveData<String> pin;
        if (firstPinEntered) {
            pin = pinSecondLiveData;
        } else {
            pin = pinFirstLiveData;
        }
        // A null value counts as empty, so the first digit "5" yields "5" rather than "null5".
        pin.setValue((pin.getValue() == null ? "" : pin.getValue()) + digit);
    }

    @OnClick(R.id.ivPinBackspace)
    void onPinBackspaceClick() {
        MutableLiveData<String> pin;
        if (firstPinEntered) {
            pin = pinSecondLiveData;
        } else {
            pin = pinFirstLiveData;
        }
        // A null value (a row never typed into) becomes empty. A non-null value loses its last
        // character, so it must not be empty; the observers hide this icon whenever a row's value
        // becomes empty.
        String value = pin.getValue();
        if (value != null) {
            pin.setValue(value.substring(0, value.length() - 1));
        } else {
            pin.setValue("");
        }
    }

    /**
     * Called by an observer with the row value that just reached four characters. The
     * firstPinEntered flag tells which row it came from.
     */
    private void onPinEntered(String pin) {
        // The first row filled: mark it green, reveal the confirmation dots and switch input to
        // the second row.
        if (!firstPinEntered) {
            firstPinEntered = true;
            viewPin1.setBackgroundResource(R.drawable.circle_green);
            viewPin2.setBackgroundResource(R.drawable.circle_green);
            viewPin3.setBackgroundResource(R.drawable.circle_green);
            viewPin4.setBackgroundResource(R.drawable.circle_green);
            viewPin21.setVisibility(View.VISIBLE);
            viewPin22.setVisibility(View.VISIBLE);
            viewPin23.setVisibility(View.VISIBLE);
            viewPin24.setVisibility(View.VISIBLE);
            tvPinMessage.setText("Повторите пин");
        } else if (!pin.equals(pinFirstLiveData.getValue())) {
            // VibrationEffect needs API 26 (O); older devices use the plain duration overload.
            // Both buzz for 300 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(300);
            }
            viewPin21.setBackgroundResource(R.drawable.circle_red);
            viewPin22.setBackgroundResource(R.drawable.circle_red);
            viewPin23.setBackgroundResource(R.drawable.circle_red);
            viewPin24.setBackgroundResource(R.drawable.circle_red);
            // The delay leaves the red dots visible for 300 ms. Setting "" then fires the
            // observer's case 0, which greys the row and hides backspace.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                pinSecondLiveData.setValue("");
            }, 300);
        } else {
            Toast.makeText(getContext(), "Пин-код установлен", Toast.LENGTH_SHORT).show();
            // Matching pin: save it, then hide the pad.
            UserRepository.setPin(pin);
            clPinCode.setVisibility(View.GONE);
            // Start over with the first pin row the next time the pin is set
            firstPinEntered = false;
            // Clearing both rows fires their active observers with length 0. resetPinView then
            // restores the prompt and hides the second row, so a later set starts clean.
            pinSecondLiveData.setValue("");
            pinFirstLiveData.setValue("");
            resetPinView();
            // Refreshes the rows so that "change" and "remove" appear now that a pin is stored.
            updateSettingsVisibility();
        }
    }

    /**
     * Returns the pad to its initial state: first-row prompt, all dots grey, and confirmation dots
     * hidden.
     */
    private void resetPinView() {
        tvPinMessage.setText("Придумайте пин");
        viewPin1.setBackgroundResource(R.drawable.circle_surface);
        viewPin2.setBackgroundResource(R.drawable.circle_surface);
        viewPin3.setBackgroundResource(R.drawable.circle_surface);
        viewPin4.setBackgroundResource(R.drawable.circle_surface);
        viewPin21.setBackgroundResource(R.drawable.circle_surface);
        viewPin22.setBackgroundResource(R.drawable.circle_surface);
        viewPin23.setBackgroundResource(R.drawable.circle_surface);
        viewPin24.setBackgroundResource(R.drawable.circle_surface);
        viewPin21.setVisibility(View.GONE);
        viewPin22.setVisibility(View.GONE);
        viewPin23.setVisibility(View.GONE);
        viewPin24.setVisibility(View.GONE);
    }

    /**
     * Shows the remove and biometrics rows only while UserRepository reports a pin. It relabels
     * the set row to match.
     */
    private void updateSettingsVisibility() {
        if (UserRepository.isPinSet()) {
            tvSetPincode.setText("Сменить пин-код");
            tvRemovePincode.setVisibility(View.VISIBLE);
            viewDividerRemovePincode.setVisibility(View.VISIBLE);
            switchUseBiometrics.setVisibility(View.VISIBLE);
            viewDividerUseBiometrics.setVisibility(View.VISIBLE);
        } else {
            tvSetPincode.setText("Установить пин-код для входа");
            tvRemovePincode.setVisibility(View.GONE);
            viewDividerRemovePincode.setVisibility(View.GONE);
            switchUseBiometrics.setVisibility(View.GONE);
            viewDividerUseBiometrics.setVisibility(View.GONE);
        }

        // setOnCheckedChangeListener replaces the listener from any earlier call, so one writer
        // stays attached. On a repeat call, the earlier listener writes the stored value back
        // unchanged.
        switchUseBiometrics.setChecked(UserRepository.isUseBiometricsForPin());
        switchUseBiometrics.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UserRepository.setUseBiometricsForPin(isChecked);
        });
    }

    @OnClick(R.id.tvSetPincode)
    void onSetPincodeClick() {
        // Shows the pad in whatever state it was last left; a successful save has already reset
        // it.
        clPinCode.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvRemovePincode)
    void onRemovePincodeClick() {
        // After clearing, the refresh hides the remove and biometrics rows and restores the "set"
        // label.
        UserRepository.clearPin();
        updateSettingsVisibility();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnContinue)
    void onContinueClick() {
        // Continue leaves exactly as a back press does.
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // True when hosted by PinSettingsDialogFragment, which adds this fragment as its child.
        // Dismissing the parent closes both.
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
            return true;
        } else if (navController != null) {
            // navController is inherited from BaseFragment. Returning false tells the caller the
            // back press was not handled.
            return navController.navigateUp();
        } else {
            return false;
        }
    }
}
