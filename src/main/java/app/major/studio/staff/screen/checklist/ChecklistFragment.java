/*
 * Runs a multi-step checklist screen for the checklist named by the oid argument. It loads the
 * checklist, offers to resume earlier answers, pages through the steps and posts every stored
 * answer after the last step. Control goes from onViewCreated to loadSteps to showSteps, which
 * either shows the resume panel through onAlreadyStarted or restores saved answers with
 * restoreIfNeeded and builds the pager adapter. Answers live in ChecklistRepository, keyed by step
 * index and then parameter id. A value that parses as ChecklistNoAnswerParameterResult JSON is
 * read as checkbox, comment and QR state, and any other value as a raw answer. The activity-scoped
 * LidsViewModel holds photo upload state and the isAfterPhoto flag, which makes a reload after the
 * camera or an error skip the resume panel.
 */
package app.major.studio.staff.screen.checklist;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.api.ApiMain;
import app.major.studio.models.CheckListAnswerRequest;
import app.major.studio.models.Checklist;
import app.major.studio.models.ChecklistAnswer;
import app.major.studio.models.ChecklistNoAnswerParameterResult;
import app.major.studio.models.ChecklistParametersGroup;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.checklist.close_dialog.ChecklistCloseDialogFragment;
import app.major.studio.staff.screen.checklist.list.CheckListCameraListener;
import app.major.studio.staff.screen.checklist.step_selector.ChecklistStepsDialogFragment;
import app.major.studio.staff.screen.lids.LidsViewModel;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.support.views.CustomViewPager;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ChecklistFragment extends BaseFragment implements LidDetailsClickListener, CheckListCameraListener {

    public static final String PATH = "task/checklist";

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.clSteps)
    ConstraintLayout clSteps;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.btnNextStep)
    MaterialButton btnNextStep;
    @BindView(R.id.ivPreviousStep)
    ImageView ivPreviousStep;

    @BindView(R.id.clAlreadyStarted)
    ConstraintLayout clAlreadyStarted;
    @BindView(R.id.pbStartedProgress)
    CircularProgressIndicator pbStartedProgress;
    @BindView(R.id.tvStartedTitle)
    TextView tvStartedTitle;
    @BindView(R.id.tvStartedProgress)
    TextView tvStartedProgress;
    @BindView(R.id.clFinished)
    ConstraintLayout clFinished;
    @BindView(R.id.tvFinishedTitle)
    TextView tvFinishedTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    /**
     * Holds the last checklist passed to showSteps. The resume buttons rebuild the pager from it,
     * and restoreIfNeeded writes prefilled values into its parameters.
     */
    private Checklist checklist;
    /**
     * Stays null until showSteps builds the pager, which is why saveCurrentStep checks it first.
     */
    private ChecklistPagerAdapter adapter;
    private long oid;
    private LidsViewModel lidsViewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checklist;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments there is no oid to load, so the screen shows an error toast and leaves
        // at once.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при открытии чеклиста", Toast.LENGTH_SHORT).show();
            navController.navigateUp();
            return;
        }

        // fromBundle throws IllegalArgumentException when the bundle is non-empty but has no oid.
        oid = ChecklistFragmentArgs.fromBundle(getArguments()).getOid();
        // Scoped to the activity, so photo state, the error message and isAfterPhoto outlive this
        // fragment's view and are shared with other fragments of the same activity.
        lidsViewModel = new ViewModelProvider(getActivity()).get(LidsViewModel.class);

        initViews();
        loadSteps();
        observeError();
    }

    private void initViews() {
        // With swiping off, pages change only through the buttons and the step dialog, so
        // nextStep's completeness check runs before any forward move by button.
        viewPager.setScrollingEnabled(false);
        viewPager.setOffscreenPageLimit(2);
    }

    private void loadSteps() {
        showLoading();
        ApiMain.getInstance().getChecklist(oid, this)
                .observe(getViewLifecycleOwner(), checklist -> {
                    showSteps(checklist, false);
                });
    }

    /**
     * When an error is posted to the view model, the message is shown once and reset to null so it
     * does not show again. The current page is then stored, and isAfterPhoto is set so the reload
     * goes straight into the steps without the resume panel.
     */
    private void observeError() {
        lidsViewModel.errorMessage.observe(getViewLifecycleOwner(), errorMessage -> {
            if (errorMessage != null) {
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show();
                lidsViewModel.errorMessage.setValue(null);
                saveCurrentStep();
                lidsViewModel.isAfterPhoto = true;
                loadSteps();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * When ignoreAnswers is true the resume check is skipped; the resume buttons pass true so they
     * do not loop back into the panel.
     */
    private void showSteps(Checklist checklist, boolean ignoreAnswers) {
        this.checklist = checklist;
        if (checklist == null || CollectionUtils.isEmpty(checklist.getSteps())) {
            Toast.makeText(getActivity(), "Чеклист пуст", Toast.LENGTH_SHORT).show();
            navController.navigateUp();
            return;
        }
        tvTitle.setText(checklist.getTitle());
        tvStartedTitle.setText(String.format("Вы уже начали заполнять чек-лист\n«%s»", checklist.getTitle()));
        tvFinishedTitle.setText(String.format("Чек-лист\n«%s»\nпройден", checklist.getTitle()));

        // The outer key is the step index, the inner key the parameter id, and the value the
        // stored answer string.
        HashMap<Integer, HashMap<Integer, String>> map = ChecklistRepository.getChecklist(oid);
        // If answers are stored and onAlreadyStarted returns true, the method stops here with the
        // resume panel on screen. If nothing stored counts as answered, the steps open directly.
        if (!map.isEmpty() && !ignoreAnswers) {
            // Показываем окно продолжения заполнения чеклиста
            if (onAlreadyStarted()) {
                hideLoading();
                return;
            }
        }

        // restoreIfNeeded returns the first incomplete step, or -1 when every step is complete;
        // the lines below turn -1 into the first page.
        int position = restoreIfNeeded(map);

        // The adapter is built after restoreIfNeeded so the step pages see the prefilled values
        // already set on the checklist's parameters.
        adapter = new ChecklistPagerAdapter(getChildFragmentManager(), checklist, this, this);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position == -1 ? 0 : position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateStepText(position);
            }
        });

        // Called directly because the current item is set before the listener is attached, so
        // onPageSelected does not fire for it.
        updateStepText(position == -1 ? 0 : position);

        tvStep.setVisibility(View.VISIBLE);
        clAlreadyStarted.setVisibility(View.GONE);
        clSteps.setVisibility(View.VISIBLE);
        hideLoading();
    }

    /**
     * Walks the steps in order, prefilling each stored answer and remembering the first incomplete
     * step. A step is incomplete when it has no answers, when a parameter has no stored answer,
     * when a value is not the JSON result object, or when isNoAnswerEmpty says the result is
     * empty. Returns 0 when nothing is stored, otherwise that step index or -1. Example: with
     * three steps where step 0 is complete, step 1 lacks one answer and step 2 has none, the
     * result is 1.
     */
    private int restoreIfNeeded(HashMap<Integer, HashMap<Integer, String>> answers) {
        int restoredStep = -1;
        if (checklist == null || checklist.getSteps() == null || answers.isEmpty()) {
            return 0;
        }

        for (int i = 0; i < checklist.getSteps().size(); i++) {
            Checklist.Step step = checklist.getSteps().get(i);
            HashMap<Integer, String> stepAnswers = answers.get(i);
            if (stepAnswers == null || stepAnswers.isEmpty()) {
                if (restoredStep == -1) {
                    restoredStep = i;
                }
                continue;
            }

            for (ChecklistParametersGroup group : step.getGroups()) {
                if (group.getParameters() == null) {
                    continue;
                }
                for (LidTaskParameter parameter : group.getParameters()) {
                    if (parameter == null) {
                        continue;
                    }
                    String answer = stepAnswers.get(parameter.getId());
                    if (answer == null) {
                        if (restoredStep == -1) {
                            restoredStep = i;
                        }
                        continue;
                    }

                    try {
                        ChecklistNoAnswerParameterResult noAnswerResult = new Gson().fromJson(answer, ChecklistNoAnswerParameterResult.class);
                        if (restoredStep == -1 && isNoAnswerEmpty(parameter, noAnswerResult)) {
                            restoredStep = i;
                        }
                    } catch (JsonSyntaxException e) {
                        if (restoredStep == -1) {
                            restoredStep = i;
                        }
                    }

                    // Every stored answer is prefilled, including on steps after the one returned,
                    // so later pages keep their earlier input.
                    parameter.setPreFilledValue(answer);
                }
            }
        }

        return restoredStep;
    }

    /**
     * A parameter with no comment, photo or QR requirement is empty when its checkbox is
     * unchecked. Otherwise it is empty when any required item is missing. Photo state comes from
     * the view model by parameter id, not from the stored string.
     */
    private boolean isNoAnswerEmpty(LidTaskParameter parameter, ChecklistNoAnswerParameterResult result) {
        if (!(parameter.isRequiredComment() || parameter.isRequiredPhotoUpload() || parameter.isRequiredQR())) {
            return !result.isCheckboxChecked();
        }

        if (parameter.isRequiredPhotoUpload() && !lidsViewModel.isPhotoUploaded(parameter.getId())) {
            return true;
        }

        if (parameter.isRequiredComment() && !result.isCommentSet()) {
            return true;
        }

        return parameter.isRequiredQR() && !result.isQrUploaded();
    }

    /**
     * Example: with three steps, position 2 shows "Шаг 3 из 3" and the finish label, while
     * position 0 hides the back arrow.
     */
    private void updateStepText(int position) {
        btnNextStep.setText(position == adapter.getCount() - 1 ? "Завершить" : "Продолжить");
        ivPreviousStep.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        tvStep.setText(String.format("Шаг %s из %s", position + 1, adapter.getCount()));
    }

    @OnClick(R.id.tvStep)
    void onStepClick() {
        // Picking a step jumps straight to it without the completeness check that nextStep
        // applies.
        ChecklistStepsDialogFragment fragment = ChecklistStepsDialogFragment.newInstance(adapter.getStepsCount(), viewPager.getCurrentItem());
        fragment.setClickListener(position -> {
            viewPager.setCurrentItem(position);
            fragment.dismiss();
        });
        fragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void onDisabledPersonClick(long id) {
        navigate(ChecklistFragmentDirections.actionChecklistToEmployeeDetails(id));
    }

    @Override
    public void onClientClick(long id) {
        navigate(ChecklistFragmentDirections.actionChecklistToClientDetails(id));
    }

    @Override
    public void onInterestClick(long id) {
        // Passes -1 as the second navigation argument.
        navigate(ChecklistFragmentDirections.actionChecklistToInterestDetails(id, -1));
    }

    @Override
    public void onLidClick(long id) {
        navigate(ChecklistFragmentDirections.actionChecklistToLidDetails(id));
    }

    @Override
    public void onFarmEventCreationClick(long goodsOid, long typeQueryOid) {
        // goodsOid is passed as a string along with false and null, and typeQueryOid is set on the
        // action afterwards.
        navigate(ChecklistFragmentDirections
                .actionChecklistToAnimalCreateDisease(String.valueOf(goodsOid), false, null)
                .setTypeQueryOid(typeQueryOid));
    }

    @Override
    public void onCameraClick(Integer id) {
        // The current page is stored and isAfterPhoto is set before leaving, so the view rebuilt
        // on return restores these answers and skips the resume panel. The pager adapter is
        // cleared here, and a new one is built on reload.
        saveCurrentStep();
        lidsViewModel.isAfterPhoto = true;
        viewPager.setAdapter(null);
        navigate(ChecklistFragmentDirections.actionChecklistToCheckListCamera(oid, id));
    }

    @Override
    public boolean onUpdatePhoto(Integer id) {
        // Photo state lives in the activity-scoped view model, keyed by parameter id.
        return lidsViewModel.isPhotoUploaded(id);
    }

    @OnClick(R.id.btnNextStep)
    void nextStep() {
        int position = viewPager.getCurrentItem();
        ChecklistStepPagerFragment step = adapter.getRegisteredFragment(position);
        // The page fragment for the current index must be registered in the adapter. A page with
        // missing required items blocks both advancing and submitting.
        if (!step.isEverythingFilled()) {
            onError("Нельзя продолжить, пока вы не выполните все обязательные пункты");
            return;
        }

        KeyboardUtils.hideKeyboard(getContext(), llRoot);

        // Saving must come before submit, because submit reads only the repository and would
        // otherwise leave out the last step's answers.
        saveCurrentStep();

        if (position == adapter.getCount() - 1) {
            submit();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    private void saveCurrentStep() {
        if (adapter == null) {
            return;
        }

        int position = viewPager.getCurrentItem();
        ChecklistStepPagerFragment step = adapter.getRegisteredFragment(position);
        // Stored under the current page index, which is the step index that restoreIfNeeded and
        // onAlreadyStarted read later.
        ChecklistRepository.onStepFilled(oid, position, step.getParams(false));
    }

    @OnClick(R.id.ivPreviousStep)
    void previousStep() {
        // The back arrow is hidden on page 0, so this button never moves the index below 0.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @OnClick(R.id.btnStartedAgain)
    void onStartedAgainClick() {
        // Starting over drops the view model's checklist file map and the stored answers, then
        // rebuilds the pager without the resume check.
        lidsViewModel.clearCheckListFilesMap();
        ChecklistRepository.removeChecklist(oid);
        showSteps(checklist, true);
    }

    @OnClick(R.id.btnStartedContinue)
    void onStartedContinueClick() {
        showSteps(checklist, true);
    }

    @OnClick(R.id.btnClose)
    void onFinishedCloseClick() {
        navController.navigateUp();
    }

    /**
     * Counts stored answers that show progress. A parameter scores when its photo is uploaded, its
     * QR is uploaded, its checkbox is checked, or its value is not the JSON result object.
     * Example: 3 points out of 8 questions gives round(37.5) = 38%. Returns false when nothing
     * scores, so the steps open directly. Otherwise it shows the panel, or resumes at once after a
     * photo or error reload.
     */
    private boolean onAlreadyStarted() {
        int maxPoints = checklist.getCountQuestions();

        int currentPoints = 0;
        HashMap<Integer, HashMap<Integer, String>> map = ChecklistRepository.getChecklist(oid);
        for (Integer key : map.keySet()) {
            HashMap<Integer, String> paramMap = map.get(key);
            if (paramMap == null) {
                continue;
            }

            for (Integer id : paramMap.keySet()) {
                String answer = paramMap.get(id);
                try {
                    ChecklistNoAnswerParameterResult noAnswerResult = new Gson().fromJson(answer, ChecklistNoAnswerParameterResult.class);
                    if (lidsViewModel.isPhotoUploaded(id) || noAnswerResult.isQrUploaded() || noAnswerResult.isCheckboxChecked()) {
                        currentPoints++;
                    }
                } catch (JsonSyntaxException e) {
                    currentPoints++;
                }
            }
        }

        if (currentPoints == 0) {
            return false;
        }

        int progress = Math.round(((float) currentPoints / (float) maxPoints) * 100f);
        pbStartedProgress.setProgressCompat(progress, true);
        tvStartedProgress.setText(progress +"%");
        clAlreadyStarted.setVisibility(View.VISIBLE);
        if (lidsViewModel.isAfterPhoto) {
            // Resumes before clearing the flag. showSteps with ignoreAnswers true does not come
            // back here, so the flag is cleared once.
            onStartedContinueClick();
            lidsViewModel.isAfterPhoto = false;
        }
        return true;
    }

    /**
     * Reads and parses answers on a background thread, then converts them to request objects and
     * posts them on the main thread. A JSON result becomes a comment when the comment is
     * non-empty, and the value "true" only when checked, otherwise null. Any other string is sent
     * as the value unchanged. When the save response arrives, stored answers and the file map are
     * cleared, the finished panel shows and the lids list is flagged for refresh.
     */
    private void submit() {
        showLoading();
        AsyncTask.execute(() -> {
            List<ChecklistAnswer> answers = new ArrayList<>();
            HashMap<Integer, HashMap<Integer, String>> map = ChecklistRepository.getChecklist(oid);
            for (Integer key : map.keySet()) {
                HashMap<Integer, String> paramMap = map.get(key);

                if (paramMap == null) {
                    continue;
                }

                for (Integer id : paramMap.keySet()) {
                    ChecklistAnswer answer = new ChecklistAnswer(id);
                    String value = paramMap.get(id);
                    try {
                        ChecklistNoAnswerParameterResult noAnswerResult = new Gson().fromJson(value, ChecklistNoAnswerParameterResult.class);
                        if (StringUtils.isNotEmpty(noAnswerResult.getComment())) {
                            answer.setComment(noAnswerResult.getComment());
                        }
                        if (noAnswerResult.isCheckboxChecked()) {
                            answer.setValue(Boolean.toString(noAnswerResult.isCheckboxChecked()));
                        } else {
                            answer.setValue(null);
                        }
                    } catch (JsonSyntaxException e) {
                        answer.setValue(value);
                    }
                    answers.add(answer);
                }
            }

            // LiveData observe must be called on the main thread, so the request is built and
            // posted there.
            getActivity().runOnUiThread(() -> {
                List<CheckListAnswerRequest> answerRequests = new ArrayList<>();
                for (ChecklistAnswer answer : answers) {
                    CheckListAnswerRequest answerRequest = new CheckListAnswerRequest(answer.getId());
                    answerRequest.setComment(answer.getComment());
                    answerRequest.setValue(answer.getValue());
                    answerRequests.add(answerRequest);
                }
                ApiMain.getInstance().saveChecklist(answerRequests, this)
                        .observe(getViewLifecycleOwner(), response -> {
                            ChecklistRepository.removeChecklist(oid);
                            hideLoading();
                            clSteps.setVisibility(View.GONE);
                            clFinished.setVisibility(View.VISIBLE);
                            lidsViewModel.clearCheckListFilesMap();
                            lidsViewModel.setLidsNeedUpdate(true);
                        });
            });
        });
    }

    private void navigate(NavDirections directions) {
        // Navigates only while this fragment is the current destination. If another destination is
        // current, for example after a quick second tap, NavController would throw for an action
        // it does not know.
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.checklistFragment) {
            navController.navigate(directions);
        }
    }

    @OnClick(R.id.ivClose)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * Every back press is consumed and opens a confirmation dialog. Confirming stores the current
     * page before leaving, so the checklist can be resumed later.
     */
    @Override
    public boolean onBackPressed() {
        ChecklistCloseDialogFragment fragment = ChecklistCloseDialogFragment.newInstance();
        fragment.setClickListener(() -> {
            saveCurrentStep();
            navController.navigateUp();
        });
        fragment.show(getChildFragmentManager(), null);
        return true;
    }

    @Override
    public void showLoading() {
        // Returns early when the views are not bound.
        if (pbLoader == null) {
            return;
        }

        viewPager.setVisibility(View.INVISIBLE);
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }

        viewPager.setVisibility(View.VISIBLE);
        pbLoader.setVisibility(View.GONE);
    }

}
