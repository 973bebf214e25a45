/*
 * Drives a staff screen for registering a new client, who is either a private person or a company.
 * Navigation arguments prefill a phone or an email and choose the client type, and that choice
 * decides which inputs are shown. Visibility later decides which values are validated and which
 * are sent. Submit disables the inputs and runs the per-field checks. It then calls the person or
 * company creation API and observes the result on the view lifecycle: a returned person id opens
 * that client's details, otherwise a toast appears. Each field clears its own error once its check
 * passes again, and scroll and keyboard events show or hide the host activity's bottom bar.
 */
package app.major.studio.staff.screen.clients.creation;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.ClientCreationResponse;
import app.major.studio.models.ClientType;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.clients.ClientGender;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * The annotated views are used from onViewCreated onward, so they must already be bound when init
 * runs after the super call.
 */
public class ClientCreationFragment extends BaseFragment {

    /**
     * INN is accepted from 10 to 12 characters inclusive. Both bounds also appear in the INN error
     * text.
     */
    private static final int INN_MIN_LENGTH = 10;
    private static final int INN_MAX_LENGTH = 12;
    /**
     * OGRN must be exactly this many characters. The number is inserted into the OGRN error text.
     */
    private static final int OGRN_LENGTH = 13;
    private static final int KPP_LENGTH = 9;

