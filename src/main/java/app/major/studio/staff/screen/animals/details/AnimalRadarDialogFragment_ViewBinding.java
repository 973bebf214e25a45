/*
 * Connects the close icon in the radar layout to onCloseClick through a debouncing click listener
 * and removes that listener on unbind. unbind throws if called a second time, because target is
 * already null.
 */
package app.major.studio.staff.screen.animals.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnimalRadarDialogFragment_ViewBinding implements Unbinder
{
	private AnimalRadarDialogFragment target;

	/**
	 * Kept so that unbind can remove the click listener it set.
	 */
	private View view2131362834;

	@UiThread
	public AnimalRadarDialogFragment_ViewBinding(final AnimalRadarDialogFragment target, View source)
	{
		this.target = target;

		View view;
		// findRequiredView throws if the layout has no ivClose view.
		view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
		view2131362834 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onCloseClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		view2131362834.setOnClickListener(null);
		view2131362834 = null;
	}
}
