/*
 * Base fragment that receives its navigation controller, error handler and back-press handler
 * through its constructor. Its loadingListener calls this fragment's own showLoading and
 * hideLoading; with the four-argument constructor it also passes each call on to the given outer
 * listener. onCreateView inflates and binds the layout and builds shared navigation options, and
 * onDestroyView releases the bindings.
 */
package app.major.studio.staff.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.major.studio.api.OnApiErrorListener;
import app.major.studio.staff.R;
import app.major.studio.utils.OnBackPressedListener;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class ModuleFragment extends Fragment implements LoadingListener {


    private Unbinder unbinder;

    protected NavController navController;
    protected OnApiErrorListener onApiErrorListener;
    protected OnBackPressedListener onBackPressedListener;
    protected LoadingListener loadingListener;


    /**
     * With this constructor, navController and both handlers stay null, and loadingListener
     * reaches only this fragment's own methods.
     */
    public ModuleFragment() {
        loadingListener = new LoadingListener() {
            @Override
            public void showLoading() {
                ModuleFragment.this.showLoading();
            }

            @Override
            public void hideLoading() {
                ModuleFragment.this.hideLoading();
            }
        };
    }

    public ModuleFragment(NavController controller, LoadingListener listener, OnApiErrorListener onApiErrorListener, OnBackPressedListener onBackPressedListener) {
        navController = controller;
        this.onApiErrorListener = onApiErrorListener;
        this.onBackPressedListener = onBackPressedListener;
        // The fragment's own handling runs first and the outer listener second. listener must be
        // non-null, or the first loading call throws.
        loadingListener = new LoadingListener() {
            @Override
            public void showLoading() {
                ModuleFragment.this.showLoading();
                listener.showLoading();
            }

            @Override
            public void hideLoading() {
                ModuleFragment.this.hideLoading();
                listener.hideLoading();
            }
        };
    }

    protected NavOptions navOptionsDefaultAnim;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // navController is not looked up here; it comes only from the constructor. Single-top
        // stops a repeated navigation to the current destination from stacking a copy.
        navOptionsDefaultAnim = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                .build();
        return view;
    }

    protected abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        // The unbinder is null if onCreateView never ran; unbinding clears the bound view fields
        // before the view is destroyed.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }
}
