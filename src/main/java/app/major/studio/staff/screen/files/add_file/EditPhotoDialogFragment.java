/*
 * Shows a photo in a finger-paint view inside a dialog so the user can draw over it. It then saves
 * the result and hands the saved Uri to a listener. newInstance passes the photo location through
 * fragment arguments, and onCreate reads it back. The listener is a plain field set by
 * setListeners; while it is null, a saved photo is not reported.
 */
package app.major.studio.staff.screen.files.add_file;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CustomDialogFragment;
import app.major.studio.staff.support.views.FingerPaintImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class EditPhotoDialogFragment extends CustomDialogFragment {
    private static final String PHOTO_URL_ARGUMENTS_KEY = "PHOTO_URL_ARGUMENTS_KEY";

    @BindView(R.id.piv)
    FingerPaintImageView piv;
    @BindView(R.id.tvReset)
    TextView tvReset;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    private String photoUrl;
    private OnPhotoEdit listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BlackBottomSheetDialogTheme);

        // Arguments are absent when the fragment is built without newInstance, and photoUrl then
        // stays null.
        if (getArguments() != null && !getArguments().isEmpty()) {
            photoUrl = getArguments().getString(PHOTO_URL_ARGUMENTS_KEY);
        }
    }

    public static EditPhotoDialogFragment newInstance(String photoUrl) {
        Bundle args = new Bundle();
        args.putString(PHOTO_URL_ARGUMENTS_KEY, photoUrl);
        EditPhotoDialogFragment fragment = new EditPhotoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_photo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Disk and memory caching are both off, so the file is read fresh each time, even when the
        // same path was loaded before.
        Glide.with(requireContext())
                .load(photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(piv);
        piv.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.iconNotCalled));
        piv.setStrokeWidth(6);

        btnCancel.setOnClickListener(v -> {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });

        btnOk.setOnClickListener(v -> {
            // The save gets a callback that receives the stored file's Uri; the callback returns
            // null to satisfy its return type.
            piv.saveMediaToStorage(requireContext(), uri -> {
                if (listener != null) {
                    listener.onSavePhotoClick(uri);
                }
                return null;
            });

            // Dismissal happens right after the save is requested. If the save completes later,
            // the listener runs after the dialog has closed.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });

        tvReset.setOnClickListener(v -> piv.clear());
    }

    public void setListeners(OnPhotoEdit listener) {
        this.listener = listener;
    }

    public interface OnPhotoEdit {
        void onSavePhotoClick(Uri uri);
    }
}
