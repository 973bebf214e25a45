/*
 * Mutable holder for the saved filter list and whether it is shown. clientFilters stays null until
 * the first list arrives.
 */
package app.major.studio.staff.screen.clients.filter;

import java.util.List;

public class ClientFiltersState
{
	public List<ClientFilter> clientFilters;
	public boolean visible;

	public ClientFiltersState()
	{
		clientFilters = null;
		visible = false;
	}
}
