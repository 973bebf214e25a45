package app.major.studio.staff.screen.files.add_file;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.FileUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * AddFileViewHolder class represents each
 * item we see in the recyclerview of added files
 */
public class AddFileViewHolder extends BaseViewHolder {

    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.ivRemove)
    ImageView ivRemove;

    public AddFileViewHolder(View itemView) {
        super(itemView);
    }

    public static AddFileViewHolder create(ViewGroup parent) {
        return new AddFileViewHolder(BaseViewHolder.generateView(parent, R.layout.item_add_lid_file));
    }

    public void bind(Uri uri, AddFilesAdapter.OnFileClickListener listener) {
        // A video thumbnail is tried first; null means the Uri gave no video frame, so the Uri
        // itself is loaded as an image.
        Bitmap bitmap = FileUtils.getUriVideoThumbnail(getHolderContext(), uri);
        if (bitmap != null) {
            // Both branches crop to fill and round the corners by 8 dp, showing the gray shape
            // while loading or on error.
            Glide.with(getHolderContext())
                    .load(bitmap)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(8)))
                    .error(R.drawable.bg_gray_slightly_rounded)
                    .placeholder(R.drawable.bg_gray_slightly_rounded)
                    .into(ivImage);
        } else {
            Glide.with(getHolderContext())
                    .load(uri)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(8)))
                    .error(R.drawable.bg_gray_slightly_rounded)
                    .placeholder(R.drawable.bg_gray_slightly_rounded)
                    .into(ivImage);
        }

        // With a null listener the item is shown but taps do nothing.
        if (listener != null) {
            // Position is read at click time, so it follows moves and removals; it is NO_POSITION
            // (-1) once the item has left the adapter, and a second tap on a row being removed is
            // then ignored.
            ivImage.setOnClickListener(v -> listener.onFileClick(getAdapterPosition()));
            ivRemove.setOnClickListener(v -> {
                if (getAdapterPosition() >= 0) {
                    listener.onRemoveFile(uri, getAdapterPosition());
                }
            });
        }
    }
}
