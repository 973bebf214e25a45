/*
 * Settings screen for the signed-in employee: a profile header with name, schedule, position and
 * status chips and an avatar, above a list of setting entries. onViewCreated sets up the list and
 * click targets, then starts two independent loads, the current employment status and the employee
 * details. List taps are sent through onSettingsItemClick by item code to a navigation action.
 * Navigation through navigate happens only while settings is still the current destination.
 */
package app.major.studio.staff.screen.settings;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.models.Employment;
import app.major.studio.models.SettingsItem;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.squareup.picasso.MemoryPolicy;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SettingsFragment extends BaseFragment implements SettingsAdapter.OnSettingsItemClickListener {

    public static final String PATH = "settings";
    /**
     * Kept across view recreation; it is created only on the first initViews and detached in
     * onDestroyView.
     */
    private SettingsAdapter adapter;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @BindView(R.id.flProfile)
    ConstraintLayout flProfile;

    @BindView(R.id.chipGroupTags)
    ChipGroup chipGroupTags;

    @BindView(R.id.chipPosition)
    Chip chipPosition;

    @BindView(R.id.chipStatus)
    Chip chipStatus;

    @BindView(R.id.rvSettings)
    RecyclerView rvSettings;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.ivTime)
    ImageView ivTime;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.flMyCard)
    ConstraintLayout flMyCard;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadCurrentEmployment();
        loadEmployeeDetails();
    }

    private void initViews() {
        // A fresh list is built on every call, but an adapter that already exists keeps the list
        // it was given first.
        final List<SettingsItem> items = new ArrayList<>();
        items.add(new SettingsItem("BAR_CODE", "Штрих-код", R.drawable.ic_barcode));
        items.add(new SettingsItem("BASIC_SETTINGS", "Общие настройки", R.drawable.ic_settings_basic));
        items.add(new SettingsItem("WiSHES", "Есть идея как улучшить приложение?", R.drawable.ic_idea));
        items.add(new SettingsItem("ABOUT", "О приложении", R.drawable.ic_settings_about));
        items.add(new SettingsItem("NAVIGATION", "Настройка навигации приложения", R.drawable.ic_work_space));
        items.add(new SettingsItem("PIN", "Вход в приложение", R.drawable.ic_biometric));
        items.add(new SettingsItem("SIGN_OUT", "Выйти", R.drawable.ic_settings_sign_out));

        if(adapter == null) {
            adapter = new SettingsAdapter(items, this);
            adapter.setHasStableIds(true);
        }
        rvSettings.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSettings.setHasFixedSize(true);
        rvSettings.setAdapter(adapter);

        // Header and card taps go through the guarded navigate, not straight to navController.
        flProfile.setOnClickListener((v) -> navigate(SettingsFragmentDirections.actionSettingsToProfile()));
        flMyCard.setOnClickListener((v) -> navigate(SettingsFragmentDirections.actionSettingsToQrcodeFragment()));
    }

    private void loadCurrentEmployment() {
        showLoading();
        // Both loads show the same loader, and each hides it when its own result arrives, so the
        // bar goes away after the first response even if the other is still pending.
        ApiMain.getInstance().getCurrentEmployment(this)
                .observe(getViewLifecycleOwner(), this::showCurrentEmployment);
    }

    private void showCurrentEmployment(Employment employment) {
        // A null employment leaves the status chip as it is; the loader is still hidden.
        if(employment != null) {
            if(StringUtils.isNotEmpty(employment.getCaption()) && !StringUtils.isEmpty(employment.getCaption())) {
                chipStatus.setText(employment.getCaption());
                // The chip color comes from a color string in the employment data, turned into a
                // single-color state list.
                chipStatus.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(employment.getBackgroundColor())));
                chipStatus.setVisibility(View.VISIBLE);
            } else chipStatus.setVisibility(View.GONE);
        }
        hideLoading();
    }

    private void loadEmployeeDetails() {
        showLoading();

        // With no user oid, neither the details nor the avatar are requested and the loader is
        // simply hidden.
        if(UserRepository.getUserOid() != null) {
            ApiMain.getInstance().getEmployeeDetails(UserRepository.getUserOid(), this)
                    .observe(getViewLifecycleOwner(), employeeDetails -> {
                hideLoading();
                if(employeeDetails == null) return;

                // An empty name is shown as "-".
                tvName.setText(StringUtils.isEmpty(employeeDetails.getName()) ? "-" : employeeDetails.getName());

                if(!StringUtils.isEmpty(employeeDetails.getNearestSheduleInfo())) {
                    tvTime.setText(employeeDetails.getNearestSheduleInfo());
                    ivTime.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    ivTime.setVisibility(View.GONE);
                    tvTime.setVisibility(View.GONE);
                }

                if(!StringUtils.isEmpty(employeeDetails.getPositionName())) {
                    chipPosition.setText(employeeDetails.getPositionName());
                    chipPosition.setVisibility(View.VISIBLE);
                } else chipPosition.setVisibility(View.GONE);
            });

            // The avatar URL is the base avatar URL followed by the user oid.
            final String requestUrl = Api.AVATAR_URL + UserRepository.getUserOid();
            PicassoWithAuth.getInstance(getContext())
                    .load(requestUrl)
                    .fit()
                    .centerCrop()
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .transform(new RoundedTransformation())
                    .into(ivAvatar);
        } else hideLoading();
    }

    @Override
    public void onSettingsItemClick(SettingsItem settingsItem) {
        // Codes are matched exactly and case-sensitively against the codes given in initViews; an
        // empty code or one with no case falls through to the toast below.
        if(!StringUtils.isEmpty(settingsItem.getCode())) {
            switch (settingsItem.getCode()) {
                case "BASIC_SETTINGS":
                    navigate(SettingsFragmentDirections.actionSettingsToBasicSettings());
                    return;
                case "CALENDAR":
                    navigate(SettingsFragmentDirections.actionSettingsToCalendar());
                    return;
                case "ABOUT":
                    navigate(SettingsFragmentDirections.actionSettingsToAbout());
                    return;
                case "PIN":
                    navigate(SettingsFragmentDirections.actionSettingsToPinSettings());
                    return;
                case "SIGN_OUT":
                    // Sign-out navigates by destination id through the activity's nav host,
                    // without the settings-only check in navigate.
                    UserRepository.signOut(getActivity(), this);
                    Navigation.findNavController(getActivity(), R.id.fragmentNavHost).navigate(R.id.authFragment);
                    return;
                case "BAR_CODE":
                    navigate(SettingsFragmentDirections.actionSettingsToBarcode());
                    return;
                case "WiSHES":
                    navigate(SettingsFragmentDirections.actionSettingsToWishes());
                    return;
                case "NAVIGATION":
                    navigate(SettingsFragmentDirections.actionSettingsToNavigationSettings());
                    return;
            }
        }
        // Shown for any code not handled above.
        Toast.makeText(getActivity(), "В разработке", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        if(rvSettings != null) rvSettings.smoothScrollToPosition(0);
    }

    /**
     * Navigates only while the current destination is the settings screen, so a second tap after
     * leaving it does not fire an action the new destination may not know.
     */
    private void navigate(NavDirections directions) {
        if(navController != null && navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.settingsFragment)
            navController.navigate(directions);
    }

    @Override
    public void showLoading() {
        if(pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if(pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the old RecyclerView be released, since the adapter field
        // outlives this view.
        if(rvSettings != null) rvSettings.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }
}
