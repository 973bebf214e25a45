/*
 * Loads a dynamic card definition for a path and shows its fields in DynamicUICardAdapter, with up
 * to three action buttons or an overflow popup. onViewCreated reads the navigation arguments and
 * seeds one default action, then loadDynamicUI requests the card. showDynamicUI lays out the
 * buttons and fills the list, using a saved item array (formParams) when present and patching one
 * field from a chosen item (params at Index). A tap on a DataList field serializes all field
 * values and the full item list and opens the chooser screen. Action buttons build a code-to-value
 * JSON map and then save, reload or navigate to the list screen, depending on the action's route
 * root and whether value is empty.
 */
package app.major.studio.staff.screen.dynamic_ui.card;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.DynamicUIAction;
import app.major.studio.models.DynamicUIExt;
import app.major.studio.models.DynamicUIItem;
import app.major.studio.models.DynamicUIMain;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicUICardFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        DynamicUICardAdapter.OnDynamicUICardClickListener {

    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;

    @BindView(R.id.rvFields)
    RecyclerView rvFields;

    @BindView(R.id.llButtons)
    LinearLayout llButtons;

    @BindView(R.id.tvBtnFirst)
    TextView tvBtnFirst;

    @BindView(R.id.ivIconBtnFirst)
    ImageView ivIconBtnFirst;

    @BindView(R.id.tvBtnSecond)
    TextView tvBtnSecond;

    @BindView(R.id.ivIconBtnSecond)
    ImageView ivIconBtnSecond;

    @BindView(R.id.tvBtnThird)
    TextView tvBtnThird;

    @BindView(R.id.ivIconBtnThird)
    ImageView ivIconBtnThird;

    @BindView(R.id.clButtonFirst)
    ConstraintLayout clButtonFirst;

    @BindView(R.id.clButtonSecond)
    ConstraintLayout clButtonSecond;

    @BindView(R.id.clButtonThird)
    ConstraintLayout clButtonThird;

    @BindView(R.id.tvNoFields)
    TextView tvNoFields;

    private DynamicUICardAdapter adapter;
    /**
     * Position of the field that receives the chosen value from params; reset to 0 on refresh.
     */
    private int Index = 0;
    /**
     * JSON of a single DynamicUIItem whose value and "Caption" ext are copied into items[Index];
     * the local variables named params in other methods shadow this field.
     */
    private String params;
    private String fromParams;
    private String fromPath;
    /**
     * JSON array of DynamicUIItem in the format onDynamicUICardClick produces with
     * gson.toJson(items); when non-empty it is used instead of the server fields.
     */
    private String formParams;
    /**
     * Its emptiness decides whether cardAction submits to the server or only navigates, and it is
     * also sent as the "value" parameter.
     */
    private String value;
    private boolean fromMenu = false;
    /**
     * Starts with the single default action, so it never holds fewer than one entry.
     */
    private List<DynamicUIAction> cardActions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_ui_card;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read once here; onRefresh later blanks params, formParams and Index but
        // leaves value and the routing fields alone.
        value = DynamicUICardFragmentArgs.fromBundle(getArguments()).getValue();
        formParams = DynamicUICardFragmentArgs.fromBundle(getArguments()).getFormParams();
        fromPath = DynamicUICardFragmentArgs.fromBundle(getArguments()).getFromPath();
        fromParams = DynamicUICardFragmentArgs.fromBundle(getArguments()).getFromParams();
        params = DynamicUICardFragmentArgs.fromBundle(getArguments()).getParams();
        Index = DynamicUICardFragmentArgs.fromBundle(getArguments()).getIndexClick();
        fromMenu = DynamicUICardFragmentArgs.fromBundle(getArguments()).getFromMenu();

        // Fallback action used when the server returns no actions: route root "Page" pointing back
        // to this card's own path.
        DynamicUIAction action = new DynamicUIAction();
        action.setName("Сохранить");
        action.setRouteRoot("Page");
        action.setRoutePath(DynamicUICardFragmentArgs.fromBundle(getArguments()).getPath());
        action.setStyle("Default");
        cardActions.add(action);
        loadDynamicUI();
    }

    @Override
    public void onDestroyView() {
        rvFields.setAdapter(null);
        super.onDestroyView();
    }

    private void loadDynamicUI() {
        showLoading();
        // Local params shadows the field; if parsing fails below, this empty Object is what gets
        // sent.
        Object params = new Object();
        Gson gson = new Gson();
        try {
            String par = DynamicUICardFragmentArgs.fromBundle(getArguments()).getParams();
            // An empty argument becomes "{}" so the parser always receives a JSON object text.
            if (Objects.equals(par, "")) {
                par = "{}";
            }
            // With a non-empty value it is added as a "value" property, e.g. par "{}" and value
            // "7" give {"value":"7"}. If par is not a JSON object, getAsJsonObject throws and the
            // catch leaves the empty Object.
            if (!Objects.equals(value, "")) {
                JsonElement je = new JsonParser().parse(par);
                je.getAsJsonObject().addProperty("value", value);
                params = gson.fromJson(je, Object.class);
            } else params = gson.fromJson(par, Object.class);
        } catch (Throwable ex) {

        }
        // Observed with the view lifecycle so results stop arriving once the view is destroyed.
        ApiMain.getInstance().getDynamicUI(
                DynamicUICardFragmentArgs.fromBundle(getArguments()).getPath(),
                params, this).observe(getViewLifecycleOwner(), this::showDynamicUI);
    }

    private void showDynamicUI(DynamicUIMain dynamicUI) {
        // A null result only stops the loader; the current fields and buttons are left as they
        // were.
        if (dynamicUI == null) {
            hideLoading();
            return;
        }
        // Server actions replace the current list only when non-empty; otherwise the earlier
        // actions, including the default one, remain.
        if (dynamicUI.getActions() != null)
            if (!dynamicUI.getActions().isEmpty()) {
                cardActions = dynamicUI.getActions();
            }
        tvTitle.setText(dynamicUI.getTitle());
        tvNoFields.setText("Нет данных");
        // Null styles are set to "Default" before setBtnStyle, because a switch on a null String
        // throws.
        if (cardActions.size() == 1) {
            tvBtnFirst.setText(cardActions.get(0).getName());
            if (cardActions.get(0).getStyle() == null) cardActions.get(0).setStyle("Default");
            setBtnStyle(clButtonFirst, ivIconBtnFirst, tvBtnFirst, cardActions.get(0).getStyle());
            clButtonFirst.setVisibility(View.VISIBLE);
        } else if (cardActions.size() == 2) {
            tvBtnFirst.setText(cardActions.get(0).getName());
            tvBtnSecond.setText(cardActions.get(1).getName());
            if (cardActions.get(0).getStyle() == null) cardActions.get(0).setStyle("Default");
            if (cardActions.get(1).getStyle() == null) cardActions.get(1).setStyle("Default");
            setBtnStyle(clButtonFirst, ivIconBtnFirst, tvBtnFirst, cardActions.get(0).getStyle());
            setBtnStyle(clButtonSecond, ivIconBtnSecond, tvBtnSecond, cardActions.get(1).getStyle());

            clButtonFirst.setVisibility(View.VISIBLE);
            clButtonSecond.setVisibility(View.VISIBLE);
        } else if (cardActions.size() == 3) {
            tvBtnFirst.setText(cardActions.get(0).getName());
            tvBtnSecond.setText(cardActions.get(1).getName());
            tvBtnThird.setText(cardActions.get(2).getName());
            if (cardActions.get(0).getStyle() == null) cardActions.get(0).setStyle("Default");
            if (cardActions.get(1).getStyle() == null) cardActions.get(1).setStyle("Default");
            if (cardActions.get(2).getStyle() == null) cardActions.get(2).setStyle("Default");
            setBtnStyle(clButtonFirst, ivIconBtnFirst, tvBtnFirst, cardActions.get(0).getStyle());
            setBtnStyle(clButtonSecond, ivIconBtnSecond, tvBtnSecond, cardActions.get(1).getStyle());
            setBtnStyle(clButtonThird, ivIconBtnThird, tvBtnThird, cardActions.get(2).getStyle());

            clButtonFirst.setVisibility(View.VISIBLE);
            clButtonSecond.setVisibility(View.VISIBLE);
            clButtonThird.setVisibility(View.VISIBLE);
        } else {
            tvBtnFirst.setText(cardActions.get(0).getName());
            tvBtnSecond.setText(cardActions.get(1).getName());
            tvBtnThird.setText("Ещё");
            if (cardActions.get(0).getStyle() == null) cardActions.get(0).setStyle("Default");
            if (cardActions.get(1).getStyle() == null) cardActions.get(1).setStyle("Default");
            setBtnStyle(clButtonFirst, ivIconBtnFirst, tvBtnFirst, cardActions.get(0).getStyle());
            setBtnStyle(clButtonSecond, ivIconBtnSecond, tvBtnSecond, cardActions.get(1).getStyle());

            clButtonThird.setBackgroundResource(R.drawable.bg_light_gray_rounded_clickable);
            ivIconBtnThird.setImageResource(R.drawable.ic_settings_gray);
            tvBtnThird.setTextColor(getContext().getResources().getColor(R.color.grayText));

            clButtonFirst.setVisibility(View.VISIBLE);
            clButtonSecond.setVisibility(View.VISIBLE);
            clButtonThird.setVisibility(View.VISIBLE);
        }
        // Runs on every non-null result and reattaches the adapter, which is created only once.
        initViews();
        // While the fragment is not visible, the fields are not applied and the loader is not
        // hidden here.
        if (isVisible()) {
            if (dynamicUI.getData() != null && !dynamicUI.getData().isEmpty()) {
                List<DynamicUIItem> items = new ArrayList<>();
                // If parsing fails partway, the whole list falls back to the server fields instead
                // of keeping a partial one.
                if (!Objects.equals(formParams, "")) {
                    try {
                        JSONArray array = new JSONArray(formParams);
                        for (int i = 0; i < array.length(); i++) {
                            items.add(new Gson().fromJson(array.get(i).toString(), DynamicUIItem.class));
                        }
                    } catch (Throwable ex) {
                        items = dynamicUI.getData();
                    }
                } else items = dynamicUI.getData();
                // Reads the field params, not a local. Bad JSON or an Index outside the list
                // throws, and the catch leaves the items unpatched.
                if (!Objects.equals(params, "")) {
                    try {
                        JsonParser jp = new JsonParser();
                        JsonObject jo = (JsonObject) jp.parse(params);
                        DynamicUIItem OneItem = new Gson().fromJson(jo, DynamicUIItem.class);
                        items.get(Index).setValue(OneItem.getValue());
                        if (OneItem.getExt() != null)
                            if (!OneItem.getExt().isEmpty())
                                for (DynamicUIExt ext : OneItem.getExt()) {
                                    // Only the "Caption" ext is used, and it sets the displayed
                                    // text; a null paramCode throws and ends the patch.
                                    switch (ext.getParamCode()) {
                                        case "Caption":
                                            items.get(Index).setValueView(ext.getContent());
                                            break;
                                    }
                                }
                    } catch (Throwable ex) {

                    }
                }
                // The adapter keeps this list by reference, so cardAction and onDynamicUICardClick
                // later read the edited values from it.
                adapter.setDynamicUICard(items);
                tvNoFields.setVisibility(View.GONE);
                rvFields.setVisibility(View.VISIBLE);
                llButtons.setVisibility(View.VISIBLE);
            } else {
                rvFields.setVisibility(View.GONE);
                tvNoFields.setVisibility(View.VISIBLE);
            }
            hideLoading();
        }
    }

    private void initViews() {
        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srlContent.setOnRefreshListener(this);
        llButtons.setVisibility(View.VISIBLE);
        // The button bar hides while scrolling down and shows again while scrolling up.
        nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                llButtons.setVisibility(View.GONE);
            }
            if (scrollY < oldScrollY) {
                llButtons.setVisibility(View.VISIBLE);
            }
        });
        // Created once and kept across reloads, with this fragment as the click listener.
        if (adapter == null) {
            adapter = new DynamicUICardAdapter(this);
            adapter.setHasStableIds(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvFields.setLayoutManager(layoutManager);
        rvFields.setHasFixedSize(true);
        rvFields.setAdapter(adapter);
    }

    /**
     * Maps "Negative", "Positive" and "Inert" to their own background, icon and text color, and
     * any other string to the gray default; style must not be null.
     */
    void setBtnStyle(ConstraintLayout clButton, ImageView ivIconBtn, TextView tvBtn, String style) {
        switch (style) {
            case "Negative":
                clButton.setBackgroundResource(R.drawable.bg_light_red_rounded_clickable);
                ivIconBtn.setImageResource(R.drawable.ic_circle_cross);
                tvBtn.setTextColor(ColorStateList.valueOf(Color.parseColor("#f66a69")));
                break;

            case "Positive":
                clButton.setBackgroundResource(R.drawable.bg_light_green_rounded_clickable);
                ivIconBtn.setImageResource(R.drawable.ic_circle_check);
                tvBtn.setTextColor(ColorStateList.valueOf(Color.parseColor("#21c97c")));
                break;

            case "Inert":
                clButton.setBackgroundResource(R.drawable.bg_light_blue_rounded_clickable);
                ivIconBtn.setImageResource(R.drawable.ic_circle_undo);
                tvBtn.setTextColor(ColorStateList.valueOf(Color.parseColor("#3183bd")));
                break;

            default:
                clButton.setBackgroundResource(R.drawable.bg_light_gray_rounded_clickable);
                ivIconBtn.setImageResource(R.drawable.ic_check);
                tvBtn.setTextColor(getContext().getResources().getColor(R.color.grayText));
                ivIconBtn.setColorFilter(getContext().getResources().getColor(R.color.grayText));
        }
    }

    @OnClick(R.id.ivEdit)
    void onEditClick() {
        KeyboardUtils.hideKeyboard(getActivity(), nsvContent);
    }

    /**
     * Always valid because cardActions holds at least one action.
     */
    @OnClick(R.id.clButtonFirst)
    void onButtonFirstClick() {
        cardAction(cardActions.get(0));
    }

    @OnClick(R.id.clButtonSecond)
    void onButtonSecondClick() {
        if (cardActions.size() >= 2) {
            cardAction(cardActions.get(1));
        }
    }

    /**
     * With exactly three actions the third runs directly; with more, the popup lists every action
     * from index 2.
     */
    @OnClick(R.id.clButtonThird)
    void onButtonThirdClick() {
        if (cardActions.size() == 3) {
            cardAction(cardActions.get(2));
        } else if (cardActions.size() > 3) {
            openPopupMenu();
        }
    }

    /**
     * Collects code-to-value pairs from the adapter's items; with duplicate codes the later item
     * wins. For example, codes A="x", B="y" and value "5" give {"A":"x","B":"y","value":"5"}. With
     * a non-empty value, "WebAPI" posts to the action's route path, while "Page" re-requests this
     * card's own path. Both then go to the list at fromPath and fromParams. With an empty value,
     * it only navigates to the list at the action's route path, passing the map.
     */
    void cardAction(DynamicUIAction action) {
        KeyboardUtils.hideKeyboard(getActivity(), nsvContent);
        List<DynamicUIItem> items = adapter.getItems();
        Map<String, String> map = new HashMap<>();
        for (DynamicUIItem item : items) {
            map.put(item.getCode(), item.getValue());
        }
        // value must be non-null here, since equals is called on it.
        if (!value.equals(""))
            map.put("value", value);
        String params = new JSONObject(map).toString();
        if (!value.equals("")) {
            showLoading();
            Object param = new Gson().fromJson(params, Object.class);
            switch (action.getRouteRoot()) {
                case "WebAPI":
                    // Observed with the fragment itself as the lifecycle owner, unlike the
                    // view-lifecycle observers elsewhere.
                    ApiMain.getInstance().saveDynamicUICard(action.getRoutePath(), param, this).observe(this, simpleResponse -> {
                        Toast.makeText(getActivity(), "Готово", Toast.LENGTH_SHORT).show();
                        hideLoading();
                        navController.navigate(DynamicUICardFragmentDirections.actionDynamicUICardToDynamicUIList(
                                fromPath, fromParams, "", ""));
                    });
                    break;

                case "Page":
                    ApiMain.getInstance().getDynamicUI(
                            DynamicUICardFragmentArgs.fromBundle(getArguments()).getPath(),
                            param, this).observe(getViewLifecycleOwner(), dynamicUIMain -> {
                        hideLoading();
                        navController.navigate(DynamicUICardFragmentDirections.actionDynamicUICardToDynamicUIList(
                                fromPath, fromParams, "", ""));
                    });
                    break;
            }
        } else {
            navController.navigate(DynamicUICardFragmentDirections.actionDynamicUICardToDynamicUIList(
                    action.getRoutePath(), params, "", ""));
        }
    }

    /**
     * Each menu item's id equals its index in cardActions, so a click maps straight back; with
     * five actions the ids are 2, 3 and 4.
     */
    void openPopupMenu() {
        PopupMenu popupMenu = new PopupMenu(getActivity(), clButtonThird, Gravity.RIGHT);
        Menu menu = popupMenu.getMenu();
        for (int i = 2; i < cardActions.size(); i++) {
            menu.add(0, i, i, cardActions.get(i).getName());
        }
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            cardAction(cardActions.get(menuItem.getItemId()));
            return true;
        });
    }

    @Override
    public void onRefresh() {
        // Clearing the chooser state makes the next showDynamicUI use only the server fields;
        // value is kept.
        params = "";
        formParams = "";
        Index = 0;
        loadDynamicUI();
    }

    /**
     * The content becomes INVISIBLE rather than GONE, and both loader methods do nothing before
     * the view is bound or while hidden.
     */
    @Override
    public void showLoading() {
        if (isVisible() && pbLoader != null) {
            pbLoader.setVisibility(View.VISIBLE);
            nsvContent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (isVisible() && pbLoader != null) {
            pbLoader.setVisibility(View.GONE);
            nsvContent.setVisibility(View.VISIBLE);
            srlContent.setRefreshing(false);
        }
    }

    /**
     * From the menu it returns to the workspace. If both fromPath and fromParams are non-empty it
     * returns to that list. Otherwise it pops the back stack.
     */
    @OnClick(R.id.ivBack)
    void onBackClick() {
        if (fromMenu) {
            navController.navigate(DynamicUICardFragmentDirections.actionDynamicUICardToWorkSpace());
        } else if (!Objects.equals(fromPath, "") && !Objects.equals(fromParams, "")) {
            navController.navigate(DynamicUICardFragmentDirections.actionDynamicUICardToDynamicUIList(
                    fromPath, fromParams, "", ""));
        } else
            onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no navController or nothing to pop.
        return navController != null && navController.navigateUp();
    }

    /**
     * Only DataList fields open the chooser; the item's first action must exist to supply its
     * route path. It passes the current values map, this card's path, the origin path and params,
     * and all items as JSON (the array format read back from formParams). It also passes the
     * clicked position, fromMenu and value.
     */
    @Override
    public void onDynamicUICardClick(DynamicUIItem item, int position, String type) {
        KeyboardUtils.hideKeyboard(getActivity(), nsvContent);
        if (!Objects.equals(type, "DataList")) {
            return;
        }
        Gson gson = new Gson();
        List<DynamicUIItem> items = adapter.getItems();
        Map<String, String> map = new HashMap<>();
        for (DynamicUIItem it : items) {
            map.put(it.getCode(), it.getValue());
        }
        String params = new JSONObject(map).toString();
        navController.navigate(DynamicUICardFragmentDirections.actionDynamicUICardToDynamicUIChoose(
                item.getActions().get(0).getRoutePath(), params,
                DynamicUICardFragmentArgs.fromBundle(getArguments()).getPath(), fromPath,
                fromParams, gson.toJson(items), position, fromMenu, value));
    }
}
