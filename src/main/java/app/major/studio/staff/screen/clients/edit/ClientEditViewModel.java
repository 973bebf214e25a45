/*
 * Backs the client edit screen: it loads a client's details once and splits them into separate
 * observable pieces (details, phone list, email list, per-address holders), then turns user
 * actions and a final submit into API requests. Each action changes a held value in place and
 * republishes it with setValue so observers redraw. Phones and emails are keyed by generated view
 * ids, and the chosen main entry is kept as one id per list rather than per item. Deleting an
 * entry that came from the server asks the fragment for a reason, removes it locally at once and
 * puts it back if the request fails. Submit sends three requests in parallel and marks the form
 * submitted only after all three report success, while two counters track outstanding requests.
 */
package app.major.studio.staff.screen.clients.edit;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.request.EditClientEmailsRequest;
import app.major.studio.api.request.EditClientPhonesRequest;
import app.major.studio.api.request.EditClientRequest;
import app.major.studio.api.response.ClientEditEmailsResponse;
import app.major.studio.api.response.ClientEditPhonesResponse;
import app.major.studio.api.response.ClientEditResponse;
import app.major.studio.models.ClientBirthAddress;
import app.major.studio.models.ClientDetails;
import app.major.studio.models.ClientDrivingLicense;
import app.major.studio.models.ClientEmail;
import app.major.studio.models.ClientIDDoc;
import app.major.studio.models.ClientLegalAddress;
import app.major.studio.models.ClientPhone;
import app.major.studio.models.ClientPostAddress;
import app.major.studio.models.ClientRegAddress;
import app.major.studio.models.ClientType;
import app.major.studio.models.EmailType;
import app.major.studio.models.IsNoSms;
import app.major.studio.models.PhoneType;
import app.major.studio.staff.DictionariesUtils;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.clients.edit.models.ClientAddressType;
import app.major.studio.staff.screen.clients.edit.models.ClientEditAddress;
import app.major.studio.staff.screen.clients.edit.models.ClientEditDoNotDisturbReason;
import app.major.studio.staff.screen.clients.edit.models.ClientEditEmail;
import app.major.studio.staff.screen.clients.edit.models.ClientEditEmailsState;
import app.major.studio.staff.screen.clients.edit.models.ClientEditPhone;
import app.major.studio.staff.screen.clients.edit.models.ClientEditPhonesState;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every mutator reads the current LiveData value, edits that object in place and calls setValue on
 * the same reference, so these methods must run on the main thread.
 */
public class ClientEditViewModel extends ViewModel {
    /**
     * Used by deleteReasonSubmitted, which receives no fragment of its own, so setEditFragment
     * must be called before any reason-based deletion.
     */
    private ClientEditFragment editFragment;

    private MutableLiveData<ClientDetails> clientDetailsLiveData;
    private MutableLiveData<ClientEditPhonesState> phonesLiveData;
    private MutableLiveData<ClientEditEmailsState> emailLiveData;

    /**
     * Each address gets its own LiveData inside the outer list, so a single address can be
     * observed and updated on its own; the outer value is republished when addresses are added.
     */
    private MutableLiveData<List<MutableLiveData<ClientEditAddress>>> addressesLiveData;

    /**
     * A counter rather than a flag: each outstanding request adds one and each response or error
     * subtracts one, so the screen is busy while the value is above zero.
     */
    private MutableLiveData<Integer> loadingLiveData;
    /**
     * Counts in-flight save and delete requests; submitFormClicked refuses to start while this is
     * above zero, which blocks a second submit during the three parallel saves.
     */
    private MutableLiveData<Integer> submittingLiveData;
    private MutableLiveData<Boolean> editFinishedLiveData;

    /**
     * Passed to the details load and to every edit request this class builds.
     */
    private long oid;

    /**
     * Keyed by the checkbox view id; only R.id.cbNoSms is written here. A key that maps to null
     * counts as having no reason in haveReason.
     */
    private Map<Integer, ClientEditDoNotDisturbReason> doNotDisturbReasonByViewId;

    /**
     * Number of successful save responses still expected from the current submit; set to 3 before
     * the three requests are sent.
     */
    private int needToSuccess;

    /**
     * Becomes true only when needToSuccess reaches zero, i.e. when the client, phones and emails
     * saves all returned success; error callbacks never decrement it.
     */
    private boolean formSubmitted;

    /**
     * Both counters start at 0 so incLiveData and decLiveData can unbox their values without a
     * null check.
     */
    public ClientEditViewModel(long oid) {
        clientDetailsLiveData = new MutableLiveData<>();
        phonesLiveData = new MutableLiveData<>();
        emailLiveData = new MutableLiveData<>();
        addressesLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>(0);
        submittingLiveData = new MutableLiveData<>(0);
        editFinishedLiveData = new MutableLiveData<>(false);
        doNotDisturbReasonByViewId = new TreeMap<>();
        formSubmitted = false;
        this.oid = oid;
    }

    /**
     * Must be set before deleteReasonSubmitted is called, because that method passes this fragment
     * on to the deletion requests.
     */
    public void setEditFragment(ClientEditFragment editFragment) {
        this.editFragment = editFragment;
    }

    /**
     * Returns the held details without starting a load, for callers that should only observe what
     * is already there.
     */
    public LiveData<ClientDetails> getClientDetailsLiveDataNoLoad() {
        return clientDetailsLiveData;
    }

