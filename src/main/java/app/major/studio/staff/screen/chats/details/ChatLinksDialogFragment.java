/*
 * Bottom sheet that lists chat link strings in a vertical RecyclerView. newInstance puts the list
 * into the arguments bundle, and setListener is chained on the new fragment. onViewCreated reads
 * the list back and builds the adapter from the list and the listener. The adapter is created once
 * per fragment instance and is detached from the RecyclerView when the view is destroyed.
 */
package app.major.studio.staff.screen.chats.details;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class ChatLinksDialogFragment extends CustomBottomSheetDialogFragment {

    private static final String LINKS_KEY = "LINKS_KEY";

    private List<String> links;
    private ChatLinksAdapter adapter;
    private ChatLinksAdapter.OnLinkClickListener listener;

    @BindView(R.id.rvLinks)
    RecyclerView rvLinks;

    public static ChatLinksDialogFragment newInstance(ArrayList<String> links) {
        Bundle args = new Bundle();
        args.putStringArrayList(LINKS_KEY, links);
        ChatLinksDialogFragment fragment = new ChatLinksDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ChatLinksDialogFragment setListener(ChatLinksAdapter.OnLinkClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing or empty bundle leaves links null, and that null is passed to the adapter.
        if (getArguments() != null && !getArguments().isEmpty()) {
            links = getArguments().getStringArrayList(LINKS_KEY);
        }
        init();
    }

    @Override
    public void onDestroyView() {
        // Detaching here lets the kept adapter field outlive this RecyclerView without staying
        // attached to it.
        rvLinks.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {
        // If the view is recreated, the existing adapter is reused, so the links and listener it
        // was built with the first time stay in effect.
        if (adapter == null) {
            adapter = new ChatLinksAdapter(links, listener);
        }
        rvLinks.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLinks.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_links;
    }
}
