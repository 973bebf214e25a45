/*
 * Shows a list of images as a full-screen, swipeable dialog. The newInstance factories turn string
 * links into URIs and store the list, start page and two flags in the fragment arguments.
 * onCreateView reads these back, builds a pager adapter and jumps to the start page. Each page
 * loads its image with Glide, adding an Authorization header when the auth flag is set. It can
 * also show a button that reports the page index to a listener supplied through
 * setOriginalClickListener. The string factories default the auth flag to true, while the
 * two-argument URI factory defaults it to false.
 */
package app.major.studio.staff.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import app.major.studio.api.ApiMain;
import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CustomViewPager;
import app.major.studio.utils.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;

public class GalleryDialogFragment extends DialogFragment {

    private static final String IMAGES_ARGUMENTS_KEY = "IMAGES_ARGUMENTS_KEY";
    private static final String POSITION_ARGUMENTS_KEY = "POSITION_ARGUMENTS_KEY";
    private static final String SHOW_ORIGINAL_BUTTON_ARGUMENTS_KEY = "SHOW_ORIGINAL_BUTTON_ARGUMENTS_KEY";
    private static final String IS_NEED_AUTH_ARGUMENTS_KEY = "IS_NEED_AUTH_ARGUMENTS_KEY";

    private ArrayList<Uri> images;
    /**
     * Kept only in memory, not in the arguments, and copied into the adapter when the view is
     * created. It therefore has to be set before onCreateView runs, and is not restored if the
     * fragment is recreated.
     */
    private OnOriginalClickListener originalClickListener;
    private Boolean isNeedAuth = false;

    public static GalleryDialogFragment newInstance(ArrayList<String> images) {
        return newInstance(images, 0, false, true);
    }

    public static GalleryDialogFragment newInstance(ArrayList<String> images, boolean isNeedAuth) {
        return newInstance(images, 0, false, isNeedAuth);
    }

    public static GalleryDialogFragment newInstance(ArrayList<String> images, boolean showOriginalButton, boolean isNeedAuth) {
        return newInstance(images, 0, showOriginalButton, isNeedAuth);
    }

    public static GalleryDialogFragment newInstance(ArrayList<String> images, int startPosition) {
        return newInstance(images, startPosition, false, true);
    }

    /**
     * Every link is parsed with Uri.parse, so the list must be non-null and is passed on in the
     * same order; startPosition is a page index into it.
     */
    public static GalleryDialogFragment newInstance(ArrayList<String> images, int startPosition, boolean showOriginalButton, boolean isNeedAuth) {
        ArrayList<Uri> imagesUris = new ArrayList<>();
        for(String link: images) {
            imagesUris.add(Uri.parse(link));
        }
        return newInstanceUris(imagesUris, startPosition, showOriginalButton, isNeedAuth);
    }

    public static GalleryDialogFragment newInstanceUris(ArrayList<Uri> images, int startPosition) {
        return newInstanceUris(images, startPosition, false, false);
    }

    public static GalleryDialogFragment newInstanceUris(ArrayList<Uri> images, int startPosition, boolean showOriginalButton, boolean isNeedAuth) {
        GalleryDialogFragment galleryDialogFragment = new GalleryDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(IMAGES_ARGUMENTS_KEY, images);
        bundle.putInt(POSITION_ARGUMENTS_KEY, startPosition);
        bundle.putBoolean(SHOW_ORIGINAL_BUTTON_ARGUMENTS_KEY, showOriginalButton);
        bundle.putBoolean(IS_NEED_AUTH_ARGUMENTS_KEY, isNeedAuth);

        galleryDialogFragment.setArguments(bundle);

        return galleryDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_fragment_gallery, container, false);

