/*
 * Lets staff look up a client by phone number or e-mail, and lists saved filters, with state kept
 * in a ClientFilterViewModel built in onCreate for the filterLocalId navigation argument. The
 * fragment observes the view model's current filter and filter list, and rebuilds rows of
 * ClientFilterViewHolder on each list update. Text watchers on both fields keep just one field
 * editable at a time, toggle the submit button, report validity to the view model and copy the
 * text into the current filter through collectForm. Submitting passes the fragment itself to
 * saveClicked, and openFilterResults navigates to the results screen for a filter id.
 */
package app.major.studio.staff.screen.clients.filter;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeScroll;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.major.studio.models.ClientType;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.views.CustomAutoCompleteTextView;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.PhoneUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.transitionseverywhere.Rotate;

import java.util.Collections;
import java.util.List;

public class ClientFilterFragment extends BaseFragment implements
        ClientFilterViewHolder.OnClientFilterClickListener {

    /**
     * Parallel arrays: the label at index i in TYPES belongs to the id at index i in TYPES_IDS, so
     * both must keep the same length and order.
     */
    public static final String[] TYPES = {"Не выбрано", "Юридическое лицо", "Физическое лицо"};
    public static final int[] TYPES_IDS = {ClientType.NOT_SELECTED, ClientType.COMPANY, ClientType.PERSON};

    public static final String PATH = "client/find";

    @BindView(R.id.btnSubmit)
    View btnSubmit;
    @BindView(R.id.pbLoader)
    View pbLoader;
    @BindView(R.id.btnClear)
    View btnClear;
    @BindView(R.id.llFilters)
    LinearLayout llFilters;

    @BindView(R.id.etPhone)
    AutoCompleteTextView etPhone;
    @BindView(R.id.etEmail)
    CustomAutoCompleteTextView etEmail;

    @BindView(R.id.tilPhone)
    View tilPhone;
    @BindView(R.id.tilEmail)
    View tilEmail;
    @BindView(R.id.svContainer)
    ViewGroup svContainer;
    @BindView(R.id.ivFilters)
    View ivFilters;

    @BindView(R.id.tvSavedFiltersLabel)
    View headerView;
    @BindView(R.id.headerGroup)
    View headerGroup;

    private ClientFilterViewModel viewModel;
    private Snackbar snackBar;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle yields -1 for filterLocalId when the argument is absent, and the factory
        // receives that value unchanged.
        ClientFilterFragmentArgs fragmentArgs = ClientFilterFragmentArgs.fromBundle(getArguments());
        long filterLocalId = fragmentArgs.getFilterLocalId();
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes, and the factory is used only when no instance exists yet.
        viewModel = new ViewModelProvider(this, new ClientFilterViewModelFactory(filterLocalId))
                .get(ClientFilterViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment itself lives on.
        viewModel.getCurrentFilter().observe(getViewLifecycleOwner(), this::onCurrentFilter);
        viewModel.getAvailableFilters().observe(getViewLifecycleOwner(), this::onAvailableFilters);

        initViews();
        setClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();

        String fromClipboard = PhoneUtils.readFromClipboard(getContext()).trim();

        // Normalises the clipboard text into a candidate number: for example "8 912-345-67-89"
        // loses its spaces and hyphens to become "89123456789", then the leading 8 is removed
        // below, giving "9123456789".
        String phone = fromClipboard
                .replaceAll("\\s+", "")
                .replaceAll("-", "");

        // replaceFirst removes the first 8, which the startsWith check guarantees is the leading
        // one; any later 8s stay.
        if (phone.startsWith("8")) {
            phone = phone.replaceFirst("8", "");
        }

        // Only text that PhoneNumberUtils accepts as a global number is offered for pasting;
        // otherwise the phone field gets focus for typing.
        if (PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
            snackBar = showSnackBar(fromClipboard, phone);
            snackBar.show();
        } else {
            KeyboardUtils.showKeyboard(getContext(), etPhone);
        }

        // Re-derives the button and the view model's flags from the current field text, since
        // resuming does not go through the text watchers; the flags are only set to true here,
        // never cleared.
        btnSubmit.setEnabled(StringUtils.isMaskedPhoneValid(getPhone()) || StringUtils.isEmailValid(getEmail()));
        if (StringUtils.isMaskedPhoneValid(getPhone())) {
            viewModel.phoneEnable(true);
        }
        if (StringUtils.isEmailValid(getEmail())) {
            viewModel.emailEnable(true);
        }
    }

    private Snackbar showSnackBar(String fromClipboard, String phone) {
        // The prompt shows the raw clipboard text, but the action inserts the normalised number
        // and submits at once, without waiting for the user to press the button.
        String snackBarText = String.format("Вставить %s?", fromClipboard);
        return Snackbar.make(etPhone, snackBarText, Snackbar.LENGTH_LONG)
                .setAction("Да", v -> {
                    etPhone.setText(phone);
                    submit();
                })
                .setDuration(8000);
    }

    private void initViews() {

        // The mask is installed here without a listener; setClickListeners installs it again with
        // the listener that drives the form.
        StringUtils.installPhoneMask(etPhone, null);

        // Collections.reverse works in place on the returned list, so suggestions show in reverse
        // of the repository's order.
        List<String> emails = UserRepository.getAutocompleteClientEmails();
        Collections.reverse(emails);
        String[] emailsArray = emails.toArray(new String[0]);

        ArrayAdapter<String> emailsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, emailsArray);
        etEmail.setAdapter(emailsAdapter);
        etEmail.setThreshold(0);
        // Opening the dropdown on focus and on click lists the suggestions before anything is
        // typed.
        etEmail.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                if (hasFocus && !etEmail.isPopupShowing()) {
                    etEmail.showDropDown();
                }
            } catch (WindowManager.BadTokenException ignore) {
                //для случая когда экран уже закрыт
            }
        });
        etEmail.setOnClickListener(v -> etEmail.showDropDown());

        List<String> phones = UserRepository.getAutocompleteClientPhones();
        Collections.reverse(phones);
        String[] phonessArray = phones.toArray(new String[0]);

        ArrayAdapter<String> phoneAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, phonessArray);
        etPhone.setAdapter(phoneAdapter);
        etPhone.setThreshold(0);
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                if (hasFocus && !etPhone.isPopupShowing()) {
                    etPhone.showDropDown();
                }
            } catch (WindowManager.BadTokenException ignore) {
                //для случая когда экран уже закрыт
            }
        });
        etPhone.setOnClickListener(v -> etPhone.showDropDown());
    }

    private void setClickListeners() {

        // The transition must begin before the toggle, so the resulting list change, including the
        // arrow rotation, is animated.
        headerView.setOnClickListener(v -> {
            setUpFiltersListTransition();
            viewModel.filtersToggleClicked();
        });

        etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any e-mail text, even one character, locks the phone field, and clearing the
                // e-mail unlocks it. The button and the view model's e-mail flag both follow
                // e-mail validity.
                setPhoneFieldEnabled(s.length() < 1);
                btnSubmit.setEnabled(StringUtils.isEmailValid(s.toString()));
                viewModel.emailEnable(StringUtils.isEmailValid(s.toString()));
                collectForm();
            }
        });

        // Mirror of the e-mail watcher for the phone mask: validity is checked on formattedValue,
        // the masked text, not on extractedValue.
        StringUtils.installPhoneMask(etPhone, (maskFilled, extractedValue, formattedValue) -> {
            // The email field stays enabled until the formatted phone reaches 5 characters.
            setEmailFieldEnabled(formattedValue.length() < 5);
            btnSubmit.setEnabled(StringUtils.isMaskedPhoneValid(formattedValue));
            viewModel.phoneEnable(StringUtils.isMaskedPhoneValid(formattedValue));
            collectForm();
        });

        btnClear.setOnClickListener(v -> viewModel.filterClearClicked());
    }

    @OnClick(R.id.btnSubmit)
    void submit() {
        // collectForm(true) runs first so the view model saves the latest text; this is the only
        // path that adds the phone to the autocomplete history.
        collectForm(true);
        viewModel.saveClicked(ClientFilterFragment.this);
    }

    private String getPhone() {
        // Returns the trimmed text only when it passes the masked-phone check; otherwise, and for
        // a null view or text, it returns null.
        return (etPhone != null && etPhone.getText() != null
                && StringUtils.isMaskedPhoneValid(etPhone.getText().toString()))
                ? etPhone.getText().toString().trim()
                : null;
    }

    /**
     * Same pattern for e-mail, with the text lowercased as collectForm also does.
     */
    private String getEmail() {
        return (etEmail != null && etEmail.getText() != null
                && StringUtils.isEmailValid(etEmail.getText().toString()))
                ? etEmail.getText().toString().trim().toLowerCase()
                : null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_filter;
    }

    /**
     * The filter value itself is not used; the call only starts a transition, so the layout
     * changes that follow this update are animated.
     */
    public void onCurrentFilter(ClientFilter currentFilter) {
        setupFilterTransitions();
    }

    private void showFilters(List<ClientFilter> clientFilters) {
        // Every update rebuilds all rows; using localId as the transition name lets transitions
        // match a row to its filter across rebuilds.
        llFilters.removeAllViews();
        for (ClientFilter filter : clientFilters) {
            View root = getLayoutInflater().inflate(R.layout.item_client_filter, llFilters, false);
            llFilters.addView(root);
            root.setTransitionName(Long.toString(filter.localId));
            new ClientFilterViewHolder(root, this).bind(filter);
        }
    }

    public void onAvailableFilters(ClientFiltersState clientFiltersState) {
        // A null list stands for not yet loaded: the loader shows and the header hides. An empty
        // list hides the header without showing the loader.
        if (clientFiltersState.clientFilters == null) {
            pbLoader.setVisibility(View.VISIBLE);
        } else {
            pbLoader.setVisibility(View.INVISIBLE);
        }
        if (clientFiltersState.clientFilters == null || clientFiltersState.clientFilters.isEmpty()) {
            headerGroup.setVisibility(View.GONE);
        } else {
            headerGroup.setVisibility(View.VISIBLE);
        }
        // When collapsed, the rows are removed rather than hidden; the arrow rotation, 180 when
        // open and 0 when closed, is what the Rotate transition animates.
        if (clientFiltersState.visible) {
            showFilters(clientFiltersState.clientFilters);
            ivFilters.setRotation(180F);
        } else {
            showFilters(Collections.emptyList());
            ivFilters.setRotation(0F);
        }

    }

    private void setUpFiltersListTransition() {
        // Used for list toggles and deletions; unlike setupFilterTransitions, it also animates the
        // arrow rotation.
        TransitionSet transitionSet = new TransitionSet();
        ChangeBounds changeBounds = new ChangeBounds();
        ChangeScroll changeScroll = new ChangeScroll();
        Rotate rotate = new Rotate();
        transitionSet.addTransition(changeBounds);
        transitionSet.addTransition(changeScroll);
        transitionSet.addTransition(rotate);
        TransitionManager.beginDelayedTransition(svContainer, transitionSet);
    }

    private void setupFilterTransitions() {
        TransitionSet transitionSet = new TransitionSet();
        ChangeBounds changeBounds = new ChangeBounds();
        ChangeScroll changeScroll = new ChangeScroll();

        transitionSet.addTransition(changeBounds);
        transitionSet.addTransition(changeScroll);
        TransitionManager.beginDelayedTransition(svContainer, transitionSet);
    }

    private void setPhoneFieldEnabled(boolean enabled) {
        tilPhone.setEnabled(enabled);
        etPhone.setEnabled(enabled);
    }

    private void setEmailFieldEnabled(boolean enabled) {
        tilEmail.setEnabled(enabled);
        etEmail.setEnabled(enabled);
    }

    private void collectForm() {
        collectForm(false);
    }

    /**
     * The current filter must already be set, since its fields are read directly. Only a field the
     * filter already holds as non-null is overwritten, so a null field stays null whatever the
     * form shows. E-mails enter the autocomplete history on every call, phones only when
     * fromSaveButton is true.
     */
    private void collectForm(boolean fromSaveButton) {
        ClientFilter currentFilter = viewModel.getCurrentFilter().getValue();

        if (currentFilter.email != null) {
            String newEmail = etEmail.getText().toString().trim().toLowerCase();
            currentFilter.email = newEmail;
            if (!StringUtils.isEmpty(newEmail)) {
                UserRepository.addAutocompleteClientEmail(newEmail);
            }
        }
        if (currentFilter.phone != null) {
            // The phone is stored with its mask formatting and untrimmed, unlike the e-mail, which
            // is trimmed and lowercased.
            String newPhone = etPhone.getText().toString();
            currentFilter.phone = newPhone;
            if (!StringUtils.isEmpty(newPhone) && fromSaveButton) {
                UserRepository.addAutocompleteClientPhone(newPhone);
            }
        }

        // The same filter object, now changed in place, is handed back to the view model.
        viewModel.currentFilterFormUpdate(currentFilter);

    }

    public void openFilterResults(long filterLocalId) {
        // Hides the keyboard before leaving so it does not stay open over the results screen.
        KeyboardUtils.hideKeyboard(getContext(), llFilters);
        navController.navigate(ClientFilterFragmentDirections
                .actionClientFilterFragmentToClientFilterResultsFragment(filterLocalId));
    }

    @Override
    public void onDeleteFilterClick(ClientFilter clientFilter) {
        // The transition starts before the delete so the row removal is animated.
        setUpFiltersListTransition();
        viewModel.filterDeleteClicked(clientFilter);
    }

    @Override
    public void onFilterClick(ClientFilter clientFilter) {
        viewModel.filterSelected(clientFilter);
        // The chosen filter's phone or e-mail goes into the form, which the search reads; the other
        // field is emptied first, so that its change does not switch the search button off.
        if (clientFilter.phone != null) {
            etEmail.setText("");
            etPhone.setText(clientFilter.phone);
        } else {
            etPhone.setText("");
            etEmail.setText(clientFilter.email);
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing here stops the paste action from touching etPhone after the view is gone.
        if (snackBar != null) {
            snackBar.dismiss();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns whatever navigateUp reports; without a navController nothing happens and false
        // is returned.
        KeyboardUtils.hideKeyboard(getContext(), svContainer);
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }
}
