/*
 * Shows a full-screen dialog where the user gathers images and videos from the document picker,
 * the camera, or a scanner followed by an image editor, picks a file type and note, and then
 * either hands the list to a selection listener or starts a background upload through
 * FilesUploader. All configuration arrives through the arguments Bundle built by the newInstance
 * overloads and is read back in onViewCreated. The files list is shared with the RecyclerView
 * adapter, so each add or remove is followed by an adapter notification and updateListVisibility,
 * which keeps the submit button in step. Dexter permission checks gate the source menu, and camera
 * captures are written to tempCameraUri, which onActivityResult later adds to the list. Dismissing
 * without a submit reports onFilesNotSelected to the selection listener.
 */
package app.major.studio.staff.screen.files.add_file;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.FileType;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.files.add_file.file_type.FileTypesDialogFragment;
import app.major.studio.staff.support.FilesUploader;
import app.major.studio.staff.support.GalleryDialogFragment;
import app.major.studio.utils.FileUtils;
import app.major.studio.utils.OnBackPressedListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.scanlibrary.ScanActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Acts as its own listener for API errors, loading state, list item taps and removals, and the
 * type picker's selection, so child dialogs and API calls report straight back into this
 * fragment's state.
 */
public class AddFileDialogFragment extends DialogFragment implements OnBackPressedListener, OnApiErrorListener,
        LoadingListener, AddFilesAdapter.OnFileClickListener, FileTypesDialogFragment.OnFileTypeSelectedListener {

    /**
     * Bundle keys for the arguments written by the full newInstance and read back in
     * onViewCreated; both sides must use the same constant.
     */
    private final static String OID_ARGUMENTS_KEY = "OID_ARGUMENTS_KEY";
    private final static String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";
    private final static String SELECTION_ONLY_ARGUMENTS_KEY = "SELECTION_ONLY_ARGUMENTS_KEY";
    private final static String DISABLE_TYPE_AND_COMMENT_ARGUMENTS_KEY = "DISABLE_TYPE_AND_COMMENT_ARGUMENTS_KEY";
    private final static String AVAILABLE_FILE_TYPES_ARGUMENTS_KEY = "AVAILABLE_FILE_TYPES_ARGUMENTS_KEY";
    private final static String PRESELECTED_FILES_ARGUMENTS_KEY = "PRESELECTED_FILES_ARGUMENTS_KEY";
    private final static String IS_SHOW_DIALOG_SELECT = "IS_SHOW_DIALOG_SELECT";
    private final static String IS_FAST_MODE = "IS_FAST_MODE";

    /**
     * Distinct request codes let onActivityResult tell camera, scanner and editor results apart.
     */
    private static final int REQUEST_CODE_SCANNER = 99;
    private static final int REQUEST_CODE_EDITOR = 2002;
    private static final int REQUEST_CODE_CAMERA = 2007;

    @BindView(R.id.etType) EditText etType;
    @BindView(R.id.tilType) TextInputLayout tilType;
    @BindView(R.id.etNote) EditText etNote;
    @BindView(R.id.tilNote) TextInputLayout tilNote;
    @BindView(R.id.tvTitle) TextView tvTitle;

    @BindView(R.id.tvAddFile) TextView tvAddFile;
    @BindView(R.id.rvFiles) RecyclerView rvFiles;

    @BindView(R.id.btnSubmit) MaterialButton btnSubmit;
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;

    /**
     * Created once and kept across view recreation, because initViews only builds it when null; it
     * holds the same files list instance as this fragment.
     */
    private AddFilesAdapter adapter;
    /**
     * Backing list for the adapter. Only the gallery path skips URIs already present; camera,
     * scanner and editor results are appended as they are.
     */
    private ArrayList<Uri> files = new ArrayList<>();
    /**
     * Set just before the camera app is launched and read when its result arrives, since
     * EXTRA_OUTPUT capture returns the file through this URI and not through the result Intent.
     */
    private Uri tempCameraUri;

    private long oid;
    private FilesUploader.OnFilesUploadingStartedListener onFilesUploadingStartedListener = null;
    /**
     * Set through setOnFilesSelectedListener and not through the arguments, so it is null unless
     * the caller sets it after construction.
     */
    private OnFilesSelectedListener onFilesSelectedListener;
    private ArrayList<FileType> availableFileTypes = null;
    private FileType selectedFileType = null;
    private boolean selectionOnly = false;
    private boolean disableTypeAndComment = false;
    /**
     * Set by submit before dismissing so onDismiss can tell a completed submit from a cancel.
     */
    private boolean submitted = false;
    /**
     * When true, camera results pass through EditPhotoDialogFragment before being added; a video
     * capture clears it for the rest of this dialog's life.
     */
    private boolean isFastMode = false;

    /**
     * Each shorter overload fills the missing options with defaults (no listener, not
     * selection-only, type and comment enabled, no types, no preselected files, no auto-open, no
     * fast mode) and ends in the full eight-argument newInstance.
     */
    public static AddFileDialogFragment newInstance(long oid) {
        return newInstance(oid, null);
    }

    public static AddFileDialogFragment newInstance(long oid, FilesUploader.OnFilesUploadingStartedListener
            onFilesUploadingStartedListener) {
        return newInstance(oid, onFilesUploadingStartedListener, false);
    }

    public static AddFileDialogFragment newInstance(long oid, FilesUploader.OnFilesUploadingStartedListener
            onFilesUploadingStartedListener, boolean selectionOnly) {
        return newInstance(oid, onFilesUploadingStartedListener, selectionOnly, null);
    }

    public static AddFileDialogFragment newInstance(long oid, FilesUploader.OnFilesUploadingStartedListener
            onFilesUploadingStartedListener, boolean selectionOnly, ArrayList<FileType> availableFileTypes) {
        return newInstance(oid, onFilesUploadingStartedListener, selectionOnly, false, availableFileTypes);
    }

    public static AddFileDialogFragment newInstance(long oid, FilesUploader.OnFilesUploadingStartedListener
            onFilesUploadingStartedListener, boolean selectionOnly, boolean disableTypeAndComment,
            ArrayList<FileType> availableFileTypes) {
        return newInstance(oid, onFilesUploadingStartedListener, selectionOnly, disableTypeAndComment,
                availableFileTypes, null, false, false);
    }

    /**
     * Fast-mode entry with no type list, so onViewCreated neither auto-selects a type nor asks the
     * server for one.
     */
    public static AddFileDialogFragment newInstanceFastMode(long oid, FilesUploader.OnFilesUploadingStartedListener
            onFilesUploadingStartedListener, boolean fastMode) {
        return newInstance(oid, onFilesUploadingStartedListener, false, false, null, null, false, fastMode);
    }

    /**
     * Passes showDialogSelect and isFastMode as true: with a non-empty type list the first type is
     * selected at once and the source menu opens when the view is ready.
     */
    public static AddFileDialogFragment newInstanceFastMode(long oid, FilesUploader.OnFilesUploadingStartedListener
            onFilesUploadingStartedListener, ArrayList<FileType> availableFileTypes) {
        return newInstance(oid, onFilesUploadingStartedListener, false, false, availableFileTypes,
                null, true, true);
    }

    /**
     * Stores the listener and the two lists only when present, so a reader gets null for anything
     * absent. Example: an empty availableFileTypes list is not stored, comes back as null, and
     * without fast mode triggers the server lookup of a preselected type.
     */
    public static AddFileDialogFragment newInstance(long oid,
                                                    FilesUploader.OnFilesUploadingStartedListener
                                                            onFilesUploadingStartedListener,
                                                    boolean selectionOnly,
                                                    boolean disableTypeAndComment,
                                                    ArrayList<FileType> availableFileTypes,
                                                    ArrayList<Uri> preselectedFiles,
                                                    boolean showDialogSelect,
                                                    boolean isFastMode) {
        Bundle args = new Bundle();
        args.putLong(OID_ARGUMENTS_KEY, oid);

        if (onFilesUploadingStartedListener != null) {
            args.putParcelable(LISTENER_ARGUMENTS_KEY, onFilesUploadingStartedListener);
        }

        args.putBoolean(SELECTION_ONLY_ARGUMENTS_KEY, selectionOnly);
        args.putBoolean(DISABLE_TYPE_AND_COMMENT_ARGUMENTS_KEY, disableTypeAndComment);
        args.putBoolean(IS_SHOW_DIALOG_SELECT, showDialogSelect);
        args.putBoolean(IS_FAST_MODE, isFastMode);


        if (!CollectionUtils.isEmpty(availableFileTypes)) {
            args.putParcelableArrayList(AVAILABLE_FILE_TYPES_ARGUMENTS_KEY, availableFileTypes);
        }
        if (!CollectionUtils.isEmpty(preselectedFiles)) {
            args.putParcelableArrayList(PRESELECTED_FILES_ARGUMENTS_KEY, preselectedFiles);
        }

        AddFileDialogFragment addFileDialogFragment = new AddFileDialogFragment();
        addFileDialogFragment.setArguments(args);

        return addFileDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with the app theme, so the dialog uses the app's full theme instead of the
        // default dialog look.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and then there is no
        // window to animate.
        if (getDialog() == null) {
            return;
        }
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_file, container, false);
        // Binds the @BindView fields; onViewCreated and everything after it relies on them being
        // non-null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments there is no oid to work with, so an error toast is shown and the
        // dialog closes. The newInstance factory always writes the oid and flags, so this only
        // arises for a fragment created without it.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        oid = getArguments().getLong(OID_ARGUMENTS_KEY);
        // Null when newInstance was given no listener, since the key is then absent.
        onFilesUploadingStartedListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);

        selectionOnly = getArguments().getBoolean(SELECTION_ONLY_ARGUMENTS_KEY, false);
        disableTypeAndComment = getArguments().getBoolean(DISABLE_TYPE_AND_COMMENT_ARGUMENTS_KEY, false);

        boolean showDialogSelect = getArguments().getBoolean(IS_SHOW_DIALOG_SELECT, false);

        isFastMode = getArguments().getBoolean(IS_FAST_MODE, false);

        availableFileTypes = getArguments().getParcelableArrayList(AVAILABLE_FILE_TYPES_ARGUMENTS_KEY);
        ArrayList<Uri> preselectedFiles = getArguments().getParcelableArrayList(PRESELECTED_FILES_ARGUMENTS_KEY);
        // Preselected files enable submit directly, even before a type is chosen; any later
        // updateListVisibility call recomputes the button.
        if (!CollectionUtils.isEmpty(preselectedFiles)) {
            files.addAll(preselectedFiles);
            btnSubmit.setEnabled(true);
        }

        // Runs after the preselected files are added so the adapter is built over the filled list.
        initViews();

        // && binds tighter than ||, so the first type is auto-selected when the list has exactly
        // one entry, or when showDialogSelect is set and the list has any entries. Example: two
        // types with showDialogSelect false select nothing and leave the choice to the user; a
        // null list without fast mode asks the server instead.
        if (availableFileTypes != null && availableFileTypes.size() == 1
                || showDialogSelect && availableFileTypes != null && availableFileTypes.size() > 0) {
            onFileTypeSelected(availableFileTypes.get(0));
        } else if (availableFileTypes == null && !isFastMode) {
            showLoading();
            // Observed against the fragment's lifecycle; a returned type with an oid is turned
            // into a FileType and selected, and otherwise only the loader is hidden. API failures
            // arrive through this fragment's onApiError, which hides the loader too.
            ApiMain.getInstance()
                    .getPreselectedFileType(oid, this)
                    .observe(this, type -> {
                        if (type != null && type.getOid() != null) {
                            FileType fileType = new FileType(type.getOid(), type.getName());
                            onFileTypeSelected(fileType);
                            hideLoading();
                        } else {
                            hideLoading();
                        }
                    });
        }

        if (showDialogSelect) {
            // Posted to the view's queue so the permission check and source menu run after
            // onViewCreated has finished.
            tvAddFile.post(this::onAddFileClick);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the retained adapter from the RecyclerView that is being destroyed, so the old
        // view is not kept attached to it.
        rvFiles.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {

        // setHasStableIds must be called before the adapter is attached to a RecyclerView, which
        // is why it comes before setAdapter below.
        if (adapter == null) {
            adapter = new AddFilesAdapter(files, this);
            adapter.setHasStableIds(true);
        }

        rvFiles.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvFiles.setHasFixedSize(true);
        rvFiles.setAdapter(adapter);

        // Hiding both inputs also drops the type requirement in updateListVisibility and submit.
        if (disableTypeAndComment) {
            tilType.setVisibility(View.GONE);
            tilNote.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.etType)
    void onFileTypeClick() {
        // Passes the available types, possibly null, so the picker can decide what to offer for
        // this oid; the choice comes back through onFileTypeSelected.
        FileTypesDialogFragment dialog = FileTypesDialogFragment.newInstance(oid, availableFileTypes);
        dialog.setClickListener(this);
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onFileTypeSelected(FileType type) {
        // A null type clears the field; updateListVisibility then recomputes whether submit is
        // allowed.
        selectedFileType = type;
        if (type != null) {
            etType.setText(type.getName());
        } else {
            etType.setText(null);
        }
        updateListVisibility();
    }

    public static String[] storge_permissions =
            {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };

    public static String[] storge_permissions_33 =
            {
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };

    /**
     * From API 33 the media read permissions replace the general storage ones, so the request set
     * depends on the running SDK level.
     */
    public static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return storge_permissions_33;

        } else {
            return storge_permissions;

        }
    }

    @OnClick(R.id.tvAddFile)
    void onAddFileClick() {
        // Reached from a tap on the add view or from the post in onViewCreated when
        // showDialogSelect is set.
        checkPermissions(storagePermissions());

    }

    private void checkPermissions(String[] permissions) {
        // The source menu opens only when every requested permission is granted; any denial shows
        // a toast and nothing else.
        Dexter.withContext(getActivity())
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            showPictureDialog();
                        } else {
                            Toast.makeText(getActivity(), "Приложению необходим доступ к хранилищу", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
                                                                   PermissionToken permissionToken) {
                        // Continues straight to the system prompt without showing a rationale of
                        // its own.
                        permissionToken.continuePermissionRequest();
                    }
                })
                .check();
    }

    private void showPictureDialog() {
        // Item order is significant: the indexes 0 to 3 in the switch below map to gallery, video,
        // photo and scanner.
        String[] pictureDialogItems = new String[]{
                "Выбрать из галереи",
                "Видео",
                "Сфотографировать",
                "Отсканировать"
        };

        new AlertDialog.Builder(getActivity())
                .setItems(pictureDialogItems, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            choosePhotoFromGallery();
                            break;
                        case 1:
                            // Video and photo need the camera permission, which is checked
                            // separately from the storage permissions granted earlier.
                            checkCameraPermission(this::takeVideoFromCamera);
                            break;
                        case 2:
                            checkCameraPermission(this::takePhotoFromCamera);
                            break;
                        case 3:
                            Intent intent = new Intent(getActivity(), ScanActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SCANNER);
                            break;
                    }
                })
                .show()
                .getWindow()
                .setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    private void checkCameraPermission(Runnable callback) {
        // Runs the callback only once CAMERA is granted; a denial shows a toast and the action is
        // dropped.
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        callback.run();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                        Toast.makeText(getActivity(), "Приложению необходим доступ к камере", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest,
                                                                   PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                })
                .check();
    }

    private void choosePhotoFromGallery() {
        // The input type is replaced by the custom contract, which asks for both images and
        // videos.
        galleryLauncher.launch("image/*");
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. Picked URIs not already present are appended and the
     * whole list is refreshed, since several may be added at once. Example: files [a] and a pick
     * of [a, b] leave files as [a, b].
     */
    private final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
            new GetMultipleContents(),
            uris -> {
                if (uris == null || CollectionUtils.isEmpty(uris)) {
                    return;
                }
                for (Uri uri : uris) {
                    if (!files.contains(uri)) {
                        files.add(uri);
                    }
                }
                adapter.notifyDataSetChanged();
                updateListVisibility();
            });

    private void takeVideoFromCamera() {
        takeFromCamera(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4");
    }

    private void takePhotoFromCamera() {
        takeFromCamera(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg");
    }

    /**
     * Needs a camera feature, an app that handles the capture action, and a new target file; if
     * file creation throws, the stack trace is printed and no capture starts.
     */
    private void takeFromCamera(String intentFilter, String fileType) {
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(getActivity(), "Камера недоступна", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent takePictureIntent = new Intent(intentFilter);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = FileUtils.createFile(getActivity(), fileType);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {

                // The content URI from FileProvider lets the camera app write into this app's file
                // via EXTRA_OUTPUT.
                tempCameraUri = FileProvider.getUriForFile(getActivity(), "app.major.studio.staff.fileProvider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempCameraUri);
                // Keeps a video capture out of the photo edit dialog that saveCameraFile uses in
                // fast mode.
                if (fileType.equals(".mp4")) isFastMode = false;
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
            }
        } else {
            Toast.makeText(getActivity(), "Не найдено приложения камеры", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFileClick(int position) {
        if (CollectionUtils.isEmpty(files))
            return;
        // Opens the preview at the tapped position over the whole files list.
        GalleryDialogFragment.newInstanceUris(files, position)
                .show(getChildFragmentManager(), "preview");
    }

    @Override
    public void onRemoveFile(Uri uri, int position) {
        // Removes by value, then notifies the adapter at the position it reported.
        files.remove(uri);
        adapter.notifyItemRemoved(position);
        updateListVisibility();
    }

    private void updateListVisibility() {
        rvFiles.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        // Submit needs at least one file plus a selected type, unless type and comment are
        // disabled. Example: one file, type enabled, no type chosen gives a disabled button.
        btnSubmit.setEnabled(files.isEmpty() || (!disableTypeAndComment && selectedFileType == null) ? false : true);
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        submit();
    }

    private void submit() {
        // Repeats the type check because submit can be enabled directly by preselected files.
        if (!disableTypeAndComment && selectedFileType == null) {
            Toast.makeText(getActivity(), "Выберите тип файла", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();

        // No type oid is sent when type and comment are disabled.
        Long modelFileTypeOid = disableTypeAndComment ? null : selectedFileType.getOid();
        UserRepository.onFileTypeUsed(modelFileTypeOid);
        // In selection mode with a listener the files are handed over and nothing is uploaded;
        // without a listener the upload branch runs even in selection mode.
        if (selectionOnly && onFilesSelectedListener != null) {
            onFilesSelectedListener.onFilesSelected(oid, files, modelFileTypeOid, etNote.getText().toString());

        } else {
            // Files are compressed unless the selected type asks for originals; this test uses
            // selectedFileType even when the type field is hidden.
            boolean compress = true;
            if (selectedFileType != null && selectedFileType.isUploadOriginal()) {
                compress = false;
                // The size check runs only for original uploads that are not unlimited and have a
                // limit. One oversized file aborts the whole submit with an error and leaves the
                // dialog open; the message shows the limit divided by 1024 to one decimal, so a
                // limit of 5120 reads 5.0.
                if (!selectedFileType.isUploadUnlim() && selectedFileType.getSizeLimit() != null) {
                    for (Uri uri : files) {
                        long fileSize = FileUtils.getUriFileSize(getActivity().getContentResolver(), uri);
                        if (fileSize > selectedFileType.getSizeLimit()) {
                            onError(String.format("Невозможно загрузить файл больше %.1f МБ",
                                    selectedFileType.getSizeLimit() / 1024D));
                            return;
                        }
                    }
                }
            }
            FilesUploader.INSTANCE.uploadFiles(getActivity(), oid, files, modelFileTypeOid,
                    etNote.getText().toString(), compress, onFilesUploadingStartedListener);
        }
        // Set before dismissing so onDismiss does not report onFilesNotSelected.
        submitted = true;
        Toast.makeText(getActivity(), "Загрузка файлов началась в фоновом режиме. " +
                "Пользоваться приложением можно в обычном режиме", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled camera, scanner or editor leaves the
        // list unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            saveCameraFile();

        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCANNER) {
            // A scanned image is not added directly; it is sent to the image editor first, and
            // only the editor's result is added.
            Uri uri = data.getExtras().getParcelable("scannedResult");
            if (uri != null && getActivity() != null)
                startActivityForResult(ImageEditorActivity
                        .getIntent(getActivity(), uri), REQUEST_CODE_EDITOR);

        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDITOR) {
            saveEditorFile(data);
        }
        // Called for every result so any other request code still reaches the base implementation.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void saveCameraFile() {
        // In fast mode the captured photo goes through the edit dialog and whatever URI it returns
        // is added; otherwise the capture URI is added as is.
        if (isFastMode) {
            EditPhotoDialogFragment dialogFragment = EditPhotoDialogFragment.newInstance(tempCameraUri + "");
            dialogFragment.setListeners(result -> {
                saveUriFile(result);
            });

            dialogFragment.show(getChildFragmentManager(), "edit_photo_dialog");
        } else {
            saveUriFile(tempCameraUri);
        }
    }

    private void saveUriFile(Uri uri) {
        // A null URI is ignored.
        if (uri == null) {
            return;
        }
        files.add(uri);
        // Appends at the end, so the inserted index is the new last position.
        adapter.notifyItemInserted(files.size() - 1);
        updateListVisibility();
    }

    private void saveEditorFile(Intent data) {
        // The editor returns the final image under FINAL_IMAGE_KEY in its result extras.
        Uri finalUri = data.getExtras().getParcelable(ImageEditorActivity.FINAL_IMAGE_KEY);
        files.add(finalUri);
        adapter.notifyItemInserted(files.size() - 1);
        updateListVisibility();
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        return true;
    }

    @Override
    public void showLoading() {
        // The loader is null until the view is bound, so calls that come earlier are ignored.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // The loader is always hidden; the message is passed on only when the host is a
        // RootActivity.
        hideLoading();
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onError(message);
        }
    }

    @Override
    public void onApiError(String status, String message) {
        // Same forwarding rule as onError, for errors from ApiMain calls made with this fragment
        // as the error listener.
        hideLoading();
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onApiError(status, message);
        }
    }

    @Override
    public void onUnauthorized() {
        hideLoading();
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onUnauthorized();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal without a submit, including back presses and argument errors, reports that
        // no files were selected.
        if (!submitted && onFilesSelectedListener != null) {
            onFilesSelectedListener.onFilesNotSelected();
        }
    }

    /**
     * Must be set for selection-only mode to hand files back instead of uploading them.
     */
    public void setOnFilesSelectedListener(OnFilesSelectedListener onFilesSelectedListener) {
        this.onFilesSelectedListener = onFilesSelectedListener;
    }

    /**
     * Switches the picker to ACTION_OPEN_DOCUMENT and limits it to images and videos, whatever
     * MIME type is passed in.
     */
    public static class GetMultipleContents extends ActivityResultContracts.GetMultipleContents {
        @Override
        public Intent createIntent(Context context, String input) {
            return super.createIntent(context, input)
                    .setAction(Intent.ACTION_OPEN_DOCUMENT)
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
    }

    /**
     * Single-pick counterpart that uses ACTION_OPEN_DOCUMENT and allows images only.
     */
    public static class GetSingeContents extends ActivityResultContracts.GetContent {
        @Override
        public Intent createIntent(Context context, String input) {
            return super.createIntent(context, input)
                    .setAction(Intent.ACTION_OPEN_DOCUMENT)
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        }
    }

    /**
     * onFilesSelected receives the oid, the chosen URIs, the type oid (null when type is disabled)
     * and the note text; onFilesNotSelected fires when the dialog closes without a submit.
     */
    public interface OnFilesSelectedListener {
        void onFilesSelected(long propertyOid, ArrayList<Uri> files, Long modelFileTypeOid, String comment);

        void onFilesNotSelected();
    }
}
