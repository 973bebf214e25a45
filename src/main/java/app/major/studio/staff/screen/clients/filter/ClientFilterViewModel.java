/*
 * Holds the state of the client filter screen: the filter being edited and the list of saved
 * filters shown to the user. It starts from an empty filter, or from a copy of a stored one when
 * an id other than -1 is given. The saved list stays in sync through a repository observer that is
 * added in the constructor and removed in onCleared. The screen edits the current filter through
 * the enable and form update methods. saveClicked checks the filter, stores it hidden and asks the
 * fragment to open results for the returned id.
 */
package app.major.studio.staff.screen.clients.filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.major.studio.staff.UserRepository;

import java.util.ArrayList;
import java.util.List;

public class ClientFilterViewModel
	extends ViewModel
{
	private MutableLiveData<ClientFilter> currentFilter;
	private MutableLiveData<ClientFiltersState> availableFilters;

	public ClientFilterViewModel( long localFilterId )
	{
		this.currentFilter = new MutableLiveData<>( new ClientFilter() );
		this.availableFilters = new MutableLiveData<>( new ClientFiltersState() );

		// -1 means there is no filter to edit. An unknown id also leaves the empty filter in
		// place.
		if ( localFilterId != -1 )
		{
			ClientFilter filterToEdit = UserRepository.getClientFilter( localFilterId );
			// Edits go to the object copy() returns rather than the repository's instance.
			if ( filterToEdit != null )
				currentFilter.setValue( filterToEdit.copy() );
		}

		// observeForever has no lifecycle owner, so the observer stays active until onCleared
		// removes it.
		UserRepository.getClientFilters().observeForever( clientFiltersObserver );
	}

	/**
	 * Field initializers run before the constructor body, so this is set before observeForever
	 * uses it. Only filters with visible set are kept, so the hidden ones written by saveClicked
	 * do not appear in the list.
	 */
	private Observer<List<ClientFilter>> clientFiltersObserver = list ->
	{
		List<ClientFilter> copiedList = new ArrayList<>( list.size() );

		for ( ClientFilter filter : list )
			if ( filter.visible )
				copiedList.add( filter.copy() );

		// Mutates the existing state object and sets it again so observers are notified. The
		// visible flag keeps its value.
		ClientFiltersState state = availableFilters.getValue();
		state.clientFilters = copiedList;
		availableFilters.setValue( state );
	};

	public LiveData<ClientFiltersState> getAvailableFilters()
	{
		return availableFilters;
	}

	public LiveData<ClientFilter> getCurrentFilter()
	{
		return currentFilter;
	}

	public void filtersToggleClicked()
	{
		ClientFiltersState state = availableFilters.getValue();
		// Flips whether the saved-filter list is shown and leaves the list itself untouched.
		state.visible = !state.visible;
		availableFilters.setValue( state );
	}

	public void filterSelected( ClientFilter filter )
	{
		currentFilter.setValue( filter.copy() );
	}

	public void filterDeleteClicked( ClientFilter filter )
	{
		UserRepository.deleteClientFilter( filter.localId );
	}

	public void phoneEnable( Boolean isEnabled )
	{
		ClientFilter filter = currentFilter.getValue();
		if ( filter == null )
			return;

		// Phone and email exclude each other. Enabling one sets it to an empty string and clears
		// the other to null, while disabling sets only its own field to null. For example, phone
		// null and email "a@b", then phoneEnable(true), gives phone "" and email null.
		if ( isEnabled )
		{
			filter.phone = "";
			filter.email = null;
		}
		else
		{
			filter.phone = null;
		}

		// Setting the same mutated object again still notifies observers.
		currentFilter.setValue( filter );
	}

	public void emailEnable( Boolean isEnabled )
	{
		ClientFilter filter = currentFilter.getValue();
		if ( filter == null )
			return;

		if ( isEnabled )
		{
			filter.email = "";
			filter.phone = null;
		}
		else
		{
			filter.email = null;
		}

		currentFilter.setValue( filter );
	}

	public void currentFilterFormUpdate( ClientFilter filter )
	{
		currentFilter.setValue( filter );
	}

	private boolean isFilterValid( ClientFilter filter, ClientFilterFragment view )
	{
		// Counts non-null fields, so a field that is enabled but empty counts as filled.
		int fieldsFilledCount = 0;

		if ( filter.email != null )
			++fieldsFilledCount;

		if ( filter.phone != null )
			++fieldsFilledCount;

		// With more than one field filled, an error is shown through the fragment and the save
		// stops.
		if ( fieldsFilledCount > 1 )
		{
			view.onError( "Ошибка создания фильтра", "Поиск возможен только по одному из параметров email, телефон, номера клиентов" );
			return false;
		}

		return true;
	}

	public void saveClicked( ClientFilterFragment view )
	{
		ClientFilter filter = currentFilter.getValue();
		if ( filter == null )
			return;

		if ( !isFilterValid( filter, view ) )
			return;

		// Marks the filter hidden, so the observer above leaves it out of the list, and resets
		// localId to -1 before saving. The id passed on is the one saveClientFilter returns.
		filter.visible = false;
		filter.localId = -1;

		long newFilterId = UserRepository.saveClientFilter( filter );
		view.openFilterResults( newFilterId );
	}

	public void filterClearClicked()
	{
		// Replaces the current filter with a fresh empty one instead of mutating it.
		currentFilter.setValue( new ClientFilter() );
	}

	@Override
	protected void onCleared()
	{
		super.onCleared();
		UserRepository.getClientFilters().removeObserver( clientFiltersObserver );
	}
}
