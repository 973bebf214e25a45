/*
 * A single entry row for an animal code, with an optional remove icon and an error line under the
 * field. Edits are debounced: each change cancels the pending check, and if the text is non-empty
 * it schedules the listener's onNeedCodeExistenceCheck 500 ms later. Only the last edit in a quick
 * burst therefore triggers a check. The listener decides whether the code is valid and answers
 * through the show...Error methods. Clearing the field hides the error without any check.
 */
package app.major.studio.staff.support.views;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

public class AnimalCodeView extends ConstraintLayout {
    @BindView(R.id.tilText)
    TextInputLayout tilText;
    @BindView(R.id.etText)
    EditText etText;
    @BindView(R.id.ivRemove)
    ImageView ivRemove;

    /**
     * Set only by the two listener constructors; views built from XML leave it null, and then the
     * debounced check does nothing.
     */
    private AnimalCodeViewListener animalCodeViewListener;

    /**
     * Must be set before init runs, because init reads it to decide the icon's visibility; the
     * constructor assigns it first for that reason.
     */
    private boolean hideRemoveButton = false;

    /**
     * A no-argument Handler is tied to the looper of the thread that builds the view, so the view
     * must be created on a looper thread, normally the main thread.
     */
    private Handler codeCheckHandler = new Handler();
    private Runnable codeCheckRunnable;

    public AnimalCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnimalCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public AnimalCodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);

    }

    public AnimalCodeView(Context context, AnimalCodeViewListener animalCodeViewListener) {
        super(context);
        this.animalCodeViewListener = animalCodeViewListener;
        init(context);
    }

    public AnimalCodeView(Context context, AnimalCodeViewListener animalCodeViewListener, boolean hideRemoveButton) {
        super(context);
        this.animalCodeViewListener = animalCodeViewListener;
        this.hideRemoveButton = hideRemoveButton;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true, inflate returns this view as the root, so the @BindView fields
        // of this class are the ones bound.
        ButterKnife.bind(inflater.inflate(R.layout.view_animal_code, AnimalCodeView.this, true));

        ivRemove.setVisibility(hideRemoveButton ? View.GONE : View.VISIBLE);

        codeCheckRunnable = () -> {
            if (animalCodeViewListener != null) {
                animalCodeViewListener.onNeedCodeExistenceCheck(AnimalCodeView.this);
            }
        };

        etText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                // Removing the pending callback before posting keeps at most one check scheduled
                // at a time.
                codeCheckHandler.removeCallbacks(codeCheckRunnable);
                if (editable == null || editable.length() == 0) {
                    hideError();
                } else {
                    codeCheckHandler.postDelayed(codeCheckRunnable, 500);
                }
            }
        });
    }

    public void setHint(String hint) {
        tilText.setHint(hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        etText.setEnabled(enabled);
        // One fixed color is set in both states, so the disabled field's text keeps the normal
        // color and is not dimmed.
        etText.setTextColor(getResources().getColor(R.color.colorOnBackground));
        // When disabled, the icon becomes INVISIBLE and keeps its space, so the layout doesn't
        // shift; hideRemoveButton still forces GONE.
        ivRemove.setVisibility(hideRemoveButton ? View.GONE : (enabled ? View.VISIBLE : View.INVISIBLE));
    }

    @OnClick(R.id.ivRemove)
    void onRemoveClick() {
        animalCodeViewListener.onRemoveFieldClick(this);
    }

    /**
     * Returns null both when there is no text and when StringUtils.isEmpty judges the text empty,
     * so callers check only for null.
     */
    public String getCode() {
        String v = etText.getText() != null ? etText.getText().toString() : null;
        return !StringUtils.isEmpty(v) ? v : null;
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        etText.addTextChangedListener(textWatcher);
    }

    public void removeTextChangedListener(TextWatcher textWatcher) {
        etText.removeTextChangedListener(textWatcher);
    }

    public boolean isErrorEnabled() {
        return tilText.isErrorEnabled();
    }

    public void hideError() {
        tilText.setErrorEnabled(false);
    }

    public void setError(CharSequence text) {
        tilText.setError(text);
    }

    /**
     * Setting a non-empty error on the TextInputLayout also turns error display on; hideError
     * turns it off again.
     */
    public void showNoCodeError() {
        tilText.setError("Введите код");
    }

    public void showExistingCodeError() {
        tilText.setError("Этот код уже существует");
    }

    public void showSameCodeError() {
        tilText.setError("Вы уже вписали этот код");
    }

    public void setErrorEnabled(boolean errorEnabled) {
        tilText.setErrorEnabled(errorEnabled);
    }

    /**
     * Implemented by the screen that owns the rows: it removes a row on request and runs the
     * existence check once typing settles.
     */
    public interface AnimalCodeViewListener {
        void onRemoveFieldClick(AnimalCodeView animalCodeView);

        void onNeedCodeExistenceCheck(AnimalCodeView animalCodeView);
    }

}
