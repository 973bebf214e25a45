/*
 * Shows a feed screen whose contents come from a server method named by the nextMethod navigation
 * argument. On view creation it shows the loader and calls openDynamic. openDynamic POSTs an empty
 * JSON body on a background thread and gets the response string back on the main thread through
 * LiveData. The observer parses that string into DynamicBaseList, fills the title and empty-state
 * text, sets up the list, and shows either the items or the empty text. Pull-to-refresh runs the
 * same load again, and tapping an entry opens a read or write detail screen depending on the
 * entry's flags.
 */
package app.major.studio.staff.screen.dynamic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.models.DynamicBaseList;
import app.major.studio.models.DynamicList;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;

import butterknife.BindView;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 *
 * Экран "лента событий"
 *
 */
public class DynamicFragment extends RecentTabsFragment implements SwipeRefreshLayout.OnRefreshListener, DynamicAdapter.OnDynamicClickListener {

    public static final String PATH = "dynamic/list";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNoItems)
    TextView tvNoItems;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;

    /**
     * Kept across view recreation, so initViews builds it only once and reattaches it to each new
     * RecyclerView.
     */
    private DynamicAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLoading();
        openDynamic();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter so the RecyclerView can be released with the view while the
        // fragment keeps the adapter for the next view.
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Runs after every successful load, refreshes included, so each step here must be safe to
     * repeat on the same view.
     */
    private void initViews() {

        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srlContent.setOnRefreshListener(this);

        if (adapter == null) {
            adapter = new DynamicAdapter(this);
            adapter.setHasStableIds(true);
        }

        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvItems.setLayoutManager(manager);
        rvItems.setHasFixedSize(true);
        // A null adapter means this RecyclerView is new: either the first load, or a recreated
        // view, since onDestroyView clears the adapter. The scroll listener is added only in that
        // case, so refreshes do not stack duplicate listeners.
        final boolean firstInit = rvItems.getAdapter() == null;
        rvItems.setAdapter(adapter);
        if (firstInit) rvItems.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a user drag hides the recent tabs. The getActivity and
                // isVisible checks skip this while the fragment is detached or hidden.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        && getActivity() != null && isVisible()) {
                    hideRecentTabs();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Passes every vertical scroll delta dy to the host so it can move its navigation
                // bar; other host activities get nothing.
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });

    }

    /**
     * Returns at once with an empty LiveData, and the value arrives later on the main thread. On a
     * successful response with a body the value is the body text; otherwise it is null, including
     * after an IOException. Each call creates a new OkHttpClient and a new LiveData.
     */
    private LiveData<String> loadDynamicList(String nextMethod) {

        // Запрос данных
        final MutableLiveData<String> data = new MutableLiveData<>();
        final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The body is always "{}"; the method name appended to the URL decides what the server
        // returns.
        final RequestBody body = RequestBody.create("{}", mediaType);
        AsyncTask.execute(() -> {
            // As the API's address, "app.host.url" points it at the stand-in in runs and tests.
            Request request = new Request.Builder()
                    .url(System.getProperty("app.host.url", "https://portal.example/") + nextMethod)
                    .post(body)
                    .addHeader("Authorization", "Bearer " + UserRepository.getToken())
                    .build();
            try {
                // Wrapping the call lets Firebase Performance record it. execute blocks until the
                // response arrives, which is why it runs inside AsyncTask.execute.
                Response response = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request));
                final ResponseBody responseBody = response.body();
                if (responseBody != null && response.isSuccessful()) {
                    final String responseString = responseBody.string();
                    // The body is read on the worker thread, and only the result is posted,
                    // because setValue must be called on the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> data.setValue(responseString));
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> data.setValue(null));
                }
            } catch (IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> data.setValue(null));
            }
        });

        return data;
    }

    /**
     *
     *
     * Загрузить данные и вывести на экран
     *
     */
    private void openDynamic() {
        // Each call attaches a new observer bound to the view lifecycle, so the observer is
        // dropped when the view is destroyed. A refresh observes a fresh LiveData rather than
        // reusing the old one.
        loadDynamicList(DynamicFragmentArgs.fromBundle(getArguments()).getNextMethod()).observe(getViewLifecycleOwner(), responseBody -> {
            DynamicBaseList data = null;
            try {
                if (responseBody != null) {
                    // The cast to JsonObject throws ClassCastException when the top-level JSON is
                    // an array or a primitive. That case, like malformed JSON, ends with data set
                    // to null below.
                    data = new Gson().fromJson(
                            (JsonObject) new JsonParser().parse(responseBody),
                            DynamicBaseList.class
                    );
                }
            } catch (JsonParseException | ClassCastException e) {
                data = null;
            }
            // A null here covers network failure, a non-success status and an unparsable body. The
            // user sees a toast and the loader and refresh spinner stop.
            if (data == null) {
                Toast.makeText(getActivity(), "Не удалось загрузить данные", Toast.LENGTH_LONG).show();
                hideLoading();
                return;
            }
            // Если data == null, нужно вывести текст ошибки для программиста, реальное
            // имя T-SQL процедуры можно посмотреть в аргументе (который передается в эту форму)
            // nextMethod.
            if (data.getData() == null) {
                Toast.makeText(getActivity(), "Ошибка T-SQL программиста: " + DynamicFragmentArgs.fromBundle(getArguments()).getNextMethod() + " data: null", Toast.LENGTH_LONG).show();
                hideLoading();
                return;
            }
            // The title and the empty-state text both come from the server response rather than
            // from resources.
            tvTitle.setText(data.getData().getCardTitle());
            tvNoItems.setText(data.getData().getNoDataText());
            // Views are set up only once data arrives, so the refresh listener and the adapter
            // exist only after the first successful load.
            initViews();
            showDynamic(data.getData().getItemsList());
        });

    }

    private void showDynamic(List<DynamicList> items) {
        // Skips every view update when the fragment is not visible, including hiding the loader.
        if (!isVisible()) return;
        // A null list and an empty list are treated the same way: the list is hidden and the
        // no-items text is shown.
        if (items == null || items.isEmpty()) {
            rvItems.setVisibility(View.GONE);
            tvNoItems.setVisibility(View.VISIBLE);
            hideLoading();
        } else {
            adapter.setDynamic(items);
            tvNoItems.setVisibility(View.GONE);
            rvItems.setVisibility(View.VISIBLE);
            hideLoading();
        }
    }

    @Override
    public void onRefresh() {
        openDynamic();
    }

    @Override
    public void onDynamicClick(DynamicList it) {
        // Read takes priority, so an entry with both flags true opens the read screen. An entry
        // with neither flag, or with null flags, does nothing, because Boolean.TRUE.equals treats
        // null as false.
        if (Boolean.TRUE.equals(it.getIsReadCardOpen()))
            navController.navigate(DynamicFragmentDirections.actionDynamicToDynamicDetailsRead(it.getOID(), it.getNextMethod()));
        else if (Boolean.TRUE.equals(it.getIsWriteCardOpen()))
            navController.navigate(DynamicFragmentDirections.actionDynamicToDynamicDetailsWrite(it.getOID(), it.getNextMethod()));
    }

    @Override
    public void showLoading() {
        // pbLoader is null before binding and after unbind, so the null check is needed in
        // addition to isVisible.
        if (isVisible()) if (pbLoader != null) pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (isVisible()) if (pbLoader != null) {
            pbLoader.setVisibility(View.GONE);
            // Also stops the swipe spinner, so this one call ends both the first load and a
            // pull-to-refresh.
            srlContent.setRefreshing(false);
        }
    }

}
