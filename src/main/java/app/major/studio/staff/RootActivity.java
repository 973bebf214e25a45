/*
 * Hosts the staff app's single navigation graph, a bottom navigation bar and a shared download
 * client, and routes back presses, activity results and the RFID reader's trigger keys to the
 * current screen. onCreate builds everything in a fixed order: views are bound, the nav controller
 * gets its graph, the bar is wired to it, and a destination listener shows the bar only for
 * destinations in directionsWithBottomBar. The bar's items come from UserRepository, with at most
 * five enabled ones shown. Scrolling screens call the move methods to slide the bar out of view,
 * and API errors raise one shared dialog with an optional support report.
 */
package app.major.studio.staff;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.BottomMenuItem;
import app.major.studio.staff.base.BugReportDialogFragment;
import app.major.studio.staff.screen.animals.OnRfidReaderKeyDownListener;
import app.major.studio.staff.support.BottomNavigationUtils;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.OnBackPressedListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;

import java.util.ArrayList;
import java.util.List;

public class RootActivity extends AppCompatActivity implements OnApiErrorListener {
    @Nullable
    private NavHostFragment navHostFragment;
    @Nullable
    private NavController navController;

    @BindView(R.id.flRoot)
    FrameLayout flRoot;
    @BindView(R.id.bottomNavigation)
    public BottomNavigationView bottomNavigation;
    @BindView(R.id.tvStudyWatermark)
    public TextView tvStudyWatermark;

    private Fetch fetch;

    private List<Integer> directionsWithBottomBar = new ArrayList<>();

    private String firstSelectedBottomMenuItemType;

    /**
     * The steps run in dependency order: views are bound before bottomNavigation is used, and the
     * graph is set before setupWithNavController reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root);
        ButterKnife.bind(this);

        if (UserRepository.getSettingsCourierGeo()) {
            ContextCompat.startForegroundService(this, new Intent(this, CourierGeoService.class));
        }

        navController = Navigation.findNavController(this, R.id.fragmentNavHost);
        // getGraph throws IllegalStateException when no graph is set yet, so the root graph is set
        // only then and an existing graph is kept.
        try {
            navController.getGraph();
        } catch (IllegalStateException e) {
            navController.setGraph(R.navigation.root);
        }
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentNavHost);

        NavigationUI.setupWithNavController(bottomNavigation, navController);

        // This replaces the listener set by setupWithNavController. Returning true always marks
        // the tapped item selected, even when the fallback back press runs instead.
        bottomNavigation.setOnItemSelectedListener(item -> {
            boolean handled = NavigationUI.onNavDestinationSelected(item, navController);
            if (!handled) {
                getOnBackPressedDispatcher().onBackPressed();
            }
            return true;
        });

        // Destination ids where the bar is shown; any other destination hides it. The destination
        // listener below checks this list on each change.
        if (directionsWithBottomBar.isEmpty()) {
            directionsWithBottomBar.add(R.id.calendarFragment);
            directionsWithBottomBar.add(R.id.chatsFragment);
            directionsWithBottomBar.add(R.id.employeesFragment);
            directionsWithBottomBar.add(R.id.searchByWarehouseFragment);
            directionsWithBottomBar.add(R.id.employmentFragment);
            directionsWithBottomBar.add(R.id.lidsFragment);
            directionsWithBottomBar.add(R.id.settingsFragment);
            directionsWithBottomBar.add(R.id.workSpaceFragment);
            directionsWithBottomBar.add(R.id.photoTasksFragment);
            directionsWithBottomBar.add(R.id.profileFragment);
            directionsWithBottomBar.add(R.id.keysFragment);
            directionsWithBottomBar.add(R.id.interestDetailsFragment);
            directionsWithBottomBar.add(R.id.clientSearchFragment);
            directionsWithBottomBar.add(R.id.clientCreationFragment);
            directionsWithBottomBar.add(R.id.wantCreationFragment);
            directionsWithBottomBar.add(R.id.diaryRopFragment);
            directionsWithBottomBar.add(R.id.diaryAddNoteFragment);
            directionsWithBottomBar.add(R.id.diaryAddNoteCommentFragment);
            directionsWithBottomBar.add(R.id.diaryTraineeFragment);
            directionsWithBottomBar.add(R.id.carStockDetailsFragment);
            directionsWithBottomBar.add(R.id.interestDetailsFragment);
            directionsWithBottomBar.add(R.id.fineDetailsFragment);
            directionsWithBottomBar.add(R.id.addCommercialOfferFragment);
            directionsWithBottomBar.add(R.id.clientOrientationFragment);
            directionsWithBottomBar.add(R.id.orientationRetailFragment);
            directionsWithBottomBar.add(R.id.instructionsFragment);
            directionsWithBottomBar.add(R.id.clientFilterFragment);
            directionsWithBottomBar.add(R.id.clientFilterResultsFragment);
            directionsWithBottomBar.add(R.id.dynamicFragment);
            directionsWithBottomBar.add(R.id.dynamicUIListFragment);
            directionsWithBottomBar.add(R.id.carDetailsConsumptionFragment);
            directionsWithBottomBar.add(R.id.deliveryCarsFragment);
            directionsWithBottomBar.add(R.id.carDetailsFragment);
            directionsWithBottomBar.add(R.id.redeemFragment);
            directionsWithBottomBar.add(R.id.hostessFragment);
            directionsWithBottomBar.add(R.id.lidsNoResponsiblesFragment);
        }

        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (directionsWithBottomBar.contains(destination.getId())) {
                showBottomNavigationBar();
            } else {
                hideBottomNavigationBar();
            }
        });

        // One Fetch instance for the activity, running at most five downloads at once; screens
        // reach it through getFetch.
        fetch = Fetch.Impl.getInstance(new FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(5)
                .build());

        loadBottomMenu();
    }

    /**
     * Looks only at the last back stack entry, which is the current destination. An empty stack
     * gives false.
     */
    private boolean isLastFragmentIt(int id) {
        List<NavBackStackEntry> backQueue = navController.getCurrentBackStack().getValue();
        NavBackStackEntry backStackEntry = backQueue.isEmpty() ? null : backQueue.get(backQueue.size() - 1);
        return  backStackEntry != null && backStackEntry.getDestination().getId() == id;
    }

