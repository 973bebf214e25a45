/*
 * Runs the search behind the sheet and writes the chosen result into the shared address. The text
 * from setText and the address's country, region and city oids go to ApiMain.getKladrItems. Its
 * LiveData is relayed into itemsLiveData, where null means loading and a null API result becomes
 * an empty list. Only one API LiveData is observed at a time, so a newer query detaches the
 * previous one. kladrItemSelected and dialogCanceled end the session, and finished decides whether
 * a cancel clears the address's editing flag.
 */
package app.major.studio.staff.screen.clients.edit.kladr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.ApiMain;
import app.major.studio.models.KladrItem;
import app.major.studio.models.KladrSearchType;
import app.major.studio.staff.screen.clients.edit.models.ClientEditAddress;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class KladrViewModel extends ViewModel {
	/**
	 * Starts empty, so an empty first text passed to setText starts no load.
	 */
	private String curText = "";
	private MutableLiveData<ClientEditAddress> addressLiveData;
	/**
	 * Starts as null so the fragment shows its loader until the first startLoad call.
	 */
	private MutableLiveData<List<KladrItem>> itemsLiveData = new MutableLiveData<>(null);
	private LiveData<List<KladrItem>> apiItemsLiveData;

	private String searchType;
	private Observer<List<KladrItem>> apiItemsObserver = items -> {
		if (items == null) {
			itemsLiveData.setValue(Collections.emptyList());
		} else {
			itemsLiveData.setValue(items);
		}
	};
	private boolean finished = false;

	public KladrViewModel(String searchType, MutableLiveData<ClientEditAddress> addressLiveData) {
		this.addressLiveData = addressLiveData;
		this.searchType = searchType;
		// kladrItemSelected and dialogCanceled read fields of this value directly, so it must
		// already be set.
		if (addressLiveData.getValue() == null) {
			throw new IllegalStateException("Address must be loaded before Kladr startup");
		}
	}

	public void setText(String text, KladrDialogFragment fragment) {
		if (!curText.equals(text)) {
			curText = text;
			startLoad(fragment);
		}
	}

	private void startLoad(KladrDialogFragment fragment) {
		ClientEditAddress address = addressLiveData.getValue();

		// Empty text clears the results without a request: for example, deleting the last
		// character drops the running request's observer and shows an empty list.
		if (StringUtils.isEmpty(curText)) {
			if (apiItemsLiveData != null) {
				apiItemsLiveData.removeObserver(apiItemsObserver);
				apiItemsLiveData = null;
			}
			itemsLiveData.setValue(new ArrayList<>());
		} else {
			// Null switches the fragment to its loader until the new request delivers.
			itemsLiveData.setValue(null);
			if (apiItemsLiveData != null) {
				apiItemsLiveData.removeObserver(apiItemsObserver);
			}
			ApiMain apiMain = ApiMain.getInstance();
			// The new request is observed with the fragment as owner, so observation ends when
			// that fragment is destroyed.
			apiItemsLiveData = apiMain.getKladrItems(searchType, curText, address.countryOid, address.regionOid, address.cityOid, fragment);
			apiItemsLiveData.observe(fragment, apiItemsObserver);
		}
	}

	public LiveData<List<KladrItem>> getItems(KladrDialogFragment fragment) {
		// Starts a load only while no request has been made; otherwise the current request is
		// observed again for this fragment.
		if (apiItemsLiveData == null) {
			startLoad(fragment);
		} else {
			apiItemsLiveData.removeObserver(apiItemsObserver);
			apiItemsLiveData.observe(fragment, apiItemsObserver);
		}
		return itemsLiveData;
	}

	public void kladrItemSelected(KladrDialogFragment fragment, KladrItem item) {
		ClientEditAddress address = addressLiveData.getValue();
		// Any other search type leaves the address unchanged but still dismisses the sheet and
		// marks it finished.
		switch (searchType) {
			case KladrSearchType.CITY:
				address.updateCity(item.getName(), item.getOid());
				break;

			case KladrSearchType.REGION:
				address.updateRegion(item.getName(), item.getOid());
				break;

			case KladrSearchType.COUNTRY:
				address.updateCountry(item.getName(), item.getOid());
				break;

			case KladrSearchType.STREET:
				address.updateStreet(item.getName(), item.getOid());
				break;
		}
		fragment.dismiss();
		// Set after a pick so that dialogCanceled does not clear the editing flag of an address
		// that has just been updated.
		finished = true;
		addressLiveData.setValue(address);
	}

	public void dialogCanceled() {
		if (!finished) {
			ClientEditAddress address = addressLiveData.getValue();
			address.editing = false;
			addressLiveData.setValue(address);
		}
	}
}