    /**
     * Starts the server load only while no details are held, and on the first response fills every
     * piece of screen state: details, phone state, email state, address holders and the stored
     * no-SMS reason. The observer is tied to the given fragment's lifecycle, so results reach it
     * only while that fragment is active.
     */
    public LiveData<ClientDetails> getClientDetailsLiveData(BaseFragment fragment) {
        if (clientDetailsLiveData.getValue() == null) {
            incLiveData(loadingLiveData);
            ApiMain.getInstance().getClientDetails(oid, fragment).observe(fragment, (ClientDetails details) -> {
                // A null response is skipped entirely, so none of the derived LiveData values are
                // filled.
                if (details == null)
                    return;
                // A default no-SMS value is put in first because formUpdated and submitFormClicked
                // call getNoSMS().getValue() without their own null check.
                if (details.getNoSMS() == null)
                    details.setIsNoSMS(new IsNoSms(false, null, null));
                clientDetailsLiveData.setValue(details);
                // The loading counter drops here, as soon as the details are published, before the
                // derived lists are built.
                decLiveData(loadingLiveData);

                // Set Phones
                if (details.getPhones() == null)
                    details.setPhones(new ArrayList<>());
                // Missing phone or email lists are replaced with empty ones so the loops below and
                // the later add and delete handlers always get a list.
                List<ClientEditPhone> phones = new ArrayList<>(details.getPhones().size());
                ClientEditPhonesState phonesState = new ClientEditPhonesState();
                for (ClientPhone phone : details.getPhones()) {
                    // Each phone gets a fresh id from View.generateViewId; all later lookups by id
                    // (notes, main choice, deletion) use this id, not any server field.
                    phones.add(new ClientEditPhone(phone, View.generateViewId()));
                    // If several phones are flagged main, the last one wins; if none are, mainId
                    // keeps whatever the new state object starts with.
                    if (phone.getMain())
                        phonesState.mainId = phones.get(phones.size() - 1).id;
                }
                phonesState.phoneList = phones;
                phonesLiveData.setValue(phonesState);

                // Set Emails
                if (details.getEmails() == null)
                    details.setEmails(new ArrayList<>());
                ClientEditEmailsState emailsState = new ClientEditEmailsState();
                List<ClientEditEmail> emails = new ArrayList<>(details.getEmails().size());
                for (ClientEmail email : details.getEmails()) {
                    emails.add(new ClientEditEmail(email, View.generateViewId()));
                    // Same rule as for phones: the last email flagged main becomes mainId.
                    if (email.getMain())
                        emailsState.mainId = emails.get(emails.size() - 1).id;
                }
                emailsState.emails = emails;
                emailLiveData.setValue(emailsState);

                // Set addresses
                List<MutableLiveData<ClientEditAddress>> addresses = new ArrayList<>();
                // A person offers registration and birth addresses, a company offers postal and
                // legal ones; any other person type yields no addresses.
                if (details.getPersonType() == ClientType.PERSON) {
                    ClientRegAddress reg = details.getRegAddress();
                    if (reg != null) {
                        // Null strings from the server become empty strings so the edit fields
                        // never hold null.
                        ClientEditAddress address = new ClientEditAddress(
                                emptyIfNull(reg.getAddressString()),
                                emptyIfNull(reg.getIndex()),
                                emptyIfNull(reg.getCity()),
                                emptyIfNull(reg.getCountry()),
                                emptyIfNull(reg.getRegion()),
                                View.generateViewId(),
                                ClientAddressType.REG_TYPE
                        );
                        address.cityOid = reg.getCityOID();
                        address.regionOid = reg.getRegionOID();
                        address.countryOid = reg.getCountryOID();
                        address.streetOid = reg.getStreetOID();
                        address.house = emptyIfNull(reg.getHouse());
                        address.building = emptyIfNull(reg.getBuilding());
                        address.flat = emptyIfNull(reg.getFlat());
                        address.oid = reg.getoID();
                        address.other = emptyIfNull(reg.getOther());
                        addresses.add(new MutableLiveData<>(address));
                    }
                    ClientBirthAddress birth = details.getBirthAddress();
                    if (birth != null) {
                        // Same mapping as the registration address, tagged with the birth type.
                        ClientEditAddress address = new ClientEditAddress(
                                emptyIfNull(birth.getAddressString()),
                                emptyIfNull(birth.getIndex()),
                                emptyIfNull(birth.getCity()),
                                emptyIfNull(birth.getCountry()),
                                emptyIfNull(birth.getRegion()),
                                View.generateViewId(),
                                ClientAddressType.BIRTH_TYPE
                        );
                        address.cityOid = birth.getCityOID();
                        address.regionOid = birth.getRegionOID();
                        address.countryOid = birth.getCountryOID();
                        address.streetOid = birth.getStreetOID();
                        address.house = emptyIfNull(birth.getHouse());
                        address.flat = emptyIfNull(birth.getFlat());
                        address.building = emptyIfNull(birth.getBuilding());
                        address.oid = birth.getOid();
                        address.other = emptyIfNull(birth.getOther());
                        addresses.add(new MutableLiveData<>(address));
                    }
                }
                else if (details.getPersonType() == ClientType.COMPANY) {
                    ClientPostAddress post = details.getPostAddress();
                    if (post != null) {
                        // Company addresses read their postcode from getPostIndex rather than
                        // getIndex.
                        ClientEditAddress address = new ClientEditAddress(
                                emptyIfNull(post.getAddressString()),
                                emptyIfNull(post.getPostIndex()),
                                emptyIfNull(post.getCity()),
                                emptyIfNull(post.getCountry()),
                                emptyIfNull(post.getRegion()),
                                View.generateViewId(),
                                ClientAddressType.POST_TYPE
                        );
                        address.cityOid = post.getCityOID();
                        address.regionOid = post.getRegionOID();
                        address.countryOid = post.getCountryOID();
                        address.streetOid = post.getStreetOID();
                        address.house = emptyIfNull(post.getHouse());
                        address.building = emptyIfNull(post.getBuilding());
                        address.flat = emptyIfNull(post.getFlat());
                        address.oid = post.getOid();
                        address.other = emptyIfNull(post.getOther());
                        addresses.add(new MutableLiveData<>(address));
                    }
                    ClientLegalAddress legal = details.getLegalAddress();
                    if (legal != null) {
                        ClientEditAddress address = new ClientEditAddress(
                                emptyIfNull(legal.getAddressString()),
                                emptyIfNull(legal.getPostIndex()),
                                emptyIfNull(legal.getCity()),
                                emptyIfNull(legal.getCountry()),
                                emptyIfNull(legal.getRegion()),
                                View.generateViewId(),
                                ClientAddressType.LEGAL_TYPE
                        );
                        address.cityOid = legal.getCityOID();
                        address.regionOid = legal.getRegionOID();
                        address.countryOid = legal.getCountryOID();
                        address.streetOid = legal.getStreetOID();
                        address.house = emptyIfNull(legal.getHouse());
                        address.building = emptyIfNull(legal.getBuilding());
                        address.flat = emptyIfNull(legal.getFlat());
                        address.oid = legal.getOid();
                        address.other = emptyIfNull(legal.getOther());
                        addresses.add(new MutableLiveData<>(address));
                    }
                }
                // Only addresses whose isEmpty() returns false are kept, so a server address with
                // no content is not shown until the user adds that type again.
                List<MutableLiveData<ClientEditAddress>> filledAddresses = new ArrayList<>(addresses.size());
                for (MutableLiveData<ClientEditAddress> addr : addresses) {
                    if (!addr.getValue().isEmpty())
                        filledAddresses.add(addr);
                }
                addressesLiveData.setValue(filledAddresses);

                // set doNotDisturbReasons
                IsNoSms isNoSms = details.getNoSMS();
                if (isNoSms != null) {
                    // The existing reason is stored under the checkbox id so that
                    // submitFormClicked sends it back and haveReason lets the no-SMS flag stay on.
                    doNotDisturbReasonByViewId.put(R.id.cbNoSms, new ClientEditDoNotDisturbReason(isNoSms.getReasonOID(), isNoSms.getNote()));
                }
            });
        }
        return clientDetailsLiveData;
    }

