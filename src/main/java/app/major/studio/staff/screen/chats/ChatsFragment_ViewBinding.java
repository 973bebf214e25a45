/*
 * Binds the chat list screen's own views and click handlers onto a ChatsFragment after the parent
 * binding has bound the inherited ones, and undoes both in reverse order on unbind. The
 * constructor looks up each required view in the source layout and stores it in the fragment's
 * matching field. Views that get a click listener are also kept in private fields, so unbind can
 * detach those listeners. unbind may run only once; it clears target first, and a second call
 * finds it null and throws.
 */
package app.major.studio.staff.screen.chats;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ChatsFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
    /**
     * Non-null from construction until unbind, and doubles as the flag unbind checks to reject a
     * second call.
     */
    private ChatsFragment target;

    /**
     * Views that received click listeners, held so unbind can remove those listeners without
     * looking the views up again.
     */
    private View view7f0a0464;
    private View view7f0a0463;
    private View view7f0a040e;
    private View view7f0a06e2;

    public ChatsFragment_ViewBinding(ChatsFragment target, View source) {
        // The superclass binds its views first; each findRequiredView call below then fails with
        // an exception naming the field or method if the id is absent from source.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivSearchBack, "field 'ivSearchBack' and method 'onSearchBackClick'");
        target.ivSearchBack = Utils.castView(view, R.id.ivSearchBack, "field 'ivSearchBack'", ImageView.class);
        view7f0a0464 = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so
        // a quick double tap calls onSearchBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchBackClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.viewSearchBackground = Utils.findRequiredView(source, R.id.viewSearchBackground, "field 'viewSearchBackground'");
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onSearchClick'");
        target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        view7f0a0463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClearSearch, "field 'ivClearSearch' and method 'onClearSearchClick'");
        target.ivClearSearch = Utils.castView(view, R.id.ivClearSearch, "field 'ivClearSearch'", ImageView.class);
        view7f0a040e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearSearchClick();
            }
        });
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
        target.rvChats = Utils.findRequiredViewAsType(source, R.id.rvChats, "field 'rvChats'", RecyclerView.class);
        target.rvSearchResults = Utils.findRequiredViewAsType(source, R.id.rvSearchResults, "field 'rvSearchResults'", RecyclerView.class);
        target.tvNoChats = Utils.findRequiredViewAsType(source, R.id.tvNoChats, "field 'tvNoChats'", TextView.class);
        target.tvNothingFound = Utils.findRequiredViewAsType(source, R.id.tvNothingFound, "field 'tvNothingFound'", TextView.class);

        // The toolbar is bound only for its click handler; no fragment field receives it, so this
        // private field is its only reference here.
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
        view7f0a06e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolbarClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChatsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields are cleared is what makes any later unbind call fail
        // the check above.
        this.target = null;

        target.ivSearchBack = null;
        target.tvTitle = null;
        target.viewSearchBackground = null;
        target.etSearch = null;
        target.ivSearch = null;
        target.ivClearSearch = null;
        target.pbLoader = null;
        target.srlContent = null;
        target.rvChats = null;
        target.rvSearchResults = null;
        target.tvNoChats = null;
        target.tvNothingFound = null;
        {
            view7f0a0464.setOnClickListener(null);
            view7f0a0464 = null;
            view7f0a0463.setOnClickListener(null);
            view7f0a0463 = null;
            view7f0a040e.setOnClickListener(null);
            view7f0a040e = null;
            view7f0a06e2.setOnClickListener(null);
            view7f0a06e2 = null;
        }

        // The parent unbind runs last, the reverse of the constructor's order.
        super.unbind();
    }
}
