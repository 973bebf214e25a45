/*
 * Shows the signed-in employee's own profile in a pull-to-refresh screen and lets them replace
 * their avatar. Loading fetches the profile from ApiMain and binds it into chips, a phone list,
 * department rows and an info list; the same fetch runs again on refresh and after an avatar
 * upload. The avatar flow starts in a chooser dialog, goes through the gallery or the camera into
 * a 1:1 oval crop, and then uploads the image. After the upload, the updateAvatarOnly flag makes
 * the next bind refresh only the picture. UserRepository is filled with the user's name and oid on
 * each full bind, and the upload reads that oid back.
 */
package app.major.studio.staff.screen.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.EmployeePhone;
import app.major.studio.models.Profile;
import app.major.studio.models.TitleValueClickableTag;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.base.ModuleFragment;
import app.major.studio.staff.screen.employees.details.EmployeeInfoAdapter;
import app.major.studio.staff.screen.employees.details.EmployeePhonesAdapter;
import app.major.studio.staff.screen.files.add_file.AddFileDialogFragment;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.FileUtils;
import app.major.studio.utils.OnBackPressedListener;
import app.major.studio.utils.PhoneUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.squareup.picasso.MemoryPolicy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProfileInfoFragment extends ModuleFragment
        implements EmployeeInfoAdapter.OnInfoItemClickListener, EmployeePhonesAdapter.OnPhoneClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tag put on the e-mail row of the info list; onInfoItemClick matches the same constant to
     * decide that the row opens a mail app.
     */
    private static final String TAG_EMAIL = "email";
    /**
     * Request code passed to startActivityForResult for the camera and checked again in
     * onActivityResult, so the two must stay equal.
     */
    private static final int REQUEST_CODE_CAMERA = 2007;

    @BindView(R.id.chipLocation)
    Chip chipLocation;
    @BindView(R.id.chipPosition)
    Chip chipPosition;
    @BindView(R.id.chipDepartment)
    Chip chipDepartment;
    @BindView(R.id.chipGroupTags)
    ChipGroup chipGroupTags;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvDepartmentLabel)
    TextView tvDepartmentLabel;
    @BindView(R.id.viewDepartmentDivider)
    View viewDepartmentDivider;
    @BindView(R.id.viewDepartmentClickHandler)
    View viewDepartmentClickHandler;
    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.rvPhones)
    RecyclerView rvPhones;
    @BindView(R.id.rvInfo)
    RecyclerView rvInfo;
    @BindView(R.id.fabMessage)
    FloatingActionButton fabMessage;
    @BindView(R.id.fabSchedule)
    FloatingActionButton fabSchedule;
    @BindView(R.id.ivArrowDepartment)
    ImageView ivArrowDepartment;
    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;
    @BindView(R.id.viewButtonsDivider)
    View viewButtonsDivider;
    @BindView(R.id.llMessage)
    LinearLayout llMessage;
    @BindView(R.id.llSchedule)
    LinearLayout llSchedule;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvSchedule)
    TextView tvSchedule;

    /**
     * Adapters are kept in fields across view recreation: initViews reuses them when they are
     * non-null, and onDestroyView detaches them from the old RecyclerViews.
     */
    private EmployeeInfoAdapter infoAdapter;
    private EmployeePhonesAdapter phonesAdapter;
    /**
     * The last profile delivered by the fetch. It is null before the first load finishes or after
     * a failed one, and the avatar and department clicks check for that.
     */
    private Profile profile;
    /**
     * Set to true just before the reload that follows a successful avatar upload.
     * showEmployeeDetails then only reloads the picture and clears the flag.
     */
    private boolean updateAvatarOnly;
    /**
     * Set when the camera's target file is created, and read in onActivityResult, because the
     * camera writes the photo into this file rather than returning it in the result intent.
     */
    private File tempCameraFile;

    /**
     * The no-argument constructor lets the framework re-create the fragment; such an instance
     * receives no navController or listeners from the second constructor.
     */
    public ProfileInfoFragment() {
    }

    public ProfileInfoFragment(NavController navController, LoadingListener loadingListener, OnApiErrorListener onApiErrorListener, OnBackPressedListener onBackPressedListener) {
        super(navController, loadingListener, onApiErrorListener, onBackPressedListener);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the employee-details layout; initViews hides the parts of it that this
        // own-profile screen does not use.
        return R.layout.fragment_employee_details_module;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result intent is ignored: the full-size photo is already in tempCameraFile through
        // EXTRA_OUTPUT. A cancelled capture (not RESULT_OK) never starts cropping.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            if (tempCameraFile != null) {
                // A file URI is enough here because the crop screen runs inside this app; only the
                // external camera app needed the FileProvider URI.
                Uri tempCameraUri = Uri.fromFile(tempCameraFile);
                startCropActivity(tempCameraUri);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be set up before loading, since the load callback writes into the adapters
        // and views that initViews prepares.
        initViews();
        loadEmployeeDetails();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapters keeps the retained adapter fields from holding on to the
        // destroyed RecyclerViews.
        rvPhones.setAdapter(null);
        rvInfo.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // On the first view creation this builds the adapters; when the view is re-created, the
        // existing ones are reattached.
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

        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);

        // The message and schedule buttons and their divider stay hidden on the user's own
        // profile, and the department label gets own-profile wording.
        llSchedule.setVisibility(View.GONE);
        llMessage.setVisibility(View.GONE);
        viewButtonsDivider.setVisibility(View.GONE);
        tvDepartmentLabel.setText("Мой отдел");
    }

    private void loadEmployeeDetails() {
        // The spinner shown here is hidden on every return path of showEmployeeDetails: on the
        // null profile, on the avatar-only branch and at the end.
        if (loadingListener != null) {
            loadingListener.showLoading();
        }
        // The observer is bound to the view's lifecycle owner, so results are delivered only while
        // this fragment's view exists.
        ApiMain.getInstance().getProfile(onApiErrorListener).observe(getViewLifecycleOwner(), this::showEmployeeDetails);
    }

    private void showEmployeeDetails(Profile profile) {
        this.profile = profile;
        // A null profile means the fetch failed. The user gets a toast, and the previously bound
        // views are left untouched.
        if (profile == null) {
            Toast.makeText(getActivity(), "Ошибка при открытии профиля", Toast.LENGTH_SHORT).show();
            if (loadingListener != null) {
                loadingListener.hideLoading();
            }
            return;
        }
        // The avatar is addressed by employee oid, so after an upload the URL is unchanged.
        // Skipping Picasso's memory cache (NO_CACHE, NO_STORE) forces the new picture to be
        // fetched instead of the old bitmap being reused.
        String url = Api.AVATAR_URL + profile.getEmployeeOid();
        PicassoWithAuth.getInstance(getContext())
                .load(url)
                .fit()
                .centerCrop()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .transform(new RoundedTransformation())
                .error(R.drawable.avatar_placeholder)
                .into(ivAvatar);
        // The avatar-only reload stops here, so only the image refreshes and the rest of the
        // screen is not rebound.
        if (updateAvatarOnly) {
            updateAvatarOnly = false;
            if (loadingListener != null) {
                loadingListener.hideLoading();
            }
            return;
        }
        // Stored on every full bind; the avatar upload later reads UserRepository.getUserOid() as
        // the owner of the uploaded file.
        UserRepository.setUserName(profile.getFirstName());
        UserRepository.setUserOid(profile.getEmployeeOid());
        // An empty first or last name becomes an empty string, so a missing last name leaves a
        // trailing space, e.g. "Anna ".
        String name = String.format(
                Locale.getDefault(),
                "%s %s",
                StringUtils.isEmpty(profile.getFirstName()) ? "" : profile.getFirstName(),
                StringUtils.isEmpty(profile.getLastName()) ? "" : profile.getLastName()
        );
        tvName.setText(name);
        // Location is always hidden on this screen, so the chip group below is shown exactly when
        // the department chip or the position chip is visible.
        chipLocation.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(profile.getDepartOidShortName())) {
            chipDepartment.setText(profile.getDepartOidShortName());
            chipDepartment.setVisibility(View.VISIBLE);
        } else {
            chipDepartment.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(profile.getPosition())) {
            chipPosition.setText(profile.getPosition());
            chipPosition.setVisibility(View.VISIBLE);
        } else {
            chipPosition.setVisibility(View.GONE);
        }
        if (chipLocation.getVisibility() == View.GONE && chipDepartment.getVisibility() == View.GONE &&
                chipPosition.getVisibility() == View.GONE) {
            chipGroupTags.setVisibility(View.GONE);
        } else {
            chipGroupTags.setVisibility(View.VISIBLE);
        }

        if (profile.getPhones() != null && !profile.getPhones().isEmpty()) {
            // Drop phones without a number
            for (int index = 0; index < profile.getPhones().size(); index++) {
                EmployeePhone phone = profile.getPhones().get(index);
                if (StringUtils.isEmpty(phone.getNumber())) {
                    profile.getPhones().remove(phone);
                    index--;
                }
            }
            // Phones are shown only if the list was non-empty before filtering, so a list whose
            // numbers were all empty is passed to the adapter as an empty list while rvPhones
            // stays visible.
            phonesAdapter.setPhones(profile.getPhones());
            rvPhones.setVisibility(View.VISIBLE);
        } else {
            rvPhones.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(profile.getDepartOidShortName())) {
            tvDepartment.setText(profile.getDepartOidShortName());
            tvDepartmentLabel.setVisibility(View.VISIBLE);
            viewDepartmentDivider.setVisibility(View.VISIBLE);
            tvDepartment.setVisibility(View.VISIBLE);
            // The click area and arrow appear only when there is an oid to navigate with. With a
            // name but no oid, their visibility is not changed here.
            if (profile.getDepartOid() != null) {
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
        // Rows are added only for non-empty values, in a fixed order: status, schedule, e-mail,
        // birthday, years worked. Only the e-mail row carries a tag and the clickable flag.
        List<TitleValueClickableTag> infoItems = new ArrayList<>();
        if (!StringUtils.isEmpty(profile.getStatus())) {
            infoItems.add(new TitleValueClickableTag("Статус", profile.getStatus()));
        }
        if (!StringUtils.isEmpty(profile.getNearestSheduleInfo())) {
            infoItems.add(new TitleValueClickableTag("График", profile.getNearestSheduleInfo()));
        }
        if (!StringUtils.isEmpty(profile.getEmail())) {
            infoItems.add(new TitleValueClickableTag("E-mail", profile.getEmail(), TAG_EMAIL, true));
        }
        if (!StringUtils.isEmpty(profile.getBirthDate())) {
            infoItems.add(new TitleValueClickableTag("День рождения", profile.getBirthDate()));
        }
        Integer yearsWorked = profile.getYearsWorked();
        if (yearsWorked != null) {
            // Zero years gets its own fixed wording. For other values the number is followed by
            // the unit text from DateUtils.formatYearsString, e.g. 3 becomes "3 " plus
            // formatYearsString(3).
            String value = yearsWorked == 0 ? "Меньше года" : yearsWorked + " " + DateUtils.formatYearsString(yearsWorked);
            infoItems.add(new TitleValueClickableTag("Стаж в компании", value));
        }
        // If no row qualifies, the list is hidden instead of updated, so the adapter keeps its
        // previous items.
        if (!infoItems.isEmpty()) {
            infoAdapter.setInfo(infoItems);
            rvInfo.setVisibility(View.VISIBLE);
        } else {
            rvInfo.setVisibility(View.GONE);
        }
        if (loadingListener != null) {
            loadingListener.hideLoading();
        }
    }

    @OnClick(R.id.ivAvatar)
    void onAvatarClick() {
        // The chooser opens only after a profile has loaded and allows photo changes; otherwise an
        // informational dialog is shown instead.
        if (profile != null && profile.isAllowChangePhoto()) {
            showSelectAvatarDialog();
        } else {
            new MaterialAlertDialogBuilder(getContext())
                    .setTitle("Внимание")
                    .setMessage("Для изменения аватарки обратитесь в отдел персонала")
                    .setPositiveButton("Понятно", (dialog, which) -> dialog.dismiss())
                    .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }

    private void showSelectAvatarDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String[] items = new String[] {"Выбрать фото из галереи", "Сфотографировать"};
        builder.setTitle("Сменить аватарку")
                .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
                .setItems(items, (dialog, which) -> {
                    // Item positions match the items array: 0 opens the gallery, 1 opens the
                    // camera. The camera needs the CAMERA runtime permission first.
                    switch (which) {
                        case 0:
                            choosePhotoFromGallery();
                            break;
                        case 1:
                            Dexter.withContext(getActivity())
                                    .withPermission(Manifest.permission.CAMERA)
                                    .withListener(new PermissionListener() {
                                        @Override
                                        public void onPermissionGranted(PermissionGrantedResponse response) {
                                            takePhotoFromCamera();
                                        }

                                        @Override
                                        public void onPermissionDenied(PermissionDeniedResponse response) {
                                            Toast.makeText(getActivity(), "Приложению необходим доступ к камере", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                            // No rationale is shown; the permission request simply
                                            // continues to the system prompt.
                                            token.continuePermissionRequest();
                                        }
                                    }).check();
                            break;
                    }
                })
                .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires. A null uri means no image came back, and cropping is
     * skipped.
     */
    private final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(new AddFileDialogFragment.GetSingeContents(), uri -> {
        if (uri == null) {
            return;
        }
        startCropActivity(uri);
    });

    private void choosePhotoFromGallery() {
        galleryLauncher.launch("image/*");
    }

    private void takePhotoFromCamera() {
        // There are three early exits, each with a toast: the device has no camera, no app handles
        // ACTION_IMAGE_CAPTURE, or the target file cannot be created.
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(getActivity(), "Камера недоступна", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            Toast.makeText(getActivity(), "Не найдено приложения камеры", Toast.LENGTH_SHORT).show();
            return;
        }
        // If creating the file fails, the user is told and the camera is not started.
        File cameraFile = null;
        try {
            cameraFile = FileUtils.createImageFile(getActivity());
            tempCameraFile = cameraFile;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Не удалось создать файл для фото", Toast.LENGTH_SHORT).show();
        }
        if (cameraFile != null) {
            Uri photoURI = FileProvider.getUriForFile(getActivity(), "app.major.studio.staff.fileProvider", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        }
    }

    /**
     * Launch crop activity for cropping the selected image
     */
    private void startCropActivity(@NonNull Uri sourceUri) {
        CropImageOptions options = new CropImageOptions();
        // An oval crop at a fixed 1:1 ratio, without rotation or flipping, yields a square image
        // that suits the rounded avatar display.
        options.guidelines = CropImageView.Guidelines.OFF;
        options.cropShape = CropImageView.CropShape.OVAL;
        options.fixAspectRatio = true;
        options.aspectRatioX = 1;
        options.aspectRatioY = 1;
        options.activityTitle = "Кадрирование";
        options.allowRotation = false;
        options.allowFlipping = false;
        options.cropMenuCropButtonTitle = "Сохранить";
        CropImageContractOptions contractOptions = new CropImageContractOptions(sourceUri, options);
        cropImageLauncher.launch(contractOptions);
    }

    private ActivityResultLauncher<CropImageContractOptions> cropImageLauncher =
            registerForActivityResult(new CropImageContract(), result -> {
                if (result.isSuccessful() && result.getUriContent() != null) {
                    ApiMain.getInstance().uploadFiles(
                            UserRepository.getUserOid(),
                            null,
                            283729834541109L,
                            UserRepository.getUserOid(),
                            getContext(),
                            getActivity().getContentResolver(),
                            result.getUriContent(),
                            null,
                            true,
                            onApiErrorListener
                    ).observe(getViewLifecycleOwner(), r -> {
                        // Whatever the upload returns, the flag is set and the profile is fetched
                        // again, so the avatar is reloaded while the rest of the screen stays as
                        // it is.
                        updateAvatarOnly = true;
                        loadEmployeeDetails();
                    });
                } else {
                    Exception exception = result.getError();
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                }
            });

    @Override
    public void onCallClick(@NonNull String phone) {
        PhoneUtils.dialNumber(getActivity(), phone);
    }

    @Override
    public void onSmsClick(@NonNull String phone) {
        // Building the URI with fromParts makes the phone number the scheme-specific part of an
        // sms: URI and encodes it.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phone, null));
        startActivity(smsIntent);
    }

    @Override
    public void onWhatsappClick(@NonNull String phone) {
        PhoneUtils.openWhatsAppNumber(getActivity(), phone);
    }

    @OnClick(R.id.viewDepartmentClickHandler)
    void onDepartmentClick() {
        // All four checks must pass before navigating, so a tap before the profile loads or
        // without a navController does nothing.
        if (profile != null && profile.getDepartOid() != null && navController != null && navController.getCurrentDestination() != null) {
            Bundle arguments = new Bundle();
            // The employees list receives the department oid under the "departmentOid" argument
            // key.
            arguments.putLong("departmentOid", profile.getDepartOid());
            navController.navigate(R.id.employeesFragment, arguments, navOptionsDefaultAnim);
        }
    }

    @Override
    public void onInfoItemClick(TitleValueClickableTag item) {
        // Rows without a tag are not clickable actions. Only TAG_EMAIL is handled, and the
        // resolveActivity check means nothing starts when no app can handle mailto.
        if (!StringUtils.isEmpty(item.getTag()) && getActivity() != null) {
            switch (item.getTag()) {
                case TAG_EMAIL:
                    Intent sendEmailIntent = new Intent(Intent.ACTION_SENDTO);
                    sendEmailIntent.setData(Uri.parse("mailto:" + item.getValue()));
                    if (sendEmailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(sendEmailIntent);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reload always does a full rebind, because updateAvatarOnly is false
        // unless an upload has just finished.
        loadEmployeeDetails();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Guarded so that a call while the view is not bound does not touch a null
        // SwipeRefreshLayout; otherwise it stops the pull-to-refresh spinner.
        if (srlContent == null) {
            return;
        }
        srlContent.setRefreshing(false);
    }

}
