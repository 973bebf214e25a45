/*
 * Shows a bottom sheet listing hostess positions and passes the chosen one to a caller-supplied
 * listener before closing itself. newInstance packs the position list and the listener into the
 * fragment arguments, and onViewCreated reads them back. onViewCreated then builds a
 * HostessPositionsAdapter over the list and attaches it to the RecyclerView bound from the layout
 * that getLayoutId returns. A tap or a long tap on a row is relayed to the stored listener and
 * then dismisses the sheet, so each selection closes the dialog.
 */
package app.major.studio.staff.screen.hostess;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.HostessPosition;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class HostessPositionsDialogFragment extends CustomBottomSheetDialogFragment {

    /**
     * newInstance and onViewCreated both use these Bundle keys, so the two sides must use the same
     * constant.
     */
    private static final String POSITIONS_ARGUMENTS_KEY = "POSITIONS_ARGUMENTS_KEY";
    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";

    private List<HostessPosition> positions;

    @BindView(R.id.rvPositions)
    RecyclerView rvPositions;

    private HostessClickListener clickListener = null;

    public HostessPositionsDialogFragment() {
    }

    /**
     * The listener is stored with putParcelable, so HostessClickListener has to be a Parcelable
     * type. Keeping it in the arguments lets it be read back when the framework recreates the
     * fragment from them.
     */
    public static HostessPositionsDialogFragment newInstance(ArrayList<HostessPosition> positions,
                                                            HostessClickListener clickListener) {
        final HostessPositionsDialogFragment dialogFragment = new
                HostessPositionsDialogFragment();

        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(POSITIONS_ARGUMENTS_KEY, positions);
        bundle.putParcelable(LISTENER_ARGUMENTS_KEY, clickListener);

        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hostess_positions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are null when the fragment is built with the no-argument constructor instead
        // of newInstance, and positions and clickListener then keep their null defaults.
        if (getArguments() != null && !getArguments().isEmpty()) {
            positions = getArguments().getParcelableArrayList(POSITIONS_ARGUMENTS_KEY);
            clickListener = (HostessClickListener) getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
        }

        if (positions == null || positions.isEmpty() || clickListener == null) {
            Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
            dismiss();
        }

        HostessPositionsAdapter adapter = new HostessPositionsAdapter(positions,
                new HostessPositionsAdapter.HostessPositionClickListener() {
                    @Override
                    public void onPositionClick(HostessPosition item) {
                        clickListener.onPositionClick(item);
                        dismiss();
                    }

                    @Override
                    public void onPositionLongClick(HostessPosition item) {
                        clickListener.onPositionLongClick(item);
                        dismiss();
                    }
                });
        adapter.setHasStableIds(true);

        rvPositions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPositions.setHasFixedSize(true);
        rvPositions.setAdapter(adapter);
    }

}
