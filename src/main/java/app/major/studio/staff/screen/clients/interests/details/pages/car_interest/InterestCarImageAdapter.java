/*
 * Feeds a ViewPager with one page per image URL for a single car in the interest list. Each
 * instantiateItem inflates a page and binds its views into this adapter's fields. It then starts a
 * Picasso load that toggles the page's error text and wires taps and long presses to the row
 * listeners supplied by the holder. destroyItem and isViewFromObject use the page view itself as
 * the key.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.major.studio.api.response.InterestCar;
import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class InterestCarImageAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> images;
    private final LayoutInflater layoutInflater;

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvError)
    TextView tvError;

    private InterestCarsInfoAdapter.OnItemClickListener clickListener;
    private InterestCarsInfoAdapter.OnLongItemClickListener longClickListener;

    /**
     * The car and its row position are fixed at construction, so every page of one pager reports
     * the same car and row.
     */
    private InterestCar.Car item;
    private int position;


    InterestCarImageAdapter(Context context, List<String> images, InterestCar.Car item, int position, InterestCarsInfoAdapter.OnItemClickListener listener, InterestCarsInfoAdapter.OnLongItemClickListener longClickListener) {
        this.context = context;
        this.images = images;
        this.clickListener = listener;
        this.longClickListener = longClickListener;
        this.item = item;
        this.position = position;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The holder builds this adapter only for a non-empty list; an empty URL still counts as a
        // page but loads no image.
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = layoutInflater.inflate(R.layout.item_car_image, container, false);
        // Overwrites imageView and tvError with this page's views; they point at this page only
        // until the next page is instantiated.
        ButterKnife.bind(this, itemView);
        // The bound fields are rebound for every page, so the async callback keeps this page's view
        TextView pageErrorView = tvError;

        // An empty URL skips loading, which leaves the page's image and error text as the layout
        // inflated them.
        if (!StringUtils.isEmpty(images.get(position))) {
            Picasso.get().load(images.get(position)).fit().centerCrop().into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    pageErrorView.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    pageErrorView.setVisibility(View.VISIBLE);

                }
            });
        }

        // A tap on any page reports the whole car, not which image was tapped.
        imageView.setOnClickListener(v -> {
            clickListener.onClick(item);
        });

        imageView.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                // this.position is the row position from the constructor, not the page-index
                // parameter that shadows it; for example, a long press on the third image of row 5
                // reports 5.
                longClickListener.onLongClick(v, item, this.position);
            }
            // Returning true when a long-click listener handled the press consumes it, so
            // releasing it does not also fire the click listener.
            return longClickListener != null;
        });


        container.addView(itemView);

        // The page view itself is returned as the key, which is why isViewFromObject compares by
        // identity and destroyItem casts it back to a View.
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
