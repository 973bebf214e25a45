/*
 * Shows one uploaded photo-task file as a list row: its name, a rounded preview image fetched
 * through an authenticated Picasso instance, and a subtitle built from size, type and notes. bind
 * runs for each row position and rewrites all three views, hiding the subtitle when none of its
 * parts exist, so a recycled row keeps no stale text.
 */
package app.major.studio.staff.screen.photo_tasks.details;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.PhotoTaskUploadedFile;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class PhotoTaskFileViewHolder extends BaseViewHolder {
  /**
   * Holds the last bound file name; only bind writes it.
   */
  private String title;

  @BindView(R.id.ivIcon) ImageView ivIcon;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvSubtitle) TextView tvSubtitle;

  public PhotoTaskFileViewHolder(View itemView) {
    super(itemView);
  }

  public static PhotoTaskFileViewHolder create(ViewGroup parent) {
    return new PhotoTaskFileViewHolder(generateView(parent, R.layout.item_photo_task_file));
  }

  public void bind(PhotoTaskUploadedFile file) {
    Context context = getHolderContext();

    title = file.getFileName();

    tvTitle.setText(title);

    // The preview URL is the file-preview base plus the file's oid; the gray placeholder shows
    // until the image loads, which is then fitted, cropped and rounded by 8.
    PicassoWithAuth.getInstance(context)
        .load(Api.FILE_PREVIEW_URL + file.getOid())
        .fit()
        .centerCrop()
        .transform(new RoundedTransformation(8))
        .placeholder(R.drawable.bg_gray_slightly_rounded)
        .into(ivIcon);

    String subtitle = null;
    // A null or zero size adds no size part.
    if (file.getFileSize() != null && file.getFileSize() > 0) {
      String suffix = "Б";
      int fileSize = file.getFileSize();

      // Sizes are floored by integer division, and exactly 1024 stays in bytes: 1024 gives "1024
      // Б", 1536 gives "1 КБ", and 3145728 gives "3 МБ".
      if (fileSize > 1024) {
        fileSize /= 1024;
        suffix = "КБ";

        if (fileSize > 1024) {
          fileSize /= 1024;
          suffix = "МБ";
        }
      }

      subtitle = String.format("%d %s", fileSize, suffix);
    }

    // The type is appended after the size with " / ", or stands alone when there is no size part.
    if (file.getType() != null && !StringUtils.isEmpty(file.getType().getName())) {
      String fileType = String.format("Тип: %s", file.getType().getName().trim());
      if (subtitle == null) {
        subtitle = fileType;
      } else {
        subtitle += String.format(" / %s", fileType);
      }
    }

    if (!StringUtils.isEmpty(file.getNotes())) {
      // The note text begins with a newline, so it sits on its own line below the size and type.
      String fileNote = String.format("\nПримечание: %s", file.getNotes().trim());
      if (subtitle == null) {
        subtitle = fileNote;
      } else {
        subtitle += fileNote;
      }
    }

    if (subtitle != null) {
      tvSubtitle.setText(subtitle);
      tvSubtitle.setVisibility(View.VISIBLE);
    } else {
      tvSubtitle.setVisibility(View.GONE);
    }
  }
}
