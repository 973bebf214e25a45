/*
 * Renders one file row and shows its download state. The title shows the file name. The subtitle
 * is built from size, type and notes, and is hidden when none of them is present. The icon comes
 * from one of three sources, checked in order: a thumbnail fetched by external id, a preview
 * fetched by oid for image extensions, or the extension text (or a dash) when there is no picture.
 * The view fields are filled by FileViewHolder_ViewBinding before bind is called. The owning
 * adapter calls bind for each position.
 */
package app.major.studio.staff.screen.files;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.File;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class FileViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvExtension)
    TextView tvExtension;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    public FileViewHolder(View itemView) {
        super(itemView);
    }

    public static FileViewHolder create(ViewGroup parent) {
        return new FileViewHolder(generateView(parent, R.layout.item_file));
    }

    public void bind(File file) {
        tvTitle.setText(file.getFileName());

        // The subtitle stays null until some part is present, so later parts know whether to
        // prepend a separator.
        String subtitle = null;
        // Sizes are whole bytes. Integer division truncates, and a unit steps up only when the
        // value is strictly above 1024. For example, 3,500,000 becomes 3417 КБ and then 3 МБ,
        // while exactly 1024 stays 1024 Б.
        if (file.getFileSize() != null && file.getFileSize() > 0) {
            int fileSize = file.getFileSize();
            String unit = "Б";
            if (fileSize > 1024) {
                fileSize = fileSize / 1024;
                unit = "КБ";
                if (fileSize > 1024) {
                    fileSize = fileSize / 1024;
                    unit = "МБ";
                }
            }
            subtitle = String.format("%d %s", fileSize, unit);
        }

        if (file.getType() != null && !StringUtils.isEmpty(file.getType().getName())) {
            String type = String.format("Тип: %s", file.getType().getName().trim());
            subtitle = subtitle == null ? type : subtitle + " / " + type;
        }

        if (!StringUtils.isEmpty(file.getNotes())) {
            // The notes part begins with a newline, so the notes sit on their own line below the
            // size and type.
            String notes = String.format("\nПримечание: %s", file.getNotes().trim());
            subtitle = subtitle == null ? notes : subtitle + notes;
        }

        if (subtitle != null) {
            tvSubtitle.setText(subtitle);
            tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            tvSubtitle.setVisibility(View.GONE);
        }

        // An external id takes priority over the extension. With an external id, the thumbnail is
        // requested at size 1024 whatever the file type.
        if (!StringUtils.isEmpty(file.getExternalId())) {
            String imageUrl = String.format("%s%s/thumbnail/%s", "https://files.dealer.example/ms/", file.getExternalId(), 1024);
            Glide.with(getHolderContext()).load(imageUrl)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(6)))
                    .into(ivIcon);

            // Clears any padding on the icon so the loaded picture is not inset, and hides the
            // extension label that would otherwise overlap it.
            ivIcon.setPadding(0, 0, 0, 0);
            tvExtension.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(file.getFileExtension())) {
            // Dots are stripped and the extension is lowercased, so ".PNG" and "png" are treated
            // the same. The checks below are substring tests, not exact matches.
            String extension = file.getFileExtension().trim().replace(".", "").toLowerCase();

            if (extension.contains("png") || extension.contains("tiff") || extension.contains("bmp")
                    || extension.contains("jpg") || extension.contains("jpeg")) {

                String imageUrl = Api.FILE_PREVIEW_URL + file.getOid();
                // If the preview fails to load, a rounded gray drawable is shown instead of
                // leaving the previous image in place.
                Glide.with(getHolderContext()).load(imageUrl)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(6)))
                        .error(R.drawable.bg_gray_slightly_rounded)
                        .into(ivIcon);

                ivIcon.setPadding(0, 0, 0, 0);
                tvExtension.setVisibility(View.GONE);
            } else {
                // Holders are recycled, so any pending or earlier image request is cleared here.
                // Without this, an old picture could land behind the extension text.
                Glide.with(getHolderContext()).clear(ivIcon);
                tvExtension.setText(extension);
                tvExtension.setVisibility(View.VISIBLE);
            }
        } else {
            Glide.with(getHolderContext()).clear(ivIcon);
            tvExtension.setText("-");
            tvExtension.setVisibility(View.VISIBLE);
        }
    }

    public void setDownloading() {
        // Disabling the row stops it from taking clicks while the loader is shown. setDownloaded
        // reverses both changes.
        itemView.setEnabled(false);
        pbLoader.setVisibility(View.VISIBLE);
    }

    public void setDownloaded() {
        itemView.setEnabled(true);
        pbLoader.setVisibility(View.GONE);
    }
}