    /**
     * Returns null once onDestroy has run.
     */
    public Fetch getFetch() {
        return fetch;
    }

    @Override
    protected void onDestroy() {
        // Closed and cleared here, so the instance lives exactly as long as this activity.
        fetch.close();
        fetch = null;
        super.onDestroy();
    }

    /**
     * Stores the type of the first enabled item, or leaves the field null if no item is enabled,
     * then rebuilds the bar from the same list.
     */
    private void loadBottomMenu() {
        ArrayList<BottomMenuItem> items = UserRepository.getBottomMenuItems();
        for (BottomMenuItem item : items) {
            if (item.isEnabled()) {
                firstSelectedBottomMenuItemType = item.getType();
                break;
            }
        }
        proceedBottomMenuItems(items);
    }

    /**
     * Each menu item id is the destination id for its type, which lets NavigationUI map a tap to a
     * destination. The loop stops after five enabled items, the most a BottomNavigationView
     * accepts. For example, with seven items and the second disabled, items 1, 3, 4, 5 and 6 are
     * added.
     */
    private void proceedBottomMenuItems(ArrayList<BottomMenuItem> items) {
        final Menu bottomMenu = getBottomMenu();
        bottomMenu.clear();
        int index = 0;
        for (BottomMenuItem item : items) {
            if (index == 5) {
                break;
            }
            if (item.isEnabled()) {
                bottomMenu.add(0, BottomNavigationUtils.getBottomMenuItemDestination(item.getType()), index, "")
                    .setIcon(BottomNavigationUtils.getBottomMenuItemIcon(item.getType()));
                index++;
            }
        }
    }

