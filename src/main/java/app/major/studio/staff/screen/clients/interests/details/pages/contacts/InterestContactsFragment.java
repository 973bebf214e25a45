/*
 * Shows one interest's contacts page inside the interest details pager: a horizontal strip of
 * interest points and a vertical list holding the client and its contacts. Its data comes from the
 * activity-scoped InterestDetailsViewModel, whose details LiveData is observed for the view's
 * lifetime and drawn by showInterestDetails. Swipe-to-refresh asks the same view model to reload.
 * Clicks either open dialogs or navigate through InterestDetailsFragmentDirections, and each
 * navigation is guarded so it runs only while the details fragment is the current destination. The
 * closed flag from the arguments hides the floating add-contact button and stops scrolling from
 * showing it again.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.CalendarContactNote;
import app.major.studio.models.Interest;
import app.major.studio.models.InterestClient;
import app.major.studio.models.InterestContact;
import app.major.studio.models.InterestDetails;
import app.major.studio.models.InterestPoint;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.calendar.CalendarViewModel;
import app.major.studio.staff.screen.calendar.ContactTaskDialogFragment;
import app.major.studio.staff.screen.clients.contacts.creation.AddContactFragment;
import app.major.studio.staff.screen.clients.interests.details.ContactsClickListener;
import app.major.studio.staff.screen.clients.interests.details.InterestContactsAdapter;
import app.major.studio.staff.screen.clients.interests.details.InterestDetailsFragmentDirections;
import app.major.studio.staff.screen.clients.interests.details.InterestDetailsPagerFragment;
import app.major.studio.staff.screen.clients.interests.details.InterestDetailsViewModel;
import app.major.studio.staff.screen.clients.interests.details.InterestPointsAdapter;
import app.major.studio.staff.support.WebViewDialogFragment;
import app.major.studio.staff.support.views.FadingEdgePaddingRecyclerView;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class InterestContactsFragment extends InterestDetailsPagerFragment
        implements InterestPointsAdapter.OnPointClickListener, ContactsClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key for the closed flag; the interest and client OID keys are inherited from the
     * parent class.
     */
    protected static final String INTEREST_CLOSED_ARGUMENTS_KEY = "INTEREST_CLOSED_ARGUMENTS_KEY";

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;
    @BindView(R.id.rvPoints)
    FadingEdgePaddingRecyclerView rvPoints;
    @BindView(R.id.rvContacts)
    RecyclerView rvContacts;
    @BindView(R.id.fabOptionsMenu)
    FloatingActionButton fabOptionsMenu;

    /**
     * Read from the arguments each time the view is created; while it is true, the scroll listener
     * leaves the add button hidden.
     */
    private boolean interestClosed;
    private boolean scrolledToContact;

    /**
     * Taken from the activity's ViewModelProvider, so this page shares both the details data and
     * the loading state with the rest of the pager.
     */
    private InterestDetailsViewModel viewModel;
    private CalendarViewModel calendarViewModel;
    /**
     * Both adapters outlive view destruction, and init reuses them when the view is recreated.
     */
    private InterestPointsAdapter pointsAdapter;
    private InterestContactsAdapter contactsAdapter;
    /**
     * Recreated on every init; after a contact is added, it makes the parent fragment go back.
     */
    private AddContactFragment.OnContactAddedListener onContactAddedListener;

    public InterestContactsFragment() {
    }

    /**
     * The closed flag decides whether the add-contact button is offered.
     */
    public static InterestContactsFragment newInstance(long interestOID, long clientOID, boolean isInterestClosed) {
        Bundle arguments = new Bundle();
        arguments.putLong(INTEREST_OID_ARGUMENTS_KEY, interestOID);
        arguments.putLong(CLIENT_OID_ARGUMENTS_KEY, clientOID);
        arguments.putBoolean(INTEREST_CLOSED_ARGUMENTS_KEY, isInterestClosed);
        InterestContactsFragment fragment = new InterestContactsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interest_contacts;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(InterestDetailsViewModel.class);
        // Falls back to false, meaning an open interest, when the argument is absent.
        interestClosed = getArguments().getBoolean(INTEREST_CLOSED_ARGUMENTS_KEY, false);
        if (interestClosed)
            fabOptionsMenu.hide();
        else fabOptionsMenu.show();
        init();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not receive duplicate callbacks.
        viewModel.getInterestDetails(false).observe(getViewLifecycleOwner(), this::showInterestDetails);
    }

    /**
     * Creates the view models and adapters only once per fragment instance. It re-attaches layout
     * managers, adapters and listeners to the new views every time the view is created.
     */
    private void init() {
        if (calendarViewModel == null)
            calendarViewModel = new ViewModelProvider(getActivity()).get(CalendarViewModel.class);
        if (pointsAdapter == null) {
            pointsAdapter = new InterestPointsAdapter(this);
            pointsAdapter.setHasStableIds(true);
        }
        rvPoints.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvPoints.setHasFixedSize(true);
        rvPoints.setAdapter(pointsAdapter);

        if (contactsAdapter == null) {
            contactsAdapter = new InterestContactsAdapter(this);
            contactsAdapter.setHasStableIds(true);
        } else {
            // A reused contacts adapter has its client cleared, so the previous client is not
            // shown before new details arrive.
            contactsAdapter.setClient(null);
        }
        rvContacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContacts.setHasFixedSize(true);
        rvContacts.setAdapter(contactsAdapter);
        rvContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Passes the vertical scroll delta to RootActivity so that it can move its
                // navigation bar along with the list.
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);

                }
                if (interestClosed) return;
                // A positive dy (scrolling down) hides the button and any other value shows it.
                // The null checks cover callbacks that arrive after the bound views have been
                // cleared.
                if (dy > 0) {
                    if (fabOptionsMenu != null)
                        fabOptionsMenu.hide();
                } else {
                    if (fabOptionsMenu != null)
                        fabOptionsMenu.show();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        this.srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        this.srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        this.srlContent.setOnRefreshListener(this);

        onContactAddedListener = new AddContactFragment.OnContactAddedListener() {
            @Override
            public void onContactAdded(long contactOID) {
                if (getParentFragment() instanceof BaseFragment) {
                    ((BaseFragment) getParentFragment()).onBackPressed();
                }
            }
        };
    }

    /**
     * Draws one details snapshot. The points strip is visible only for a non-empty point list, and
     * the contacts list is visible when there is a client or at least one contact. For example, a
     * client with no contacts still shows the list, with the client set and an empty contact list.
     * A null snapshot only ends the loading state.
     */
    private void showInterestDetails(InterestDetails interestDetails) {
        if (interestDetails == null) {
            viewModel.setLoading(false);
            return;
        }
        Interest interest = interestDetails.getInterest();

        if (interest != null) {

            if (interest.getPoints() != null && !interest.getPoints().isEmpty()) {
                pointsAdapter.setButtons(interest.getPoints());
                rvPoints.setVisibility(View.VISIBLE);
            } else {
                rvPoints.setVisibility(View.GONE);
            }
        } else {
            rvPoints.setVisibility(View.GONE);
        }

        boolean showContactsScrollView = false;
        InterestClient client = interestDetails.getClient();

        if (client != null) {
            showContactsScrollView = true;
            if (interest != null && interest.getBrand() != null) {
                // Copies the brand logo URL onto the client before the client reaches the adapter,
                // so the client row can use it.
                interestDetails.getClient().setCarBrandIconUrl(interest.getBrand().getLogoUrl());
            }

            contactsAdapter.setClient(interestDetails.getClient());
            // Stores the client OID in the inherited field that showMenu checks before opening
            // contact creation.
            clientOid = interestDetails.getClient().getOid();
        }

        if (interestDetails.getContacts() != null && !interestDetails.getContacts().isEmpty()) {
            showContactsScrollView = true;
            contactsAdapter.setContacts(interestDetails.getContacts());
        } else {
            // An empty list replaces any earlier contacts instead of leaving them on screen.
            contactsAdapter.setContacts(new ArrayList<>());
        }

        if (showContactsScrollView)
            rvContacts.setVisibility(View.VISIBLE);
        else rvContacts.setVisibility(View.GONE);

        viewModel.setLoading(false);
        hideLoading();
    }

    @Override
    public void onPointClick(InterestPoint point) {
        // A point without an OID cannot be fetched, so only an error toast is shown.
        if (point.getOid() == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            return;
        }
        viewModel.setLoading(true);

        // The request is observed with the fragment itself as owner, so the result can still
        // arrive after the view is gone. Loading is cleared in every case. The HTML then opens in
        // a web view dialog, or an error toast appears when the details or their HTML are missing.
        ApiMain.getInstance().getInterestPointDetails(point.getOid(), this).observe(
                this,
                (pointDetails) -> {
                    viewModel.setLoading(false);
                    if (pointDetails != null && !StringUtils.isEmpty(pointDetails.getHtml())) {
                        WebViewDialogFragment
                                .newInstance(pointDetails.getHtml())
                                .show(getChildFragmentManager(), null);
                    } else
                        Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onClientClick(InterestClient client) {
        if (client != null && client.getOid() != null) {
            navigate(InterestDetailsFragmentDirections.actionInterestDetailsToClientDetails(client.getOid()));
        }
    }

    @Override
    public void onContactClick(InterestContact contact) {
    }

    @Override
    public void onEmployeeClick(long employeeOid) {
        navigate(InterestDetailsFragmentDirections.actionInterestDetailsToEmployeeDetails(employeeOid));
    }

    @OnClick(R.id.fabOptionsMenu)
    void showMenu() {
        // A negative client OID is treated as having no client, so a toast is shown instead of
        // opening the add-contact screen.
        if (clientOid < 0L) {
            Toast.makeText(getActivity(), "Отсутствует клиент", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes the listener inside the directions so that the add-contact screen can report back
        // and trigger a back press on the parent.
        navigate(
                InterestDetailsFragmentDirections
                        .actionInterestDetailsToAddContact(interestOid, clientOid)
                        .setOnContactAddedListener(onContactAddedListener));
    }

    @Override
    public void onNoteClick(CalendarContactNote note) {
        navigate(InterestDetailsFragmentDirections.actionInterestDetailsToLidDetails(note.getLidOID()));
    }

    @Override
    public void onAddClick(InterestContact contact) {
        // Fetches the actions available for the contact, and nothing happens when none come back.
        // Choosing an action in the dialog closes it and opens the wizard for that response's
        // query type, with the response passed along.
        calendarViewModel.getActionsContact(contact.getOid(), this).observe(getViewLifecycleOwner(), actions -> {
            if (actions != null && actions.size() > 0) {
                ContactTaskDialogFragment fragment = ContactTaskDialogFragment.newInstance(actions);
                fragment.setListeners((response) -> {
                    fragment.dismiss();
                    navigate(InterestDetailsFragmentDirections.actionInterestDetailsToWizard(response.getTypeQueryOID()).setActionIssuance(response));
                });
                fragment.show(getChildFragmentManager(), "contact_task_dialog");
            }
        });
    }

    private void navigate(NavDirections directions) {
        // Navigates only while the details fragment is the current destination. Repeated taps
        // after navigation has started, and calls made while navController is unset, do nothing.
        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.interestDetailsFragment) {
            navController.navigate(directions);
        }
    }

    @Override
    public void onRefresh() {
        // Reloads through the shared view model. The observer registered in onViewCreated then
        // redraws the page, and showInterestDetails stops the spinner through hideLoading.
        viewModel.updateInterestDetails();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // srlContent can be null when loading is toggled while no view is bound.
        if (srlContent != null) {
            srlContent.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (srlContent != null) {
            srlContent.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        rvPoints.setAdapter(null);
        // Detaching the adapters lets the old RecyclerViews release their holders, while the adapters
        // themselves are kept for the next view.
        rvContacts.setAdapter(null);
        super.onDestroyView();
    }
}
