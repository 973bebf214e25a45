/*
 * Shows one fine received through navigation arguments and lets staff leave for the workspace, go
 * back to scan again or, when the fine is not found, ask the server to create it first.
 * onViewCreated reads the fine, or shows an error dialog that goes back when it is absent, and
 * then proceedFine fills the header, status icon and client row and picks which button group is
 * visible. The two create buttons show the loader and wait on create(), which turns the API
 * response into one Boolean. They move on only on true; otherwise they toast and hide the loader
 * so the user can try again.
 */
package app.major.studio.staff.screen.fines.details;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.major.studio.api.ApiMain;
import app.major.studio.models.Fine;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FineDetailsFragment extends RecentTabsFragment {

    /**
     * Status texts for the two outcomes; proceedFine picks one from the fine's penalty-exists
     * flag.
     */
    private static final String FINE_EXISTS_MESSAGE = "Уже есть в базе данных";
    private static final String FINE_NOT_EXISTS_MESSAGE = "Не найден в базе данных";

    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.ivStatus) ImageView ivStatus;
    @BindView(R.id.tvFineUID) TextView tvFineUID;
    @BindView(R.id.tvFineClient) TextView tvFineClient;
    @BindView(R.id.tvFineStatus) TextView tvFineStatus;
    @BindView(R.id.clButtons) ConstraintLayout clButtons;
    @BindView(R.id.btnScanAgain) TextView btnScanAgain;
    @BindView(R.id.btnClose) TextView btnClose;
    @BindView(R.id.btnSkipAndClose) TextView btnSkipAndClose;
    @BindView(R.id.btnSkipAndScanAgain) TextView btnSkipAndScanAgain;
    @BindView(R.id.btnCreateAndClose) TextView btnCreateAndClose;
    @BindView(R.id.btnCreateAndScanAgain) TextView btnCreateAndScanAgain;

    /**
     * Set once in onViewCreated and read later by proceedFine and by create(), which sends its QR
     * code.
     */
    private Fine fine;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fine_details;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // fromBundle throws IllegalArgumentException when the "fine" key is missing instead of
        // returning null, so an empty or absent bundle is caught here first and routed to the same
        // error dialog, which goes back when dismissed.
        if (getArguments() == null || getArguments().isEmpty()) {
            onError("Ошибка при открытии штрафа", dialogInterface -> onBackPressed());
            return;
        }

        fine = FineDetailsFragmentArgs.fromBundle(getArguments()).getFine();
        if (fine == null) {
            onError("Ошибка при открытии штрафа", dialogInterface -> onBackPressed());
            return;
        }

        proceedFine();
    }

    private void proceedFine() {
        // The UIN is appended only when it is non-empty; otherwise the header shows just the bare
        // label.
        if (!StringUtils.isEmpty(fine.getUIN()))
            tvFineUID.setText(String.format(Locale.getDefault(), "Штраф %s", fine.getUIN()));
        else tvFineUID.setText("Штраф");
        // An existing penalty gets a green check and the close and scan-again pair; otherwise it
        // gets a red alert and the four skip and create buttons. The two setters are always called
        // with opposite values, so only one group is visible.
        if (fine.getPenaltyExists()) {
            ivStatus.setImageResource(R.drawable.ic_fine_check);
            ivStatus.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
            tvFineStatus.setText(FINE_EXISTS_MESSAGE);

            setFineFoundButtonsVisible(true);
            setFineNotFoundButtonsVisible(false);
        }
        else {
            ivStatus.setImageResource(R.drawable.ic_alert);
            ivStatus.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            tvFineStatus.setText(FINE_NOT_EXISTS_MESSAGE);

            setFineFoundButtonsVisible(false);
            setFineNotFoundButtonsVisible(true);
        }

        // With no client name the row is set to GONE, so it takes no space in the layout.
        if (!StringUtils.isEmpty(fine.getClientName())) {
            tvFineClient.setText(fine.getClientName());
            tvFineClient.setVisibility(View.VISIBLE);
        } else tvFineClient.setVisibility(View.GONE);
    }

    /**
     * GONE rather than INVISIBLE lets the visible group's buttons take the freed space in the
     * layout.
     */
    private void setFineFoundButtonsVisible(boolean visible) {
        btnClose.setVisibility(visible ? View.VISIBLE : View.GONE);
        btnScanAgain.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setFineNotFoundButtonsVisible(boolean visible) {
        btnSkipAndClose.setVisibility(visible ? View.VISIBLE : View.GONE);
        btnSkipAndScanAgain.setVisibility(visible ? View.VISIBLE : View.GONE);
        btnCreateAndClose.setVisibility(visible ? View.VISIBLE : View.GONE);
        btnCreateAndScanAgain.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btnClose)
    void onCloseClick() {
        close();
    }

    @OnClick(R.id.btnScanAgain)
    void onScanAgainClick() {
        scanAgain();
    }

    /**
     * The skip variants do exactly what close and scan again do, without sending anything to the
     * server.
     */
    @OnClick(R.id.btnSkipAndClose)
    void onSkipAndCloseClick() {
        close();
    }

    @OnClick(R.id.btnSkipAndScanAgain)
    void onSkipAndScanAgainClick() {
        scanAgain();
    }

    @OnClick(R.id.btnCreateAndClose)
    void onCreateAndCloseClick() {
        showLoading();
        // The fragment is the lifecycle owner, so the result is delivered only while it is active.
        // On success the loader is left on because the screen is being left anyway.
        create().observe(this, success -> {
            if (success == null || !success) {
                Toast.makeText(getActivity(), "Неизвестная ошибка", Toast.LENGTH_SHORT).show();
                hideLoading();
                return;
            }

            close();
        });
    }

    @OnClick(R.id.btnCreateAndScanAgain)
    void onCreateAndScanAgainClick() {
        showLoading();
        create().observe(this, success -> {
            if (success == null || !success) {
                Toast.makeText(getActivity(), "Неизвестная ошибка", Toast.LENGTH_SHORT).show();
                hideLoading();
                return;
            }

            scanAgain();
        });
    }

    /**
     * Without a controller nothing happens. The destination check fires the workspace action only
     * while this screen is current; if navigation has already moved on, for example after a
     * repeated callback, the action is not defined at the new destination and navigate would fail.
     */
    private void close() {
        if (navController == null) return;
        if (navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.fineDetailsFragment) {
            navController.navigate(FineDetailsFragmentDirections.actionFineDetailsToWorkSpace());
        }
    }

    /**
     * Scanning again just returns to the previous destination through the same back handling.
     */
    private void scanAgain() {
        onBackPressed();
    }

    // Succeeds when the bar code is valid and the fine was created or already exists
    private LiveData<Boolean> create() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // The lambda's fine is the server response, not the field. For example, a valid bar code
        // with a null penaltyOID and penaltyExists false gives false. Each emission from the API
        // sets the result again.
        ApiMain.getInstance().createFineByQR(fine.getQrCode(), this).observe(this, fine ->
                liveData.setValue(fine != null && fine.getBarCodeValid() != null &&
                        fine.getBarCodeValid() && (fine.getPenaltyOID() != null ||
                        (fine.getPenaltyExists() != null && fine.getPenaltyExists()))));
        return liveData;
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // The base class handles back first. Otherwise this navigates up, and it returns false
        // when there is no controller or nothing to go up to.
        if (super.onBackPressed()) return true;
        return navController != null && navController.navigateUp();
    }

    @Override
    public void showLoading() {
        // pbLoader is set to null by the binding's unbind once the view is gone, so calls from
        // late async callbacks are ignored here.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }
}
