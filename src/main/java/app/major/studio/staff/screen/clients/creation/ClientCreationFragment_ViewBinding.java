/*
 * Connects a ClientCreationFragment to its inflated view tree. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the fragment. It then
 * attaches click listeners to the submit button and the back icon, which call the fragment's
 * onSubmitClick and onBackClick. unbind nulls those fields and removes the listeners. It works
 * once per binding, and a second call throws IllegalStateException. Subclasses that override
 * unbind must call the super method.
 */
package app.major.studio.staff.screen.clients.creation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ClientCreationFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind. A null value marks the binding as already
     * cleared.
     */
    private ClientCreationFragment target;

    /**
     * Views that have listeners are kept here so unbind can remove those listeners.
     */
    private View btnSubmitView;

    /**
     * ivBack has no field on the fragment, so this is the only reference through which its
     * listener can be removed.
     */
    private View ivBackView;

    @UiThread
    public ClientCreationFragment_ViewBinding(ClientCreationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent from source or the view is not of the
        // given class, and the quoted description names the field in that error. A layout missing
        // any of these views therefore fails at bind time.
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
        target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.tilNotes = Utils.findRequiredViewAsType(source, R.id.tilNotes, "field 'tilNotes'", TextInputLayout.class);
        // The notes field is bound to the view with id etWishes. The field name and the layout id
        // differ, so a rename on either side must keep this pairing.
        target.etNotes = Utils.findRequiredViewAsType(source, R.id.etWishes, "field 'etNotes'", EditText.class);
        target.switchIsOwner = Utils.findRequiredViewAsType(source, R.id.switchIsOwner, "field 'switchIsOwner'", SwitchMaterial.class);
        // The divider is bound as a plain View, with no cast.
        target.viewIsOwnerDivider = Utils.findRequiredView(source, R.id.viewIsOwnerDivider, "field 'viewIsOwnerDivider'");
        target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.tilGender = Utils.findRequiredViewAsType(source, R.id.tilGender, "field 'tilGender'", TextInputLayout.class);
        target.etGender = Utils.findRequiredViewAsType(source, R.id.etGender, "field 'etGender'", EditText.class);
        target.ivArrowGender = Utils.findRequiredViewAsType(source, R.id.ivArrowGender, "field 'ivArrowGender'", ImageView.class);
        target.tilSurname = Utils.findRequiredViewAsType(source, R.id.tilSurname, "field 'tilSurname'", TextInputLayout.class);
        target.etSurname = Utils.findRequiredViewAsType(source, R.id.etSurname, "field 'etSurname'", EditText.class);
        target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.tilPatronymic = Utils.findRequiredViewAsType(source, R.id.tilPatronymic, "field 'tilPatronymic'", TextInputLayout.class);
        target.etPatronymic = Utils.findRequiredViewAsType(source, R.id.etPatronymic, "field 'etPatronymic'", EditText.class);
        target.tilCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tilCompanyTitle, "field 'tilCompanyTitle'", TextInputLayout.class);
        target.etCompanyTitle = Utils.findRequiredViewAsType(source, R.id.etCompanyTitle, "field 'etCompanyTitle'", EditText.class);
        target.tilOGRN = Utils.findRequiredViewAsType(source, R.id.tilOGRN, "field 'tilOGRN'", TextInputLayout.class);
        target.etOGRN = Utils.findRequiredViewAsType(source, R.id.etOGRN, "field 'etOGRN'", EditText.class);
        target.tilKPP = Utils.findRequiredViewAsType(source, R.id.tilKPP, "field 'tilKPP'", TextInputLayout.class);
        target.etKPP = Utils.findRequiredViewAsType(source, R.id.etKPP, "field 'etKPP'", EditText.class);
        target.tilOGRNDate = Utils.findRequiredViewAsType(source, R.id.tilOGRNDate, "field 'tilOGRNDate'", TextInputLayout.class);
        target.etOGRNDate = Utils.findRequiredViewAsType(source, R.id.etOGRNDate, "field 'etOGRNDate'", EditText.class);
        target.tilINN = Utils.findRequiredViewAsType(source, R.id.tilINN, "field 'tilINN'", TextInputLayout.class);
        target.etINN = Utils.findRequiredViewAsType(source, R.id.etINN, "field 'etINN'", EditText.class);
        // The lookup's description names both the field and the click method. The raw view is cast
        // for the field and kept uncast for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
        btnSubmitView = view;
        // DebouncingOnClickListener passes a click on to doClick only when its debounce allows, so
        // rapid repeated taps can be dropped before they reach onSubmitClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        // The back icon is looked up only for its click method, with no fragment field.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientCreationFragment target = this.target;
        // Guards against a second unbind, which would otherwise clear fields on a fragment that
        // may already be bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest marks this binding as used up.
        this.target = null;

        // After these assignments the fragment no longer references the view tree, and any code
        // that reads these fields afterwards gets null.
        target.pbLoader = null;
        target.nsvContent = null;
        target.tilPhone = null;
        target.etPhone = null;
        target.tilNotes = null;
        target.etNotes = null;
        target.switchIsOwner = null;
        target.viewIsOwnerDivider = null;
        target.tilEmail = null;
        target.etEmail = null;
        target.tilGender = null;
        target.etGender = null;
        target.ivArrowGender = null;
        target.tilSurname = null;
        target.etSurname = null;
        target.tilName = null;
        target.etName = null;
        target.tilPatronymic = null;
        target.etPatronymic = null;
        target.tilCompanyTitle = null;
        target.etCompanyTitle = null;
        target.tilOGRN = null;
        target.etOGRN = null;
        target.tilKPP = null;
        target.etKPP = null;
        target.tilOGRNDate = null;
        target.etOGRNDate = null;
        target.tilINN = null;
        target.etINN = null;
        target.btnSubmit = null;

        // The anonymous listeners capture the target fragment. Removing them means the views no
        // longer hold a reference to it.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
