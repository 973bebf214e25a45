/*
 * Wires the offer fragment's annotated fields and click handlers to views inside a root view, and
 * detaches them again. The constructor looks up each view by id and assigns it to the fragment.
 * Four clickable views get listeners that call the fragment's handlers. `unbind` clears every
 * fragment field and removes those listeners. After it runs, the fragment sees its view fields as
 * null; its loader methods check for that.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AddCommercialOfferFragment_ViewBinding implements Unbinder {

	/**
	 * The fragment being bound; null after `unbind`, which is how a second `unbind` is detected.
	 */
	private AddCommercialOfferFragment target;

	/**
	 * The four clickable views are kept so `unbind` can remove their listeners after the
	 * fragment's fields are cleared.
	 */
	private View view2131362811;
	private View view2131362356;
	private View view2131363200;
	private View view2131362253;


	public AddCommercialOfferFragment_ViewBinding(final AddCommercialOfferFragment target, View source) {
		this.target = target;

		View view;
		// Each lookup fails at once with a descriptive message if the view is absent or of the
		// wrong type, naming both the field and the handler.
		view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
		target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
		view2131362811 = view;
		// The debouncing listener stops rapid repeated taps from each calling the handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBackClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.clBrand, "field 'clBrand' and method 'onBrandClick'");
		target.clBrand = Utils.castView(view, R.id.clBrand, "field 'clBrand'", ConstraintLayout.class);
		view2131362356 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBrandClick();
			}
		});
		// Views without click handlers are looked up and cast in one call.
		target.ivBrand = Utils.findRequiredViewAsType(source, R.id.ivBrand, "field 'ivBrand'", ImageView.class);
		target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
		target.tvBrandTitle = Utils.findRequiredViewAsType(source, R.id.tvBrandTitle, "field 'tvBrandTitle'", TextView.class);
		target.tvReference = Utils.findRequiredViewAsType(
				source,
				R.id.tvReference,
				"field 'tvReference'",
				TextView.class
		);
		view = Utils.findRequiredView(source, R.id.rlReference, "field 'rlReference' and method 'openReference'");
		target.rlReference = Utils.castView(view, R.id.rlReference, "field 'rlReference'", RelativeLayout.class);
		view2131363200 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.openReference();
			}
		});
		target.tvRRC = Utils.findRequiredViewAsType(source, R.id.tvRRC, "field 'tvRRC'", TextView.class);
		target.etStock = Utils.findRequiredViewAsType(source, R.id.etStock, "field 'etStock'", EditText.class);
		target.etActions = Utils.findRequiredViewAsType(source, R.id.etActions, "field 'etActions'", EditText.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
		target.nsvContent = Utils.findRequiredViewAsType(
				source,
				R.id.nsvContent,
				"field 'nsvContent'",
				NestedScrollView.class
		);
		target.pbLoader = Utils.findRequiredViewAsType(
				source,
				R.id.pbLoader,
				"field 'pbLoader'",
				MaterialProgressBar.class
		);
		view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'createWebCO'");
		target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
		view2131362253 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.createWebCO();
			}
		});
	}


	@Override
	public void unbind() {
		AddCommercialOfferFragment target = this.target;
		// A second `unbind` throws instead of silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Nulling the fields lets the fragment detect that its views are gone, for example in
		// `showLoading`.
		target.ivBack = null;
		target.clBrand = null;
		target.ivBrand = null;
		target.tvCarName = null;
		target.tvBrandTitle = null;
		target.tvReference = null;
		target.rlReference = null;
		target.tvRRC = null;
		target.etStock = null;
		target.etActions = null;
		target.tvPrice = null;
		target.nsvContent = null;
		target.pbLoader = null;
		target.btnSubmit = null;

		// Listeners are removed from the stored views so they no longer call back into the
		// fragment.
		view2131362811.setOnClickListener(null);
		view2131362811 = null;
		view2131362356.setOnClickListener(null);
		view2131362356 = null;
		view2131363200.setOnClickListener(null);
		view2131363200 = null;
		view2131362253.setOnClickListener(null);
		view2131362253 = null;
	}
}
