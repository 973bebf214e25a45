/*
 * Dialog that asks for a name and saves a named copy of an existing filter. newInstance puts the
 * source filter id into the arguments, and onCreate reads it back. submit loads that filter from
 * the repository, sets the name, current time, the visible flag and localId -1 on a copy, and
 * saves it. Views are bound in onViewCreated and unbound in onDestroyView.
 */
package app.major.studio.staff.screen.clients.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class SaveClientFilterDialogFragment
	extends DialogFragment
{
	/**
	 * Bundle key shared by newInstance and onCreate.
	 */
	private static final String FILTER_LOCAL_ID_KEY = "local_id";

	private long filterLocalId;
	private Unbinder unbinder;

	/**
	 * Storing the id in the arguments lets it survive when the fragment is recreated.
	 */
	public static SaveClientFilterDialogFragment newInstance( long localFilterId )
	{
		Bundle args = new Bundle();

		SaveClientFilterDialogFragment fragment = new SaveClientFilterDialogFragment();
		args.putLong( FILTER_LOCAL_ID_KEY, localFilterId );
		fragment.setArguments( args );

		return fragment;
	}

	/**
	 * Empty public constructor, which the framework needs to recreate the fragment.
	 */
	public SaveClientFilterDialogFragment()
	{
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		// getArguments returns null if the fragment was built without newInstance, and this line
		// then throws.
		this.filterLocalId = getArguments().getLong( FILTER_LOCAL_ID_KEY );
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// Replaces the default window background with the rounded one. The dialog exists by
		// onStart.
		getDialog().getWindow().setBackgroundDrawableResource( R.drawable.bg_default_rounded );
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState )
	{
		return inflater.inflate( R.layout.dialog_save_client_filter, parent, false );
	}

	@BindView( R.id.etFilterName )
	EditText etFilterName;

	@BindView( R.id.tilFilterName )
	TextInputLayout tilFilterName;

	@BindView( R.id.btnSave )
	View btnSave;

	@Override
	public void onViewCreated( View view, Bundle savedInstanceState )
	{
		super.onViewCreated( view, savedInstanceState );

		unbinder = ButterKnife.bind( this, view );

		// Any editor action, such as the keyboard's done key, submits. Returning true marks the
		// action handled.
		etFilterName.setOnEditorActionListener( ( ( v, actionId, event ) ->
		{
			submit();
			return true;
		} ) );

		btnSave.setOnClickListener( v -> submit() );

		// Posted so the keyboard request runs after the field is attached.
		etFilterName.post( () -> KeyboardUtils.showKeyboard( getContext(), etFilterName ) );
	}

	private void submit()
	{
		String filterName = etFilterName.getText().toString();

		// Clears any previous error before validating again.
		tilFilterName.setError( null );

		// Names shorter than two characters get an inline error, and the dialog stays open.
		if ( filterName.length() < 2 )
		{
			tilFilterName.setError( "Длина названия должна быть не менее двух символов" );
		}
		else
		{
			// The source filter is copied, so only the new entry gets the name, date and visible
			// flag.
			ClientFilter filterDefinition = UserRepository.getClientFilter( filterLocalId ).copy();

			filterDefinition.localFilterName = filterName;
			filterDefinition.savedDate = System.currentTimeMillis();
			filterDefinition.visible = true;
			// -1 is the same localId that ClientFilterViewModel sets before it saves a filter.
			filterDefinition.localId = -1;

			UserRepository.saveClientFilter( filterDefinition );

			Toast.makeText( getContext(), "Фильтр успешно сохранен", Toast.LENGTH_SHORT ).show();

			dismiss();
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		// Clears the bound fields so they do not outlive the dialog's view.
		unbinder.unbind();
	}
}
