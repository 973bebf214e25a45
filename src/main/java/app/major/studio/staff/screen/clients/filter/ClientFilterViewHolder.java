/*
 * Holds the views of one saved-filter row and shows a ClientFilter's name and saved date in it.
 * Click listeners are set once in the constructor and read the filter field at click time. After
 * each bind, the same holder therefore reports whichever filter it last showed.
 */
package app.major.studio.staff.screen.clients.filter;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.utils.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

public class ClientFilterViewHolder
{
	/**
	 * Null until bind is called, so a click before then passes null to the listener.
	 */
	private ClientFilter filter;

	@BindView( R.id.clFilterContainer )
	View clFilterContainer;

	@BindView( R.id.tvFilterName )
	TextView tvFilterName;

	@BindView( R.id.tvFilterDate )
	TextView tvFilterDate;

	@BindView( R.id.ivDeleteFilter )
	View ivDeleteFilter;

	public ClientFilterViewHolder( View itemView, OnClientFilterClickListener listener )
	{
		ButterKnife.bind( this, itemView );

		// The lambdas capture the holder rather than a filter, so rebinding needs no new
		// listeners.
		clFilterContainer.setOnClickListener( v -> listener.onFilterClick( filter ) );
		ivDeleteFilter.setOnClickListener( v -> listener.onDeleteFilterClick( filter ) );
	}

	public void bind( ClientFilter filter )
	{
		this.filter = filter;
		tvFilterName.setText( filter.localFilterName );
		// savedDate is treated as milliseconds since the epoch.
		tvFilterDate.setText( DateUtils.formatToDate( new Date( filter.savedDate ) ) );
	}

	public interface OnClientFilterClickListener
	{
		void onFilterClick( ClientFilter clientFilter );

		void onDeleteFilterClick( ClientFilter clientFilter );
	}
}
