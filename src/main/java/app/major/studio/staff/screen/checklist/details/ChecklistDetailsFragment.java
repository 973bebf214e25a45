/*
 * Reads a checklist oid from ChecklistFragmentArgs and shows three tabs over a state pager held by
 * the child fragment manager. The first tab shows answers for that oid; the questions and
 * timetable tabs take no oid. The back arrow and a back press both navigate up through the
 * inherited navController.
 */
package app.major.studio.staff.screen.checklist.details;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.checklist.ChecklistFragmentArgs;
import app.major.studio.staff.screen.checklist.details.answers.ChecklistDetailsAnswersPagerFragment;
import app.major.studio.staff.screen.checklist.details.questions.ChecklistDetailsQuestionsPagerFragment;
import app.major.studio.staff.screen.checklist.details.timetable.ChecklistDetailsTimetablePagerFragment;

import com.google.android.material.tabs.TabLayout;

/**
 * One checklist type: its questions, timetable and filled-in answers in tabs.
 */
public class ChecklistDetailsFragment extends BaseFragment {

    /**
     * The order matches the getItem positions, and the length gives the page count.
     */
    private static final String[] TITLES = {"Ответы", "Вопросы", "Расписание"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checklist_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The oid is read once here and captured by the adapter below.
        long oid = ChecklistFragmentArgs.fromBundle(getArguments()).getOid();
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        // The child fragment manager ties the pages to this fragment's lifecycle, and only the
        // visible page is resumed.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return ChecklistDetailsAnswersPagerFragment.newInstance(oid);
                }
                // Position 1 gives questions; any other position past 0 gives the timetable.
                return position == 1 ? ChecklistDetailsQuestionsPagerFragment.newInstance()
                        : ChecklistDetailsTimetablePagerFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) view.findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        // The boolean that onBackPressed returns is ignored here.
        view.findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when navController is null or there is nothing to go up to, which leaves
        // the back press to the caller.
        return navController != null && navController.navigateUp();
    }
}
