/*
 * Builds a web commercial offer for one car within an interest and a client, then shows the link
 * the server returns and lets the user share it. Start-up reads three ids from the navigation
 * arguments. A non-negative car id loads that car's details at once. A negative one opens the
 * favourites picker, and an empty list there leaves the screen. Loading a car sets `price`.
 * Entering a discount checks it against `price`. The submit button sends the car, interest,
 * client, discount and free-text actions in one request.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.CarDetailsResponse;
import app.major.studio.api.response.FavoriteCarsResponse;
import app.major.studio.api.response.WebCOCreatedResponse;
import app.major.studio.models.BrandFamilyModel;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Implements the selection listener so the favourites dialog can report the chosen car back to
 * `onBrandSelected`.
 */
public class AddCommercialOfferFragment extends BaseFragment implements BrandsAdapter.OnSelectedBrandListener {

	@BindView(R.id.ivBack)
	ImageView ivBack;

	@BindView(R.id.clBrand)
	ConstraintLayout clBrand;
	@BindView(R.id.ivBrand)
	ImageView ivBrand;
	@BindView(R.id.tvCarName)
	TextView tvCarName;
	@BindView(R.id.tvBrandTitle)
	TextView tvBrandTitle;

	@BindView(R.id.tvReference)
	TextView tvReference;
	@BindView(R.id.rlReference)
	RelativeLayout rlReference;

	@BindView(R.id.tvRRC)
	TextView tvRRC;

	@BindView(R.id.etStock)
	EditText etStock;
	@BindView(R.id.etActions)
	EditText etActions;
	@BindView(R.id.tvPrice)
	TextView tvPrice;

	@BindView(R.id.nsvContent)
	NestedScrollView nsvContent;

	@BindView(R.id.pbLoader)
	MaterialProgressBar pbLoader;

	@BindView(R.id.btnSubmit)
	MaterialButton btnSubmit;

	/**
	 * A negative `carOid` means no car is chosen yet; `createWebCO` refuses to submit until it
	 * becomes non-negative.
	 */
	private Long interestOid, carOid;
	private Long clientOid;

	/**
	 * Stays null until a car's base price has loaded; while null, discount input is ignored.
	 */
	private Double price;
	/**
	 * The discount sent with the offer; it stays 0 unless a value no larger than `price` was
	 * accepted.
	 */
	private Double discount = 0d;


