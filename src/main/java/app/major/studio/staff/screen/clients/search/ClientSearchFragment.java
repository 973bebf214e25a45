/*
 * Lets staff look up a client by phone or e-mail and open a dialog of matches, with earlier
 * searches offered as autocomplete suggestions. The phone mask listener and the e-mail text
 * watcher keep the two fields mutually exclusive, and whichever fired last sets the search
 * button's enabled state from its own field's validity. search() saves the valid inputs to
 * UserRepository's autocomplete lists and shows ClientsSearchResultsDialogFragment with this
 * fragment as its callback. Choosing a client or a new-client type from the dialog navigates away.
 * Dismissing the dialog rebuilds the suggestion lists, and onResume rebuilds them too and
 * re-evaluates the button.
 */
package app.major.studio.staff.screen.clients.search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.navigation.NavDirections;

import app.major.studio.models.ClientType;
import app.major.studio.models.FoundClient;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.views.CustomAutoCompleteTextView;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * The Parcelable members at the end write and read nothing, so an instance rebuilt from a parcel
 * carries no state.
 */
public class ClientSearchFragment extends BaseFragment implements OnClientSelectedListener, DialogInterface.OnDismissListener {

    public static final String PATH = "client/create";

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.tilPhone)
    TextInputLayout tilPhone;
    @BindView(R.id.etPhone)
    CustomAutoCompleteTextView etPhone;
    @BindView(R.id.tilEmail)
    TextInputLayout tilEmail;
    @BindView(R.id.etEmail)
    CustomAutoCompleteTextView etEmail;
    @BindView(R.id.btnSearch)
    MaterialButton btnSearch;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public ClientSearchFragment() {

    }

    @OnClick(R.id.btnSearch)
    void onSearchClick() {

        search();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_client_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {

        // Registered with the view lifecycle owner, so the listener follows the view's lifetime
        // rather than the fragment's. It hides the bottom navigation bar while the soft keyboard
        // is open.
        KeyboardVisibilityEvent.setEventListener(getActivity(),
                getViewLifecycleOwner(), isOpen -> {

            // instanceof is false for null, so this guard also covers a fragment that is no longer
            // attached to an activity.
            if (!(getActivity() instanceof RootActivity)) {
                return;
            }
            if (isOpen) {
                ((RootActivity) getActivity()).hideBottomNavigationBar();
            } else {
                ((RootActivity) getActivity()).showBottomNavigationBar();
            }
        });

        // PHONE
        etPhone.setThreshold(0);
        // With threshold 0, this shows the full history as soon as the field gains focus.
        // showDropDown can throw BadTokenException when the window has no valid token, so it is
        // swallowed to keep a focus change from crashing the screen.
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                if (hasFocus && !etPhone.isPopupShowing()) {
                    etPhone.showDropDown();
                }
            } catch (WindowManager.BadTokenException ignored) {}
        });
        // AutoCompleteTextView puts the chosen suggestion into the field before calling this
        // listener, so search() reads the picked value.
        etPhone.setOnItemClickListener((parent, view, position, id) -> search());
        etPhone.setOnClickListener(v -> etPhone.showDropDown());
        // Every IME action runs a search, not only a search or done key, and returning true
        // consumes the event.
        etPhone.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        // A phone locks the e-mail field once the formatted text reaches 5 characters. Here the
        // search button follows phone validity only.
        StringUtils.installPhoneMask(etPhone, (maskFilled, extractedValue, formattedValue) -> {
            // блокировка/разблокировка поля Email:
            setEmailFieldEnabled(formattedValue.length() < 5);
            // проверка номера телефона на корректность (для блокировки/разблокировки кнопки "Найти":
            btnSearch.setEnabled(StringUtils.isMaskedPhoneValid(formattedValue));
        });

        // EMAIL
        etEmail.addTextChangedListener(new SimpleTextWatcher() {
            // A single character here locks the phone field, while the phone side needs five
            // formatted characters to lock this one. The button then reflects e-mail validity
            // alone.
            @Override
            public void afterTextChanged(Editable s) {
                // блокировка/разблокировка поля Phone:
                setPhoneFieldEnabled(s.length() < 1);
                // проверка email на корректность (для блокировки/разблокировки кнопки "Найти":
                btnSearch.setEnabled(StringUtils.isEmailValid(s.toString()));
            }
        });
        // Same dropdown wiring as the phone field. Focus, a tap, a picked suggestion or an IME
        // action each lead to the dropdown or a search.
        etEmail.setThreshold(0);
        etEmail.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                if (hasFocus && !etEmail.isPopupShowing()) {
                    etEmail.showDropDown();
                }
            } catch (WindowManager.BadTokenException ignored) {}
        });
        etEmail.setOnItemClickListener((parent, view, position, id) -> search());
        etEmail.setOnClickListener(v -> etEmail.showDropDown());
        etEmail.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
    }

    @Override
    public void onResume() {

        super.onResume();
        // The lists are rebuilt on every resume, so values saved by search() while the dialog was
        // open also appear.
        updateAutoCompletes();
        // Each text listener checks only its own field, so on return the button is recomputed from
        // both. It is enabled if either value is valid.
        btnSearch.setEnabled(StringUtils.isMaskedPhoneValid(getPhone()) || StringUtils.isEmailValid(getEmail()));
    }

    private void updateAutoCompletes() {

        // PHONES
        List<String> phonesList = UserRepository.getAutocompleteEmployeesPhones();
        // The reversal puts the repository list's last element at the top of the dropdown.
        Collections.reverse(phonesList);
        String[] phones = phonesList.toArray(new String[0]);
        ArrayAdapter<String> phoneAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1,
                phones);
        // Replacing the adapter discards the old suggestions entirely instead of merging them.
        etPhone.setAdapter(phoneAdapter);

        // EMAILS
        List<String> emailsList = UserRepository.getAutocompleteEmployeesEmails();
        Collections.reverse(emailsList);
        String[] emails = emailsList.toArray(new String[0]);
        ArrayAdapter<String> emailAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1,
                emails);
        etEmail.setAdapter(emailAdapter);

        // фокус
        if (etEmail.getText() == null || StringUtils.isEmpty(etEmail.getText().toString())) {
            // Focus goes to the phone field unless the e-mail field already has text. post()
            // defers the keyboard and dropdown until the view has been through its pending layout
            // pass.
            etPhone.post(() -> {
                // The runnable can run after unbind() has set the bound fields to null, so it
                // returns early in that case.
                if (etPhone == null) {
                    return;
                }
                try {
                    KeyboardUtils.showKeyboard(getActivity(), etPhone);
                    etPhone.showDropDown();
                } catch (WindowManager.BadTokenException ignored) {}
            });
        } else {
            // Same deferred focus as for the phone field, chosen when e-mail text is present.
            etEmail.post(() -> {
                if (etEmail == null) {
                    return;
                }
                try {
                    KeyboardUtils.showKeyboard(getActivity(), etEmail);
                    etEmail.showDropDown();
                } catch (WindowManager.BadTokenException ignored) {}
            });
        }
    }

    /**
     * Disables both the TextInputLayout and its text field, so the two stay in step.
     */
    private void setPhoneFieldEnabled(boolean enabled) {

        tilPhone.setEnabled(enabled);
        etPhone.setEnabled(enabled);
    }

    private void setEmailFieldEnabled(boolean enabled) {

        tilEmail.setEnabled(enabled);
        etEmail.setEnabled(enabled);
    }

    /**
     * getPhone and getEmail return null for invalid text. For example, a half-typed phone and an
     * empty e-mail give two nulls, and only the toast ("Enter phone or E-mail") is shown.
     */
    private void search() {

        String phone = getPhone();
        String email = getEmail();
        if (phone == null && email == null) {
            Toast.makeText(getActivity(), "Введите телефон или E-mail", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only values that passed validation reach the autocomplete history.
        if (!StringUtils.isEmpty(phone)) {
            UserRepository.addAutocompleteEmployeesPhone(phone);
        }
        if (!StringUtils.isEmpty(email)) {
            UserRepository.addAutocompleteEmployeesEmail(email);
        }

        // One of phone or email may be null here. This fragment serves as the selection callback,
        // the API-error listener and the dismiss listener, and dismissal triggers onDismiss to
        // refresh suggestions.
        ClientsSearchResultsDialogFragment dialog = ClientsSearchResultsDialogFragment.newInstance(phone, email, this);
        dialog.setOnApiErrorListener(this);
        dialog.setOnDismissListener(this);
        dialog.show(getChildFragmentManager(), "search_results");
    }

    @Override
    public void onClientSelected(FoundClient client) {

        // Opens client details with the chosen client's oid. page falls back to the 0 default in
        // the action.
        navigate(ClientSearchFragmentDirections.actionClientSearchToClientDetails(client.getOid()));
    }

    @Override
    public void onCreateNewPerson() {

        // Prefills the creation screen with the current valid phone and e-mail. Either is null
        // when its field is invalid.
        navigate(ClientSearchFragmentDirections.actionClientSearchToClientCreation(
                ClientType.PERSON,
                getPhone(),
                getEmail()));
    }

    @Override
    public void onCreateNewCompany() {

        navigate(ClientSearchFragmentDirections.actionClientSearchToClientCreation(
                ClientType.COMPANY,
                getPhone(),
                getEmail()));
    }

    /**
     * Returns the trimmed text only when the masked phone is valid, and null when it is invalid or
     * the view is unbound.
     */
    private String getPhone() {

        return etPhone != null
                && etPhone.getText() != null
                && StringUtils.isMaskedPhoneValid(etPhone.getText().toString())
                ? etPhone.getText().toString().trim()
                : null;
    }

    private String getEmail() {

        return etEmail != null
                && etEmail.getText() != null
                && StringUtils.isEmailValid(etEmail.getText().toString())
                ? etEmail.getText().toString().trim().toLowerCase()
                : null;
    }

    /**
     * Navigates only while this screen is the current destination. A second callback arriving
     * after the first navigation is ignored, instead of passing an action the new destination does
     * not know to NavController, which throws in that case.
     */
    private void navigate(NavDirections directions) {

        if (navController != null
                && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.clientSearchFragment) {
            navController.navigate(directions);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // search() may have added new history entries, so the adapters are reloaded after the
        // results dialog closes.
        updateAutoCompletes();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {

        onBackPressed();
    }

    /**
     * Returns navigateUp's result. It returns false when no controller is set, leaving the back
     * press for the caller to handle.
     */
    @Override
    public boolean onBackPressed() {

        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void showLoading() {

        // pbLoader is null once the bindings are cleared, so loading callbacks arriving after that
        // are ignored.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {

        // Same unbound-view guard as showLoading.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }

    /*
    * Parcelable methods implementation
    * */

    protected ClientSearchFragment(Parcel in) {

    }

    /**
     * Nothing is written, which matches the empty parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {

        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * createFromParcel returns a new fragment built through the empty parcel constructor.
     */
    public static final Parcelable.Creator<ClientSearchFragment> CREATOR = new Parcelable.Creator<ClientSearchFragment>() {

        @Override
        public ClientSearchFragment createFromParcel(Parcel in) {

            return new ClientSearchFragment(in);
        }

        @Override
        public ClientSearchFragment[] newArray(int size) {

            return new ClientSearchFragment[size];
        }
    };
}
