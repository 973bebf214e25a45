/*
 * Thumbnail cell for one body part photo. It loads the photo URL through
 * PicassoWithAuth.getInstance into a rounded, center-cropped image and shows a progress bar until
 * the load ends. A photo with no URL gets a gray placeholder and no loader.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.major.studio.models.CarBodyCategory;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.squareup.picasso.Callback;

public class CarBodyPhotoViewHolder extends BaseViewHolder {

    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader ;

    private CarBodyPhotoViewHolder(View itemView) {
        super(itemView);
    }

    public static CarBodyPhotoViewHolder create(ViewGroup parent) {
        return new CarBodyPhotoViewHolder(generateView(parent, R.layout.item_car_body_photo));
    }

    public void bind(CarBodyCategory.Step.Part.Photo photo) {

        String url = photo.getUrl();

        if (StringUtils.isEmpty(url)){
            // Cancelling matters for recycled cells: a load started for an earlier photo could
            // otherwise finish later and replace the placeholder.
            PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivImage);
            ivImage.setImageResource(R.drawable.bg_gray_slightly_rounded);
            pbLoader.setVisibility(View.GONE);
            return;
        }

        // The loader stays visible until one of the two callbacks below hides it.
        pbLoader.setVisibility(View.VISIBLE);

        // fit() sizes the image to the ImageView's measured bounds, so centerCrop fills the cell
        // and crops the overflow. On failure the same gray drawable as in the no-URL case is
        // shown.
        PicassoWithAuth.getInstance(getHolderContext()).load(url).fit().centerCrop()
                .transform(new RoundedTransformation())
                .error(R.drawable.bg_gray_slightly_rounded)
                .into(ivImage, new Callback() {
                    // Both outcomes hide the loader, so it never stays visible once a load has
                    // ended.
                    @Override
                    public void onSuccess() {
                        pbLoader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        pbLoader.setVisibility(View.GONE);
                    }
                });
    }
}
