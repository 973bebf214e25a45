/*
 * Shows one animal's details screen: the navigation arguments give the animal id and the two
 * flags, a fragment-scoped view model loads the details and reports a loading counter, and the
 * pager holds the tabs. The second tab carries a badge that shows the file count. Clicks on lid
 * items route by the item's goTo path. The back button and onBackPressed either jump to the
 * workspace or navigate up, depending on the backToWorkSpace argument. Both arguments are read in
 * onViewCreated before init runs, because init passes them to the view model, the pager adapter
 * and the file-count request.
 */
package app.major.studio.staff.screen.animals.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.AnimalDetailsResponse;
import app.major.studio.api.response.FilesCount;
import app.major.studio.models.Lid;
import app.major.studio.models.RecentTab;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.lids.OnLidClickListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalDetailsFragment extends BaseFragment implements OnLidClickListener {
    public static final String PATH = "AnimalDetailsFragment";

    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvSubtitle) TextView tvSubtitle;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;

    private AnimalDetailsViewModel viewModel;
    /**
     * Animal id from the arguments; it is used for the view model, the pager adapter, the
     * file-count request, the recent-tab entry and the disease-edit navigation.
     */
    private long oid;
    /**
     * Read from the arguments only to be handed to the pager adapter.
     */
    private boolean isManualEnter;

    /**
     * Set from the latest details response; it is null when the animal or its tag is missing, and
     * onRadarClick checks it before opening the radar dialog.
     */
    private String tag;

    /**
     * Badge on the tab at index 1; it is created hidden in init and updated only by showFileCount.
     */
    private BadgeDrawable badge;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animal_details;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        oid = AnimalDetailsFragmentArgs.fromBundle(getArguments()).getOid();
        isManualEnter = AnimalDetailsFragmentArgs.fromBundle(getArguments()).getIsManuallyEnter();
        init();
    }

    private void init() {
        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(AnimalDetailsViewModel.class);
        viewModel.init(oid, this, this);
        viewModel.setOnLidClickListener(this);
        // A positive counter means at least one request is still pending, so the spinner stays
        // visible until every request has finished.
        viewModel.getLoadingCounter().observe(getViewLifecycleOwner(), integer -> {
            if (integer > 0) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        viewModel.getAnimalDetails().observe(getViewLifecycleOwner(), this::showAnimalsDetails);
        // The load is started after both observers are attached, so its result and counter changes
        // reach this fragment.
        viewModel.updateAnimalDetails();

        viewPager.setAdapter(new AnimalDetailsPagerAdapter(getChildFragmentManager(), oid, isManualEnter));
        // Keeps up to three pages on each side of the current one alive, so switching between tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        // Must run after setupWithViewPager has created tabs from the adapter; if there are fewer
        // than two tabs, requireNonNull throws NullPointerException.
        TabLayout.Tab fileTab = Objects.requireNonNull(tabLayout.getTabAt(1));
        badge = fileTab.getOrCreateBadge();
        badge.setVisible(false);
        ApiMain.getInstance().getFilesCount(oid, this).observe(getViewLifecycleOwner(), this::showFileCount);
    }

    private void showFileCount(FilesCount filesCount) {
        if (filesCount != null) {
            // The count is capped for display: 150 files shows 99, 5 shows 5, and 0 or less hides
            // the badge. A null result leaves the badge as it was.
            if (filesCount.getCount() > 99) {
                badge.setVisible(true);
                badge.setNumber(99);
            } else if (filesCount.getCount() > 0) {
                badge.setVisible(true);
                badge.setNumber(filesCount.getCount());
            } else {
                badge.setVisible(false);
            }
        }
    }

    private void showAnimalsDetails(AnimalDetailsResponse animalDetailsResponse) {
        // A null response counts as a failed load; the callback given to onError leaves the screen
        // through onBackPressed.
        if (animalDetailsResponse == null) {
            onError("Ошибка при загрузке животного", dialog -> onBackPressed());
            return;
        }
        // The tag is cleared when it is absent, so a tag from an earlier response is not reused by
        // the radar button.
        if (animalDetailsResponse.getAnimal() != null && !StringUtils.isEmpty(animalDetailsResponse.getAnimal().getTag())) {
            tag = animalDetailsResponse.getAnimal().getTag();
        } else {
            tag = null;
        }
        //добавляем вкладку в недавние
        UserRepository.addRecentTab(new RecentTab(oid, animalDetailsResponse.getName(), 1));

        // Falls back to a fixed title when the name is empty.
        if (!StringUtils.isEmpty(animalDetailsResponse.getName())) {
            tvTitle.setText(animalDetailsResponse.getName());
        } else {
            tvTitle.setText("Животное");
        }
        // The subtitle is removed from the layout when there is no article name.
        if (!StringUtils.isEmpty(animalDetailsResponse.getArticleName())) {
            tvSubtitle.setText(animalDetailsResponse.getArticleName());
            tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            tvSubtitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLidClick(Lid lid) {
        // Paths are compared after trim and lowercase, so " Task/Card " also matches. A null goTo,
        // a null path or task/card opens the lid details; farm/zoo_illness opens disease editing
        // with the animal id as a string; any other path does nothing.
        if (lid.getGoTo() == null || lid.getGoTo().getPath() == null || lid.getGoTo().getPath().trim().toLowerCase().equals("task/card")) {
            navController.navigate(AnimalDetailsFragmentDirections.actionAnimalTagDetailsToLidDetails(lid.getOid()));
        } else {
            if (lid.getGoTo().getPath().trim().toLowerCase().equals("farm/zoo_illness")) {
                navController.navigate(AnimalDetailsFragmentDirections.actionAnimalTagDetailsToAnimalEditDisease(String.valueOf(oid), lid.getOid()));
            }
        }
    }

    @OnClick(R.id.ivRadar)
    void onRadarClick() {
        // The radar dialog needs a tag; without one a toast is shown instead.
        if (!StringUtils.isEmpty(tag)) {
            AnimalRadarDialogFragment.newInstance(tag).show(getChildFragmentManager(), null);
        } else {
            Toast.makeText(getContext(), "К животному не привязана метка", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checking a lid has no effect on this screen.
     */
    @Override
    public void onLidChecked(Lid lid) {

    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // With no navController this returns false. When backToWorkSpace is set, it navigates to
        // the workspace and still returns false; otherwise it returns the result of navigateUp.
        if (navController != null) {
            if (getArguments() != null && AnimalDetailsFragmentArgs.fromBundle(getArguments()).getBackToWorkSpace()) {
                navController.navigate(AnimalDetailsFragmentDirections.actionAnimalDetailsToWorkSpace());
            } else {
                return navController.navigateUp();
            }
        }
        return false;
    }

    @Override
    public void showLoading() {
        // Returns early when the progress bar is not bound, so a counter update that arrives then
        // does not throw.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        // INVISIBLE keeps the bar's layout space, so the header does not shift when loading ends.
        pbLoader.setVisibility(View.INVISIBLE);
    }
}
