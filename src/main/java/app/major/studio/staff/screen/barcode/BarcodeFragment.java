/*
 * Shows the employee's barcode as an image as wide as the screen. On view creation it first draws
 * any barcode cached in UserRepository. It then requests the profile from ApiMain and redraws from
 * the profile's barcode when the response arrives, observed on the view lifecycle. Each non-empty
 * barcode is cached back into UserRepository and pushed to the home-screen widget before it is
 * rendered. A generation failure replaces the image with an error text and is reported to
 * Crashlytics.
 */
package app.major.studio.staff.screen.barcode;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.ApiMain;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.widgets.BarcodeWidgetProvider;
import app.major.studio.utils.BarcodeUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.WriterException;

import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BarcodeFragment extends BaseFragment {
    public static final String PATH = "employee/barcode";

    public static final String ERROR_GENERATING_BARCODE = "Ошибка при генерации штрих-кода";
    public static final String ERROR_NO_BARCODE = "Ошибка при загрузке штрих-кода";

    @BindView(R.id.ivBarCode)
    ImageView ivBarCode;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.tvError)
    TextView tvError;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_barcode;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String savedBarcode = UserRepository.getUserBarCode();
        // Drawing the cached value first keeps the screen filled while the profile request is in
        // flight; an empty cache leaves the image as laid out until the response arrives.
        if (!StringUtils.isEmpty(savedBarcode)) showBarcode(savedBarcode);

        loadBarcode();
    }

    // Запуск получения данных о профиле
    private void loadBarcode() {
        showLoading();
        // A null profile maps to a null barcode, which showBarcode treats as empty: it only hides
        // the loader and keeps whatever cached image is already on screen.
        ApiMain.getInstance()
                .getProfile(this)
                .observe(getViewLifecycleOwner(), profile -> showBarcode(profile == null ? null : profile.getBarCode()));
    }

    // Отображаем полученный баркод
    private void showBarcode(String barcode) {
        // Empty input exits before caching, so a blank value never overwrites the stored barcode
        // or refreshes the widget.
        if (StringUtils.isEmpty(barcode)) {
            hideLoading();
            return;
        }

        // The value is cached and the widget updated before rendering, so both happen even if
        // bitmap generation below throws.
        UserRepository.setUserBarCode(barcode);
        BarcodeWidgetProvider.updateWidget(getActivity());

        if (!StringUtils.isEmpty(barcode)) {
            try {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity()
                        .getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics);

                // The bitmap is requested at the display width in pixels, for example 1080 on a
                // screen 1080 pixels wide.
                int width = displayMetrics.widthPixels;
                ivBarCode.setImageBitmap(BarcodeUtils.createBarcodeBitmapPx(barcode, width));
                tvError.setVisibility(View.GONE);
                ivBarCode.setVisibility(View.VISIBLE);

            } catch (WriterException e) {
                ivBarCode.setVisibility(View.GONE);
                tvError.setText(ERROR_GENERATING_BARCODE);
                tvError.setVisibility(View.VISIBLE);

                // The log line carries the user OID and the barcode text that failed, next to the
                // recorded exception.
                FirebaseCrashlytics.getInstance().log(String.format(Locale.getDefault(), "Barcode generating exception. EmployeeOID: %d\nBarcode: %s",
                        UserRepository.getUserOid(),
                        barcode));
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        } else {
            ivBarCode.setVisibility(View.GONE);
            tvError.setText(ERROR_NO_BARCODE);
            tvError.setVisibility(View.VISIBLE);
        }

        hideLoading();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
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
}
