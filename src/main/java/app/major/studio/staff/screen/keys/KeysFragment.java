/*
 * Shows the user's keys in a swipe-to-refresh list and lets them add a key by scanning a barcode
 * or typing a VIN. Keys load through ApiMain as observable data tied to the view's lifecycle, and
 * showKeys switches between the list and an empty-state label. The add flow runs from the floating
 * button to an options dialog. From there either a camera-gated scanner or a VIN dialog reaches
 * onVinEntered, which rejects VINs already listed and fetches key details. showAcceptKeysDialog
 * then stores carOid, and onKeysAccepted sends that OID and reloads the list, with showLoading and
 * hideLoading bracketing each request.
 */
package app.major.studio.staff.screen.keys;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.Key;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * The fragment is its own listener for pull-to-refresh, adapter clicks, the VIN dialog and the
 * accept dialog, which is why each dialog is handed `this` before it is shown.
 */
public class KeysFragment extends RecentTabsFragment implements SwipeRefreshLayout.OnRefreshListener,
        KeysAdapter.OnKeyClickListener, KeysEnterVINDialogFragment.VinEnteredListener,
        AcceptKeysDialogFragment.OnKeysAcceptedListener {

    // region Constants
    public static final String PATH = "siokey/readforuser";
    // endregion

    // region Variables
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;
    @BindView(R.id.rvKeys)
    RecyclerView rvKeys;
    @BindView(R.id.tvNoKeys)
    TextView tvNoKeys;
    @BindView(R.id.fabAddKey)
    FloatingActionButton fabAddKey;

    /**
     * Kept as a field so it outlives the view: initViews builds it only when it is still null, so
     * a rebuilt view reuses the same adapter and its items.
     */
    private KeysAdapter adapter;
    /**
     * Car OID from the last key shown in the accept dialog, sent by onKeysAccepted. It is null
     * when that key has no car, or before any key is found.
     */
    private Long carOid = null;
    // endregion

    // region System
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_keys;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadKeys();
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it keeping a link to the
        // RecyclerView that is being destroyed.
        rvKeys.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);

        // Stable ids are turned on only at creation, before the adapter is first attached, because
        // RecyclerView rejects that change once an adapter has observers.
        if (adapter == null) {
            adapter = new KeysAdapter(this);
            adapter.setHasStableIds(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvKeys.setLayoutManager(layoutManager);
        rvKeys.setHasFixedSize(true);
        rvKeys.setAdapter(adapter);

        rvKeys.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hiding recent tabs waits for an actual finger drag, not a fling or a
                // programmatic scroll, and only while the fragment is attached and visible.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (getActivity() != null && isVisible()) {
                        hideRecentTabs();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list moved toward its end, so the button hides; zero or
                // negative dy shows it again, and the activity moves its navigation bar by the
                // same dy.
                if (getActivity() instanceof RootActivity && fabAddKey != null) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                    if (dy > 0) {
                        fabAddKey.hide();
                    } else {
                        fabAddKey.show();
                    }
                }
            }
        });
    }

    private void loadKeys() {
        showLoading();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, which
        // matters because showKeys touches bound views.
        ApiMain.getInstance().getKeys(this).observe(getViewLifecycleOwner(), this::showKeys);
    }

    private void showKeys(List<Key> keys) {
        // Updates that arrive while the fragment is hidden are dropped; a null or empty list shows
        // the empty label instead of the list.
        if (!isVisible()) return;
        if (keys == null || keys.isEmpty()) {
            rvKeys.setVisibility(View.GONE);
            tvNoKeys.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }
        // Both branches end in hideLoading, which also stops the pull-to-refresh spinner started
        // by onRefresh.
        adapter.setKeys(keys);
        tvNoKeys.setVisibility(View.GONE);
        rvKeys.setVisibility(View.VISIBLE);
        hideLoading();
    }

    @OnClick(R.id.fabAddKey)
    void onAddKeyClick() {
        AddKeyOptionsDialogFragment fragment = AddKeyOptionsDialogFragment.newInstance();
        fragment.setOnAddKeyOptionSelectedListener(new AddKeyOptionsDialogFragment.OnAddKeyOptionSelectedListener() {
            @Override
            public void onScanBarcode() {
                scanCode();
            }

            @Override
            public void onEnterVin() {
                // The VIN dialog reports back to this fragment's onVinEntered, the same entry
                // point the scanner uses.
                KeysEnterVINDialogFragment vinDialog = KeysEnterVINDialogFragment.newInstance();
                vinDialog.setVinEnteredListener(KeysFragment.this);
                vinDialog.show(getChildFragmentManager(), "enter_vin");
            }
        });
        fragment.show(getChildFragmentManager(), "add_key");
    }

    private void scanCode() {
        // The scanner starts only once camera permission is granted; when a rationale is due the
        // request simply continues to the system prompt, and a denial leaves the screen unchanged.
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // forSupportFragment routes the scan result to this fragment's
                        // onActivityResult rather than to the activity.
                        IntentIntegrator.forSupportFragment(KeysFragment.this)
                                .setBeepEnabled(false)
                                .initiateScan();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }
    // endregion

    // region Callbacks
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult yields null for results that did not come from the scanner, and null
        // contents mean the scan was cancelled; only a real scan reaches onVinEntered.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                onVinEntered(result.getContents());
            }
        }
    }

    @Override
    public void onVinEntered(String vin) {
        // region Stubs
        if (StringUtils.isEmpty(vin)) {
            hideLoading();
            onError("Пустой VIN");
            return;
        }
        showLoading();
        // endregion

        String vinPrepared = vin.replaceFirst("#MjVin\\*", "");
        // Если уже был добавлен, так и сообщить
        for (Key key : adapter.getItems()) {
            if (key.getCar() != null && !StringUtils.isEmpty(key.getCar().getVin())) {
                if (vinPrepared.equals(key.getCar().getVin())) {
                    Toast.makeText(getActivity(), "Ключ уже был добавлен ранее", Toast.LENGTH_SHORT).show();
                    hideLoading();
                    return;
                }
            }
        }

        // The lambda captures the prepared VIN so a not-found error can show exactly what was
        // searched.
        ApiMain.getInstance().getKeyDetails(vinPrepared, this)
                .observe(getViewLifecycleOwner(), key -> showAcceptKeysDialog(vinPrepared, key));
    }

    private void showAcceptKeysDialog(String enteredVin, Key key) {
        // A null key means the lookup found nothing; the error message puts the searched VIN on a
        // second line.
        if (key == null) {
            hideLoading();
            onError(String.format("VIN не найден\n%s", enteredVin));
            return;
        }

        String carVin = null;
        String carBrand = null;
        String carModel = null;
        String carColor = null;
        String carLastRegNo = null;
        String employeeOid = null;
        String employeeName = null;

        // Reset first so a key without a car cannot reuse the previous car's OID; onKeysAccepted
        // then reports the missing OID instead.
        carOid = null;
        if (key.getCar() != null) {
            carOid = key.getCar().getOid();
            carVin = key.getCar().getVin();
            if (key.getCar().getBrand() != null) carBrand = key.getCar().getBrand().getName();
            if (key.getCar().getModel() != null) carModel = key.getCar().getModel().getName();
            if (key.getCar().getColor() != null) carColor = key.getCar().getColor().getName();
            carLastRegNo = key.getCar().getLastRegNo();
        }
        if (key.getEmployee() != null) {
            if (key.getEmployee().getEmployeeOid() != null) {
                // The OID is passed to the dialog as text, and onEmployeeClick parses it back to a
                // long.
                employeeOid = String.valueOf(key.getEmployee().getEmployeeOid());
            }
            employeeName = key.getEmployee().getName();
        }

        AcceptKeysDialogFragment fragment = AcceptKeysDialogFragment.newInstance(carVin, carBrand, carModel, carColor,
                carLastRegNo, employeeOid, employeeName);
        fragment.setOnKeysAcceptedListener(this);
        fragment.show(getChildFragmentManager(), "accept_keys");
        // The loader is hidden only after the dialog is shown; accepting in it calls
        // onKeysAccepted.
        hideLoading();
    }

    @Override
    public void onKeysAccepted() {
        // carOid is whatever the most recent showAcceptKeysDialog stored.
        if (carOid == null) {
            onError("Пустой OID автомобиля");
            return;
        }
        showLoading();
        // On a response the user sees a confirmation, and the list reloads so the accepted key
        // appears.
        ApiMain.getInstance().acceptKeys(carOid, this).observe(getViewLifecycleOwner(), emptyResponse -> {
            Toast.makeText(getActivity(), "Ключи приняты", Toast.LENGTH_LONG).show();
            loadKeys();
        });
    }

    @Override
    public void onKeyClick(Key key) {

    }

    @Override
    public void onEmployeeClick(String employeeOid) {
        // Text is trimmed before parsing, so " 42 " gives 42, while "abc" throws
        // NumberFormatException and the tap is ignored.
        if (StringUtils.isEmpty(employeeOid)) return;
        try {
            long employeeOidLong = Long.parseLong(employeeOid.trim());
            // Navigation runs only while the current destination is still the keys screen, so a
            // second quick tap after navigation has begun does not fire the action from another
            // destination.
            if (navController != null && navController.getCurrentDestination() != null
                    && navController.getCurrentDestination().getId() == R.id.keysFragment) {
                navController.navigate(KeysFragmentDirections.actionKeysToEmployeeDetails(employeeOidLong));
            }
        } catch (NumberFormatException ignore) {
            // Если OID - не число, то игнорируем нажатие на такого сотрудника
        }
    }

    @Override
    public void onRefresh() {
        loadKeys();
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        // Tapping the toolbar scrolls the list back to the first item.
        if (rvKeys != null) rvKeys.smoothScrollToPosition(0);
    }

    @Override
    public boolean onBackPressed() {
        // The base class gets the first chance to consume Back; otherwise navigation goes up, and
        // false is returned only when there is no controller.
        if (super.onBackPressed()) return true;
        if (navController != null) return navController.navigateUp();
        return false;
    }
    // endregion

    // region Helper methods (Loading)
    @Override
    public void showLoading() {
        // The null check covers calls that arrive after unbind has cleared the views.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
        // pbLoader and srlContent are cleared together by the binding's unbind, so the pbLoader
        // check also covers srlContent.
        srlContent.setRefreshing(false);
    }
    // endregion

}
