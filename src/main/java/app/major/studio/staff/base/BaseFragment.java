/*
 * Base fragment that inflates and binds its layout, finds the navigation controller and builds
 * shared navigation options in onCreateView, then releases the bindings in onDestroyView. Each
 * error callback hides the loading indicator and forwards to the host only when the host is a
 * RootActivity; otherwise nothing is shown. An unauthorized response signs the user out and
 * navigates to the auth screen, which needs navController, so it must come after onCreateView. The
 * loading callbacks are empty here for subclasses to override, and each resume logs the concrete
 * class name to Crashlytics.
 */
package app.major.studio.staff.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.major.studio.api.OnApiErrorListener;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.utils.OnBackPressedListener;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class BaseFragment extends Fragment implements OnBackPressedListener, OnApiErrorListener, LoadingListener {

    private Unbinder unbinder;
    protected NavController navController;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onError(String message) {
        onError(null, message, null, null);
    }

    @Override
    public void onApiError(String message, String requestId) {
        hideLoading();
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onApiError(message, requestId);
        }
    }

    public void onError(String title, String message) {
        onError(title, message, null, null);
    }

    public void onError(String message, DialogInterface.OnDismissListener listener) {
        onError(null, message, null, listener);
    }

    /**
     * Every error overload ends here, passing a null title, request id or listener through
     * unchanged. Whatever the host, loading is hidden first.
     */
    public void onError(String title, String message, String requestId, DialogInterface.OnDismissListener listener) {
        hideLoading();
        if (getActivity() instanceof RootActivity) {
            ((RootActivity) getActivity()).onError(title, message, requestId, listener);
        }
    }

    @Override
    public void onUnauthorized() {
        // The user is signed out before navigating. navController is still null if this runs
        // before onCreateView.
        UserRepository.signOut(getActivity(), this);
        navController.navigate(R.id.authFragment);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    protected NavOptions navOptionsDefaultAnim;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        navController = NavHostFragment.findNavController(this);

        // Rebuilt each time the view is created. Single-top stops a navigation to the current
        // destination from stacking a second copy of it.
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
    public void onResume() {
        super.onResume();
        // Logs the concrete subclass name, so crash reports carry a trail of the screens that were
        // resumed.
        FirebaseCrashlytics.getInstance().log(getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        // The unbinder is null when onCreateView never reached the bind. Unbinding clears the
        // bound view fields so the old view is not kept alive.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }
}