    public MutableLiveData<ClientEditPhonesState> getPhonesLiveData() {
        return phonesLiveData;
    }

    public MutableLiveData<ClientEditEmailsState> getEmailsLiveData() {
        return emailLiveData;
    }

    public MutableLiveData<Integer> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<Boolean> getEditFinishedLiveData() {
        return editFinishedLiveData;
    }

    public LiveData<Integer> getSubmittingLiveData() {
        return submittingLiveData;
    }

    /**
     * Appends a blank owner-held phone with a fixed default type code and name; it becomes main
     * only if the list was empty. Does nothing until the phone state has been loaded.
     */
    public void addPhoneClicked() {
        ClientEditPhonesState state = phonesLiveData.getValue();
        if (state == null)
            return;
        List<ClientEditPhone> list = state.phoneList;
        if (list == null)
            return;
        ClientPhone clientPhone = new ClientPhone();
        clientPhone.setPhone("");
        clientPhone.setTypeCode("MB");
        clientPhone.setTypeName("Мобильный");
        // Example: on an empty list the new phone is marked main and, since mainId is -1, mainId
        // also takes its id.
        clientPhone.setMain(list.isEmpty());
        clientPhone.setOwner(true);
        ClientEditPhone phone = new ClientEditPhone(clientPhone, View.generateViewId());
        // Marks the phone as not yet on the server, so deletePhoneClicked removes it locally
        // without asking for a reason.
        phone.addedByUser = true;
        if (state.mainId == -1)
            state.mainId = phone.id;
        list.add(phone);
        phonesLiveData.setValue(state);
    }

    /**
     * Same as addPhoneClicked for emails, with its own default type code and name; the email is
     * main only when the list was empty.
     */
    public void addEmailClicked() {
        ClientEditEmailsState state = emailLiveData.getValue();
        List<ClientEditEmail> list = state.emails;
        if (list == null)
            return;
        ClientEmail clientEmail = new ClientEmail();
        clientEmail.setEmail("");
        clientEmail.setMain(list.isEmpty());
        clientEmail.setTypeCode("PS");
        clientEmail.setTypeName("Личный");
        ClientEditEmail email = new ClientEditEmail(clientEmail, View.generateViewId());
        email.addedByUser = true;
        if (state.mainId == -1)
            state.mainId = email.id;
        list.add(email);
        emailLiveData.setValue(state);
    }

    /**
     * Clicking the current main email moves main to the first email in the list; clicking any
     * other email makes it main. Example: emails [A, B, C] with main B: clicking B makes A main;
     * clicking A while A is main leaves A main.
     */
    public void emailCbClicked(int id) {
        ClientEditEmailsState state = emailLiveData.getValue();
        // Main is never left unset while the list has entries; -1 remains only when the list is
        // empty.
        if (state.mainId == id) {
            state.mainId = -1;
            if (!state.emails.isEmpty())
                state.mainId = state.emails.get(0).id;
        }
        else {
            state.mainId = id;
        }
        emailLiveData.setValue(state);
    }

    /**
     * Same toggle rule as emailCbClicked, applied to the phone list: clicking the main phone falls
     * back to the first phone, clicking another makes it main.
     */
    public void phoneCbClicked(int id) {
        ClientEditPhonesState state = phonesLiveData.getValue();
        if (state.mainId == id) {
            state.mainId = -1;
            if (!state.phoneList.isEmpty())
                state.mainId = state.phoneList.get(0).id;
        }
        else {
            state.mainId = id;
        }
        phonesLiveData.setValue(state);
    }

