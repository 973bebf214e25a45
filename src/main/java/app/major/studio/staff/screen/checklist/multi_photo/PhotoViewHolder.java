/*
 * View holder for one checklist photo: create inflates the item layout, and bind loads a
 * CheckListCameraFile's URI into the image view through Glide, center-cropped and tied to the
 * holder's context.
 */
package app.major.studio.staff.screen.checklist.multi_photo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.major.studio.models.CheckListCameraFile;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

import com.bumptech.glide.Glide;

public class PhotoViewHolder extends BaseViewHolder {

    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;

    private PhotoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static PhotoViewHolder create(ViewGroup parent) {
        return new PhotoViewHolder(generateView(parent, R.layout.item_checklist_photo));
    }

    public void bind(CheckListCameraFile file) {
        // Clips the image to the view's outline, so the cropped photo keeps the item's outline
        // shape.
        ivPhoto.setClipToOutline(true);
        Glide.with(getHolderContext()).load(file.getUri()).centerCrop().into(ivPhoto);
    }
}
