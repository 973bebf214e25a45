/*
 * Shows one welcome page: an image loaded by Picasso, plus a title and subtitle that are each
 * hidden when empty. The screen data and the first-page flag come from the arguments built by
 * newInstance and are read in onViewCreated. On the first page, a finished image load starts the
 * MotionLayout transition through update(); other pages run it only when update() is called on
 * them. The isUsed flag makes that transition run at most once per fragment instance.
 */
package app.major.studio.staff.screen.welcome;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import app.major.studio.models.WelcomeScreen;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class WelcomePagerFragment extends BaseFragment {

    private static final String SCREEN_ARGUMENTS_KEY = "SCREEN_ARGUMENTS_KEY";
    private static final String FIRST_ONE_ARGUMENTS_KEY = "FIRST_ONE_ARGUMENTS_KEY";

    @BindView(R.id.motionContainer)
    MotionLayout motionContainer;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    /**
     * Set from the arguments; decides whether the image load calls update() by itself.
     */
    private boolean firstOne = false;
    private boolean isUsed = false;

    private WelcomeScreen screen;

    /**
     * Strong reference to the image target, since Picasso only keeps it weakly.
     */
    private Target imageTarget;

    public static WelcomePagerFragment newInstance(WelcomeScreen screen, boolean firstOne) {
        Bundle args = new Bundle();
        args.putParcelable(SCREEN_ARGUMENTS_KEY, screen);
        args.putBoolean(FIRST_ONE_ARGUMENTS_KEY, firstOne);
        WelcomePagerFragment fragment = new WelcomePagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcome_pager;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // A missing bundle leaves firstOne false and screen null, which makes the method
            // return before any view is filled.
            firstOne = getArguments().getBoolean(FIRST_ONE_ARGUMENTS_KEY, false);
            screen = getArguments().getParcelable(SCREEN_ARGUMENTS_KEY);
        }

        if (screen == null) {
            return;
        }

        Picasso.get().load(screen.getImage()).into(imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The load can finish after the fragment has been detached or its view destroyed,
                // so both the activity and the bound views are checked before use.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    if (getView() == null || ivImage == null) {
                        return;
                    }
                    ivImage.setImageBitmap(bitmap);
                    if (firstOne) {
                        update();
                    }
                });
            }

            // A failed load leaves ivImage as the layout set it, and the first page then never
            // calls update() on its own.
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });

        if (!StringUtils.isEmpty(screen.getTitle())) {
            tvTitle.setText(screen.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(screen.getSubtitle())) {
            tvSubtitle.setText(screen.getSubtitle());
            tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            tvSubtitle.setVisibility(View.GONE);
        }
    }

    public void update() {
        // Expects motionContainer to be bound; the flag keeps repeated calls from restarting the
        // transition.
        if (!isUsed) {
            motionContainer.transitionToEnd();
            isUsed = true;
        }
    }

}
