/*
 * Shows the answers of one checklist, chosen by an oid taken from the navigation arguments, in a
 * tabbed pager, and lets the user close the checklist. onAttach creates a fragment-scoped
 * ChecklistAnswersViewModel; onViewCreated hands it the oid, observes the answers to fill the
 * title and sets up the pager. Closing calls the API with the same oid, then sets the
 * activity-scoped LidsViewModel flag so the list can reload, and navigates up. Missing arguments
 * show an error toast and leave the screen at once.
 */
package app.major.studio.staff.screen.checklist.answers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.api.ApiMain;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.checklist.ChecklistFragmentArgs;
import app.major.studio.staff.screen.lids.LidsViewModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ChecklistAnswersFragment extends BaseFragment {
    public static final String PATH = "task/checklist/view";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnClose)
    MaterialButton btnClose;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ivCloseChecklist)
    ImageView ivCloseChecklist;

    private ChecklistAnswersViewModel viewModel;

    private ChecklistAnswersPagerAdapter adapter;

    /**
     * Holds 0 until onViewCreated reads the arguments; close() sends whatever value is here.
     */
    private long oid;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to this fragment, so the view model outlives view recreation but not the fragment
        // itself.
        viewModel = new ViewModelProvider(this).get(ChecklistAnswersViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checklist_answers;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null or empty bundle skips reading, because fromBundle would throw when "oid" is
        // absent.
        if (getArguments() != null && !getArguments().isEmpty()) {
            oid = ChecklistFragmentArgs.fromBundle(getArguments()).getOid();
            viewModel.setOid(oid);
            // Observing with the view lifecycle owner drops the observer when the view is
            // destroyed, so tvTitle is never set on a dead view.
            viewModel.getAnswers(this)
                    .observe(getViewLifecycleOwner(), checklist -> tvTitle.setText(checklist.getTitle()));
            initViews();
        } else {
            Toast.makeText(getActivity(), "Ошибка при открытии ответов", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * Инициализация вьюшек
     */
    private void initViews() {
        // The adapter is created once per fragment and reused when the view is rebuilt; it uses
        // the child fragment manager so its pages belong to this fragment.
        if (adapter == null) {
            adapter = new ChecklistAnswersPagerAdapter(getChildFragmentManager());
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Переход к фрагменту
     *
     * @param direction навигационная инструкция
     */
    private void navigate(NavDirections direction) {
        // Navigation runs only while this screen is the current destination, so a second tap after
        // the destination has changed does not start an action from the wrong place.
        if (navController != null
                && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.checklistAnswersFragment) {
            navController.navigate(direction);
        }
    }

    @OnClick(R.id.ivCloseChecklist)
    void onCloseChecklistClick() {
        //Закрытие чеклиста
        close();
    }

    @OnClick(R.id.btnClose)
    void onBtnCloseClick() {
        //Закрытие чеклиста
        close();
    }

    private void close() {
        showLoading();
        // Observes with the fragment, not its view, so the response is still handled if the view
        // goes away first.
        ApiMain.getInstance().closeChecklist(oid, this).observe(this, emptyResponse -> {
            Toast.makeText(getContext(), "Чеклист закрыт", Toast.LENGTH_LONG).show();
            if (getActivity() != null) {
                // Getting the view model from the activity shares it with other screens in that
                // activity, which is how the lids list learns to refresh.
                LidsViewModel lidsViewModel = new ViewModelProvider(getActivity()).get(LidsViewModel.class);
                lidsViewModel.setLidsNeedUpdate(true);
            }
            onBackPressed();
        });
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns whether navigateUp moved anywhere; with no controller it reports false.
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void showLoading() {
        // Returns early while the views are not bound, so loading calls made outside the view's
        // lifetime do nothing.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
        ivCloseChecklist.setEnabled(false);
        btnClose.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
        ivCloseChecklist.setEnabled(true);
        btnClose.setEnabled(true);
    }
}
