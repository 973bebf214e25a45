/*
 * Runs a control quiz for one instruction. It loads the questions from the server, shows them one
 * at a time with their answers in a list, and records each tapped answer along with whether any
 * was wrong. After the last question, a run with a wrong answer is rejected with a message and the
 * screen goes back. Otherwise the collected answers are sent, and once the server responds the
 * screen navigates to the instructions list. nextQuestion, onAnswerClick and submit share the
 * question index, the selected answers and the wrong-answer flag, and nextQuestion must only run
 * after showQuestions has stored a non-empty list.
 */
package app.major.studio.staff.screen.instructions.details.questions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.request.InstructionSelectedAnswer;
import app.major.studio.models.Answer;
import app.major.studio.models.InstructionDetailsQuestion;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InstructionsDetailsQuestionsFragment extends BaseFragment implements InstructionsDetailsAnswersAdapter.AnswerClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleCount)
    TextView tvTitleCount;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.rvQuestions)
    RecyclerView rvQuestions;
    @BindView(R.id.tvNoQuestions)
    TextView tvNoQuestions;

    /**
     * Outlives the view: initViews reuses it when the view is rebuilt, and onDestroyView detaches
     * it from the old RecyclerView.
     */
    private InstructionsDetailsAnswersAdapter adapter;

    // Variables given from previous screen
    private long instructionOid;
    private int docNo;

    // Local data
    private List<InstructionDetailsQuestion> questions;
    // Local payload for putting to server
    private ArrayList<InstructionSelectedAnswer> selectedAnswers = new ArrayList<>();
    // Current question index
    private int currentQuestionIndex = -1;
    // Set when any wrong answer was chosen
    private boolean hasWrongAnswers = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Get args from navigation controller
        instructionOid = InstructionsDetailsQuestionsFragmentArgs.fromBundle(getArguments()).getQuestionOid();
        // fromBundle throws IllegalArgumentException when questionOid or docNo is missing, so this
        // screen can only be opened with both set.
        docNo = InstructionsDetailsQuestionsFragmentArgs.fromBundle(getArguments()).getDocNo();
        initViews();
        loadQuestions();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter ends the old RecyclerView's link to it, because the adapter is
        // kept after the view is gone.
        rvQuestions.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // Do not create adapter if it is already set
        if (adapter == null) {
            // Stable ids are set once, before the adapter is attached, because
            // RecyclerView.Adapter throws if the flag changes while observers are registered.
            adapter = new InstructionsDetailsAnswersAdapter(this);
            adapter.setHasStableIds(true);
        }
        rvQuestions.setHasFixedSize(true);
        rvQuestions.setAdapter(adapter);
    }

    private void loadQuestions() {
        showLoading();
        // The result is observed with the view's lifecycle, so updates stop when the view is
        // destroyed.
        ApiMain.getInstance()
            .getInstructionDetailsQuestions(instructionOid, this)
            .observe(getViewLifecycleOwner(), this::showQuestions);
    }

    private void showQuestions(List<InstructionDetailsQuestion> questionList) {
        // A null or empty result shows the empty-state text and leaves questions unset, so there
        // are no answers to tap.
        if (questionList == null || questionList.isEmpty()) {
            rvQuestions.setVisibility(View.GONE);
            tvNoQuestions.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }
        questions = questionList;
        tvTitle.setText(String.format(Locale.getDefault(), "Вопросы №%d", docNo));
        // Moves the index from -1 to 0 and shows the first question.
        nextQuestion();
        tvNoQuestions.setVisibility(View.GONE);
        rvQuestions.setVisibility(View.VISIBLE);
        hideLoading();
    }

    // Show next question and its answers
    private void nextQuestion() {
        // The index starts at -1, so the first call lands on 0. For 3 questions the counter reads
        // "1 из 3", "2 из 3" and "3 из 3" as the index goes 0, 1, 2.
        currentQuestionIndex++;
        tvQuestion.setText(questions.get(currentQuestionIndex).getSubCaption());
        tvTitleCount.setText(String.format(Locale.getDefault(), "%d из %d", currentQuestionIndex + 1, questions.size()));
        adapter.setAnswers(questions.get(currentQuestionIndex).getAnswers());
    }

    // Back button
    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    // Click on any answer: remember it and whether it was wrong,
    // then load the next question or submit after the last one
    @Override
    public void onAnswerClick(Answer answer) {
        // A single wrong answer marks the whole run as failed, but the remaining questions are
        // still asked.
        if (!answer.getIsCorrect()) hasWrongAnswers = true;
        // Each entry pairs the current question's ID with the chosen answer's ID, in the order the
        // questions were answered.
        selectedAnswers.add(new InstructionSelectedAnswer(questions.get(currentQuestionIndex).getID(), answer.getID()));
        // With 3 questions, taps at indexes 0 and 1 advance to the next question, and the tap at
        // index 2 submits.
        if (currentQuestionIndex < questions.size() - 1) {
            nextQuestion();
        } else {
            // last question already answered, send to server
            submit();
        }
    }

    private void submit() {
        // A failed run is not sent to the server; the screen navigates up instead.
        if (hasWrongAnswers) {
            Toast.makeText(getActivity(), "Инструкция НЕ принята, т.к. в контрольных вопросах имеются ошибки", Toast.LENGTH_LONG).show();
            onBackPressed();
        } else {
            showLoading();
            // The response value is not inspected here: any emission shows the success message and
            // navigates to the instructions list.
            ApiMain.getInstance()
                .setInstructionDetails(instructionOid, selectedAnswers, this)
                .observe(getViewLifecycleOwner(), response -> {
                    Toast.makeText(getActivity(), "Инструкция принята", Toast.LENGTH_LONG).show();
                    navController.navigate(InstructionsDetailsQuestionsFragmentDirections.actionInstructionsDetailsQuestionsToInstructions());
                });
        }
    }

    @Override
    public void showLoading() {
        // The progress bar field is null before binding and after unbinding, and then these calls
        // do nothing.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        // When navController is null nothing navigates and false is returned.
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_instructions_details_questions;
    }
}