    public MutableLiveData<List<MutableLiveData<ClientEditAddress>>> getAddressesLiveData() {
        return addressesLiveData;
    }

    /**
     * actionId is an index into the address types allowed for this client type. A new blank
     * address of that type is added only if none exists yet, and the list is republished either
     * way.
     */
    public void addressAddClicked(int actionId) {
        List<MutableLiveData<ClientEditAddress>> list = addressesLiveData.getValue();
        if (list == null)
            return;
        String [] allTypes = null;
        if (clientDetailsLiveData.getValue().getPersonType() == ClientType.PERSON)
            allTypes = ClientAddressType.PHYS_TYPES;
        else if (clientDetailsLiveData.getValue().getPersonType() == ClientType.COMPANY)
            allTypes = ClientAddressType.LEGAL_TYPES;

        // Example: for a person, actionId 1 picks the second entry of
        // ClientAddressType.PHYS_TYPES; the index must be within that array.
        String addrType = allTypes[actionId];
        boolean typeExists = false;
        for(MutableLiveData<ClientEditAddress> eAddr : list) {
            if (addrType.equals(eAddr.getValue().type)) {
                typeExists = true;
                break;
            }
        }
        // The duplicate check keeps at most one address per type, which setAddresses relies on
        // because each type fills a single request field.
        if (!typeExists)
            list.add(new MutableLiveData<>(new ClientEditAddress(View.generateViewId(), addrType)));
        addressesLiveData.setValue(list);
    }

    /**
     * Blanks the four licence fields with empty strings, creating a licence object first if the
     * client had none, then republishes the details.
     */
    public void driverLicenseClearClicked() {
        ClientDetails details = clientDetailsLiveData.getValue();
        if (details == null)
            return;
        ClientDrivingLicense license = details.getDrivingLicense();
        if (license == null)
            license = new ClientDrivingLicense();
        license.setDate("");
        license.setDateFrom("");
        license.setNumber("");
        license.setSerial("");
        details.setDrivingLicense(license);
        clientDetailsLiveData.setValue(details);
    }

    /**
     * Returns the holder of the first address with the given type, or null when none matches or
     * addresses are not loaded yet.
     */
    public MutableLiveData<ClientEditAddress> getAddressByType(String addrType) {
        List<MutableLiveData<ClientEditAddress>> list = addressesLiveData.getValue();
        if (list == null)
            return null;
        for (MutableLiveData<ClientEditAddress> hAddr : list) {
            if (addrType.equals(hAddr.getValue().type)) {
                return hAddr;
            }
        }
        return null;
    }

    public boolean isFormSubmitted() {
        return formSubmitted;
    }

    /**
     * Records the reason even when it is null, which makes haveReason false for that view. Only a
     * non-null reason updates the details: for the no-SMS checkbox it turns the flag on with the
     * reason's id and note, then formUpdated publishes.
     */
    public void setDoNotDisturbReason(int viewId, ClientEditDoNotDisturbReason reason) {
        doNotDisturbReasonByViewId.put(viewId, reason);
        if (reason == null)
            return;
        // update on not null
        ClientDetails details = clientDetailsLiveData.getValue();
        if (viewId == R.id.cbNoSms)
            details.setIsNoSMS(new IsNoSms(true, reason.reasonOID, reason.note));
        formUpdated(details);
    }

    /**
     * Looks up the id among phones first, then emails; ids come from View.generateViewId, so at
     * most one entry matches. Returns null when nothing matches.
     */
    public String getNote(int id) {
        List<ClientEditPhone> phones = phonesLiveData.getValue().phoneList;
        if (phones != null) {
            for (ClientEditPhone phone : phones) {
                if (phone.id == id) {
                    return phone.clientPhone.getNotes();
                }
            }
        }
        List<ClientEditEmail> emails = emailLiveData.getValue().emails;
        if (emails != null) {
            for (ClientEditEmail email : emails) {
                if (email.id == id)
                    return email.clientEmail.getNotes();
            }
        }
        return null;
    }

    /**
     * An empty note is stored as null. The id is applied to whichever list holds it, and both
     * lists are republished so either UI redraws.
     */
    public void setNote(int id, String note) {
        if (StringUtils.isEmpty(note))
            note = null;
        List<ClientEditPhone> phones = phonesLiveData.getValue().phoneList;
        if (phones != null) {
            for (ClientEditPhone phone : phones) {
                if (phone.id == id) {
                    phone.clientPhone.setNotes(note);
                }
            }
        }
        phonesLiveData.setValue(phonesLiveData.getValue());

        List<ClientEditEmail> emails = emailLiveData.getValue().emails;
        if (emails != null) {
            for (ClientEditEmail email : emails) {
                if (email.id == id) {
                    email.clientEmail.setNotes(note);
                }
            }
        }
        emailLiveData.setValue(emailLiveData.getValue());
    }

    /**
     * Phones added in this session are removed locally; phones loaded from the server need a
     * reason first, so the fragment shows the reason dialog keyed by the phone's id.
     */
    public void deletePhoneClicked(ClientEditFragment fragment, ClientEditPhone phone) {
        if (phone.addedByUser)
            localPhoneDelete(phone);
        else
            fragment.showDeleteReasonDialog(phone.id, DeleteReasonDialogFragment.TYPE_PHONE);
    }

