/*
 * Shows a bottom sheet that lists the allowed wants and reports the tapped one to a
 * caller-supplied listener, then closes itself. newInstance stores the listener and the list in
 * the fragment arguments. onViewCreated reads them back and builds a WantAdapter once, passing
 * this fragment as its dismiss listener. A row tap runs the click listener first and then
 * onDismiss, which dismisses the sheet.
 */
package app.major.studio.staff.screen.clients.details.select_wants;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.WantAllowDict;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;

import java.util.ArrayList;

public class ClientDetailsDialogSelectWantsFragment extends CustomBottomSheetDialogFragment implements
        WantAdapter.OnDismissListener {

    private final static String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";
    private final static String ALLOW_WANT_DICTS_ARGUMENTS_KEY = "ALLOW_WANTS_ARGUMENTS_KEY";

    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private WantAdapter.OnWantClickListener clickListener;
    private ArrayList<WantAllowDict> allowWants;

    private WantAdapter adapter;

    @NonNull
    public static ClientDetailsDialogSelectWantsFragment newInstance(WantAdapter.OnWantClickListener clickListener,
                                                                     ArrayList<WantAllowDict> allowWants) {
        Bundle args = new Bundle();
        // The listener goes into the arguments as a Parcelable, which is why OnWantClickListener
        // extends Parcelable. It is read back from there instead of being kept as a plain
        // reference, so it comes back when the fragment is recreated.
        args.putParcelable(LISTENER_ARGUMENTS_KEY, clickListener);
        args.putParcelableArrayList(ALLOW_WANT_DICTS_ARGUMENTS_KEY, allowWants);
        ClientDetailsDialogSelectWantsFragment fragment = new ClientDetailsDialogSelectWantsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_client_select_wants;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments or empty arguments, both fields stay null. The adapter then reports
        // zero items, so the sheet opens empty.
        if (getArguments() != null && !getArguments().isEmpty()) {
            clickListener = getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
            allowWants = getArguments().getParcelableArrayList(ALLOW_WANT_DICTS_ARGUMENTS_KEY);
        }

        // The adapter is built only once per fragment instance and is reused when the view is
        // recreated.
        if(adapter == null){
            adapter = new WantAdapter(allowWants, clickListener, this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter before the view goes away unregisters this RecyclerView from it.
        // This way the adapter, which is kept in a field, does not hold on to the destroyed views.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDismiss() {
        dismiss();
    }
}
