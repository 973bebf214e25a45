/*
 * Assigns the dialog's two TextInputLayouts and two text fields to the fragment's fields; each
 * lookup is required and type-checked, and throws if the view is missing or of another type.
 * unbind sets those fields back to null and throws if it is called after the bindings were already
 * cleared.
 */
package app.major.studio.staff.screen.animals.details.change_id;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CustomAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class AnimalChangeIdDialogFragment_ViewBinding implements Unbinder
{
	private AnimalChangeIdDialogFragment target;

	@UiThread
	public AnimalChangeIdDialogFragment_ViewBinding(AnimalChangeIdDialogFragment target, View source)
	{
		this.target = target;

		target.tilNumber = Utils.findRequiredViewAsType(source, R.id.tilNumber, "field 'tilNumber'", TextInputLayout.class);
		target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", CustomAutoCompleteTextView.class);
		target.tilReason = Utils.findRequiredViewAsType(source, R.id.tilReason, "field 'tilReason'", TextInputLayout.class);
		target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		// Copied to a local first so that the fragment's fields can still be cleared after
		// this.target is set to null.
		AnimalChangeIdDialogFragment target = this.target;
		if(target == null) {throw new IllegalStateException("Bindings already cleared.");}
		this.target = null;

		target.tilNumber = null;
		target.etNumber = null;
		target.tilReason = null;
		target.etReason = null;
	}
}