    /**
     * Called with the dialog's result: the id is searched in phones, then in emails, and the
     * matching entry starts a server deletion with the stored editFragment.
     */
    public void deleteReasonSubmitted(int id, String reason) {
        List<ClientEditPhone> phones = phonesLiveData.getValue().phoneList;
        if (phones != null) {
            for(int i = 0; i < phones.size(); ++i) {
                if (phones.get(i).id == id) {
                    startPhoneDeletion(editFragment, phones.get(i), reason);
                    break;
                }
            }
        }
        List<ClientEditEmail> emails = emailLiveData.getValue().emails;
        if (emails != null) {
            for(int i = 0; i < emails.size(); ++i) {
                if (emails.get(i).id == id) {
                    startEmailDeletion(editFragment, emails.get(i), reason);
                    break;
                }
            }
        }
    }

    /**
     * Keeps only digit characters, e.g. "+1 (555) 010-2030" becomes "15550102030"; this is the
     * form sent in phone requests.
     */
    private String getPlainPhone(String number) {
        StringBuilder result = new StringBuilder();
        for(int i = 0; i < number.length(); ++i) {
            char c = number.charAt(i);
            if (Character.isDigit(c))
                result.append(c);
        }
        return result.toString();
    }


    /**
     * The main flag is not set here: submitFormClicked sets it from mainId, and deletion requests
     * leave it at the request's default.
     */
    private EditClientPhonesRequest.EditClientPhone getRequestPhone(ClientEditPhone phone) {
        EditClientPhonesRequest.EditClientPhone result = new EditClientPhonesRequest.EditClientPhone();
        result.setNotes(phone.clientPhone.getNotes());
        result.setOwner(phone.clientPhone.getOwner());
        result.setTypeOID(getPhoneTypeOIDByCode(phone.clientPhone.getTypeCode()));
        result.setPhone(getPlainPhone(phone.clientPhone.getPhone()));
        return result;
    }

    /**
     * Copies the email's own main flag; submitFormClicked then overwrites it from mainId.
     */
    private EditClientEmailsRequest.EditClientEmail getRequestEmail(ClientEditEmail email) {
        EditClientEmailsRequest.EditClientEmail result = new EditClientEmailsRequest.EditClientEmail();
        result.setMain(email.clientEmail.getMain());
        result.setNotes(email.clientEmail.getNotes());
        result.setTypeOID(getEmailTypeOIDByCode(email.clientEmail.getTypeCode()));
        result.setEmail(email.clientEmail.getEmail());
        return result;
    }

    /**
     * Returns the phone number or email address behind a dialog's id, phones checked first; null
     * if the id matches neither list.
     */
    public String getDeletionValue(int reasonViewId) {
        List<ClientEditPhone> phones = phonesLiveData.getValue().phoneList;
        if (phones != null) {
            for (ClientEditPhone phone : phones) {
                if (phone.id == reasonViewId)
                    return phone.clientPhone.getPhone();
            }
        }
        List<ClientEditEmail> emails = emailLiveData.getValue().emails;
        if (emails != null) {
            for (ClientEditEmail email : emails) {
                if (email.id == reasonViewId)
                    return email.clientEmail.getEmail();
            }
        }
        return null;
    }

    /**
     * Linear search of the email-type dictionary; returns null when the dictionary is not
     * available or no type has the code.
     */
    private Long getEmailTypeOIDByCode(String code) {
        List<EmailType> types = DictionariesUtils.getEmailTypes();
        if (types == null)
            return null;
        for (EmailType type : types) {
            if (type.getCode().equals(code)) {
                return type.getOid();
            }
        }
        return null;
    }

    /**
     * Same lookup as getEmailTypeOIDByCode, over the phone-type dictionary.
     */
    private Long getPhoneTypeOIDByCode(String code) {
        List<PhoneType> types = DictionariesUtils.getPhoneTypes();
        if (types == null)
            return null;
        for (PhoneType type : types) {
            if (type.getCode().equals(code))
                return type.getOid();
        }
        return null;
    }

    /**
     * Removes the phone with the matching id; if it was main, main moves to the first remaining
     * phone. Example: [A, B] with main A, deleting A leaves [B] with main B; deleting the last
     * phone leaves mainId at -1.
     */
    private void localPhoneDelete(ClientEditPhone phone) {
        ClientEditPhonesState state = phonesLiveData.getValue();
        List<ClientEditPhone> phones = state.phoneList;
        for (int i = 0; i < phones.size(); ++i) {
            ClientEditPhone p = phones.get(i);
            if (p.id == phone.id) {
                if (state.mainId == phones.get(i).id) {
                    state.mainId = -1;
                    phones.remove(i);
                    if (!state.phoneList.isEmpty())
                        state.mainId = state.phoneList.get(0).id;
                } else {
                    phones.remove(i);
                }
                break;
            }
        }
        state.phoneList = phones;
        phonesLiveData.setValue(state);
    }

    /**
     * Appends the phone to the end of the list, so it reappears last; mainId is left as it is.
     */
    private void localPhoneRestore(ClientEditPhone phone) {
        ClientEditPhonesState state = phonesLiveData.getValue();
        List<ClientEditPhone> phones = state.phoneList;
        phones.add(phone);
        phonesLiveData.setValue(phonesLiveData.getValue());
    }

    /**
     * Same removal and main fallback rule as localPhoneDelete, for emails.
     */
    private void localEmailDelete(ClientEditEmail email) {
        ClientEditEmailsState state = emailLiveData.getValue();
        List<ClientEditEmail> emails = state.emails;
        for (int i = 0; i < emails.size(); ++i) {
            ClientEditEmail e = emails.get(i);
            if (e.id == email.id) {
                if (state.mainId == emails.get(i).id) {
                    state.mainId = -1;
                    emails.remove(i);
                    if (!state.emails.isEmpty())
                        state.mainId = state.emails.get(0).id;
                } else {
                    emails.remove(i);
                }
                break;
            }
        }
        emailLiveData.setValue(emailLiveData.getValue());
    }