	public AddCommercialOfferFragment() {
	}


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_commercial_offer;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Without arguments there are no ids to work with, so the screen reports the error and
		// navigates up before anything else runs.
		if (getArguments() == null || getArguments().isEmpty()) {
			Toast.makeText(getActivity(), "Ошибка при открытии создания ВЕБ-КП", Toast.LENGTH_SHORT).show();
			onBackPressed();
			return;
		}
		// `fromBundle` throws if any of the three keys is absent, so a bundle that is non-empty
		// but partial still fails here.
		interestOid = AddCommercialOfferFragmentArgs.fromBundle(getArguments()).getInterestOid();
		carOid = AddCommercialOfferFragmentArgs.fromBundle(getArguments()).getCarOid();
		clientOid = AddCommercialOfferFragmentArgs.fromBundle(getArguments()).getClientOid();
		init();
		if (carOid >= 0) {
			loadCar();
		} else {
			loadFavoritesCars(true);
		}
	}


	private void init() {
		KeyboardVisibilityEvent.setEventListener(
				getActivity(),
				getViewLifecycleOwner(),
				isOpen -> {
					// The listener is tied to the view lifecycle but can still fire while another
					// screen covers this one, so hidden fragments leave the bottom bar alone.
					if (!isVisible()) {
						return;
					}
					if (isOpen) {
						((RootActivity) getActivity()).hideBottomNavigationBar();
					} else {
						((RootActivity) getActivity()).showBottomNavigationBar();
					}
				}
		);
		StringUtils.installMoneyMask(getContext(), etStock, null);
		etStock.setOnEditorActionListener(
				(v, actionId, event) -> {
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						// Spaces are stripped before parsing because the money mask groups digits
						// with them. For example, with price 1500000 and input "200 000", the
						// value is 200000, which passes the check, so `discount` becomes 200000
						// and `tvPrice` shows 1300000.
						if (this.price != null && !StringUtils.isEmpty(v.getText().toString())) {
							Double value = Double.valueOf(v.getText().toString().replace(" ", ""));
							if (value <= this.price) {
								this.discount = value;
								double price = this.price - value;
								tvPrice.setText(StringUtils.getCurrencyWithoutSymbol(price));
							} else {
								// A rejected value clears the field, restores the full price
								// and resets discount to 0.
								this.discount = 0d;
								v.setText("");
								tvPrice.setText(StringUtils.getCurrencyWithoutSymbol(this.price));
								Toast.makeText(getContext(), "Скидка не должна превышать цену", Toast.LENGTH_SHORT).show();
							}
						}
						// Focus is cleared even when no price is loaded. Returning false leaves
						// the action unconsumed, so the default handling still runs.
						v.clearFocus();
					}
					return false;
				}
		);
	}


	private void loadCar() {
		if (carOid >= 0) {
			showLoading();
			ApiMain.getInstance()
					.getCarDetails(carOid, this)
					.observe(getViewLifecycleOwner(), this::showCarInfo);
		}
	}


	private void showCarInfo(CarDetailsResponse response) {
		// A null response or a detached fragment only stops the loader, so the car name and prices
		// shown before stay on screen.
		if (response == null || getActivity() == null) {
			hideLoading();
			return;
		}
		if (response.getBrand() != null && response.getBrand().getUrlImage() != null) {
			if (getContext() != null) {
				Picasso.get()
						.load(response.getBrand().getUrlImage())
						.fit()
						.centerCrop()
						.into(ivBrand);
				ivBrand.setVisibility(View.VISIBLE);
				tvBrandTitle.setVisibility(View.VISIBLE);
				tvCarName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOnBackground));
			}
		}
		if (!StringUtils.isEmpty(response.getName())) {
			tvCarName.setText(response.getName());
		}
		// A new base price invalidates any discount accepted against the previous car, so the
		// discount and its field are reset before both price labels show the full price.
		if (response.getBasePrice() != null && getContext() != null) {
			this.price = response.getBasePrice();
			this.discount = 0d;
			etStock.setText("");
			tvRRC.setText(StringUtils.getCurrencyWithoutSymbol(response.getBasePrice()));
			tvRRC.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOnBackground));
			tvPrice.setText(StringUtils.getCurrencyWithoutSymbol(response.getBasePrice()));
			tvPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOnBackground));
		}
		hideLoading();
	}


	@OnClick(R.id.ivBack)
	void onBackClick() {
		onBackPressed();
	}


	@Override
	public boolean onBackPressed() {
		// Returns false when no navigation controller is attached, leaving the back press to the
		// caller.
		if (navController != null) {
			return navController.navigateUp();
		}
		return false;
	}


	@OnClick(R.id.clBrand)
	void onBrandClick() {
		// Passing false keeps the user on this screen when the favourites list comes back empty.
		loadFavoritesCars(false);
	}


	private void loadFavoritesCars(boolean hasExit) {
		showLoading();
		ApiMain.getInstance()
				.getFavoriteCars(interestOid, this)
				.observe(getViewLifecycleOwner(), cars -> showCarSelection(cars, hasExit));
	}


	private void showCarSelection(List<FavoriteCarsResponse> cars, boolean hasExit) {
		hideLoading();
		// An empty list at start-up leaves the screen, because no car could ever be chosen. From
		// the brand tap it only shows a shorter message.
		if (CollectionUtils.isEmpty(cars) && hasExit) {
			Toast.makeText(getContext(), "У вас нет добавленных автомобилей в избранном", Toast.LENGTH_LONG).show();
			onBackPressed();
			return;
		}
		if (CollectionUtils.isEmpty(cars)) {
			Toast.makeText(getContext(), "У вас нет добавленных автомобилей в избранном", Toast.LENGTH_SHORT).show();
		} else {
			ArrayList<BrandFamilyModel> models = new ArrayList<>();
			for (FavoriteCarsResponse car : cars) {
				// Entries lacking an id, a name or a logo are dropped. If none remain, no dialog
				// and no message appear.
				if (car.getCarOID() != null &&
				    !StringUtils.isEmpty(car.getCarName()) &&
				    !StringUtils.isEmpty(car.getBrandLogotip())) {
					models.add(new BrandFamilyModel(car.getCarOID(), car.getCarName(), car.getBrandLogotip()));
				}
			}
			// The dialog receives this fragment as its listener, which closes the loop to
			// `onBrandSelected`.
			if (!CollectionUtils.isEmpty(models)) {
				SelectBrandDialogFragment.newInstance(models, this)
						.show(getChildFragmentManager(), "brand_list");
			}
		}
	}


	@Override
	public void onBrandSelected(BrandFamilyModel model) {
		// the selected car is the one the offer is created for
		carOid = model.getBrandOID();
		showLoading();
		ApiMain.getInstance()
				.getCarDetails(model.getBrandOID(), this)
				.observe(getViewLifecycleOwner(), this::showCarInfo);
	}


	@OnClick(R.id.btnSubmit)
	void createWebCO() {
		if (carOid < 0) {
			Toast.makeText(getContext(), "Выберите автомобиль", Toast.LENGTH_SHORT).show();
			return;
		}
		showLoading();
		// `discount` is 0 unless a value passed the check in the editor listener. The actions text
		// is sent as typed, including empty.
		ApiMain.getInstance()
				.createWebCO(carOid, interestOid, clientOid, discount, etActions.getText().toString(), this)
				.observe(getViewLifecycleOwner(), this::onWebCOCreated);
	}


	private void onWebCOCreated(WebCOCreatedResponse response) {
		hideLoading();
		// The success message appears even when the response carries no URL, in which case the
		// share row stays hidden.
		if (response == null) {
			Toast.makeText(getContext(), "Не удалось создать Веб-КП", Toast.LENGTH_SHORT).show();
		} else {
			if (!StringUtils.isEmpty(response.getWebKPURL())) {
				// The URL is wrapped in underline markup for display. `openReference` later reads
				// the text back with `toString`, which drops the styling and leaves the bare URL.
				tvReference.setText(Html.fromHtml("<u>" + response.getWebKPURL() + "</u>"));
				rlReference.setVisibility(View.VISIBLE);
			}
			Toast.makeText(getContext(), "Веб-КП создано", Toast.LENGTH_SHORT).show();
		}
	}


	@OnClick(R.id.rlReference)
	void openReference() {
		// Sends the displayed link as plain text through the system chooser, so the user picks the
		// app that shares it.
		if (!StringUtils.isEmpty(tvReference.getText().toString()) && getContext() != null) {
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_TEXT, tvReference.getText().toString());
			shareIntent.setType("text/plain");
			startActivity(Intent.createChooser(shareIntent, null));
		}
	}


	@Override
	public void showLoading() {
		// `pbLoader` is null after the views are unbound, and network callbacks may still arrive
		// then.
		if (pbLoader == null) {
			return;
		}
		pbLoader.setVisibility(View.VISIBLE);
	}


	@Override
	public void hideLoading() {
		if (pbLoader == null) {
			return;
		}
		pbLoader.setVisibility(View.GONE);
	}


	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}


	/**
	 * `CREATOR` builds every instance through this constructor, which reads nothing from the
	 * parcel.
	 */
	private AddCommercialOfferFragment(Parcel in) {
	}


	public static final Parcelable.Creator<AddCommercialOfferFragment> CREATOR = new Parcelable.Creator<AddCommercialOfferFragment>() {
		@Override
		public AddCommercialOfferFragment createFromParcel(Parcel source) {
			return new AddCommercialOfferFragment(source);
		}


		@Override
		public AddCommercialOfferFragment[] newArray(int size) {
			return new AddCommercialOfferFragment[size];
		}
	};
}
