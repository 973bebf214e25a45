/*
 * Holds client details, wants and want-creation data for the client-details screen and hands each
 * out as LiveData. Each getter returns a new MutableLiveData. It either sets the stored value at
 * once or asks ApiMain for the data, then stores the response before publishing it. All three
 * getters read and write one shared clientOid field, so a call to one affects which branch the
 * others take. The model also carries the listener for adding a contact to the phone contacts.
 */
package app.major.studio.staff.screen.clients.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.WantCreationResponse;
import app.major.studio.models.ClientDetails;
import app.major.studio.models.ClientWant;
import app.major.studio.staff.base.BaseFragment;

import java.util.List;

public class ClientDetailsViewModel extends ViewModel {
    private ClientDetails clientDetails;
    private long clientOid;
    private List<ClientWant> clientWantList;
    private WantCreationResponse clientWantCreationResponse;
    private ClientDetailsViewModel.OnAddClientContactListener onAddClientContactListener;

    public LiveData<ClientDetails> getClientDetails(long clientOid, BaseFragment baseFragment) {
        MutableLiveData<ClientDetails> liveData = new MutableLiveData<>();
        if (clientDetails != null && this.clientOid != clientOid) {
            liveData.setValue(clientDetails);
        } else {
            this.clientOid = clientOid;

            // The response is observed with baseFragment as lifecycle owner, so delivery stops
            // once that fragment is destroyed. Until the response arrives, the returned LiveData
            // holds no value.
            ApiMain.getInstance().getClientDetails(clientOid, baseFragment).observe(baseFragment, responseClientDetails -> {
                clientDetails = responseClientDetails;
                liveData.setValue(clientDetails);
            });

        }

        return liveData;
    }

    public LiveData<List<ClientWant>> getClientWant(long clientOid, BaseFragment baseFragment) {
        MutableLiveData<List<ClientWant>> liveData = new MutableLiveData<>();
        if (clientWantList != null && this.clientOid != clientOid) {
            liveData.setValue(clientWantList);
        } else {
            this.clientOid = clientOid;

            // Same request-and-store pattern as getClientDetails. The list is kept in
            // clientWantList, apart from the details.
            ApiMain.getInstance().getClientWants(clientOid, baseFragment).observe(baseFragment, responseWants -> {
                clientWantList = responseWants;
                liveData.setValue(clientWantList);
            });

        }

        return liveData;
    }

    public LiveData<WantCreationResponse> getWantCreationInfo(long clientOid, BaseFragment baseFragment) {
        MutableLiveData<WantCreationResponse> liveData = new MutableLiveData<>();
        if (clientWantCreationResponse != null && this.clientOid != clientOid) {
            liveData.setValue(clientWantCreationResponse);
        } else {
            this.clientOid = clientOid;

            // The response is kept in clientWantCreationResponse. The second argument is always 0L
            // in this call.
            ApiMain.getInstance().getWantCreationInfo(clientOid, 0L, baseFragment).observe(baseFragment, wantCreationResponse -> {
                clientWantCreationResponse = wantCreationResponse;
                liveData.setValue(clientWantCreationResponse);
            });

        }

        return liveData;
    }

    /**
     * Package-private, so only classes in this package read the listener. It stays null until
     * setOnAddContactListener runs.
     */
    ClientDetailsViewModel.OnAddClientContactListener getOnAddClientContactListener() {
        return onAddClientContactListener;
    }

    public void setOnAddContactListener(ClientDetailsViewModel.OnAddClientContactListener onAddClientContactListener) {
        this.onAddClientContactListener = onAddClientContactListener;
    }

    /**
     * The model only stores this listener; the code that adds the contact lives in its
     * implementation.
     */
    public interface OnAddClientContactListener {
        void addContactToPhoneContacts();
    }
}
