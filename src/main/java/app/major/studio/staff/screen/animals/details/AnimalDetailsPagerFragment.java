/*
 * Shows one page of an animal's details: an HTML block in a WebView and a list of tasks, both
 * taken from an AnimalDetailsViewModel shared with the parent fragment. onViewCreated reads the
 * animal oid and the manual-enter flag from the arguments. init then gets the view model, hands it
 * this fragment as lifecycle owner and error listener, and observes the details. The weight button
 * loads the animal's events and opens AnimalEventsDialogFragment with this fragment as its
 * listener. A chosen event leads to a navigation, and the change-number choice opens
 * AnimalChangeIdDialogFragment, which calls back loadNumbers and onAnimalNumberEntered.
 */
package app.major.studio.staff.screen.animals.details;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.AnimalDetailsResponse;
import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.details.change_id.AnimalChangeIdDialogFragment;
import app.major.studio.staff.screen.animals.details.change_id.NumberLoader;
import app.major.studio.staff.screen.animals.details.change_id.OnNumberLoadedListener;
import app.major.studio.staff.screen.lids.LidsAdapter;
import app.major.studio.staff.support.WebViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

public class AnimalDetailsPagerFragment extends BaseFragment implements OnEventClickListener,
    AnimalChangeIdDialogFragment.AnimalNumberEnteredListener, NumberLoader {

  private static final String ANIMAL_OID_ARGUMENTS_KEY = "ANIMAL_OID_ARGUMENTS_KEY";
  private static final String IS_MANUAL_ENTER_ARGUMENTS_KEY = "IS_MANUAL_ENTER_ARGUMENTS_KEY";

  /**
   * Both values go into the arguments so they survive recreation of the fragment; onViewCreated
   * reads them back with the same keys.
   */
  public static AnimalDetailsPagerFragment newInstance(long animalOid, boolean isManualEnter) {
    final Bundle arguments = new Bundle();
    arguments.putLong(ANIMAL_OID_ARGUMENTS_KEY, animalOid);
    arguments.putBoolean(IS_MANUAL_ENTER_ARGUMENTS_KEY, isManualEnter);

    final AnimalDetailsPagerFragment fragment = new AnimalDetailsPagerFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @BindView(R.id.webView) WebView webView;
  @BindView(R.id.rvTasks) RecyclerView rvTasks;
  @BindView(R.id.ivNoTasks) ImageView ivNoTasks;
  @BindView(R.id.tvNoTasks) TextView tvNoTasks;
  private AnimalDetailsViewModel viewModel;
  private long animalOid;
  private boolean isManualEnter;

  private LidsAdapter lidsAdapter;

  @Override protected int getLayoutId() {
    return R.layout.fragment_animal_details_pager_main;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Assumes the arguments exist, so a fragment built without newInstance fails here.
    animalOid = getArguments().getLong(ANIMAL_OID_ARGUMENTS_KEY);
    isManualEnter = getArguments().getBoolean(IS_MANUAL_ENTER_ARGUMENTS_KEY);

    init();
  }

  private void init() {
    // The view model is scoped to the parent fragment, so each page gets the same instance and the
    // same details LiveData. Each time a page's view is created, init overwrites the oid, owner
    // and error listener with that page's values.
    viewModel = new ViewModelProvider(getParentFragment()).get(AnimalDetailsViewModel.class);
    viewModel.init(animalOid, this, this);

    // The adapter is kept across view recreation, and only the RecyclerView is new. The lid click
    // listener is read once here, so a listener set on the view model later does not reach this
    // adapter.
    if (lidsAdapter == null) {
      lidsAdapter = new LidsAdapter(viewModel.getOnLidClickListener(), false);
      lidsAdapter.setHasStableIds(true);
    }
    rvTasks.setHasFixedSize(true);
    rvTasks.setAdapter(lidsAdapter);

    // Observing with the view's lifecycle stops delivery when the view is destroyed, and the next
    // view registers again.
    viewModel.getAnimalDetails().observe(getViewLifecycleOwner(), this::showAnimalsDetails);
  }

  private void showAnimalsDetails(AnimalDetailsResponse details) {
    // A null response leaves the current views unchanged.
    if (details == null) return;

    if (details.getHtml() != null) {
      webView.setBackgroundColor(Color.TRANSPARENT);
      webView.getSettings().setDefaultFontSize(14);
      // Line breaks are stripped before the HTML is wrapped. For example, "<p>a</p>\r\n<p>b</p>"
      // becomes "<p>a</p><p>b</p>".
      String html = details.getHtml().trim().replace("\r", "").replace("\n", "");
      webView.loadDataWithBaseURL(null, WebViewUtils.wrapHtmlWithStyle(html), "text/html", "UTF-8", null);
      webView.setVisibility(View.VISIBLE);
    } else {
      webView.setVisibility(View.GONE);
    }

    // A null task list and an empty one both show the placeholder image and text instead of the
    // list.
    if (!CollectionUtils.isEmpty(details.getTasks())) {
      lidsAdapter.setLids(details.getTasks());
      ivNoTasks.setVisibility(View.GONE);
      tvNoTasks.setVisibility(View.GONE);
      rvTasks.setVisibility(View.VISIBLE);
    } else {
      rvTasks.setVisibility(View.GONE);
      ivNoTasks.setVisibility(View.VISIBLE);
      tvNoTasks.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.fabWeight) void onFabWeightClick() {
    // Each tap sends a new request, and the dialog opens only when the result arrives.
    ApiMain.getInstance()
        .getAnimalEvents(animalOid,
            false,
            this).observe(getViewLifecycleOwner(), this::showEvents);
  }

  private void showEvents(ArrayList<FarmEvent> events) {
    // The events list must not be null; an empty list opens nothing.
    if (!events.isEmpty()) {
      final AnimalEventsDialogFragment dialogFragment =
          AnimalEventsDialogFragment.newInstance(animalOid, events);
      dialogFragment.setListener(this);
      // Using the child fragment manager ties the dialog to this page.
      dialogFragment.show(getChildFragmentManager(), "select_brand");
    }
  }

  @Override public void onChangeNumberClick() {
    AnimalChangeIdDialogFragment changeIdDialogFragment =
        AnimalChangeIdDialogFragment.newInstance();
    // This page serves both as the listener for the entered number and as the loader of candidate
    // numbers.
    changeIdDialogFragment.init(this, this);
    // The dialog cannot be closed with back or an outside tap.
    changeIdDialogFragment.setCancelable(false);
    changeIdDialogFragment.show(getChildFragmentManager(), null);
  }

  @Override public void loadNumbers(String query, OnNumberLoadedListener listener) {
    // The loader stays visible until the response arrives, and the query is passed back together
    // with the list.
    showLoading();
    ApiMain.getInstance()
        .getAnimalCreationNumbers(query, null, animalOid, this)
        .observe(getViewLifecycleOwner(), list -> {
          hideLoading();
          listener.onNumbersLoaded(query, list);
        });
  }

  @Override public void onEventClick(FarmEvent event) {
    // getActionCode must not be null here. "MedicalEventExtended" opens the disease screen, and
    // every other code opens the farm-event screen. The oid travels as a string, so 42 becomes
    // "42".
    if (event.getActionCode().equals("MedicalEventExtended")) {
      navigate(
          AnimalDetailsFragmentDirections.actionAnimalTagDetailsAnimalCreateDiseaseFragment(
              String.valueOf(animalOid),
              isManualEnter,
              event));
    } else {
      navigate(
          AnimalDetailsFragmentDirections.actionAnimalTagDetailsToAnimalFarmEvent(null,
              String.valueOf(animalOid),
              isManualEnter,
              event));
    }
  }

  @Override public void onAnimalNumberEntered(Long oid, String reason) {
    // The toast appears on any delivered response, whatever it contains.
    showLoading();
    ApiMain.getInstance()
        .changeGoodsID(animalOid, oid, reason, this)
        .observe(getViewLifecycleOwner(), response -> {
          hideLoading();
          Toast.makeText(getContext(), "Номер животного изменен", Toast.LENGTH_SHORT).show();
        });
  }

  private void navigate(NavDirections directions) {
    // Navigation happens only while the details screen is the current destination. Otherwise, for
    // example after an earlier tap has already left the screen, NavController would reject an
    // action that the new destination does not know.
    if (navController != null
        && navController.getCurrentDestination() != null
        && navController.getCurrentDestination().getId() == R.id.animalDetailsFragment) {
      navController.navigate(directions);
    }
  }

  @Override public void onDestroyView() {
    // Detaching the adapter releases it from this view, because lidsAdapter outlives the view.
    rvTasks.setAdapter(null);
    super.onDestroyView();
  }
}
