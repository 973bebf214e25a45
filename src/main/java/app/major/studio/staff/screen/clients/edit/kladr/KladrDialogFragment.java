/*
 * Shows a full-height bottom sheet where the user types part of an address field and picks a match
 * from a search list. The arguments choose which address of the parent's ClientEditViewModel is
 * edited and which level (country, region, city or street) is searched. onCreate hands both to
 * KladrViewModel through its factory. Each text change goes to viewModel.setText, and the view
 * model's item list drives the RecyclerView and the loader. A tapped item goes back to the view
 * model, which writes it into the shared address and dismisses this sheet, while errors are passed
 * on to the hosting RootActivity.
 */
package app.major.studio.staff.screen.clients.edit.kladr;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.KladrSearchType;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.staff.screen.clients.edit.ClientEditViewModel;
import app.major.studio.staff.screen.clients.edit.models.ClientEditAddress;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings("unused")
public class KladrDialogFragment extends CustomBottomSheetDialogFragment implements OnApiErrorListener, LoadingListener {
	private Unbinder unbinder;
	@BindView(R.id.rvSearchItems)
	RecyclerView rvSearchItems;
	@BindView(R.id.pbLoader)
	View pbLoader;
	@BindView(R.id.etAddress)
	EditText etAddress;
	@BindView(R.id.tilAddress)
	TextInputLayout tilAddress;

	/**
	 * Argument keys written by newInstance and read back in onCreate.
	 */
	public static final String ADDRESS_TYPE_KEY = "ld_key";
	public static final String SEARCH_TYPE_KEY = "search_type";

	private String addressType;
	private KladrViewModel viewModel;
	private NavController navController;

	private KladrItemsAdapter adapter;
	private String searchType;
	/**
	 * Hint text for the input per search type; the instance initializer below fills it before
	 * onViewCreated reads it, and a search type with no entry here gives a null hint.
	 */
	private  Map<String, String> searchHintMap = new TreeMap<>();
	{
		searchHintMap.put(KladrSearchType.COUNTRY, "Страна");
		searchHintMap.put(KladrSearchType.CITY, "Город");
		searchHintMap.put(KladrSearchType.REGION, "Область");
		searchHintMap.put(KladrSearchType.STREET, "Адрес");
	}

	public static KladrDialogFragment newInstance(String addressType, String searchType) {

		Bundle args = new Bundle();
		args.putString(ADDRESS_TYPE_KEY, addressType);
		args.putString(SEARCH_TYPE_KEY, searchType);

		KladrDialogFragment fragment = new KladrDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Looks up the ClientEditViewModel scoped to the parent fragment, so this sheet and the parent
	 * edit screen share one address LiveData; addressType must already be set when this runs.
	 */
	private MutableLiveData<ClientEditAddress> getAddressLiveData() {
		ClientEditViewModel parentViewModel = new ViewModelProvider(getParentFragment()).get(ClientEditViewModel.class);
		return parentViewModel.getAddressByType(addressType);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addressType = getArguments().getString(KladrDialogFragment.ADDRESS_TYPE_KEY);
		searchType = getArguments().getString(KladrDialogFragment.SEARCH_TYPE_KEY);

		// The view model is scoped to this fragment, so it survives recreation, and the factory is
		// used only the first time; KladrViewModel throws if the address LiveData has no value, so
		// the parent must have loaded the address before opening this sheet.
		KladrViewModelFactory viewModelFactory = new KladrViewModelFactory(searchType, getAddressLiveData());
		viewModel = new ViewModelProvider(this, viewModelFactory).get(KladrViewModel.class);
		navController = NavHostFragment.findNavController(this);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
		// Posting delays setupFullHeight to a later pass of the message queue, after this method
		// has returned the dialog and its design_bottom_sheet container can be looked up.
		new Handler().post(() -> {
			setupFullHeight(dialog);
		});
		return dialog;
	}

	/**
	 * Stretches the sheet's container to MATCH_PARENT height so the result list can use the whole
	 * screen.
	 */
	private void setupFullHeight(BottomSheetDialog dialog) {
		FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
		ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

		if (layoutParams != null) {
			layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		bottomSheet.setLayoutParams(layoutParams);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_kladr;
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);
		// Tapping a row passes the item to the view model, which updates the address and dismisses
		// this sheet.
		adapter = new KladrItemsAdapter(getContext(), item -> viewModel.kladrItemSelected(this, item));
		rvSearchItems.setAdapter(adapter);
		rvSearchItems.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
		rvSearchItems.setLayoutManager(new LinearLayoutManager(getContext()));
		tilAddress.setHint(searchHintMap.get(searchType));

		// Only onTextChanged is used: every edit reaches setText, which ignores text equal to the
		// last value and otherwise starts a new search.
		etAddress.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				viewModel.setText(s.toString(), KladrDialogFragment.this);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// A null list means a search is running, so the loader shows; an empty or filled list
		// replaces the rows and hides it. Observing with the view lifecycle stops updates once the
		// view is destroyed, and getItems rebinds any running request to this fragment after
		// recreation.
		viewModel.getItems(this).observe(getViewLifecycleOwner(), items -> {
			if (items == null) {
				showLoading();
			} else {
				adapter.submitList(items);
				hideLoading();
			}
		});
		// Posted so the keyboard request runs after the field has been attached and laid out.
		etAddress.post(() -> KeyboardUtils.showKeyboard(getActivity(), etAddress));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields, so any use of them after this point meets null.
		unbinder.unbind();
	}

	@Override
	public void onError(String message) {
		onError(null, message, null, null);
	}

	/**
	 * Hides the loader before handing the error to RootActivity; under any other host activity
	 * nothing more happens.
	 */
	@Override
	public void onApiError(String errorMessage, String userMessage) {
		hideLoading();
		if (getActivity() instanceof RootActivity) {
			((RootActivity) getActivity()).onApiError(errorMessage, userMessage);
		}
	}

	public void onError(String title, String message) {
		onError(title, message, null, null);
	}

	public void onError(String message, DialogInterface.OnDismissListener onDismissListener) {
		onError(null, message, null, onDismissListener);
	}

	/**
	 * Every onError overload ends here; a null title, okText or listener is passed to RootActivity
	 * as it is.
	 */
	public void onError(String title, String message, String okText, DialogInterface.OnDismissListener onDismissListener) {
		hideLoading();
		if ((getActivity() instanceof RootActivity)) {
			((RootActivity) getActivity()).onError(title, message, okText, onDismissListener);
		}
	}

	@Override
	public void onUnauthorized() {
		// Signs the user out, then moves navigation to the auth screen.
		UserRepository.signOut(getActivity(), this);
		navController.navigate(R.id.authFragment);
	}

	@Override
	public void showLoading() {
		pbLoader.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoading() {
		// INVISIBLE keeps the loader's space in the layout, unlike GONE.
		pbLoader.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// Tells the view model the sheet was closed without a pick, so it can clear the address's
		// editing flag.
		viewModel.dialogCanceled();
	}
}
