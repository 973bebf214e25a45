/*
 * Shows a time-limited authentication barcode together with the employee's name and avatar.
 * loadAuthCode starts two independent requests, one for the profile and one for the auth code,
 * each observed on the view lifecycle. The profile fills the header and hides the loader. The auth
 * response renders a barcode wider than the screen and starts a countdown sized from the code's
 * lifetime, which drives a circular progress view and an mm:ss label until the code is marked
 * expired. The window is flagged secure only while the fragment is resumed.
 */
package app.major.studio.staff.screen.barcode_auth;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.api.response.BarcodeAuthResponse;
import app.major.studio.models.Profile;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.staff.support.views.CircularProgressBarView;
import app.major.studio.utils.BarcodeUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.WriterException;

import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BarcodeAuthFragment extends BaseFragment {
    public static final String PATH = "security/createAuthCode";

    public static final String ERROR_GENERATING_BARCODE = "Ошибка при генерации штрих-кода";
    public static final String ERROR_NO_BARCODE = "Ошибка при загрузке штрих-кода";

    private CountDownTimer timer;

    /**
     * Countdown length in milliseconds, set from the response just before startTimer, which
     * divides by it on every tick.
     */
    private long totalTime;
    private long interval = 1000;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.ivBarcode)
    ImageView ivBarcode;

    @BindView(R.id.tvError)
    TextView tvError;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.timerCircle)
    CircularProgressBarView pbTimer;

    @BindView(R.id.tvTimeCircle)
    TextView tvTimeCircle;

    @BindView(R.id.tvBarcodeLabel)
    TextView tvBarcodeLabel;

    @BindView(R.id.btnBack)
    MaterialButton btnBack;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_barcode_auth;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivBarcode.setVisibility(View.VISIBLE);

        loadAuthCode();
    }

    // Запуск получения данных о профиле
    private void loadAuthCode() {
        showLoading();
        ApiMain.getInstance()
                .getProfile(this)
                .observe(getViewLifecycleOwner(), this::showUserInfo);

        ApiMain.getInstance()
                .getBarcodeAuth(this)
                .observe(getViewLifecycleOwner(), this::showBarcode);
    }

    private void showUserInfo(Profile profile) {
        // The loader is hidden as soon as the profile answer arrives, null or not, without waiting
        // for the auth-code response.
        hideLoading();

        if (profile == null)
            return;

        // Name is the first name plus a space, then the last name, with empty parts skipped: first
        // A and last B give "A B", and a first name alone gives "A ".
        StringBuilder fullName = new StringBuilder();

        if (!StringUtils.isEmpty(profile.getFirstName())) {
            fullName.append(profile.getFirstName())
                    .append(" ");
        }

        if (!StringUtils.isEmpty(profile.getLastName()))
            fullName.append(profile.getLastName());

        if (profile.getEmployeeOid() != null) {
            // The avatar address is AVATAR_URL with the employee OID appended; it loads through
            // the authenticated Picasso instance, is cropped and rounded, and falls back to the
            // placeholder on error.
            String url = Api.AVATAR_URL + profile.getEmployeeOid();

            PicassoWithAuth.getInstance(getContext())
                    .load(url)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation())
                    .error(R.drawable.avatar_placeholder)
                    .into(ivAvatar);
        }

        tvName.setText(fullName);
    }

    // Отображаем полученный баркод и таймер
    private void showBarcode(BarcodeAuthResponse barcodeAuthResponse) {
        // A null response leaves every view as it is, so no timer starts and no error text is
        // shown.
        if (barcodeAuthResponse == null)
            return;

        String barcode = barcodeAuthResponse.getAuthCode();

        // Ширина штрих-кода — 2.5 ширины экрана
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity()
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        // For example, a display 1080 pixels wide yields a bitmap width of 2700.
        int width = (int) (displayMetrics.widthPixels * 2.5);
        try {
            ivBarcode.setImageBitmap(BarcodeUtils.createBarcodeBitmapPx(barcode, width));
            tvError.setVisibility(View.GONE);
            ivBarcode.setVisibility(View.VISIBLE);

            // The countdown is set up only after the bitmap is built, so a generation failure
            // shows the error text with no timer. Minutes become milliseconds: 5 minutes gives
            // 300000.
            totalTime = barcodeAuthResponse.getLifeTimeMinutes() * 60 * 1000;
            showTimer();
            startTimer();

        } catch (WriterException e) {
            tvError.setText(ERROR_GENERATING_BARCODE);
            ivBarcode.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);

            FirebaseCrashlytics.getInstance().log(String.format(Locale.getDefault(), "Barcode generating exception. EmployeeOID: %d",
                    UserRepository.getUserOid()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showTimer() {
        tvTimeCircle.setVisibility(View.VISIBLE);
        pbTimer.setVisibility(View.VISIBLE);
        tvBarcodeLabel.setVisibility(View.VISIBLE);
    }

    private void startTimer() {
        // Ticks every 50 ms, and each tick maps elapsed time onto a 0 to 1000 scale: with
        // totalTime 300000 and 75000 ms left, progress is 1000 - 250 = 750.
        timer = new CountDownTimer(totalTime, 50) {
            public void onTick(long millis) {
                pbTimer.setProgress((int) (1000.0 - millis * 1000.0 / totalTime));
                pbTimer.invalidate();

                setTime(millis);
            }

            // On expiry the timer views are hidden, the label switches to the red expired text,
            // and the back button is revealed as a way out.
            public void onFinish() {
                pbTimer.setProgress((100));
                pbTimer.invalidate();

                tvTimeCircle.setVisibility(View.GONE);
                pbTimer.setVisibility(View.GONE);

                tvBarcodeLabel.setText(getString(R.string.text_barcode_auth_expired));
                tvBarcodeLabel.setTextColor(Color.RED);

                btnBack.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void setTime(long millis) {

        // Remaining milliseconds are truncated to whole seconds and then split, and seconds below
        // 10 get a leading zero, so 125000 ms shows "2:05" and 600000 ms shows "10:00".
        int secondsLeft = (int) (millis / 1000);

        int minutes = secondsLeft / 60;
        int seconds = secondsLeft % 60;

        String mm = String.valueOf(minutes);
        String ss;

        if (seconds / 10 == 0) {
            ss = "0" + seconds;
        } else {
            ss = String.valueOf(seconds);
        }
        tvTimeCircle.setText(mm + ":" + ss);
    }

    /**
     * Both the top back icon and the button revealed on expiry lead here.
     */
    @OnClick({R.id.ivBack, R.id.btnBack})
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Cancelling first stops further ticks from updating views while navigation leaves the
        // screen; the result is navigateUp's, or false when navController is not set.
        if (timer != null) {
            timer.cancel();
        }
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void showLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE keeps the window, and with it the barcode, out of screenshots and non-secure
        // displays while the fragment is in the foreground; onPause clears it for the rest of the
        // activity.
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onDestroyView() {
        // Cancelled before super so that no tick or finish callback runs against views after the
        // view hierarchy is torn down.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }
}
