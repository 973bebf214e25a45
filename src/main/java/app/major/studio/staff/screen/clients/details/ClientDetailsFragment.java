/*
 * Shows one client's card: a three-tab pager (info, wants, contract) filled once the view model
 * delivers the details, a files indicator, a popup menu of actions and a button for adding a want.
 * The client oid and start page come from navigation arguments; without them an error toast shows
 * and the screen backs out. Actions that open another screen navigate only when the NavController
 * sits on this fragment's destination, and otherwise show the target as a child dialog. Pages call
 * back through listener interfaces to switch tabs, toggle the add button and set the wants-tab
 * badge.
 */
package app.major.studio.staff.screen.clients.details;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.FilesCount;
import app.major.studio.models.ClientDetails;
import app.major.studio.models.ClientDetailsTab;
import app.major.studio.models.ClientDetailsTabsType;
import app.major.studio.models.WantAllowDict;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.calls.CallsDialogFragment;
import app.major.studio.staff.screen.clients.details.pages.info.ClientDetailsInfoAdapter;
import app.major.studio.staff.screen.clients.details.pages.wants.ClientDetailsWantsAdapter;
import app.major.studio.staff.screen.clients.details.popup_window.ClientPopupItemType;
import app.major.studio.staff.screen.clients.details.popup_window.ListPopupItem;
import app.major.studio.staff.screen.clients.details.popup_window.ListPopupWindowAdapter;
import app.major.studio.staff.screen.clients.details.select_wants.ClientDetailsDialogSelectWantsFragment;
import app.major.studio.staff.screen.clients.details.select_wants.WantAdapter;
import app.major.studio.staff.screen.clients.edit.ClientEditDialogFragment;
import app.major.studio.staff.screen.clients.orientation.ClientOrientationDialogFragment;
import app.major.studio.staff.screen.clients.wants.creation.WantCreationDialogFragment;
import app.major.studio.staff.screen.files.FilesDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Serves as the listener for its pager pages, the popup menu adapter and the want picker, so all
 * of those route back into this one instance.
 */
