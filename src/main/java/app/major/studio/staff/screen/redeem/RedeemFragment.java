/*
 * Screen for redeeming cars. It loads brands and models from the API, shows them in a
 * sticky-header list, collects the models the user taps, and sends a status change for all of them
 * when a server-supplied bottom button is pressed. The adapter reports taps through
 * OnCarClickListener into selectedCars, and each reload clears both lists so they stay in step.
 * The buttons come from the same response: the first two are shown inline, and any further ones
 * are reached through a more icon that opens a dialog. After an update the list reloads, which
 * resets the selection.
 */
package app.major.studio.staff.screen.redeem;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.RedeemCarsResponse;
import app.major.studio.models.BottomButton;
import app.major.studio.models.RedeemCarModel;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.lids.details.ButtonConfirmationDialogFragment;
import app.major.studio.staff.screen.lids.details.LidExtraButtonsDialogFragment;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.staff.support.StickyHeaderItemDecoration;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class RedeemFragment extends RecentTabsFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        RedeemCarsAdapter.OnCarClickListener {

    public static final String PATH = "task/SalesBuyOut/ReadActual";

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.rvCars) RecyclerView rvCars;
    @BindView(R.id.tvNoCars) TextView tvNoCars;

    @BindView(R.id.llButtons) LinearLayout llButtons;
    @BindView(R.id.clButtonFirst) ConstraintLayout clButtonFirst;
    @BindView(R.id.ivIconBtnFirst) ImageView ivIconBtnFirst;
    @BindView(R.id.tvBtnFirst) TextView tvBtnFirst;
    @BindView(R.id.clButtonSecond) ConstraintLayout clButtonSecond;
    @BindView(R.id.ivIconBtnSecond) ImageView ivIconBtnSecond;
    @BindView(R.id.tvBtnSecond) TextView tvBtnSecond;
    @BindView(R.id.ivBtnMore) ImageView ivBtnMore;

    @BindView(R.id.srlContent) SwipeRefreshLayout srlContent;

    private RedeemCarsAdapter adapter;
    /**
     * Models in the order they were tapped; this list is sent with a status update.
     */
    private List<RedeemCarModel> selectedCars = new ArrayList<>();
    /**
     * Buttons from the last response. Indexes 0 and 1 are the inline buttons, and 2 onward are the
     * extra ones.
     */
    private List<BottomButton> buttons;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        loadCars();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before the view goes away. The adapter field survives, and
        // initViews reuses it when the view is recreated.
        rvCars.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // The listener is tied to the view lifecycle. An open keyboard hides the buttons, and
        // closing it shows them again only if the server sent any.
        KeyboardVisibilityEvent.setEventListener(getActivity(), getViewLifecycleOwner(), isOpen -> {
            if(!isVisible()) {
                return;
            }

            if(isOpen) {
                llButtons.setVisibility(View.GONE);
            } else if(buttons != null && buttons.size() > 0) {
                llButtons.setVisibility(View.VISIBLE);
            }
        });

        // The inline buttons map to indexes 0 and 1 of buttons.
        clButtonFirst.setOnClickListener(v -> {
            onBottomButtonClick(0);
        });
        clButtonSecond.setOnClickListener(v -> {
            onBottomButtonClick(1);
        });

        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);

        // The adapter is reused across view recreations, so a new one is created only the first
        // time.
        if(adapter == null) {
            adapter = new RedeemCarsAdapter(this);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        rvCars.setLayoutManager(linearLayoutManager);
        rvCars.setHasFixedSize(true);
        // The decoration asks the adapter for header positions and binds the pinned brand header
        // through bindHeaderData.
        rvCars.addItemDecoration(new StickyHeaderItemDecoration(adapter));
        rvCars.setAdapter(adapter);

        rvCars.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Starting a drag hides the recent tabs; the activity check skips this while the
                // fragment is detached.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if(getActivity() != null) {
                        hideRecentTabs();
                    }
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(getActivity() instanceof RootActivity) {
                    // RootActivity returns how far it moved the navigation bar. The buttons are
                    // shifted by the negative of that amount so they slide together with the bar.
                    int offsetY = ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                    llButtons.setTranslationY(-offsetY);
                }
            }
        });
    }

    private void loadCars() {
        showLoading();
        // The observer is bound to the view lifecycle, so a response arriving after the view is
        // destroyed is not delivered.
        ApiMain.getInstance().getRedeemCars(this).observe(getViewLifecycleOwner(), this::showRedeemCars);
    }

    private void showRedeemCars(RedeemCarsResponse response) {
        // Results are dropped while the fragment is not visible.
        if(!isVisible()) {
            return;
        }

        if(response != null && response.getBrands() != null && !response.getBrands().isEmpty()) {
            // The adapter selection and selectedCars are reset together, so selected positions and
            // selected models agree.
            adapter.setBrands(response.getBrands());
            selectedCars.clear();

            // buttons is stored even when null; onCarSelected and the keyboard listener check it
            // before showing anything.
            buttons = response.getButtons();
            if(response.getButtons() != null && response.getButtons().size() > 0) {
                BottomButton firstBottomButton = response.getButtons().get(0);
                tvBtnFirst.setText(firstBottomButton.getName());
                tvBtnFirst.setTag(firstBottomButton.getId());

                setButtonStyle(firstBottomButton.getIconCode(), clButtonFirst, ivIconBtnFirst, tvBtnFirst);
                tvBtnFirst.setVisibility(View.VISIBLE);

                // A second inline button appears only with at least two buttons, and three or more
                // show the more icon instead of further inline buttons. For example, with 4
                // buttons, the first two are inline and the other 2 are in the dialog.
                if(response.getButtons().size() > 1) {
                    BottomButton secondBottomButton = response.getButtons().get(1);
                    tvBtnSecond.setText(secondBottomButton.getName());
                    tvBtnSecond.setTag(secondBottomButton.getId());

                    setButtonStyle(secondBottomButton.getIconCode(), clButtonSecond, ivIconBtnSecond, tvBtnSecond);
                    tvBtnSecond.setVisibility(View.VISIBLE);
                    clButtonSecond.setVisibility(View.VISIBLE);

                    if(response.getButtons().size() > 2) {
                        ivBtnMore.setVisibility(View.VISIBLE);
                    } else {
                        ivBtnMore.setVisibility(View.GONE);
                    }
                } else {
                    clButtonSecond.setVisibility(View.GONE);
                    ivBtnMore.setVisibility(View.GONE);
                }

                llButtons.setVisibility(View.VISIBLE);
            } else {
                llButtons.setVisibility(View.GONE);
            }

            // Buttons stay hidden until a car is selected
            llButtons.setVisibility(View.GONE);
            tvNoCars.setVisibility(View.GONE);
            rvCars.setVisibility(View.VISIBLE);

            hideLoading();
        } else {
            // A null response, null brands and an empty brand list all lead to the empty-state
            // text.
            rvCars.setVisibility(View.GONE);
            llButtons.setVisibility(View.GONE);
            tvNoCars.setVisibility(View.VISIBLE);

            hideLoading();
        }
    }

    /**
     * The first selection brings up the bottom buttons if the server sent any.
     */
    @Override
    public void onCarSelected(RedeemCarModel model) {
        selectedCars.add(model);
        if(buttons != null && buttons.size() > 0) {
            llButtons.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCarDeselected(RedeemCarModel model) {
        try {
            // remove(Object) drops the first equal model, and the buttons are hidden once nothing
            // is selected.
            selectedCars.remove(model);

            if (selectedCars.isEmpty()) {
                llButtons.setVisibility(View.GONE);
            }
        } catch (NullPointerException ignored) { }
    }

    /**
     * Maps a server icon code to a background, an icon and a text colour. An empty or unknown code
     * gives a plain button with no icon.
     */
    private void setButtonStyle(String actionIcon, ConstraintLayout clButton, ImageView ivIcon, TextView tvText) {
        if(!StringUtils.isEmpty(actionIcon)) {
            switch (actionIcon) {
                case "ms_task_ok":
                    clButton.setBackgroundResource(R.drawable.bg_light_green_rounded_clickable);
                    ivIcon.setImageResource(R.drawable.ic_circle_check);
                    ivIcon.setVisibility(View.VISIBLE);
                    tvText.setTextColor(getResources().getColor(R.color.green));
                    break;
                case "ms_task_undo":
                    clButton.setBackgroundResource(R.drawable.bg_light_blue_rounded_clickable);
                    ivIcon.setImageResource(R.drawable.ic_circle_undo);
                    ivIcon.setVisibility(View.VISIBLE);
                    tvText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                case "ms_task_deny":
                    clButton.setBackgroundResource(R.drawable.bg_light_red_rounded_clickable);
                    ivIcon.setImageResource(R.drawable.ic_circle_cross);
                    ivIcon.setVisibility(View.VISIBLE);
                    tvText.setTextColor(getResources().getColor(R.color.red));
                    break;
                default:
                    clButton.setBackground(null);
                    tvText.setTextColor(getResources().getColor(R.color.colorOnBackground));
                    ivIcon.setVisibility(View.GONE);
                    break;
            }

        } else {
            clButton.setBackground(null);
            tvText.setTextColor(getResources().getColor(R.color.colorOnBackground));
            ivIcon.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ivBtnMore)
    void onMoreButtonClick() {
        // Copies buttons and drops the first two, leaving only those not shown inline; the more
        // icon is only visible when there are more than two. The dialog's position is shifted by 2
        // back into buttons, so the first extra button is buttons[2].
        List<BottomButton> extraButtons = new ArrayList<>(buttons);
        extraButtons.remove(0);
        extraButtons.remove(0);

        LidExtraButtonsDialogFragment fragment = new LidExtraButtonsDialogFragment();
        fragment.setListener(position -> onBottomButtonClick(position + 2));
        fragment.setButtons(extraButtons);
        fragment.show(getChildFragmentManager(), "extra_buttons");
    }

    private void onBottomButtonClick(int buttonIndex) {
        // A press with nothing selected shows a toast and sends nothing.
        if(selectedCars == null || selectedCars.isEmpty()) {
            Toast.makeText(getActivity(), "Сперва выберите автомобиль", Toast.LENGTH_LONG).show();
            return;
        }

        BottomButton button = buttons.get(buttonIndex);

        // Buttons flagged isNote first ask for confirmation and a note. Other buttons send the
        // update at once with a null note.
        if(button.isNote()) {
            ButtonConfirmationDialogFragment fragment = ButtonConfirmationDialogFragment.newInstance(button.getName());
            fragment.setConfirmationListener(note -> updateCarStatus(button.getOid(), note));
            fragment.show(getChildFragmentManager(), "buttonConfirmation");
        } else {
            updateCarStatus(button.getOid());
        }
    }

    private void updateCarStatus(Long buttonOid) {
        updateCarStatus(buttonOid, null);
    }

    private void updateCarStatus(Long buttonOid, @Nullable String note) {
        showLoading();
        // Sends every selected model with the button's oid. Once a response is observed, it shows
        // a toast, clears the selection and reloads, which also resets the adapter's selection.
        ApiMain.getInstance().updateRedeemCarStatus(selectedCars, buttonOid, note, this)
                .observe(getViewLifecycleOwner(), commonResponse -> {
                    Toast.makeText(getActivity(), "Успешно", Toast.LENGTH_LONG).show();
                    selectedCars.clear();
                    loadCars();
                });
    }

    @Override
    public void onRefresh() {
        loadCars();
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        if(rvCars != null) {
            rvCars.smoothScrollToPosition(0);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The parent's handling comes first, then navigating up. false means nothing consumed the
        // press.
        if(super.onBackPressed()) {
            return true;
        } else {
            if (navController != null) {
                return navController.navigateUp();
            } else {
                return false;
            }
        }
    }

    @Override
    public void showLoading() {
        // pbLoader is null while views are not bound, and then the call does nothing.
        if(pbLoader == null) {
            return;
        }

        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if(pbLoader == null) {
            return;
        }

        pbLoader.setVisibility(View.GONE);
        // Also stops the swipe-refresh spinner that onRefresh triggers.
        srlContent.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_redeem;
    }

}
