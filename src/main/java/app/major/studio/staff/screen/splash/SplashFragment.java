/*
 * Runs the staff app's splash screen. It checks connectivity, asks the user repository whether the
 * session is logged in, and either signs out and opens the auth screen or starts several startup
 * loaders: profile, push token, bottom menu, dictionaries and current employment. The counted
 * loaders and the logo animation share one LiveData counter: each raises it when it starts and
 * lowers it when it finishes, with lowering posted to the UI thread. When the counter reaches
 * zero, a PIN pad is shown if a PIN is stored, a PIN setup offer appears if the arguments ask for
 * one, and otherwise the screen navigates to the first selected bottom menu destination. API
 * errors show a message and a retry button that runs the whole load again.
 */
package app.major.studio.staff.screen.splash;

import android.animation.Animator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentNavigator;

import app.major.studio.api.ApiMain;
import app.major.studio.models.BottomMenuItem;
import app.major.studio.staff.BuildConfig;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.push.OngoingNotificationManager;
import app.major.studio.staff.screen.settings.pin.PinSettingsDialogFragment;
import app.major.studio.staff.screen.welcome.WelcomeFragment;
import app.major.studio.staff.support.BottomNavigationUtils;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Fragment whose layout holds the logo animation, the loader, the error texts and the PIN pad. All
 * of these views are bound by ButterKnife to the ids listed below.
 */
public class SplashFragment extends BaseFragment {

