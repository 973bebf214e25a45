/*
 * Shows one client interest or need as a screen with a title, a tab strip and a pager, driven by a
 * view model shared through the host activity. onViewCreated reads the navigation arguments and
 * initialises the view model. It then calls init to wire the pager, listeners and observers, and
 * only after that observes the interest details. Each delivery of details rebuilds the tab list
 * the pager adapter also holds (contacts, an optional car tab, files) and requests a file count,
 * which sets the badge on the files tab. The filter button's style follows the view model's
 * filters and model id, and the overflow menu leads to an offers list or a confirmed valuer call.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.FilesCount;
import app.major.studio.models.Interest;
import app.major.studio.models.InterestDetails;
import app.major.studio.models.InterestDetailsTab;
import app.major.studio.models.InterestTabType;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.calls.CallsDialogFragment;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.InterestCarsFilterDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InterestDetailsFragment extends BaseFragment {

    public static final String PATH = "interest_details";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Badge on the files tab, created again on every delivery of details; showFileCount relies on
     * showInterestDetails having set it first.
     */
    private BadgeDrawable badge;

    private Long interestOid;
    /**
     * Filled only when the details carry an interest with a brand; until then it stays null, and
     * onFilterClick passes that null on.
     */
    private Long brandOid;
    private Long clientOid;
    private InterestDetailsViewModel viewModel;
    private InterestDetailsPagerAdapter adapter;
    /**
     * Same list instance the adapter was given, so clearing it, refilling it and calling
     * notifyDataSetChanged changes the pages.
     */
    private List<InterestDetailsTab> tabs;
    /**
     * Kept in a field so it can be removed before each rebuild and added back only when the car
     * tab exists; without the removal, each delivery with a car tab would register it again.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.ivBtnMore)
    ImageView ivBtnMore;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    /**
     * isWant picks the need or interest title and hides the offers menu item; wantName is the
     * title for a need whose details hold no interest object.
     */
    private boolean isWant;
    private String wantName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interest_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no usable arguments the screen shows an error toast and leaves, because fromBundle
        // would throw on the missing required ids.
        if (getArguments() != null && !getArguments().isEmpty()) {
            this.interestOid = InterestDetailsFragmentArgs.fromBundle(getArguments()).getInterestOid();
            this.clientOid = InterestDetailsFragmentArgs.fromBundle(getArguments()).getClientOid();
            // Scoped to the activity, so every requester from the same activity gets this same
            // view model instance.
            viewModel = new ViewModelProvider(requireActivity()).get(InterestDetailsViewModel.class);
            viewModel.init(interestOid, this);
            this.isWant = InterestDetailsFragmentArgs.fromBundle(getArguments()).getIsWant();
            this.wantName = InterestDetailsFragmentArgs.fromBundle(getArguments()).getWantName();
            showTitle(isWant ? "Потребность" : "Интерес");
            // Must run before details are observed, since showInterestDetails uses the adapter,
            // the tab list and the page listener that init creates.
            init();
            viewModel.getInterestDetails(true).observe(getViewLifecycleOwner(), this::showInterestDetails);
        } else {
            Toast.makeText(getActivity(), "Ошибка при открытии карточки интереса", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    private void showTitle(String title) {
        tvTitle.setText(title);
    }

    private void init() {
        tabs = new ArrayList<>();
        // The filter button and caption are only shown on the car tab
        onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    ivFilter.setVisibility(View.VISIBLE);
                    tvId.setText("Подходящие авто");
                    tvId.setVisibility(View.VISIBLE);
                } else {
                    ivFilter.setVisibility(View.GONE);
                    tvId.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        // Keeps three pages on each side alive, which covers all of the at most three tabs, so
        // switching does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        // The adapter starts on the empty list; pages appear only once showInterestDetails fills
        // it.
        adapter = new InterestDetailsPagerAdapter(getChildFragmentManager(), tabs, interestOid, clientOid);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Loading is read as a count: any positive value shows the spinner, null or zero hides it.
        viewModel.getLoading().observe(getViewLifecycleOwner(), value -> {
            if (value != null && value > 0) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        // Both sources call one handler that rereads both current values, so a change to either
        // restyles the button.
        viewModel.getFilters().observe(getViewLifecycleOwner(), i -> onFiltersUpdated());
        viewModel.getModelOid().observe(getViewLifecycleOwner(), i -> onFiltersUpdated());
    }

    private void onFiltersUpdated() {
        // Accent circle with a white icon when any filter is set or a model is chosen, otherwise
        // gray with the default tint; for example, an empty filter list and a null model give
        // gray.
        if ((viewModel.getFilters().getValue() != null && !viewModel.getFilters().getValue().isEmpty()) ||
                viewModel.getModelOid().getValue() != null) {
            ivFilter.setBackgroundResource(R.drawable.circle_accent_clickable);
            ivFilter.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        } else {
            ivFilter.setBackgroundResource(R.drawable.circle_gray_clickable);
            ivFilter.setImageTintList(null);
        }
    }

    private void showInterestDetails(InterestDetails interestDetails) {
        // A null delivery is ignored and the current tabs stay.
        if (interestDetails == null) return;
        if (interestDetails.getInterest() != null && interestDetails.getInterest().getBrand() != null) {
            brandOid = interestDetails.getInterest().getBrand().getOid();
        }
        // Rebuilt from scratch each time, so contacts is always first and files always last.
        tabs.clear();
        tabs.add(new InterestDetailsTab("Контакты", InterestTabType.CONTACT));
        Interest interest = interestDetails.getInterest();
        // A named interest sets the title; a need without an interest object falls back to
        // wantName; otherwise the title set in onViewCreated stays.
        if (interest != null && !StringUtils.isEmpty(interest.getName()))
            showTitle(interest.getName());
        if (isWant && interest == null && StringUtils.isNotEmpty(wantName))
            showTitle(wantName);
        // A missing interest counts as not closed.
        adapter.setInterestClosed(interest != null && interest.isClosed());
        viewPager.removeOnPageChangeListener(onPageChangeListener);
        boolean carTabAdded = false;
        // The car tab is added only when the need type code equals SalesAuto, with each link of
        // the chain null-checked first.
        if (interestDetails.getWant() != null && interestDetails.getWant().getType() != null &&
                interestDetails.getWant().getType().getCode() != null &&
                interestDetails.getWant().getType().getCode().equals("SalesAuto")) {
            tabs.add(new InterestDetailsTab("Авто", InterestTabType.CAR));
            viewPager.addOnPageChangeListener(onPageChangeListener);
            carTabAdded = true;
        }
        tabs.add(new InterestDetailsTab("Файлы", InterestTabType.FILES));
        adapter.notifyDataSetChanged();
        viewModel.setLoading(false);
        // The files tab is at index 2 when the car tab exists and at 1 otherwise; for example,
        // contacts, car, files gives 2. The badge stays hidden until a count arrives.
        badge = Objects.requireNonNull(tabLayout.getTabAt(carTabAdded ? 2 : 1)).getOrCreateBadge();
        badge.setVisible(false);
        ApiMain.getInstance().getFilesCount(interestOid, this)
                .observe(getViewLifecycleOwner(), this::showFileCount);
    }

    private void showFileCount(FilesCount v) {
        if (v != null) {
            // Counts above 99 are capped, so 150 shows 99; 1 to 99 show as they are; zero or less
            // hides the badge, and a null response leaves it unchanged.
            if (v.getCount() > 99) {
                badge.setVisible(true);
                badge.setNumber(99);
            } else {
                if (v.getCount() > 0) {
                    badge.setVisible(true);
                    badge.setNumber(v.getCount());
                } else {
                    badge.setVisible(false);
                }
            }
        }
    }

    private void callValuer() {
        // Shows the toast for each value the request emits.
        ApiMain.getInstance().callValuer(clientOid, this)
                .observe(getViewLifecycleOwner(), response -> {
                    Toast.makeText(getContext(), "Оценщик успешно вызван", Toast.LENGTH_SHORT).show();
                });
    }

    @OnClick(R.id.ivFilter)
    void onFilterClick() {
        // Passes the current filters and brandOid, which is null if details have not loaded a
        // brand yet.
        InterestCarsFilterDialogFragment.newInstance(interestOid, brandOid, viewModel.getFilters().getValue())
                .show(getChildFragmentManager(), "filter");
    }

    @OnClick(R.id.ivBtnMore)
    void onMoreTabsClick() {
        // Item ids also serve as the order values: 0 for the offers list, added only when this is
        // not a need, and 2 for the valuer call.
        PopupMenu popupMenu = new PopupMenu(getContext(), ivBtnMore, Gravity.BOTTOM);
        Menu menu = popupMenu.getMenu();
        if (!isWant)
            menu.add(0, 0, 0, "Список Веб-КП");
        menu.add(0, 2, 2, "Вызов оценщика");

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 0:
                    // Navigates only while the current destination is this screen; otherwise the
                    // tap does nothing.
                    if (navController != null && navController.getCurrentDestination() != null &&
                            navController.getCurrentDestination().getId() == R.id.interestDetailsFragment) {
                        navController.navigate(InterestDetailsFragmentDirections
                                .actionInterestDetailsToInterestCommercialOffersPagerFragment(interestOid, clientOid));
                    }
                    return true;
                case 1:
                    if (navController != null && navController.getCurrentDestination() != null &&
                            navController.getCurrentDestination().getId() == R.id.interestDetailsFragment) {
                        navController.navigate(InterestDetailsFragmentDirections
                                .actionInterestDetailsToCalls().setInterestOid(interestOid));
                    } else {
                        CallsDialogFragment.newInstance(null, interestOid).show(getChildFragmentManager(), null);
                    }
                    return true;
                case 2:
                    // The valuer is called only from the positive button of this confirmation. The
                    // dialog's window background is replaced after show() returns the dialog.
                    new AlertDialog.Builder(getContext())
                            .setMessage("Вы уверены?")
                            .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
                            .setPositiveButton("Да", (dialog, which) -> {
                                callValuer();
                                dialog.dismiss();
                            })
                            .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
                    return true;
                default:
                    return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void showLoading() {
        // pbLoader is null once the views are unbound, so loading updates that arrive later are
        // ignored.
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null)
            return;
        // INVISIBLE keeps the bar's layout space, so hiding it does not shift the layout.
        pbLoader.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Inside a dialog the parent dialog is dismissed and false is returned; otherwise the
        // result of navigateUp is returned, or false when there is no controller.
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        } else if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // The null check covers the error path, where the view model was never created.
        if (viewModel != null)
            viewModel.setSelected(false);
        super.onDestroyView();
    }
}
