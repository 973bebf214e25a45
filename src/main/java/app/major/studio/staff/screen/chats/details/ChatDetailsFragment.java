/*
 * Shows one chat's messages and lets the user send new ones, paging through history in both
 * directions from page 1 or from a searched message's page. onViewCreated checks the arguments and
 * starts the first load. Scrolling in initViews calls previousPage or nextPage, and both go
 * through loadChatDetails, whose latest reply feeds showChatDetails; that method builds date
 * headers and puts the page above, below or in place of the list. The paging fields currentPage,
 * newestPage, pages, allLoaded, loading and detailsRequestId are shared by these methods, and
 * sending a message resets them and reloads page 1. Taps on message content navigate to other
 * screens, open links, copy text, or save a vCard contact into the device contacts once the write
 * permission is granted.
 */
package app.major.studio.staff.screen.chats.details;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.ChatDateHeader;
import app.major.studio.models.ChatDetailsItem;
import app.major.studio.models.ChatMessage;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;
import app.major.studio.utils.UrlOpener;

import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.property.Email;
import ezvcard.property.Telephone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Serves as the listener for message clicks, the long-press options dialog, contact actions inside
 * messages and the links dialog; the adapter and both dialogs are given this fragment as their
 * listener.
 */
public class ChatDetailsFragment extends RecentTabsFragment
        implements ChatMessagesAdapter.OnMessageClickListener,
        ChatMessageOptionsDialogFragment.ChatMessageOptionsClickListener,
        ChatMessagesAdapter.ContactMessageClickListener,
        ChatLinksAdapter.OnLinkClickListener {

    public static final String PATH = "messsage/chat";
    /**
     * The older page is requested when the first visible position equals PAGING_THRESHOLD - 1,
     * which is position 2 with the value 3. The test is for equality and runs on each scroll
     * callback.
     */
    private static final int PAGING_THRESHOLD = 3;

    /**
     * createFromParcel goes through the parcel constructor, which reads nothing, and writeToParcel
     * writes nothing, so a fragment built here starts with default field values.
     */
    public static final Parcelable.Creator<ChatDetailsFragment> CREATOR = new Parcelable.Creator<ChatDetailsFragment>() {
        @Override
        public ChatDetailsFragment createFromParcel(Parcel in) {
            return new ChatDetailsFragment(in);
        }

        @Override
        public ChatDetailsFragment[] newArray(int size) {
            return new ChatDetailsFragment[size];
        }
    };
    /**
     * These views are bound by ButterKnife; showLoading, hideLoading and the recent-tabs callbacks
     * check them for null before use.
     */
    @BindView(R.id.rvMessages)
    RecyclerView rvMessages;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.clInput)
    ConstraintLayout clInput;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.ivSend)
    ImageView ivSend;
    @BindView(R.id.ivAttachment)
    ImageView ivAttachment;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNoMessages)
    TextView tvNoMessages;

    /**
     * Created once and kept in the field while the view is recreated. onDestroyView only detaches
     * it, so the loaded messages survive, and onViewCreated skips reloading while it still has
     * items.
     */
    private ChatMessagesAdapter adapter;
    // The oldest page shown, from which scrolling up goes on, and the newest page shown, from
    // which scrolling down goes on.
    private int currentPage = 1;
    private int newestPage = 1;
    /**
     * Total page count taken from the last reply's nav block, 1 until a reply gives one; nextPage
     * uses it to tell when the oldest page has been reached.
     */
    private int pages = 1;
    /**
     * True between showLoading and hideLoading; onScrolled asks for no page while it is set, so a
     * scroll does not start another page request during a load.
     */
    private boolean loading = false;
    /**
     * Set once the oldest page is reached or an older page comes back empty; after that only newer
     * pages are asked for, until onSendClick clears it.
     */
    private boolean allLoaded = false;
    /**
     * Incremented by every loadChatDetails call. Each request keeps its own value, and its reply
     * or error counts only if no later request has started since.
     */
    private int detailsRequestId = 0;
    /**
     * Read from the navigation arguments; a null value, or a value not above zero, closes the
     * screen before any loading.
     */
    private Integer chatId;
    /**
     * Employee oid of the chat's other user from the last reply, null when the reply lacks it;
     * openEmployee needs it.
     */
    private Long senderOid;
    private Integer searchedMessagePage;
    /**
     * Id of the message to scroll to once it appears; cleared after the first page that has
     * messages is shown, whether or not the id was found.
     */
    private Integer searchedMessageId;
    /**
     * Avatar URL built from Api.AVATAR_URL and senderOid; onResume loads it again when it is set.
     */
    private String avatar;
    /**
     * Last non-empty user name from a reply, trimmed, put back into the title when the view is
     * recreated.
     */
    private String savedTitle;
    /**
     * Set from each reply that names a sending user; a system user gets no input bar and no
     * employee screen from the toolbar.
     */
    private boolean isSystemUser;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments no chat can be opened, so an error toast is shown and the screen is
        // left.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при открытии чата", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        chatId = ChatDetailsFragmentArgs.fromBundle(getArguments()).getChatId();

        // chatId is an Integer, so a missing value and a value of zero or below are rejected the
        // same way.
        if (chatId == null || chatId <= 0) {
            Toast.makeText(getActivity(), "Ошибка при открытии чата", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        searchedMessagePage = ChatDetailsFragmentArgs.fromBundle(getArguments()).getSearchedMessagePage();
        searchedMessageId = ChatDetailsFragmentArgs.fromBundle(getArguments()).getSearchedMessageId();

        // A searched page of 0 or more replaces the start page. A null or negative value keeps
        // page 1. A view made anew over the kept adapter keeps the pages it has reached.
        if (adapter == null && searchedMessagePage != null && searchedMessagePage >= 0) {
            currentPage = searchedMessagePage;
        }

        initViews();

        // A view recreated over a kept adapter that already has items shows them without a
        // request. Both page arguments are the start page, so a failed first load leaves
        // currentPage unchanged.
        if (adapter == null || adapter.getItemCount() == 0) {
            loadChatDetails(currentPage, currentPage);
        }
    }


    private void initViews() {

        // Restores the title from an earlier reply when the view is recreated; otherwise the title
        // waits for loadChatDetails.
        if (!StringUtils.isEmpty(savedTitle)) {
            tvTitle.setText(savedTitle);
        }

        // Created only once, so a recreated view reattaches the same items; stable ids let the
        // RecyclerView match rows by id across updates.
        if (adapter == null) {
            adapter = new ChatMessagesAdapter(this, this);
            adapter.setHasStableIds(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        rvMessages.setLayoutManager(layoutManager);
        rvMessages.setHasFixedSize(true);
        rvMessages.setAdapter(adapter);
        rvMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag that starts while the fragment is attached and visible collapses the
                // recent tabs.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        && getActivity() != null
                        && isVisible()) {
                    hideRecentTabs();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // No paging while a load runs, or before more than one row is laid out.
                if (!loading
                        && rvMessages != null
                        && rvMessages.getLayoutManager() != null
                        && rvMessages.getLayoutManager().getChildCount() > 1) {

                    // RecyclerView.NO_POSITION, -1, comes back when no row is visible; the bottom
                    // test below rejects it.
                    int firstVisibleItem = ((LinearLayoutManager) rvMessages.getLayoutManager()).findFirstVisibleItemPosition();

                    // Page 1 holds the newest messages and higher pages hold older ones. Reaching
                    // the bottom of the list asks for the page newer than the newest one shown
                    // through previousPage, and the top for the page older than the oldest one
                    // shown through nextPage, until allLoaded says there is none. Newer pages
                    // matter when the chat was opened on a searched message's page.
                    if (rvMessages.getLayoutManager().getChildCount() + firstVisibleItem >= rvMessages.getLayoutManager().getItemCount()
                            && firstVisibleItem >= 0) {
                        // Example: 10 rows on screen starting at position 40 of 50 give 10 + 40 >=
                        // 50, so the bottom is reached and previousPage runs; starting at 39 it
                        // does not.
                        previousPage();
                    } else if (!allLoaded && firstVisibleItem == PAGING_THRESHOLD - 1) {
                        // Runs only when the first visible position is exactly PAGING_THRESHOLD -
                        // 1 and more history may exist; when the bottom test also holds,
                        // previousPage wins.
                        nextPage();
                    }
                }
            }
        });

        KeyboardVisibilityEvent.setEventListener(getActivity(), getViewLifecycleOwner(), isOpen -> {
            // Keyboard events that arrive while the fragment is hidden are ignored.
            if (!isVisible()) return;
            int totalItemCount = adapter.getItemCount();
            // Example for the test below: with 50 items the newest is brought into view when the
            // last visible position is 44 or more, since 44 + 4 >= 50 - 2.
            int lastVisibleItem = ((LinearLayoutManager) rvMessages.getLayoutManager()).findLastVisibleItemPosition();

            if (isOpen && totalItemCount > 0) {
                // keep the newest message visible when the keyboard opens near the bottom
                if (lastVisibleItem + 4 >= totalItemCount - 2) {
                    rvMessages.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });

        // Clears any touch listener on the toolbar; its clicks are handled by openEmployee.
        toolbar.setOnTouchListener(null);
    }

    private void previousPage() {
        // Page 1 is the newest, so there is nothing newer to load. currentPage, the oldest page
        // shown, stays as it is.
        if (newestPage == 1) {
            return;
        }
        showLoading();
        // Passing currentPage as the error page leaves the oldest page shown as it was if this
        // request fails.
        loadChatDetails(newestPage - 1, currentPage);
    }

    private void nextPage() {
        // pages stays 1 until a reply says otherwise, so with one known page this test does not
        // stop anything and the next page is still asked for; an empty reply for it then sets
        // allLoaded in showChatDetails. With pages 3 and currentPage 3, paging up stops here.
        if (pages > 1 && currentPage == pages) {
            allLoaded = true;
            return;
        }
        showLoading();
        // currentPage moves ahead before the reply arrives; the error page currentPage - 1 puts it
        // back if the request fails.
        currentPage++;
        loadChatDetails(currentPage, currentPage - 1);
    }

    /**
     * page is the page asked for. pageOnError is the page kept in currentPage when the request
     * fails, so a failed older page is asked for again on the next scroll. A newer page moves
     * newestPage only once it is shown, so a failed one is asked for again too.
     */
    private void loadChatDetails(int page, int pageOnError) {
        showLoading();
        // The pre-increment makes the first request id 1, and each later call supersedes all
        // earlier ones.
        final int requestId = ++detailsRequestId;

        ApiMain.getInstance()
                .getChatDetails(chatId, page, new OnApiErrorListener() {
                    @Override
                    public void onError(String errorText) {
                        // Only the latest request restores currentPage, so a stale failure cannot
                        // undo paging done since.
                        if (requestId == detailsRequestId) currentPage = pageOnError;
                        ChatDetailsFragment.this.onError(errorText);
                    }

                    @Override
                    public void onApiError(String errorText, String requestKey) {
                        if (requestId == detailsRequestId) currentPage = pageOnError;
                        ChatDetailsFragment.this.onApiError(errorText, requestKey);
                    }

                    @Override
                    public void onUnauthorized() {
                        // Unlike the two error paths, this one leaves currentPage untouched.
                        ChatDetailsFragment.this.onUnauthorized();
                    }
                })
                .observe(getViewLifecycleOwner(), response -> {
                    // A reply to a request superseded by a later one (a reload after sending) is
                    // ignored.
                    if (requestId != detailsRequestId) return;
                    if (response == null) {
                        // A null reply shows nothing and just ends the loading state, keeping the
                        // page counters as they are.
                        hideLoading();
                        return;
                    }

                    if (response.getNav() != null && response.getNav().getTotalItems() != null
                            && response.getNav().getPageSize() != null) {
                        // Ceiling division: 45 items at 20 per page give 2 with remainder 5, so
                        // pages becomes 3. A nav block with a missing count or size keeps the
                        // previous value.
                        pages = response.getNav().getTotalItems() / response.getNav().getPageSize();
                        if (response.getNav().getTotalItems() % response.getNav().getPageSize() != 0) {
                            pages++;
                        }
                    }

                    if (response.getChat() != null && response.getChat().getUserFrom() != null) {
                        // The title changes only when the reply has a non-empty name; otherwise
                        // the earlier title stays.
                        if (!StringUtils.isEmpty(response.getChat().getUserFrom().getName())) {
                            savedTitle = response.getChat().getUserFrom().getName().trim();
                            tvTitle.setText(savedTitle);
                        }

                        // A missing system-user flag counts as false.
                        isSystemUser = response.getChat().getUserFrom().getSystemUser() != null
                                && response.getChat().getUserFrom().getSystemUser();

                        if (isSystemUser) {
                            clInput.setVisibility(View.GONE);
                        } else {
                            clInput.setVisibility(View.VISIBLE);
                        }
                    }

                    // The sender oid is null when the reply has no chat or no sending user. The
                    // page number is passed along so showChatDetails can tell newer pages from
                    // older ones.
                    showChatDetails(response.getMessages(),
                            response.getChat() == null || response.getChat().getUserFrom() == null ? null :
                            response.getChat().getUserFrom().getEmployeeOid(), page);
                });
    }


    /**
     * Called from onClickAddContact once WRITE_CONTACTS is granted. It fetches the vCard text by
     * oid, parses its first card and inserts it as one new raw contact with its data rows in a
     * single batch.
     */
    private void addContact(Long vcardOid) {
        showLoading();

        ApiMain.getInstance()
                .getVCard(vcardOid, this)
                .observe(getViewLifecycleOwner(), vCardResponse -> {
                    // A missing reply or missing vCard text ends the loading state without a
                    // toast.
                    if (vCardResponse == null || vCardResponse.getVcardData() == null) {
                        hideLoading();
                        return;
                    }

                    // first() takes the first card of the parsed text and gives null when there is
                    // none, which the check below handles.
                    VCard vcard = Ezvcard.parse(vCardResponse.getVcardData()).first();


                    if (vcard == null) {
                        Toast.makeText(getActivity(), "Ошибка при добавлении контакта", Toast.LENGTH_SHORT).show();
                        hideLoading();
                        return;
                    }

                    //дата в формате ГГГГ-ММ-ДД
                    String birthday = vcard.getBirthday() == null || vcard.getBirthday().getDate() == null ? null
                            : new SimpleDateFormat("yyyy-MM-dd").format(vcard.getBirthday().getDate());

                    String firstName = vcard.getStructuredName().getGiven();
                    // Only the first additional name goes into the middle name; an empty list
                    // gives null.
                    String middleName = vcard.getStructuredName().getAdditionalNames().isEmpty() ? null
                            : vcard.getStructuredName().getAdditionalNames().get(0);
                    String lastName = vcard.getStructuredName().getFamily();

                    // The first value of the first organization, or null when there is none.
                    String organization = vcard.getOrganizations().isEmpty() || vcard.getOrganizations().get(0).getValues().isEmpty() ? null
                            : vcard.getOrganizations().get(0).getValues().get(0);

                    // The first role becomes the job title, or null when the card has no role.
                    String job_title = vcard.getRoles().isEmpty() ? null : vcard.getRoles().get(0).getValue();


                    ArrayList<ContentProviderOperation> ops = new ArrayList<>();

                    // Operation 0 creates the raw contact, with account type and name left null.
                    // Every data row below refers back to index 0 through withValueBackReference,
                    // so each attaches to the raw contact id this insert produces; this insert has
                    // to stay first in the list.
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                            .withValue(ContactsContract.RawContacts.AGGREGATION_MODE, ContactsContract.RawContacts.AGGREGATION_MODE_DEFAULT)
                            .build());

                    // Name row; the given, middle and family parts may each be null.
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, firstName)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, middleName)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, lastName)
                            .build());

                    // Each telephone of the card becomes a separate row, every one typed as mobile
                    // whatever type the card gives.
                    for (Telephone tel : vcard.getTelephoneNumbers()) {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, tel.getText())
                                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                                .build());
                    }

                    // Each email of the card becomes a separate row typed as work.
                    for (Email email : vcard.getEmails()) {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, 0)
                                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Email.DATA, email.getValue())
                                .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
                                .build());
                    }

                    // The organization row is added even when company and title are both null.
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, organization)
                            .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                            .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, job_title)
                            .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                            .build());


                    // The birthday event row is added even when birthday is null, and START_DATE
                    // is then null.
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.Event.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Event.START_DATE, birthday)
                            .withValue(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY)
                            .build());


                    try {
                        // applyBatch runs the operations in list order on the calling thread,
                        // filling back references from the results of earlier operations.
                        ContentProviderResult[] cpResults = requireContext().getContentResolver()
                                .applyBatch(ContactsContract.AUTHORITY, ops);

                        // Success is judged only by the batch returning results. An exception from
                        // applyBatch is reported as a failed save.
                        if (cpResults.length > 0) {
                            Toast.makeText(getActivity(), "Контакт успешно сохранен", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "Не удалось сохранить контакт", Toast.LENGTH_SHORT).show();
                        }

                        hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "Не удалось сохранить контакт", Toast.LENGTH_SHORT).show();
                        hideLoading();
                    }

                });
    }


    private void showChatDetails(List<ChatMessage> messages, Long senderOid, int page) {
        // Replies that arrive after the view is gone are dropped before any field is changed.
        if (getView() == null) return;

        this.senderOid = senderOid;

        if (senderOid != null) {
            // The avatar URL is the base address followed by the oid; it is loaded again for every
            // shown page that names a sender.
            avatar = Api.AVATAR_URL + senderOid;
            loadAvatar();
        }

        if (messages == null || messages.isEmpty()) {
            // An empty first page means the chat has no messages. An empty later page means
            // history is exhausted, and allLoaded stops further paging up.
            if (currentPage == 1) {
                rvMessages.setVisibility(View.GONE);
                tvNoMessages.setVisibility(View.VISIBLE);
            } else if (!allLoaded) {
                allLoaded = true;
                // When history runs out, a date header for the first adapter item, the item the
                // comparison code below treats as the oldest shown, is put on top through
                // addItems. The allLoaded check above lets this happen once.
                if (adapter.getItemCount() > 0 && adapter.getItems().get(0) instanceof ChatMessage) {
                    ChatMessage toDate = (ChatMessage) adapter.getItems().get(0);
                    List<ChatDetailsItem> itemsToAdd = new ArrayList<>();
                    itemsToAdd.add(new ChatDateHeader(DateUtils.formatDefault(toDate.getDate(), false)));
                    adapter.addItems(itemsToAdd);
                }
            }
        } else {
            // items is built in the reply's order, newest message first, with a header between two
            // messages of different days.
            List<ChatDetailsItem> items = new ArrayList<>();
            Integer scrollPosition = null;

            ChatMessage lastMessage = null;

            // A page newer than the oldest one shown was asked for by scrolling down and goes
            // below what is shown. It becomes the newest page shown, as do page 1 and the first
            // page loaded.
            boolean newer = page < currentPage;
            // Example: opened on searched page 3, the first reply finds the adapter empty and sets
            // newestPage to 3. Scrolling down then asks for page 2, and since 2 < 3 that page is
            // newer and newestPage becomes 2.
            if (newer || currentPage == 1 || adapter.getItemCount() == 0) {
                newestPage = page;
            }

            for (int i = 0; i < messages.size(); i++) {

                // The first message of the newest page shown has nothing newer to compare with, so
                // it goes in without a header.
                if (i == 0 && page == newestPage) {
                    items.add(messages.get(0));
                    continue;
                }

                // For the first message of an older page, the comparison uses the first item
                // already in the adapter. That way a day boundary falling between two pages still
                // gets a header.
                if (i == 0 && adapter.getItemCount() > 0 && adapter.getItems().get(0) instanceof ChatMessage) {
                    lastMessage = (ChatMessage) adapter.getItems().get(0);
                } else {
                    // Every other message is compared with the one before it in the reply.
                    lastMessage = messages.get(i - 1);
                }

                ChatMessage message = messages.get(i);

                if (!DateUtils.isSameDay(message.getDate(), lastMessage.getDate())) {
                    // The header carries the day of lastMessage, the earlier item in the reply,
                    // and sits right after it. Messages A and B on different days give A, a header
                    // with A's day, then B.
                    items.add(new ChatDateHeader(DateUtils.formatDefault(lastMessage.getDate(), false)));
                }

                if (searchedMessageId != null && searchedMessageId >= 0
                        && message.getId() != null && message.getId().equals(searchedMessageId)) {
                    // The index within items, header rows included; it is turned into an adapter
                    // position below.
                    scrollPosition = items.size();
                }
                items.add(message);
            }

            // A newer page whose oldest message falls on another day than the newest message
            // shown gets that day's header above it.
            ChatMessage oldest = messages.get(messages.size() - 1);
            if (newer && !DateUtils.isSameDay(oldest.getDate(), ((ChatMessage) adapter.getItems().get(adapter.getItemCount() - 1)).getDate())) {
                items.add(new ChatDateHeader(DateUtils.formatDefault(oldest.getDate(), false)));
            }

            // Older pages go on top of what is shown and a newer page below it. Page 1 loaded
            // first, or again after sending, replaces the whole list, which is how a reload after
            // sending starts over.
            if (newer) {
                adapter.appendItems(items);
            } else if (currentPage > 1) {
                adapter.addItems(items);
            } else {
                adapter.setItems(items);
            }


            if (scrollPosition != null) {
                // The index is counted from the end of the adapter: with 25 items and
                // scrollPosition 4 the list scrolls to position 20. Without a searched message,
                // page 1 scrolls to the last position.
                rvMessages.scrollToPosition(adapter.getItemCount() - scrollPosition - 1);
            } else if (currentPage == 1) {
                rvMessages.scrollToPosition(adapter.getItemCount() - 1);
            }

            // Cleared after the first non-empty page, found or not, so later pages never scroll to
            // it.
            searchedMessageId = null;
            tvNoMessages.setVisibility(View.GONE);
            rvMessages.setVisibility(View.VISIBLE);
        }

        // Reached on every path, the empty ones included, so the loading flag is reset and paging
        // can go on.
        hideLoading();
    }


    private void loadAvatar() {
        // Loads through the authenticated Picasso instance, cropped to the view's size and
        // rounded; a failed load shows the placeholder.
        PicassoWithAuth.getInstance(getActivity())
                .load(avatar)
                .fit()
                .centerCrop()
                .transform(new RoundedTransformation())
                .error(R.drawable.avatar_placeholder)
                .into(ivAvatar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar is loaded again on resume once a reply has set the URL.
        if (avatar != null) {
            loadAvatar();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter before the view goes lets the kept adapter, which outlives the
        // view, drop its link to the old RecyclerView.
        rvMessages.setAdapter(null);
        super.onDestroyView();
    }

    @OnClick(R.id.toolbar)
    void openEmployee() {
        // Navigates only for a known sender who is not a system user, and only while this screen
        // is the current destination, so a repeated tap after navigation has started does nothing.
        if (senderOid != null && !isSystemUser && navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.chatDetailsFragment) {
            navController.navigate(ChatDetailsFragmentDirections.actionChatDetailsToEmployeeDetails(senderOid));
        }
    }

    @OnClick(R.id.ivSend)
    void onSendClick() {
        // Nothing is sent for an empty field.
        if (etMessage.getText() == null || StringUtils.isEmpty(etMessage.getText().toString())) {
            return;
        }

        showLoading();
        // Leading and trailing whitespace is trimmed from the text that is sent.
        String text = etMessage.getText().toString().trim();

        ApiMain.getInstance()
                .sendChatMessage(chatId, text, this)
                .observe(getViewLifecycleOwner(), response -> {
                    // Any reply, null included, clears the field and reloads page 1 from scratch;
                    // page 1 with currentPage 1 replaces the whole list in showChatDetails.
                    etMessage.setText("");
                    currentPage = 1;
                    pages = 1;
                    allLoaded = false;
                    loadChatDetails(currentPage, currentPage);
                });
    }


    @Override
    public void onPhotoTaskClick(Long photoTaskId) {
        // The same destination guard as in navigate.
        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.chatDetailsFragment) {
            navController.navigate(ChatDetailsFragmentDirections.actionChatDetailsToPhotoTaskDetails(photoTaskId));
        }
    }


    @Override
    public void onMessageLongClick(String message) {
        // A long press opens the options dialog with the message text, and the dialog gets this
        // fragment as its listener.
        ChatMessageOptionsDialogFragment
                .newInstance(message, this)
                .show(getChildFragmentManager(), "message_options");
    }


    @Override
    public void onReferenceClick(ArrayList<String> refs) {
        // An empty list does nothing. One link opens at once; several go to a picker dialog whose
        // listener is this fragment, so the chosen link reaches onLinkClick.
        if (refs.isEmpty()) {
            return;
        }

        if (refs.size() == 1) {
            UrlOpener.open(getContext(), checkUrl(refs.get(0)));
        } else {
            ChatLinksDialogFragment
                    .newInstance(refs)
                    .setListener(this)
                    .show(getChildFragmentManager(),
                            "links_dialog");
        }
    }

    @Override
    public void onTaskClick(long taskId) {
        // navigate applies the destination guard, so a tap while another screen is current does
        // nothing.
        navigate(ChatDetailsFragmentDirections.actionChatDetailsToLidDetails(taskId));
    }

    @Override
    public void onAnimalDiseaseClick(long animalId, long diseaseId) {
        // The disease id goes to the action as a string and the animal id as a number.
        navigate(ChatDetailsFragmentDirections.actionChatDetailsToAnimalDisease(String.valueOf(diseaseId), animalId));
    }

    @Override
    public void onCarCardClick(long carOid) {
        navigate(ChatDetailsFragmentDirections.actionChatDetailsToCarDetails(carOid));
    }


    /**
     * Navigates only while this screen is the current destination, which keeps a second tap from
     * firing an action that the new destination does not have.
     */
    private void navigate(NavDirections navDirections) {

        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.chatDetailsFragment) {
            navController.navigate(navDirections);
        }
    }


    @Override
    public void onLinkClick(String link) {
        UrlOpener.open(getContext(), checkUrl(link));
    }

    private String checkUrl(String url) {
        String checkedUrl = url.replace("\n", "");
        checkedUrl = checkedUrl.replace(" ", "");

        if (!checkedUrl.startsWith("http://") && !checkedUrl.startsWith("https://")) {
            checkedUrl = "http://" + checkedUrl.trim();
        }

        return checkedUrl;
    }


    @Override
    public void onCopyMessage(String message) {
        // Empty text shows a toast instead of being copied.
        if (StringUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), "Пустое сообщение", Toast.LENGTH_LONG).show();
            return;
        }

        // DeviceUtils reports whether the copy worked, and the toast follows that result.
        if (DeviceUtils.copyToClipboard(getActivity(), message)) {
            Toast.makeText(getActivity(), "Текст сообщения скопирован", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), "Не удалось скопировать", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onClickOpenClient(Long clientOID) {

        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.chatDetailsFragment) {
            navController.navigate(ChatDetailsFragmentDirections.actionChatDetailsFragmentToClientDetailsFragment(clientOID));
        }
    }

    @Override
    public void onClickOpenEmployee(Long employeeOID) {
        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.chatDetailsFragment) {
            navController.navigate(ChatDetailsFragmentDirections.actionChatDetailsToEmployeeDetails(employeeOID));
        }
    }

    @Override
    public void onClickAddContact(Long vcardOID) {
        // Dexter checks WRITE_CONTACTS and asks for it when it is missing; addContact runs only
        // once the permission is granted.
        Dexter.withContext(getContext())
                .withPermission(Manifest.permission.WRITE_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        addContact(vcardOID);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(getActivity(), "Для сохранения контакта необходимо разрешение", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // No rationale is shown; the request goes on straight away.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }


    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }


    @Override
    public boolean onBackPressed() {
        // The base class gets the first chance to consume the back action.
        if (super.onBackPressed()) {
            return true;
        }

        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.chatDetailsFragment) {
            // The keyboard is hidden before this screen is left.
            KeyboardUtils.hideKeyboard(getActivity(), etMessage);
            return navController.navigateUp();
        }

        // When this screen is not the current destination, a hosting dialog fragment is dismissed;
        // false is returned in that case too.
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        }

        return false;
    }


    @Override
    protected void onRecentTabsExpanded() {
        super.onRecentTabsExpanded();
        // The avatar is hidden while the recent tabs are expanded and shown again when they
        // collapse; the null check covers calls made with no bound view.
        if (ivAvatar != null) {
            ivAvatar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRecentTabsCollapsed() {
        super.onRecentTabsCollapsed();
        if (ivAvatar != null) {
            ivAvatar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // The flag is set before the null check, so paging is held back even when the views are
        // not bound; the send and attachment buttons stay disabled until hideLoading.
        loading = true;
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
        ivAttachment.setEnabled(false);
        ivSend.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        // Clearing the flag lets scrolling request pages again.
        loading = false;
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
        ivAttachment.setEnabled(true);
        ivSend.setEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_details;
    }

    /**
     * The framework uses this public no-argument constructor to recreate the fragment.
     */
    public ChatDetailsFragment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ChatDetailsFragment(Parcel in) {
    }
}
