/*
 * Shows one employee's card inside a module screen. The employee id comes from the fragment
 * arguments, and the details are fetched through ApiMain. showEmployeeDetails then fills the
 * avatar, tag chips, phone list, department row, message button and info list. The fetched
 * EmployeeDetails is kept in a field that every click handler reads, so those handlers act only
 * after a successful load. Phone rows, info rows and the add-to-contact request call back into
 * this fragment through the listener interfaces it implements. Navigation to departments, schedule
 * and chat goes through the NavController only while its current destination is the employee
 * details screen.
 */
package app.major.studio.staff.screen.employees.details;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.EmployeeDetails;
import app.major.studio.models.EmployeePhone;
import app.major.studio.models.TitleValueClickableTag;
import app.major.studio.staff.R;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.base.ModuleFragment;
import app.major.studio.staff.support.GalleryDialogFragment;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.OnBackPressedListener;
import app.major.studio.utils.PhoneUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Детальная информация о сотруднике
 * Версия для отображения в модуле
 */

public class EmployeeDetailsFragmentModule extends ModuleFragment implements EmployeeInfoAdapter.OnInfoItemClickListener, EmployeePhonesAdapter.OnPhoneClickListener, SwipeRefreshLayout.OnRefreshListener, AddToContactListener {

    public static final String PATH = "employee/card";

