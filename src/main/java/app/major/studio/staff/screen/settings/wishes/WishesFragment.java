/*
 * Lets a user type a free-text wish, attach images or videos from the gallery, the camera or a
 * document scanner, and submit everything. Attachments collect as Uris in one list shared with a
 * horizontal AddFilesAdapter. Each source returns through onActivityResult, which appends to that
 * list and refreshes the adapter and the list's visibility. Submitting sends the text first. When
 * the response arrives, the attachments are queued for upload under the returned oid, and a bound
 * FilesUploadingService is watched so the binding can be released when its counter reaches the
 * total. The fragment then navigates up.
 */
package app.major.studio.staff.screen.settings.wishes;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.WishesResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.files.add_file.AddFilesAdapter;
import app.major.studio.staff.screen.files.add_file.FilesUploadingService;
import app.major.studio.staff.screen.files.add_file.ImageEditorActivity;
import app.major.studio.staff.support.FilesUploader;
import app.major.studio.staff.support.GalleryDialogFragment;
import app.major.studio.utils.FileUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.scanlibrary.ScanActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class WishesFragment extends BaseFragment implements AddFilesAdapter.OnFileClickListener {
    /**
     * These three codes and the image picker's are dispatched in onActivityResult, so they must
     * stay distinct from each other.
     */
    private static final int REQUEST_CODE_SCANNER = 99;
    private static final int REQUEST_CODE_EDITOR = 2002;
    private static final int REQUEST_CODE_CAMERA = 2007;

    @BindView(R.id.tvAddFile) TextView tvAddFile;
    @BindView(R.id.btnSubmit) MaterialButton btnSubmit;
    @BindView(R.id.rvFiles) RecyclerView rvFiles;
    @BindView(R.id.etWishes) EditText etWishes;
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;

    /**
     * Created once per fragment instance and kept when the view is rebuilt. It wraps the same
     * files list, so every change to files must be followed by a notify call on it.
     */
    private AddFilesAdapter adapter;
    /**
     * List order is display order; every attachment path adds at the end.
     */
    private ArrayList<Uri> files = new ArrayList<>();
    /**
     * The Uri handed to the camera app. saveCameraFile reads the captured photo's location from
     * this field rather than from the returned intent.
     */
    private Uri tempCameraUri;

    @Override protected int getLayoutId() {
        return R.layout.fragment_wishes;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is made focusable before showKeyboard, so the keyboard has a target to attach
        // to.
        etWishes.setFocusable(true);
        KeyboardUtils.showKeyboard(getContext(), etWishes);
        initViews();
    }

    private void initViews() {
        // The null check keeps the existing adapter, and its items, when the view is recreated
        // while the fragment survives. setHasStableIds must be called before the adapter is
        // attached, which this branch ensures on first creation.
        if (adapter == null) {
            adapter = new AddFilesAdapter(files, this);
            adapter.setHasStableIds(true);
        }
        // A new LayoutManager is set each time because the RecyclerView is a fresh instance after
        // every view creation.
        rvFiles.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvFiles.setHasFixedSize(true);
        rvFiles.setAdapter(adapter);
    }

    @OnClick(R.id.tvAddFile) void onAddFileClick() {
        showPictureDialog();
    }

    private void showPictureDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setItems(new String[] {
                "Выбрать из галереи",
                "Сфотографировать",
                "Отсканировать"
        }, (dialog1, which) -> {
            // which is the tapped item's index: 0 opens the gallery, 1 the camera and 2 the
            // scanner; any other value does nothing.
            switch (which) {
                case 0:
                    choosePhotoFromGallery();
                    break;
                case 1:
                    // Camera use waits for the runtime CAMERA permission. On denial only a toast
                    // is shown and nothing is launched.
                    Dexter.withContext(getActivity()).withPermission(Manifest.permission.CAMERA)
                            .withListener(new PermissionListener() {
                                @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                                    takePhotoFromCamera();
                                }

                                @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                                    Toast.makeText(getActivity(), "Приложению необходим доступ к камере",
                                            Toast.LENGTH_SHORT).show();
                                }

                                @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                        PermissionToken token) {
                                    // Continuing the request shows the system permission dialog
                                    // again instead of a custom rationale.
                                    token.continuePermissionRequest();
                                }
                            })
                            .check();
                    break;
                case 2:
                    Intent intent = new Intent(getActivity(), ScanActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SCANNER);
                    break;
            }
        }).show();
        // getWindow is read after show(), when the dialog's window exists, so the rounded
        // background can be applied.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    private void choosePhotoFromGallery() {
        // Opens a multi-select picker that also lists videos. Its own camera tile is hidden
        // because the dialog offers the camera separately. The picked items come back through the
        // ImagePicker.shouldHandle branch of onActivityResult.
        ImagePicker.create(this)
                .folderMode(true)
                .includeVideo(true)
                .showCamera(false)
                .theme(R.style.ImagePickerTheme)
                .multi()
                .start();
    }

    private void takePhotoFromCamera() {
        // Two checks run before launching: the device must have some camera, and some app must
        // answer ACTION_IMAGE_CAPTURE. Each failure ends with a toast.
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(getActivity(), "Камера недоступна", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) == null) {
            Toast.makeText(getActivity(), "Не найдено приложения камеры", Toast.LENGTH_SHORT).show();
            return;
        }

        // If createImageFile throws, photoFile stays null, the user is told, and the camera is not started.
        File photoFile = null;
        try {
            photoFile = FileUtils.createImageFile(getActivity());
        } catch (IOException ex) {
            ex.printStackTrace();
            Toast.makeText(getActivity(), "Не удалось создать файл для фото", Toast.LENGTH_SHORT).show();
        }

        if (photoFile != null) {
            // The authority string must match the FileProvider declared by the app, or
            // getUriForFile throws. The content Uri lets the camera app write into this
            // app-private file.
            tempCameraUri = FileProvider.getUriForFile(getActivity(), "app.major.studio.staff.fileProvider", photoFile);
            // With EXTRA_OUTPUT set, the camera writes the full image to tempCameraUri, which
            // saveCameraFile later appends.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempCameraUri);
            startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
        }
    }

    @Override public void onFileClick(int position) {
        // An empty list has nothing to preview; otherwise the gallery dialog opens at the tapped
        // position over the whole list.
        if (CollectionUtils.isEmpty(files)) {
            return;
        }
        GalleryDialogFragment.newInstanceUris(files, position).show(getChildFragmentManager(), "preview");
    }

    @Override public void onRemoveFile(Uri file, int position) {
        // remove(Object) drops the first element equal to file, while position comes from the
        // adapter; both must refer to the same entry for the removal animation to match the data.
        files.remove(file);
        adapter.notifyItemRemoved(position);
        updateListVisibility();
    }

    private void updateListVisibility() {
        // The list is hidden when it is empty, for example after the last attachment is removed.
        if (files.isEmpty()) {
            rvFiles.setVisibility(View.GONE);
        } else {
            rvFiles.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera, scanner and editor branches require RESULT_OK, so a cancelled result from
        // any of them adds nothing. For the picker, ImagePicker's own check decides.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            saveCameraFile();
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCANNER) {
            // The scanned Uri is not added directly. It is sent through ImageEditorActivity, and
            // only the editor's result, read under FINAL_IMAGE_KEY, reaches the list.
            Uri scannedUri = data.getExtras().getParcelable("scannedResult");
            if (scannedUri != null && getActivity() != null) {
                Intent intent = ImageEditorActivity.getIntent(getActivity(), scannedUri);
                startActivityForResult(intent, REQUEST_CODE_EDITOR);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDITOR) {
            saveScannerFile(data);
        } else if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // A multi-pick can add several items at once, so the whole adapter is refreshed rather
            // than a single insertion.
            for (Image image : ImagePicker.getImages(data)) files.add(image.getUri());
            adapter.notifyDataSetChanged();
            updateListVisibility();
        }
        // super still runs for every request code, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void saveCameraFile() {
        files.add(tempCameraUri);
        // The new item is always last. With two files already present, adding one makes the size 3
        // and notifies position 2.
        adapter.notifyItemInserted(files.size() - 1);
        updateListVisibility();
    }

    private void saveScannerFile(Intent data) {
        Uri destinationUri = data.getExtras().getParcelable(ImageEditorActivity.FINAL_IMAGE_KEY);
        files.add(destinationUri);
        adapter.notifyItemInserted(files.size() - 1);
        updateListVisibility();
    }

    @OnClick(R.id.btnSubmit) void onSubmitClick() {
        String wishes = etWishes.getText().toString();
        // Submission stops here when there is no text; attachments alone are not sent.
        if (StringUtils.isEmpty(wishes)) {
            Toast.makeText(getContext(), "Введите текст", Toast.LENGTH_LONG).show();
            return;
        }

        // Disabling the button and the text field keeps the wish from being sent again while the
        // request is pending.
        showLoading();
        // Observing on the view lifecycle owner stops delivery once the view is destroyed; each
        // delivered response runs loadFiles.
        ApiMain.getInstance().sendWishes(wishes, this).observe(getViewLifecycleOwner(), this::loadFiles);
    }

    /**
     * Watches the service's upload counter and unbinds itself when the counter equals
     * getTotalFiles. Inside the lambda, this is the connection, not the fragment.
     */
    private final ServiceConnection filesUploadingServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Unbind once every queued file has been uploaded
            ((FilesUploadingService.LocalBinder) service).getService().getCounterLiveData().observe(
                    getViewLifecycleOwner(), value -> {
                        if (getActivity() == null) {
                            return;
                        }
                        if (value == ((FilesUploadingService.LocalBinder) service).getService().getTotalFiles()) {
                            try {
                                // onPause may already have unbound this connection. A second
                                // unbind of the same connection throws IllegalArgumentException,
                                // which is ignored here.
                                getActivity().unbindService(this);
                            } catch (IllegalArgumentException ignored) {}
                        }
                    });
        }

        @Override public void onServiceDisconnected(ComponentName name) {}
    };

    private void loadFiles(WishesResponse wishesResponse) {
        // The service is bound even when there are no files to upload; BIND_AUTO_CREATE starts it
        // if it is not already running.
        getActivity().bindService(new Intent(getActivity(), FilesUploadingService.class), filesUploadingServiceConnection, Context.BIND_AUTO_CREATE);

        if (!files.isEmpty()) {
            // The uploads are attached to the oid from the wishes response, so they start only
            // after the text request has returned.
            FilesUploader.INSTANCE.uploadFiles(getActivity(), wishesResponse.getOid(), files, null, null, true, null);
        }
        Toast.makeText(getContext(), "Ваше обращение успешно отправлено", Toast.LENGTH_LONG).show();
        // Navigation back happens right away. Uploads continue in the service, and the binding is
        // released by the observer or in onPause.
        onBackPressed();
    }

    @Override public void onPause() {
        super.onPause();
        if (getActivity() == null) {
            return;
        }
        // The binding is released whenever the fragment pauses. The catch covers the case where
        // nothing is bound, such as when no submit happened or the observer already unbound.
        try {
            getActivity().unbindService(filesUploadingServiceConnection);
        } catch (IllegalArgumentException ignored) {}
    }

    @Override public void onDestroyView() {
        // Detaching the adapter lets the retained adapter drop its link to the old RecyclerView
        // before the view is destroyed.
        rvFiles.setAdapter(null);
        super.onDestroyView();
    }

    @OnClick(R.id.ivBack) void onBackClick() {
        KeyboardUtils.hideKeyboard(getContext(), etWishes);
        onBackPressed();
    }

    @Override public boolean onBackPressed() {
        // navController comes from BaseFragment; without one, back is reported as not handled.
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override public void showLoading() {
        // pbLoader is null when the views are not bound, for example after the binding's unbind
        // clears them, so both loading methods do nothing then.
        if (pbLoader == null) {
            return;
        }
        btnSubmit.setEnabled(false);
        etWishes.setEnabled(false);
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        btnSubmit.setEnabled(true);
        etWishes.setEnabled(true);
        pbLoader.setVisibility(View.GONE);
    }
}
