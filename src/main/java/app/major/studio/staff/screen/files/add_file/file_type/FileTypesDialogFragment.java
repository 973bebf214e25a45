/*
 * Bottom sheet that lets the user pick a file type for an object identified by oid. newInstance
 * packs the oid and an optional allow-list into arguments. Once the view exists, the types are
 * loaded from ApiMain, narrowed to the allowed ones, given usage counts from the user's favorites,
 * sorted most-used first and shown in the list. A tap reports the type to the listener set through
 * setClickListener and closes the sheet. Empty results, API errors and a missing oid also close
 * it, passing the message to a hosting RootActivity when there is one.
 */
package app.major.studio.staff.screen.files.add_file.file_type;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.FavoriteFileType;
import app.major.studio.models.FileType;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FileTypesDialogFragment extends CustomBottomSheetDialogFragment implements OnApiErrorListener {
    private final static String OID_ARGUMENTS_KEY = "OID_ARGUMENTS_KEY";

    private final static String AVAILABLE_FILE_TYPES_ARGUMENTS_KEY = "AVAILABLE_FILE_TYPES_ARGUMENTS_KEY";

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.rvTypes)
    RecyclerView rvTypes;

    /**
     * -1 stands for no oid, and any negative value makes onViewCreated show an error and dismiss.
     */
    private long oid = -1;

    private OnFileTypeSelectedListener clickListener = null;
    private ArrayList<FileType> availableFileTypes = null;

    public static FileTypesDialogFragment newInstance(final long oid) {
        return newInstance(oid, null);
    }

    /**
     * A null or empty list is not stored, so an empty allow-list means no filtering rather than an
     * empty sheet.
     */
    public static FileTypesDialogFragment newInstance(final long oid, ArrayList<FileType> availableFileTypes) {
        Bundle arguments = new Bundle();
        arguments.putLong(OID_ARGUMENTS_KEY, oid);

        if (!CollectionUtils.isEmpty(availableFileTypes)) {
            arguments.putParcelableArrayList(AVAILABLE_FILE_TYPES_ARGUMENTS_KEY, availableFileTypes);
        }
        FileTypesDialogFragment fragment = new FileTypesDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_file_types;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // oid stays -1 when arguments are absent or empty, which leads into the error path below.
        if (getArguments() != null && !getArguments().isEmpty()) {
            oid = getArguments().getLong(OID_ARGUMENTS_KEY, -1);
        }
        if (oid < 0) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        // The allow-list is null here when newInstance received none.
        availableFileTypes = getArguments().getParcelableArrayList(AVAILABLE_FILE_TYPES_ARGUMENTS_KEY);
        // The fragment is also passed as the error listener, and observing with the view lifecycle
        // owner stops delivery once the view is destroyed.
        ApiMain.getInstance()
                .getAddFileTypes(oid, this)
                .observe(getViewLifecycleOwner(), this::showFileTypes);
    }

    private void showFileTypes(List<FileType> fileTypes) {
        if (CollectionUtils.isEmpty(fileTypes)) {
            onError("Не найдено доступных типов файлов");
            return;
        }
        // Filtering relies on FileType.equals, as does indexOf below, and it removes entries from
        // the list the API returned, so that list must be mutable.
        if (!CollectionUtils.isEmpty(availableFileTypes)) {
            final Iterator<FileType> iterator = fileTypes.iterator();
            while (iterator.hasNext()) {
                FileType fileType = iterator.next();
                if (!availableFileTypes.contains(fileType)) {
                    iterator.remove();
                }
            }
        }

        // indexOf matches through favoriteFileType.equals against each FileType; on a match, a
        // favorite with count 5 sets that type's count to 5 before sorting.
        for (FavoriteFileType favoriteFileType : UserRepository.getFavoriteFileTypes()) {
            int index = fileTypes.indexOf(favoriteFileType);
            if (index >= 0) {
                fileTypes.get(index).setUsageCount(favoriteFileType.getUsageCount());
            }
        }

        // Sorting runs after the counts are merged so favorites rise to the top; Collections.sort
        // is stable, so types with equal counts keep their API order.
        Collections.sort(fileTypes, new FileTypesComparator());
        // The outer listener may be null, and the sheet dismisses after any tap either way.
        FileTypesAdapter adapter = new FileTypesAdapter(fileTypes, type -> {
            if (clickListener != null) {
                clickListener.onFileTypeSelected(type);
            }
            dismiss();
        });
        rvTypes.setAdapter(adapter);
        // The loader is hidden only once the adapter is in place, so the list never shows empty.
        pbLoader.setVisibility(View.GONE);
        rvTypes.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String error) {
        if (getActivity() != null && getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onError(error);
        }
        try {
            // dismiss can throw IllegalStateException once the fragment's state has been saved;
            // that case is ignored so an error arriving late does not crash.
            dismiss();
        }catch (IllegalStateException e){

        }
    }

    @Override
    public void onApiError(String method,
                           String error) {
        if (getActivity() != null && getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onApiError(method, error);
        }
        try {
            dismiss();
        }catch (IllegalStateException e){

        }
    }

    @Override
    public void onUnauthorized() {
        if (getActivity() != null && getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onUnauthorized();
        }
        dismiss();
    }

    /**
     * The listener has to be set before a tap in order to receive the choice, and it is not kept
     * in arguments, so a recreated fragment has none.
     */
    public void setClickListener(OnFileTypeSelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called with the type the user tapped.
     */
    public interface OnFileTypeSelectedListener {
        void onFileTypeSelected(FileType type);
    }
}
