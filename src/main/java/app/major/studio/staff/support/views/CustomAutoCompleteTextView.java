/*
 * An autocomplete field whose typed text never filters the adapter and whose threshold can be
 * zero, so the dropdown can list every option even when the field is empty.
 */
package app.major.studio.staff.support.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Порог для фильтрации, может быть равен нулю.
     */
    private int threshold;

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setThreshold(int threshold) {
        // Negative values are clamped to 0. The platform setter raises values below 1 to 1, and
        // that setter is not called here.
        if (threshold <= 0) {
            threshold = 0;
        }
        this.threshold = threshold;
    }

    /**
     * Left empty, so typing never narrows the adapter's list.
     */
    @Override
    protected void performFiltering(final CharSequence text, final int keyCode) {
    }

    /**
     * With threshold 0 this is always true, so the dropdown can open on an empty field.
     */
    @Override
    public boolean enoughToFilter() {
        // this way the autocompletetextview shows all options without filtering
        return getText().length() >= threshold;
    }

    @Override
    public int getThreshold() {
        return threshold;
    }

}