    /**
     * Appends the email back at the end of the list without touching mainId.
     */
    private void localEmailRestore(ClientEditEmail email) {
        ClientEditEmailsState state = emailLiveData.getValue();
        List<ClientEditEmail> emails = state.emails;
        emails.add(email);
        emailLiveData.setValue(emailLiveData.getValue());
    }

    /**
     * Sends a one-entry email request with the delete flag and the user's reason. The email is
     * removed from the screen before the request, and every error path undoes that by restoring it
     * and reports the error to the fragment.
     */
    private void startEmailDeletion(ClientEditFragment fragment, ClientEditEmail email, String reason) {
        EditClientEmailsRequest request = new EditClientEmailsRequest(UserRepository.getSettingsDarkMode(), oid);
        List<EditClientEmailsRequest.EditClientEmail> list = new ArrayList<>();
        EditClientEmailsRequest.EditClientEmail requestEmail = getRequestEmail(email);
        requestEmail.setDel(true);
        requestEmail.setChangeReason(reason);
        list.add(requestEmail);
        request.setEmails(list);
        // Both counters go up once here and come down exactly once in whichever callback fires.
        incLiveData(loadingLiveData);
        incLiveData(submittingLiveData);
        localEmailDelete(email);
        ApiMain.getInstance().saveClientEmails(request, new OnApiErrorListener() {
            @Override
            public void onError(String error) {
                decLiveData(loadingLiveData);
                decLiveData(submittingLiveData);
                localEmailRestore(email);
                fragment.onError(error);
            }

            @Override
            public void onApiError(String field, String error) {
                decLiveData(loadingLiveData);
                decLiveData(submittingLiveData);
                localEmailRestore(email);
                fragment.onApiError(field, error);
            }

            @Override
            public void onUnauthorized() {
                decLiveData(loadingLiveData);
                decLiveData(submittingLiveData);
                localEmailRestore(email);
                fragment.onUnauthorized();
            }
        }).observe(fragment, response -> {
            decLiveData(loadingLiveData);
            decLiveData(submittingLiveData);
        });
    }

    /**
     * Emails added in this session are dropped locally; server emails go through the reason
     * dialog, as with phones.
     */
    public void deleteEmailClicked(ClientEditFragment fragment, ClientEditEmail email) {
        if (email.addedByUser) {
            localEmailDelete(email);
        }
        else {
            fragment.showDeleteReasonDialog(email.id, DeleteReasonDialogFragment.TYPE_EMAIL);
        }
    }

    /**
     * True only when the view id has a stored, non-null reason.
     */
    private boolean haveReason(int viewId) {
        return  (doNotDisturbReasonByViewId.containsKey(viewId) && (doNotDisturbReasonByViewId.get(viewId) != null));
    }

    /**
     * Keeps the no-SMS flag consistent with its reason: a flag that is on without a stored reason
     * is reset to off before the details are published. Example: the user ticks the box, the
     * details arrive with the flag on, no reason is stored yet, so the flag is published as off.
     */
    public void formUpdated(ClientDetails details) {
        if (details.getNoSMS().getValue() && !haveReason(R.id.cbNoSms))
            details.setIsNoSMS(new IsNoSms(false, null, null));
        clientDetailsLiveData.setValue(details);
    }

    /**
     * Phone counterpart of startEmailDeletion: optimistic local removal, a single-entry delete
     * request with the reason, and a restore plus error report on any failure.
     */
    private void startPhoneDeletion(ClientEditFragment fragment, ClientEditPhone phone, String reason) {
        EditClientPhonesRequest request = new EditClientPhonesRequest(UserRepository.getSettingsDarkMode(), oid);
        List<EditClientPhonesRequest.EditClientPhone> list = new ArrayList<>();
        EditClientPhonesRequest.EditClientPhone requestPhone = getRequestPhone(phone);
        requestPhone.setDel(true);
        requestPhone.setChangeReason(reason);
        list.add(requestPhone);
        request.setPhones(list);
        incLiveData(loadingLiveData);
        incLiveData(submittingLiveData);
        localPhoneDelete(phone);
        ApiMain.getInstance().saveClientPhones(request, new OnApiErrorListener() {
            @Override
            public void onError(String error) {
                decLiveData(loadingLiveData);
                decLiveData(submittingLiveData);
                localPhoneRestore(phone);
                fragment.onError(error);
            }

            @Override
            public void onApiError(String field, String error) {
                decLiveData(loadingLiveData);
                decLiveData(submittingLiveData);
                localPhoneRestore(phone);
                fragment.onApiError(field, error);
            }

            @Override
            public void onUnauthorized() {
                decLiveData(loadingLiveData);
                decLiveData(submittingLiveData);
                localPhoneRestore(phone);
                fragment.onUnauthorized();
            }
        }).observe(fragment, response -> {
            decLiveData(loadingLiveData);
            decLiveData(submittingLiveData);
        });
    }

