/*
 * Shows the basic settings screen. initViews loads every switch and the dropdown from
 * UserRepository and writes each change back. Some switches do more than store a flag: the lids
 * and employment switches fetch data through ApiMain and then show or remove an ongoing
 * notification, the two geo switches ask for location permission with Dexter and uncheck
 * themselves on denial, and dark mode is applied at once. The courier geo path runs from its
 * switch through the permission check to startCourierGeoService, which may prompt to turn GPS on
 * and then starts CourierGeoService in the foreground.
 */
package app.major.studio.staff.screen.settings.basic_settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.major.studio.api.ApiMain;
import app.major.studio.staff.CourierGeoService;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.push.OngoingNotificationManager;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BasicSettingsFragment extends BaseFragment {

    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.svContent) ScrollView svContent;
    @BindView(R.id.switchHideLidButtons) SwitchMaterial switchHideLidButtons;
    @BindView(R.id.switchLidsNotification) SwitchMaterial switchLidsNotification;
    @BindView(R.id.switchLidsGeo) SwitchMaterial switchLidsGeo;
    @BindView(R.id.switchCourierGeo) SwitchMaterial switchCourierGeo;
    @BindView(R.id.switchPreviewCache) SwitchMaterial switchPreviewCache;
    @BindView(R.id.switchHideAllPushes) SwitchMaterial switchHideAllPushes;
    @BindView(R.id.switchDarkMode) SwitchMaterial switchDarkMode;
    @BindView(R.id.switchDefaultHtmlFont) SwitchMaterial switchDefaultHtmlFont;
    @BindView(R.id.dropdownLidFilesSpanCount) DropdownView<Integer> dropdownLidFilesSpanCount;
    @BindView(R.id.switchEmploymentNotification) SwitchMaterial switchEmploymentNotification;

    /**
     * Obtained once in onCreate and read only by startCourierGeoService to test whether the GPS
     * provider is enabled.
     */
    private LocationManager locationManager;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound here, including toolbar and ivBack, because the
        // binding treats each view as required.
        return R.layout.fragment_basic_settings;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound by the time onViewCreated runs, so initViews can touch the switches
        // directly.
        initViews();
    }

    private void initViews() {
        // Each switch is set before its listener is attached; reversing that order would push the
        // saved value through the listener, for example fetching lids again or asking for
        // permission again.
        switchHideLidButtons.setChecked(UserRepository.getSettingsHideLidButtons());
        switchHideLidButtons.setOnCheckedChangeListener((compoundButton, isChecked) -> UserRepository.setSettingsHideLidButtons(isChecked));

        switchLidsNotification.setChecked(UserRepository.getSettingsLidsNotification());
        switchLidsNotification.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Turning on fetches the lids list; the notification is shown only for a non-empty
            // list, e.g. 3 lids give a notification with count 3, while a null or empty reply
            // removes it.
            if (isChecked) {
                showLoading();
                ApiMain.getInstance().getLids(this).observe(getViewLifecycleOwner(), lidsResponse -> {
                    // The switch is read again because the reply comes later and the user may have
                    // turned it off in between; then the notification is removed instead of shown.
                    if (switchLidsNotification.isChecked() && lidsResponse != null && lidsResponse.getLids() != null && !lidsResponse.getLids().isEmpty()) {
                        OngoingNotificationManager.getInstance().onEnableLidsNotification(getActivity(), lidsResponse.getLids().size());
                    } else {
                        OngoingNotificationManager.getInstance().onDisableLidsNotification(getActivity());
                    }
                    hideLoading();
                });
            } else {
                OngoingNotificationManager.getInstance().onDisableLidsNotification(getActivity());
            }
            // The flag is stored straight away, before any reply, so the stored value follows the
            // switch whatever the request returns.
            UserRepository.setSettingsLidsNotification(isChecked);
        });

        switchEmploymentNotification.setChecked(UserRepository.getSettingsEmploymentNotification());
        switchEmploymentNotification.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                showLoading();
                // Unlike the lids path, the reply is not checked against the current switch state:
                // a non-null employment shows the notification and null removes it.
                ApiMain.getInstance().getCurrentEmployment(this).observe(getViewLifecycleOwner(), employment -> {
                    if (employment != null) {
                        OngoingNotificationManager.getInstance().onEnableEmploymentNotification(getActivity(), employment);
                    } else {
                        OngoingNotificationManager.getInstance().onDisableEmploymentNotification(getActivity());
                    }
                    hideLoading();
                });
            } else {
                OngoingNotificationManager.getInstance().onDisableEmploymentNotification(getActivity());
            }
            UserRepository.setSettingsEmploymentNotification(isChecked);
        });

        // The stored courier geo flag is cleared if fine location permission is no longer granted,
        // so the switch cannot start checked without that permission.
        UserRepository.setSettingsCourierGeo(UserRepository.getSettingsCourierGeo() && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        switchCourierGeo.setChecked(UserRepository.getSettingsCourierGeo());
        switchCourierGeo.setOnCheckedChangeListener((compoundButton, isChecked) -> onCourierGeoSwitchChecked(isChecked));

        UserRepository.setSettingsPreviewCache(UserRepository.getSettingsPreviewCache());
        switchPreviewCache.setChecked(UserRepository.getSettingsPreviewCache());
        switchPreviewCache.setOnCheckedChangeListener((compoundButton, isChecked) -> UserRepository.setSettingsPreviewCache(isChecked));

        // Same permission check as for courier geo, applied to the lids geo flag.
        UserRepository.setSettingsLidsGeo(UserRepository.getSettingsLidsGeo() && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        switchLidsGeo.setChecked(UserRepository.getSettingsLidsGeo());
        switchLidsGeo.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Turning off needs no permission, so false is stored at once.
            if (!isChecked) {
                UserRepository.setSettingsLidsGeo(false);
                return;
            }

            // Turning on first shows an explanation dialog; cancelling it or pressing the negative
            // button unchecks the switch, which runs this listener again with false and stores
            // false.
            new AlertDialog.Builder(getActivity())
                    .setTitle(switchLidsGeo.getText())
                    .setMessage("Данный режим будет отслеживать ваши геоданные и отправлять их на сервера Contoso Labs.\n" +
                            "Рекомендуем включить опцию GPS в настройках смартфона для более точного определения координат.")
                    .setOnCancelListener(dialog -> switchLidsGeo.setChecked(false))
                    .setNegativeButton("Отмена", (dialog, which) -> {
                        switchLidsGeo.setChecked(false);
                        dialog.dismiss();
                    })
                    .setPositiveButton("Включить", (dialog, which) -> {
                        // Only the positive button requests fine location, and true is stored only
                        // after it is granted, so until then the switch is checked while the
                        // stored flag stays false.
                        Dexter.withContext(getActivity())
                                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                                .withListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        UserRepository.setSettingsLidsGeo(true);
                                    }

                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {
                                        Toast.makeText(getContext(), "Для работы этой функции необходим доступ к метоположению", Toast.LENGTH_LONG).show();
                                        // Unchecking runs the listener again with false, which
                                        // stores false.
                                        switchLidsGeo.setChecked(false);
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                        // No rationale of its own is shown; the system request
                                        // simply goes ahead.
                                        token.continuePermissionRequest();
                                    }
                                }).check();
                        dialog.dismiss();
                    })
                    .show()
                    .getWindow()
                    .setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        });

        switchHideAllPushes.setChecked(UserRepository.getSettingsHideAllPushes());
        switchHideAllPushes.setOnCheckedChangeListener((compoundButton, isChecked) -> UserRepository.setSettingsHideAllPushes(isChecked));

        switchDarkMode.setChecked(UserRepository.getSettingsDarkMode());
        switchDarkMode.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            UserRepository.setSettingsDarkMode(isChecked);
            // The night mode is applied for the whole app immediately, not only saved for the next
            // start.
            if (isChecked == true) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        });

        switchDefaultHtmlFont.setChecked(UserRepository.getSettingsDefaultHtmlFont());
        switchDefaultHtmlFont.setOnCheckedChangeListener((compoundButton, isChecked) -> UserRepository.setSettingsDefaultHtmlFont(isChecked));

        // The dropdown offers ids 0 to 4: 0 means the files are not shown, and 1 to 4 give how
        // many appear per row, e.g. id 3 is labelled as three in a row.
        Integer currentFilesSpanCount = UserRepository.getSettingsLidFilesSpanCount();
        List<DropdownView.DropdownItem<Integer>> items = new ArrayList<>();
        items.add(new DropdownView.DropdownItem<>(0, "Не показывать"));
        for (int i = 1; i <= 4; i++) {
            items.add(new DropdownView.DropdownItem<>(i, String.format("%s в ряд", i)));
        }
        dropdownLidFilesSpanCount.setItems(items);
        // The saved value is selected before the listener is attached, so restoring it does not
        // write it back.
        dropdownLidFilesSpanCount.selectItemById(currentFilesSpanCount);
        dropdownLidFilesSpanCount.setOnItemSelectedListener((item, pos) -> UserRepository.setSettingsLidFilesSpanCount(item.getId()));
    }

    /**
     * Turning off stores false and sends CourierGeoService.CLOSE_FILTER_ACTION. Turning on
     * requests fine and coarse location; only when both are granted is true stored and the service
     * started, otherwise a toast appears and the switch is unchecked, which calls this method
     * again with false.
     */
    private void onCourierGeoSwitchChecked(boolean checked) {
        if (!checked) {
            UserRepository.setSettingsCourierGeo(false);

            getActivity().sendBroadcast(new Intent(CourierGeoService.CLOSE_FILTER_ACTION));
            return;
        }
        Dexter.withContext(getActivity())
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    UserRepository.setSettingsCourierGeo(true);
                    startCourierGeoService();
                } else {
                    Toast.makeText(getContext(), "Для работы этой функции необходим доступ к местоположению", Toast.LENGTH_LONG).show();
                    switchCourierGeo.setChecked(false);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    private void startCourierGeoService() {
        // Stops if the flag was cleared in the meantime or the fragment has no context, since the
        // service start below needs one.
        if (!UserRepository.getSettingsCourierGeo() || getContext() == null) return;

        // GPS is off: ask the user to turn it on via the location settings dialog
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (getActivity() == null) return;

            // A client is built just for this one settings check and disconnected in its callback.
            GoogleApiClient googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // 360 * 1000 ms is 360000 ms, six minutes, used as both the normal and the fastest
            // interval of the request being checked.
            locationRequest.setInterval(360 * 1000);
            locationRequest.setFastestInterval(360 * 1000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(settingsResult -> {
                googleApiClient.disconnect();
                final Status status = settingsResult.getStatus();
                // Only RESOLUTION_REQUIRED opens the system prompt, with request code 1; a failed
                // send is ignored and any other status does nothing.
                if (status != null && getActivity() != null && status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        status.startResolutionForResult(getActivity(), 1);
                    } catch (IntentSender.SendIntentException e) { }
                }
            });
        }

        // This runs without waiting for the GPS check above, which completes asynchronously, so
        // the service is started whether GPS is on or not.
        ContextCompat.startForegroundService(getContext(), new Intent(getContext(), CourierGeoService.class));
    }

    @Override
    public void showLoading() {
        // Skips the call once the views have been unbound.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        // Tapping the toolbar scrolls the settings back to the top when the view is still bound.
        if (svContent != null) {
            svContent.smoothScrollTo(0, 0);
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no navController or nothing to navigate up to; onBackClick
        // ignores the result.
        return navController != null && navController.navigateUp();
    }

}
