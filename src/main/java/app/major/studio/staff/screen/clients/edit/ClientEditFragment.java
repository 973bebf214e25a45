/*
 * Edits one client's record, for a person or an organization, by binding a ClientEditViewModel's
 * LiveData streams to form views and copying the form back into the model. onViewCreated
 * subscribes to the phone, email, address, client-details, loading and submission streams. Each
 * phone, email or address emission rebuilds its rows from scratch and keeps a list of row views in
 * the same order as the model list. Before any action that changes those lists, collectForm reads
 * every field back into the model so that the rebuild keeps what was typed. Country, region, city
 * and street are picked through KladrDialogFragment dialogs opened from their fields, and notes,
 * delete reasons and no-SMS reasons also use child dialogs.
 */
package app.major.studio.staff.screen.clients.edit;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeScroll;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.major.studio.models.Cityzenship;
import app.major.studio.models.ClientDetails;
import app.major.studio.models.ClientDrivingLicense;
import app.major.studio.models.ClientEmail;
import app.major.studio.models.ClientIDDoc;
import app.major.studio.models.ClientIDDocType;
import app.major.studio.models.ClientPhone;
import app.major.studio.models.ClientType;
import app.major.studio.models.EmailType;
import app.major.studio.models.IsNoSms;
import app.major.studio.models.KladrSearchType;
import app.major.studio.models.PhoneType;
import app.major.studio.staff.DictionariesUtils;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.clients.ClientGender;
import app.major.studio.staff.screen.clients.edit.kladr.KladrDialogFragment;
import app.major.studio.staff.screen.clients.edit.models.ClientAddressType;
import app.major.studio.staff.screen.clients.edit.models.ClientEditAddress;
import app.major.studio.staff.screen.clients.edit.models.ClientEditEmail;
import app.major.studio.staff.screen.clients.edit.models.ClientEditEmailsState;
import app.major.studio.staff.screen.clients.edit.models.ClientEditPhone;
import app.major.studio.staff.screen.clients.edit.models.ClientEditPhoneType;
import app.major.studio.staff.screen.clients.edit.models.ClientEditPhonesState;
import app.major.studio.staff.screen.clients.edit.models.PassportType;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Экран редактирования клиента (физического или юридического лица)
 */
public class ClientEditFragment extends BaseFragment {

    /**
     * Created in onViewCreated only after the clientOid argument check passes; it stays null if
     * the screen closes early, which is why onDestroyView and onBackPressed test it.
     */
    private ClientEditViewModel viewModel;

    /**
     * Dictionary of ID document types, read once in onCreate; it may be null, and each reader here
     * checks for that.
     */
    private List<ClientIDDocType> clientIDDocTypes;

    /**
     * Citizenship dictionary; it may be null, and it is matched by name when the form is read
     * back.
     */
    private List<Cityzenship> cityzenships;
    /**
     * Never null after onCreate, because an empty array replaces a null dictionary; index 0 is the
     * fallback type wherever a name is not found.
     */
    private ClientEditPhoneType[] phoneTypes;
    /**
     * Never null after onCreate, because an empty list replaces a null dictionary.
     */
    private List<EmailType> emailTypes;

    /**
     * Maps each address type constant to the label shown above its address row in loadAddress; a
     * type not in the map gives a null label.
     */
    private final Map<String, String> ADDRESS_TYPE_TO_NAME = new TreeMap<>();

    {
        // Filled in an instance initializer, so each fragment instance builds its own copy before
        // any lifecycle method runs.
        ADDRESS_TYPE_TO_NAME.put(ClientAddressType.POST_TYPE, "Почтовый адрес");
        ADDRESS_TYPE_TO_NAME.put(ClientAddressType.LEGAL_TYPE, "Юридический адрес");
        ADDRESS_TYPE_TO_NAME.put(ClientAddressType.BIRTH_TYPE, "Фактический адрес");
        ADDRESS_TYPE_TO_NAME.put(ClientAddressType.REG_TYPE, "Адрес регистрации");
    }

    /**
     * Taken from the fragment's context in onCreate and reused to inflate every phone, email and
     * address row.
     */
    private LayoutInflater inflater;

