/*
 * Builds the client info tab of the client details screen. It loads the client record and the
 * client's wants through the ViewModel shared with the parent fragment, then shows the name, tag
 * chips and a short list of contacts, the note and the first want. The full contact list is shown
 * only when the adapter asks for it. The loaded phones, emails and want are kept in fields so that
 * the parent's add-contact callback can write them into the device address book as one batch. A
 * LiveData counter makes sure rendering waits until both loads have reported.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.content.ActivityNotFoundException;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.WantCreationResponse;
import app.major.studio.models.ClientCommonInfo;
import app.major.studio.models.ClientDetails;
import app.major.studio.models.ClientEmail;
import app.major.studio.models.ClientInfoItem;
import app.major.studio.models.ClientPhone;
import app.major.studio.models.ClientType;
import app.major.studio.models.ClientWant;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.details.ClientDetailsPagerFragment;
import app.major.studio.staff.screen.clients.details.ClientDetailsScrollListener;
import app.major.studio.staff.screen.clients.details.ClientDetailsViewModel;
import app.major.studio.staff.support.ChipUtils;
import app.major.studio.utils.PhoneUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Вкладка с информацией по клиенту
 */
public class ClientDetailsInfoPagerFragment extends ClientDetailsPagerFragment
        implements ClientDetailsInfoAdapter.OnPhoneClickListener, ClientDetailsInfoAdapter.OnEmailClickListener,
        ClientDetailsInfoAdapter.OnShowAllContactsListener, ClientDetailsViewModel.OnAddClientContactListener {

    /**
     * Scoped to the parent fragment in onViewCreated, so sibling pages of the same parent get the
     * same instance and the same loaded data.
     */
    private ClientDetailsViewModel clientDetailsViewModel;
    /**
     * Last client record delivered by the ViewModel; stays null until then, and showClient draws
     * nothing but hides the loader while it is null.
     */
    private ClientDetails clientDetails;
    private WantCreationResponse wantCreationResponse;
    private ClientDetailsInfoAdapter infoAdapter;
    private ClientDetailsInfoAdapter.OnShowWantsListener onShowWantsListener;
    /**
     * Copy of the client's phones without entries that have an empty number; null when the client
     * has no phones, which addContactToPhoneContacts checks before doing anything.
     */
    private List<ClientPhone> phones;
    private List<ClientEmail> emails;
    /**
     * The want found among the displayed items in showClient; its name and interests become the
     * note of a saved contact.
     */
    private ClientWant clientWant;

    private String clientFullName;
    private String clientLastName;
    private String clientMiddleName;
    private String clientName;
    /**
     * Number of the first phone flagged main; it keeps its old value when no phone is flagged
     * main.
     */
    private String clientPhone;
    private String clientEmail;

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;

    @BindView(R.id.tvFullName)
    TextView tvFullName;

    @BindView(R.id.chipGroupTags)
    ChipGroup chipGroupTags;

    @BindView(R.id.ivEdit)
    ImageView ivEdit;

    @BindView(R.id.ivAddClient)
    ImageView ivAddClient;

    @BindView(R.id.rvClientInfo)
    RecyclerView rvClientInfo;

    /**
     * Count of loads still pending. It must hold a value before either decrement runs, because
     * getValue() is unboxed and would throw on null.
     */
    private MutableLiveData<Integer> loadingCounter = new MutableLiveData<>();

    /**
     * Every argument goes into the fragment's Bundle, so both listeners must be Parcelable and
     * survive recreation together with the client id.
     */
    public static ClientDetailsInfoPagerFragment newInstance(long clientOid,
                                                             final ClientDetailsScrollListener scrollListener,
                                                             final ClientDetailsInfoAdapter.OnShowWantsListener showWantsListener) {
        Bundle arguments = new Bundle();
        arguments.putLong(CLIENT_OID_ARGUMENTS_KEY, clientOid);
        arguments.putParcelable(SCROLL_LISTENER_ARGUMENTS_KEY, scrollListener);
        arguments.putParcelable(SHOW_ALL_WANTS_LISTENER_ARGUMENTS_KEY, showWantsListener);
        ClientDetailsInfoPagerFragment fragment = new ClientDetailsInfoPagerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are always set by newInstance, so getArguments() is non-null on this path.
        onShowWantsListener = (ClientDetailsInfoAdapter.OnShowWantsListener) getArguments()
                .getParcelable(SHOW_ALL_WANTS_LISTENER_ARGUMENTS_KEY);
        // Must run before loadClientDetails, which calls straight into this ViewModel.
        clientDetailsViewModel = new ViewModelProvider(getParentFragment()).get(ClientDetailsViewModel.class);
        // Views are configured before loading starts, so the adapter exists by the time showClient
        // hands it items.
        initViews();
        loadClientDetails();
    }

    @Override
    public void onDestroyView() {
        if (rvClientInfo != null) {
            // Detaches the adapter from the RecyclerView that is going away. The adapter itself is
            // kept in infoAdapter and reused when a new view is created; the null check covers a
            // binding that has already been cleared.
            rvClientInfo.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_details_info;
    }

    /**
     * Инициализация Views
     */
    private void initViews() {
        // Слушатель скролла
        nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // A growing scrollY means the content moved up under the finger, which is reported as
            // onScrollUp. Equal positions fall into the else branch and are reported as
            // onScrollDown.
            if (scrollY > oldScrollY) {
                scrollListener.onScrollUp();
            } else {
                scrollListener.onScrollDown();
            }
        });

        // Инициализация RecyclerView
        if (infoAdapter == null) {
            // Created only once per fragment instance, and the fragment itself serves as phone,
            // email and show-all listener. Each new view gets its own layout manager and divider
            // but reuses this adapter.
            infoAdapter = new ClientDetailsInfoAdapter(this, this, this, onShowWantsListener);
        }
        rvClientInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvClientInfo.setHasFixedSize(true);
        rvClientInfo.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvClientInfo.setAdapter(infoAdapter);

    }

    /**
     * Загрузка данных по клиенту и запросов
     */
    private void loadClientDetails() {
        showLoading();
        // Set to 2, one for each load below. Each load decrements it when its LiveData emits, and
        // the observer registered last calls showClient once the value is exactly 0. For example,
        // the client arrives first and gives 1, then the wants arrive and give 0, which renders.
        loadingCounter.setValue(2);

        // Получение данных по клиенту
        clientDetailsViewModel.getClientDetails(clientOid, this).observe(
                getViewLifecycleOwner(), clientDetails -> {
                    this.clientDetails = clientDetails;
                    decreaseLoadingCounter();
                });

        // Получение данных по запросам клиента
        clientDetailsViewModel.getWantCreationInfo(clientOid, this).observe(
                getViewLifecycleOwner(), wantCreationResponse -> {
                    this.wantCreationResponse = wantCreationResponse;
                    decreaseLoadingCounter();
                });

        // Отображение клиента после завершения обеих загрузок
        loadingCounter.observe(getViewLifecycleOwner(), counter -> {
            // Only the exact value 0 renders. A later emission from either source lowers the
            // counter below zero, and showClient is not called again.
            if (counter == 0) {
                showClient();
            }
        });
    }

    /**
     * Отображение информации по клиенту
     */
    private void showClient() {
        // Requires an attached activity because chips and colours need a Context. The loader is
        // hidden on both branches so it never stays visible.
        if (clientDetails != null && getActivity() != null) {

            clientFullName = clientDetails.getFullName();

            // Any person type other than the two cases leaves tvFullName unchanged, and the dash
            // fallback below then applies.
            switch (clientDetails.getPersonType()) {
                // Физическое лицо
                case ClientType.PERSON: {
                    SpannableStringBuilder sb = new SpannableStringBuilder();

                    if (!StringUtils.isEmpty(clientDetails.getSurname())) {
                        clientLastName = clientDetails.getSurname();
                        sb.append(clientDetails.getSurname());
                        sb.append(" ");
                        // Bolds only the surname. For a five-letter surname the span covers 0 to
                        // 5, and the following space stays regular.
                        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, clientDetails.getSurname().length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    if (!StringUtils.isEmpty(clientDetails.getName())) {
                        clientName = clientDetails.getName();
                        sb.append(clientDetails.getName());
                        sb.append(" ");
                        // The patronymic is appended only when a given name exists. A name without
                        // a patronymic keeps its trailing space in clientFullName.
                        if (!StringUtils.isEmpty(clientDetails.getPetronimic())) {
                            clientMiddleName = clientDetails.getPetronimic();
                            sb.append(clientDetails.getPetronimic());
                        }
                    }

                    clientFullName = sb.toString();
                    tvFullName.setText(sb);
                    break;
                }
                case ClientType.COMPANY: { // Юридическое лицо
                    if (!StringUtils.isEmpty(clientDetails.getFullName())) {
                        tvFullName.setText(clientDetails.getFullName());
                        clientFullName = clientDetails.getFullName();
                    }
                    break;
                }
            }

            // Catches a person with neither surname nor name, and a company with an empty full
            // name, by showing "-".
            if (tvFullName.getText() == null || StringUtils.isEmpty(tvFullName.getText().toString())) {
                tvFullName.setText("-");
            }

            // Экстремизм
            if (clientDetails.getExtremist() != null && clientDetails.getExtremist()) {
                tvFullName.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            }

            // Добавление тегов
            chipGroupTags.addView(
                    ChipUtils.createChip(getContext(), "Средний флит", R.color.white, R.color.colorPrimary));
            // The first chip is added unconditionally. VIP and the red do-not-disturb and no-SMS
            // chips depend on their flags, and exactly one of the two consent chips is always
            // added. A null consent flag counts as not consented.
            if (clientDetails.getImportant() != null && clientDetails.getImportant()) {
                chipGroupTags.addView(ChipUtils.createChip(getContext(), "VIP", R.color.white, R.color.colorPrimary));
            }
            if (clientDetails.getProcessingForPD() != null && clientDetails.getProcessingForPD()) {
                chipGroupTags.addView(ChipUtils.createChip(getContext(), "Согласен на обработку ПД", R.color.white,
                        R.color.colorPrimary));
            } else {
                chipGroupTags.addView(
                        ChipUtils.createChip(getContext(), "Не согласен на обработку ПД", R.color.white, R.color.red));
            }
            if (clientDetails.getIgnore() != null && clientDetails.getIgnore()) {
                chipGroupTags.addView(ChipUtils.createChip(getContext(), "Не беспокоить", R.color.white, R.color.red));
            }
            // getNoSMS() returns a wrapper whose getValue() is unboxed, so only a null wrapper is
            // guarded here.
            if (clientDetails.getNoSMS() != null && clientDetails.getNoSMS().getValue()) {
                chipGroupTags.addView(ChipUtils.createChip(getContext(), "Не слать SMS", R.color.white, R.color.red));
            }

            // Добавление данных по клиенту
            boolean clientHasPhones = false;
            List<ClientInfoItem> clientInfoItems = new ArrayList<>();
            // Телефоны
            if (!CollectionUtils.isEmpty(clientDetails.getPhones())) {
                // The fragment is registered as the add-contact listener only when the client has
                // at least one phone entry.
                clientDetailsViewModel.setOnAddContactListener(this);
                // Подготовка списка телефонов, у которых есть номер телефона
                phones = new ArrayList<>(clientDetails.getPhones());
                ClientPhone mainPhone = null;
                for (int i = 0; i < phones.size(); i++) {
                    ClientPhone clientPhone = phones.get(i);
                    // Удаление номера телефона из списка, если его нет
                    if (StringUtils.isEmpty(clientPhone.getPhone())) {
                        // Removes the phone by object, then steps the index back so the element
                        // that moves into this slot is still checked. For example, [A, "", B]
                        // becomes [A, B] and the loop goes on to B at index 1.
                        phones.remove(clientPhone);
                        i--;
                        continue;
                    }

                    // The first phone flagged main wins. Later main phones are ignored because
                    // mainPhone is already set.
                    if (clientPhone.getMain() != null && clientPhone.getMain() && mainPhone == null) {
                        this.clientPhone = clientPhone.getPhone();
                        mainPhone = clientPhone;
                    }
                }

                // Добавление основного номера телефона к перечню данных по клиенту
                if (mainPhone != null) {
                    clientInfoItems.add(mainPhone);
                } else if (!phones.isEmpty()) {
                    clientInfoItems.add(phones.get(0));
                }
                // The show-all button appears when more than one usable phone or more than one
                // usable email is left, because only one of each is listed here.
                clientHasPhones = phones.size() > 1;
            } else {
                phones = null;
            }
            // Email
            if (!CollectionUtils.isEmpty(clientDetails.getEmails())) {

                emails = new ArrayList<>(clientDetails.getEmails());
                ClientEmail mainEmail = null;
                for (int i = 0; i < emails.size(); i++) {
                    ClientEmail clientEmail = emails.get(i);
                    if (StringUtils.isEmpty(clientEmail.getEmail())) {
                        // Removes by index, then steps back so the shifted element at the same
                        // index is not skipped.
                        emails.remove(i);
                        i--;
                        continue;
                    }

                    if (clientEmail.getMain() != null && clientEmail.getMain() && mainEmail == null) {
                        this.clientEmail = clientEmail.getEmail();
                        mainEmail = clientEmail;
                    }
                }

                // Добавление основного Email к перечню данных по клиенту
                if (mainEmail != null) {
                    clientInfoItems.add(mainEmail);
                } else if (!emails.isEmpty()) {
                    // Without a main email, the first remaining email stands in for it.
                    clientInfoItems.add(emails.get(0));
                }
                clientHasPhones = clientHasPhones || emails.size() > 1;
            } else {
                emails = null;
            }

            // Элемент "показать все контакты"
            if (clientHasPhones) {
                // ClientInfoItem has a single abstract method here, so a lambda that returns
                // BUTTON_ITEM is enough to create the button row.
                ClientInfoItem clientInfoItem = () -> ClientInfoItem.BUTTON_ITEM;
                clientInfoItems.add(clientInfoItem);
            }

            // Примечание
            if (clientDetails.getNotes() != null) {
                // An empty but non-null note is still listed.
                clientInfoItems.add(new ClientCommonInfo("Примечание", clientDetails.getNotes()));
            }

            // Добавление запроса клиента
            if (wantCreationResponse != null && !CollectionUtils.isEmpty(wantCreationResponse.getWants()) &&
                    wantCreationResponse.getWants().get(0) != null) {
                // Only the first want is shown. A null first element is skipped rather than passed
                // to the adapter.
                clientInfoItems.add(wantCreationResponse.getWants().get(0));
            }

            // Установка данных
            if (!clientInfoItems.isEmpty()) {
                // When nothing is collected, setInfo is not called and the adapter keeps whatever
                // it held before.
                infoAdapter.setInfo(clientInfoItems);
                for (ClientInfoItem infoItem : clientInfoItems) {
                    // Only the want added above has WANT_ITEM type, so clientWant ends up as that
                    // want or keeps its previous value.
                    if (infoItem.getType() == ClientInfoItem.WANT_ITEM) {
                        this.clientWant = ((ClientWant) infoItem);
                    }
                }
            }
            hideLoading();
        }else {
            hideLoading();
        }
    }

    // Обработчик клика по кнопке показа всех данных
    @Override
    public void onShowAllContacts() {
        // Reachable only from the button row, which showClient adds after checking that
        // clientDetails is non-null. The list is rebuilt from scratch: all phones, then all
        // non-empty emails, the note and the first want.
        List<ClientInfoItem> clientInfoItems = new ArrayList<>();
        // phones was already filtered in showClient, so the empty check here matches that filter.
        if (!CollectionUtils.isEmpty(phones)) {
            for (int i = 0; i < phones.size(); i++) {
                ClientPhone clientPhone = phones.get(i);
                if (!StringUtils.isEmpty(clientPhone.getPhone())) {
                    clientInfoItems.add(clientPhone);
                }
            }
        }

        // Emails are read from the record itself instead of the emails field, so they are filtered
        // for empty addresses here.
        if (!CollectionUtils.isEmpty(clientDetails.getEmails())) {
            for (int i = 0; i < clientDetails.getEmails().size(); i++) {
                ClientEmail clientEmail = clientDetails.getEmails().get(i);
                if (!StringUtils.isEmpty(clientEmail.getEmail())) {
                    clientInfoItems.add(clientEmail);
                }
            }
        }

        if (clientDetails.getNotes() != null) {
            clientInfoItems.add(new ClientCommonInfo("Примечание", clientDetails.getNotes()));
        }

        if (wantCreationResponse != null && !CollectionUtils.isEmpty(wantCreationResponse.getWants()) &&
                wantCreationResponse.getWants().get(0) != null) {
            clientInfoItems.add(wantCreationResponse.getWants().get(0));
        }

        if (!clientInfoItems.isEmpty()) {
            infoAdapter.setInfo(clientInfoItems);
        }
    }

    // Обработчики действий для клиентских телефонов
    @Override
    public void onCallClick(final String phone) {
        PhoneUtils.dialNumber(getActivity(), phone);
    }

    @Override
    public void onSmsClick(final String phone) {
        try {
            // Uri.fromParts builds an sms: URI for the number, so an SMS app opens with the
            // recipient filled in. A device with no handler raises ActivityNotFoundException,
            // which becomes a toast.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phone, null)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(), "Нет приложения для отправки SMS", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onWhatsappClick(final String phone) {
        PhoneUtils.openWhatsAppNumber(getActivity(), phone);
    }

    // Обработчики действий для клиентских email
    @Override
    public void onEmailClick(final String email) {
        try {
            // ACTION_SENDTO with a mailto: URI targets email apps only, with the address as
            // recipient.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(
                    "mailto:" + email));
            startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(), "Нет приложения для отправки писем", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Отображение индикатора загрузки данных
     */
    @Override
    public void showLoading() {
        // pbLoader is null once the view binding is cleared, so calls that arrive after the view
        // is destroyed do nothing.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }

    private void increaseLoadingCounter() {
        loadingCounter.setValue(loadingCounter.getValue() + 1);
    }

    private void decreaseLoadingCounter() {
        // Reads the current count and stores one less, which makes the counter observer in
        // loadClientDetails run again.
        loadingCounter.setValue(loadingCounter.getValue() - 1);
    }

    @Override
    public void addContactToPhoneContacts() {

        // Needs the filtered phone list from showClient, so a client without usable phones is
        // turned away before any operation is built.
        if (this.phones == null || this.phones.isEmpty()) {
            Toast.makeText(getActivity(), "Не найдено номеров телефонов для клиента", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<ContentProviderOperation> cpo = new ArrayList<ContentProviderOperation>();

        // This insert must stay at index 0 of the batch, because every later row refers back to
        // index 0 for its raw contact id. Null account type and name create a contact that is not
        // tied to any sync account.
        cpo.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .withValue(ContactsContract.RawContacts.AGGREGATION_MODE,
                        ContactsContract.RawContacts.AGGREGATION_MODE_DEFAULT)
                .build());

        // Missing name parts are written as empty strings rather than left out of the name row.
        String nameContact = StringUtils.isNotEmpty(clientDetails.getName()) ? clientDetails.getName() : "";
        String patronymicContact = StringUtils.isNotEmpty(clientDetails.getPetronimic()) ?
                clientDetails.getPetronimic() : "";
        String surnameContact = StringUtils.isNotEmpty(clientDetails.getSurname()) ?
                clientDetails.getSurname() : "";

        cpo.add(ContentProviderOperation.newInsert(
                ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract
                                .Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, nameContact)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, patronymicContact)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, surnameContact)
                .build());

        if (phones != null && !phones.isEmpty()) {
            for (ClientPhone clientPhone : phones) {
                // Every filtered phone is saved as a mobile number, whatever its kind in the
                // client record.
                cpo.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, clientPhone.getPhone())
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds
                                                                                        .Phone.TYPE_MOBILE)
                        .build());
            }
        }

        if (clientDetails.getEmails() != null && !clientDetails.getEmails().isEmpty()) {
            // Uses the unfiltered email list from the record, and every address is saved with the
            // work type.
            for (ClientEmail clientEmail : clientDetails.getEmails()) {
                cpo.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA, clientEmail.getEmail())
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                                ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                        .build());
            }
        }

        // Добавление информации по запросу клиента в примечание
        StringBuilder sbNote = new StringBuilder();
        // The note starts with the want name, and each interest with a non-empty name adds ", "
        // and that name. For example, a want with interests "a", "" and "b" gives "<want name>, a,
        // b".
        if (clientWant != null) {
            sbNote.append(clientWant.getName());
            if (clientWant.getInterests() != null) {
                for (ClientWant.Interest interest : clientWant.getInterests()) {
                    if (StringUtils.isNotEmpty(interest.getName())) {
                        sbNote.append(", ");
                        sbNote.append(interest.getName());
                    }
                }
            }
        }
        // The note row is added even when no want is known, in which case its text is empty.
        cpo.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.IS_SUPER_PRIMARY, 1)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Note.NOTE, sbNote.toString())
                .build());

        try {
            // requireContext throws if the fragment is detached. Any failure here is printed, and a
            // toast is shown and the loader hidden while the activity is still present.
            ContentProviderResult[] result = requireContext().getContentResolver().applyBatch(ContactsContract.AUTHORITY, cpo);
            // applyBatch returns one result per operation, so any non-empty result counts as
            // success. Toasts are posted to the UI thread, so the result is reported the same way
            // from any calling thread.
            if (result.length > 0) {
                ClientDetailsInfoPagerFragment.this.requireActivity().runOnUiThread(() ->
                        Toast.makeText(getActivity(), "Контакт успешно сохранен", Toast.LENGTH_SHORT).show());
            } else {
                ClientDetailsInfoPagerFragment.this.requireActivity().runOnUiThread(() ->
                        Toast.makeText(getActivity(), "Не удалось сохранить контакт", Toast.LENGTH_SHORT).show());
            }
            hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    Toast.makeText(getActivity(), "Не удалось сохранить контакт", Toast.LENGTH_SHORT).show();
                    hideLoading();
                });
            }
        }
    }
}
