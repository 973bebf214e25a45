/*
 * Shows one lid's card, loaded by its oid through ApiMain, as a tabbed pager with a toolbar, tab
 * badges, up to two inline action buttons and an overflow list. onViewCreated reads the navigation
 * arguments, wires listeners in initViews, and then calls loadLidDetails, first waiting on a
 * page-access call when the screen is opened from a push. The loadLidDetails observer,
 * showLidDetails, rebuilds the pager adapter, badges, buttons and edit state on every load. The
 * flags editModeEnabled, hideButtonsAnyway, buttonsWasVisible and hideEditButtonAnyway are shared
 * by the page listener, the keyboard listener and updateEditingState to decide when the button
 * bar, edit icon and save/cancel FABs show. A bottom-button tap goes through an optional
 * confirmation, then a note dialog or QR scan, then an optional location fix, and then
 * lidButtonClick. Its response refreshes the card, finishes the activity, or removes the lid from
 * the shared LidsViewModel and navigates back.
 */
package app.major.studio.staff.screen.lids.details;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.FilesCount;
import app.major.studio.api.response.NotesCountResponse;
import app.major.studio.models.BottomButton;
import app.major.studio.models.FileType;
import app.major.studio.models.Lid;
import app.major.studio.models.LidFilter;
import app.major.studio.models.LidOption;
import app.major.studio.models.LidTaskDetails;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.models.LidTaskParametersGroup;
import app.major.studio.models.RecentTab;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.files.FilesFragment;
import app.major.studio.staff.screen.files.add_file.AddFileDialogFragment;
import app.major.studio.staff.screen.lids.LidsViewModel;
import app.major.studio.staff.screen.lids.details.options.LidOptionsDialogFragment;
import app.major.studio.staff.screen.lids.details.options.OnLidOptionClickListener;
import app.major.studio.staff.screen.lids.details.task.LidTaskPagerFragment;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.staff.support.HideViewOnScrollBehavior;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Acts as the refresh listener, the option-menu listener for LidOptionsDialogFragment, and the
 * click listener that the pager pages use to navigate to related people, clients, interests, lids
 * and farm events.
 */
