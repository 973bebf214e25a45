/*
 * Shows one checklist step whose state is a ChecklistNoAnswerParameterResult holding the switch
 * state, the comment and the QR confirmation. initializeViews restores that result from the
 * parameter's pre-filled JSON, then paints the title, description, badges, camera icon and switch
 * from it. Clicks on the root, the comment badge and the camera icon open the comment dialog, ask
 * the listener for a photo or start a QR scan, and a long click opens an actions dialog that calls
 * back into this view. Photo status is not kept in the result; it is asked of the listener by
 * parameter id each time. isEmpty judges whether the step is still incomplete, and getCodeValue
 * writes the result back as JSON.
 */
package app.major.studio.staff.screen.checklist;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.major.studio.models.ChecklistNoAnswerParameterResult;
import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.checklist.action_dialog.ChecklistStepActionsClickListener;
import app.major.studio.staff.screen.checklist.action_dialog.ChecklistStepActionsDialogFragment;
import app.major.studio.staff.screen.checklist.comment_dialog.ChecklistStepCommentDialogFragment;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.screen.lids.details.task.parameters.LidTaskParameterView;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class ChecklistParameterNoAnswerView extends LidTaskParameterView implements ChecklistStepActionsClickListener {

    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.badgePhoto)
    TextView badgePhoto;
    @BindView(R.id.badgeComment)
    TextView badgeComment;
    @BindView(R.id.badgeQr)
    TextView badgeQr;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.ivCamera)
    ImageView ivCamera;
    @BindView(R.id.switchMaterial)
    SwitchMaterial switchMaterial;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    private boolean isPhotoUploaded;
    /**
     * Null until initializeViews runs, and nearly every other method dereferences it, so
     * initializeViews must come first; getCodeValue serialises it whole.
     */
    private ChecklistNoAnswerParameterResult result;

    public ChecklistParameterNoAnswerView(Context context,
                                          FragmentManager fragmentManager,
                                          LidTaskParameter model,
                                          LidDetailsClickListener lidDetailsClickListener,
                                          NoAnswerParameterListener listener,
                                          boolean enabledByDefault,
                                          boolean showIfRequired) {
        super(context, fragmentManager, model, lidDetailsClickListener, listener, enabledByDefault, showIfRequired);
    }

    @Override
    public void initializeViews() {
        // An empty pre-filled value and JSON that Gson cannot parse both fall back to a fresh
        // result, so a malformed saved value does not stop the step from showing.
        if (!StringUtils.isEmpty(parameter.getPreFilledValue())) {
            try {
                result = new Gson().fromJson(parameter.getPreFilledValue(), ChecklistNoAnswerParameterResult.class);
            } catch (JsonSyntaxException e) {
                result = new ChecklistNoAnswerParameterResult();
            }
        } else {
            result = new ChecklistNoAnswerParameterResult();
        }
        if (parameter.isRequired() && showIfRequired) {
            // The span covers index 0 only, so just the asterisk turns red; for "* Check door" one
            // character is coloured.
            Spannable span = new SpannableString("* " + parameter.getName());
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, 0);
            tvTitle.setText(span);
        } else {
            tvTitle.setText(parameter.getName());
        }
        if (!StringUtils.isEmpty(parameter.getDescription())) {
            tvDescription.setMaxLines(2);
            tvDescription.setText(parameter.getDescription());
            // Line layout exists only after the view is measured, so the check is posted to run
            // later; the null check covers bindings cleared by unbind in the meantime.
            tvDescription.post(() -> {
                if (tvDescription == null) return;
                Layout layout = tvDescription.getLayout();
                if (layout != null) {
                    int lineCount = layout.getLineCount();
                    if (lineCount > 0) {
                        // Any line past the second means the text was cut: 3 lines give 1 here, 2
                        // lines give 0 and the text stays as set.
                        int ellipsisCount = lineCount - 2;
                        if (ellipsisCount > 0) {
                            int lineStart = tvDescription.getLayout().getLineStart(0);
                            int lineEnd = tvDescription.getLayout().getLineEnd(1);
                            // Keeps the first two lines minus 9 characters, which makes room for
                            // the 9-character suffix; Math.max stops the end from falling before
                            // the start, e.g. lineEnd 80 keeps characters 0 to 71.
                            String str = tvDescription.getText().toString().substring(lineStart, Math.max(lineStart, lineEnd - 9));
                            Spannable span = new SpannableString(str + "... далее");
                            // Colouring starts 3 characters after the kept text, so the three dots
                            // stay plain and only the space and the word after them take the
                            // primary colour.
                            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), str.length() + 3, span.length(), 0);
                            tvDescription.setText(span);
                            tvDescription.setClickable(true);
                        }
                    }
                }
            });
            // A tap lifts the line limit and restores the full description, then
            // setClickable(false) stops the view from taking more taps.
            tvDescription.setOnClickListener(view -> {
                tvDescription.setMaxLines(Integer.MAX_VALUE);
                tvDescription.setText(parameter.getDescription());
                tvDescription.setClickable(false);
            });
            tvDescription.setVisibility(VISIBLE);
        } else {
            tvDescription.setVisibility(GONE);
        }
        // Photo state comes from the listener, keyed by parameter id, not from result.
        updatePhoto(noAnswerParameterListener.onUpdatePhoto(parameter.getId()));
        updateQr();
        updateComment();
        // The restored state is applied before the listener is attached, so restoring it does not
        // fire the listener and write back into result.
        switchMaterial.setChecked(result.isCheckboxChecked());
        switchMaterial.setOnCheckedChangeListener((btn, checked) -> result.setCheckboxChecked(checked));
        // Required steps use the red-to-green tint selectors and optional ones the gray-to-green
        // selectors, for both track and thumb.
        switchMaterial.setTrackTintList(getResources().getColorStateList(parameter.isRequired() ? R.color.selector_switch_light_red_green : R.color.selector_switch_light_gray_green));
        switchMaterial.setThumbTintList(getResources().getColorStateList(parameter.isRequired() ? R.color.selector_switch_red_green : R.color.selector_switch_gray_green));
        if (parameter.getRequiredSwitch()) {
            switchMaterial.setVisibility(VISIBLE);
        } else {
            switchMaterial.setVisibility(GONE);
        }
    }

    @OnClick(R.id.badgeComment)
    void onBadgeCommentClick() {
        onCommentClick();
    }

    @OnClick(R.id.clRoot)
    void onRootClick() {
        // A root tap opens the comment dialog only for steps that need a comment and no photo; in
        // every other case it does nothing.
        if (parameter.isRequiredComment() && !parameter.isRequiredPhotoUpload()) {
            onCommentClick();
        }
    }

    @OnLongClick(R.id.clRoot)
    void onRootLongClick() {
        // The dialog gets whether a photo is needed and already present, a fixed true flag,
        // whether a comment exists and the step name; this view is its click listener, so the
        // overridden onCommentClick and onPhotoClick handle the choices.
        ChecklistStepActionsDialogFragment fragment = ChecklistStepActionsDialogFragment.newInstance(parameter.isRequiredPhotoUpload(), noAnswerParameterListener.onUpdatePhoto(parameter.getId()),
                true, result.isCommentSet(), parameter.getName());
        fragment.setClickListener(this);
        fragment.show(fragmentManager, null);
    }

    @Override
    public void onCommentClick() {
        // Focus is cleared before the dialog opens; a context that is not an Activity, or no
        // focused view, is ignored by catching the cast and null errors.
        try {
            ((Activity) context).getCurrentFocus().clearFocus();
        } catch (ClassCastException | NullPointerException ignored) {
        }
        ChecklistStepCommentDialogFragment fragment = ChecklistStepCommentDialogFragment.newInstance(result.getComment());
        fragment.setClickListener(comment -> {
            // The comment is trimmed before it is stored, and updateComment then refreshes both
            // the badge and the comment text.
            result.setComment(comment.trim());
            updateComment();
        });
        fragment.show(fragmentManager, null);
    }

    @OnClick(R.id.ivCamera)
    void onCameraClick() {
        // Photo takes priority over QR: a step that needs both opens only the photo flow from this
        // icon.
        if (parameter.isRequiredPhotoUpload()) {
            onPhotoClick();
        } else if (parameter.isRequiredQR()) {
            uploadQr();
        }
    }

    @Override
    public void onPhotoClick() {
        noAnswerParameterListener.onUploadPhoto(parameter.hashCode(), parameter.getId());
    }

    private void uploadQr() {
        noAnswerParameterListener.onUploadQr(parameter.hashCode());
    }

    private void updateComment() {
        // The badge shows only while a required comment is missing; the comment line shows only
        // once a comment exists.
        badgeComment.setVisibility(parameter.isRequiredComment() && !result.isCommentSet() ? VISIBLE : GONE);
        tvComment.setVisibility(!result.isCommentSet() ? GONE : VISIBLE);
        // The lambdas below capture str, so expanding always shows the text as it was when this
        // method last ran.
        String str = "✏️ Комментарий: " + result.getComment();
        tvComment.setMaxLines(2);
        tvComment.setText(str);
        tvComment.post(() -> {
            if (tvComment == null) return;
            Layout layout = tvComment.getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                if (lineCount > 0) {
                    int ellipsisCount = lineCount - 2;
                    if (ellipsisCount > 0) {
                        int lineStart = tvComment.getLayout().getLineStart(0);
                        int lineEnd = tvComment.getLayout().getLineEnd(1);
                        // Same two-line cut as the description: 9 characters come off the end of
                        // line two to fit the suffix.
                        String shortComment = tvComment.getText().toString().substring(lineStart, lineEnd - 9);
                        Spannable span = new SpannableString(shortComment + "... далее");
                        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), shortComment.length() + 3, span.length(), 0);
                        tvComment.setText(span);
                    }
                }
            }
        });
        // A tap lifts the line limit and shows the full str again.
        tvComment.setOnClickListener(view -> {
            tvComment.setMaxLines(Integer.MAX_VALUE);
            tvComment.setText(str);
        });
    }

    private void updateQr() {
        badgeQr.setVisibility(parameter.isRequiredQR() ? VISIBLE : GONE);
        badgeQr.setText(result.isQrUploaded() ? "QR-код подтвержден" : "Нужно считать QR-код");
        badgeQr.setBackgroundResource(result.isQrUploaded() ? R.drawable.bg_green_rounded : R.drawable.bg_red_rounded);
        // When a photo is required the camera icon belongs to updatePhoto, so QR state must not
        // repaint it.
        if (parameter.isRequiredPhotoUpload()) return;
        ivCamera.setVisibility(enabled && parameter.isRequiredQR() ? VISIBLE : GONE);
        if (parameter.isRequiredQR()) {
            ivCamera.setImageResource(R.drawable.ic_qr_code);
            // Tint order: a confirmed QR is green, otherwise a required step is red, otherwise
            // gray.
            if (result.isQrUploaded()) {
                ivCamera.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.green)));
                ivCamera.setBackgroundResource(R.drawable.circle_light_green);
            } else if (parameter.isRequired()) {
                ivCamera.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red)));
                ivCamera.setBackgroundResource(R.drawable.circle_light_red);
            } else {
                ivCamera.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorOnBackground)));
                ivCamera.setBackgroundResource(R.drawable.circle_gray);
            }
        }
    }

    private void updatePhoto(boolean isUploaded) {
        badgePhoto.setVisibility(parameter.isRequiredPhotoUpload() ? VISIBLE : GONE);
        if (isUploaded) {
            badgePhoto.setText("Фото загружено");
            badgePhoto.setBackgroundResource(R.drawable.bg_green_rounded);
        } else {
            badgePhoto.setText("Фото не загружено");
            badgePhoto.setBackgroundResource(R.drawable.bg_red_rounded);
        }
        // Hidden here unless a photo is needed; initializeViews calls updateQr after this, which
        // can show the icon again for steps that need only QR.
        ivCamera.setVisibility(enabled && parameter.isRequiredPhotoUpload() ? VISIBLE : GONE);
        if (parameter.isRequiredPhotoUpload()) {
            ivCamera.setImageResource(R.drawable.ic_camera);
            // Tint order: an uploaded photo is green, otherwise a required step is red, otherwise
            // gray.
            if (isUploaded) {
                ivCamera.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.green)));
                ivCamera.setBackgroundResource(R.drawable.circle_light_green);
            } else if (parameter.isRequired()) {
                ivCamera.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red)));
                ivCamera.setBackgroundResource(R.drawable.circle_light_red);
            } else {
                ivCamera.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorOnBackground)));
                ivCamera.setBackgroundResource(R.drawable.circle_gray);
            }
        }
    }

    /**
     * The scanned text must equal the expected code exactly and must not be null; a mismatch also
     * clears an earlier confirmation and shows a toast before the badge is redrawn.
     */
    public void onQrScanned(String result) {
        if (result.equals(parameter.getQrCode())) {
            this.result.setQrUploaded(true);
        } else {
            this.result.setQrUploaded(false);
            Toast.makeText(getContext(), "QR код не прошел проверку", Toast.LENGTH_LONG).show();
        }
        updateQr();
    }

    @Override
    public void setEnabled(boolean availability) {
        super.setEnabled(availability);
        clRoot.setClickable(availability);
        clRoot.setLongClickable(availability);
        clRoot.setFocusable(availability);
        clRoot.setEnabled(availability);
        // While disabled the camera icon and the switch are hidden, and ivStatus shows the
        // read-only outcome instead.
        ivCamera.setVisibility(availability && (parameter.isRequiredQR() || parameter.isRequiredPhotoUpload()) ? VISIBLE : GONE);
        if (parameter.getRequiredSwitch() && availability) {
            switchMaterial.setVisibility(VISIBLE);
        } else {
            switchMaterial.setVisibility(GONE);
        }
        ivStatus.setVisibility(availability ? GONE : VISIBLE);
        // isEmptyValue true picks ic_norm, false the filled cross.
        ivStatus.setImageResource(isEmptyValue() ? R.drawable.ic_norm : R.drawable.ic_circle_cross_filled);
    }

    public boolean isEmptyValue() {
        try {
            // True only when both the value and the value view read as boolean true; any
            // exception, such as a null or non-boolean value, yields false.
            return parameter.getValue().getAsBoolean() && parameter.getValueView().getAsBoolean();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isEmpty() {
        // When a switch is required its state alone decides; photo, comment and QR are not
        // checked.
        if (parameter.getRequiredSwitch()) {
            return !result.isCheckboxChecked();
        }
        // Otherwise the first missing item, checked in the order photo, comment, QR, makes the
        // step empty; with none missing it is complete.
        if (parameter.isRequiredPhotoUpload() && !noAnswerParameterListener.onUpdatePhoto(parameter.getId())) {
            return true;
        } else if (parameter.isRequiredComment() && !result.isCommentSet()) {
            return true;
        } else if (parameter.isRequiredQR() && !result.isQrUploaded()) {
            return true;
        }
        return false;
    }

    @Override
    public LidTaskCodeValue getCodeValue(boolean onlyEditable) {
        // The whole result is sent as JSON under this parameter's id and code; onlyEditable has no
        // effect.
        return new LidTaskCodeValue(parameter.getId(), code, new Gson().toJson(result));
    }

    @Override
    public DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_checklist_parameter_no_answer;
    }

    @Override
    public LidTaskCodeValue getCodeValueWithName(boolean onlyEditable) {
        return null;
    }

    @Override
    public void showError(String error) {

    }
}
