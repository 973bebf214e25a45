/*
 * A pager page that lists one client's wants. newInstance packs the client oid, the scroll
 * listener and the open-wants listener into arguments. onViewCreated reads the listener, takes the
 * ClientDetailsViewModel scoped to the parent fragment, sets up the list, and observes wants for
 * clientOid. Each emission shows either the empty text or the adapter's rows. The fragment is also
 * the click listener for rows and the options dialog, and turns those clicks into navigation that
 * only runs while clientDetailsFragment is the current destination.
 */
package app.major.studio.staff.screen.clients.details.pages.wants;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.ClientWant;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.details.ClientDetailsFragmentDirections;
import app.major.studio.staff.screen.clients.details.ClientDetailsPagerFragment;
import app.major.studio.staff.screen.clients.details.ClientDetailsScrollListener;
import app.major.studio.staff.screen.clients.details.ClientDetailsViewModel;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

public class ClientDetailsWantsPagerFragment extends ClientDetailsPagerFragment implements ClientDetailsWantsClickListener {


    /**
     * Filled by the binding class and set to null by its unbind, which is why showLoading and
     * hideLoading check pbLoader for null.
     */
    @BindView(R.id.rvWants)
    RecyclerView rvWants;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.tvNoWants)
    TextView tvNoWants;

    private ClientDetailsViewModel clientDetailsViewModel;

    private ClientDetailsWantsAdapter.IsHaveOpenedWantsListener isHaveOpenedWantsListener;

    private ClientDetailsWantsAdapter adapter;

    /**
     * clientOid and scrollListener are fields of the base class read from these argument keys, and
     * both listeners must be Parcelable to go into the Bundle.
     */
    public static ClientDetailsWantsPagerFragment newInstance(long clientOid
            , ClientDetailsScrollListener scrollListener
            , ClientDetailsWantsAdapter.IsHaveOpenedWantsListener isHaveOpenedWantsListener) {

        Bundle arguments = new Bundle();

        arguments.putLong(CLIENT_OID_ARGUMENTS_KEY, clientOid);
        arguments.putParcelable(IS_HAVE_OPENED_WANTS, isHaveOpenedWantsListener);
        arguments.putParcelable(SCROLL_LISTENER_ARGUMENTS_KEY, scrollListener);
        final ClientDetailsWantsPagerFragment fragment = new ClientDetailsWantsPagerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // The adapter field outlives the view, so detaching it drops the destroyed RecyclerView's
        // hold on the adapter.
        if (rvWants != null) {
            rvWants.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_details_wants;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With missing or empty arguments nothing is set up, so no list, loader or observation
        // appears.
        if (getArguments() != null && !getArguments().isEmpty()) {
            isHaveOpenedWantsListener = getArguments().getParcelable(IS_HAVE_OPENED_WANTS);
            // Scoping to the parent fragment shares one view model instance with the parent and
            // any other page that asks the same owner.
            clientDetailsViewModel = new ViewModelProvider(getParentFragment()).get(ClientDetailsViewModel.class);
            init();
            loadClientWants();
        }
    }

    private void init() {
        // The adapter survives view recreation, so its filter is kept when the view is rebuilt.
        // A new wants list keeps a row expanded only where the same want stays.
        if (adapter == null) {
            adapter = new ClientDetailsWantsAdapter(this, getChildFragmentManager(), isHaveOpenedWantsListener);
        }
        // A new layout manager and scroll listener are attached to each newly created
        // RecyclerView, because init runs on every view creation.
        rvWants.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvWants.setAdapter(adapter);
        rvWants.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy calls onScrollUp, and a zero or negative dy calls onScrollDown.
                if (dy > 0) {
                    scrollListener.onScrollUp();
                } else {
                    scrollListener.onScrollDown();
                }
            }
        });
    }


    private void loadClientWants() {
        // The list and the empty text are hidden first, so only the loader shows until the first
        // emission arrives.
        rvWants.setVisibility(View.GONE);
        tvNoWants.setVisibility(View.GONE);
        showLoading();
        // Observing with the view lifecycle owner ties this observation to the current view, and
        // the next view starts a new one.
        clientDetailsViewModel.getClientWant(clientOid, this)
                .observe(getViewLifecycleOwner(), this::showClientWants);
    }

    private void showClientWants(List<ClientWant> clientWants) {
        // On an empty result the adapter is not updated, so it keeps its last list and
        // isHaveOpenedWants is not fired.
        if (clientWants == null || clientWants.isEmpty()) {
            rvWants.setVisibility(View.GONE);
            tvNoWants.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }
        adapter.setWants(clientWants);
        tvNoWants.setVisibility(View.GONE);
        rvWants.setVisibility(View.VISIBLE);
        hideLoading();

    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment.
     */
    public ClientDetailsWantsPagerFragment() {

    }

    // region parcelable
    private ClientDetailsWantsPagerFragment(Parcel in) {
    }

    /**
     * Reads nothing from the parcel, matching writeToParcel, which writes nothing, so a rebuilt
     * instance starts with no state.
     */
    public static final Parcelable.Creator<ClientDetailsWantsPagerFragment> CREATOR = new Parcelable.Creator<ClientDetailsWantsPagerFragment>() {
        @Override
        public ClientDetailsWantsPagerFragment createFromParcel(Parcel in) {
            return new ClientDetailsWantsPagerFragment(in);
        }

        @Override
        public ClientDetailsWantsPagerFragment[] newArray(int size) {
            return new ClientDetailsWantsPagerFragment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    // endregion parcelable

    @Override
    public void onEditWantClick(ClientWant want) {
        // Edit only shows a short toast and does not navigate.
        Toast.makeText(getActivity(), "В разработке", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEmployeeClick(long oid) {
        navigate(ClientDetailsFragmentDirections.actionClientDetailsToEmployeeDetails(oid));
    }

    @Override
    public void onInterestClick(long oid) {
        // Interest details receives both the interest oid and this client's oid.
        navigate(ClientDetailsFragmentDirections.actionClientDetailsToInterestDetails(oid, clientOid));
    }


    @Override
    public void onOpenWantDetailsClick(ClientWant want) {
        // Without an oid there is nothing to open, so the user gets a toast and the want's name is
        // logged to Crashlytics; a null name is logged as the text "null".
        if (want.getOid() != null) {
            ClientDetailsFragmentDirections.ActionClientDetailsToInterestDetails details =
                    ClientDetailsFragmentDirections.actionClientDetailsToInterestDetails
                            (want.getOid(), clientOid);
            details.setIsWant(true);
            // Marks the target as a want, and a null name is sent as an empty string.
            details.setWantName(want.getName() == null ? "" : want.getName());
            navigate(details);
        } else {
            Toast.makeText(getActivity(), "Невозможно открыть потребность", Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().log("Пустой OID потребности:" + want.getName());
        }
    }


    private void navigate(NavDirections directions) {
        // Navigation runs only while clientDetailsFragment is current, so a second tap after
        // leaving that screen, or a null navController, does nothing.
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.clientDetailsFragment) {
            navController.navigate(directions);
        }
    }


    @Override
    public void showLoading() {
        // Loader calls that arrive with no bound view are ignored.
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.GONE);
    }
}
