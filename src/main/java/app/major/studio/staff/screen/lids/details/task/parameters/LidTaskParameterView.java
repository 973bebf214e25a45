/*
 * Base for the views that show one task parameter. Every constructor funnels into init, which
 * copies the arguments into shared protected fields and derives code, name and editable from the
 * parameter. init then inflates the subclass's layout into this view, binds it with ButterKnife,
 * and calls initializeViews and setEnabled in that order. Subclasses supply the layout, build
 * their widgets, report emptiness and export the entered value as code-value objects. Because init
 * runs inside the superclass constructor, the subclass's getLayoutId, initializeViews and isEmpty
 * run before the subclass's own field initializers and constructor body. Tapping the view opens a
 * gallery dialog of the parameter's files when it has any.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.screen.checklist.NoAnswerParameterListener;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;
import app.major.studio.staff.support.GalleryDialogFragment;

import butterknife.ButterKnife;

import java.util.ArrayList;

public abstract class LidTaskParameterView extends SaveIdsView {

    protected Context context;
    protected FragmentManager fragmentManager;
    protected String code;
    protected String name;
    protected LidTaskParameter parameter;
    protected boolean editable; // если параметр доступен для ввода значения
    /**
     * Holds the last value passed to setEnabled; it starts false, and init sets it from
     * enabledByDefault.
     */
    protected boolean enabled = false;
    /**
     * Only the first constructor assigns this, and it does so before init, so it is already set
     * when the subclass's initializeViews runs; the other constructors leave it null.
     */
    @Nullable
    protected NoAnswerParameterListener noAnswerParameterListener;
    /**
     * This class only stores the listener for subclasses and never reads it itself.
     */
    protected MutableLiveData<Integer> htmlViewsLoadingListener;
    protected LidDetailsClickListener clickListener;
    protected boolean disableStyleWrapping;
    protected WebChromeClient webChromeClient;
    /**
     * Becomes the initial enabled state: init passes it to setEnabled as its last view step, and a
     * null argument counts as false.
     */
    protected boolean enabledByDefault;
    /**
     * init always overwrites this default; a null argument, as passed by the two shorter
     * constructors, counts as true.
     */
    protected boolean hintEnabled = true; 
    protected boolean showIfRequired;

    /**
     * This is the only constructor that takes a no-answer listener, and it always passes
     * hintEnabled as true.
     */
    public LidTaskParameterView(Context context, FragmentManager fragmentManager, @NonNull LidTaskParameter parameter, LidDetailsClickListener clickListener, @Nullable NoAnswerParameterListener noAnswerParameterListener,
                                boolean enabledByDefault, boolean showIfRequired) {
        super(context);
        this.noAnswerParameterListener = noAnswerParameterListener;
        init(context, fragmentManager, parameter, true, htmlViewsLoadingListener, clickListener, disableStyleWrapping, enabledByDefault, webChromeClient, showIfRequired);
    }


    /**
     * Shortest form: the hint is on, there is no loading listener and no WebChromeClient, style
     * wrapping is kept and showIfRequired is false.
     */
    public LidTaskParameterView(Context context, FragmentManager fragmentManager, @NonNull LidTaskParameter parameter, LidDetailsClickListener clickListener, boolean enabledByDefault) {
        super(context);
        init(context, fragmentManager, parameter, null, null, clickListener, false, enabledByDefault, null, false);
    }

    public LidTaskParameterView(Context context, FragmentManager fragmentManager, @NonNull LidTaskParameter parameter, LidDetailsClickListener clickListener, boolean enabledByDefault, boolean showIfRequired) {
        super(context);
        init(context, fragmentManager, parameter, null, null, clickListener, false, enabledByDefault, null, showIfRequired);
    }


    public LidTaskParameterView(Context context, FragmentManager fragmentManager, @NonNull LidTaskParameter parameter, boolean hintEnabled, MutableLiveData<Integer> htmlViewsLoadingListener, LidDetailsClickListener clickListener, boolean disableStyleWrapping, boolean enabledByDefault, @Nullable WebChromeClient webChromeClient) {
        super(context);
        init(context, fragmentManager, parameter, hintEnabled, htmlViewsLoadingListener, clickListener, disableStyleWrapping, enabledByDefault, webChromeClient, false);
    }

    public LidTaskParameterView(Context context, FragmentManager fragmentManager, @NonNull LidTaskParameter parameter, boolean hintEnabled, MutableLiveData<Integer> htmlViewsLoadingListener, LidDetailsClickListener clickListener, boolean disableStyleWrapping, boolean enabledByDefault, @Nullable WebChromeClient webChromeClient, boolean showIfRequired) {
        super(context);
        init(context, fragmentManager, parameter, hintEnabled, htmlViewsLoadingListener, clickListener, disableStyleWrapping, enabledByDefault, webChromeClient, showIfRequired);
    }

    /**
     * The order matters. Fields are set before inflation so the subclass hooks called below can
     * read them. Binding must come before initializeViews, which needs the bound views, and
     * initializeViews must come before setEnabled, which asks isEmpty.
     */
    private void init(Context context, FragmentManager fragmentManager, @NonNull LidTaskParameter parameter, Boolean hintEnabled, MutableLiveData<Integer> htmlViewsLoadingListener, LidDetailsClickListener clickListener, boolean disableStyleWrapping, Boolean enabledByDefault, WebChromeClient webChromeClient, boolean showIfRequired) {
        this.hintEnabled = hintEnabled == null || hintEnabled;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.parameter = parameter;
        this.htmlViewsLoadingListener = htmlViewsLoadingListener;
        this.clickListener = clickListener;
        this.enabledByDefault = enabledByDefault == null ? false : enabledByDefault;
        this.disableStyleWrapping = disableStyleWrapping;
        this.webChromeClient = webChromeClient;
        this.showIfRequired = showIfRequired;
        code = parameter.getCode();
        name = parameter.getName();
        // The parameter is editable only when readOnly is explicitly false; a null readOnly counts
        // as read-only.
        editable = parameter.getReadOnly() == null || parameter.getReadOnly() ? false : true;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, the inflater attaches the layout to this view and returns this
        // view itself, so the click listener below covers the whole parameter view.
        View rootView = inflater.inflate(getLayoutId(), this);
        rootView.setOnClickListener((v) -> {
            // getFiles must not return null, because isEmpty is called on it directly; with no
            // files, the tap does nothing.
            if (!parameter.getFiles().isEmpty()) {
                GalleryDialogFragment.newInstance((ArrayList) parameter.getFiles())
                        .show(fragmentManager, null);
            }
        });
        ButterKnife.bind(this);
        initializeViews();
        setEnabled(this.enabledByDefault);
        // Lets children draw into this view's padding area.
        setClipToPadding(false);
    }

    /**
     * Layout resource that init inflates into this view; it is called during construction.
     */
    protected abstract int getLayoutId();

    /**
     * onlyEditable is passed through to the subclass, which decides what a non-editable parameter
     * returns.
     */
    public abstract LidTaskCodeValue getCodeValue(boolean onlyEditable);
    public abstract LidTaskCodeValue getCodeValueWithName(boolean onlyEditable);
    public abstract DynamicFieldCodeValueView getCodeValueView(boolean onlyEditable);

    /**
     * init calls this once, after ButterKnife binding and before setEnabled, so bound views are
     * available but the subclass's fields are not yet initialized.
     */
    public abstract void initializeViews();


    // Отображение предупреждений и ошибок
    public abstract void showError(String message);

    /**
     * setEnabled reads this to decide visibility, including on its first call from init.
     */
    public abstract boolean isEmpty();

    public boolean isRequired() {
        return parameter.getRequired();
    }


    /**
     * Stores the flag and only changes visibility; super.setEnabled is not called. A hide-if-empty
     * parameter is hidden when empty unless this view is enabled and the parameter is editable.
     * For example, hideIfEmpty true, isEmpty true and editable true give VISIBLE when enabled and
     * GONE when disabled. Without hide-if-empty the view stays visible.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            this.setVisibility(!parameter.isHideIfEmpty() || !isEmpty() || editable ? View.VISIBLE : View.GONE);
        } else {
            this.setVisibility(!parameter.isHideIfEmpty() || !isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    // имеет ли право пользователь изменять это поле
    public boolean isEditable() {
        return editable;
    }

    public LidTaskParameter getParameter() {
        return parameter;
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void hideDivider() {
    }
}