public class ClientDetailsFragment extends BaseFragment implements ClientDetailsScrollListener,
        ClientDetailsInfoAdapter.OnShowWantsListener, ListPopupWindowAdapter.OnPopupItemClickListener,
        WantAdapter.OnWantClickListener, ClientDetailsWantsAdapter.IsHaveOpenedWantsListener {
    public static final String PATH = "Client.Card";
    /**
     * Bundle key under which onSaveInstanceState keeps firstCall, so a recreated view does not
     * jump back to the start page.
     */
    public static final String FIRST_CALL_KEY = "first_call";
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivFileBadge)
    ImageView ivFileBadge;
    @BindView(R.id.chipExtremist)
    Chip chipExtremist;
    @BindView(R.id.fabAddClientWant)
    FloatingActionButton fabAddClientWant;
    @BindView(R.id.ivBtnMore)
    ImageView ivBtnMore;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    private ClientDetailsViewModel clientDetailsViewModel;
    /**
     * Read from the arguments in onViewCreated; null when the Parcel constructor read a 0 flag
     * byte.
     */
    private Long clientOid;
    /**
     * Index of the tab to open first; fromBundle gives 0, the info tab, when no page argument was
     * passed.
     */
    private long page;
    private ListPopupWindow listPopupWindow;
    /**
     * True until the start page has been applied once; restored from saved state so a recreated
     * view keeps the tab the user is on.
     */
    private boolean firstCall = true;
    /**
     * Badge on the wants tab; null until the first details arrive, so earlier isHaveOpenedWants
     * calls are dropped.
     */
    private BadgeDrawable badge;
    /**
     * Last count from the files request, shown beside the Files menu item; 0 until that request
     * answers.
     */
    private int filesCount = 0;

    public ClientDetailsFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to true when the saved bundle lacks the key.
            firstCall = savedInstanceState.getBoolean(FIRST_CALL_KEY, true);
        }

        if (getArguments() != null && !getArguments().isEmpty()) {
            clientOid = ClientDetailsFragmentArgs.fromBundle(getArguments()).getClientOid();
            page = ClientDetailsFragmentArgs.fromBundle(getArguments()).getPage();
            clientDetailsViewModel = new ViewModelProvider(this).get(ClientDetailsViewModel.class);
            // The page listener is attached before loading, so it is in place before any adapter
            // is set.
            init();
            loadClientDetails();
        } else {
            Toast.makeText(getActivity(), "Ошибка при открытии клиента", Toast.LENGTH_SHORT).show();
            // onBackPressed either dismisses a hosting DialogFragment or navigates up.
            onBackPressed();
        }
    }

    private void init() {
        // With three tabs a limit of 3 keeps every page alive, so switching tabs does not rebuild
        // them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page scroll may have hidden the button through onScrollUp; selecting any page
                // brings it back.
                fabAddClientWant.show();
            }
        });
    }

    private void loadClientDetails() {
        // The pager stays invisible until showClientDetails calls hideLoading.
        showLoading();
        clientDetailsViewModel.getClientDetails(clientOid, ClientDetailsFragment.this)
                .observe(getViewLifecycleOwner(), this::showClientDetails);
        // Requested apart from the details, so the two observers may fire in either order;
        // showMenu uses whatever count has arrived by then.
        ApiMain.getInstance().getFilesCount(clientOid, this)
                .observe(getViewLifecycleOwner(), this::showFilesBadge);
    }

    private void showFilesBadge(FilesCount filesCount) {
        // The parameter shadows the field, hence this.filesCount. The indicator is only ever made
        // visible; a later count of 0 leaves it as it was.
        this.filesCount = filesCount.getCount();
        if (this.filesCount > 0) {
            ivFileBadge.setVisibility(View.VISIBLE);
        }
    }

    private void showClientDetails(ClientDetails details) {
        // A null result ends the loading state and leaves title, chip and pager untouched.
        if (details == null) {
            hideLoading();
            return;
        }

        if (details.getClientID() != null) {
            tvTitle.setText(String.format(Locale.getDefault(), "Клиент #%d", details.getClientID()));
        }

        // getExtremist returns a Boolean; the null check avoids unboxing null.
        if (details.getExtremist() != null && details.getExtremist()) {
            chipExtremist.setVisibility(View.VISIBLE);
        }

        List<ClientDetailsTab> tabs = new ArrayList<>();
        tabs.add(new ClientDetailsTab("Сведения", ClientDetailsTabsType.INFO));
        tabs.add(new ClientDetailsTab("Потребности", ClientDetailsTabsType.WANTS));
        tabs.add(new ClientDetailsTab("Договор", ClientDetailsTabsType.CONTRACT));

        // Each emission builds a new adapter; this fragment is passed for all three callback
        // arguments.
        viewPager.setAdapter(new ClientDetailsPagerAdapter(getChildFragmentManager(), details.getOid(), tabs, this,
                this, this));
        tabLayout.setupWithViewPager(viewPager);

        if (firstCall) {
            // Posted so the jump runs after this pass of adapter and tab setup. firstCall is
            // cleared inside the runnable, so later emissions keep the current tab; page 2, for
            // example, opens the contract tab without smooth scrolling.
            viewPager.post(() -> {
                viewPager.setCurrentItem((int) page, false);
                firstCall = false;
            });
        }

        // Index 1 is the wants tab in the list above, so with three entries getTabAt cannot return
        // null here.
        TabLayout.Tab tab = Objects.requireNonNull(tabLayout.getTabAt(1));
        badge = tab.getOrCreateBadge();

        hideLoading();
    }

    @OnClick(R.id.ivBtnMore)
    void showMenu(View view) {
        // Only the Files entry carries a count; the others pass 0.
        List<ListPopupItem> popupItems = new ArrayList<>();
        popupItems.add(new ListPopupItem(ClientPopupItemType.EDIT, "Редактировать", 0));
        popupItems.add(new ListPopupItem(ClientPopupItemType.ADD_CONTACT,
                "Добавить в тел. книгу", 0));
        popupItems.add(new ListPopupItem(ClientPopupItemType.FILES, "Файлы", filesCount));
        popupItems.add(new ListPopupItem(ClientPopupItemType.VALUER, "Вызов оценщика", 0));

        // Width is in pixels, as ListPopupWindow.setWidth expects; the window is kept in a field
        // so onPopupItemClick and onBackPressed can dismiss it.
        listPopupWindow = createListPopupWindow(view, 700, popupItems);
        listPopupWindow.show();
    }

    private ListPopupWindow createListPopupWindow(View anchor, int width, List<ListPopupItem> items) {
        ListPopupWindow popup = new ListPopupWindow(getContext());
        // The adapter reports clicks to onPopupItemClick on this fragment.
        ListPopupWindowAdapter adapter = new ListPopupWindowAdapter(items, this);

        popup.setAnchorView(anchor);
        popup.setWidth(width);
        popup.setAdapter(adapter);

        return popup;
    }

    @Override
    public void onPopupItemClick(ListPopupItem item) {
        // Dismissed before acting, so the menu does not stay over the screen or dialog that opens.
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }
        switch (item.getType()) {
            case ClientPopupItemType.EDIT:
                // When the current destination is not this fragment, for example when it is hosted
                // inside a dialog, the edit screen opens as a child dialog instead.
                if (navController != null && navController.getCurrentDestination() != null
                        && navController.getCurrentDestination().getId() == R.id.clientDetailsFragment) {
                    navController.navigate(ClientDetailsFragmentDirections.actionClientDetailsToClientEdit(clientOid));
                } else {
                    ClientEditDialogFragment.newInstance(clientOid).show(getChildFragmentManager(), null);
                }
                break;
            case ClientPopupItemType.CALLS:
                if (navController != null && navController.getCurrentDestination() != null
                        && navController.getCurrentDestination().getId() == R.id.clientDetailsFragment) {
                    navController.navigate(ClientDetailsFragmentDirections.actionClientDetailsToCalls()
                            .setClientOid(clientOid));
                } else {
                    CallsDialogFragment.newInstance(clientOid, null).show(getChildFragmentManager(), null);
                }
                break;
            case ClientPopupItemType.FILES:
                // Always opened as a dialog tagged "files", whatever the navigation state.
                FilesDialogFragment.newInstance(clientOid)
                        .show(getChildFragmentManager(), "files");
                break;
            case ClientPopupItemType.VALUER:
                // Asks for confirmation first; callValuer runs only on the positive button.
                AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                        .setMessage("Вы уверены?")
                        .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("Да", (dialog, which) -> {
                            callValuer();
                            dialog.dismiss();
                        })
                        .show();

                // The window is read after show(), once the dialog has one, to apply the rounded
                // background.
                Objects.requireNonNull(alertDialog.getWindow())
                        .setBackgroundDrawableResource(R.drawable.bg_default_rounded);
                break;
            case ClientPopupItemType.ADD_CONTACT:
                // Dexter requests WRITE_CONTACTS; the contact is added only when the permission is
                // granted.
                Dexter.withContext(getContext())
                        .withPermission(Manifest.permission.WRITE_CONTACTS)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // The listener is held by the view model and may be unset, in
                                // which case a grant does nothing.
                                if (clientDetailsViewModel.getOnAddClientContactListener() != null) {
                                    clientDetailsViewModel.getOnAddClientContactListener()
                                            .addContactToPhoneContacts();
                                }
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                Toast.makeText(getActivity(), "Для сохранения контакта необходимо разрешение",
                                        Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                           PermissionToken token) {
                                // Continues the request without showing a rationale of its own.
                                token.continuePermissionRequest();
                            }
                        }).check();
                break;
        }
    }

    private void callValuer() {
        // The success toast shows for each response the LiveData delivers, without inspecting it.
        ApiMain.getInstance().callValuer(clientOid, this)
                .observe(getViewLifecycleOwner(), response -> Toast.makeText(getContext(),
                        "Оценщик успешно вызван", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onShowWants() {
        if (viewPager != null) {
            // Index 1 is the wants tab; the null check covers an unbound view.
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Scrolling up hides the add button and onScrollDown shows it again; both ignore an unbound
     * view.
     */
    @Override
    public void onScrollUp() {
        if (fabAddClientWant != null) {
            fabAddClientWant.hide();
        }
    }

    @Override
    public void onScrollDown() {
        if (fabAddClientWant != null) {
            fabAddClientWant.show();
        }
    }

    @OnClick(R.id.fabAddClientWant)
    void onAddWantClick() {
        // Loading stays on until the want dictionary arrives in showSelectWantsDialog.
        showLoading();
        ApiMain.getInstance().readWantAllowDict(this)
                .observe(getViewLifecycleOwner(), this::showSelectWantsDialog);
    }

    private void showSelectWantsDialog(ArrayList<WantAllowDict> dicts) {
        hideLoading();
        // Appends a local entry with code "Orientation" and id -1 to the list received, so the
        // picker also offers creating an orientation, which onWantClick routes to the orientation
        // screen.
        dicts.add(new WantAllowDict(-1L, "Orientation", "Создать ориентировку", "000000"));
        // The picker reports the chosen entry back to onWantClick.
        ClientDetailsDialogSelectWantsFragment.newInstance(this, dicts)
                .show(getChildFragmentManager(), "client_dialog");
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }

        // Inside a DialogFragment, closing the card means dismissing that dialog, and false is
        // returned, as it is when there is no NavController.
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        } else {
            if (navController != null) {
                return navController.navigateUp();
            }
        }

        return false;
    }

    @Override
    public void showLoading() {
        // A null pbLoader means the views are not bound, so nothing is toggled; INVISIBLE keeps
        // the pager's layout space while the loader shows.
        if (pbLoader == null) {
            return;
        }
        viewPager.setVisibility(View.INVISIBLE);
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        viewPager.setVisibility(View.VISIBLE);
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onWantClick(WantAllowDict dict) {
        // SalesAuto and SalesUSEDAuto share the want-creation screen, which receives the picked
        // entry; Orientation opens its screen with the oid only; any other code only shows an
        // error toast.
        switch (dict.getCode()) {
            case "SalesAuto":
            case "SalesUSEDAuto":
                if (navController != null && navController.getCurrentDestination() != null
                        && navController.getCurrentDestination().getId() == R.id.clientDetailsFragment) {
                    navController.navigate(ClientDetailsFragmentDirections
                            .actionClientDetailsToClientWantCreation(clientOid, dict));
                } else {
                    WantCreationDialogFragment.newInstance(clientOid, dict).show(getChildFragmentManager(), null);
                }
                break;
            case "Orientation":
                if (navController != null && navController.getCurrentDestination() != null
                        && navController.getCurrentDestination().getId() == R.id.clientDetailsFragment) {
                    navController.navigate(ClientDetailsFragmentDirections
                            .actionClientDetailsToClientOrientationFragment(clientOid));
                } else {
                    ClientOrientationDialogFragment.newInstance(clientOid).show(getChildFragmentManager(), null);
                }
                break;
            default:
                Toast.makeText(getContext(), "Ошибка", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves whether the start page is still pending; onViewCreated reads it back.
        outState.putBoolean(FIRST_CALL_KEY, firstCall);
    }

    @Override
    public void isHaveOpenedWants(boolean isHave) {
        // Ignored until showClientDetails has created the badge.
        if (badge != null) {
            badge.setVisible(isHave);
        }
    }

    // A leading byte flags whether clientOid is present
    private ClientDetailsFragment(Parcel in) {
        // Only clientOid is restored; every other field keeps its declared default, so firstCall
        // is true and page is 0.
        if (in.readByte() == 0) {
            clientOid = null;
        } else {
            clientOid = in.readLong();
        }
    }

    /**
     * Rebuilds instances through the private Parcel constructor.
     */
    public static final Parcelable.Creator<ClientDetailsFragment> CREATOR = new Parcelable.Creator<ClientDetailsFragment>() {
        @Override
        public ClientDetailsFragment createFromParcel(Parcel in) {
            return new ClientDetailsFragment(in);
        }

        @Override
        public ClientDetailsFragment[] newArray(int size) {
            return new ClientDetailsFragment[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte comes first and the long only when present, the order the Parcel
        // constructor reads back; oid 42 becomes byte 1 then 42, null becomes byte 0 alone.
        if (clientOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(clientOid);
        }
    }
}