    /**
     * Also serves as a guard: showLoading and hideLoading return early while it is null.
     */
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.nsvContent) NestedScrollView nsvContent;

    /**
     * The error text of each field goes on these layouts, and submit and isAllFieldsValid test
     * their visibility to decide whether a contact field is checked and sent.
     */
    @BindView(R.id.tilPhone) TextInputLayout tilPhone;
    @BindView(R.id.tilEmail) TextInputLayout tilEmail;
    @BindView(R.id.tilNotes) TextInputLayout tilNotes;
    @BindView(R.id.tilGender) TextInputLayout tilGender;
    @BindView(R.id.ivArrowGender) ImageView ivArrowGender;
    @BindView(R.id.tilSurname) TextInputLayout tilSurname;
    @BindView(R.id.tilName) TextInputLayout tilName;
    @BindView(R.id.tilPatronymic) TextInputLayout tilPatronymic;
    @BindView(R.id.tilCompanyTitle) TextInputLayout tilCompanyTitle;
    @BindView(R.id.tilOGRN) TextInputLayout tilOGRN;
    @BindView(R.id.tilKPP) TextInputLayout tilKPP;
    @BindView(R.id.tilOGRNDate) TextInputLayout tilOGRNDate;
    @BindView(R.id.tilINN) TextInputLayout tilINN;

    @BindView(R.id.etPhone) EditText etPhone;
    @BindView(R.id.etEmail) EditText etEmail;
    /**
     * Bound to the etWishes id, but submit sends its content as the note message.
     */
    @BindView(R.id.etWishes) EditText etNotes;
    @BindView(R.id.etGender) EditText etGender;
    @BindView(R.id.etSurname) EditText etSurname;
    @BindView(R.id.etName) EditText etName;
    @BindView(R.id.etPatronymic) EditText etPatronymic;
    @BindView(R.id.etCompanyTitle) EditText etCompanyTitle;
    @BindView(R.id.etOGRN) EditText etOGRN;
    @BindView(R.id.etKPP) EditText etKPP;
    @BindView(R.id.etOGRNDate) EditText etOGRNDate;
    @BindView(R.id.etINN) EditText etINN;

    /**
     * The divider and the owner switch are shown or hidden together with the phone field by init.
     */
    @BindView(R.id.viewIsOwnerDivider) View viewIsOwnerDivider;
    @BindView(R.id.switchIsOwner) SwitchMaterial switchIsOwner;
    @BindView(R.id.btnSubmit) MaterialButton btnSubmit;

    // 1 — физическое лицо, 2 — юридическое лицо
    private int clientType = ClientType.PERSON;

    /**
     * Written by the keyboard listener. While it is true, the scroll listener does nothing, so the
     * bar stays as the keyboard listener left it.
     */
    private boolean keyboardOpened = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_creation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    private void init() {
        // Phone, email and client type all come from the navigation arguments of this destination.
        ClientCreationFragmentArgs args = ClientCreationFragmentArgs.fromBundle(getArguments());
        String phone = args.getPhone();
        String email = args.getEmail();

        // Phone wins: when both arguments are non-empty, only this branch runs. With a phone, the
        // notes, owner switch and divider are shown and email is hidden; with an email it is the
        // reverse. When both are empty, neither branch runs and the layout's own visibilities
        // stay.
        if (!StringUtils.isEmpty(phone)) {
            // Открываем клиента с телефоном
            etPhone.setText(phone);
            tilPhone.setVisibility(View.VISIBLE);
            tilNotes.setVisibility(View.VISIBLE);
            switchIsOwner.setVisibility(View.VISIBLE);
            viewIsOwnerDivider.setVisibility(View.VISIBLE);
            tilEmail.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(email)) {
            // Открываем клиента с почтой
            etEmail.setText(email);
            tilEmail.setVisibility(View.VISIBLE);
            tilPhone.setVisibility(View.GONE);
            tilNotes.setVisibility(View.GONE);
            switchIsOwner.setVisibility(View.GONE);
            viewIsOwnerDivider.setVisibility(View.GONE);
        }

        // Must be set before updateFieldsVisibility, which reads it.
        clientType = args.getClientType();

        updateFieldsVisibility();

        nsvContent
                .setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // The instanceof check guards the casts below, so a different host activity is
                    // simply ignored.
                    if (keyboardOpened || !(getActivity() instanceof RootActivity)) return;

                    // A growing offset means scrolling down, which hides the bar. For example, 120
                    // to 180 hides it and 180 to 120 shows it.
                    if (scrollY > oldScrollY) {
                        ((RootActivity) getActivity()).hideBottomNavigationBar();
                    } else {
                        ((RootActivity) getActivity()).showBottomNavigationBar();
                    }
                });

        // Отслеживаем появление и исчезновение клавиатуры
        KeyboardVisibilityEvent.setEventListener(getActivity(), getViewLifecycleOwner(),
                isOpen -> {
                    // Stored before the host check, so the scroll listener sees the keyboard state
                    // even when the bar can't be toggled.
                    keyboardOpened = isOpen;

                    if (!(getActivity() instanceof RootActivity)) {
                        return;
                    }

                    if (isOpen) {
                        ((RootActivity) getActivity()).hideBottomNavigationBar();
                    } else {
                        ((RootActivity) getActivity()).showBottomNavigationBar();
                    }
                });

        StringUtils
                .installPhoneMask(etPhone, (maskFilled, extractedValue, formattedValue) -> {
                    // These listeners only clear an error once the field passes its check. Errors
                    // are set only by isAllFieldsValid on submit.
                    if (tilPhone.isErrorEnabled() && isPhoneValid()) {
                        tilPhone.setError(null);
                        tilPhone.setErrorEnabled(false);
                    }
                });

        etGender.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (tilGender.isErrorEnabled() && isGenderSelected()) {
                    tilGender.setError(null);
                    tilGender.setErrorEnabled(false);
                }
            }
        });

        // Anchored under the gender field. The item ids are the ClientGender constants, so the
        // chosen id can be sent directly.
        PopupMenu popupMenu = new PopupMenu(getActivity(), tilGender, Gravity.BOTTOM);
        Menu menu = popupMenu.getMenu();
        menu.add(Menu.NONE, ClientGender.MALE, 1, "Мужской");
        menu.add(Menu.NONE, ClientGender.FEMALE, 2, "Женский");

        popupMenu.setOnMenuItemClickListener(item -> {
            // The title fills the text that isGenderSelected checks, and the id goes into the tag
            // that submit casts to Integer for the API.
            etGender.setText(item.getTitle());
            etGender.setTag(item.getItemId());
            return true;
        });

        popupMenu.setOnDismissListener(v -> {
            // Turns the arrow back from 180 to 0 degrees around its center. setFillAfter keeps the
            // final angle instead of snapping back.
            RotateAnimation anim = new RotateAnimation(180f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(300);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setFillAfter(true);
            ivArrowGender.startAnimation(anim);

            // Once gender is picked or the popup is closed, focus moves on to the surname if it is
            // still empty. post defers the keyboard call to a later pass of the main thread's
            // message loop.
            if (!isSurnameEntered()) {
                etSurname.post(() -> KeyboardUtils.showKeyboard(getActivity(), etSurname));
            }
        });

        etGender.setOnClickListener(v -> {
            // Hides the keyboard before opening the popup. The arrow turns from 0 to 180, which
            // the dismiss listener reverses.
            KeyboardUtils.hideKeyboard(getActivity(), nsvContent);

            popupMenu.show();

            RotateAnimation anim = new RotateAnimation(0f, 180f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(300);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setFillAfter(true);
            ivArrowGender.startAnimation(anim);
        });

        etNotes.setOnEditorActionListener((v, actionId, event) -> {
            // For companies, false leaves the keyboard action to its default handling. For
            // persons, the popup opens as the next step, with the same arrow turn as a tap on the
            // gender field.
            if (clientType == ClientType.COMPANY) {
                return false;
            }

            KeyboardUtils.hideKeyboard(getActivity(), v);

            popupMenu.show();

            RotateAnimation anim = new RotateAnimation(0f, 180f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(300);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setFillAfter(true);
            ivArrowGender.startAnimation(anim);

            return true;
        });

        etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (tilEmail.isErrorEnabled() && isEmailValid()) {
                    tilEmail.setError(null);
                    tilEmail.setErrorEnabled(false);
                }
            }
        });

        etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (tilName.isErrorEnabled() && isNameEntered()) {
                    tilName.setError(null);
                    tilName.setErrorEnabled(false);
                }
            }
        });

        // The keyboard action on patronymic and on INN submits the form.
        etPatronymic.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });

        etCompanyTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (tilCompanyTitle.isErrorEnabled() && isCompanyTitleEntered()) {
                    tilCompanyTitle.setError(null);
                    tilCompanyTitle.setErrorEnabled(false);
                }
            }
        });

        etOGRN.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (tilOGRN.isErrorEnabled() && isOGRNValid()) {
                    tilOGRN.setError(null);
                    tilOGRN.setErrorEnabled(false);
                }
            }
        });

        StringUtils
                .installDateMask(etOGRNDate, (maskFilled, extractedValue, formattedValue) -> {
                    if (tilOGRNDate.isErrorEnabled() && isOGRNDateValid()) {
                        tilOGRNDate.setError(null);
                        tilOGRNDate.setErrorEnabled(false);
                    }
                });

        etINN.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (tilINN.isErrorEnabled() && isINNValid()) {
                    tilINN.setError(null);
                    tilINN.setErrorEnabled(false);
                }
            }
        });

        etINN.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
    }

    private void updateFieldsVisibility() {
        // Each group is visible for one type only: PERSON shows gender and the name fields,
        // COMPANY shows the company fields. Any other value hides both groups.
        tilGender.setVisibility(clientType == ClientType.PERSON ? View.VISIBLE : View.GONE);
        ivArrowGender.setVisibility(clientType == ClientType.PERSON ? View.VISIBLE : View.GONE);
        tilSurname.setVisibility(clientType == ClientType.PERSON ? View.VISIBLE : View.GONE);
        tilName.setVisibility(clientType == ClientType.PERSON ? View.VISIBLE : View.GONE);
        tilPatronymic.setVisibility(clientType == ClientType.PERSON ? View.VISIBLE : View.GONE);

        tilCompanyTitle.setVisibility(clientType == ClientType.COMPANY ? View.VISIBLE : View.GONE);
        tilOGRN.setVisibility(clientType == ClientType.COMPANY ? View.VISIBLE : View.GONE);
        tilKPP.setVisibility(clientType == ClientType.COMPANY ? View.VISIBLE : View.GONE);
        tilOGRNDate.setVisibility(clientType == ClientType.COMPANY ? View.VISIBLE : View.GONE);
        tilINN.setVisibility(clientType == ClientType.COMPANY ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        submit();
    }

    private void submit() {
        // Inputs are disabled first. Failed validation re-enables them through hideLoading;
        // otherwise the observer does that when the response arrives.
        showLoading();

        // Hiding the keyboard leaves room to see any error messages set just below.
        KeyboardUtils.hideKeyboard(getActivity(), nsvContent);

        if (!isAllFieldsValid()) {
            hideLoading();
            return;
        }

        Observer<ClientCreationResponse> observer = response -> {
            hideLoading();

            // A non-null person id counts as success and is passed as the argument of the client
            // details destination.
            if (response.getPersonOID() != null) {
                // Успешно добавлен клиент, теперь переходим на экран клиента
                navigate(ClientCreationFragmentDirections
                        .actionClientCreationToClientDetails(response.getPersonOID()));
            } else {
                // Ошибка добавления клиента
                Toast.makeText(getActivity(), "Ошибка создания клиента", Toast.LENGTH_SHORT)
                        .show();
            }
        };

        String email = tilEmail.getVisibility() == View.VISIBLE ?
                etEmail.getText().toString().trim().toLowerCase() : null;
        String phone = tilPhone.getVisibility() == View.VISIBLE ?
                etPhone.getText().toString().trim() : null;
        // The owner flag and the note follow the phone field's visibility, matching init, which
        // shows the switch and notes only with a phone. An empty note is sent as null, and any
        // other note is trimmed.
        Boolean isOwner = tilPhone.getVisibility() == View.VISIBLE ?
                switchIsOwner.isChecked() : null;
        String message = tilPhone.getVisibility() == View.VISIBLE
                && etNotes.getText() != null
                && !StringUtils.isEmpty(etNotes.getText().toString()) ?
                etNotes.getText().toString().trim() : null;

        if (clientType == ClientType.PERSON) {
            // Surname, patronymic and gender tag are sent as they are. Only name and gender were
            // checked above.
            ApiMain.getInstance()
                    .createClientPerson(email,
                            phone,
                            isOwner,
                            message,
                            etName.getText().toString(),
                            etSurname.getText() == null ? null :
                                    etSurname.getText().toString(),
                            etPatronymic.getText() == null ? null :
                                    etPatronymic.getText().toString(),
                            (Integer) etGender.getTag(),
                            this)
                    .observe(getViewLifecycleOwner(), observer);
        } else if (clientType == ClientType.COMPANY) {
            // KPP is sent without a length check, while the other company fields passed
            // isAllFieldsValid.
            ApiMain.getInstance()
                    .createClientCompany(email,
                            phone,
                            isOwner,
                            message,
                            etCompanyTitle.getText().toString(),
                            etOGRN.getText().toString(),
                            etKPP.getText() == null ? null :
                                    etKPP.getText().toString(),
                            etOGRNDate.getText().toString(),
                            etINN.getText().toString(),
                            this)
                    .observe(getViewLifecycleOwner(), observer);
        }
    }

    /**
     * Every check runs, with no early return, so all failing fields show their errors at once. For
     * example, an empty name with no gender gives two errors. Phone and email are checked only
     * when visible. Any type other than PERSON gets the company checks.
     */
    private boolean isAllFieldsValid() {
        boolean success = true;

        if (tilPhone.getVisibility() == View.VISIBLE && !isPhoneValid()) {
            success = false;
            tilPhone.setError("Укажите телефон");
            tilPhone.setErrorEnabled(true);
        }

        if (tilEmail.getVisibility() == View.VISIBLE && !isEmailValid()) {
            success = false;
            tilEmail.setError("Укажите e-mail");
            tilEmail.setErrorEnabled(true);
        }

        if (clientType == ClientType.PERSON) {
            if (!isGenderSelected()) {
                success = false;
                tilGender.setError("Выберите пол");
                tilGender.setErrorEnabled(true);
            }

            if (!isNameEntered()) {
                success = false;
                tilName.setError("Укажите имя");
                tilName.setErrorEnabled(true);
            }
        } else {
            if (!isCompanyTitleEntered()) {
                success = false;
                tilCompanyTitle.setError("Укажите название юр.лица");
                tilCompanyTitle.setErrorEnabled(true);
            }

            if (!isOGRNValid()) {
                success = false;
                // The default locale formats the length, giving "(13 цифр)".
                tilOGRN.setError(String.format(Locale.getDefault(), "Укажите ОГРН (%d цифр)", OGRN_LENGTH));
                tilOGRN.setErrorEnabled(true);
            }

            if (!isOGRNDateValid()) {
                success = false;
                tilOGRNDate.setError("Укажите дату ОГРН");
                tilOGRNDate.setErrorEnabled(true);
            }

            if (!isINNValid()) {
                success = false;
                tilINN.setError(String.format(Locale.getDefault(), "Укажите ИНН (от %d до %d цифр)", INN_MIN_LENGTH, INN_MAX_LENGTH));
                tilINN.setErrorEnabled(true);

            }
        }

        return success;
    }

    private boolean isPhoneValid() {
        // Validity follows the phone mask format, as judged by StringUtils.
        return etPhone.getText() != null
                && StringUtils.isMaskedPhoneValid(etPhone.getText().toString());
    }

    private boolean isEmailValid() {
        return etEmail.getText() != null
                && StringUtils.isEmailValid(etEmail.getText().toString());
    }

    private boolean isGenderSelected() {
        // Tests the displayed text, not the tag, so any non-empty text counts as a selection.
        return etGender.getText() != null && !StringUtils.isEmpty(etGender.getText().toString());
    }

    private boolean isSurnameEntered() {
        return etSurname.getText() != null && !StringUtils.isEmpty(etSurname.getText().toString());
    }

    private boolean isNameEntered() {
        return etName.getText() != null && !StringUtils.isEmpty(etName.getText().toString());
    }

    private boolean isCompanyTitleEntered() {
        return etCompanyTitle.getText() != null && !StringUtils.isEmpty(etCompanyTitle.getText().toString());
    }

    private boolean isOGRNValid() {
        // Compares the character count: 12 or 14 characters fail, 13 passes. This method does not
        // check that they are digits.
        return etOGRN.getText() != null && !StringUtils.isEmpty(etOGRN.getText().toString()) && etOGRN.getText().toString().length() == OGRN_LENGTH;
    }

    private boolean isOGRNDateValid() {
        // The format is whatever StringUtils.isDateValid accepts for the date mask installed in
        // init.
        return etOGRNDate.getText() != null && StringUtils.isDateValid(etOGRNDate.getText().toString());
    }

    private boolean isINNValid() {
        // Both bounds are checked here: 10, 11 and 12 characters all pass.
        return etINN.getText() != null && !StringUtils.isEmpty(etINN.getText().toString()) && etINN.getText().toString().length() >= INN_MIN_LENGTH
                && etINN.getText().toString().length() <= INN_MAX_LENGTH;
    }

    private void navigate(NavDirections destination) {
        // Navigates only while this screen is the current destination. A response arriving after
        // the user has left is then ignored, since the action belongs to this destination's graph
        // entry.
        if (navController != null && navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.clientCreationFragment) {
            navController.navigate(destination);
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns the result of navigateUp. Without a controller, it returns false.
        if (navController != null) {
            return navController.navigateUp();
        }

        return false;
    }

    @Override
    public void showLoading() {
        // Phone, email and the owner switch are not disabled here, so they stay editable while a
        // request runs.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);

        btnSubmit.setEnabled(false);
        tilNotes.setEnabled(false);
        tilGender.setEnabled(false);
        ivArrowGender.setEnabled(false);
        tilSurname.setEnabled(false);
        tilName.setEnabled(false);
        tilPatronymic.setEnabled(false);
        tilCompanyTitle.setEnabled(false);
        tilOGRN.setEnabled(false);
        tilKPP.setEnabled(false);
        tilOGRNDate.setEnabled(false);
        tilINN.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        // Re-enables the same views that showLoading disabled.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
        btnSubmit.setEnabled(true);
        tilNotes.setEnabled(true);
        tilGender.setEnabled(true);
        ivArrowGender.setEnabled(true);
        tilSurname.setEnabled(true);
        tilName.setEnabled(true);
        tilPatronymic.setEnabled(true);
        tilCompanyTitle.setEnabled(true);
        tilOGRN.setEnabled(true);
        tilKPP.setEnabled(true);
        tilOGRNDate.setEnabled(true);
        tilINN.setEnabled(true);
    }
}