public class LidDetailsFragment
        extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, OnLidOptionClickListener, LidDetailsClickListener {

    /**
     * Page path sent to pageAccess before the details load when the card is opened from a push
     * notification.
     */
    public static final String PATH = "task/card";

    /**
     * Builds instances through the Parcel constructor, which reads nothing from the parcel, so
     * every field starts at its default value.
     */
    public static final Parcelable.Creator<LidDetailsFragment> CREATOR = new Parcelable.Creator<LidDetailsFragment>() {
        @Override
        public LidDetailsFragment createFromParcel(Parcel in) {
            return new LidDetailsFragment(in);
        }

        @Override
        public LidDetailsFragment[] newArray(int size) {
            return new LidDetailsFragment[size];
        }
    };

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.ivBell)
    ImageView ivBell;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.fabSaveParameters)
    FloatingActionButton fabSaveParameters;
    @BindView(R.id.fabCancelEditing)
    FloatingActionButton fabCancelEditing;
    @BindView(R.id.tvAddFile) TextView tvAddFile;
    @BindView(R.id.fabPhoto) FloatingActionButton fabPhoto;
    @BindView(R.id.toolbar) ConstraintLayout toolbar;
    @BindView(R.id.llFabs) LinearLayout llFabs;
    @BindView(R.id.clButtonFirst) ConstraintLayout clButtonFirst;
    @BindView(R.id.clButtonSecond) ConstraintLayout clButtonSecond;
    @BindView(R.id.llButtons)
    public LinearLayout llButtons;
    @BindView(R.id.tvBtnFirst) TextView tvBtnFirst;
    @BindView(R.id.tvBtnSecond) TextView tvBtnSecond;
    @BindView(R.id.ivBtnFirstNote) ImageView ivBtnFirstNote;
    @BindView(R.id.ivBtnMore) ImageView ivBtnMore;
    @BindView(R.id.ivBtnSecondNote) ImageView ivBtnSecondNote;
    @BindView(R.id.ivIconBtnFirst) ImageView ivIconBtnFirst;
    @BindView(R.id.ivIconBtnSecond) ImageView ivIconBtnSecond;
    @BindView(R.id.appBar) AppBarLayout appBar;

    /**
     * True while the parameters on page 0 are editable. editParameters and saveParameters toggle
     * it, and the cancel FAB and onRefresh clear it.
     */
    private boolean editModeEnabled;
    /**
     * Last page chosen in onPageSelected. The keyboard listener keeps the buttons hidden while
     * this is 1, the comments page.
     */
    private int pagePosition = 0;
    private LidsViewModel lidsViewModel;

    /**
     * Oid taken from the navigation arguments and used as the key of every API call on this
     * screen.
     */
    private long lidOid;

    /**
     * Latest details response. It is null after a failed load, and in that case showLidDetails
     * leaves the screen before using it.
     */
    private LidTaskDetails lidTaskDetails;

    /**
     * Badge on tab 1, created in showLidDetails. showNoteCount and setReadNotes write to it, so
     * they rely on a load having built the tabs.
     */
    private BadgeDrawable badgeComment;
    /**
     * Badge on the files tab, created in showLidDetails and updated by showFileCount.
     */
    private BadgeDrawable badge;
    private LidDetailsPagerAdapter adapter;
    /**
     * When true, the menu has no edit option, and with no share text either, the edit icon opens
     * the subscription dialog directly. It starts true and each load recomputes it.
     */
    private boolean uneditable = true;
    /**
     * Adds the price-offset switch to the options menu when set.
     */
    private boolean isRopLid;

    /**
     * Subscription flags copied from the task, with null read as false. They seed the subscription
     * dialog and decide whether the bell icon shows.
     */
    private boolean subscribed;
    private boolean notifyEmail;
    private boolean notifyUserMessage;
    /**
     * Records whether the button bar should come back after edit mode or after leaving page 1.
     * updateEditingState reads it when editing ends.
     */
    private boolean buttonsWasVisible = false;
    /**
     * When true, neither the page listener, the keyboard listener nor updateEditingState shows the
     * button bar. It is set when there are no buttons and while editing.
     */
    private boolean hideButtonsAnyway = false;
    /**
     * Mirrors hideStatuses after each load. It keeps ivEdit hidden and also chooses the files page
     * index, 2 or 3, in onAddFileClick and addFile.
     */
    private boolean hideEditButtonAnyway = false;
    /**
     * Buttons from the latest details. Indices 0 and 1 fill the bar, and the rest are offered
     * through ivBtnMore.
     */
    private List<BottomButton> buttons;
    /**
     * Kept so that each reload removes the previous listener before adding a new one; otherwise
     * the listeners would stack up, one per load.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Set to null for empty text, so the share option appears only when there is something to
     * share.
     */
    private String shareMessage = null;
    /**
     * Text shown in the responsibles dialog. The menu offers that dialog only when this is
     * non-empty.
     */
    private String assignEmployee = null;

    /**
     * Navigation argument. When true, a successful button action finishes the whole activity
     * instead of refreshing the card.
     */
    private boolean closeAppAfterButtonClick = false;

    /**
     * Location client, request and pending callback, set up in initViews and getCurrentLocation.
     * onDestroyView removes the callback.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires. A cancelled scan returns null contents, which
     * are ignored and send no request.
     */
    private final ActivityResultLauncher<ScanOptions> qrScanLauncher = registerForActivityResult(new ScanContract(),
                                                                                                 result -> {
                                                                                                     if (result
                                                                                                             .getContents() != null) {
                                                                                                         onQrScanned(
                                                                                                                 result.getContents());
                                                                                                     }
                                                                                                 });
    /**
     * Holds the button between launching the scanner and onQrScanned, because the scan result
     * arrives through a separate callback. The button response observer clears it.
     */
    private BottomButton clickedButtonTemp;

    public LidDetailsFragment() {
    }

    protected LidDetailsFragment(Parcel in) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing or empty argument bundle means there is no lid oid to load, so the screen
        // shows an error toast and navigates up.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при открытии лида", Toast.LENGTH_SHORT)
                    .show();
            onBackPressed();
            return;
        }

        closeAppAfterButtonClick = LidDetailsFragmentArgs.fromBundle(getArguments())
                .getCloseAppAfterButtonClick();

        // Activity-scoped, so this screen and the lid list share one instance with the lids list,
        // the filters and the needs-update flag.
        lidsViewModel = new ViewModelProvider(getActivity()).get(LidsViewModel.class);
        lidOid = LidDetailsFragmentArgs.fromBundle(getArguments())
                .getLidOid();
        // initViews must run before any load, because it creates the location client and the
        // button click listeners that later steps use.
        initViews();
        // From a push, the page-access call comes first, and the details load whenever its
        // LiveData emits, whatever the response holds.
        if (LidDetailsFragmentArgs.fromBundle(getArguments())
                .getFromPush()) {
            showLoading();
            ApiMain.getInstance()
                    .pageAccess(PATH, this)
                    .observe(getViewLifecycleOwner(), response -> loadLidDetails());
        } else {
            loadLidDetails();
        }
    }

    /**
     * Prepares location access, keyboard handling, the two bar buttons and the pager's page limit;
     * this is done once per view.
     */
    private void initViews() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        // High accuracy with zero intervals asks for a fix as soon as possible.
        // getCurrentLocation's callback unsubscribes after the first result, so only one fix is
        // used per request.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(0)
                .setFastestInterval(0);
        KeyboardVisibilityEvent.setEventListener(getActivity(), getViewLifecycleOwner(), isOpen -> {
            // Ignores keyboard events while the fragment is not visible, so a hidden card does not
            // change its bar.
            if (!isVisible()) {
                return;
            }
            // An open keyboard always hides the bar. On close, the bar returns only if there are
            // buttons, page 1 is not shown and the bar is not suppressed.
            if (isOpen) {
                llButtons.setVisibility(View.GONE);
            } else {
                if (buttons != null && buttons.size() > 0 && pagePosition != 1 && !hideButtonsAnyway) {
                    llButtons.setVisibility(View.VISIBLE);
                }
            }
        });
        // Bar slots map straight to list indices 0 and 1. Overflow entries are sent as index plus
        // 2 from onMoreButtonClick.
        clButtonFirst.setOnClickListener(view -> onBottomButtonClick(0));
        clButtonSecond.setOnClickListener(view -> onBottomButtonClick(1));
        // Keeps up to five pages on each side of the current one instantiated, so the pages looked
        // up by index elsewhere in this class stay alive while another tab is shown.
        viewPager.setOffscreenPageLimit(5);
    }

    /**
     * Shows the loader and requests full details. Each emission goes to showLidDetails, which
     * rebuilds the whole card.
     */
    private void loadLidDetails() {
        showLoading();
        ApiMain.getInstance()
                .getLidDetails(lidOid, true, this)
                .observe(getViewLifecycleOwner(), this::showLidDetails);
    }

    /**
     * Requested only after showLidDetails has created badgeComment, which showNoteCount writes to.
     */
    private void loadNotesCount() {
        ApiMain.getInstance()
                .getNoteCount(lidOid, this)
                .observe(getViewLifecycleOwner(), this::showNoteCount);
    }

    /**
     * Hides the badge for a null response, a null total or a total of zero or less. A total of 5
     * shows the number 5.
     */
    private void showNoteCount(NotesCountResponse notesCountResponse) {
        if (notesCountResponse == null || notesCountResponse.getTotalCount() == null
                || notesCountResponse.getTotalCount() <= 0) {
            badgeComment.setVisible(false);
        } else {
            badgeComment.setVisible(true);
            badgeComment.setNumber(notesCountResponse.getTotalCount());
        }
    }

    /**
     * Marks notes as read when page 1 is selected. Any response clears and hides the comment
     * badge, whatever it contains.
     */
    private void setReadNotes() {
        ApiMain.getInstance()
                .getNoteSetRead(lidOid, this)
                .observe(this, response -> {
                    badgeComment.setNumber(0);
                    badgeComment.setVisible(false);
                });
    }

    /**
     * A null response leaves the badge unchanged. Counts above 99 are capped, so 150 shows 99, 7
     * shows 7, and 0 hides the badge.
     */
    private void showFileCount(FilesCount filesCount) {
        if (filesCount == null) {
            return;
        }
        if (filesCount.getCount() > 99) {
            badge.setVisible(true);
            badge.setNumber(99);
        } else if (filesCount.getCount() > 0) {
            badge.setVisible(true);
            badge.setNumber(filesCount.getCount());
        } else {
            badge.setVisible(false);
        }
    }

    /**
     * Called on every details load, including reloads after saving, refreshing or cancelling. It
     * rebuilds the adapter, tabs, badges, bar buttons and edit state from the new data.
     */
    private void showLidDetails(LidTaskDetails lidTaskDetails) {
        this.lidTaskDetails = lidTaskDetails;
        if (lidTaskDetails == null) {
            Toast.makeText(getActivity(), "Ошибка при открытии лида", Toast.LENGTH_SHORT)
                    .show();
            onBackPressed();
            return;
        }
        // Records the lid in the recent tabs, using a dash as its caption when the caption is
        // empty. The toolbar title below uses the same rule.
        UserRepository.addRecentTab(new RecentTab(lidOid, StringUtils.isEmpty(lidTaskDetails.getTask()
                                                                                      .getCaption()) ? "-" : lidTaskDetails.getTask()
                .getCaption(), 0));
        isRopLid = lidTaskDetails.getTask()
                .isROPTask();
        shareMessage = StringUtils.isEmpty(lidTaskDetails.getShareMessage()) ? null : lidTaskDetails.getShareMessage();
        assignEmployee = lidTaskDetails.getTask()
                .getAssignEmployee();
        // statuses tab is only shown for leads
        boolean hideStatuses = !(lidTaskDetails.getTask() != null && lidTaskDetails.getTask()
                .getLead() != null && lidTaskDetails.getTask()
                .getLead());
        // Non-lead cards hide the edit icon for the whole load. hideEditButtonAnyway keeps the
        // page listener and updateEditingState from showing it again.
        if (!hideStatuses) {
            hideEditButtonAnyway = false;
        } else {
            hideEditButtonAnyway = true;
            ivEdit.setVisibility(View.GONE);
        }
        // The file count is requested on every load. Its result goes to showFileCount, which
        // writes to the badge created further down.
        ApiMain.getInstance()
                .getFilesCount(lidOid, this)
                .observe(getViewLifecycleOwner(), this::showFileCount);
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // The listener captures hideStatuses and lidTaskDetails from this load, so it must be
        // replaced on each reload, as done above.
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Acts only once a page has fully settled, with an offset of 0, and not on every
                // frame of a swipe.
                if (positionOffset != 0) {
                    return;
                }
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
                // On page 1 the toolbar only snaps; on other pages it scrolls away and re-enters
                // as soon as the user scrolls back.
                if (position == 1) {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                } else {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                                                  | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                }
                toolbar.setLayoutParams(params);
                // Entering page 1 records whether the bar was showing and then hides it. Settling
                // on any other page shows the bar unless it is suppressed.
                if (position == 1) {
                    buttonsWasVisible = llButtons.getVisibility() == View.VISIBLE;
                    llButtons.setVisibility(View.GONE);
                } else if (!hideButtonsAnyway){
                    buttonsWasVisible = true;
                    llButtons.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the page for the keyboard listener and marks notes as read whenever the
                // comments page is opened.
                pagePosition = position;
                if (position == 1) {
                    setReadNotes();
                }
                // Edit controls live only on page 0. There the FABs show in edit mode, otherwise
                // the edit icon shows unless it is suppressed; other pages hide all three.
                if (position == 0) {
                    if (editModeEnabled) {
                        fabCancelEditing.setVisibility(View.VISIBLE);
                        fabSaveParameters.setVisibility(View.VISIBLE);
                    } else if (!hideEditButtonAnyway) {
                        ivEdit.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivEdit.setVisibility(View.GONE);
                    fabCancelEditing.setVisibility(View.GONE);
                    fabSaveParameters.setVisibility(View.GONE);
                }

                // The add-file link shows only on the files page. For example, with hideStatuses
                // true the files page is 2, so the link is visible only at position 2.
                if (position == (hideStatuses ? 2 : 3)) {
                    tvAddFile.setVisibility(View.VISIBLE);
                } else {
                    tvAddFile.setVisibility(View.GONE);
                }
                // Re-checked on each page change. This assumes getFastUploadFileType returns a
                // list, possibly empty, and never null.
                if (!lidTaskDetails.getTask().getFastUploadFileType().isEmpty()) {
                    fabPhoto.setVisibility(View.VISIBLE);
                } else {
                    fabPhoto.setVisibility(View.GONE);
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        if (!lidTaskDetails.getTask().getFastUploadFileType().isEmpty()) {
            fabPhoto.setVisibility(View.VISIBLE);
        } else {
            fabPhoto.setVisibility(View.GONE);
        }
        // The photo FAB always uploads with the first fast-upload type. It is shown only when that
        // list is non-empty.
        fabPhoto.setOnClickListener(view -> addFile(lidTaskDetails.getTask().getFastUploadFileType().get(0)));
        // Each Boolean from the task counts as true only when it is non-null and true.
        subscribed = lidTaskDetails.getTask() != null && lidTaskDetails.getTask()
                .getSubscribed() != null && lidTaskDetails.getTask()
                .getSubscribed();
        notifyEmail = lidTaskDetails.getTask() != null && lidTaskDetails.getTask()
                .getNotifyEmail() != null && lidTaskDetails.getTask()
                .getNotifyEmail();
        notifyUserMessage = lidTaskDetails.getTask() != null && lidTaskDetails.getTask()
                .getNotifyUserMessage() != null && lidTaskDetails.getTask()
                .getNotifyUserMessage();
        if (subscribed) {
            ivBell.setVisibility(View.VISIBLE);
        } else {
            ivBell.setVisibility(View.GONE);
        }
        if (lidTaskDetails.getTask()
                    .getId() != null) {
            // Formats the numeric ID with the device locale, for example "ID 1234".
            tvId.setText(String.format(Locale.getDefault(), "ID %d", lidTaskDetails.getTask()
                    .getId()));
            tvId.setVisibility(View.VISIBLE);
        } else {
            tvId.setVisibility(View.GONE);
        }
        tvTitle.setText(
                StringUtils.isEmpty(lidTaskDetails.getTask()
                                            .getCaption()) ? "-" : lidTaskDetails.getTask()
                        .getCaption());
        // No buttons suppresses the bar entirely. Otherwise the first button fills slot one, a
        // second fills slot two, and more than two reveal the overflow icon; for example, 4
        // buttons show indices 0 and 1 and put 2 and 3 behind ivBtnMore.
        buttons = lidTaskDetails.getButtons();
        if (lidTaskDetails.getButtons() == null || lidTaskDetails.getButtons()
                .size() <= 0) {
            hideButtonsAnyway = true;
            buttonsWasVisible = false;
            llButtons.setVisibility(View.GONE);
        } else {
            hideButtonsAnyway = false;
            buttonsWasVisible = true;

            BottomButton buttonFirst = lidTaskDetails.getButtons()
                    .get(0);
            tvBtnFirst.setText(buttonFirst.getName()
                                       .trim());
            // Tags the label with the button id. Clicks themselves are routed by list position,
            // not by this tag.
            tvBtnFirst.setTag(buttonFirst.getId());
            setButtonStyle(buttonFirst.getIconCode(), clButtonFirst, ivIconBtnFirst, tvBtnFirst, ivBtnFirstNote);
            tvBtnFirst.setVisibility(View.VISIBLE);
            ivBtnFirstNote.setVisibility(buttonFirst.isNote() ? View.VISIBLE : View.GONE);

            if (lidTaskDetails.getButtons()
                        .size() > 1) {
                BottomButton buttonSecond = lidTaskDetails.getButtons()
                        .get(1);
                tvBtnSecond.setText(buttonSecond.getName()
                                            .trim());
                tvBtnSecond.setTag(buttonSecond.getId());
                setButtonStyle(buttonSecond.getIconCode(),
                               clButtonSecond,
                               ivIconBtnSecond,
                               tvBtnSecond,
                               ivBtnSecondNote);
                tvBtnSecond.setVisibility(View.VISIBLE);
                clButtonSecond.setVisibility(View.VISIBLE);
                ivBtnSecondNote.setVisibility(buttonSecond.isNote() ? View.VISIBLE : View.GONE);

                if (lidTaskDetails.getButtons()
                            .size() > 2) {
                    ivBtnMore.setVisibility(View.VISIBLE);
                } else {
                    ivBtnMore.setVisibility(View.GONE);
                }
            } else {
                clButtonSecond.setVisibility(View.GONE);
                ivBtnMore.setVisibility(View.GONE);
            }
            llButtons.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every load, so the pages and any unsaved input on them are
        // recreated. setupWithViewPager then rebuilds the tabs from it.
        adapter = new LidDetailsPagerAdapter(getChildFragmentManager(),
                                             lidTaskDetails,
                                             this,
                                             hideStatuses,
                                             this,
                                             this);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // requireNonNull throws if the adapter produced no tab at index 1; the same check follows
        // for the files tab.
        TabLayout.Tab comments = tabLayout.getTabAt(1);
        Objects.requireNonNull(comments);
        badgeComment = comments.getOrCreateBadge();
        badgeComment.setVisible(false);
        // Called only after badgeComment exists, because showNoteCount dereferences it.
        loadNotesCount();
        TabLayout.Tab files = tabLayout.getTabAt(hideStatuses ? 2 : 3);
        Objects.requireNonNull(files);
        badge = files.getOrCreateBadge();
        badge.setVisible(false);
        ivEdit.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_settings_white));
        // Editing starts as allowed when HTML content exists. The loop then also allows it at the
        // first parameter whose readOnly is explicitly false; a null readOnly counts as read-only.
        // The labeled break leaves both loops at that first match.
        uneditable = lidTaskDetails.getHtmlContent() == null;
        if (!CollectionUtils.isEmpty(lidTaskDetails.getParametersGroups())) {
            past:
            for (LidTaskParametersGroup lidTaskParametersGroup : lidTaskDetails.getParametersGroups()) {
                if (lidTaskParametersGroup.getParameters() == null || lidTaskParametersGroup.getParameters()
                        .isEmpty()) {
                    continue;
                }
                for (LidTaskParameter parameter : lidTaskParametersGroup.getParameters()) {
                    if (parameter.getReadOnly() == null || parameter.getReadOnly()) {
                        continue;
                    }
                    uneditable = false;
                    if (viewPager.getCurrentItem() == 0) {
                        llFabs.setVisibility(View.VISIBLE);
                    }
                    break past;
                }
            }
        }
        // Applies the current editModeEnabled to the rebuilt page 0. After onRefresh or cancel the
        // flag is false, so the card reopens in view mode.
        updateEditingState();

        // Asks for the price-offset preference only while no choice has been stored. The answer is
        // saved and page 0, cast to LidTaskPagerFragment, is redrawn.
        if (lidTaskDetails.getTask()
                    .isROPTask() && !UserRepository.isLidRopWithMovementSet()) {
            LidRopMovementDialog ropMovementDialog = new LidRopMovementDialog();
            ropMovementDialog.setListener(useMovement -> {
                UserRepository.setLidRopWithMovement(useMovement);
                ((LidTaskPagerFragment) adapter.getRegisteredFragment(0)).redrawRopParameters();
            });
            ropMovementDialog.show(getChildFragmentManager(), null);
        }
    }

    /**
     * Three icon codes get a colored background, icon and tint. Any other code, empty too, resets to
     * the plain style.
     */
    private void setButtonStyle(String iconCode,
                                ConstraintLayout btn,
                                ImageView btnIcon,
                                TextView btnTitle,
                                ImageView ivBtnNote) {
        if (!StringUtils.isEmpty(iconCode)) {
            switch (iconCode) {
                case "ms_task_deny": {
                    btn.setBackgroundResource(R.drawable.bg_light_red_rounded_clickable);
                    btnIcon.setImageResource(R.drawable.ic_circle_cross);
                    btnIcon.setVisibility(View.VISIBLE);
                    btnTitle.setTextColor(getResources().getColor(R.color.red));
                    ivBtnNote.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                    break;
                }
                case "ms_task_undo": {
                    btn.setBackgroundResource(R.drawable.bg_light_blue_rounded_clickable);
                    btnIcon.setImageResource(R.drawable.ic_circle_undo);
                    btnIcon.setVisibility(View.VISIBLE);
                    btnTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ivBtnNote.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
                    break;
                }
                case "ms_task_ok": {
                    btn.setBackgroundResource(R.drawable.bg_light_green_rounded_clickable);
                    btnIcon.setImageResource(R.drawable.ic_circle_check);
                    btnIcon.setVisibility(View.VISIBLE);
                    btnTitle.setTextColor(getResources().getColor(R.color.green));
                    ivBtnNote.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.green)));
                    break;
                }
                default: {
                    // Clears the background because the same views are reused across reloads; a
                    // slot that earlier showed a coloured style must lose it when its new code has
                    // none.
                    btn.setBackground(null);
                    btnIcon.setVisibility(View.GONE);
                    btnTitle.setTextColor(getResources().getColor(R.color.colorOnBackground));
                    ivBtnNote.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorOnBackground)));
                }
            }
        } else {
            btn.setBackground(null);
            btnTitle.setTextColor(getResources().getColor(R.color.colorOnBackground));
            ivBtnNote.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorOnBackground)));
            btnIcon.setVisibility(View.GONE);
        }
    }

    /**
     * With no share text and nothing editable, the edit icon skips the menu and opens the
     * subscription dialog directly.
     */
    @OnClick(R.id.ivEdit)
    void onEditClick() {
        boolean isShareOptionExists = !StringUtils.isEmpty(shareMessage);
        if (!isShareOptionExists && uneditable) {
            showSubscriptionSettingsDialog();
            return;
        }

        // Menu order is the price switch for ROP lids, edit, share, subscription (always present),
        // and then responsibles when there is an assignee. For example, an editable lid with no
        // share text and no assignee shows edit and subscription.
        ArrayList<LidOption> options = new ArrayList<>();
        if (isRopLid) {
            options.add(new LidOption(LidOption.Type.LID_ROP_MOVEMENT,
                                      LidOption.ViewType.SWITCH,
                                      "Показывать цены со смещением"));
        }
        if (!uneditable) {
            options.add(new LidOption(LidOption.Type.EDIT, LidOption.ViewType.DEFAULT, "Редактировать"));
        }
        if (isShareOptionExists) {
            options.add(new LidOption(LidOption.Type.SHARE, LidOption.ViewType.DEFAULT, "Поделиться"));
        }
        options.add(new LidOption(LidOption.Type.SUBSCRIPTION, LidOption.ViewType.DEFAULT, "Настройки подписки"));
        if (!StringUtils.isEmpty(assignEmployee)) {
            options.add(new LidOption(LidOption.Type.RESPONSIBLES, LidOption.ViewType.DEFAULT, "Ответственные"));
        }

        LidOptionsDialogFragment optionsDialogFragment = LidOptionsDialogFragment.newInstance(options, this);
        optionsDialogFragment.show(getChildFragmentManager(), null);
    }

    /**
     * Handles the plain menu rows. The price switch reports through onSwitchChecked and has no
     * case here.
     */
    @Override
    public void onOptionClick(LidOption option) {
        switch (option.getType()) {
            case LidOption.Type.EDIT:
                editParameters();
                break;
            case LidOption.Type.SHARE:
                DeviceUtils.share(getContext(), shareMessage);
                break;
            case LidOption.Type.SUBSCRIPTION:
                showSubscriptionSettingsDialog();
                break;
            case LidOption.Type.RESPONSIBLES: {
                new AlertDialog.Builder(getActivity()).setTitle("Ответственные")
                        .setMessage(assignEmployee)
                        .setPositiveButton("Закрыть", (dialog, which) -> dialog.dismiss())
                        .show()
                        .getWindow()
                        .setBackgroundDrawableResource(R.drawable.bg_default_rounded);
                break;
            }
        }
    }

    /**
     * Saves the offset choice, redraws page 0 and confirms the new mode with a toast.
     */
    @Override
    public void onSwitchChecked(LidOption option, boolean checked) {
        if (option.getType() == LidOption.Type.LID_ROP_MOVEMENT) {
            UserRepository.setLidRopWithMovement(checked);
            ((LidTaskPagerFragment) adapter.getRegisteredFragment(0)).redrawRopParameters();

            Toast.makeText(getContext(),
                           String.format("Цены отображаются %s",
                                         checked ? "со смещением" : "без смещения"),
                           Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * On a successful save the card reloads to pick up the new flags, and the shared ViewModel is
     * told to refresh the lid list.
     */
    private void showSubscriptionSettingsDialog() {
        LidSubscriptionSettingsDialogFragment dialog = LidSubscriptionSettingsDialogFragment.newInstance(subscribed,
                                                                                                         notifyEmail,
                                                                                                         notifyUserMessage);
        dialog.setOnLidSubscriptionSettingsSavedListener((newSubscribed, newNotifyEmail, newNotifyUserMessage) -> {
            ApiMain.getInstance()
                    .saveLidSubscriptionsSettings(lidOid,
                                                  newSubscribed,
                                                  newNotifyEmail,
                                                  newNotifyUserMessage,
                                                  this)
                    .observe(getViewLifecycleOwner(), response -> {
                        Toast.makeText(getActivity(), "Настройки подписки обновлены", Toast.LENGTH_SHORT)
                                .show();
                        loadLidDetails();
                        // The activity-scoped provider returns the same instance held in
                        // lidsViewModel.
                        new ViewModelProvider(getActivity()).get(LidsViewModel.class)
                                .setLidsNeedUpdate(true);
                    });
        });
        dialog.show(getChildFragmentManager(), "subscription_settings");
    }

    /**
     * Does nothing before the first load has built an adapter. Otherwise it flips the mode and
     * lets updateEditingState sync the page and the controls.
     */
    private void editParameters() {
        if (adapter == null) {
            return;
        }

        editModeEnabled = !editModeEnabled;
        updateEditingState();
    }

    /**
     * Posted to the pager so it runs after pending layout, when page 0 from a fresh setAdapter may
     * exist. It does nothing if page 0 is not a LidTaskPagerFragment or the bar binding is null.
     */
    private void updateEditingState() {
        viewPager.post(() -> {
            BaseFragment fragment = adapter.getRegisteredFragment(0);
            if (!(fragment instanceof LidTaskPagerFragment)) {
                return;
            }

            if (llButtons == null) {
                return;
            }

            LidTaskPagerFragment pagerFragment = (LidTaskPagerFragment) fragment;
            pagerFragment.setEnabled(editModeEnabled);
            // Entering edit mode suppresses the bar only if it was showing, hides the edit icon
            // and shows the save and cancel FABs.
            if (editModeEnabled) {
                if (buttonsWasVisible){
                    hideButtonsAnyway = true;
                    llButtons.setVisibility(View.GONE);
                }
                ivEdit.setVisibility(View.GONE);
                fabCancelEditing.setVisibility(View.VISIBLE);
                fabSaveParameters.setVisibility(View.VISIBLE);
            } else {
                // Leaving edit mode restores suppression from buttonsWasVisible, so a card with no
                // buttons keeps its bar hidden.
                hideButtonsAnyway = !buttonsWasVisible;
                if (llButtons != null && !hideButtonsAnyway) {
                    llButtons.setVisibility(View.VISIBLE);
                }
                fabCancelEditing.setVisibility(View.GONE);
                fabSaveParameters.setVisibility(View.GONE);
                if (!hideEditButtonAnyway) {
                    ivEdit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Toggles the mode directly on page 0. If this turns editing on, it only enables the page;
     * turning it off collects the values to save.
     */
    @OnClick(R.id.fabSaveParameters)
    void saveParameters() {
        BaseFragment fragment = adapter.getRegisteredFragment(0);
        if (!(fragment instanceof LidTaskPagerFragment)) {
            return;
        }

        editModeEnabled = !editModeEnabled;
        LidTaskPagerFragment pagerFragment = (LidTaskPagerFragment) fragment;
        pagerFragment.setEnabled(editModeEnabled);
        if (editModeEnabled) {
            return;
        }

        List params = pagerFragment.getParams(true);
        // Nothing to send: the controls return to view mode without a request or reload.
        if (params.isEmpty()) {
            updateEditingState();
            return;
        }

        showLoading();
        // After a successful save the card reloads, which rebuilds page 0 from the server values.
        ApiMain.getInstance()
                .saveLidTask(lidOid, params, this)
                .observe(getViewLifecycleOwner(), response -> {
                    Toast.makeText(getActivity(), "Изменения сохранены", Toast.LENGTH_SHORT)
                            .show();
                    loadLidDetails();
                });
    }

    /**
     * Discards unsaved input by reloading; showLidDetails rebuilds page 0 and updateEditingState
     * applies view mode.
     */
    @OnClick(R.id.fabCancelEditing)
    void setFabCancelEditing() {
        editModeEnabled = false;
        loadLidDetails();
        Toast.makeText(getActivity(), "Редактирование отменено", Toast.LENGTH_SHORT)
                .show();
    }

    @OnClick(R.id.tvAddFile)
    void onAddFileClick() {
        // Passes null when the files page (2 without statuses, else 3) is not a FilesFragment.
        BaseFragment fragment = adapter.getRegisteredFragment(hideEditButtonAnyway ? 2 : 3);
        FilesFragment filesFragment = fragment instanceof FilesFragment ? (FilesFragment) fragment : null;
        // Fast mode is offered only when the task has at least one fast-upload type.
        boolean fastUploadEnabled = !lidTaskDetails.getTask()
                .getFastUploadFileType()
                .isEmpty();
        AddFileDialogFragment.newInstanceFastMode(lidOid, filesFragment, fastUploadEnabled)
                .show(getChildFragmentManager(), "add_file");
    }

    /**
     * Uploads with the given type oid. It fetches the allowed types and passes only the matching
     * type to the add-file dialog.
     */
    private void addFile(long fileTypeOid) {
        BaseFragment fragment = adapter.getRegisteredFragment(hideEditButtonAnyway ? 2 : 3);
        FilesFragment filesFragment = fragment instanceof FilesFragment ? (FilesFragment) fragment : null;
        // Disabled until the type list arrives, so repeated taps do not start several requests.
        fabPhoto.setEnabled(false);
        ApiMain.getInstance()
                .getAddFileTypes(lidOid, this)
                .observe(getViewLifecycleOwner(), fileTypes -> {
                    fabPhoto.setEnabled(true);
                    if (CollectionUtils.isEmpty(fileTypes)) {
                        onError("Не найдено доступных типов файлов");
                    } else {
                        FileType fileType = fileTypes.stream()
                                .filter(type -> Objects.equals(type.getOid(), fileTypeOid))
                                .findFirst()
                                .orElse(null);
                        ArrayList<FileType> specialTypes = new ArrayList<>();
                        specialTypes.add(fileType);
                        AddFileDialogFragment.newInstanceFastMode(lidOid,
                                                                  filesFragment,
                                                                  specialTypes)
                                .show(getChildFragmentManager(), "add_file");
                    }
                });
    }

    /**
     * Reachable only with more than two buttons, since only then is ivBtnMore shown. Dropping the
     * first two leaves the overflow list, and a dialog position p maps back to buttons[p + 2]; for
     * example, p = 0 selects buttons[2].
     */
    @OnClick(R.id.ivBtnMore)
    void onMoreButtonClick() {
        List<BottomButton> availableButtons = new ArrayList<>(buttons);
        availableButtons.remove(0);
        availableButtons.remove(0);
        LidExtraButtonsDialogFragment extraButtonsDialogFragment = new LidExtraButtonsDialogFragment();
        extraButtonsDialogFragment.setListener(pos -> onBottomButtonClick(pos + 2));
        extraButtonsDialogFragment.setButtons(availableButtons);
        extraButtonsDialogFragment.show(getChildFragmentManager(), "extra_buttons");
    }

    @Override
    public void onDisabledPersonClick(long personOid) {
        LidDetailsFragmentDirections.ActionLidDetailsToEmployeeDetails action = LidDetailsFragmentDirections.actionLidDetailsToEmployeeDetails(
                personOid);
        navigate(action);
    }

    @Override
    public void onClientClick(long clientOid) {
        LidDetailsFragmentDirections.ActionLidDetailsToClientDetails action = LidDetailsFragmentDirections.actionLidDetailsToClientDetails(
                clientOid);
        navigate(action);
    }

    @Override
    public void onInterestClick(long interestOid) {
        LidDetailsFragmentDirections.ActionLidDetailsToInterestDetails action = LidDetailsFragmentDirections.actionLidDetailsToInterestDetails(
                interestOid,
                -1);
        navigate(action);
    }

    @Override
    public void onLidClick(long lidOid) {
        LidDetailsFragmentDirections.ActionLidDetailsToLidDetails action = LidDetailsFragmentDirections.actionLidDetailsToLidDetails(
                lidOid);
        navigate(action);
    }

    @Override public void onFarmEventCreationClick(long animalsKey, long type) {
        LidDetailsFragmentDirections.ActionLidDetailsToAnimalCreateDisease action = LidDetailsFragmentDirections.actionLidDetailsToAnimalCreateDisease(
                String.valueOf(animalsKey),
                false,
                null);
        action.setTypeQueryOid(type);
        navigate(action);
    }

    /**
     * Navigates only while this screen is the current destination. Actions defined for this screen
     * cannot be resolved from another destination, for example after a double tap has already
     * navigated away.
     */
    private void navigate(NavDirections action) {
        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination()
                .getId() == R.id.lidDetailsFragment) {
            navController.navigate(action);
        }
    }

    /**
     * A position outside the list is ignored. A button with confirmation text runs only after the
     * user accepts the dialog.
     */
    private void onBottomButtonClick(int buttonPosition) {
        final BottomButton button;
        try {
            button = buttons.get(buttonPosition);
        } catch (IndexOutOfBoundsException e) {
            return;
        }

        if (StringUtils.isNotEmpty(button.getConfirmationText())) {
            new AlertDialog.Builder(getContext()).setTitle("Внимание!")
                    .setMessage(button.getConfirmationText())
                    .setNegativeButton("Нет", (dialog, i) -> dialog.dismiss())
                    .setPositiveButton("Да", (dialog, i) -> {
                        onButtonClick(button);
                        dialog.dismiss();
                    })
                    .show()
                    .getWindow()
                    .setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        } else {
            onButtonClick(button);
        }
    }

    /**
     * A note button takes precedence over QR. It collects the note first and sends it with no QR
     * code.
     */
    private void onButtonClick(BottomButton button) {
        if (button.isNote()) {
            ButtonConfirmationDialogFragment noteDialog = ButtonConfirmationDialogFragment.newInstance(button.getName());
            noteDialog.setConfirmationListener(note -> sendBottomButtonRequest(button, note, null));
            noteDialog.show(getChildFragmentManager(), "buttonConfirmation");
        } else {
            if (button.isOpenQrReader()) {
                openBottomButtonQrReader(button);
            } else {
                sendBottomButtonRequest(button, null, null);
            }
        }
    }

    /**
     * Scans QR codes only, in any orientation. The chosen button is stashed because the result
     * arrives later through qrScanLauncher.
     */
    private void openBottomButtonQrReader(BottomButton button) {
        this.clickedButtonTemp = button;

        ScanOptions scanOptions = new ScanOptions();
        scanOptions.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        scanOptions.setOrientationLocked(false);
        scanOptions.setPrompt("Отсканируйте QR код");
        scanOptions.addExtra(Intents.Scan.SCAN_TYPE,
                             Intents.Scan.MIXED_SCAN);
        qrScanLauncher.launch(scanOptions);
    }

    private void onQrScanned(String contents) {
        sendBottomButtonRequest(clickedButtonTemp, null, contents);
    }

    /**
     * Shows the loader, obtains coordinates or nulls, and then posts the action. The response
     * decides between finishing the activity, refreshing, or removing the lid locally and leaving.
     */
    private void sendBottomButtonRequest(BottomButton button, String note, String qrCode) {
        showLoading();
        getCurrentLocationIfNeeded((latitude, longitude) -> {
            try {
                ApiMain.getInstance()
                        .lidButtonClick(lidOid,
                                        button.getOid(),
                                        note,
                                        qrCode,
                                        latitude,
                                        longitude,
                                        this)
                        .observe(getViewLifecycleOwner(), response -> {
                            // Checked first, so a card opened with closeAppAfterButtonClick
                            // finishes the activity no matter what the button's own settings are.
                            if (closeAppAfterButtonClick) {
                                Toast.makeText(getActivity(), "Выполнено", Toast.LENGTH_LONG)
                                        .show();
                                getActivity().finish();
                            } else if (!button.isCloseCardAfter()) {
                                lidsViewModel.setLidsNeedUpdate(true);
                                onRefresh();
                            } else if (button.isCloseCardAfter() && response.isCurrEmpResp()) {
                                lidsViewModel.setLidsNeedUpdate(true);
                                onRefresh();
                            } else {
                                // Otherwise the lid is removed from the cached list without a
                                // server refresh. The filter for its group, matched by trimmed
                                // lowercase title, is decremented or removed at count 1; for
                                // example, group "Calls " matches filter "calls" and its count
                                // goes from 3 to 2.
                                lidsViewModel.setLidsNeedUpdate(false);
                                if (!CollectionUtils.isEmpty(lidsViewModel.getLids())) {
                                    for (Lid lid : lidsViewModel.getLids()) {
                                        if (lid.getOid()
                                                .equals(lidOid)) {
                                            lidsViewModel.getLids()
                                                    .remove(lid);
                                            String group = lid.getGroup()
                                                    .trim()
                                                    .toLowerCase();
                                            for (LidFilter filter : lidsViewModel.getFilters()) {
                                                if (group.equals(filter.getTitle()
                                                                         .trim()
                                                                         .toLowerCase())) {
                                                    if (filter.getCount() == 1) {
                                                        lidsViewModel.getFilters()
                                                                .remove(filter);
                                                    } else {
                                                        filter.setCount(filter.getCount() - 1);
                                                    }
                                                    // Both loops break right after removing an element,
                                                    // so no iteration continues over a list that has
                                                    // just been changed.
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                                onBackPressed();
                            }
                            clickedButtonTemp = null;
                        });
            } catch (IllegalStateException e) {
                hideLoading();
            }
        });
    }

    /**
     * Reports null coordinates at once when the geo setting is off. Otherwise it ensures the
     * location permission before requesting a fix.
     */
    private void getCurrentLocationIfNeeded(OnGotCurrentLocationListener locationListener) {
        if (!UserRepository.getSettingsLidsGeo()) {
            locationListener.onGotCurrentLocation(null,
                                                  null);
            return;
        }
        // Without the permission an explanation dialog is shown first. Its negative button hides
        // the loader and dismisses it, so the button request is not sent.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(getActivity()).setTitle("Режим АВАРКОМ")
                    .setMessage(
                            "Вы включили режим АВАРКОМ в настройках приложения. Данный режим будет отслеживать ваши геоданные и отправлять их на сервера Example Corp. Для его работы необходимо разрешение на получение местоположения")
                    .setNegativeButton("Отключить", (dialog, which) -> {
                        hideLoading();
                        dialog.dismiss();
                    })
                    .setPositiveButton("Разрешить", (dialog, which) -> {
                        // Granting leads to a real fix. Denying switches the geo setting off and
                        // sends the action without coordinates. The rationale case simply
                        // continues the request.
                        Dexter.withContext(getActivity())
                                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                                .withListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        getCurrentLocation(locationListener);
                                    }

                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {
                                        Toast.makeText(getContext(),
                                                       "Режим АВАРКОМ выключен. Вы можете повторно его включить в настройках приложения",
                                                       Toast.LENGTH_LONG)
                                                .show();
                                        UserRepository.setSettingsLidsGeo(false);
                                        locationListener.onGotCurrentLocation(null, null);
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                                   PermissionToken token) {
                                        token.continuePermissionRequest();
                                    }
                                })
                                .check();
                        dialog.dismiss();
                    })
                    .show()
                    .getWindow()
                    .setBackgroundDrawableResource(R.drawable.bg_default_rounded);
            return;
        }

        getCurrentLocation(locationListener);
    }

    /**
     * A disabled GPS provider only triggers a warning; the fused request still runs and may
     * resolve from other sources.
     */
    private void getCurrentLocation(OnGotCurrentLocationListener locationListener) {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps_enabled) {
            Toast.makeText(getContext(),
                           "Вы работаете в режиме АВАРКОМа, рекомендуем включить GPS в настройках вашего телефона для более точного определения координат",
                           Toast.LENGTH_LONG)
                    .show();
        }
        // Stored in a field so onDestroyView can cancel a request still waiting. The callback
        // unsubscribes itself and uses the first location in the result.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                fusedLocationClient.removeLocationUpdates(this);
                Location location = locationResult.getLocations()
                        .get(0);
                locationListener.onGotCurrentLocation(location.getLatitude(), location.getLongitude());
            }
        };
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * Boxed Double so that null can mean no coordinates.
     */
    private interface OnGotCurrentLocationListener {
        void onGotCurrentLocation(Double lat, Double lon);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so a change to the hide-buttons setting takes effect when the
        // user returns to the card.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) llButtons.getLayoutParams();
        if (UserRepository.getSettingsHideLidButtons()) {
            params.setBehavior(new HideViewOnScrollBehavior());
        } else {
            params.setBehavior(null);
        }
        llButtons.setLayoutParams(params);

        try {
            //for crashlytics
            FirebaseCrashlytics.getInstance().log(String.valueOf(lidOid));
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending location request before the view goes away, so the callback does not
        // fire for a destroyed view.
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
        super.onDestroyView();
    }

    /**
     * Leaves edit mode and reloads the card. Button actions call it as well as swipe refresh.
     */
    @Override
    public void onRefresh() {
        editModeEnabled = false;
        loadLidDetails();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no controller or nothing to pop, so the caller can handle
        // the back press itself.
        return navController != null && navController.navigateUp();
    }

    private int getToolbarHeight() {
        return toolbar.getHeight();
    }

    @Override
    public void showLoading() {
        // A null loader means the view is not bound, so both loader methods return early.
        if (pbLoader == null) {
            return;
        }
        // INVISIBLE keeps the pager's layout space while loading, and the edit icon is disabled so
        // the menu cannot open over stale data.
        viewPager.setVisibility(View.INVISIBLE);
        pbLoader.setVisibility(View.VISIBLE);
        ivEdit.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        viewPager.setVisibility(View.VISIBLE);
        pbLoader.setVisibility(View.GONE);
        ivEdit.setEnabled(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lid_details;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
