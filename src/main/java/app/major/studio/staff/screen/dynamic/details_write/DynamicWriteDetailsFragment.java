/*
 * Shows an editable card fetched from the server: posts the card id to a method path taken from
 * the navigation arguments, parses the JSON reply into a card, then fills a title, an empty-list
 * text and a list of fields. A load starts when the view is created and again on each
 * swipe-to-refresh, each time through a fresh LiveData observed with the view's lifecycle. Views
 * and the adapter are set up only after a reply carries data. The error and success branches both
 * end by hiding the loader.
 */
package app.major.studio.staff.screen.dynamic.details_write;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.models.DynamicBaseCardWrite;
import app.major.studio.models.DynamicFields;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DynamicWriteDetailsFragment extends BaseFragment
    implements SwipeRefreshLayout.OnRefreshListener,
    DynamicWriteDetailsAdapter.OnDynamicWriteDetailsClickListener {

  @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
  @BindView(R.id.srlContent) SwipeRefreshLayout srlContent;
  @BindView(R.id.nsvContent) NestedScrollView nsvContent;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.llButtons) LinearLayout llButtons;
  @BindView(R.id.rvFields) RecyclerView rvFields;
  @BindView(R.id.tvNoFields) TextView tvNoFields;

  /**
   * Created once and kept across loads; initViews creates it only while this field is still null.
   */
  private DynamicWriteDetailsAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_dynamic_details_write;
  }

  @Override
  public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);
    showLoading();
    openDynamic();
  }

  @Override
  public void onDestroyView() {
    // Detaching the adapter lets the RecyclerView release its rows, since the adapter in this
    // field outlives the view.
    rvFields.setAdapter(null);
    super.onDestroyView();
  }

  private void initViews() {
    srlContent.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    srlContent.setOnRefreshListener(this);
    llButtons.setVisibility(View.VISIBLE);

    nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {     // Если скролл вниз - убираем кнопки, вверх - показываем
      // When the offset is unchanged, neither branch runs and the buttons keep their current
      // visibility.
      if (scrollY > oldScrollY) {
        llButtons.setVisibility(View.GONE);
      }

      if (scrollY < oldScrollY) {
        llButtons.setVisibility(View.VISIBLE);
      }
    });

    // initViews runs after every successful load, so this check keeps one adapter; setHasStableIds
    // has to come before the adapter is attached, which this order ensures.
    if (adapter == null) {
      adapter = new DynamicWriteDetailsAdapter(this);
      adapter.setHasStableIds(true);
    }

    // A new layout manager is attached on each call, including each refresh.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

    rvFields.setLayoutManager(layoutManager);
    rvFields.setHasFixedSize(true);
    rvFields.setAdapter(adapter);
  }

  private LiveData<String> loadDynamicCard(String nextMethod, Long cardWriteOid) {
    MutableLiveData<String> liveData = new MutableLiveData<>();
    final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    // The id is written into a one-field JSON body; an id of 42 gives { "OID": 42 }.
    RequestBody body = RequestBody.create("{ \"OID\": " + cardWriteOid + " }", JSON);

    // The blocking call runs on the AsyncTask pool, and each result goes back through a
    // main-thread Handler because setValue must be called on the main thread.
    AsyncTask.execute(() -> {
      // As the API's address, "app.host.url" points it at the stand-in in runs and tests.
      Request request = new Request.Builder().url(System.getProperty("app.host.url", "https://backend.example/") + nextMethod).post(body)
          .addHeader("Authorization", "Bearer " + UserRepository.getToken())
          .build();
      try {
        // FirebasePerfOkHttpClient.execute records the call for Firebase Performance Monitoring
        // and still runs it synchronously.
        Response response = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request));
        // With no reply body no value is posted, and the observer is not called for this load.
        if (response.body() != null) {
          // The body is read only for a success status; any other status posts null.
          String responseJson = response.isSuccessful() ? response.body().string() : null;
          new Handler(Looper.getMainLooper()).post(() -> liveData.setValue(responseJson));
        }
      } catch (IOException e) {
        // On a network error the live data gets a null value
        new Handler(Looper.getMainLooper()).post(() -> liveData.setValue(null));
      }
    });

    return liveData;
  }

  private void openDynamic() {
    // Both the method path and the card id come from this fragment's navigation arguments.
    DynamicWriteDetailsFragmentArgs args = DynamicWriteDetailsFragmentArgs.fromBundle(getArguments());

    // Observing with the view's lifecycle owner removes the observer when the view is destroyed,
    // so a late reply does not reach released views.
    loadDynamicCard(args.getNextMethodWrite(), args.getCardWriteOid()).observe(getViewLifecycleOwner(), s -> {

      // A null value means a network error or an error status.
      if (s == null) {
        Toast.makeText(getActivity(), "Ошибка загрузки данных", Toast.LENGTH_LONG).show();
        hideLoading();
        return;
      }

      JsonParser parser = new JsonParser();
      // The cast requires the reply to be a JSON object at the top level.
      JsonObject json = (JsonObject) parser.parse(s);
      Gson gson = new Gson();
      DynamicBaseCardWrite r = gson.fromJson(json, DynamicBaseCardWrite.class);

      // A reply without a data object is reported with the called method's name, and the load ends
      // there.
      if (r.getData() == null) {
        Toast.makeText(getActivity(), "Ошибка T-SQL программиста: " + args.getNextMethodWrite() + " data: null",
            Toast.LENGTH_LONG).show();
        hideLoading();
        return;
      }

      tvTitle.setText(r.getData().getCardTitle());
      tvNoFields.setText(r.getData().getNoDataText());

      // Views are set up only once a card has arrived, and a refresh runs initViews again.
      initViews();
      showDynamic(r.getData().getFields());
    });
  }

  private void showDynamic(List<DynamicFields> list) {
    // If the fragment is not visible, the list is not touched and the loader stays as it is.
    if (!isVisible()) return;

    // A null or empty field list shows the no-fields text in place of the list.
    if (list == null || list.isEmpty()) {
      rvFields.setVisibility(View.GONE);
      tvNoFields.setVisibility(View.VISIBLE);
      hideLoading();
      return;
    }

    adapter.setDynamicWriteDetails(list);
    tvNoFields.setVisibility(View.GONE);
    rvFields.setVisibility(View.VISIBLE);

    hideLoading();
  }

  @Override public void onDynamicWriteDetailsClick(DynamicFields detailsProp) {
  }

  @OnClick(R.id.ivEdit) void onEditClick() {
    KeyboardUtils.hideKeyboard(getActivity(), nsvContent);
  }

  @OnClick(R.id.ivBack) void onBackClick() {
    onBackPressed();
  }

  @OnClick(R.id.clButtonSave) void onButtonSaveClick() {
    Toast.makeText(getActivity(), "В разработке", Toast.LENGTH_LONG).show();
    onBackPressed();
  }

  @Override public void onRefresh() {
    openDynamic();
  }

  /**
   * Показать прелоадер на целом фрагменте
   */
  @Override
  public void showLoading() {
    // Both loader methods do nothing before the views are bound or while the fragment is not
    // visible.
    if (!isVisible() || pbLoader == null) return;
    pbLoader.setVisibility(View.VISIBLE);
    nsvContent.setVisibility(View.INVISIBLE);
  }

  /**
   * Убрать прелоадер на целом фрагменте
   */
  @Override
  public void hideLoading() {
    if (!isVisible() || pbLoader == null) return;
    pbLoader.setVisibility(View.GONE);
    nsvContent.setVisibility(View.VISIBLE);
    // Also stops the swipe-refresh spinner, which ends a pull started through onRefresh.
    srlContent.setRefreshing(false);
  }

  @Override public boolean onBackPressed() {
    // The result of navigateUp is returned so the caller knows whether this screen handled the
    // back action; with no controller it reports false.
    if (navController != null) return navController.navigateUp();
    return false;
  }
}
