/*
 * Backs a ViewPager with one page per car image. instantiateItem inflates a page, binds its
 * ImageView and error TextView into this adapter's own fields, and starts a Picasso load into
 * them. It also wires a click that hands the full URL list and the page index to the listener. The
 * page's root view is also the key object that isViewFromObject compares and destroyItem removes.
 * Each new page overwrites the bound fields, so any code that needs one page's views must capture
 * them during instantiateItem.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.major.studio.api.response.CarImagesResponse;
import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CarImageAdapter extends PagerAdapter {

    private final List<CarImagesResponse> carImages;
    private final LayoutInflater layoutInflater;
    private final Context context;
    private final OnCarImageClickListener carImageClickListener;

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvError)
    TextView tvError;

    /**
     * The listener may be null, in which case pages get no click handler.
     */
    public CarImageAdapter(Context context, List<CarImagesResponse> carImages, OnCarImageClickListener carImageClickListener) {
        this.carImages = carImages;
        this.carImageClickListener = carImageClickListener;
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return carImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = layoutInflater.inflate(R.layout.item_car_image, container, false);
        // Overwrites imageView and tvError with this page's views, and every line below relies on
        // that.
        ButterKnife.bind(this, itemView);
        // With an empty URL no load starts, and the error view keeps the visibility set in the
        // layout.
        if (!StringUtils.isEmpty(carImages.get(position).getUrl())) {
            // The bound fields are rebound for every page, so keep this page's error view
            TextView errorView = tvError;
            // fit() defers the load until the ImageView is measured and scales to its size,
            // centerCrop fills it, and the callback toggles only the captured error view.
            Picasso.get()
                    .load(carImages.get(position).getUrl())
                    .fit().centerCrop().into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    errorView.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    errorView.setVisibility(View.VISIBLE);
                }
            });
        }

        if (carImageClickListener != null) {
            // Built per page from every image, including empty URLs, so an index here matches the
            // pager position; for example, tapping page 2 of 5 passes all 5 URLs and 2.
            ArrayList<String> urls = new ArrayList<>();
            for (CarImagesResponse carImage : carImages) {
                urls.add(carImage.getUrl());
            }
            imageView.setOnClickListener(view -> carImageClickListener.onCarImageClick(urls, position));
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    public interface OnCarImageClickListener {

        void onCarImageClick(ArrayList<String> images, int position);

    }
}
