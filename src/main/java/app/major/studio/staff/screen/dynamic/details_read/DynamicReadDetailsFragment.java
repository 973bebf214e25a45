/*
 * Shows one read-only card. It posts the card's OID to a server method named in the navigation
 * arguments, parses the JSON reply into a DynamicBaseCardRead, and fills in a title, an HTML body
 * and up to three styled buttons. onViewCreated and each swipe refresh call openDynamic, which
 * starts loadDynamicCard and observes the LiveData it returns. The observer runs on the main
 * thread and ends with either initViews or hideLoading. A successful load stores the OID and the
 * write method, and the edit icon later passes both to the write screen.
 */
package app.major.studio.staff.screen.dynamic.details_read;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.models.DynamicBaseCardRead;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.WebViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DynamicReadDetailsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webViewAbout)
    WebView webViewAbout;

    @BindView(R.id.llButtons) LinearLayout llButtons;

    @BindView(R.id.clButtonFirst) ConstraintLayout clButtonFirst;
    @BindView(R.id.clButtonSecond) ConstraintLayout clButtonSecond;
    @BindView(R.id.clButtonThird) ConstraintLayout clButtonThird;
    @BindView(R.id.tvBtnFirst) TextView tvBtnFirst;
    @BindView(R.id.tvBtnSecond) TextView tvBtnSecond;
    @BindView(R.id.tvBtnThird) TextView tvBtnThird;
    @BindView(R.id.ivIconBtnFirst) ImageView ivIconBtnFirst;
    @BindView(R.id.ivIconBtnSecond) ImageView ivIconBtnSecond;
    @BindView(R.id.ivIconBtnThird) ImageView ivIconBtnThird;

    /**
     * These stay at -1 and an empty string until a load succeeds. onEditClick sends whatever is
     * held here, so tapping edit before that passes -1 and "".
     */
    private Long dynamicOid = -1L;
    private String nextMethodWrite = "";

    public DynamicReadDetailsFragment() {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_details_read;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        openDynamic();
    }

    /**
     * Runs after every successful load, not just once. Each call re-applies the web view
     * background, re-registers the refresh and scroll listeners, shows the button bar again, and
     * then hides the loader.
     */
    private void initViews() {
        //Фон вебвью
        webViewAbout.setBackgroundColor(getResources().getColor(R.color.background));

        srlContent.setOnRefreshListener(this);

        //Скрытие блока кнопок при скроллировании
        llButtons.setVisibility(View.VISIBLE);
        nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scrolling down (for example, scrollY 300 after 200) hides the button bar, and
            // scrolling up shows it. An unchanged offset leaves the bar as it is.
            if(scrollY > oldScrollY) {
                llButtons.setVisibility(View.GONE);
            } else if(scrollY < oldScrollY) {
                llButtons.setVisibility(View.VISIBLE);
            }
        });

        hideLoading();
    }

    /**
     * Returns a new LiveData at once. Later, on the main thread, it receives the raw response text
     * or null. Each call builds its own OkHttpClient and request.
     */
    private LiveData<String> loadDynamicCard(String nextMethod, Long oid) {
        MutableLiveData<String> result = new MutableLiveData<>();

        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The OID is joined in by string concatenation, so an oid of 42 gives the body { "OID": 42
        // }.
        String json = "{ \"OID\": " + oid + " }";
        RequestBody body = RequestBody.create(json, JSON);

        // AsyncTask.execute runs the blocking network call off the main thread, on the shared
        // executor.
        AsyncTask.execute(() -> {
            // As the API's address, "app.host.url" points it at the stand-in in runs and tests.
            Request request = new Request.Builder()
                    .url(System.getProperty("app.host.url", "https://api.example/") + nextMethod)
                    .post(body)
                    .addHeader("Authorization", "Bearer " + UserRepository.getToken())
                    .build();
            try {
                // The call runs synchronously on this worker thread, wrapped by Firebase
                // Performance so the request is measured. The body is read whatever the HTTP
                // status is, so the parse in openDynamic decides whether the load worked.
                Response response = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request));
                // A null body or an IOException posts null, so observers can end the loading.
                String responseString = response.body() != null ? response.body().string() : null;
                // LiveData.setValue must run on the main thread, so the value is posted through a
                // main-looper Handler instead of being set from this worker.
                new Handler(Looper.getMainLooper()).post(() -> result.setValue(responseString));
            } catch (IOException ignored) {
                new Handler(Looper.getMainLooper()).post(() -> result.setValue(null));
            }

        });
        return result;
    }

    /**
     * Reads the method name and the OID from the fragment arguments, and fromBundle throws if
     * either key is missing. Observing with the view lifecycle owner removes the observer when the
     * view is destroyed. Each refresh creates a new LiveData with its own observer.
     */
    private void openDynamic() {
        loadDynamicCard(
                DynamicReadDetailsFragmentArgs.fromBundle(getArguments()).getNextMethodRead(),
                DynamicReadDetailsFragmentArgs.fromBundle(getArguments()).getCardReadOid()
        ).observe(getViewLifecycleOwner(), json -> {
            DynamicBaseCardRead model = null;
            try {
                // The cast to JsonObject throws ClassCastException when the reply is an array, a
                // bare value or JSON null. Malformed text throws JsonParseException. Both leave
                // model null, which leads to the error toast below.
                if (json != null) model = new Gson().fromJson((JsonObject) new JsonParser().parse(json), DynamicBaseCardRead.class);
            } catch (ClassCastException | JsonParseException e) { }
            if (model == null) {
                Toast.makeText(getActivity(), "Ошибка загрузки данных", Toast.LENGTH_LONG).show();
                hideLoading();
                return;
            }
            // A reply that parses but has no data object gets a separate toast, built from the
            // read method name followed by " data: null".
            if(model.getData() == null) {
                Toast.makeText(getActivity(), "Ошибка T-SQL программиста: " +
                        DynamicReadDetailsFragmentArgs.fromBundle(getArguments()).getNextMethodRead() + " data: null", Toast.LENGTH_LONG).show();
                hideLoading();
                return;
            }

            // These are set only here, after both checks pass, so a failed refresh keeps the
            // values from the last good load.
            dynamicOid = DynamicReadDetailsFragmentArgs.fromBundle(getArguments()).getCardReadOid();
            nextMethodWrite = model.getData().getNextMethodWrite();

            //Настройка вебвью
            webViewAbout.getSettings().setDefaultFontSize(14);

            //Заполнение содержимого
            tvTitle.setText(model.getData().getCardTitle());

            // A null body becomes an empty string. Otherwise the outer whitespace is trimmed and
            // each newline becomes </br>, so the text a, newline, b becomes a</br>b.
            String fullHtml = model.getData().getCardHtml() == null ? "" : model.getData().getCardHtml().trim().replace("\n", "</br>");
            // With no base URL, the markup is loaded straight from the string as UTF-8 HTML once
            // WebViewUtils has wrapped it.
            webViewAbout.loadDataWithBaseURL(null, WebViewUtils.wrapHtmlWithStyle(fullHtml), "text/html", "UTF-8", null);

            //Заполнение кнопок 1
            if(model.getData().getButtons().getFirst().getIsVisible()) {
                //Определение цвета | 1
                if(model.getData().getButtons().getFirst().getStylePositive()) {
                    // The style flags are tested in the order positive, inert, negative, and the
                    // first true flag sets the drawable, icon and text colour together.
                    clButtonFirst.setBackgroundResource(R.drawable.bg_light_green_rounded_clickable);
                    ivIconBtnFirst.setImageResource(R.drawable.ic_circle_check);
                    tvBtnFirst.setTextColor(ColorStateList.valueOf(Color.parseColor("#21c97c")));
                } else if(model.getData().getButtons().getFirst().getStyleInert()) {
                    clButtonFirst.setBackgroundResource(R.drawable.bg_light_blue_rounded_clickable);
                    ivIconBtnFirst.setImageResource(R.drawable.ic_circle_undo);
                    tvBtnFirst.setTextColor(ColorStateList.valueOf(Color.parseColor("#3183bd")));
                } else if (model.getData().getButtons().getFirst().getStyleNegative()) {
                    clButtonFirst.setBackgroundResource(R.drawable.bg_light_red_rounded_clickable);
                    ivIconBtnFirst.setImageResource(R.drawable.ic_circle_cross);
                    tvBtnFirst.setTextColor(ColorStateList.valueOf(Color.parseColor("#f66a69")));
                } else {
                    // When no style flag is set, the first button falls back to the positive look.
                    clButtonFirst.setBackgroundResource(R.drawable.bg_light_green_rounded_clickable);
                    ivIconBtnFirst.setImageResource(R.drawable.ic_circle_check);
                    tvBtnFirst.setTextColor(ColorStateList.valueOf(Color.parseColor("#21c97c")));
                }
                //Блокирует кнопку, если она отключена
                if(model.getData().getButtons().getFirst().getIsDisable()) {
                    // This check runs after the style block, so the transparent background
                    // replaces the styled one. The icon and text colour keep their style, and
                    // setClickable(false) stops taps on the button.
                    clButtonFirst.setBackgroundResource(R.drawable.background_transparent);
                    clButtonFirst.setClickable(false);
                } else clButtonFirst.setClickable(true);
                tvBtnFirst.setText(model.getData().getButtons().getFirst().getBtnText());
                // A hidden button is set to GONE rather than INVISIBLE, so it takes no space in
                // the row at all.
                clButtonFirst.setVisibility(View.VISIBLE);
            } else clButtonFirst.setVisibility(View.GONE);

            //Заполнение кнопок 2
            if(model.getData().getButtons().getSecond().getIsVisible()) {
                //Определение цвета | 2
                if(model.getData().getButtons().getSecond().getStylePositive()) {
                    clButtonSecond.setBackgroundResource(R.drawable.bg_light_green_rounded_clickable);
                    ivIconBtnSecond.setImageResource(R.drawable.ic_circle_check);
                    tvBtnSecond.setTextColor(ColorStateList.valueOf(Color.parseColor("#21c97c")));
                } else if(model.getData().getButtons().getSecond().getStyleInert()) {
                    clButtonSecond.setBackgroundResource(R.drawable.bg_light_blue_rounded_clickable);
                    ivIconBtnSecond.setImageResource(R.drawable.ic_circle_undo);
                    tvBtnSecond.setTextColor(ColorStateList.valueOf(Color.parseColor("#3183bd")));
                } else if (model.getData().getButtons().getSecond().getStyleNegative()) {
                    clButtonSecond.setBackgroundResource(R.drawable.bg_light_red_rounded_clickable);
                    ivIconBtnSecond.setImageResource(R.drawable.ic_circle_cross);
                    tvBtnSecond.setTextColor(ColorStateList.valueOf(Color.parseColor("#f66a69")));
                } else {
                    // When no style flag is set, the second button falls back to the inert look,
                    // unlike the first.
                    clButtonSecond.setBackgroundResource(R.drawable.bg_light_blue_rounded_clickable);
                    ivIconBtnSecond.setImageResource(R.drawable.ic_circle_undo);
                    tvBtnSecond.setTextColor(ColorStateList.valueOf(Color.parseColor("#3183bd")));
                }
                //Блокирует кнопку, если она отключена
                if(model.getData().getButtons().getSecond().getIsDisable()) {
                    clButtonSecond.setBackgroundResource(R.drawable.background_transparent);
                    clButtonSecond.setClickable(false);
                } else clButtonSecond.setClickable(true);
                tvBtnSecond.setText(model.getData().getButtons().getSecond().getBtnText());
                clButtonSecond.setVisibility(View.VISIBLE);
            } else clButtonSecond.setVisibility(View.GONE);

            //Заполнение кнопок 3
            if(model.getData().getButtons().getThird().getIsVisible()) {
                //Определение цвета | 3
                if(model.getData().getButtons().getThird().getStylePositive()) {
                    clButtonThird.setBackgroundResource(R.drawable.bg_light_green_rounded_clickable);
                    ivIconBtnThird.setImageResource(R.drawable.ic_circle_check);
                    tvBtnThird.setTextColor(ColorStateList.valueOf(Color.parseColor("#21c97c")));
                } else if(model.getData().getButtons().getThird().getStyleInert()) {
                    clButtonThird.setBackgroundResource(R.drawable.bg_light_blue_rounded_clickable);
                    ivIconBtnThird.setImageResource(R.drawable.ic_circle_undo);
                    tvBtnThird.setTextColor(ColorStateList.valueOf(Color.parseColor("#3183bd")));
                } else if (model.getData().getButtons().getThird().getStyleNegative()) {
                    clButtonThird.setBackgroundResource(R.drawable.bg_light_red_rounded_clickable);
                    ivIconBtnThird.setImageResource(R.drawable.ic_circle_cross);
                    tvBtnThird.setTextColor(ColorStateList.valueOf(Color.parseColor("#f66a69")));
                } else {
                    // When no style flag is set, the third button falls back to the negative look.
                    clButtonThird.setBackgroundResource(R.drawable.bg_light_red_rounded_clickable);
                    ivIconBtnThird.setImageResource(R.drawable.ic_circle_cross);
                    tvBtnThird.setTextColor(ColorStateList.valueOf(Color.parseColor("#f66a69")));
                }

                //Блокирует кнопку, если она отключена
                if(model.getData().getButtons().getThird().getIsDisable()) {
                    clButtonThird.setBackgroundResource(R.drawable.background_transparent);
                    clButtonThird.setClickable(false);
                } else clButtonThird.setClickable(true);
                tvBtnThird.setText(model.getData().getButtons().getThird().getBtnText());
                clButtonThird.setVisibility(View.VISIBLE);
            } else clButtonThird.setVisibility(View.GONE);

            // initViews runs last, so hideLoading reveals the content only after every view has
            // been filled.
            initViews();
        });
    }

    /**
     * Each of the three buttons shows the same toast and then navigates up, so a tap closes the
     * card.
     */
    @OnClick(R.id.clButtonFirst) void onButtonFirstClick() {
        Toast.makeText(getActivity(), "В разработке", Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    @OnClick(R.id.clButtonSecond) void onButtonSecondClick() {
        Toast.makeText(getActivity(), "В разработке", Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    @OnClick(R.id.clButtonThird) void onButtonThirdClick() {
        Toast.makeText(getActivity(), "В разработке", Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    @OnClick(R.id.ivAttachmentsImg) void onAttachmentsClick() {
        Toast.makeText(getActivity(), "В разработке", Toast.LENGTH_LONG).show();
    }

    /**
     * Passes the OID and write method saved by the last successful load. The navigation action
     * defines the write screen's arguments.
     */
    @OnClick(R.id.ivEdit) void onEditClick() {
        navController.navigate(DynamicReadDetailsFragmentDirections.actionDynamicDetailsReadToDynamicDetailsWrite(
                dynamicOid,
                nextMethodWrite
        ));
    }

    @Override
    public void onRefresh() {
        // A swipe starts a fresh load. The spinner keeps turning until hideLoading calls
        // setRefreshing(false), which happens on both the success path and the error paths.
        openDynamic();
    }

    @Override
    public void showLoading() {
        // Both loader methods act only while the fragment is visible and pbLoader is bound.
        if(isVisible()) {
            if (pbLoader != null) {
                pbLoader.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the content's space in the layout, so nothing shifts when it is
                // shown again.
                nsvContent.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void hideLoading() {
        if(isVisible()) {
            if (pbLoader != null) {
                pbLoader.setVisibility(View.GONE);
                nsvContent.setVisibility(View.VISIBLE);
                // Stopping the swipe spinner here covers every way a load can end, since all of
                // them reach hideLoading.
                srlContent.setRefreshing(false);
            }
        }
    }

    @OnClick(R.id.ivBack) void onBackClick() { onBackPressed(); }

    @Override
    public boolean onBackPressed() {
        // navigateUp reports whether it left this screen. Without a controller, the back press is
        // reported as not handled.
        if(navController != null) {
            return navController.navigateUp();
        } else return false;
    }
}
