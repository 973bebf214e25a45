/*
 * Shows one instruction's details and records the employee's answer to it. On view creation the
 * instruction id is read from the navigation arguments and the details are requested from ApiMain.
 * When they arrive, the screen fills in the title, the date, the HTML body, the attachment count,
 * and either the answer buttons or the accepted marker. The body is either downloaded from the RTF
 * link on a background thread or taken from inline HTML. Answer buttons send state 0, state 1 with
 * a note, or state 2 to the server and then navigate up, while accepting an instruction that has
 * questions opens the questions screen instead.
 */
package app.major.studio.staff.screen.instructions.details;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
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

import app.major.studio.api.ApiMain;
import app.major.studio.models.InstructionDetails;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.files.FilesDialogFragment;
import app.major.studio.staff.support.WebViewUtils;
import app.major.studio.utils.DateUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class InstructionsDetailsFragment extends BaseFragment implements InstructionsNotesDialogFragment.OnNoteAcceptedListener {


    /**
     * Bundle key under which newInstance stores the instruction id.
     */
    public static final String INSTRUCTION_OID_ARG_KEY = "INSTRUCTION_OID_ARG_KEY";


    public static InstructionsDetailsFragment newInstance(Long instructionOid) {
        Bundle args = new Bundle();
        args.putLong(INSTRUCTION_OID_ARG_KEY, instructionOid);
        InstructionsDetailsFragment fragment = new InstructionsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;
    @BindView(R.id.tvAboutTitle)
    TextView tvAboutTitle;
    @BindView(R.id.webViewAbout)
    WebView webViewAbout;
    @BindView(R.id.llButtons)
    LinearLayout llButtons;
    @BindView(R.id.isOkInstruction)
    FrameLayout isOkInstruction;

    @BindView(R.id.ivAttachmentsImg)
    ImageView ivAttachmentsImg;
    @BindView(R.id.tvAttachmentsCount)
    TextView tvAttachmentsCount;
    @BindView(R.id.clButtonFirst)
    ConstraintLayout clButtonFirst;

    /**
     * State copied from the last loaded details. isOK picks which action area is shown and toggled
     * on scroll, questionCount decides whether accepting goes through the questions screen, and
     * docNo is passed on to that screen.
     */
    private Long instructionOid = -1L;
    private Boolean isOK = false;
    private int questionCount = 0;
    private int docNo = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_instructions_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the id under the navigation argument key "instructionOid";
        // InstructionsDetailsFragmentArgs.fromBundle throws IllegalArgumentException if that key
        // is absent.
        instructionOid = InstructionsDetailsFragmentArgs.fromBundle(getArguments()).getInstructionOid();
        initViews();
        loadInstructionsDetails();
    }

    private void initViews() {
        webViewAbout.setBackgroundColor(getResources().getColor(R.color.background));
        // Hides the current action area while the user scrolls down and shows it again on scroll
        // up; equal offsets change nothing. The null check skips the work once unbind has cleared
        // the bound views.
        nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (isOkInstruction != null && llButtons != null) {
                if (scrollY > oldScrollY) { //down
                    if (isOK) {
                        isOkInstruction.setVisibility(View.GONE);
                    } else {
                        llButtons.setVisibility(View.GONE);
                    }
                } else if (scrollY < oldScrollY) { //up
                    if (isOK) {
                        isOkInstruction.setVisibility(View.VISIBLE);
                    } else {
                        llButtons.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
    }


    private void loadInstructionsDetails() {
        showLoading();
        // The observer is tied to the view lifecycle, so a result that arrives after the view is
        // destroyed is not delivered.
        ApiMain.getInstance().getInstructionDetails(instructionOid, true, this).observe(getViewLifecycleOwner(), this::showInstructionsDetails);
    }

    /**
     * state is 0 for accepted, 1 for questionable with a note, and 2 for rejected, as chosen by
     * the click handlers below. Whatever the response, the loader is hidden and the screen
     * navigates up; only state 0 shows the accepted toast.
     */
    private void saveInstructionsDetails(int state, String note) {
        showLoading();
        ApiMain.getInstance().setInstructionDetails(instructionOid, state, note, this).observe(getViewLifecycleOwner(), response -> {
            hideLoading();
            if (state == 0) {
                Toast.makeText(getActivity(), "Инструкция принята", Toast.LENGTH_LONG).show();
            }
            onBackPressed();
        });
    }

    private void showInstructionsDetails(InstructionDetails instructionDetails) {
        // A null result, or a fragment that is no longer visible, only stops the loader and leaves
        // every view as it was.
        if (instructionDetails == null || !isVisible()) {
            hideLoading();
            return;
        }

        // Fields are overwritten only by non-null or non-zero values. A zero questionCount from
        // the server therefore keeps the previous value, which is 0 on a first load.
        if (instructionDetails.getIsOk() != null) {
            isOK = instructionDetails.getIsOk();
        }

        if (instructionDetails.getQuestionCount() != 0) {
            questionCount = instructionDetails.getQuestionCount();
        }

        if (instructionDetails.getDocNo() != 0) {
            docNo = instructionDetails.getDocNo();
        }

        // If the subcaption is null or DateUtils cannot parse it, parsedDate stays empty and the
        // header shows only the prefix.
        String parsedDate = "";
        if (instructionDetails.getSubCaption() != null) {
            String dateString = instructionDetails.getSubCaption();
            try {
                parsedDate = DateFormat.getDateInstance(DateFormat.LONG).format(DateUtils.parseFullDate(dateString));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        tvTitle.setText(instructionDetails.getCaption());
        tvAboutTitle.setText("от " + parsedDate);
        webViewAbout.getSettings().setDefaultFontSize(14);
        // The RTF link takes precedence over inline HTML; when both are null the web view is not
        // touched.
        if (instructionDetails.getRTFLink() != null) {
            loadHtml(instructionDetails.getRTFLink()).observe(this, htmlData -> {
                // Every src=" occurrence gets a fixed content host path prefixed, so that image
                // sources resolve even though the page is loaded with a null base URL.
                htmlData = htmlData.replace("src=\"", "src=\"https://content.example/RTFToHTMLData/");

                webViewAbout.loadDataWithBaseURL(null, WebViewUtils.wrapHtmlWithStyle(htmlData), "text/html", "UTF-8", null);
            });
        } else if (instructionDetails.getHtmlContent() != null) {
            String htmlData = "";
            if (instructionDetails.getHtmlContent() != null) {
                htmlData = instructionDetails.getHtmlContent();
            }

            webViewAbout.loadDataWithBaseURL(null, WebViewUtils.wrapHtmlWithStyle(htmlData), "text/html", "UTF-8", null);
        }

        // Exactly one of the two action areas is visible; INVISIBLE keeps the hidden area's layout
        // space, unlike GONE.
        if (isOK) {
            llButtons.setVisibility(View.INVISIBLE);
            isOkInstruction.setVisibility(View.VISIBLE);
        } else {
            llButtons.setVisibility(View.VISIBLE);
            isOkInstruction.setVisibility(View.INVISIBLE);
        }

        // For example, 3 added files shows the icon with the text "3", while 0 hides both the icon
        // and the count.
        if (instructionDetails.getAddedFiles() != 0) {
            tvAttachmentsCount.setText(Integer.toString(instructionDetails.getAddedFiles()));
            ivAttachmentsImg.setVisibility(View.VISIBLE);
            tvAttachmentsCount.setVisibility(View.VISIBLE);
        } else {
            ivAttachmentsImg.setVisibility(View.INVISIBLE);
            tvAttachmentsCount.setVisibility(View.INVISIBLE);
        }

        nsvContent.setVisibility(View.VISIBLE);

        hideLoading();

    }

    /**
     * Downloads the document body on an AsyncTask thread and emits it once on the main thread,
     * because LiveData.setValue must run there. A response with a null body also emits nothing, so
     * the observer in showInstructionsDetails never runs.
     */
    private LiveData<String> loadHtml(String url) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        AsyncTask.execute(() -> {
            Request request = new Request.Builder().url(url).build();
            try {
                Response response = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request));

                if (response.body() != null) {
                    String resultString = response.body().string();
                    new Handler(Looper.getMainLooper()).post(() -> liveData.setValue(resultString));
                }

            } catch (IOException e) {
                // on failure the page is simply left empty
            }
        });
        return liveData;
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.ivAttachmentsImg)
    void onAttachmentsClick() {
        onAttachmentsPressed();
    }

    @OnClick(R.id.clButtonOk)
    void onSingleOkClick() {
        onOkPressed();
    }

    @OnClick(R.id.clButtonFirst)
    void onOkClick() {
        onOkPressed();
    }

    @OnClick(R.id.clButtonSecond)
    void onQuestionableClick() {
        onQuestionablePressed();
    }

    @OnClick(R.id.clButtonSecond2)
    void onNoClick() {
        onNoPressed();
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        // Tapping the toolbar scrolls the content back to the top; the null check covers taps
        // after unbind.
        if (nsvContent != null) {
            nsvContent.smoothScrollTo(0, 0);
        }
    }

    /**
     * Returns whether navigateUp moved back, or false when there is no navController.
     */
    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    private void onAttachmentsPressed() {
        FilesDialogFragment.newInstance(instructionOid).show(getChildFragmentManager(), "files");
    }

    /**
     * With pending questions nothing is saved here: a toast says the questions must be answered
     * first, and the questions screen opens with the instruction id as questionOid and the stored
     * docNo. Without questions the instruction is accepted directly as state 0.
     */
    private void onOkPressed() {
        if (questionCount != 0) {
            Toast.makeText(getActivity(), "Для принятия инструкции необходимо ответить на ряд вопросов", Toast.LENGTH_LONG).show();
            InstructionsDetailsFragmentDirections.ActionInstructionDetailsToInstructionsDetailsQuestions question =
                    InstructionsDetailsFragmentDirections.actionInstructionDetailsToInstructionsDetailsQuestions(instructionOid, docNo);
            navController.navigate(question);
        } else {
            saveInstructionsDetails(0, "");
        }
    }

    /**
     * The note entered in the dialog is saved as state 1; onSubmitClick below saves the same way
     * when a note arrives through the listener interface.
     */
    private void onQuestionablePressed() {
        InstructionsNotesDialogFragment dialog = InstructionsNotesDialogFragment.newInstance();

        dialog.setOnNoteAcceptedListener(note -> {
            saveInstructionsDetails(1, note);
        });
        dialog.show(getChildFragmentManager(), "add_key");
    }

    private void onNoPressed() {
        saveInstructionsDetails(2, "");
    }

    @Override
    public void showLoading() {
        // Both loader methods return early once unbind has cleared pbLoader.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onSubmitClick(String note) {
        saveInstructionsDetails(1, note);
    }
}