    @BindView(R.id.animationView)
    LottieAnimationView animationView;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.tvNoConnection)
    TextView tvNoConnection;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.clPinCode)
    ConstraintLayout clPinCode;
    @BindView(R.id.ivBiometric)
    ImageView ivBiometric;
    @BindView(R.id.ivPinBackspace)
    ImageView ivPinBackspace;
    @BindView(R.id.viewPin1)
    View viewPin1;
    @BindView(R.id.viewPin2)
    View viewPin2;
    @BindView(R.id.viewPin3)
    View viewPin3;
    @BindView(R.id.viewPin4)
    View viewPin4;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tvSignOut)
    TextView tvSignOut;

    /**
     * Used only to buzz on a wrong PIN; cleared in onDestroyView.
     */
    private Vibrator vibrator;

    /**
     * Main-thread executor handed to BiometricPrompt, so its callbacks run where navigation may be
     * called.
     */
    private Executor executor;
    private BiometricPrompt.PromptInfo promptInfo;

    /**
     * Count of startup work still pending. The starting value of 1 stands for the logo animation;
     * onAuthorized resets it and observes it for zero.
     */
    private MutableLiveData<Integer> loadingCounter = new MutableLiveData<>(1);
    /**
     * Build code recorded by the previous launch, read before it is updated, so later checks still
     * see the old value; null when no build was ever recorded.
     */
    private Integer lastBuildVersion = null;
    private ArrayList<BottomMenuItem> bottomMenuItems;
    /**
     * Digits typed so far. It has no initial value, so it starts as null and is treated as empty.
     * Every change redraws the dots, and a fourth digit triggers the check.
     */
    private MutableLiveData<String> pinLiveData = new MutableLiveData<>();
    /**
     * Taken from the navigation arguments and consumed once, so the PIN setup offer appears at
     * most once per fragment instance.
     */
    private boolean installPin = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the argument through the generated navigation-args class, so the bundle must have
        // been built by a navigation action to this screen.
        installPin = SplashFragmentArgs.fromBundle(getArguments()).getInstallPin();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        executor = ContextCompat.getMainExecutor(getContext());
        // BiometricPrompt requires a negative button text when device credentials are not allowed;
        // the prompt is reused for every authentication attempt.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Вход в Acme Portal")
                .setNegativeButtonText("Отмена")
                .build();

        // Must run before updateLastBuildVersion below; otherwise the field would already hold the
        // current build and the upgrade checks here and in loadDictionaries would never fire.
        lastBuildVersion = UserRepository.getLastBuildVersion();

        // Resets the bottom menu to its defaults only for a recorded build below 154. For example,
        // a recorded 150 triggers the reset, while a first launch (null) keeps whatever the
        // repository returns.
        if (lastBuildVersion != null && lastBuildVersion < 154) {
            UserRepository.setBottomMenuItems(BottomNavigationUtils.getDefaultBottomItems());
        }

        // Stores the current build only when none is recorded or the recorded one is older, so a
        // downgrade leaves the stored value alone.
        if (lastBuildVersion == null || lastBuildVersion < BuildConfig.VERSION_CODE) {
            UserRepository.updateLastBuildVersion();
        }

        // The welcome dialog is shown through the parent's manager on top of the splash and does
        // not hold back loading.
        if (UserRepository.isShowWelcomeScreen()) {
            WelcomeFragment.newInstance().show(getParentFragmentManager(), null);
        }

        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Adds the animation's one to the counter; onAuthorized later resets the counter
                // to 1 or 0 depending on whether the logo is still running.
                increaseLoadingCounter();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the fragment is hidden, this returns without touching views or the counter.
                if (!isVisible()) {
                    return;
                }
                animationView.setVisibility(View.GONE);
                // Releases the animation's slot, which lets the counter reach zero if every loader
                // has finished.
                decreaseLoadingCounter();
                // показываем бар загрузки через секунду после окончания анимации, если экран ещё виден
                new Handler().postDelayed(() -> {
                    // The screen may have left during that second, so the loader is shown only
                    // while the fragment is still visible.
                    if (!isVisible() || pbLoader == null) {
                        return;
                    }
                    pbLoader.setVisibility(View.VISIBLE);
                }, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The PIN observer and the digit buttons are wired before loading starts, so the pad works
        // as soon as requestPin reveals it.
        initPinViews();

        load();
    }


    private void initPinViews() {

        ivBiometric.setVisibility(UserRepository.isUseBiometricsForPin() ? View.VISIBLE : View.GONE);

        // Runs for every change of the typed PIN and is bound to the view's lifecycle, so it stops
        // when the view is destroyed.
        pinLiveData.observe(getViewLifecycleOwner(), pin -> {

            if (UserRepository.isUseBiometricsForPin()) {
                // The biometric icon is shown only while nothing is typed, and backspace only once
                // something is. The two swap places in the pad.
                ivBiometric.setVisibility(pin.length() == 0 ? View.VISIBLE : View.GONE);
            }

            ivPinBackspace.setVisibility(pin.length() == 0 ? View.GONE : View.VISIBLE);

            // The number of filled dots equals the PIN length. For example, "37" fills the first
            // two and leaves two plain. Lengths above four match no case and leave the dots as
            // they were.
            switch (pin.length()) {

                case 0:
                    viewPin1.setBackgroundResource(R.drawable.circle_surface);
                    viewPin2.setBackgroundResource(R.drawable.circle_surface);
                    viewPin3.setBackgroundResource(R.drawable.circle_surface);
                    viewPin4.setBackgroundResource(R.drawable.circle_surface);
                    break;

                case 1:
                    viewPin1.setBackgroundResource(R.drawable.circle_primary);
                    viewPin2.setBackgroundResource(R.drawable.circle_surface);
                    viewPin3.setBackgroundResource(R.drawable.circle_surface);
                    viewPin4.setBackgroundResource(R.drawable.circle_surface);
                    break;

                case 2:
                    viewPin1.setBackgroundResource(R.drawable.circle_primary);
                    viewPin2.setBackgroundResource(R.drawable.circle_primary);
                    viewPin3.setBackgroundResource(R.drawable.circle_surface);
                    viewPin4.setBackgroundResource(R.drawable.circle_surface);
                    break;

                case 3:
                    viewPin1.setBackgroundResource(R.drawable.circle_primary);
                    viewPin2.setBackgroundResource(R.drawable.circle_primary);
                    viewPin3.setBackgroundResource(R.drawable.circle_primary);
                    viewPin4.setBackgroundResource(R.drawable.circle_surface);
                    break;

                case 4:
                    viewPin1.setBackgroundResource(R.drawable.circle_primary);
                    viewPin2.setBackgroundResource(R.drawable.circle_primary);
                    viewPin3.setBackgroundResource(R.drawable.circle_primary);
                    viewPin4.setBackgroundResource(R.drawable.circle_primary);
                    // The check runs from inside the observer, right after all four dots are
                    // filled.
                    onPinEntered(pin);
                    break;
            }

        });

        // Each digit button appends its own character; the observer does the rest.
        tv1.setOnClickListener(view -> onPinDigitEntered("1"));
        tv2.setOnClickListener(view -> onPinDigitEntered("2"));
        tv3.setOnClickListener(view -> onPinDigitEntered("3"));
        tv4.setOnClickListener(view -> onPinDigitEntered("4"));
        tv5.setOnClickListener(view -> onPinDigitEntered("5"));
        tv6.setOnClickListener(view -> onPinDigitEntered("6"));
        tv7.setOnClickListener(view -> onPinDigitEntered("7"));
        tv8.setOnClickListener(view -> onPinDigitEntered("8"));
        tv9.setOnClickListener(view -> onPinDigitEntered("9"));
        tv0.setOnClickListener(view -> onPinDigitEntered("0"));

    }


    private void load() {

        // Offline, only the message and the retry button appear, and nothing is requested.
        if (!isInternetAvailable()) {
            onNoInternet();
            return;
        }

        // Clears an earlier error so a retry starts from a clean screen.
        tvNoConnection.setVisibility(View.GONE);
        tvUpdate.setVisibility(View.GONE);

        // Undoes the half transparency set by the error handlers.
        animationView.setAlpha(1f);

        // Null and false are both treated as logged out. Each run of load adds a new observer for
        // its own result.
        UserRepository.isLoggedIn(this, this).observe(getViewLifecycleOwner(), isLoggedIn -> {
            if (isLoggedIn != null && isLoggedIn) {
                onAuthorized();
            } else
                onUnauthorized();
        });

    }

    private void onAuthorized() {

        // Resets the counter before the loaders start. It is 1 while the logo is still animating,
        // so its end still has to be awaited, and 0 once it has finished. Each loader below adds
        // one and removes one when done, so with both the animation and the dictionaries pending
        // the count goes 1, 2, 1, 0. An earlier run's observer goes first, so the reset can't
        // finish that run.
        loadingCounter.removeObservers(getViewLifecycleOwner());
        loadingCounter.setValue(animationView.isAnimating() ? 1 : 0);

        // The profile request does not touch the counter, so it never holds back navigation.
        loadUserInfo();

        loadPushToken();

        loadBottomMenu();

        loadDictionaries();

        // May return without counting when employment notifications are turned off.
        loadEmployment();

        // Registered after the loaders start, so any that finished synchronously are already
        // counted. An observer added while the view is active receives the current value at once.
        // Zero or a negative count triggers the final step.
        loadingCounter.observe(getViewLifecycleOwner(), count -> {
            if (count > 0) return;
            onEverythingLoaded();
        });

    }

    private void onEverythingLoaded() {

        // A stored PIN takes priority over the setup offer.
        if (UserRepository.isPinSet()) {
            requestPin();
            return;
        }

        if (installPin) {
            // Cleared before the dialog appears, so a later zero on the counter cannot show the
            // offer again.
            installPin = false;
            new AlertDialog.Builder(getActivity())
                    .setMessage("Установить пин-код для входа в приложение?")
                    .setNegativeButton("Нет", (dialog, which) -> navigateToMain())
                    .setPositiveButton("Да", (dialog, which) -> {
                        // The settings dialog is shown through the activity's fragment manager,
                        // not this fragment's. Navigation to the main screen follows half a second
                        // later while the dialog is open.
                        PinSettingsDialogFragment.newInstance(true).show(getActivity().getSupportFragmentManager(), null);
                        new Handler(Looper.getMainLooper()).postDelayed(this::navigateToMain, 500);
                    })
                    .show()
                    .getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
            return;
        }

        navigateToMain();
    }

    // -------------------------------------------------------------------------- пиннкод --------------------------------------------------------------------------

    private void requestPin() {
        // Hides the loader and moves the logo to 20% vertical bias by cloning and reapplying the
        // layout's constraints, then reveals the pad. The biometric prompt opens on its own only
        // if biometrics are enabled.
        pbLoader.setVisibility(View.GONE);
        ConstraintSet cs = new ConstraintSet();
        cs.clone(clRoot);
        cs.setVerticalBias(animationView.getId(), 0.2f);
        cs.applyTo(clRoot);
        clPinCode.setVisibility(View.VISIBLE);
        if (UserRepository.isUseBiometricsForPin()) {
            requestBiometricAuth();
        }

    }

    /**
     * Called from the biometric icon and from requestPin. Only success is handled, by navigating
     * on. On cancel or failure the prompt closes and the PIN pad stays as the way in.
     */
    @OnClick(R.id.ivBiometric)
    void requestBiometricAuth() {
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                navigateToMain();
            }

        });

        biometricPrompt.authenticate(promptInfo);

    }

    private void onPinDigitEntered(String digit) {
        // A null value, which is the case before the first digit, counts as an empty string.
        String currentPin = pinLiveData.getValue() == null ? "" : pinLiveData.getValue();
        pinLiveData.setValue(currentPin + digit);
    }

    @OnClick(R.id.ivPinBackspace)
    void onPinBackspaceClick() {
        String currentPin = pinLiveData.getValue();
        // Null and empty are ignored; otherwise the last character is removed and the observer
        // redraws.
        if (StringUtils.isEmpty(currentPin)) {
            return;
        }
        pinLiveData.setValue(currentPin.substring(0, currentPin.length() - 1));
    }

    @OnClick(R.id.tvSignOut)
    void onSignOutClick() {
        // Signs out first, then jumps to the auth destination by id instead of through a splash
        // action.
        UserRepository.signOut(getActivity(), this);
        navController.navigate(R.id.authFragment);
    }

    private void onPinEntered(String pin) {
        // Compared against the PIN stored in the repository.
        if (pin.equals(UserRepository.getPin())) {
            navigateToMain();
        } else {
            // error
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect exists from API 26; older devices use the long-based call below
                // for the same 300 ms.
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibrator.vibrate(300);
            }
            // Red dots stay for 300 ms. Then an empty PIN is set, and through the observer that
            // redraws plain dots and shows the biometric icon again.
            viewPin1.setBackgroundResource(R.drawable.circle_red);
            viewPin2.setBackgroundResource(R.drawable.circle_red);
            viewPin3.setBackgroundResource(R.drawable.circle_red);
            viewPin4.setBackgroundResource(R.drawable.circle_red);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                pinLiveData.setValue("");
            }, 300);
        }
    }

    // -------------------------------------------------------------------------- /пиннкод --------------------------------------------------------------------------

    // ------------------------------------------------------------------ навигация ------------------------------------------------------------------

    private void navigateToMain() {
        // Goes through navigate, so it does nothing once the splash is no longer the current
        // destination.
        navigate(getFirstSelectedBottomMenuItemDirection());
    }

    private NavDirections getFirstSelectedBottomMenuItemDirection() {
        // The activity supplies the label of the first selected bottom menu item; a null label
        // leads to the tasks screen.
        String bottomMenuItemType = ((RootActivity) getActivity()).getFirstSelectedBottomMenuItemType();
        if (bottomMenuItemType != null) {
            switch (bottomMenuItemType) {
                case "Основное":
                    return SplashFragmentDirections.actionSplashToWorkSpace();

                case "Выкуп авто":
                    return SplashFragmentDirections.actionSplashToRedeem();

                case "Мои ключи":
                    return SplashFragmentDirections.actionSplashToKeys();

                case "Календарь":
                    return SplashFragmentDirections.actionSplashToCalendar();

                case "Сотрудники":
                    return SplashFragmentDirections.actionSplashToEmployees();

                case "Поиск клиентов":
                    return SplashFragmentDirections.actionSplashToAddClient();

                case "Чат":
                    return SplashFragmentDirections.actionSplashToChats();

                case "Отделы":
                    return SplashFragmentDirections.actionSplashToHostess();

                case "Настройки":
                // An unknown label falls into default and opens settings. Because a string switch
                // matches labels wherever they appear, "Задачи" below still reaches its own case.
                default:
                    return SplashFragmentDirections.actionSplashToSettings();

                case "Задачи":
                    return SplashFragmentDirections.actionSplashToLids();
            }
        } else {
            return SplashFragmentDirections.actionSplashToLids();
        }
    }

    // ------------------------------------------------------------------ /навигация ------------------------------------------------------------------

    // ------------------------------------------------------------------ пушы ------------------------------------------------------------------

    private void loadPushToken() {

        // Raised before the background work starts. Every way out of the token callback lowers it
        // exactly once: a failed task, an empty token or a missing activity, or the server
        // response.
        increaseLoadingCounter();

        AsyncTask.execute(() -> FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                decreaseLoadingCounter();
                return;
            }
            if (StringUtils.isEmpty(task.getResult()) || getActivity() == null) {
                decreaseLoadingCounter();
                return;
            }
            // Sends the app version as "name (code)" using the device's default locale.
            String version = String.format(Locale.getDefault(), "%s (%s)", BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE);
            // Any response, including a failed one, releases the slot. The observer is tied to the
            // activity, not the view.
            ApiMain.getInstance().savePushToken(DeviceUtils.getOsName(), DeviceUtils.getDeviceUid(), version, DeviceUtils.getDeviceName(), task.getResult(), this).observe(getActivity(), apiResponse -> decreaseLoadingCounter());
        }));

    }

    // ------------------------------------------------------------------ /пушы ------------------------------------------------------------------

    // ------------------------------------------------------------------ меню ------------------------------------------------------------------

    private void loadBottomMenu() {
        // The items come synchronously from the repository, so this slot is released before
        // onAuthorized registers its observer.
        increaseLoadingCounter();
        bottomMenuItems = UserRepository.getBottomMenuItems();
        proceedBottomMenuItems(bottomMenuItems);
    }

    private void proceedBottomMenuItems(ArrayList<BottomMenuItem> items) {

        // When the host is not a RootActivity, no menu is built, but the counter is still
        // balanced.
        if (!(getActivity() instanceof RootActivity)) {
            decreaseLoadingCounter();
            return;
        }

        Menu bottomMenu = ((RootActivity) getActivity()).getBottomMenu();
        // Cleared first so repeated runs do not duplicate items.
        bottomMenu.clear();

        int menuItemsCounter = 0;

        // Disabled items are skipped and at most five are added, in list order. For example, with
        // seven items where the second is disabled, items 1 and 3 to 6 are added, and the loop
        // stops at item 7.
        for (BottomMenuItem item : items) {

            // доступно всего 5 менюшек, больше добавлять нельзя, игнорируем
            if (menuItemsCounter == 5) {
                break;
            }

            if (!item.isEnabled()) continue;

            // The item id is the destination id derived from the type. The title is empty, so only
            // the icon shows.
            bottomMenu
                    .add(0, BottomNavigationUtils.getBottomMenuItemDestination(item.getType()), menuItemsCounter, "")
                    .setIcon(BottomNavigationUtils.getBottomMenuItemIcon(item.getType()));
            menuItemsCounter++;
        }

        decreaseLoadingCounter();
    }

    // ------------------------------------------------------------------ /меню ------------------------------------------------------------------

    // ------------------------------------------------------------------ инфа по юзеру ------------------------------------------------------------------

    private void loadUserInfo() {
        // A null profile is ignored. The name and employee oid are written to the repository on a
        // background thread.
        ApiMain.getInstance().getProfile(this).observe(getActivity(), profile -> {
            if (profile == null) return;
            AsyncTask.execute(() -> {
                UserRepository.setUserName(profile.getFirstName());
                UserRepository.setUserOid(profile.getEmployeeOid());
            });
        });
    }

    // ------------------------------------------------------------------ /инфа по юзеру ------------------------------------------------------------------

    // ------------------------------------------------------------------ смены ------------------------------------------------------------------

    private void loadEmployment() {

        // With the setting off, the request is skipped entirely and never counted.
        if (!UserRepository.getSettingsEmploymentNotification()) {
            return;
        }

        increaseLoadingCounter();

        // Runs the notification work on a background thread. A null employment removes the ongoing
        // notification, and any other value shows or updates it. The decrement is then posted back
        // to the UI thread.
        ApiMain.getInstance().getCurrentEmployment(this).observe(getViewLifecycleOwner(), employment -> {
            AsyncTask.execute(() -> {
                if (employment == null) {
                    OngoingNotificationManager.getInstance().onDisableEmploymentNotification(getActivity());
                } else {
                    OngoingNotificationManager.getInstance().onEnableEmploymentNotification(getActivity(), employment);
                }
                decreaseLoadingCounter();
            });
        });
    }

    // ------------------------------------------------------------------ /смены ------------------------------------------------------------------

    // ------------------------------------------------------------------ словари ------------------------------------------------------------------

    private void loadDictionaries() {

        increaseLoadingCounter();

        // Decided before the request, from the build version read before it was updated. The full
        // dictionary set is fetched again when no build was recorded, the recorded build is below
        // this one, or no dictionaries are stored, whatever the server version says.
        boolean isUpdateForced = lastBuildVersion == null || lastBuildVersion < BuildConfig.VERSION_CODE || UserRepository.getDictionaries() == null;

        ApiMain.getInstance().getLastDictionariesVersion(this).observe(getViewLifecycleOwner(), response -> {
            AsyncTask.execute(() -> {

                // A forced update stores the server version if one arrived, or null when the
                // response is missing.
                if (isUpdateForced) {
                    updateDictionaries(response != null ? response.getVersion() : null);
                    return;
                }

                if (response != null && !StringUtils.isEmpty(response.getVersion())) {

                    // Downloads when no version or no dictionaries are stored, or when the
                    // versions differ after trimming and lower-casing. For example, " V12 " and
                    // "v12" count as equal, so nothing is fetched.
                    if (StringUtils.isEmpty(UserRepository.getCurrentDictionariesVersion()) || UserRepository.getDictionaries() == null || !response.getVersion().trim().toLowerCase().equals(UserRepository.getCurrentDictionariesVersion().trim().toLowerCase())) {
                        updateDictionaries(response.getVersion());
                    } else {
                        decreaseLoadingCounter();
                    }

                } else {
                    // Without a server version, the stored dictionaries are kept.
                    decreaseLoadingCounter();
                }

            });

        });

    }

    private void updateDictionaries(String version) {

        // Without an activity, only the slot is released.
        if (getActivity() == null || getViewLifecycleOwner() == null) {
            decreaseLoadingCounter();
            return;
        }

        // This is called from a background thread, and LiveData must be observed on the main
        // thread, so the request and its observer are moved there.
        getActivity().runOnUiThread(() ->
                ApiMain.getInstance().getDictionaries(this).observe(getViewLifecycleOwner(), dictionaries -> {
                    // A failed download leaves the stored dictionaries untouched and only releases
                    // the slot.
                    if (dictionaries == null) {
                        decreaseLoadingCounter();
                        return;
                    }
                    // Stored together with the version, so the next launch compares against it.
                    UserRepository.setDictionaries(dictionaries, version);
                    decreaseLoadingCounter();
                }));

    }

    // ------------------------------------------------------------------ /словари ------------------------------------------------------------------

    // ------------------------------------------------------------------ лодер ------------------------------------------------------------------

    private void increaseLoadingCounter() {
        // Calls setValue directly, so every caller must be on the main thread. A null value is
        // treated as zero and becomes 1.
        if (loadingCounter == null) {
            return;
        }
        if (loadingCounter.getValue() != null) {
            loadingCounter.setValue(loadingCounter.getValue() + 1);
        } else {
            loadingCounter.setValue(1);
        }
    }

    /**
     * Callers may be on background threads, so the update is posted to the UI thread. Without an
     * activity, the decrement is dropped.
     */
    private void decreaseLoadingCounter() {
        if (loadingCounter == null || getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (loadingCounter.getValue() != null) {
                loadingCounter.setValue(loadingCounter.getValue() - 1);
            } else {
                loadingCounter.setValue(0);
            }
        });
    }

    // ------------------------------------------------------------------ /лодер ------------------------------------------------------------------

    // ------------------------------------------------------------------ во все тяжкие ------------------------------------------------------------------

    @Override
    public void onError(String error) {

        // isAdded is required before getResources. The error text is compared with the no-internet
        // string to tell a connectivity failure from any other error.
        if (isAdded() && error != null && error.equals(getResources().getString(R.string.common_no_internet_connection))) {
            // в случае нет интернета инициируется каллбек onNoInternet (см. ниже)
            onNoInternet();
        } else {
            // в случае любой другой ошибки
            onApiError(error);
        }

    }

    private void onApiError(String error) {
        if (pbLoader == null) return; // view уничтожена
        pbLoader.setVisibility(View.GONE);
        // Shows the server's error text in the same label that normally reports a lost connection.
        tvNoConnection.setText(error);
        tvNoConnection.setVisibility(View.VISIBLE);
        tvUpdate.setVisibility(View.VISIBLE);
        animationView.setAlpha(0.5F);
        // A failed request's observer gets nothing, so its one stays on the counter: the error
        // text and the retry button stay visible until a retry starts the loads again.
    }

    private void onNoInternet() {
        if (pbLoader == null) return; // view уничтожена
        pbLoader.setVisibility(View.GONE);
        // Same screen state as onApiError, but with the fixed no-internet text.
        tvNoConnection.setText(getResources().getString(R.string.common_no_internet_connection));
        tvNoConnection.setVisibility(View.VISIBLE);
        tvUpdate.setVisibility(View.VISIBLE);
        animationView.setAlpha(0.5F);
    }

    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active network counts, whether or not it actually reaches the internet.
        return cm != null && cm.getActiveNetworkInfo() != null;
    }

    // ------------------------------------------------------------------ /во все тяжкие ------------------------------------------------------------------

    // -------------------------------------------------------------------- другие пулы --------------------------------------------------------------------

    @OnClick(R.id.tvUpdate)
    void onUpdateClick() {
        // Reruns the whole check, including the login state.
        load();
    }

    @Override
    public boolean onBackPressed() {
        // Back on the splash closes the activity, and returning true marks the press as handled.
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }


    @Override
    public void onUnauthorized() {
        // выходим из профиля на случай если неавторизованы
        UserRepository.signOut(getActivity(), this);
        // The logo is shared with the auth screen under the transition name, so it carries across
        // the navigation.
        FragmentNavigator.Extras.Builder extrasBuilder = new FragmentNavigator.Extras.Builder();
        if (animationView != null) extrasBuilder.addSharedElement(animationView, getResources().getString(R.string.transition_iv_logo));
        // Navigates only while the splash is the current destination, so a repeated callback
        // cannot navigate twice.
        if (navController == null || navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() != R.id.splashFragment) {
            return;
        }
        navController.navigate(R.id.action_splash_to_auth, null, null, extrasBuilder.build());
    }

    private void navigate(NavDirections navDirections) {
        // The same guard makes late callbacks harmless, such as a biometric success or the delayed
        // navigation after PIN setup.
        if (navController == null || navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() != R.id.splashFragment) {
            return;
        }
        navController.navigate(navDirections);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the helpers created in onViewCreated; they are rebuilt if the view is created
        // again.
        vibrator = null;
        executor = null;
        promptInfo = null;
    }

    // -------------------------------------------------------------------- /другие пулы --------------------------------------------------------------------

}
