/*
 * A dialog where the user picks a new animal number from an autocomplete list and enters a reason;
 * OK passes the picked number's oid and the reason to AnimalNumberEnteredListener. Text typed in
 * etNumber goes through a SimpleDebouncer to NumberLoader, which answers in onNumbersLoaded. That
 * method stores the list and fills the dropdown with the captions in the same order, so a clicked
 * position maps back to an oid. Any edit clears selectedNumberOid, so only a pick from the list
 * can be submitted. init must be called before the dialog is created.
 */
package app.major.studio.staff.screen.animals.details.change_id;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.models.animals.AnimalCreationNumber;
import app.major.studio.staff.R;
import app.major.studio.staff.support.SimpleDebouncer;
import app.major.studio.staff.support.views.CustomAutoCompleteTextView;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class AnimalChangeIdDialogFragment extends DialogFragment implements OnNumberLoadedListener
{
	@BindView(R.id.tilNumber)
	TextInputLayout tilNumber;
	@BindView(R.id.etNumber)
	CustomAutoCompleteTextView etNumber;
	@BindView(R.id.tilReason)
	TextInputLayout tilReason;
	@BindView(R.id.etReason)
	EditText etReason;

	private AnimalNumberEnteredListener animalNumberEnteredListener;
	private NumberLoader numberLoader;

	/**
	 * Same order as the captions in the adapter, so an item-click position indexes it directly.
	 */
	private List<AnimalCreationNumber> availableNumbers;

	/**
	 * Null until an item is picked from the dropdown; cleared again by any later edit of etNumber.
	 */
	private Long selectedNumberOid = null;

	public static AnimalChangeIdDialogFragment newInstance()
	{
		Bundle args = new Bundle();

		AnimalChangeIdDialogFragment fragment = new AnimalChangeIdDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void init(AnimalNumberEnteredListener animalNumberEnteredListener, NumberLoader numberLoader)
	{
		this.animalNumberEnteredListener = animalNumberEnteredListener;
		this.numberLoader = numberLoader;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
	{
		LayoutInflater inflater;
		View view;

		inflater = getActivity().getLayoutInflater();
		view = inflater.inflate(R.layout.dialog_change_animal_id, null);
		ButterKnife.bind(this, view);

		AlertDialog dialog = new AlertDialog.Builder(getActivity())
			.setView(view)
			.setNegativeButton("Отмена", (di, i) -> di.dismiss())
			.setPositiveButton("Ок", null)
			.create();

		// The OK listener is replaced after the dialog is shown so that a click with invalid input
		// keeps the dialog open instead of dismissing it.
		dialog.setOnShowListener(di -> {
			Button button = ((AlertDialog)di).getButton(AlertDialog.BUTTON_POSITIVE);
			button.setOnClickListener(v -> {
				if(isValid()) {
					animalNumberEnteredListener.onAnimalNumberEntered(
							selectedNumberOid, etReason.getText().toString());
					di.dismiss();
				}
			});
		});

		// Text changes are passed through SimpleDebouncer with a 500L delay before numberLoader is
		// called with the text.
		SimpleDebouncer debouncer = new SimpleDebouncer<Editable>(s -> {
			numberLoader.loadNumbers(s.toString(), this);
		}, 500L);

		// A threshold of 0 lets the dropdown open even when the field is empty.
		etNumber.setThreshold(0);
		etNumber.setOnFocusChangeListener((v, hasFocus) -> {
			// showDropDown can throw BadTokenException while the window is not attached; the
			// exception is ignored and no dropdown opens.
			try {
				if(hasFocus && !etNumber.isPopupShowing()) {
					etNumber.showDropDown();
				}
			} catch (WindowManager.BadTokenException ignored) {}
		});

		etNumber.setOnItemClickListener((parent, itemView, position, id) -> {
			if(!CollectionUtils.isEmpty(availableNumbers)) {

				AnimalCreationNumber number = availableNumbers.get(position);
				if (number != null) {
					selectedNumberOid = number.getOid();
				} else {
					selectedNumberOid = null;
				}
			} else {
				selectedNumberOid = null;
			}

			etNumber.dismissDropDown();
		});

		etNumber.addTextChangedListener(new SimpleTextWatcher(){
			@Override
			public void afterTextChanged(Editable s)
			{
				// Any edit drops the current pick; picking an item sets selectedNumberOid again in
				// the item-click listener.
				debouncer.call(s);
				selectedNumberOid = null;

				if(tilNumber.isErrorEnabled()) {
					tilNumber.setErrorEnabled(false);
				}
			}
		});

		etReason.addTextChangedListener(new SimpleTextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if(tilReason.isErrorEnabled() && isReasonEntered()) {
					tilReason.setErrorEnabled(false);
				}
			}
		});

		return dialog;
	}

	@Override
	public void onNumbersLoaded(String requestedText, List<AnimalCreationNumber> availableNumbers)
	{
		etNumber.dismissDropDown();

		// Replies for text that has changed since the request are dropped; a late answer for "1"
		// after the user typed "12" is ignored.
		if(!etNumber.getText().toString().equals(requestedText)) {
			return;
		}

		if(etNumber.getText() == null || CollectionUtils.isEmpty(availableNumbers)) {
			// setError turns the error on, and isValid then rejects the number until an edit
			// clears the error.
			tilNumber.setError("Нет свободных номеров");
			etNumber.setAdapter(null);
			return;
		}

		this.availableNumbers = availableNumbers;

		String[] array = new String[availableNumbers.size()];
		for(int i = 0; i < availableNumbers.size(); i++) {
			array[i] = availableNumbers.get(i).getCaption();
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, array);
		etNumber.setAdapter(adapter);
		// The dropdown is not reopened when the only result's caption equals the text; picking
		// "12" triggers a load for "12", and if that returns just "12" the list stays closed.
		if(etNumber.hasFocus()
				&& (availableNumbers.size() != 1 || !requestedText.equals(availableNumbers.get(0).getCaption()))) {
			etNumber.showDropDown();
		}

	}

	@Override
	public void onStart()
	{
		super.onStart();
		if(getDialog() != null && getDialog().getWindow() != null) {
			getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
		}
	}

	/**
	 * Checks both fields before returning so that both errors can show at once; the number must be
	 * non-empty, picked from the list, and free of a standing error such as "no free numbers".
	 */
	private boolean isValid()
	{
		boolean valid = true;

		if(!isReasonEntered()) {
			tilReason.setError("Укажите причину");
			valid = false;
		}

		if(!isNumberEntered()) {
			tilNumber.setError("Укажите номер");
			valid = false;
		} else if(selectedNumberOid == null) {
			tilNumber.setError("Выберите номер из выпадающего списка");
			valid = false;
		} else if(tilNumber.isErrorEnabled()) {
			valid = false;
		}

		return valid;
	}

	private boolean isReasonEntered()
	{
		// The reason is trimmed, so text of only spaces counts as missing; the number is not
		// trimmed.
		return etReason.getText() != null && !StringUtils.isEmpty(etReason.getText().toString().trim());
	}

	private boolean isNumberEntered()
	{
		return etNumber.getText() != null && !StringUtils.isEmpty(etNumber.getText().toString());
	}

	public interface AnimalNumberEnteredListener
	{
		void onAnimalNumberEntered(Long oid, String reason);
	}
}
