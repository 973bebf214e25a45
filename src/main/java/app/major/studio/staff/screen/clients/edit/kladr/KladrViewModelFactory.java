/*
 * Builds KladrViewModel with the search type and the parent's address LiveData, which
 * ViewModelProvider cannot pass to a constructor by itself. create ignores modelClass and always
 * returns a KladrViewModel, so this factory only serves requests for that class.
 */
package app.major.studio.staff.screen.clients.edit.kladr;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.major.studio.staff.screen.clients.edit.models.ClientEditAddress;

public class KladrViewModelFactory implements ViewModelProvider.Factory {
	private MutableLiveData<ClientEditAddress> clientEditAddressLiveData;
	private String searchType;

	public KladrViewModelFactory(String searchType, MutableLiveData<ClientEditAddress> clientEditAddressLiveData) {
		this.clientEditAddressLiveData = clientEditAddressLiveData;
		this.searchType = searchType;
	}

	@NonNull
	@Override
	public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
		return (T) new KladrViewModel(searchType, clientEditAddressLiveData);
	}
}
