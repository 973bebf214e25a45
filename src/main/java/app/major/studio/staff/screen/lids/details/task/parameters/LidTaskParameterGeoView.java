/*
 * Shows a task parameter holding a coordinate pair as a text field, and keeps the parsed latitude
 * and longitude in two fields that every later step reads. initializeViews parses the stored or
 * pre-filled value into those fields, shows the display text and wires the clicks. While the field
 * is enabled, a click opens the place picker, whose onPlaceSelected callback overwrites both the
 * coordinates and the text. While it is disabled, a click lists the installed navigation apps, and
 * onNavigationAppSelected launches a route to the stored point. The getCodeValue methods turn the
 * same coordinates back into a "lat,lon" string, so the text shown and the value submitted can
 * differ.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.models.NavigationApp;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.geo.NavigatorsInstallerDialogFragment;
import app.major.studio.staff.screen.lids.details.task.parameters.geo.NavigatorsPickerDialogFragment;
import app.major.studio.staff.screen.lids.details.task.parameters.geo.PlacePickerDialogFragment;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Параметр типа Координаты
 *
 */
public class LidTaskParameterGeoView extends LidTaskParameterView
        implements
            NavigatorsPickerDialogFragment.OnNavigationAppSelectedListener,
            PlacePickerDialogFragment.PlacePickerListener {

    @BindView(R.id.tilText)
    TextInputLayout tilText;
    @BindView(R.id.etText)
    EditText etText;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.viewDivider)
    View viewDivider;

    /**
     * Both stay null until a value parses or a place is picked. Every consumer checks that both
     * are non-null, so a half-parsed pair (latitude set, longitude failed) counts as missing.
     */
    private Double latitude;
    private Double longitude;

    public LidTaskParameterGeoView(Context context,
                                   FragmentManager fragmentManager,
                                   LidTaskParameter parameter,
                                   LidDetailsClickListener listener,
                                   boolean enabledByDefault,
                                   boolean showIfRequired) {
        super(context, fragmentManager, parameter, listener, enabledByDefault, showIfRequired);
    }

    public LidTaskParameterGeoView(Context context,
                                   FragmentManager fragmentManager,
                                   LidTaskParameter parameter,
                                   LidDetailsClickListener listener,
                                   boolean enabledByDefault) {
        super(context, fragmentManager, parameter, listener, enabledByDefault);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_lid_task_parameter_geo;
    }

    @Override
    public void initializeViews() {
        // The hint is built only when the parameter has a name. A required field shown with
        // showIfRequired gets a "* " prefix, and only its first character (span 0 to 1) is
        // coloured red.
        if (!StringUtils.isEmpty(parameter.getName())) {
            boolean markRequired = showIfRequired && isRequired();
            Spannable spannableHint = new SpannableString((markRequired ? "* " : "") + parameter.getName());
            if (markRequired) {
                spannableHint.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, 0);
            }
            tilText.setHint(spannableHint);
        }

        String value = null;
        // A pre-filled value takes precedence over the saved value, and only the saved value is
        // trimmed.
        if (!StringUtils.isEmpty(parameter.getPreFilledValue())) {
            value = parameter.getPreFilledValue();
        } else if (parameter.getValue() != null && !StringUtils.isEmpty(parameter.getValue().getAsString())) {
            value = parameter.getValue().getAsString().trim();
        }

        if (!StringUtils.isEmpty(value)) {
            boolean parsed = false;
            // The first format is comma-separated once all spaces are removed: "55.75, 37.62"
            // becomes "55.75,37.62" and splits into 55.75 and 37.62. Any other part count leaves
            // parsed false.
            try {
                String tmp = value.replace(" ", "");
                String[] coords = tmp.split(",");
                if (coords.length == 2) {
                    latitude = Double.valueOf(coords[0]);
                    longitude = Double.valueOf(coords[1]);
                    parsed = true;
                }
            } catch (NumberFormatException ignored) { }

            // For example, "55,75 37,62" fails the first pass because removing spaces gives
            // "55,7537,62", which splits into three parts. Here it splits on the single space and
            // turns each decimal comma into a dot, giving 55.75 and 37.62. A failure here is
            // swallowed as well.
            if (!parsed) {
                // Координаты через пробел с запятой в качестве десятичного разделителя
                try {
                    String[] coords = value.split(" ");
                    if (coords.length == 2) {
                        latitude = Double.valueOf(coords[0].replace(",", "."));
                        longitude = Double.valueOf(coords[1].replace(",", "."));
                    }
                } catch (NumberFormatException ignored) { }
            }
        }

        // The text shows the display string, not the parsed numbers, so a field can show text
        // while its coordinates are null.
        if (!StringUtils.isEmpty(parameter.getValueViewAsString())) {
            etText.setText(parameter.getValueViewAsString());
        }

        // Editing is only possible while enabled. When disabled, a click navigates if coordinates
        // exist; otherwise a toast appears only when there is visible text, and an empty field
        // ignores the click.
        etText.setOnClickListener(v -> {
            if (enabled) {
                openPlacePicker();
            } else {
                if (latitude != null && longitude != null) {
                    openNavigation(context, fragmentManager);
                } else {
                    if (!StringUtils.isEmpty(etText.getText().toString())) {
                        Toast.makeText(context, "Не удалось получить координаты для указанного адреса", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // The icon forwards both click kinds to the text field, so tapping either behaves the
        // same.
        ivIcon.setOnClickListener(v -> etText.performClick());
        ivIcon.setOnLongClickListener(v -> etText.performLongClick());

        etText.setOnLongClickListener(v -> {
            // A long press copies the visible text, not the stored coordinates, and returns true
            // to consume the event.
            if (DeviceUtils.copyToClipboard(getContext(), etText.getText().toString().trim())) {
                Toast.makeText(getContext(), "Координаты скопированы", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), "Не удалось скопировать", Toast.LENGTH_SHORT).show();
            }

            return true;
        });
    }

    @Override
    public void showError(String errorMessage) {
        tilText.setError(errorMessage);
    }

    /**
     * Opens the map picker centred on the current point when both coordinates are known, and
     * otherwise at the picker's own default position. The result comes back through
     * onPlaceSelected.
     */
    private void openPlacePicker() {
        PlacePickerDialogFragment fragment;
        if (latitude != null && longitude != null) {
            fragment = new PlacePickerDialogFragment(latitude, longitude);
        } else {
            fragment = new PlacePickerDialogFragment();
        }

        fragment.setListener(this);
        fragment.show(fragmentManager, "placePicker");
    }

    /**
     * With no supported navigator installed, an installer dialog is shown instead of the picker.
     * If the context has no package manager, nothing happens.
     */
    private void openNavigation(Context context, FragmentManager fragmentManager) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }

        List<NavigationApp> navigationApps = getInstalledNavigationApps(packageManager);

        if (!navigationApps.isEmpty()) {
            NavigatorsPickerDialogFragment dialogFragment = new NavigatorsPickerDialogFragment();
            dialogFragment.setListener(this);
            dialogFragment.setNavigationApps(navigationApps);
            dialogFragment.show(fragmentManager, "NavigationApps");
        } else {
            NavigatorsInstallerDialogFragment dialogFragment = new NavigatorsInstallerDialogFragment();
            dialogFragment.show(fragmentManager, "NavigationApps");
        }
    }

    /**
     * Scans every installed package and keeps only the three known map and navigation packages.
     * Each is mapped to a tag that onNavigationAppSelected switches on, plus its label and icon
     * for the picker, in the package manager's order.
     */
    private List<NavigationApp> getInstalledNavigationApps(PackageManager packageManager) {
        List<NavigationApp> result = new ArrayList<>();

        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        for (int i = 0; i < installedPackages.size(); i++) {
            PackageInfo packageInfo = installedPackages.get(i);
            if (packageInfo != null && packageInfo.applicationInfo != null && !StringUtils.isEmpty(packageInfo.applicationInfo.packageName)) {
                switch (packageInfo.applicationInfo.packageName) {
                    case "ru.yandex.yandexnavi":
                        result.add(new NavigationApp(
                                "TAG_YANDEX_NAV",
                                packageInfo.applicationInfo.loadLabel(packageManager).toString(),
                                packageInfo.applicationInfo.loadIcon(packageManager)));
                        break;
                    case "ru.yandex.yandexmaps":
                        result.add(new NavigationApp(
                                "TAG_YANDEX_MAPS",
                                packageInfo.applicationInfo.loadLabel(packageManager).toString(),
                                packageInfo.applicationInfo.loadIcon(packageManager)));
                        break;
                    case "com.google.android.apps.maps":
                        result.add(new NavigationApp(
                                "TAG_GOOGLE_MAPS",
                                packageInfo.applicationInfo.loadLabel(packageManager).toString(),
                                packageInfo.applicationInfo.loadIcon(packageManager)));
                        break;
                }
            }
        }

        return result;
    }

    @Override
    public void onNavigationAppSelected(NavigationApp navigationApp) {
        // Each tag builds a route URI to the stored point, pins the intent to the matching package
        // and starts it only if that package resolves it; otherwise a toast is shown. %s formats
        // the Doubles with Double.toString, so the separator is a dot. An unknown tag does
        // nothing.
        switch (navigationApp.getTag()) {
            case "TAG_YANDEX_NAV":
                Uri yandexNavigatorUri = Uri.parse(String.format("yandexnavi://build_route_on_map?lat_to=%s&lon_to=%s", latitude, longitude));
                Intent yandexNavigatorIntent = new Intent(Intent.ACTION_VIEW, yandexNavigatorUri);
                yandexNavigatorIntent.setPackage("ru.yandex.yandexnavi");
                if (yandexNavigatorIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(yandexNavigatorIntent);
                } else {
                    Toast.makeText(context, "Не найдено подходящее приложения для запуска", Toast.LENGTH_SHORT).show();
                }
                break;
            case "TAG_YANDEX_MAPS":
                Uri yandexMapUri = Uri.parse(String.format("yandexmaps://maps.yandex.ru/?rtext=%s,%s", latitude, longitude));
                Intent yandexMapIntent = new Intent(Intent.ACTION_VIEW, yandexMapUri);
                yandexMapIntent.setPackage("ru.yandex.yandexmaps");
                if (yandexMapIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(yandexMapIntent);
                } else {
                    Toast.makeText(context, "Не найдено подходящее приложения для запуска", Toast.LENGTH_SHORT).show();
                }
                break;
            case "TAG_GOOGLE_MAPS":
                Uri googleMapUri = Uri.parse(String.format("google.navigation:q=%s,%s", latitude, longitude));
                Intent googleMapIntent = new Intent(Intent.ACTION_VIEW, googleMapUri);
                googleMapIntent.setPackage("com.google.android.apps.maps");
                if (googleMapIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(googleMapIntent);
                } else {
                    Toast.makeText(context, "Не найдено подходящее приложения для запуска", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // An enabled but non-editable field keeps its current focusability. A disabled field
        // becomes non-focusable, and an enabled editable one becomes focusable.
        if (enabled && !editable) {
            return;
        }
        etText.setFocusable(enabled);
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is judged by the visible text, so a field with text but unparsed coordinates
        // is not empty, yet it submits a null value.
        return etText.getText() == null || StringUtils.isEmpty(etText.getText().toString());
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // Read-only parameters give null when only editable ones are wanted. Coordinates are
        // joined with Double.toString and no space: 55.7558 and 37.6173 give "55.7558,37.6173",
        // which the first parse format in initializeViews reads back.
        if (onlyEditable && !editable) {
            return null;
        }
        String value = null;
        if (latitude != null && longitude != null) {
            value = latitude + "," + longitude;
        }
        return new LidTaskCodeValue(parameter.getId(), code, value);
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }
        String value = null;
        if (latitude != null && longitude != null) {
            value = latitude + "," + longitude;
        }
        // Carries both the coordinate string and the visible text, which may differ.
        return new DynamicFieldCodeValueView(code, value, etText.getText() == null ? null : etText.getText().toString());
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        if (onlyEditable && !editable) {
            return null;
        }
        String value = null;
        if (latitude != null && longitude != null) {
            value = latitude + "," + longitude;
        }
        // Follows the same null and formatting rules as getCodeValue, but is keyed by code and
        // name instead of the parameter id.
        return new LidTaskCodeValue(code, value, name, value);
    }

    @Override
    public void onPlaceSelected(LatLng latLng) {
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        // Locale.US fixes a dot separator and six decimals, so 55.7558 and 37.6173 show as
        // "55.755800,37.617300". The stored doubles keep their full precision.
        etText.setText(String.format(Locale.US, "%.6f,%.6f", latitude, longitude));
    }

    @Override
    public void hideDivider() {
        super.hideDivider();
        viewDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void installIds(SparseArray<Integer> customIds) {
        super.installIds(customIds);
        // Passes the text field and its layout to setupId with the same id map, after the base
        // class has handled its own views.
        setupId(etText, customIds);
        setupId(tilText, customIds);
    }
}