    /**
     * Builds and sends three requests at once (client fields, full phone list, full email list).
     * Each request adds one to both counters, each callback removes one, and formSubmitted becomes
     * true once all three succeed.
     */
    public void submitFormClicked(ClientEditFragment fragment) {
        // While any save or delete is still in flight the click is ignored, so the same form is
        // not sent twice.
        if (submittingLiveData.getValue() > 0)
            return;
        ClientDetails details = clientDetailsLiveData.getValue();
        if (details == null)
            return;
        EditClientRequest request = new EditClientRequest(UserRepository.getSettingsDarkMode(), oid);
        // Only the fields for the client's type are set; the other type's fields are left at the
        // request's defaults.
        if (details.getPersonType() == ClientType.COMPANY) {
            request.setINN(details.getInn());
            request.setOGRN(details.getOgrn());
            request.setKPP(details.getKpp());
        }
        else if (details.getPersonType() == ClientType.PERSON) {
            request.setBirthDate(details.getBirthDate());
            request.setName(details.getName());
            request.setPetronimic(details.getPetronimic());
            request.setSurname(details.getSurname());
            request.setGender(details.getGender());
        }

        // idDoc
        ClientIDDoc idDoc = details.getIdDoc().copy();
        // An empty issue date is sent as null rather than as an empty string.
        if (StringUtils.isEmpty(idDoc.getIssueDate()))
            idDoc.setIssueDate(null);
        request.setIDDoc(idDoc);

        // driver license
        ClientDrivingLicense license = details.getDrivingLicense();
        // A missing licence is simply not sent; an existing one has empty dates sent as empty
        // strings.
        if (license != null) {
            license = license.copy();
            if (StringUtils.isEmpty(license.getDate()))
                license.setDate("");
            if (StringUtils.isEmpty(license.getDateFrom()))
                license.setDateFrom("");
            request.setDrivingLicense(license);
        }

        // Adds each held address to the request under the field for its type.
        setAddresses(request);

        // Do not disturb reasons
        ClientEditDoNotDisturbReason doNotDisturbReason = doNotDisturbReasonByViewId.get(R.id.cbNoSms);
        // A reason is sent only if one is stored; the no-SMS flag itself is sent separately below.
        if (doNotDisturbReason != null) {
            request.setNoSMSReasonOID(doNotDisturbReason.reasonOID);
            request.setNoSMSReasonNote(doNotDisturbReason.note);
        }

        request.setNoSMS(details.getNoSMS().getValue());
        request.setImportant(details.getImportant());
        request.setIgnore(details.getIgnore());
        request.setNotes(details.getNotes());
        request.setCitizenshiopName(details.getCitizenshiopName());
        request.setCitizenshiopOID(details.getCitizenshiopOID());
        // Submit
        needToSuccess = 3;
        // The counters must be raised before each call, because the callbacks lower them.
        incLiveData(loadingLiveData);
        incLiveData(submittingLiveData);
        // The error callbacks report to the fragment and lower the counters but leave
        // needToSuccess unchanged, so one failure keeps formSubmitted false for this submit.
        ApiMain.getInstance().editClient(request, new OnApiErrorListener() {
            @Override
            public void onError(String error) {
                fragment.onError(error);
                decLiveData(submittingLiveData);
                decLiveData(loadingLiveData);
            }

            @Override
            public void onApiError(String field, String error) {
                fragment.onApiError(field, error);
                decLiveData(submittingLiveData);
                decLiveData(loadingLiveData);
            }

            @Override
            public void onUnauthorized() {
                fragment.onUnauthorized();
                decLiveData(submittingLiveData);
                decLiveData(loadingLiveData);
            }
        }).observe(fragment, (ClientEditResponse response) -> {
            // Example: after the client and phone saves succeed, needToSuccess is 1; the email
            // success takes it to 0 and sets formSubmitted.
            --needToSuccess;
            if (needToSuccess == 0)
                formSubmitted = true;
            decLiveData(submittingLiveData);
            decLiveData(loadingLiveData);
        });

        // submit phones
        List<EditClientPhonesRequest.EditClientPhone> phoneList = new ArrayList<>();
        // Every phone on screen is sent, including ones added in this session.
        ClientEditPhonesState phonesState = phonesLiveData.getValue();
        List<ClientEditPhone> phones = phonesState.phoneList;
        if (phones != null) {
            for (ClientEditPhone phone : phones) {
                EditClientPhonesRequest.EditClientPhone requestPhone = getRequestPhone(phone);
                // The main flag comes from mainId rather than from the phone's own flag, so the
                // user's checkbox choice is what gets saved.
                requestPhone.setMain(phonesState.mainId == phone.id);
                phoneList.add(requestPhone);
            }
        }
        EditClientPhonesRequest editPhonesRequest = new EditClientPhonesRequest(UserRepository.getSettingsDarkMode(), oid);
        editPhonesRequest.setPhones(phoneList);
        incLiveData(loadingLiveData);
        incLiveData(submittingLiveData);
        // Same callback pattern as the client save: errors go to the fragment, success counts
        // toward needToSuccess.
        ApiMain.getInstance().saveClientPhones(editPhonesRequest, new OnApiErrorListener() {
            @Override
            public void onError(String error) {
                fragment.onError(error);
                decLiveData(submittingLiveData);
                decLiveData(loadingLiveData);
            }

            @Override
            public void onApiError(String field, String error) {
                fragment.onApiError(field, error);
                decLiveData(submittingLiveData);
                decLiveData(loadingLiveData);
            }

            @Override
            public void onUnauthorized() {
                fragment.onUnauthorized();
                decLiveData(submittingLiveData);
                decLiveData(loadingLiveData);
            }
        }).observe(fragment, (ClientEditPhonesResponse response) -> {
            --needToSuccess;
            if (needToSuccess == 0)
                formSubmitted = true;
            decLiveData(submittingLiveData);
            decLiveData(loadingLiveData);
        });

        // submit emails
        List<EditClientEmailsRequest.EditClientEmail> emailList = new ArrayList<>();
        // Every email on screen is sent, with main taken from mainId.
        ClientEditEmailsState emailState = emailLiveData.getValue();
        List<ClientEditEmail> emails = emailState.emails;
        if (emails != null) {
            for (ClientEditEmail email : emails) {
                EditClientEmailsRequest.EditClientEmail requestMail = getRequestEmail(email);
                requestMail.setMain(emailState.mainId == email.id);
                emailList.add(requestMail);
            }
        }
        EditClientEmailsRequest editEmailsRequest = new EditClientEmailsRequest(UserRepository.getSettingsDarkMode(), oid);
        editEmailsRequest.setEmails(emailList);
        incLiveData(loadingLiveData);
        incLiveData(submittingLiveData);
        // Third and last of the parallel saves.
        ApiMain.getInstance().saveClientEmails(editEmailsRequest, new OnApiErrorListener() {
            @Override
            public void onError(String error) {
                fragment.onError(error);
                decLiveData(submittingLiveData);
                decLiveData(loadingLiveData);
            }

            @Override
            public void onApiError(String field, String error) {
                fragment.onApiError(field, error);
                decLiveData(submittingLiveData);
                decLiveData(loadingLiveData);
            }

            @Override
            public void onUnauthorized() {
                fragment.onUnauthorized();
                decLiveData(submittingLiveData);
                decLiveData(loadingLiveData);
            }
        }).observe(fragment, (ClientEditEmailsResponse response) -> {
            --needToSuccess;
            if (needToSuccess == 0)
                formSubmitted = true;
            decLiveData(submittingLiveData);
            decLiveData(loadingLiveData);
        });
    }

