/*
 * Base field widget for one car filter: a text input whose hint is the filter title, looked up
 * from its code. Every constructor funnels into init, which inflates the shared layout into this
 * FrameLayout, binds views, and stores the fragment manager, title and code. Clicking the text
 * field calls openSelection, which the subclass implements, usually by showing a dialog through
 * fragmentManager. getValue returns the filter code paired with its JSON value.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.InterestCarFiltersUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;

public abstract class CarFilterView extends FrameLayout {


    @BindView(R.id.tilText)
    TextInputLayout tilText;
    @BindView(R.id.etText)
    EditText etText;

    /**
     * Kept so subclasses can show their selection dialogs, as CarFilterPriceView does.
     */
    protected FragmentManager fragmentManager;
    protected String title;
    protected String code;


    protected CarFilterView(Context context, String code, FragmentManager fragmentManager) {
        super(context);
        init(context, code, fragmentManager);
    }

    protected CarFilterView(Context context, AttributeSet attrs, String code, FragmentManager fragmentManager) {
        super(context, attrs);
        init(context, code, fragmentManager);
    }

    protected CarFilterView(Context context, AttributeSet attrs, int defStyleAttr, String code, FragmentManager fragmentManager) {
        super(context, attrs, defStyleAttr);
        init(context, code, fragmentManager);
    }

    protected CarFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, String code, FragmentManager fragmentManager) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, code, fragmentManager);
    }

    private void init(Context context, String code, FragmentManager fragmentManager) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's children become children of this view and
        // ButterKnife.bind(this) can find them next.
        inflate.inflate(R.layout.view_car_filter, this, true);
        ButterKnife.bind(this);
        this.fragmentManager = fragmentManager;
        this.title = InterestCarFiltersUtils.getTitleByCode(code);
        this.code = code;
        // The hint comes from the title resolved from code; a later setTitle does not change it.
        setHint(title);
    }

    /**
     * Changes only the stored title that subclasses pass on (for example, to the dialog header);
     * the visible hint is left as it was.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setHint(CharSequence text) {
        tilText.setHint(text);
    }

    public void setText(CharSequence text) {
        etText.setText(text);
    }

    /**
     * Bound to clicks on etText, so tapping the field opens the subclass's selection UI.
     */
    @OnClick(R.id.etText)
    public abstract void openSelection();

    /**
     * CarFilterPriceView returns null here until a range has been chosen, so callers must handle
     * null.
     */
    public abstract Pair<String, JsonElement> getValue();
}