    public String getFirstSelectedBottomMenuItemType() {
        return firstSelectedBottomMenuItemType;
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored until navigation is fully set up.
        if (navHostFragment == null || navController == null || navController.getCurrentDestination() == null) {
            return;
        }

        // The visible fragment gets the first chance to consume the press. Otherwise the graph
        // goes up, and at its start destination the activity finishes.
        final Fragment currentFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        if (currentFragment instanceof OnBackPressedListener && ((OnBackPressedListener) currentFragment).onBackPressed()) {
            return;
        }

        if (navController.navigateUp()) {
            return;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (navHostFragment == null || navController == null || navController.getCurrentDestination() == null) {
            return;
        }

        // Results reach the activity, so they are passed on to the screen currently shown by the
        // nav host.
        final Fragment currentFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The bar's translation runs from 0 (fully shown) to its height (fully hidden). Scrolling down
     * moves it out, and scrolling up brings it back. For example, with height 150, translation 40
     * and dy 30, translation becomes 70 and 80 is returned.
     */
    public int moveNavigationBarOnRecyclerViewScroll(final RecyclerView recyclerView, int dy) {
        // Calculate how far the list can still scroll
        int offset = recyclerView.computeVerticalScrollOffset();
        int extent = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        int remaining = extent - offset;

        // Within 52dp of the end, dy is made negative. With translation 40 and dy 30, this gives
        // 10 instead of 70, and 140 is returned.
        if (remaining <= DensityUtils.dpToPx(52)) {
            // Near the end of the list the bar always slides back into view
            bottomNavigation.setTranslationY(Math.max(0, Math.min(bottomNavigation.getHeight(), bottomNavigation.getTranslationY() + (-Math.abs(dy)))));
        } else {
            bottomNavigation.setTranslationY(Math.max(0, Math.min(bottomNavigation.getHeight(), bottomNavigation.getTranslationY() + dy)));
        }

        // Return the visible height of the navigation bar
        return bottomNavigation.getHeight() - Math.round(bottomNavigation.getTranslationY());
    }

    /**
     * Unlike the RecyclerView version, there is no end-of-list case and no return value. For
     * example, translation 140 with dy 30 clamps to 150, which is fully hidden.
     */
    public void moveNavigationBarOnScroll(int dy) {
        // Slide the bar by the scroll delta, clamped to its height
        bottomNavigation.setTranslationY(Math.max(0, Math.min(bottomNavigation.getHeight(), bottomNavigation.getTranslationY() + dy)));
    }

    /**
     * Resets the translation as well, so a bar slid away by scrolling comes back fully when the
     * destination changes.
     */
    public void showBottomNavigationBar() {
        if (bottomNavigation == null) {
            return;
        }
        bottomNavigation.setVisibility(View.VISIBLE);
        bottomNavigation.setTranslationY(0);
    }

    public void hideBottomNavigationBar() {
        bottomNavigation.setVisibility(View.GONE);
    }

    public Menu getBottomMenu() {
        return bottomNavigation.getMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The toolbar Up arrow follows the same path as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUnauthorized() {

    }

    @Override
    public void onError(String message) {
        // Both interface callbacks lead to the four-argument dialog, with the default title and no
        // dismiss callback.
        onError(null, message, null, null);
    }

    @Override
    public void onApiError(String message, String requestId) {
        onError(null, message, requestId, null);
    }

    /**
     * The message is treated as HTML, so tags inside it are rendered. A non-empty request id is
     * added below it in grey and also enables the button that opens a bug report for that id.
     */
    public void onError(String title, String message, String requestId, DialogInterface.OnDismissListener onDismissListener) {
        final StringBuilder messageStringBuilder = new StringBuilder("<font> " + message + "</font>");
        if (!StringUtils.isEmpty(requestId)) {
            messageStringBuilder.append("<br/><br/><font color=#b2b2b2>Request ID:<br/>");
            messageStringBuilder.append(requestId);
            messageStringBuilder.append("</font>");
        }
        Spanned messageSpanned = Html.fromHtml(messageStringBuilder.toString());

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(StringUtils.isEmpty(title) ? "Ошибка" : title)
                .setMessage(messageSpanned)
                .setPositiveButton("OK", (dialogInterface, i) -> dialogInterface.dismiss());

        if (!StringUtils.isEmpty(requestId)) {
            builder.setNegativeButton("Отправить в техподдержку", (dialogInterface, i) -> {
                sendBugReport(requestId);
                dialogInterface.dismiss();
            });
        }

        if (onDismissListener != null) {
            builder.setOnDismissListener(onDismissListener);
        }

        // The background is set after show, once the dialog's window has been created.
        final AlertDialog alertDialog = builder.show();
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    private void sendBugReport(String requestId) {
        BugReportDialogFragment.newInstance(requestId).show(getSupportFragmentManager(), "bug_report");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key codes sent by the RFID reader's trigger buttons
        if (keyCode != 139 && keyCode != 280 && keyCode != 293) {
            return super.onKeyDown(keyCode, event);
        }
        if (navHostFragment == null) {
            return super.onKeyDown(keyCode, event);
        }

        // Repeats from a held trigger are consumed without action, so each press reaches the
        // fragment once.
        if (event.getRepeatCount() != 0) {
            return true;
        }

        // The trigger key is consumed here even when the current screen does not listen for it.
        final Fragment currentFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        if (currentFragment instanceof OnRfidReaderKeyDownListener) {
            ((OnRfidReaderKeyDownListener) currentFragment).onKeyDown();
        }
        return true;
    }
}