        // With missing or empty arguments the dialog is dismissed and the bare inflated layout is
        // returned, without an adapter.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Произошла ошибка при открытии изображений", Toast.LENGTH_SHORT).show();
            dismiss();
            return v;
        }

        final CustomViewPager vpFullscreenImage = v.findViewById(R.id.vpFullscreenImage);

        images = getArguments().getParcelableArrayList(IMAGES_ARGUMENTS_KEY);
        int startPosition = getArguments().getInt(POSITION_ARGUMENTS_KEY, 0);
        boolean showOriginalButton = getArguments().getBoolean(SHOW_ORIGINAL_BUTTON_ARGUMENTS_KEY, false);
        isNeedAuth = getArguments().getBoolean(IS_NEED_AUTH_ARGUMENTS_KEY, false);

        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(showOriginalButton, originalClickListener);
        vpFullscreenImage.setAdapter(myViewPagerAdapter);

        // The page indicator is attached only when there are at least two images; with one image
        // it stays unattached.
        if (images.size() > 1) {
            IndefinitePagerIndicator circleIndicatorFullscreenPhoto = v.findViewById(R.id.circleIndicatorFullscreenPhoto);
            circleIndicatorFullscreenPhoto.attachToViewPager(vpFullscreenImage);
        }

        // false jumps straight to the start page instead of animating a scroll from page 0.
        vpFullscreenImage.setCurrentItem(startPosition, false);

        return v;
    }

    public void setOriginalClickListener(OnOriginalClickListener originalClickListener) {
        this.originalClickListener = originalClickListener;
    }

    public interface OnOriginalClickListener {
        void onOriginalClick(int index);
    }

    /**
     * Reads the image list and auth flag from the enclosing fragment, so it only works after
     * onCreateView has filled them.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        private LayoutInflater layoutInflater;
        OnOriginalClickListener originalClickListener;
        private boolean showOriginalButton;

        MyViewPagerAdapter(boolean showOriginalButton, OnOriginalClickListener originalClickListener) {
            this.showOriginalButton = showOriginalButton;
            this.originalClickListener = originalClickListener;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Uses getActivity(), so pages can only be built while the fragment is attached.
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.item_fullscreen_image, container, false);

            PhotoView imageViewPreview = view.findViewById(R.id.image_preview);
            ProgressBar pbFullscreenImage = view.findViewById(R.id.pbFullscreenImage);
            TextView tvError = view.findViewById(R.id.tvError);
            // The error text is built now but stays hidden until onLoadFailed shows it.
            tvError.setText(showOriginalButton ? "Не удалось загрузить предпросмотр файла" + ". Попробуйте открыть оригинал" : "Не удалось загрузить предпросмотр файла");

            TextView tvOriginal = view.findViewById(R.id.tvOriginal);
            tvOriginal.setVisibility(showOriginalButton ? View.VISIBLE : View.GONE);
            tvOriginal.setOnClickListener(v -> {
                if (originalClickListener != null) {
                    // Reports the pager position of this page, meaning its index in the image
                    // list.
                    originalClickListener.onOriginalClick(position);
                }
            });

            RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity()).load(images.get(position).toString());

            // When auth is needed, the plain request is replaced by one built from a GlideUrl
            // carrying the current ApiMain auth value. That value is read when the page is
            // created, not when the image is fetched.
            if (isNeedAuth) {
                LazyHeaders.Builder headers = new LazyHeaders.Builder();
                headers.addHeader("Authorization", ApiMain.getInstance().getAuth());
                requestBuilder = Glide.with(getActivity()).load(new GlideUrl(images.get(position).toString(), headers.build()));
            }

            // FitCenter runs first so the 8 dp corners are rounded on the scaled image. The same
            // gray drawable serves as both placeholder and error image.
            requestBuilder
                    .transform(new FitCenter(), new RoundedCorners(DensityUtils.dpToPx(8)))
                    .error(R.drawable.bg_gray_slightly_rounded)
                    .placeholder(R.drawable.bg_gray_slightly_rounded)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pbFullscreenImage.setVisibility(View.GONE);
                            tvError.setVisibility(View.GONE);
                            // Returning false lets Glide go on and put the image, or the error
                            // drawable, into the view. Both callbacks only hide the spinner and
                            // set whether the error text is shown.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            pbFullscreenImage.setVisibility(View.GONE);
                            tvError.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(imageViewPreview);

            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the page view returned by instantiateItem, which is why it can be cast
            // and removed directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View v, @NonNull Object obj) {
            // Matching by identity works because instantiateItem returns the inflated view itself
            // as the page key.
            return v == obj;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with a black theme makes the dialog a frameless full-screen black viewer.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() == null) {
            return;
        }

        // Set in onStart because that is the point where the fragment's dialog and window exist.
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }
}