    /**
     * Tag carried only by the e-mail info row; onInfoItemClick switches on it to open a mail app.
     */
    private static final String TAG_EMAIL = "email";
    /**
     * ButterKnife fills these fields from the view ids of the inflated layout; hideLoading checks
     * srlContent for null before touching it.
     */
    @BindView(R.id.srlContent) SwipeRefreshLayout srlContent;
    @BindView(R.id.nsvContent) NestedScrollView nsvContent;
    @BindView(R.id.chipGroupTags) ChipGroup chipGroupTags;
    @BindView(R.id.chipLocation) Chip chipLocation;
    @BindView(R.id.chipDepartment) Chip chipDepartment;
    @BindView(R.id.chipPosition) Chip chipPosition;
    @BindView(R.id.rvPhones) RecyclerView rvPhones;
    @BindView(R.id.ivAvatar) ImageView ivAvatar;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.rvInfo) RecyclerView rvInfo;
    @BindView(R.id.tvDepartment) TextView tvDepartment;
    @BindView(R.id.tvDepartmentLabel) TextView tvDepartmentLabel;
    @BindView(R.id.tvSchedule) TextView tvSchedule;
    @BindView(R.id.viewDepartmentDivider) View viewDepartmentDivider;
    @BindView(R.id.ivArrowDepartment) ImageView ivArrowDepartment;
    @BindView(R.id.viewDepartmentClickHandler) View viewDepartmentClickHandler;
    @BindView(R.id.llSchedule) LinearLayout llSchedule;
    @BindView(R.id.fabSchedule) FloatingActionButton fabSchedule;
    @BindView(R.id.tvMessage) TextView tvMessage;

    @BindView(R.id.fabMessage) FloatingActionButton fabMessage;
    @BindView(R.id.llMessage) LinearLayout llMessage;

    /**
     * Created once and kept across view recreation: initViews builds them only when null, and
     * onDestroyView detaches them from the RecyclerViews.
     */
    private EmployeeInfoAdapter infoAdapter;
    private EmployeePhonesAdapter phonesAdapter;

    /**
     * Read from the "employeeOid" argument and must be positive, otherwise the screen closes at
     * once.
     */
    private Long employeeOid;
    /**
     * Set from each response except a system-user one, so a null response clears the previous
     * employee and the click handlers stop acting.
     */
    private EmployeeDetails employee;
    /**
     * Becomes true only when Picasso's callback reports success; the avatar tap opens the gallery
     * only then.
     */
    private boolean avatarLoaded;
    /**
     * Keeps a strong reference to the Picasso Target used by onAddToContact; Picasso holds targets
     * weakly, so without this field it could be collected before the photo arrives.
     */
    private Target contactPhotoTarget;

    public EmployeeDetailsFragmentModule() {
        // Required empty public constructor
    }

    /**
     * Passes navController, loadingListener, onApiErrorListener and onBackPressedListener to
     * ModuleFragment, and the rest of this class reads them from there.
     */
    public EmployeeDetailsFragmentModule(NavController navController, LoadingListener loadingListener, OnApiErrorListener onApiErrorListener, OnBackPressedListener onBackPressedListener) {
        super(navController, loadingListener, onApiErrorListener, onBackPressedListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments there is no employee to load, so a toast is shown and back navigation
        // closes the screen before any view setup.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при открытии сотрудника", Toast.LENGTH_SHORT).show();
            onBackPressedListener.onBackPressed();
            return;
        }

        // getLong returns 0 for a missing key, so the <= 0 test also catches a bundle that holds
        // other keys but no id.
        employeeOid = getArguments().getLong("employeeOid");
        if (employeeOid <= 0) {
            Toast.makeText(getActivity(), "Ошибка при открытии сотрудника", Toast.LENGTH_SHORT).show();
            onBackPressedListener.onBackPressed();
            return;
        }

        // initViews has to run first because showEmployeeDetails pushes data into the adapters it
        // installs.
        initViews();
        loadEmployeeDetails();

    }

    @Override
    public void onDestroyView() {
        // Detaches the retained adapters so they do not stay attached to views that are being
        // destroyed; initViews reattaches them on the next view.
        rvPhones.setAdapter(null);
        rvInfo.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {

        if (phonesAdapter == null) {
            phonesAdapter = new EmployeePhonesAdapter(this);
            phonesAdapter.setHasStableIds(true);
        }
        rvPhones.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPhones.setHasFixedSize(true);
        rvPhones.setAdapter(phonesAdapter);

        if (infoAdapter == null) {
            infoAdapter = new EmployeeInfoAdapter(this);
            infoAdapter.setHasStableIds(true);
        }
        rvInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfo.setHasFixedSize(true);
        rvInfo.setAdapter(infoAdapter);

        // Registering this fragment as the refresh listener makes a pull call onRefresh, which
        // repeats loadEmployeeDetails.
        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);

    }

    /*
        Загрузка данных сотрудника
     */
    private void loadEmployeeDetails() {
        // loadingListener can be null when the no-argument constructor was used, hence the check.
        if (loadingListener != null) {
            loadingListener.showLoading();
        }
        // Each call, including each pull-to-refresh, registers a new observer bound to the view
        // lifecycle owner, and every emitted value goes to showEmployeeDetails.
        ApiMain.getInstance().getEmployeeDetails(employeeOid, onApiErrorListener).observe(getViewLifecycleOwner(), this::showEmployeeDetails);
    }

    /*
        Отображение данных сотрудника, полученных с сервера
     */
    private void showEmployeeDetails(EmployeeDetails employee) {

        // System users are rejected before the field is updated. getSystemUser is a Boolean, so
        // null counts as not a system user. Dismissing the dialog by any means navigates back.
        if (employee != null && employee.getSystemUser() != null && employee.getSystemUser()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("Ошибка")
                    .setMessage("Вы не можете просмотреть профиль системного пользователя")
                    .setPositiveButton("Ок", (di, i) -> di.dismiss())
                    .setOnDismissListener(di -> onBackPressedListener.onBackPressed())
                    .show();
            return;
        }
        this.employee = employee;

        // A null response, or a fragment that is not currently visible, is handled as a failure:
        // toast, then back navigation when a listener exists.
        if (employee == null || !isVisible()) {
            Toast.makeText(getActivity(), "Ошибка при открытии сотрудника", Toast.LENGTH_SHORT).show();
            if (onBackPressedListener != null) onBackPressedListener.onBackPressed();
            return;
        }

        // The avatar URL is Api.AVATAR_URL with the employee oid appended, the same URL
        // onAvatarClick and onAddToContact build. On error the placeholder is shown and
        // avatarLoaded stays false.
        String urlPhoto = Api.AVATAR_URL + employee.getOid();
        PicassoWithAuth.getInstance(getActivity())
                .load(urlPhoto)
                .fit()
                .centerCrop()
                .transform(new RoundedTransformation())
                .error(R.drawable.avatar_placeholder)
                .into(ivAvatar, new Callback() {
                    @Override
                    public void onSuccess() {
                        avatarLoaded = true;
                    }

                    @Override
                    public void onError(Exception e) {
                        avatarLoaded = false;
                    }
                });

        // The server's MiddleName holds the full name (the list reads it as Employee.name). When
        // it is empty, "-" is shown.
        tvName.setText(StringUtils.isEmpty(employee.getMiddleName()) ? "-" : employee.getMiddleName());

        // Each chip is shown only when its text is non-empty.
        if (!StringUtils.isEmpty(employee.getTerritoryShortName())) {
            chipLocation.setText(employee.getTerritoryShortName());
            chipLocation.setVisibility(View.VISIBLE);
        } else {
            chipLocation.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(employee.getDepartOidShortName())) {
            chipDepartment.setText(employee.getDepartOidShortName());
            chipDepartment.setVisibility(View.VISIBLE);
        } else {
            chipDepartment.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(employee.getPositionName())) {
            chipPosition.setText(employee.getPositionName());
            chipPosition.setVisibility(View.VISIBLE);
        } else {
            chipPosition.setVisibility(View.GONE);
        }

        // When all three chips are GONE, the whole group is hidden so no empty tag row remains.
        if (chipLocation.getVisibility() == View.GONE && chipDepartment.getVisibility() == View.GONE && chipPosition.getVisibility() == View.GONE) {
            chipGroupTags.setVisibility(View.GONE);
        } else {
            chipGroupTags.setVisibility(View.VISIBLE);
        }

        // Phones with empty numbers are removed in place from the employee's own list; after a
        // removal i steps back so the element shifted into slot i is checked too. Example: numbers
        // "", "", "123": i=0 removes, i becomes 0 again and removes, then "123" at index 0 is
        // kept. onAddToContact later sees this filtered list.
        if (employee.getPhones() != null && !employee.getPhones().isEmpty()) {
            for (int i = 0; i < employee.getPhones().size(); i++) {
                EmployeePhone ph = employee.getPhones().get(i);
                if (StringUtils.isEmpty(ph.getNumber())) {
                    employee.getPhones().remove(ph);
                    i--;
                }
            }
            phonesAdapter.setPhones(employee.getPhones());
            rvPhones.setVisibility(View.VISIBLE);
        } else {
            rvPhones.setVisibility(View.GONE);
        }

        // Chat needs a userId. Without one, both the row and the button are disabled and drawn in
        // lighter colours, and onMessageClick also re-checks it.
        if (employee.getUserId() != null) {
            llMessage.setEnabled(true);
            fabMessage.setEnabled(true);
            tvMessage.setTextColor(getResources().getColor(R.color.grayText));
            fabMessage.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        } else {
            llMessage.setEnabled(false);
            fabMessage.setEnabled(false);
            fabMessage.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.lightBlue)));
            tvMessage.setTextColor(getResources().getColor(R.color.grayLightText));
        }

        // The department name row shows whenever the short name is non-empty. The click area and
        // arrow are switched on only when a department oid exists as well.
        if (!StringUtils.isEmpty(employee.getDepartOidShortName())) {
            tvDepartment.setText(employee.getDepartOidShortName());
            tvDepartmentLabel.setVisibility(View.VISIBLE);
            viewDepartmentDivider.setVisibility(View.VISIBLE);
            tvDepartment.setVisibility(View.VISIBLE);
            if (employee.getDepartOid() != null) {
                viewDepartmentClickHandler.setVisibility(View.VISIBLE);
                ivArrowDepartment.setVisibility(View.VISIBLE);
            }
        } else {
            viewDepartmentClickHandler.setVisibility(View.GONE);
            tvDepartmentLabel.setVisibility(View.GONE);
            tvDepartment.setVisibility(View.GONE);
            ivArrowDepartment.setVisibility(View.GONE);
            viewDepartmentDivider.setVisibility(View.GONE);
        }

        // Rows are added in a fixed order (status, schedule, e-mail, birthday, tenure), and empty
        // values are skipped. Only the e-mail row gets a tag and the clickable flag.
        List<TitleValueClickableTag> info = new ArrayList<>();
        if (!StringUtils.isEmpty(employee.getStatus())) {
            info.add(new TitleValueClickableTag("Статус", employee.getStatus()));
        }
        if (!StringUtils.isEmpty(employee.getNearestSheduleInfo())) {
            info.add(new TitleValueClickableTag("График", employee.getNearestSheduleInfo()));
        }
        if (!StringUtils.isEmpty(employee.getEmail())) {
            info.add(new TitleValueClickableTag("E-mail", employee.getEmail(), TAG_EMAIL, true));
        }
        if (!StringUtils.isEmpty(employee.getBirthDate())) {
            info.add(new TitleValueClickableTag("День рождения", employee.getBirthDate()));
        }
        // A tenure of 0 shows "Меньше года". Otherwise the number is followed by DateUtils's year
        // word; for 3 the text is "3 " plus formatYearsString(3).
        Integer yearsWorked = employee.getYearsWorked();
        if (yearsWorked != null) {
            info.add(new TitleValueClickableTag("Стаж в компании", yearsWorked == 0 ? "Меньше года" : yearsWorked + " " + DateUtils.formatYearsString(yearsWorked)));
        }
        if (!info.isEmpty()) {
            infoAdapter.setInfo(info);
            rvInfo.setVisibility(View.VISIBLE);
        } else {
            rvInfo.setVisibility(View.GONE);
        }

        // Reached only after the details have been shown; both the host's loading indicator and
        // the pull-to-refresh spinner are cleared.
        if (loadingListener != null) {
            loadingListener.hideLoading();
        }
        hideLoading();
    }

    @OnClick(R.id.ivAvatar)
    void onAvatarClick() {
        // The gallery opens only after the avatar really loaded, so the error placeholder is never
        // opened full screen; it gets a one-item list with the avatar URL.
        if (avatarLoaded && employee != null) {
            ArrayList<String> photos = new ArrayList<>();
            photos.add(Api.AVATAR_URL + employee.getOid());
            GalleryDialogFragment slideshow = GalleryDialogFragment.newInstance(photos);
            slideshow.show(getChildFragmentManager(), "slideshow");
        }
    }

    @Override
    public void onCallClick(String phone) {
        // Phone row callbacks from EmployeePhonesAdapter: call and WhatsApp go through PhoneUtils,
        // SMS through an sms: URI.
        PhoneUtils.dialNumber(getActivity(), phone);
    }

    @Override
    public void onSmsClick(String phone) {
        // Uri.fromParts makes the number the scheme-specific part and encodes characters such as
        // "+" for the URI.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phone, null));
        startActivity(intent);
    }

    @Override
    public void onWhatsappClick(String phone) {
        PhoneUtils.openWhatsAppNumber(getActivity(), phone);
    }

    @OnClick(R.id.viewDepartmentClickHandler)
    void onDepartmentClick() {
        // Navigating only while the current destination is employeeDetailsFragment stops a quick
        // second tap from calling navigate after the first has already moved on, where the action
        // id would not resolve.
        if (employee != null && employee.getDepartOid() != null && navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.employeeDetailsFragment) {
            navController.navigate(EmployeeDetailsFragmentDirections.actionEmployeeDetailsToEmployees().setDepartmentOid(employee.getDepartOid()));
        }
    }

    /**
     * The button and the schedule row share onScheduleClick.
     */
    @OnClick(R.id.fabSchedule)
    void onFabScheduleClick() {
        onScheduleClick();
    }

    @OnClick(R.id.llSchedule)
    void onLLScheduleClick() {
        onScheduleClick();
    }

    /**
     * Needs a loaded employee, whose oid is passed to the schedule screen.
     */
    private void onScheduleClick() {
        if (employee != null && navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.employeeDetailsFragment) {
            EmployeeDetailsFragmentDirections.ActionEmployeeDetailsToSchedule action = EmployeeDetailsFragmentDirections.actionEmployeeDetailsToSchedule(employee.getOid());
            navController.navigate(action);
        }
    }

    @OnClick(R.id.fabMessage)
    void onFabMessageClick() {
        onMessageClick();
    }

    @OnClick(R.id.llMessage)
    void onLLMessageClick() {
        onMessageClick();
    }

    private void onMessageClick() {

        // Missing data or a missing controller gives a toast; a different current destination
        // returns silently instead.
        if (employee == null || employee.getUserId() == null || navController == null || navController.getCurrentDestination() == null) {
            Toast.makeText(getActivity(), "Невозможно написать сообщение данному пользователю", Toast.LENGTH_SHORT).show();
            return;
        }

        if (navController.getCurrentDestination().getId() != R.id.employeeDetailsFragment) {
            return;
        }

        // The chat action takes an int, so userId is narrowed with intValue.
        EmployeeDetailsFragmentDirections.ActionEmployeeDetailsToChatDetails action = EmployeeDetailsFragmentDirections.actionEmployeeDetailsToChatDetails(employee.getUserId().intValue());
        navController.navigate(action);
    }

    @Override
    public void onInfoItemClick(TitleValueClickableTag item) {
        // Untagged rows do nothing; getActivity is checked because the package manager lookup
        // needs an attached activity.
        if (StringUtils.isEmpty(item.getTag()) || getActivity() == null) {
            return;
        }
        switch (item.getTag()) {
            case TAG_EMAIL: {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:" + item.getValue()));
                // Starting the intent only when some app resolves it avoids an
                // ActivityNotFoundException on devices without a mail app.
                if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
                break;
            }
        }
    }

    @Override
    public void onAddToContact() {
        // Needs at least one phone, counted after showEmployeeDetails has dropped entries with
        // empty numbers.
        if (employee == null || employee.getPhones() == null || employee.getPhones().isEmpty()) {
            Toast.makeText(getActivity(), "Не найдено номеров телефонов для клиента", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.d("myLogs", "+++");

        // ACTION_INSERT_OR_EDIT lets the user pick a new or an existing contact, prefilled from
        // the extras below.
        final Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);

        // Name and surname are joined with a space; "A" and "B" give "A B", and an empty name with
        // surname "B" gives " B".
        StringBuilder fullName = new StringBuilder();
        if (StringUtils.isNotEmpty(employee.getName())) {
            fullName.append(employee.getName());
        }
        if (!StringUtils.isEmpty(employee.getSurname())) {
            fullName.append(" ");
            fullName.append(employee.getSurname());
        }
        intent.putExtra(ContactsContract.Intents.Insert.NAME, fullName.toString());
        if (StringUtils.isNotEmpty(employee.getDepartOidShortName())) {
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, employee.getDepartOidShortName());
        }
        if (StringUtils.isNotEmpty(employee.getPositionName())) {
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, employee.getPositionName());
        }
        if (StringUtils.isNotEmpty(employee.getEmail())) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, employee.getEmail());
        }

        // Each phone becomes a Phone data row typed as mobile. An extension is appended after a
        // comma, which dialers treat as a pause, so "123" with extension "45" becomes "123,45".
        final ArrayList<ContentValues> data = new ArrayList<>();
        for (EmployeePhone phone : employee.getPhones()) {
            String number = phone.getNumber();
            if (phone.getExtension() != null) {
                number = number + "," + phone.getExtension();
            }
            ContentValues row = new ContentValues();
            row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
            row.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            data.add(row);
        }
        // The DATA extra is set here and again in both Picasso callbacks, so the intent carries
        // the list whether or not a photo row is added.
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);

        // The contact editor is started only from a Picasso callback, after the avatar has either
        // arrived or failed, so the photo can be attached.
        String urlPhoto = Api.AVATAR_URL + employee.getOid();
        PicassoWithAuth.getInstance(getContext())
                .load(urlPhoto)
                .into(contactPhotoTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The bitmap is stored as JPEG bytes at quality 80 in a Photo data row,
                        // after the phone rows.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                        ContentValues row = new ContentValues();
                        row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
                        row.put(ContactsContract.CommonDataKinds.Photo.PHOTO, stream.toByteArray());
                        data.add(row);
                        try {
                            stream.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
                        startActivity(intent);
                        hideLoading();
                    }
                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        // On failure the contact editor opens with the phone rows and no photo.
                        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
                        startActivity(intent);
                    }
                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                });

    }

    /**
     * Left empty: SwipeRefreshLayout shows its own spinner when the user pulls, and the first load
     * uses loadingListener.
     */
    @Override
    public void showLoading() {

    }

    /**
     * A pull reruns the full load; showEmployeeDetails then calls hideLoading to stop the spinner.
     */
    @Override
    public void onRefresh() {
        loadEmployeeDetails();
    }

    @Override
    public void hideLoading() {
        // Returns quietly when the view fields are not bound.
        if (srlContent == null) return;
        srlContent.setRefreshing(false);
    }

    /**
     * Layout resource for this fragment, returned to ModuleFragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employee_details_module;
    }

}
