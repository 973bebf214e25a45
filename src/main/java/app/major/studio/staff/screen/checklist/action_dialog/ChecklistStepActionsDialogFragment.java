/*
 * Shows a small dialog that offers the photo and comment actions for one checklist step.
 * newInstance packs four flags and the step title into the fragment arguments; onCreateDialog
 * reads them back, binds the views with ButterKnife, hides each button whose action the step lacks
 * and labels it by whether that item already exists. Photo and comment clicks are forwarded to the
 * listener given through setClickListener and then close the dialog, while cancel only closes it.
 * The listener lives only in a field, so a recreated instance has none until it is set again, and
 * until then its clicks just dismiss.
 */
package app.major.studio.staff.screen.checklist.action_dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

/**
 * Диалог всплывающего меню действий шага чек-листа
 */
public class ChecklistStepActionsDialogFragment extends DialogFragment {
    @BindView(R.id.btnPhoto)
    MaterialButton btnPhoto;
    @BindView(R.id.btnComment)
    MaterialButton btnComment;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Bundle keys only need to differ from each other; the comment key's value does not match its
     * constant name, which is harmless as long as it stays unique.
     */
    private static final String PHOTO_ARGUMENTS_KEY = "PHOTO_ARGUMENTS_KEY";
    private static final String PHOTO_ADDED_ARGUMENTS_KEY = "PHOTO_ADDED_ARGUMENTS_KEY";
    private static final String COMMENT_ARGUMENTS_KEY = "COMMENTS_ARGUMENTS_KEY";
    private static final String COMMENT_ADDED_ARGUMENTS_KEY = "COMMENT_ADDED_ARGUMENTS_KEY";
    /**
     * Stays null until setClickListener is called; both click handlers check for null before
     * forwarding.
     */
    private ChecklistStepActionsClickListener clickListener = null;

    private static final String STEP_TITLE_ARGUMENTS_KEY = "STEP_TITLE_ARGUMENTS_KEY";

    /**
     * Создание фрагмента диалога
     *  @param hasPhoto        есть заметка с фото
     * @param isPhotoAdded    фото уже добавлено
     * @param hasComment      есть заметка с комментарием
     * @param isCommentAdded  комментарий уже добавлен
     * @param title           название шага
     */
    public static ChecklistStepActionsDialogFragment newInstance(final boolean hasPhoto,
                                                                 final boolean isPhotoAdded,
                                                                 final boolean hasComment,
                                                                 final boolean isCommentAdded,
                                                                 final String title) {
        // Everything the dialog shows goes through the arguments bundle, so the fragment can
        // rebuild the same content after the system recreates it.
        Bundle args = new Bundle();
        args.putBoolean(PHOTO_ARGUMENTS_KEY, hasPhoto);
        args.putBoolean(PHOTO_ADDED_ARGUMENTS_KEY, isPhotoAdded);
        args.putBoolean(COMMENT_ARGUMENTS_KEY, hasComment);
        args.putBoolean(COMMENT_ADDED_ARGUMENTS_KEY, isCommentAdded);
        args.putString(STEP_TITLE_ARGUMENTS_KEY, title);
        ChecklistStepActionsDialogFragment fragment = new ChecklistStepActionsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The root is null because AlertDialog supplies the container through setView; the views
        // must exist before ButterKnife.bind wires the fields and clicks.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_checklist_step_actions,
                null);

        ButterKnife.bind(this, view);

        // Each flag defaults to false, so a missing key hides that button and picks the
        // "upload"/"write" label rather than "change".
        boolean hasPhoto = getArguments().getBoolean(PHOTO_ARGUMENTS_KEY, false);
        boolean isPhotoAdded = getArguments().getBoolean(PHOTO_ADDED_ARGUMENTS_KEY, false);
        boolean hasComment = getArguments().getBoolean(COMMENT_ARGUMENTS_KEY, false);
        boolean isCommentAdded = getArguments().getBoolean(COMMENT_ADDED_ARGUMENTS_KEY, false);
        // A null title is formatted as the text "null", giving "Чтобы выполнить задание \"null\"
        // нужно:".
        String title = getArguments().getString(STEP_TITLE_ARGUMENTS_KEY);

        // With hasPhoto=true and isPhotoAdded=false the photo button is visible and reads
        // "Загрузить фото"; with hasPhoto=false it is GONE whatever its label.
        btnPhoto.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        btnPhoto.setText(isPhotoAdded ? "Изменить фото" : "Загрузить фото");
        btnComment.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        btnComment.setText(isCommentAdded ? "Изменить комментарий" : "Написать комментарий");

        tvTitle.setText(String.format("Чтобы выполнить задание \"%s\" нужно:", title));
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    /**
     * The listener, if set, runs first, while the fragment is still attached, and then the dialog
     * closes.
     */
    @OnClick(R.id.btnPhoto)
    void onPhotoClick() {
        if (clickListener != null) {
            clickListener.onPhotoClick();
        }
        this.dismiss();
    }

    /**
     * Same order as the photo handler: notify the listener first, then dismiss.
     */
    @OnClick(R.id.btnComment)
    void onCommentClick() {
        if (clickListener != null) {
            clickListener.onCommentClick();
        }
        this.dismiss();
    }

    /**
     * Cancel notifies no listener; the caller cannot tell it apart from dismissing the dialog any
     * other way.
     */
    @OnClick(R.id.btnCancel)
    void onCancelClick() {
        this.dismiss();
    }

    public void setClickListener(ChecklistStepActionsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The dialog window exists only once the dialog is created, so the rounded background is set
     * here and replaces the window's default background.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null
                && getDialog().getWindow() != null) {
            getDialog()
                    .getWindow()
                    .setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }
}