    /**
     * Converts each edit address back into the model class for its type; addresses with no value
     * are skipped, and unknown types match no case and are ignored.
     */
    private void setAddresses(EditClientRequest request) {
        List<MutableLiveData<ClientEditAddress>> addressesList = addressesLiveData.getValue();
        if (addressesList == null)
            return;
        for (MutableLiveData<ClientEditAddress> address : addressesList) {
            ClientEditAddress ea = address.getValue();
            if (ea == null)
                continue;
            // The switch compares strings, so ea.type must be one of the ClientAddressType
            // constants to be sent.
            switch (ea.type) {
                case ClientAddressType.BIRTH_TYPE: {
                    ClientBirthAddress ba = new ClientBirthAddress();
                    ba.setOid(ea.oid);
                    ba.setCity(ea.city);
                    ba.setCityOID(ea.cityOid);
                    ba.setRegion(ea.region);
                    ba.setRegionOID(ea.regionOid);
                    ba.setCountry(ea.country);
                    ba.setCountryOID(ea.countryOid);
                    // The edit address's street text goes back into addressString, the field it
                    // was loaded from.
                    ba.setAddressString(ea.street);
                    ba.setStreetOID(ea.streetOid);
                    ba.setBuilding(ea.building);
                    ba.setIndex(ea.index);
                    ba.setFlat(ea.flat);
                    ba.setHouse(ea.house);
                    ba.setOther(ea.other);
                    request.setBirthAddress(ba);
                } break;
                case ClientAddressType.REG_TYPE: {
                    ClientRegAddress ra = new ClientRegAddress();
                    ra.setoID(ea.oid);
                    ra.setCity(ea.city);
                    ra.setCityOID(ea.cityOid);
                    ra.setRegion(ea.region);
                    ra.setRegionOID(ea.regionOid);
                    ra.setCountry(ea.country);
                    ra.setCountryOID(ea.countryOid);
                    ra.setBuilding(ea.building);
                    ra.setIndex(ea.index);
                    ra.setFlat(ea.flat);
                    ra.setHouse(ea.house);
                    ra.setAddressString(ea.street);
                    ra.setStreetOID(ea.streetOid);
                    ra.setOther(ea.other);
                    request.setRegAddress(ra);
                } break;
                case ClientAddressType.LEGAL_TYPE: {
                    ClientLegalAddress la = new ClientLegalAddress();
                    la.setOid(ea.oid);
                    la.setCity(ea.city);
                    la.setCityOID(ea.cityOid);
                    la.setRegion(ea.region);
                    la.setRegionOID(ea.regionOid);
                    la.setCountry(ea.country);
                    la.setCountryOID(ea.countryOid);
                    la.setBuilding(ea.building);
                    // Legal and postal addresses carry their postcode in postIndex; birth and
                    // registration addresses use index.
                    la.setPostIndex(ea.index);
                    la.setFlat(ea.flat);
                    la.setHouse(ea.house);
                    la.setAddressString(ea.street);
                    la.setStreetOID(ea.streetOid);
                    la.setOther(ea.other);
                    request.setLegalAddress(la);
                } break;
                case ClientAddressType.POST_TYPE: {
                    ClientPostAddress pa = new ClientPostAddress();
                    pa.setOid(ea.oid);
                    pa.setCity(ea.city);
                    pa.setCityOID(ea.cityOid);
                    pa.setRegion(ea.region);
                    pa.setRegionOID(ea.regionOid);
                    pa.setCountry(ea.country);
                    pa.setCountryOID(ea.countryOid);
                    pa.setBuilding(ea.building);
                    pa.setPostIndex(ea.index);
                    pa.setFlat(ea.flat);
                    pa.setHouse(ea.house);
                    pa.setAddressString(ea.street);
                    pa.setStreetOID(ea.streetOid);
                    pa.setOther(ea.other);
                    request.setPostAddress(pa);
                } break;
            }
        }
    }

    /**
     * Adds one to a counter; the counter must hold a non-null value, which the constructor
     * guarantees for both counters.
     */
    private void incLiveData(MutableLiveData<Integer> liveData) {
        liveData.setValue(liveData.getValue() + 1);
    }

    /**
     * Subtracts one; each call should pair with an earlier incLiveData so the counter returns to
     * zero when nothing is pending.
     */
    private void decLiveData(MutableLiveData<Integer> liveData) {
        liveData.setValue(liveData.getValue() - 1);
    }

    /**
     * Turns null into an empty string so address fields loaded from the server are never null.
     */
    private String emptyIfNull(String s) {
        return s == null ? "" : s;
    }
}