    /**
     * массивы: PHYS_VIEWS - вью, показываемые для физических лиц
     * LEGAL_VIEWS - вью, показываемые для юридических лиц
     */
    public final static int[] PHYS_VIEWS = new int[]{
            R.id.tilSurname,
            R.id.tilName,
            R.id.tilPatronymic,
            R.id.devBirthDate,
            R.id.rgGender,
            R.id.tilPassportIssuer,
            R.id.devPassportDate,
            R.id.tilPassportIssuerСode,
            R.id.tilPassportType,
            R.id.tvPassportLabel,
            R.id.tilPassportCode,
            R.id.tilPassportSerial,
            R.id.tilCitizenship,
            R.id.tvGenderLabel,
            R.id.devLicenseDate,
            R.id.devLicenseFromDate,
            R.id.tilDriverCode,
            R.id.tilDriverSerial,
            R.id.tvDriverLicenseLabel,
            R.id.btnDriverLicenseClear
    };
    /**
     * Shown by loadLegal; nothing in this class hides these ids or the PHYS_VIEWS ids again.
     */
    public final static int[] LEGAL_VIEWS = new int[]{
            R.id.tilOGRN,
            R.id.tilKPP,
            R.id.tilINN,
            R.id.devOGRNDate
    };

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etSurname)
    EditText etSurname;
    @BindView(R.id.etPatronymic)
    EditText etPatronymic;
    @BindView(R.id.devBirthDate)
    DateEditView devBirthDate;
    @BindView(R.id.etOGRN)
    EditText etOGRN;
    @BindView(R.id.etKPP)
    EditText etKPP;
    @BindView(R.id.etINN)
    EditText etINN;
    /**
     * Button for the first address type, which is the registration address for a person and the
     * postal address for an organization; the address observer hides it while an address of that
     * type exists.
     */
    @BindView(R.id.groupAddAddressFirst)
    View groupAddAddressFirst;
    /**
     * Button for the second address type, which is the actual address for a person and the legal
     * address for an organization.
     */
    @BindView(R.id.groupAddAddressSecond)
    View groupAddAddressSecond;
    @BindView(R.id.llPhones)
    ViewGroup llPhones;
    @BindView(R.id.llEmails)
    ViewGroup llEmails;
    @BindView(R.id.llAddresses)
    ViewGroup llAddresses;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.btnDone)
    View btnDone;
    @BindView(R.id.btnSubmit)
    View btnSubmit;

    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.etPassportIssuer)
    EditText etPassportIssuer;
    @BindView(R.id.rgGender)
    RadioGroup rgGender;
    @BindView(R.id.actvPassportType)
    AutoCompleteTextView actvPassportType;
    @BindView(R.id.actvCitizenship)
    AutoCompleteTextView actvCitizenship;
    /**
     * Only clicked, never read; a tap adds a phone row through the view model.
     */
    @BindView(R.id.etAddPhone)
    View etAddPhone;
    @BindView(R.id.etAddEmail)
    EditText etAddEmail;
    @BindView(R.id.devPassportDate)
    DateEditView devPassportDate;
    @BindView(R.id.etPassportIssuerCode)
    EditText etPassportIssuerCode;
    @BindView(R.id.cbImportant)
    CheckBox cbImportant;
    @BindView(R.id.cbNoSms)
    CheckBox cbNoSms;
    @BindView(R.id.cbDoNotDisturb)
    CheckBox cbDoNotDisturb;

    @BindView(R.id.etPassportCode)
    EditText etPassportCode;
    @BindView(R.id.etPassportSerial)
    EditText etPassportSerial;
    @BindView(R.id.tilPassportIssuerСode)
    TextInputLayout tilPassportIssuerCode;

    @BindView(R.id.etDriverCode)
    EditText etDriverCode;
    @BindView(R.id.etDriverSerial)
    EditText etDriverSerial;
    @BindView(R.id.devOGRNDate)
    DateEditView devOGRNDate;
    @BindView(R.id.devLicenseDate)
    DateEditView devLicenseDate;
    @BindView(R.id.devLicenseFromDate)
    DateEditView devLicenseFromDate;
    @BindView(R.id.tvСlientName)
    TextView tvClientName;
    @BindView(R.id.etAddAddressFirst)
    EditText etAddAddressFirst;
    @BindView(R.id.etAddAddressSecond)
    EditText etAddAddressSecond;
    /**
     * Root given to TransitionManager in setUpTransition, so layout changes anywhere beneath it
     * animate.
     */
    @BindView(R.id.topView)
    ViewGroup topView;
    /**
     * Passed as the parent when rows are inflated so their layout params resolve, with
     * attachToRoot false; the rows are then added to llPhones, llEmails or llAddresses instead.
     */
    @BindView(R.id.container)
    ViewGroup container;

    /**
     * Row views in the same order as the current phone list; getPhones pairs view i with list item
     * i, so the phones observer rebuilds both together.
     */
    private List<View> phoneViews = new ArrayList<>();
    /**
     * Same pairing for emails, used by getEmails.
     */
    private List<View> emailViews = new ArrayList<>();
    /**
     * Same pairing for the address LiveData items, used by collectAddresses.
     */
    private List<View> addressViews = new ArrayList<>();


    /**
     * Loads the dictionaries before the view exists, so the row builders and dropdown adapters can
     * use them on the first emission.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflater = LayoutInflater.from(getContext());

        // clientIDDocTypes - тип ид документа
        clientIDDocTypes = DictionariesUtils.getClientIDDocTypes();
        // cityzenships - типы гражданства
        cityzenships = DictionariesUtils.getCityzenships();

        // This local list shadows the field of the same name; the field receives a converted array
        // below.
        List<PhoneType> phoneTypes = DictionariesUtils.getPhoneTypes();

        // обработка массива типов телефона
        if (phoneTypes != null) {
            // Each PhoneType is copied into a ClientEditPhoneType with its oid, code and name in
            // dictionary order, so dropdown positions and array indexes agree.
            this.phoneTypes = new ClientEditPhoneType[phoneTypes.size()];
            for (int i = 0; i < phoneTypes.size(); i++) {
                PhoneType phoneType = phoneTypes.get(i);
                this.phoneTypes[i] = new ClientEditPhoneType(
                        phoneType.getOid(),
                        phoneType.getCode(),
                        phoneType.getName()
                );
            }
        } else {
            this.phoneTypes = new ClientEditPhoneType[0];
        }

        // обработка списка типов e-mail
        List<EmailType> emailTypes = DictionariesUtils.getEmailTypes();
        // A null dictionary becomes an empty list, so the loops and size checks in the email code
        // need no null tests.
        if (emailTypes == null) {
            emailTypes = Collections.emptyList();
        }

        this.emailTypes = emailTypes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a clientOid argument there is nothing to edit, so the screen shows an error
        // toast and leaves before the view model or any observer is set up.
        if (getArguments() == null || !getArguments().containsKey("clientOid")) {
            Toast.makeText(getActivity(), "Ошибка при открытии редактирования", Toast.LENGTH_LONG).show();
            // Here viewModel is still null, so only the dialog or navigation branch of
            // onBackPressed can apply.
            onBackPressed();

            return;
        }

        // Reads the typed navigation arguments; the check above guarantees that clientOid is
        // present.
        ClientEditFragmentArgs args = ClientEditFragmentArgs.fromBundle(getArguments());

        // The factory passes the client oid into the view model, and the provider scopes the view
        // model to this fragment, so the same instance comes back after a configuration change.
        viewModel = new ViewModelProvider(
                this, new ClientEditViewModelFactory(args.getClientOid())
        ).get(ClientEditViewModel.class);
        // Gives the view model a reference to this fragment; onDestroyView clears it again.
        viewModel.setEditFragment(this);

        // Each add button saves the form into the model, clears focus and only then asks the view
        // model to add. Rows are rebuilt only from model state, so without collectForm any unsaved
        // text in existing rows would be lost.
        etAddPhone.setOnClickListener(v -> {
            collectForm();
            clearFocus(getView());
            viewModel.addPhoneClicked();
        });
        etAddEmail.setOnClickListener(v -> {
            collectForm();
            clearFocus(getView());
            viewModel.addEmailClicked();
        });
        etAddAddressFirst.setOnClickListener(v -> {
            collectForm();
            clearFocus(getView());
            // The index picks one of the two address types: 0 for the first button and 1 for the
            // second, whose types depend on the client kind.
            viewModel.addressAddClicked(0);
        });
        etAddAddressSecond.setOnClickListener(v -> {
            collectForm();
            clearFocus(getView());
            viewModel.addressAddClicked(1);
        });

        // загрузка номеров телефона клиента
        viewModel.getPhonesLiveData().observe(
            getViewLifecycleOwner(),
            phonesState -> {
                // Must run before the rows are removed, so that the transition records the old
                // layout and animates to the new one.
                setUpTransition();

                // Every emission rebuilds all phone rows and clears the view list at the same
                // time, so the indexes keep matching phonesState.phoneList.
                llPhones.removeAllViews();
                phoneViews.clear();
                // Добавление номера телефона
                for (ClientEditPhone phone : phonesState.phoneList) {
                    // A phone is main when its id equals mainId; for example, with ids 4, 7 and 9
                    // and mainId 7, only the second row's main box is checked.
                    addPhone(phone, phone.id == phonesState.mainId);
                }
            }
        );
        // загрузка mail'a клиента
        viewModel.getEmailsLiveData().observe(
            getViewLifecycleOwner(),
            emailsState -> {
                setUpTransition();

                llEmails.removeAllViews();
                emailViews.clear();
                // Добавление мейла
                for (ClientEditEmail email : emailsState.emails) {
                    // Same main-row rule as for phones, comparing the email id with
                    // emailsState.mainId.
                    addEmail(email, email.id == emailsState.mainId);
                }
            }
        );
        // загрузка адресов клиента
        viewModel.getAddressesLiveData().observe(
            getViewLifecycleOwner(),
                adresses -> {
                    //  Анимация изменения разметки
                    setUpTransition();

                    // The address list emission also rebuilds every row; each item is its own
                    // LiveData, observed below, so one address can refresh its row without
                    // rebuilding the list.
                    llAddresses.removeAllViews();
                    addressViews.clear();

                    // Maps each address type to its add button: registration and postal share the
                    // first button, actual and legal share the second, matching the button texts
                    // set in loadPhys and loadLegal.
                    Map<String, View> type2btn = new TreeMap<>();
                    type2btn.put(ClientAddressType.REG_TYPE, groupAddAddressFirst);
                    type2btn.put(ClientAddressType.BIRTH_TYPE, groupAddAddressSecond);
                    type2btn.put(ClientAddressType.POST_TYPE, groupAddAddressFirst);
                    type2btn.put(ClientAddressType.LEGAL_TYPE, groupAddAddressSecond);

                    // Both buttons are shown first and then hidden for each existing address. For
                    // example, a person with only a registration address ends up with the first
                    // button hidden and the second visible.
                    groupAddAddressFirst.setVisibility(View.VISIBLE);
                    groupAddAddressSecond.setVisibility(View.VISIBLE);

                    //  Цикл по всем адресам
                    for (LiveData<ClientEditAddress> adressLiveData : adresses) {

                        //  Добавление адреса
                        View addressView = addAddress();

                        // The same LiveData objects can arrive again in a later list emission;
                        // removing the old observers keeps an earlier, already removed row view
                        // from still being updated.
                        adressLiveData.removeObservers(getViewLifecycleOwner());
                        // дальнейшая загрузка каждого добавленного адреса
                        adressLiveData.observe(
                                getViewLifecycleOwner(),
                                address -> loadAddress(addressView, address)
                        );

                        // кнопка добавления адреса этого типа скрывается
                        type2btn.get(adressLiveData.getValue().type).setVisibility(View.GONE);
                    }
            }
        );

        // получение и разбор данных клиента
        viewModel.getClientDetailsLiveData(this).observe(
            getViewLifecycleOwner(),
            clientDetails -> {
                // The three flags arrive as nullable Booleans, and valueOrFalse treats null as
                // unchecked.
                cbImportant.setChecked(valueOrFalse(clientDetails.getImportant()));
                cbNoSms.setChecked(valueOrFalse(clientDetails.getNoSMS().getValue()));
                cbDoNotDisturb.setChecked(valueOrFalse(clientDetails.getIgnore()));

                // The client kind decides which view set appears: ClientType.PERSON loads the
                // person fields, and any other type loads the organization fields.
                if (clientDetails.getPersonType() == ClientType.PERSON) {
                    loadPhys(clientDetails);
                } else {
                    loadLegal(clientDetails);
                }

                tvClientName.setText(String.format("Клиент #%d", clientDetails.getClientID()));
                etNote.setText(clientDetails.getNotes());
            }
        );

        // загрузка
        viewModel.getLoadingLiveData().observe(
            getViewLifecycleOwner(),
            loadingCnt -> {
                // The value is treated as a count of running loads, so the bar stays up until it
                // drops to zero; for example, 2 and then 1 keep it shown, and 0 hides it.
                if (loadingCnt > 0) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        );
        // процесс окончен
        viewModel.getEditFinishedLiveData().observe(
            getViewLifecycleOwner(),
            finished -> {
                // Only a true value reacts, with a toast and an upward navigation that skips the
                // submission check in onBackPressed.
                if (finished) {
                    Toast.makeText(getContext(), "Редактирование прошло успешно", Toast.LENGTH_SHORT).show();
                    navController.navigateUp();
                }
            }
        );

        // маска кода подразделения паспорта
        StringUtils.installIssuerCode(etPassportIssuerCode, (complete, text, masked) -> {
            // This callback only clears the issuer code error, and only once the masked text is
            // valid; it never sets an error.
            if (tilPassportIssuerCode.isErrorEnabled()
                    && StringUtils.isMaskedIssuerCodeValid(etPassportIssuerCode.getText().toString())) {
                tilPassportIssuerCode.setError(null);
                tilPassportIssuerCode.setErrorEnabled(false);
            }
        });

        // Both buttons run the same collect-and-submit path.
        btnDone.setOnClickListener(v -> submitForm());
        btnSubmit.setOnClickListener(v -> submitForm());
        // The no-SMS checkbox uses doNotDisturbClickListener; cbDoNotDisturb has no listener here
        // and is only read back by collectForm.
        cbNoSms.setOnClickListener(this::doNotDisturbClickListener);

        // отслеживание отправки формы
        viewModel.getSubmittingLiveData().observe(
            getViewLifecycleOwner(),
            count -> {
                 // A zero count is not enough on its own; isFormSubmitted must also be true, so
                 // the toast and close follow only a finished submission.
                 if (count == 0 && viewModel.isFormSubmitted()) {
                     Toast.makeText(getContext(), "Клиент успешно отредактирован", Toast.LENGTH_SHORT).show();
                    // Closes through onBackPressed; the count is zero by then, so the submission
                    // guard there lets it through.
                    onBackPressed();
                }
            }
        );
    }

    //  Обработка нажатия на чекбокс «Не отправлять SMS»
    private void doNotDisturbClickListener(View v) {
        // A CheckBox toggles before its click listener runs, so this is the new state.
        boolean checked = ((CheckBox) v).isChecked();

        // The form is saved first so edits survive. The reason stored for this checkbox id is then
        // cleared, whichever way the box was toggled.
        collectForm();
        viewModel.setDoNotDisturbReason(v.getId(), null);

        // Only a newly checked box asks for a reason; the dialog gets the view id so the answer
        // can be matched back to this checkbox.
        if (checked) {
            //  Диалог выбора причины
            DoNotDisturbReasonDialogFragment fragment = DoNotDisturbReasonDialogFragment.newInstance(v.getId());
            fragment.show(getChildFragmentManager(), DoNotDisturbReasonDialogFragment.TAG);
        }
    }

    /**
     * Загрузка данных физического лица
     * @param clientDetails - данные клиента
     */
    private void loadPhys(ClientDetails clientDetails) {
        // These views start gone in the layout; only a person's form shows them.
        for (int id : PHYS_VIEWS) {
            getView().findViewById(id).setVisibility(View.VISIBLE);
        }

        // The names come in dictionary order, so the dropdown lists the types as the dictionary
        // gives them.
        String[] passportTypes = getPassportTypes();
        ArrayAdapter<String> pasportAdapter = new ArrayAdapter<>(getContext(), R.layout.item_client_edit_popup_item, passportTypes);
        actvPassportType.setAdapter(pasportAdapter);

        //  Обработка ID документа, паспорта
        ClientIDDoc idDoc = clientDetails.getIdDoc();
        if (idDoc != null) {
            etPassportCode.setText(idDoc.getNumber());
            etPassportSerial.setText(idDoc.getSerial());
            etPassportIssuer.setText(idDoc.getIssuer());
            devPassportDate.setDate(idDoc.getIssueDate());
            etPassportIssuerCode.setText(idDoc.getIssuerCode());

            // The type is found by comparing codes and shown by its name. setText with false sets
            // the text without filtering or opening the list. If several types share a code, the
            // last one wins, because the loop does not stop.
            if (clientIDDocTypes != null) {
                for (ClientIDDocType type : clientIDDocTypes) {
                    if (type.getCode().equals(idDoc.getCode())) {
                        actvPassportType.setText(type.getName(), false);
                    }
                }
            }
        } else if (passportTypes.length > 0) {
            // A client without an ID document gets the RF_PASSPORT text preselected, but only when
            // the dictionary has at least one type.
            actvPassportType.setText(PassportType.RF_PASSPORT, false);
        }

        // обработка списка типов гражданства
        ArrayAdapter<String> cityzenAdapter = new ArrayAdapter<>(getContext(), R.layout.item_client_edit_popup_item, getCityzenships());
        actvCitizenship.setAdapter(cityzenAdapter);

        // The client's citizenship oid is matched against the dictionary and shown by name; if
        // nothing matches, the field keeps its current text.
        if (cityzenships != null) {
            for (Cityzenship citizenship : cityzenships) {
                if (citizenship.getOid().equals(clientDetails.getCitizenshiopOID())) {
                    actvCitizenship.setText(citizenship.getName(), false);
                }
            }
        }

        //  Обработка данных водительского удостоверения
        ClientDrivingLicense drivingLicense = clientDetails.getDrivingLicense();
        // With no license, the four license fields keep whatever they already held.
        if (drivingLicense != null) {
            etDriverCode.setText(drivingLicense.getNumber());
            etDriverSerial.setText(drivingLicense.getSerial());
            devLicenseDate.setDate(drivingLicense.getDate());
            devLicenseFromDate.setDate(drivingLicense.getDateFrom());
        }

        //  Установка данных клиента
        etSurname.setText(clientDetails.getSurname());
        etName.setText(clientDetails.getName());
        etPatronymic.setText(clientDetails.getPetronimic());
        devBirthDate.setDate(clientDetails.getBirthDate());
        // A null gender leaves both radio buttons unchanged, and any value other than MALE checks
        // the female button.
        if (clientDetails.getGender() != null) {
            if (clientDetails.getGender() == ClientGender.MALE) {
                rgGender.check(R.id.rbMale);
            } else {
                rgGender.check(R.id.rbFemale);
            }
        }

        //  Обработка заголовка кнопки “Добавить Адрес регистрации”/”Добавить Фактический адрес”
        etAddAddressFirst.setText("Добавить Адрес регистрации");
        etAddAddressSecond.setText("Добавить Фактический адрес");
    }

    /**
     * Returns the dictionary names in order, or an empty array when the dictionary is null, which
     * gives an empty dropdown.
     */
    private String[] getPassportTypes() {
        if (clientIDDocTypes == null) {
            return new String[0];
        }

        String[] types = new String[clientIDDocTypes.size()];
        for (int i = 0; i < clientIDDocTypes.size(); i++) {
            types[i] = clientIDDocTypes.get(i).getName();
        }

        return types;
    }

    /**
     * Same conversion for citizenship names.
     */
    private String[] getCityzenships() {
        if (cityzenships == null) {
            return new String[0];
        }

        String[] types = new String[cityzenships.size()];
        for (int i = 0; i < cityzenships.size(); i++) {
            types[i] = cityzenships.get(i).getName();
        }

        return types;
    }

    //  Получение выбранного типа документа
    private ClientIDDocType getSelectedIDDocType() {
        // The shown text must equal a dictionary name exactly; any other text, including a
        // hand-edited name, returns null.
        String typeName = actvPassportType.getText().toString();

        if (clientIDDocTypes == null) {
            return null;
        }

        for (ClientIDDocType type : clientIDDocTypes) {
            if (type.getName().equals(typeName)) {
                return type;
            }
        }

        return null;
    }

    //  Получение выбранного гражданства
    private Cityzenship getSelectedCityzenship() {
        // Same exact-name matching as getSelectedIDDocType.
        String typeName = actvCitizenship.getText().toString();

        if (cityzenships == null) {
            return null;
        }

        for (Cityzenship cityzenship: cityzenships) {
            if (cityzenship.getName().equals(typeName)) {
                return cityzenship;
            }
        }

        return null;
    }


    /**
     * loadLegal - загрузка юридического лица
     *
     * @param clientDetails - Подробнее о клиенте
     */
    private void loadLegal(ClientDetails clientDetails) {
        // Shows the organization fields; the person fields keep the visibility the layout gives
        // them.
        for (int id : LEGAL_VIEWS) {
            getView().findViewById(id).setVisibility(View.VISIBLE);
        }

        //  Обработка Данных организации. Кнопки - ”Добавить Почтовый адрес”/”Добавить Юридический адрес”
        etKPP.setText(clientDetails.getKpp());
        etINN.setText(clientDetails.getInn());
        etOGRN.setText(clientDetails.getOgrn());
        devOGRNDate.setDate(clientDetails.getOgrnDate());

        // These texts name the organization address types that type2btn ties to the two buttons.
        etAddAddressFirst.setText("Добавить Почтовый адрес");
        etAddAddressSecond.setText("Добавить Юридический адрес");
    }

    /**
     * @param email       - e-mail клиента
     * @param isMainEmail - проверка основной ли это мейл
     */
    private void addEmail(ClientEditEmail email, boolean isMainEmail) {
        // The row view's id becomes the email id, so the transition can match old and new rows and
        // the note and main callbacks know which email they refer to.
        int emailId = email.id;
        ClientEmail clientEmail = email.clientEmail;

        // item_client_edit_phone_email - общий макет строки телефона и мейла
        View emailView = inflater.inflate(R.layout.item_client_edit_phone_email, container, false);
        emailView.setId(emailId);

        //  X
        View ivRemove = emailView.findViewById(R.id.ivRemove);
        //  Поле E-mail
        TextInputLayout tilValue = emailView.findViewById(R.id.tilValue);
        EditText etValue = emailView.findViewById(R.id.etValue);
        //  CheckBox - владелец
        CheckBox cbOwner = emailView.findViewById(R.id.cbOwner);
        //  CheckBox - Основной
        CheckBox cbMain = emailView.findViewById(R.id.cbMain);
        //  Заметка к контакту
        ImageView ivNote = emailView.findViewById(R.id.ivNote);
        //  Тип контакта
        AutoCompleteTextView actvDropdown = emailView.findViewById(R.id.actvDropdown);
        TextInputLayout tilType = emailView.findViewById(R.id.tilType);

        etValue.setText(clientEmail.getEmail());
        // The shared row layout has an owner checkbox that only phones use; INVISIBLE rather than
        // GONE keeps the row spacing the same as a phone row.
        cbOwner.setVisibility(View.INVISIBLE);
        etValue.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // The names follow emailTypes order, so dropdown positions match list indexes.
        String[] emailTypesFullNames = new String[emailTypes.size()];
        int i = 0;
        for (EmailType type : emailTypes) {
            emailTypesFullNames[i] = type.getName();
            i += 1;
        }


        etValue.setText(clientEmail.getEmail());
        // The watcher is added after the text is set, so a loaded address is not checked until the
        // user edits it. An invalid edit shows an error, and getEmails then skips that row.
        etValue.addTextChangedListener(new SimpleTextWatcher(){
            /**
             * Проверка корректности введённого e-mail
             */
            @Override
            public void afterTextChanged(Editable s) {
                if (isEmailValid(etValue)) {
                    tilValue.setErrorEnabled(false);
                } else {
                    tilValue.setError("Неверно указан e-mail. Текущий не будет сохранен");
                }
            }
        });
        cbMain.setChecked(isMainEmail);
        // The row only sends its email id; the view model decides which email is main.
        cbMain.setOnClickListener(v -> viewModel.emailCbClicked(emailId));
        // The note icon has three states: a user-added email with no note shows a grey icon for
        // adding one, a stored email with no note hides the icon, and any note shows the active
        // icon in the primary color.
        if (clientEmail.getNotes() == null) {
            // мейл, добавленный пользователем
            if (email.addedByUser) {
                ivNote.setImageResource(R.drawable.ic_note);
                ivNote.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.grayLightText)));
            } else {
                ivNote.setVisibility(View.INVISIBLE);
            }
        } else {
            // есть заметка
            ivNote.setImageResource(R.drawable.ic_note_active);
            ivNote.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
        }

        // адаптер типов e-mail
        ArrayAdapter<String> emailTypesAdapter = new ArrayAdapter<>(getContext(), R.layout.item_client_edit_popup_item, emailTypesFullNames);
        actvDropdown.setAdapter(emailTypesAdapter);

        String actionType = null;

        // поиск названия типа по коду
        for (EmailType type : emailTypes) {
            if (type.getCode().equals(clientEmail.getTypeCode())) {
                actionType = type.getName();
            }
        }

        if (actionType != null) {
            actvDropdown.setText(actionType, false);
        } else if (!emailTypes.isEmpty()) {
            actvDropdown.setText(emailTypes.get(0).getName(), false);
        }

        // метод удаления почты
        ivRemove.setOnClickListener(v -> {
            collectForm();
            viewModel.deleteEmailClicked(this, email);
        });

        // Emails the user did not add are read-only: the text cannot take focus, the type cannot
        // change, and the note opens in a view-only dialog.
        if (!email.addedByUser) {
            // мейл не добавлен пользователем - только просмотр
            etValue.setFocusable(false);
            etValue.setFocusableInTouchMode(false);
            tilType.setEnabled(false);
            // просмотр заметки
            ivNote.setOnClickListener(v -> {
                collectForm();
                ViewNoteDialogFragment fragment = ViewNoteDialogFragment.newInstance(emailId);
                fragment.show(getChildFragmentManager(), ViewNoteDialogFragment.TAG);
            });
        } else {
            // редактирование заметки
            ivNote.setOnClickListener(v -> {
                collectForm();
                NoteDialogFragment fragment = NoteDialogFragment.newInstance(emailId);
                fragment.show(getChildFragmentManager(), NoteDialogFragment.TAG);
            });
        }

        // The view and the list entry are appended in the same order, which keeps the index
        // pairing that getEmails relies on.
        llEmails.addView(emailView);
        emailViews.add(emailView);
    }

    /**
     * isEmailValid - проверка корректности введённого мейла
     * @param etValue - поле ввода e-mail
     * @return - валиден ли е-мейл
     */
    private boolean isEmailValid(EditText etValue) {
        // Null text counts as invalid; otherwise StringUtils.isEmailValid decides.
        return etValue.getText() != null && StringUtils.isEmailValid(etValue.getText().toString());
    }


    /**
     * @param phone       - ClientEditPhone
     * @param isMainPhone - является ли телефон основным
     */
    private void addPhone(ClientEditPhone phone, boolean isMainPhone) {
        // As with emails, the row id is the phone id, for transitions and callbacks.
        int phoneId = phone.id;
        ClientPhone clientPhone = phone.clientPhone;

        // item_client_edit_phone_email - общий макет строки телефона и мейла
        View phoneView = inflater.inflate(R.layout.item_client_edit_phone_email, container, false);
        phoneView.setId(phoneId);

        //  X
        View ivRemove = phoneView.findViewById(R.id.ivRemove);
        //  Поле номера
        EditText etValue = phoneView.findViewById(R.id.etValue);
        //  CheckBox - владелец
        CheckBox cbOwner = phoneView.findViewById(R.id.cbOwner);
        //  CheckBox - Основной
        CheckBox cbMain = phoneView.findViewById(R.id.cbMain);
        //  Заметка к контакту
        ImageView ivNote = phoneView.findViewById(R.id.ivNote);
        //  Тип контакта и ввод самого телефона
        TextInputLayout tilValue = phoneView.findViewById(R.id.tilValue);
        AutoCompleteTextView actvDropdown = phoneView.findViewById(R.id.actvDropdown);
        TextInputLayout tilType = phoneView.findViewById(R.id.tilType);

        //  Установка маски номера телефона
        StringUtils.installPhoneMask(etValue, (complete, text, maskedText) -> {
            if (tilValue.isErrorEnabled()
                    && StringUtils.isMaskedPhoneValid(maskedText)) {
                tilValue.setError(null);
                tilValue.setErrorEnabled(false);
            }
        });

        // isPhoneValid - проверка на валидность телефона
        etValue.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (isPhoneValid(etValue)) {
                    tilValue.setErrorEnabled(false);
                } else {
                    tilValue.setError("Неверно указан номер. Текущий не будет сохранен");
                }
            }
        });

        etValue.setText(clientPhone.getPhone());
        // The owner checkbox is used only in phone rows and is read back by getPhones.
        cbOwner.setChecked(clientPhone.getOwner());
        cbMain.setChecked(isMainPhone);
        cbMain.setOnClickListener(v -> viewModel.phoneCbClicked(phoneId));

        if (clientPhone.getNotes() == null) {
            if (phone.addedByUser) {
                ivNote.setImageResource(R.drawable.ic_note);
                ivNote.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.grayLightText)));
            } else {
                ivNote.setVisibility(View.INVISIBLE);
            }
        } else {
            ivNote.setImageResource(R.drawable.ic_note_active);
            ivNote.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
        }

        // названия типов телефонов
        String[] phoneTypesFullNames = new String[phoneTypes.length];
        int index = 0;
        for (ClientEditPhoneType phoneType : phoneTypes) {
            phoneTypesFullNames[index] = phoneType.typeName;
            index += 1;
        }

        // подгрузка данных для телефона в item layout
        ArrayAdapter<String> phoneTypesAdapter = new ArrayAdapter<>(getContext(), R.layout.item_client_edit_popup_item, phoneTypesFullNames);
        actvDropdown.setAdapter(phoneTypesAdapter);

        String actionType = null;

        // поиск названия типа по коду
        for (ClientEditPhoneType phoneType : this.phoneTypes) {
            if (phoneType.typeCode.equals(clientPhone.getTypeCode())) {
                actionType = phoneType.typeName;
            }
        }

        // если тип не найден - первый тип
        if (actionType != null) {
            actvDropdown.setText(actionType, false);
        } else if (this.phoneTypes.length > 0) {
            actvDropdown.setText(this.phoneTypes[0].typeName, false);
        }

        // удаление телефона
        ivRemove.setOnClickListener(v -> {
            collectForm();
            viewModel.deletePhoneClicked(this, phone);
        });

        // Same read-only rules as for stored emails: no focus, a fixed type and a view-only note
        // dialog.
        if (!phone.addedByUser) {
            // телефон не добавлен пользователем - только просмотр
            etValue.setFocusable(false);
            etValue.setFocusableInTouchMode(false);
            tilType.setEnabled(false);

            ivNote.setOnClickListener(v -> {
                collectForm();
                ViewNoteDialogFragment fragment = ViewNoteDialogFragment.newInstance(phoneId);
                fragment.show(getChildFragmentManager(), ViewNoteDialogFragment.TAG);
            });
        } else {
            // редактирование заметки
            ivNote.setOnClickListener(v -> {
                collectForm();
                NoteDialogFragment fragment = NoteDialogFragment.newInstance(phoneId);
                fragment.show(getChildFragmentManager(), NoteDialogFragment.TAG);
            });
        }

        // Both are appended together, so index i still pairs a view with item i of phoneList.
        phoneViews.add(phoneView);
        llPhones.addView(phoneView);
    }


    /**
     * @param etValue - ввод строки телефона
     * @return - валидность телефона(корректный ли это телефон)
     */
    //  Проверка телефона на корректность
    private boolean isPhoneValid(EditText etValue) {
        // Requires non-empty text longer than 17 characters; for example, 17 characters fail and
        // 18 pass. No other property of the text is checked.
        return etValue.getText() != null && !StringUtils.isEmpty(etValue.getText().toString())
                && etValue.getText().toString().length() > 17;
    }


    //  Показ диалога выбора причины удаления
    public void showDeleteReasonDialog(int contactId, int type) {
        // Passes contactId and type unchanged to a new DeleteReasonDialogFragment, shown as a
        // child of this fragment.
        DeleteReasonDialogFragment fragment = DeleteReasonDialogFragment.newInstance(
                contactId, type
        );

        fragment.show(getChildFragmentManager(), DeleteReasonDialogFragment.TAG);
    }

    /**
     * loadAddress -  загрузка определенного адреса
     * @param addressView - вью адреса
     * @param address - адрес
     */
    private void loadAddress(View addressView, ClientEditAddress address) {
        // Runs on every change of this address's LiveData and overwrites every field, so unsaved
        // text in the row is replaced by model values; collectAddresses saves index, house,
        // building, flat and other before such changes.
        addressView.setId(address.id);

        // модули addressView
        TextView tvAddressTypeLabel = addressView.findViewById(R.id.tvAddressTypeLabel);
        TextInputLayout tilStreet = addressView.findViewById(R.id.tilStreet);
        TextInputLayout tilIndex = addressView.findViewById(R.id.tilIndex);
        TextInputLayout tilCity = addressView.findViewById(R.id.tilCity);
        TextInputLayout tilCountry = addressView.findViewById(R.id.tilCountry);
        TextInputLayout tilRegion = addressView.findViewById(R.id.tilRegion);
        TextInputLayout tilHouse = addressView.findViewById(R.id.tilHouse);
        TextInputLayout tilBuilding = addressView.findViewById(R.id.tilBuilding);
        TextInputLayout tilFlat = addressView.findViewById(R.id.tilFlat);
        TextInputLayout tilOther = addressView.findViewById(R.id.tilOther);
        //  Вывод на экран данных редактируемого адреса в соответствующие поля
        EditText etStreet = addressView.findViewById(R.id.etStreet);
        EditText etIndex = addressView.findViewById(R.id.etIndex);
        EditText etCity = addressView.findViewById(R.id.etCity);
        EditText etCountry = addressView.findViewById(R.id.etCountry);
        EditText etRegion = addressView.findViewById(R.id.etRegion);
        EditText etHouse = addressView.findViewById(R.id.etHouse);
        EditText etBuilding = addressView.findViewById(R.id.etBuilding);
        EditText etFlat = addressView.findViewById(R.id.etFlat);
        EditText etOther = addressView.findViewById(R.id.etOther);

        // Hint animation is turned off for fields that are about to get text, so their label is
        // already floated when the text is set; empty fields keep the animation for when the user
        // types.
        tilStreet.setHintAnimationEnabled(address.street.isEmpty());
        tilIndex.setHintAnimationEnabled(address.index.isEmpty());
        tilCity.setHintAnimationEnabled(address.city.isEmpty());
        tilCountry.setHintAnimationEnabled(address.country.isEmpty());
        tilRegion.setHintAnimationEnabled(address.region.isEmpty());
        tilHouse.setHintAnimationEnabled(address.house.isEmpty());
        tilBuilding.setHintAnimationEnabled(address.building.isEmpty());
        tilFlat.setHintAnimationEnabled(address.flat.isEmpty());
        tilOther.setHintAnimationEnabled(address.other.isEmpty());
        etStreet.setText(address.street);
        etIndex.setText(address.index);
        etCity.setText(address.city);
        etCountry.setText(address.country);
        etRegion.setText(address.region);
        etHouse.setText(address.house);
        etFlat.setText(address.flat);
        etBuilding.setText(address.building);
        etOther.setText(address.other);

        // Each KLADR field is clickable only while the address reports it as active. While the
        // address is being edited and has no country oid, the country picker opens on its own, and
        // the region, city and street checks below follow the same rule.
        if (address.countryActive()) {
            // если поле страны активно
            if (address.editing && address.countryOid == null) {
                openCountrySelection(address);
            }

            etCountry.setOnClickListener(v -> openCountrySelection(address));
        } else {
            etCountry.setOnClickListener(null);
        }

        if (address.regionActive()) {
            if (address.editing && address.regionOid == null) {
                openRegionSelection(address);
            }

            etRegion.setOnClickListener(v -> openRegionSelection(address));
        } else {
            etRegion.setOnClickListener(null);
        }

        if (address.cityActive()) {
            // The city picker does not open on its own when the region oid equals MOSCOW_OID or
            // SPB_OID, but the field can still be clicked.
            if (address.editing
                    && address.cityOid == null
                    && !Objects.equals(address.regionOid, ClientEditAddress.MOSCOW_OID)
                    && !Objects.equals(address.regionOid, ClientEditAddress.SPB_OID)) {
                openCitySelection(address);
            }

            etCity.setOnClickListener(v -> openCitySelection(address));
        } else {
            etCity.setOnClickListener(null);
        }

        if (address.streetActive()) {
            if (address.editing && address.streetOid == null) {
                openStreetSelection(address);
            }

            etStreet.setOnClickListener(v -> openStreetSelection(address));
        } else {
            etStreet.setOnClickListener(null);
        }

        // An address type missing from ADDRESS_TYPE_TO_NAME gives a null label.
        tvAddressTypeLabel.setText(ADDRESS_TYPE_TO_NAME.get(address.type));
    }


    //  Показываем список стран
    private void openCountrySelection(ClientEditAddress address) {
        // Focus is cleared first. The dialog is shown only if none with this search-type tag is
        // already attached, so repeated emissions during editing do not stack copies.
        clearFocus(getView());
        KladrDialogFragment fragment = KladrDialogFragment.newInstance(address.type, KladrSearchType.COUNTRY);
        if (getChildFragmentManager().findFragmentByTag(KladrSearchType.COUNTRY) == null) {
            fragment.show(getChildFragmentManager(), KladrSearchType.COUNTRY);
        }
    }

    //  Показываем список регионов
    private void openRegionSelection(ClientEditAddress address) {
        clearFocus(getView());
        // Same guard as the country picker, keyed by KladrSearchType.REGION.
        KladrDialogFragment fragment = KladrDialogFragment.newInstance(address.type, KladrSearchType.REGION);
        if (getChildFragmentManager().findFragmentByTag(KladrSearchType.REGION) == null) {
            fragment.show(getChildFragmentManager(), KladrSearchType.REGION);
        }
    }

    //  Показываем список городов
    private void openCitySelection(ClientEditAddress address) {
        clearFocus(getView());
        // Same guard, keyed by KladrSearchType.CITY.
        KladrDialogFragment fragment = KladrDialogFragment.newInstance(address.type, KladrSearchType.CITY);
        if (getChildFragmentManager().findFragmentByTag(KladrSearchType.CITY) == null) {
            fragment.show(getChildFragmentManager(), KladrSearchType.CITY);
        }
    }

    //  Показываем список улиц
    private void openStreetSelection(ClientEditAddress address) {
        clearFocus(getView());
        // Same guard, keyed by KladrSearchType.STREET.
        KladrDialogFragment fragment = KladrDialogFragment.newInstance(address.type, KladrSearchType.STREET);
        if (getChildFragmentManager().findFragmentByTag(KladrSearchType.STREET) == null) {
            fragment.show(getChildFragmentManager(), KladrSearchType.STREET);
        }
    }

    /**
     * addAddress - добавление вью адреса в llAddresses и addressViews
     * @return - addressView
     */
    private View addAddress() {
        // Inflated with container for its layout params but not attached; adding it to llAddresses
        // and addressViews together keeps the pairing with the address list.
        final View addressView = inflater.inflate(R.layout.item_client_edit_address, container, false);

        llAddresses.addView(addressView);
        addressViews.add(addressView);

        return addressView;
    }

    /**
     * driveLicenseClearBtn - кнопка очистки данных водительского удостоверения
     */
    @OnClick(R.id.btnDriverLicenseClear)
    public void driveLicenseClearBtn() {
        // The form is saved before the clear, so other edits are kept.
        collectForm();
        viewModel.driverLicenseClearClicked();
    }


    /**
     * @param phones - телефоны
     * @return - телефоны без ошибок ввода, обновлённые из полей формы
     */
    private List<ClientEditPhone> getPhones(List<ClientEditPhone> phones) {
        // Builds a new list from the rows whose error is not enabled, each updated from its
        // fields; rows with an error are left out, so collectForm drops them from the model.
        List<ClientEditPhone> newList = new ArrayList<>();

        int phoneIndex = 0;
        for (View phoneView : phoneViews) {
            TextInputLayout tilValue = phoneView.findViewById(R.id.tilValue);

            if (!tilValue.isErrorEnabled()) {
                // Relies on phoneViews and the phones list having the same order and length, as
                // the phones observer builds them.
                ClientEditPhone phone = phones.get(phoneIndex);
                ClientPhone clientPhone = phone.clientPhone;

                EditText etValue = phoneView.findViewById(R.id.etValue);
                AutoCompleteTextView actvDropdown = phoneView.findViewById(R.id.actvDropdown);
                CheckBox cbOwner = phoneView.findViewById(R.id.cbOwner);

                // Finds the position of the shown type name. For example, with types A, B and C,
                // the text B gives 1, while an unknown name counts up to 3, which equals the
                // length and falls back to 0.
                String typeName = actvDropdown.getText().toString();
                int typePosition = 0;

                for (ClientEditPhoneType type : phoneTypes) {
                    if (type.typeName.equals(typeName)) {
                        break;
                    }
                    typePosition++;
                }
                // тип не найден - первый тип
                if (typePosition == phoneTypes.length) {
                    typePosition = 0;
                }

                ClientEditPhoneType type = phoneTypes[typePosition];

                clientPhone.setPhone(etValue.getText().toString());
                clientPhone.setTypeCode(type.typeCode);
                clientPhone.setTypeName(type.typeName);
                // The first kept phone is marked main and the rest are not, whatever cbMain shows;
                // for example, if row one has an error and rows two and three do not, row two
                // becomes main.
                clientPhone.setMain(newList.isEmpty());
                clientPhone.setOwner(cbOwner.isChecked());

                // The same objects are updated in place and reused in the new list.
                phone.clientPhone = clientPhone;
                newList.add(phone);
            }

            phoneIndex++;
        }

        return newList;
    }

    /**
     *
     * @param emails - мейлы клиента
     * @return - мейлы без ошибок ввода, обновлённые из полей формы
     */
    private List<ClientEditEmail> getEmails(List<ClientEditEmail> emails) {
        // Same filtering and index pairing as getPhones, over emailViews and the emails list.
        List<ClientEditEmail> newList = new ArrayList<>();

        int emailIndex = 0;
        for (View emailView : emailViews) {
            TextInputLayout tilValue = emailView.findViewById(R.id.tilValue);

            if (!tilValue.isErrorEnabled()) {
                ClientEditEmail email = emails.get(emailIndex);
                ClientEmail clientEmail = email.clientEmail;

                EditText etValue = emailView.findViewById(R.id.etValue);
                AutoCompleteTextView actvDropdown = emailView.findViewById(R.id.actvDropdown);

                String typeName = actvDropdown.getText().toString();
                int typePosition = 0;

                for (EmailType type : emailTypes) {
                    if (type.getName().equals(typeName)) {
                        break;
                    }
                    typePosition += 1;
                }
                // тип не найден - первый тип
                if (typePosition == emailTypes.size()) {
                    typePosition = 0;
                }

                EmailType type = emailTypes.get(typePosition);

                clientEmail.setEmail(etValue.getText().toString());
                clientEmail.setTypeCode(type.getCode());
                clientEmail.setTypeName(type.getName());
                // The first kept email becomes main, as with phones.
                clientEmail.setMain(newList.isEmpty());
                email.clientEmail = clientEmail;
                newList.add(email);
            }

            emailIndex++;
        }

        return newList;
    }

    /**
     * getIdDoc - сбор данных документа клиента из формы
     * @param originalIDDoc - текущий документ
     * @return - документ с данными из формы
     */
    private ClientIDDoc getIdDoc(ClientIDDoc originalIDDoc) {
        // The client's existing document object is updated in place; a new one is created only
        // when the client has none.
        ClientIDDoc idDoc = originalIDDoc;

        if (idDoc == null) {
            idDoc = new ClientIDDoc();
        }

        idDoc.setNumber(etPassportCode.getText().toString());
        idDoc.setSerial(etPassportSerial.getText().toString());
        idDoc.setIssuer(etPassportIssuer.getText().toString());
        idDoc.setIssuerCode(etPassportIssuerCode.getText().toString());
        // The date goes through serverFormatDate, so an empty or unparsable date is stored as an
        // empty string.
        idDoc.setIssueDate(serverFormatDate(devPassportDate.getDate()));

        ClientIDDocType selectedIDDocType = getSelectedIDDocType();

        // Code and type oid change only when the dropdown text matches a dictionary name;
        // otherwise the old values stay.
        if (selectedIDDocType != null) {
            idDoc.setCode(selectedIDDocType.getCode());
            idDoc.setTypeOid(selectedIDDocType.getOid());
        }

        return idDoc;
    }

    /**
     *
     * @return - ClientDrivingLicense - данные удостоверения из полей формы
     */
    private ClientDrivingLicense getDriverLicense() {
        // Always a new license object, even when every field is empty, and it replaces whatever
        // the client had.
        ClientDrivingLicense license = new ClientDrivingLicense();

        license.setSerial(etDriverSerial.getText().toString());
        license.setNumber(etDriverCode.getText().toString());
        license.setDate(serverFormatDate(devLicenseDate.getDate()));
        license.setDateFrom(serverFormatDate(devLicenseFromDate.getDate()));

        return license;
    }

    /**
     *
     * @param addressLiveDatas - адреса клиента
     * @return - адреса, обновлённые из полей формы
     */
    private List<MutableLiveData<ClientEditAddress>> collectAddresses(List<MutableLiveData<ClientEditAddress>> addressLiveDatas) {
        // Address i is paired by index: addressViews[i] with addressLiveDatas[i], which the
        // address observer builds in the same order.
        int addressIndex = 0;

        // поля в лайоуте
        for (View addressView : addressViews) {
            ClientEditAddress address = addressLiveDatas.get(addressIndex).getValue();

            EditText etIndex = addressView.findViewById(R.id.etIndex);
            EditText etHouse = addressView.findViewById(R.id.etHouse);
            EditText etBuilding = addressView.findViewById(R.id.etBuilding);
            EditText etFlat = addressView.findViewById(R.id.etFlat);
            EditText etOther = addressView.findViewById(R.id.etOther);

            // перенос значений полей в адрес
            address.index = etIndex.getText().toString();
            address.house = etHouse.getText().toString();
            address.building = etBuilding.getText().toString();
            address.flat = etFlat.getText().toString();
            address.other = etOther.getText().toString();

            // setValue notifies this address's observer at once, which reloads the row from the
            // object just filled, so the fields show the same values.
            addressLiveDatas.get(addressIndex).setValue(address);

            addressIndex++;
        }

        // The same list is returned after each item has been updated.
        return addressLiveDatas;
    }

    // Рекурсивно снимаем фокус с дочерних вью.
    private void clearFocus(View view) {
        // Walks the whole view tree depth first and clears focus on each view; a null view, as
        // when getView() returns null, ends the walk.
        if (view == null) {
            return;
        }

        view.clearFocus();
        if (view instanceof ViewGroup) {
            ViewGroup vg =  (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                clearFocus(child);
            }
        }
    }

    //  Сбор данных формы в модель
    private void collectForm() {
        // Does nothing until the client details have loaded, so taps before that change no model
        // state.
        ClientDetails clientDetails = viewModel.getClientDetailsLiveDataNoLoad().getValue();
        if (clientDetails == null) {
            return;
        }

        // почта клиента
        ClientEditEmailsState emailsState = viewModel.getEmailsLiveData().getValue();
        // Must run before the emails setValue, because getEmails pairs emailViews with the current
        // list and setValue rebuilds both.
        List<ClientEditEmail> emails = getEmails(emailsState.emails);
        emailsState.emails = emails;
        // setValue runs the emails observer at once while the view is started, rebuilding the rows
        // from the filtered list, so rows with errors disappear from the screen.
        viewModel.getEmailsLiveData().setValue(emailsState);

        // телефон клиента
        ClientEditPhonesState phonesState = viewModel.getPhonesLiveData().getValue();
        List<ClientEditPhone> phones = getPhones(phonesState.phoneList);
        phonesState.phoneList = phones;
        viewModel.getPhonesLiveData().setValue(phonesState);

        // Переустановка всех видимых значений клиента
        clientDetails.setOgrn(etOGRN.getText().toString());
        clientDetails.setKpp(etKPP.getText().toString());
        clientDetails.setOgrnDate(serverFormatDate(devOGRNDate.getDate()));
        clientDetails.setInn(etINN.getText().toString());
        clientDetails.setName(etName.getText().toString());
        clientDetails.setPetronimic(etPatronymic.getText().toString());
        clientDetails.setSurname(etSurname.getText().toString());
        clientDetails.setNotes(etNote.getText().toString());
        clientDetails.setIgnore(cbDoNotDisturb.isChecked());
        // The no-SMS value is rebuilt from the checkbox alone, with the other two constructor
        // arguments null.
        clientDetails.setIsNoSMS(new IsNoSms(cbNoSms.isChecked(), null,null));
        clientDetails.setImportant(cbImportant.isChecked());
        // -1 is the RadioGroup value for no selection, and it maps to a null gender.
        if (rgGender.getCheckedRadioButtonId() == -1) {
            clientDetails.setGender(null);
        } else if (rgGender.getCheckedRadioButtonId() == R.id.rbMale) {
            clientDetails.setGender(ClientGender.MALE);
        } else {
            clientDetails.setGender(ClientGender.FEMALE);
        }
        clientDetails.setBirthDate(serverFormatDate(devBirthDate.getDate()));
        clientDetails.setDrivingLicense(getDriverLicense());
        clientDetails.setIdDoc(getIdDoc(clientDetails.getIdDoc()));

        // Citizenship changes only when the dropdown text matches a dictionary name.
        Cityzenship city = getSelectedCityzenship();
        if (city != null) {
            clientDetails.setCitizenshiopName(city.getName());
            clientDetails.setCitizenshiopOID(city.getOid());
        }

        // Null until the addresses have loaded; after that, each item is refreshed from its row,
        // and setting the list again rebuilds the address rows.
        List<MutableLiveData<ClientEditAddress>> addresses = viewModel.getAddressesLiveData().getValue();

        if (addresses != null) {
            viewModel.getAddressesLiveData().setValue(collectAddresses(addresses));
        }

        // The filled details go to the view model only after phones, emails and addresses have
        // been copied.
        viewModel.formUpdated(clientDetails);
    }

    //  Отправка формы
    private void submitForm() {
        // The form is copied first, so the view model submits what is on screen.
        collectForm();
        viewModel.submitFormClicked(ClientEditFragment.this);
    }

    //  Анимация изменения разметки
    private void setUpTransition() {
        // ChangeBounds animates size and position, and ChangeScroll animates the scroll offset.
        TransitionSet transition = new TransitionSet();
        transition.addTransition(new ChangeBounds());
        transition.addTransition(new ChangeScroll());
        // Views are matched by id first; rebuilt rows carry their contact or address id, so a new
        // row animates from where its removed counterpart was.
        transition.setMatchOrder(
                Transition.MATCH_ID,
                Transition.MATCH_INSTANCE,
                Transition.MATCH_NAME
        );
        // Captures the current layout now and animates to the layout after the next pass, which is
        // why callers run this before changing views.
        TransitionManager.beginDelayedTransition(topView, transition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            // Clears the fragment reference once the view is gone, because the view model can
            // outlive this view.
            viewModel.setEditFragment(null);
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        // The back arrow follows the same rules as the system back action.
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // While any submission is running, back is consumed and the screen stays open.
        if (viewModel != null && viewModel.getSubmittingLiveData().getValue() > 0) {
            // Форма не станет закрываться
            return true;
        }

        // Inside a DialogFragment the dialog is dismissed and false is still returned; otherwise
        // the screen navigates up and returns that result.
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        } else if (navController != null) {
            return navController.navigateUp();
        }

        return false;
    }

    //  Проверка значения Boolean.
    private boolean valueOrFalse(Boolean value) {
        // Turns a nullable Boolean into a plain one, with null treated as false.
        if (value == null) {
            return false;
        }

        return value;
    }

    //  преобразование строки даты
    private String serverFormatDate(String dateString) {
        // Parses with DateUtils.formatterFullDate and formats with DateUtils.parserWithoutMs; null
        // input and text that fails to parse both give an empty string.
        if (dateString == null) {
            return "";
        }

        try {
            return DateUtils.parserWithoutMs.format(
                    DateUtils.formatterFullDate.parse(dateString)
            );
        } catch (ParseException e) {
            return "";
        }
    }

    //  Показываем загрузку
    @Override
    public void showLoading() {
        // Nothing changes while the fragment is not visible, and the bar is touched only when it
        // is bound.
        if (!isVisible()) {
            return;
        }

        if (pbLoader != null) {
            pbLoader.setVisibility(View.VISIBLE);
        }
    }

    //  Скрываем загрузку
    @Override
    public void hideLoading() {
        // Same guards as showLoading.
        if (!isVisible()) {
            return;
        }

        if (pbLoader != null) {
            pbLoader.setVisibility(View.GONE);
        }
    }

    /*Разметка экрана*/
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_edit;
    }
}
