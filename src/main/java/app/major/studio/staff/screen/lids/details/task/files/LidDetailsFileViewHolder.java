/*
 * Shows one attached file as a grid cell: a thumbnail or a text badge with its extension, then the
 * file name and an optional note line. bind picks one of three display branches, and each ends
 * with the progress bar hidden once nothing is left loading; in the two image branches the load
 * callbacks hide it. setDownloading and setDownloaded let whoever handles the click lock the cell
 * and show the loader while a download runs, then unlock it again. The view fields are filled by
 * the generated binding class.
 */
package app.major.studio.staff.screen.lids.details.task.files;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.File;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.squareup.picasso.Callback;

public class LidDetailsFileViewHolder extends BaseViewHolder {

    @BindView(R.id.ivImage) ImageView ivImage;
    @BindView(R.id.tvExtension) TextView tvExtension;
    @BindView(R.id.pbLoader) ProgressBar pbLoader;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvSubtitle) TextView tvSubtitle;

    private LidDetailsFileViewHolder(View item) {
        super(item);
        // Clips the item to its background outline, so a cropped thumbnail cannot draw past the
        // background's shape.
        item.setClipToOutline(true);
    }

    /**
     * The constructor is private, so inflating the file-cell layout here is the only way to build
     * a holder.
     */
    public static LidDetailsFileViewHolder create(ViewGroup parent) {
        return new LidDetailsFileViewHolder(generateView(parent, R.layout.item_lid_details_file));
    }

    public void bind(File file) {
        // Re-enables the cell, because a recycled holder may still be locked from an earlier
        // setDownloading call.
        itemView.setEnabled(true);
        itemView.setClickable(true);
        // Cancels any image request still pending from this cell's previous item and clears the
        // picture, so a late thumbnail of another file cannot land here.
        PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivImage);
        ivImage.setImageDrawable(null);
        // The loader stays visible until one of the branches below hides it.
        pbLoader.setVisibility(View.VISIBLE);
        // First branch: a file with an external id gets a thumbnail generated by the server.
        if (!StringUtils.isEmpty(file.getExternalId())) {
            int size = 1024;
            // Thumbnail edge asked of the server is 1024 split across the grid columns; for
            // example 3 columns give 341 after integer division.
            int cellSize = size / UserRepository.getSettingsLidFilesSpanCount();
            // The URL is the base, then the external id, then /thumbnail/, then the computed size.
            String shareLink = String.format("%s%s/thumbnail/%s", "https://files.company.example/ms/", file.getExternalId(), cellSize);
            PicassoWithAuth.getInstance(getHolderContext())
                    .load(shareLink)
                    .fit()
                    .centerCrop()
                    .into(ivImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            pbLoader.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            pbLoader.setVisibility(View.GONE);
                        }
                    });
            // Padding is removed so the picture fills the cell, and the extension badge is hidden
            // in its favour.
            ivImage.setPadding(0, 0, 0, 0);
            tvExtension.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(file.getFileExtension())) {
            // Normalizes the extension, so " .JPG" becomes "jpg"; every dot is removed, not only a
            // leading one.
            String extension = file.getFileExtension().trim().replace(".", "").toLowerCase();
            // The checks use contains, so any extension that holds one of these names counts as an
            // image.
            if (extension.contains("png") || extension.contains("tiff") || extension.contains("bmp") || extension.contains("jpg") || extension.contains("jpeg")) {
                // Image files without an external id are previewed by their oid instead.
                String url = Api.FILE_PREVIEW_URL + file.getOid();
                PicassoWithAuth.getInstance(getHolderContext())
                        .load(url)
                        .fit()
                        .centerCrop()
                        .error(R.drawable.bg_gray_slightly_rounded)
                        .into(ivImage, new Callback() {
                            @Override
                            public void onSuccess() {
                                pbLoader.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                pbLoader.setVisibility(View.GONE);
                            }
                        });
                ivImage.setPadding(0, 0, 0, 0);
                tvExtension.setVisibility(View.GONE);
            } else {
                // Other file types show the cleaned extension as text, and nothing is loaded.
                tvExtension.setText(extension);
                tvExtension.setVisibility(View.VISIBLE);
                pbLoader.setVisibility(View.GONE);
            }
        } else {
            // A file with neither an external id nor an extension shows a dash.
            tvExtension.setText("-");
            tvExtension.setVisibility(View.VISIBLE);
            pbLoader.setVisibility(View.GONE);
        }
        tvTitle.setText(file.getFileName());
        if (!StringUtils.isEmpty(file.getNotes())) {
            // The note is trimmed and prefixed with a line break and a fixed label, which gives it
            // a line of its own.
            String subtitle = String.format("\nПримечание: %s", file.getNotes().trim());
            tvSubtitle.setText(subtitle);
            tvSubtitle.setVisibility(View.VISIBLE);
        } else tvSubtitle.setVisibility(View.GONE);
    }

    /**
     * Locks the cell against further taps and shows the loader while this file downloads. The
     * state lasts until setDownloaded or the next bind.
     */
    public void setDownloading() {
        itemView.setEnabled(false);
        itemView.setClickable(false);
        pbLoader.setVisibility(View.VISIBLE);
    }

    public void setDownloaded() {
        itemView.setEnabled(true);
        itemView.setClickable(true);
        pbLoader.setVisibility(View.GONE);
    }

}
