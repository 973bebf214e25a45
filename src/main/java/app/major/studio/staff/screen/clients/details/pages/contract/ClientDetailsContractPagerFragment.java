/*
 * Contract page of the client-details pager. When its view is created, it takes the
 * ClientDetailsViewModel scoped to the parent fragment, sets up the list and asks the model for
 * the client's details. showInfo turns the loaded details into an ordered list of rows:
 * Russian-labelled common entries, addresses chosen by person type, the identity document and
 * driving licence, then tax codes. It passes these rows to ClientDetailsContractAdapter. The
 * vertical scroll direction is forwarded to the scroll listener taken from the arguments.
 */
package app.major.studio.staff.screen.clients.details.pages.contract;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.ClientCommonInfo;
import app.major.studio.models.ClientDetails;
import app.major.studio.models.ClientInfoItem;
import app.major.studio.models.ClientType;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.ClientGender;
import app.major.studio.staff.screen.clients.details.ClientDetailsPagerFragment;
import app.major.studio.staff.screen.clients.details.ClientDetailsScrollListener;
import app.major.studio.staff.screen.clients.details.ClientDetailsViewModel;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class ClientDetailsContractPagerFragment extends ClientDetailsPagerFragment {

    /**
     * The arguments set here are read back by the base class onCreate. That runs before
     * onViewCreated uses clientOid and scrollListener.
     */
    public static ClientDetailsContractPagerFragment newInstance(long clientOid, ClientDetailsScrollListener scrollListener) {
        final Bundle arguments = new Bundle();
        arguments.putLong(CLIENT_OID_ARGUMENTS_KEY, clientOid);
        arguments.putParcelable(SCROLL_LISTENER_ARGUMENTS_KEY, scrollListener);

        final ClientDetailsContractPagerFragment fragment = new ClientDetailsContractPagerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Set by ClientDetailsContractPagerFragment_ViewBinding from the inflated view, and set back
     * to null by its unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    private ClientDetailsViewModel clientDetailsViewModel;
    /**
     * This adapter outlives the view. initViews creates it only on first use, so a recreated view
     * reattaches the same adapter with its last rows.
     */
    private ClientDetailsContractAdapter infoAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be nested in a parent fragment. Scoping to the parent gives every page
        // of the pager the same ViewModel instance and its stored data.
        clientDetailsViewModel = new ViewModelProvider(getParentFragment()).get(ClientDetailsViewModel.class);

        initViews();
        loadClientDetails();
    }

    private void initViews() {
        if(infoAdapter == null) {
            infoAdapter = new ClientDetailsContractAdapter();
            // The stable ids come from the adapter's getItemId hash codes.
            infoAdapter.setHasStableIds(true);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size tells RecyclerView that content changes do not resize the list itself, so it
        // can skip relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        recyclerView.setAdapter(infoAdapter);

        // Each recreated view gets a new RecyclerView, so this listener is added once per view
        // rather than piling up on one list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Positive dy means the content moved toward its end and maps to onScrollUp; zero
                // or negative maps to onScrollDown. Example: dy = 12 calls onScrollUp, and dy = 0
                // calls onScrollDown. scrollListener must not be null, since it is called without
                // a check.
                if (dy > 0) {
                    scrollListener.onScrollUp();
                } else {
                    scrollListener.onScrollDown();
                }
            }

        });
    }

    private void loadClientDetails(){
        showLoading();

        // Observed with the view lifecycle, so updates stop when the view is destroyed and a new
        // view observes afresh. The model itself observes the network result with this fragment as
        // owner.
        clientDetailsViewModel.getClientDetails(clientOid, this).observe(getViewLifecycleOwner(), clientDetails -> {
            showInfo(clientDetails);
        });
    }

    private void showInfo(final ClientDetails clientDetails) {
        // A null result or a detached fragment skips building rows but still hides the loader.
        if (clientDetails != null && getActivity() != null) {
            final List<ClientInfoItem> store = new ArrayList<>();

            if (!StringUtils.isEmpty(clientDetails.getBirthDate())) {
                store.add(new ClientCommonInfo("День рождения", DateUtils.formatToDate(clientDetails.getBirthDate())));
            }
            if (clientDetails.getGender() != null) {
                // Any non-null gender other than FEMALE gets the male label.
                if (clientDetails.getGender() == ClientGender.FEMALE) {
                    store.add(new ClientCommonInfo("Пол", "Женщина"));
                } else {
                    store.add(new ClientCommonInfo("Пол", "Мужчина"));
                }
            }
            if (!StringUtils.isEmpty(clientDetails.getCitizenshiopName())) {
                store.add(new ClientCommonInfo("Гражданство", clientDetails.getCitizenshiopName()));
            }

            // Address rows depend on person type. A type other than PERSON or COMPANY adds no
            // address rows, but the rows after this switch are still added.
            if (clientDetails.getPersonType() != null) {
                // 1 - natural person, 2 - legal entity
                switch (clientDetails.getPersonType()) {
                    case ClientType.PERSON:
                        // Each address row needs both the address object and a non-empty string. A
                        // missing or empty address is left out rather than shown blank.
                        if (clientDetails.getPostAddress() != null && !StringUtils.isEmpty(clientDetails.getPostAddress().getPostAddressString())) {
                            store.add(new ClientCommonInfo("Почтовый адрес", clientDetails.getPostAddress().getPostAddressString()));
                        }
                        if (clientDetails.getRegAddress() != null && !StringUtils.isEmpty(clientDetails.getRegAddress().getRegAddressString())) {
                            store.add(new ClientCommonInfo("Адрес регистрации", clientDetails.getRegAddress().getRegAddressString()));
                        }
                        if (clientDetails.getBirthAddress() != null && !StringUtils.isEmpty(clientDetails.getBirthAddress().getRegAddressString())) {
                            store.add(new ClientCommonInfo("Место рождения", clientDetails.getBirthAddress().getRegAddressString()));
                        }
                        break;
                    case ClientType.COMPANY:

                        if (clientDetails.getPostAddress() != null && !StringUtils.isEmpty(clientDetails.getPostAddress().getPostAddressString())) {
                            store.add(new ClientCommonInfo("Фактический адрес", clientDetails.getPostAddress().getPostAddressString()));
                        }
                        if (clientDetails.getLegalAddress() != null && !StringUtils.isEmpty(clientDetails.getLegalAddress().getLegalAddressString())) {
                            store.add(new ClientCommonInfo("Юридический адрес", clientDetails.getLegalAddress().getLegalAddressString()));
                        }

                        break;
                }
            }

            // These model objects go into the list as they are. Their own item type selects the
            // document or licence holder in the adapter.
            if (clientDetails.getIdDoc() != null) {
                store.add(clientDetails.getIdDoc());
            }
            if (clientDetails.getDrivingLicense() != null) {
                store.add(clientDetails.getDrivingLicense());
            }

            // The tax-code rows come last, after the document rows. An empty value adds no row.
            if (!StringUtils.isEmpty(clientDetails.getInn())) {
                store.add(new ClientCommonInfo("ИНН", clientDetails.getInn()));
            }
            if (!StringUtils.isEmpty(clientDetails.getKpp())) {
                store.add(new ClientCommonInfo("КПП", clientDetails.getKpp()));
            }
            // An empty result leaves the adapter's previous rows in place rather than clearing
            // them.
            if (!store.isEmpty()) {
                infoAdapter.setInfo(store);
            }
            hideLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showLoading(){
        // pbLoader is null when the binding has not set it yet or has already cleared it; the call
        // then does nothing.
        if(pbLoader == null)
            return;

        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Same null guard as showLoading, because showInfo can call this after the view is gone.
        if(pbLoader == null)
            return;

        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (recyclerView != null) {
            // The adapter field outlives the view. Detaching it here breaks the link between the
            // retained adapter and the destroyed RecyclerView.
            recyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_details_contract;
    }
}
