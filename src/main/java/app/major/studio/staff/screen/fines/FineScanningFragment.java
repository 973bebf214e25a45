/*
 * Scans fine QR codes with the camera and opens the fine details screen for a recognized one. The
 * camera permission is requested once the view exists; when it is granted, the scanner decodes
 * continuously and each new text goes to ApiMain.getFineByQR. A valid answer pauses scanning,
 * stores the QR text on the fine and navigates on, while any other answer shows a toast and leaves
 * scanning running. lastScannedQR keeps repeated frames of one code from sending the same request
 * again, and the scanner pauses and resumes with the fragment.
 */
package app.major.studio.staff.screen.fines;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.api.ApiMain;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FineScanningFragment extends RecentTabsFragment {
    public static final String PATH = "penalty/Find";
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.barcodeScannerView)
    DecoratedBarcodeView barcodeScannerView;

    /**
     * Holds the text of the last code sent to the server. It is cleared after a success, so the
     * same code can be scanned again on return, but kept after a failure, so a rejected code is
     * ignored until a different one is read.
     */
    private String lastScannedQR;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fine_scanning;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        // Scanner settings are read from the hosting activity's intent before
                        // continuous decoding starts.
                        barcodeScannerView.initializeFromIntent(getActivity().getIntent());
                        barcodeScannerView.setStatusText("Отсканируйте QR-код постановления");
                        barcodeScannerView.decodeContinuous(result ->  onBarcodeScanned(result));
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                        // On denial an error is shown, and closing it leaves the screen.
                        onError("Для продолжения необходим доступ к камере", di -> onBackPressed());
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest,
                                                                   PermissionToken permissionToken) {
                        // The request continues without a rationale, so the system prompt appears
                        // straight away.
                        permissionToken.continuePermissionRequest();
                    }
                })
                .check();
    }

    private void onBarcodeScanned(BarcodeResult result){
        // While lastScannedQR is null, equals returns false, so the first code read always passes
        // this check.
        if(result.getText()!=null && !result.getText().equals(lastScannedQR)) {
            showLoading();
            final String scannedQR = result.getText();
            lastScannedQR = scannedQR;
            ApiMain.getInstance()
                    .getFineByQR(scannedQR, this)
                    .observe(this, fine -> {
                        // The boxed values are null-checked before unboxing. A fine counts as
                        // recognized only when barCodeValid is true and penaltyExists is non-null,
                        // whatever its value.
                        if (fine!=null && fine.getBarCodeValid() != null && fine.getBarCodeValid() && fine.getPenaltyExists() != null) {
                            if (barcodeScannerView!= null) {
                                // Scanning is paused before navigating so no more frames are
                                // delivered from this screen.
                                barcodeScannerView.pause();
                            }
                            fine.setQrCode(scannedQR);
                            lastScannedQR = null;
                            hideLoading();
                            navigate(FineScanningFragmentDirections.actionFineScanningToFineDetails(fine));
                        } else {
                            Toast.makeText(getActivity(), "Постановление не распознано", Toast.LENGTH_SHORT).show();
                            hideLoading();
                        }
                    });
        }
    }

    private void navigate(NavDirections directions) {
        // Navigates only while this screen is the current destination, so a result arriving after
        // navigation does not fire the action from another destination.
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.fineScanningFragment) {
            navController.navigate(directions);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (barcodeScannerView!= null) {
            barcodeScannerView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (barcodeScannerView!= null) {
            barcodeScannerView.pause();
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        if (barcodeScannerView!= null) {
            barcodeScannerView.resume();
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // The base class handles back first; if it declines, this screen pops through the nav
        // controller.
        if (super.onBackPressed()) {
            return true;
        }
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void showLoading() {
        // A result can arrive after the views are unbound, hence the null check here and in
        // hideLoading.
        if (pbLoader== null){
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader== null){
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }
}
