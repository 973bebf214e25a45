/*
 * Shows every entry of the contact icon map in a vertical list. On each view creation it wires the
 * RecyclerView to an adapter built once from ContactIcons.getIcons(), and it detaches that adapter
 * when the view is destroyed.
 */
package app.major.studio.staff.screen.work_space.icons_control;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.clients.contacts.ContactIcons;

import butterknife.BindView;

import java.util.HashMap;

public class IconControlTestFragment extends BaseFragment {

    public static final String PATH = "contact/type";

    @BindView(R.id.rvIcons)
    RecyclerView rvIcons;

    private IconsControlAdapter iconsControlAdapter;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HashMap<String, Integer> icons = ContactIcons.getIcons();
        // The adapter is created only on the first view creation and is kept across view
        // recreations, so later changes to the icon map are not picked up while this fragment
        // instance lives.
        if (iconsControlAdapter == null) {
            iconsControlAdapter = new IconsControlAdapter(icons);
        }

        rvIcons.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvIcons.setAdapter(iconsControlAdapter);
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives this view, so clearing it here makes it stop observing the
        // RecyclerView that is being destroyed.
        rvIcons.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_icon_control;
    }


}
