/*
 * Shows a map in a dialog where the user chooses a point and submits it to a PlacePickerListener.
 * Once the map is ready it either centres on a preset point, given to the two-argument constructor
 * or restored from saved state, or tries to locate the user. Dexter asks for fine location
 * permission, Play Services may ask the user to turn on GPS, and a one-shot GPS update then
 * selects the user's position. Map taps replace the point at any time.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.geo;

import android.Manifest;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.utils.OnBackPressedListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class PlacePickerDialogFragment extends DialogFragment implements OnBackPressedListener, OnMapReadyCallback {

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    public interface PlacePickerListener {
        void onPlaceSelected(LatLng place);
    }

    /**
     * Starts as null, meaning the user's location; the two-argument constructor replaces it.
     */
    private LatLng latLng;
    private GoogleMap map;
    private LocationManager locationManager;

    /**
     * Camera fallback for when no location is known or permission is denied; moveMapToDefaultCity
     * never makes it the selected point.
     */
    private static final LatLng latLngMoscow = new LatLng(55.753215, 37.622504);
    private static final int DEFAULT_ZOOM = 13;

    private PlacePickerListener listener;

    /**
     * Limits the GPS settings prompt to one attempt per fragment instance; later grants go
     * straight to the last-known-location branch.
     */
    private boolean gpsAsked = false;
    /**
     * Set just before the settings resolution dialog opens and consumed by onResume, which runs
     * once that dialog closes.
     */
    private boolean isWaitingForGpsSetting = false;

    public PlacePickerDialogFragment() {
    }

    /**
     * When the system recreates the fragment it uses the no-argument constructor, so the preset
     * point survives only through onSaveInstanceState and onCreate.
     */
    public PlacePickerDialogFragment(double lat, double lng) {
        this.latLng = new LatLng(lat,  lng);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        if (savedInstanceState != null) {
            latLng = savedInstanceState.getParcelable("latLng");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("latLng", latLng);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_place_picker, container, false);
        ButterKnife.bind(this, view);

        // Fetched here because the permission callback, enableRealTimePositioning and onResume all
        // use it, and none of them runs before the view exists.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        mapView = (MapView) view.findViewById(R.id.mapView);
        // MapView needs onCreate forwarded before getMapAsync; map stays null until onMapReady, so
        // nothing that touches map may run earlier.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;

        // Every tap replaces the chosen point, so the last tap before submit wins.
        map.setOnMapClickListener(point -> {
            latLng = point;
            updateMarker();
        });

        // With a point already known, the camera centres on it and updateMarker shows it;
        // otherwise the user's location is looked up.
        if (latLng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
            updateMarker();
        } else {
            setUserLocationPoint();
        }
    }

    private void updateMarker() {
        map.clear();
        map.addMarker(new MarkerOptions().position(latLng));
        btnSubmit.setEnabled(true);
    }

    private void setUserLocationPoint() {
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The settings prompt runs only when the GPS provider is off and the user
                        // has not been asked yet; in every other case the else branch centres on a
                        // known location and starts live positioning.
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !gpsAsked) {
                            gpsAsked = true;

                            if (getActivity() == null) return;

                            GoogleApiClient googleApiClient = new GoogleApiClient.Builder(getActivity())
                                .addApi(LocationServices.API).build();
                            googleApiClient.connect();
                            // This request only tells the settings check what to require: high
                            // accuracy, a 30 s interval and a 5 s fastest interval. The fix itself
                            // comes later from LocationManager.
                            LocationRequest locationRequest = LocationRequest.create()
                                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(30 * 1000).setFastestInterval(5 * 1000);
                            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                                .addLocationRequest(locationRequest).setAlwaysShow(true);

                            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                            // This branch never moves the camera or sets a point; only the user's
                            // answer to the resolution dialog, checked in onResume, leads on to
                            // positioning.
                            result.setResultCallback(result1 -> {
                                final Status status = result1.getStatus();
                                if (status == null) return;

                                if (getActivity() != null) {
                                    switch (status.getStatusCode()) {
                                        case LocationSettingsStatusCodes.SUCCESS:
                                            break;
                                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                            // The flag is set before the dialog launches so that
                                            // the following onResume sees it; the result itself
                                            // goes to the activity under request code 1, not to
                                            // this fragment.
                                            isWaitingForGpsSetting = true;
                                            try {
                                                status.startResolutionForResult(getActivity(), 1);
                                            } catch (IntentSender.SendIntentException ignored) {
                                            }
                                            break;
                                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                            break;
                                    }
                                }
                            });
                        } else {
                            // The last GPS fix only centres the camera; no marker is placed and
                            // latLng stays null until a live update arrives.
                            Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                        new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()),
                                        DEFAULT_ZOOM));
                            } else {
                                moveMapToDefaultCity();
                            }
                            enableRealTimePositioning();
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Without permission the map only centres on the fallback, and the user
                        // has to tap a point.
                        moveMapToDefaultCity();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void enableRealTimePositioning() {
        // A minimum time and distance of zero ask for the first fix as soon as possible, and the
        // listener removes itself on that fix, making this a one-shot update. The fix replaces
        // whatever point is selected at that moment, tapped or not.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                locationManager.removeUpdates(this);
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
                updateMarker();
            }

            // These callbacks are required by LocationListener; provider status changes are
            // ignored.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        });
    }

    private void moveMapToDefaultCity() {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngMoscow, DEFAULT_ZOOM));
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // Without a listener the click does nothing and the dialog stays open.
        if (listener != null) {
            listener.onPlaceSelected(latLng);
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        // After the settings dialog closes, live positioning starts only if GPS is now on; if the
        // user declined, the map stays where it is and waits for a tap.
        if (isWaitingForGpsSetting) {
            isWaitingForGpsSetting = false;
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                enableRealTimePositioning();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onPause() {
        // MapView is paused before the fragment's own pause, and in the same way it is destroyed
        // first in onDestroy.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    public void setListener(PlacePickerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the picker without calling the listener.
        dismiss();
        return true;
    }
}
