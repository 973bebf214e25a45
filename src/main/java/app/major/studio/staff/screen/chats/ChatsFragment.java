/*
 * Shows the staff user's chat list, loaded page by page from ApiMain, and lets the user search
 * messages, pin chats and open a chat's details. Scrolling near the end of rvChats calls
 * nextChatsPage, which calls loadChats. loadChats tags each request with a fresh chatsRequestId,
 * drops replies from older requests, works out the page count and hands the rows to showChats. A
 * search mode swaps rvChats for rvSearchResults, and only replies for the current query reach
 * showSearchResults. Pull-to-refresh and pinning both reset paging to page 1 and reload, and
 * opening a chat sets flags so its row is refreshed when the user returns.
 */
package app.major.studio.staff.screen.chats;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.Chat;
import app.major.studio.models.ChatSearchMessage;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class ChatsFragment extends RecentTabsFragment implements
        ChatsAdapter.OnChatClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        ChatsSearchAdapter.OnChatSearchMessageClickListener
{

    public static final String PATH = "message/chat";

    /**
     * Both adapters are fields and initViews creates them only once, so the loaded rows survive
     * when the view is destroyed and recreated.
     */
    private ChatsAdapter chatsAdapter;
    private ChatsSearchAdapter searchAdapter;

    /**
     * Set when a chat or search hit is opened, so onViewCreated reloads on return. Cleared by the
     * next reply that is not stale.
     */
    private boolean needUpdate;
    /**
     * True when a reload runs while rows are already shown. showChats then skips appending a later
     * page it already holds, and it resets this flag after each reply.
     */
    private boolean reloadingPage;
    /**
     * Follows KeyboardVisibilityEvent so that scroll handlers neither move nor show the navigation
     * bar while the keyboard is up.
     */
    private boolean keyboardOpened;

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.rvChats)
    RecyclerView rvChats;
    @BindView(R.id.rvSearchResults)
    RecyclerView rvSearchResults;
    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;
    @BindView(R.id.tvNoChats)
    TextView tvNoChats;
    @BindView(R.id.tvNothingFound)
    TextView tvNothingFound;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivSearchBack)
    ImageView ivSearchBack;
    @BindView(R.id.ivClearSearch)
    ImageView ivClearSearch;
    @BindView(R.id.viewSearchBackground)
    View viewSearchBackground;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Latest search text. Each search reply is checked against it so that late replies for old
     * text are dropped.
     */
    private String searchQuery;
    private boolean searchOpened;
    /**
     * True between showLoading and hideLoading. It blocks the scroll listener from asking for
     * another page while one is in flight.
     */
    private boolean loading = false;
    /**
     * 1-based page of the last chats request. Errors step it back, and refresh or pin resets it to
     * 1.
     */
    private int currentChatsPage = 1;
    private boolean allChatsLoaded = false;
    /**
     * chatsPages is derived from the last reply's nav data, and -1 means not yet known after a
     * reset. pageSize is used to map a clicked position into a page.
     */
    private int chatsPages = 1, pageSize;
    /**
     * Raised on every loadChats call. Replies and errors compare their captured id with it to tell
     * whether a newer request has superseded them.
     */
    private int chatsRequestId = 0;

    /**
     * Adapter position of the chat last opened, or -1 for none. The next reply that holds this
     * position replaces that row.
     */
    private int clickedChatPosition = -1;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Loads on first show, or on return after a chat was opened. reloadingPage is set only
        // when rows already exist, so the reply does not append them twice.
        if (chatsAdapter.getItemCount() == 0 || needUpdate) {
            reloadingPage = chatsAdapter.getItemCount() > 0;
            loadChats();
        }
    }

    @Override
    public void onDestroyView() {
        // The adapters outlive the view, so detaching them here lets the old RecyclerViews be
        // released.
        rvChats.setAdapter(null);
        rvSearchResults.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // Bound to the view lifecycle. An open keyboard hides the bottom bar, and a closed one
        // shows it again only if the search list is not mid-scroll.
        KeyboardVisibilityEvent.setEventListener(
                getActivity(),
                getViewLifecycleOwner(),
                isOpen -> {
                    keyboardOpened = isOpen;
                    // keyboardOpened is updated before this check, so the flag stays right even
                    // while the fragment is hidden.
                    if (!isVisible()) return;
                    if (isOpen) {
                        ((RootActivity) getActivity()).hideBottomNavigationBar();
                    } else if (rvSearchResults.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        ((RootActivity) getActivity()).showBottomNavigationBar();
                    }
                }
        );

        if (chatsAdapter == null) {
            chatsAdapter = new ChatsAdapter(this);
            chatsAdapter.setHasStableIds(true);
        }
        rvChats.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChats.setHasFixedSize(true);
        rvChats.setAdapter(chatsAdapter);
        // A drag collapses the recent tabs. Each scroll first moves the navigation bar with the
        // list, then checks whether the last row is visible and the next page is due.
        rvChats.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && getActivity() != null && isVisible()) {
                            hideRecentTabs();
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (getActivity() instanceof RootActivity) {
                            if (keyboardOpened) return;
                            if (rvChats.getVisibility() != View.VISIBLE) return;
                            if (getActivity() instanceof RootActivity) {
                                ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                            }
                        }

                        // No paging while a page is loading, once every page is in, or before the
                        // list has a layout manager.
                        if (loading || allChatsLoaded || rvChats == null || rvChats.getLayoutManager() == null)
                            return;
                        int visibleItemCount = rvChats.getLayoutManager().getChildCount();
                        // Skips until more than one row is laid out, so a list that has not yet
                        // been laid out does not trigger paging.
                        if (visibleItemCount <= 1) return;
                        int totalItemCount = rvChats.getLayoutManager().getItemCount();
                        int pastVisibleItems = ((LinearLayoutManager) rvChats.getLayoutManager()).findFirstVisibleItemPosition();

                        // Triggers when the last row shows. Example: 20 rows, first visible at 15,
                        // 5 visible: 5 + 15 >= 20, so the next page loads. A first position of -1
                        // (no rows) never triggers.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0) {
                            nextChatsPage();
                        }
                    }
                }
        );

        if (searchAdapter == null) {
            searchAdapter = new ChatsSearchAdapter(this);
            searchAdapter.setHasStableIds(true);
        }
        rvSearchResults.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchResults.setHasFixedSize(true);
        rvSearchResults.setAdapter(searchAdapter);
        // Scrolling search results down hides the bottom bar and closes the keyboard. Scrolling up
        // shows the bar again, but only while the keyboard is closed.
        rvSearchResults.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && getActivity() != null && isVisible()) {
                            hideRecentTabs();
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (getActivity() instanceof RootActivity) {
                            if (rvSearchResults.getVisibility() != View.VISIBLE) return;
                            if (dy > 0) {
                                ((RootActivity) getActivity()).hideBottomNavigationBar();
                                if (keyboardOpened) KeyboardUtils.hideKeyboard(getActivity(), etSearch);
                            } else if (!keyboardOpened) {
                                ((RootActivity) getActivity()).showBottomNavigationBar();
                            }
                        }
                    }
                }
        );

        // Runs a search on every non-empty edit. Emptied text hides the clear button and the
        // result views. Edits made while the field is hidden are ignored, which is how hideSearch
        // can clear the text without side effects.
        etSearch.addTextChangedListener(
                new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (etSearch == null || etSearch.getVisibility() != View.VISIBLE) return;
                        searchQuery = etSearch.getText().toString();
                        if (ivClearSearch == null) return;
                        if (editable != null && editable.length() > 0) {
                            loadSearchResults();
                            ivClearSearch.setVisibility(View.VISIBLE);
                        } else {
                            ivClearSearch.setVisibility(View.GONE);
                            tvNothingFound.setVisibility(View.GONE);
                            rvSearchResults.setVisibility(View.GONE);
                            hideLoading();
                        }
                    }
                }
        );

        // Any keyboard action only closes the keyboard. Returning true consumes it, so nothing
        // else handles the action.
        etSearch.setOnEditorActionListener(
                (v, actionId, event) -> {
                    KeyboardUtils.hideKeyboard(getContext(), etSearch);
                    return true;
                }
        );

        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);
    }

    /**
     * Stops once the last known page is loaded. Example: 3 pages and current page 3 sets
     * allChatsLoaded. With chatsPages at 1 or -1, paging goes on until an empty reply in showChats
     * sets the flag.
     */
    private void nextChatsPage() {
        if (chatsPages > 1 && currentChatsPage == chatsPages) {
            allChatsLoaded = true;
            return;
        }
        showLoading();
        // loading is already set before the page number moves, so further scroll events cannot
        // queue a second increment.
        currentChatsPage++;
        loadChats();
    }

    private void loadChats() {
        showLoading();
        // The id is captured per call. Any loadChats started later, by a refresh, a pin or the
        // next page, makes this request's reply and errors count as stale.
        final int requestId = ++chatsRequestId;
        ApiMain.getInstance().getChats(currentChatsPage, new OnApiErrorListener() {
            // A failed later page is requested again on the next scroll.
            @Override
            public void onError(String errorText) {
                // Only the newest request steps the page back, and page 1 is never decremented, so
                // a stale error cannot move the page.
                if (requestId == chatsRequestId && currentChatsPage > 1) currentChatsPage--;
                ChatsFragment.this.onError(errorText);
            }

            @Override
            public void onApiError(String errorText, String requestKey) {
                if (requestId == chatsRequestId && currentChatsPage > 1) currentChatsPage--;
                ChatsFragment.this.onApiError(errorText, requestKey);
            }

            @Override
            public void onUnauthorized() {
                // An unauthorized reply is only passed on and leaves the page number as it is.
                ChatsFragment.this.onUnauthorized();
            }
        }).observe(
                getViewLifecycleOwner(),
                response -> {
                    // A reply to a request superseded by a later one (a refresh or a pin) is
                    // ignored.
                    if (requestId != chatsRequestId) return;
                    needUpdate = false;
                    // The page count is updated only when the reply carries both the total and the
                    // page size; otherwise the previous count stays.
                    if (response.getNav() != null && response.getNav().getTotalItems() != null && response.getNav().getPageSize() != null) {
                        pageSize = response.getNav().getPageSize();
                        // Ceiling division. Example: 45 items at 20 per page gives 45 / 20 = 2,
                        // and the remainder 5 adds one, so 3 pages; 40 items gives exactly 2. A
                        // page size of 0 counts as 1 page.
                        chatsPages = response.getNav().getPageSize() == 0 ? 1 : response.getNav().getTotalItems() / response.getNav().getPageSize();
                        if (response.getNav().getPageSize() != 0
                                && response.getNav().getTotalItems() % response.getNav().getPageSize() != 0) {
                            chatsPages++;
                        }
                    }

                    showChats(response.getChats());
                }
        );
    }

    private void showChats(List<Chat> chats) {
        // Replies can arrive after the view is gone, and then nothing is touched.
        if (getView() == null) return;
        // An empty page 1 means there are no chats, so the empty text is shown. An empty later
        // page only marks paging as finished.
        if (chats == null || chats.isEmpty()) {
            if (currentChatsPage == 1) {
                rvChats.setVisibility(View.GONE);
                tvNoChats.setVisibility(View.VISIBLE);
            } else if (!allChatsLoaded) {
                allChatsLoaded = true;
            }
        } else {
            // Maps the clicked adapter position into this page. Example: page size 20, page 2,
            // clicked 25 gives index 5, so row 25 is replaced by the fresh chat. A position
            // outside this page is skipped, and the mark is cleared either way.
            if (clickedChatPosition >= 0) {
                int index = clickedChatPosition - (pageSize * (currentChatsPage - 1));
                if (index >= 0 && index < chats.size()) {
                    Chat updatedChat = chats.get(index);
                    chatsAdapter.updateChat(updatedChat, clickedChatPosition);
                }
                clickedChatPosition = -1;
            }
            // Page 1 replaces the list; later pages append to it unless they are already held.
            if (currentChatsPage > 1) {
                if (!reloadingPage) chatsAdapter.addChats(chats);
            } else {
                // Page 1 replaces every row, including later pages, so after a refresh or pin the
                // scroll listener loads them again from page 2.
                chatsAdapter.setChats(chats);
            }
            tvNoChats.setVisibility(View.GONE);
            rvChats.setVisibility(View.VISIBLE);
        }
        // Cleared after every reply, empty or not, so the next later page is appended normally.
        reloadingPage = false;
        hideLoading();
    }

    private void loadSearchResults() {
        showLoading();

        // The query is captured before the async call so the reply can be matched against the text
        // at that moment.
        String currentQuery = searchQuery;
        ApiMain.getInstance().chatSearch(searchQuery, this).observe(
                getViewLifecycleOwner(),
                response -> {
                    // Drops replies whose query has since changed or whose search was closed.
                    // Example: typing "ab" then "abc" ignores the "ab" reply.
                    if (!currentQuery.equals(searchQuery) || !searchOpened) return;
                    showSearchResults(response.getMessages());
                }
        );
    }

    private void showSearchResults(List<ChatSearchMessage> messages) {
        if (getView() == null) return;
        // An empty reply hides the list and shows the not-found text instead of clearing the
        // adapter.
        if (messages == null || messages.isEmpty()) {
            rvSearchResults.setVisibility(View.GONE);
            tvNothingFound.setVisibility(View.VISIBLE);
        } else {
            searchAdapter.setMessages(messages);
            tvNothingFound.setVisibility(View.GONE);
            rvSearchResults.setVisibility(View.VISIBLE);
        }
        hideLoading();
    }

    /**
     * Records the position and needUpdate so the row is refreshed on return. Navigation runs only
     * while this fragment is the current destination, so a second quick tap does not navigate
     * twice.
     */
    @Override
    public void onChatClick(Chat chat, int position) {
        needUpdate = true;
        clickedChatPosition = position;
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.chatsFragment) {
            // The details screen is keyed by the chat's sender user id, narrowed to int.
            NavDirections action = ChatsFragmentDirections.actionChatsToChatDetails(chat.getFromUserId().intValue());
            navController.navigate(action);
        }
    }

    @Override
    public void onPinClick(Chat chat) {
        // Toggles the pin, with a null pin state counted as unpinned. On success, paging is reset
        // the same way onRefresh resets it, and the list scrolls to the top.
        ApiMain.getInstance().pinChat(chat.getFromUserId(), chat.getPinned() == null || !chat.getPinned(), this).observe(
                getViewLifecycleOwner(),
                response -> {
                    allChatsLoaded = false;
                    currentChatsPage = 1;
                    // -1 makes the "chatsPages > 1" check in nextChatsPage false, so paging
                    // continues until the reply sets a real count.
                    chatsPages = -1;
                    loadChats();
                    rvChats.smoothScrollToPosition(0);
                }
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chats;
    }

    @OnClick(R.id.ivSearch)
    void onSearchClick() {
        hideRecentTabs();
        // The recent tabs are collapsed first; otherwise onRecentTabsExpanded could hide the
        // search bar again.
        showSearch();
    }

    @OnClick(R.id.ivSearchBack)
    void onSearchBackClick() {
        hideSearch(false);
    }

    /**
     * Swaps the title and chat list for the search bar and results. Pull-to-refresh is disabled
     * while search is open. The clear button returns only if text remains from before.
     */
    private void showSearch() {
        tvTitle.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        ivSearchBack.setVisibility(View.VISIBLE);
        viewSearchBackground.setVisibility(View.VISIBLE);
        etSearch.setVisibility(View.VISIBLE);
        if (etSearch.getText() != null && !StringUtils.isEmpty(etSearch.getText().toString())) {
            ivClearSearch.setVisibility(View.VISIBLE);
        }
        rvChats.setVisibility(View.GONE);
        rvSearchResults.setVisibility(View.VISIBLE);
        KeyboardUtils.showKeyboard(getActivity(), etSearch);
        searchOpened = true;
        srlContent.setEnabled(!searchOpened);
    }

    /**
     * With skipDataReset true, used when the recent tabs expand, only the search bar is hidden.
     * The text, results and searchOpened are kept so onRecentTabsCollapsed can reopen search, and
     * ivSearch stays hidden. With false, search is fully closed and the chat list or empty text
     * comes back.
     */
    private void hideSearch(boolean skipDataReset) {
        KeyboardUtils.hideKeyboard(getActivity(), etSearch);
        etSearch.setVisibility(View.GONE);
        viewSearchBackground.setVisibility(View.GONE);
        ivClearSearch.setVisibility(View.GONE);
        ivSearchBack.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        if (!skipDataReset) {
            ivSearch.setVisibility(View.VISIBLE);
            // The field is already GONE, so the text watcher ignores this clear and does not
            // re-hide views.
            etSearch.setText("");
            rvSearchResults.setVisibility(View.GONE);
            tvNothingFound.setVisibility(View.GONE);
            searchAdapter.clearItems();
            // Restores whichever of the list or the empty text matches what the adapter holds.
            if (chatsAdapter.getItemCount() > 0) {
                tvNoChats.setVisibility(View.GONE);
                rvChats.setVisibility(View.VISIBLE);
            } else {
                rvChats.setVisibility(View.GONE);
                tvNoChats.setVisibility(View.VISIBLE);
            }
            searchOpened = false;
            srlContent.setEnabled(!searchOpened);
        }
        hideLoading();
    }

    @Override
    public void onSearchMessageClick(ChatSearchMessage message) {
        // Without a sender id there is no chat to open, so a toast is shown instead.
        if (message.getFromUserId() == null) {
            Toast.makeText(getActivity(), "Не удалось открыть сообщение", Toast.LENGTH_SHORT).show();
            return;
        }
        KeyboardUtils.hideKeyboard(getContext(), etSearch);
        needUpdate = true;
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.chatsFragment) {
            // The message id and page are optional. When either is missing, the details screen
            // receives -1 for it from getArguments.
            ChatsFragmentDirections.ActionChatsToChatDetails action = ChatsFragmentDirections.actionChatsToChatDetails(message.getFromUserId());
            if (message.getId() != null) action.setSearchedMessageId(message.getId());
            if (message.getPageNumber() != null) action.setSearchedMessagePage(message.getPageNumber());
            navController.navigate(action);
            // The field is still visible here, so the watcher sees empty text and hides the clear
            // button and the result views.
            etSearch.setText("");
            searchAdapter.clearItems();
        }
    }

    @OnClick(R.id.ivClearSearch)
    void onClearSearchClick() {
        // The field is visible while this button shows, so the watcher also hides the result
        // views.
        etSearch.setText("");
        searchAdapter.clearItems();
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        if (rvChats != null) rvChats.smoothScrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        // Resets paging to page 1 with an unknown page count. The reply replaces all rows through
        // setChats and stops the swipe spinner through hideLoading.
        allChatsLoaded = false;
        currentChatsPage = 1;
        chatsPages = -1;
        loadChats();
    }

    @Override
    protected void onRecentTabsExpanded() {
        super.onRecentTabsExpanded();
        // Hides the search bar while keeping its state, so collapsing the tabs can bring it back.
        hideSearch(true);
    }

    @Override
    protected void onRecentTabsCollapsed() {
        super.onRecentTabsCollapsed();
        if (searchOpened) showSearch();
    }

    @Override
    public boolean onBackPressed() {
        // The base class gets the first chance to handle Back, then an open search is closed, and
        // otherwise navigation goes up.
        if (super.onBackPressed()) return true;

        if (searchOpened) {
            hideSearch(false);
            return true;
        }
        boolean result = false;
        if (navController != null) result = navController.navigateUp();
        return result;
    }

    @Override
    public void showLoading() {
        // The flag is set even without a view, so paging stays blocked while a request runs.
        loading = true;
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-to-refresh spinner, so every finished load or search ends any
        // refresh animation.
        loading = false;
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
        srlContent.setRefreshing(false);
    }
}
