/*
 * Passes the filter id, -1 for none, to each ClientFilterViewModel it creates. create ignores
 * modelClass and casts unchecked, so it suits only requests for that class.
 */
package app.major.studio.staff.screen.clients.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ClientFilterViewModelFactory implements ViewModelProvider.Factory
{
	private long localFilterId;

	public ClientFilterViewModelFactory( long localFilterId )
	{
		this.localFilterId = localFilterId;
	}

	@Override
	public <T extends ViewModel> T create( Class<T> modelClass )
	{
		return ( T ) new ClientFilterViewModel( localFilterId );
	}
}
