/*
 * Shows the answers of one checklist, identified by the oid passed to newInstance, as a list on a
 * pager page. On view creation it reads the oid and attaches the adapter. Only when the adapter
 * holds no rows does it request the answers from ApiMain, observing the result for the view's
 * lifetime. showAnswers then shows either the list or the empty message and hides the loader.
 * Tapping an answer navigates with that answer's oid, but only while the checklist details screen
 * is the current destination.
 */
package app.major.studio.staff.screen.checklist.details.answers;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.models.ChecklistDetailsAnswer;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.checklist.details.ChecklistDetailsFragmentDirections;
import app.major.studio.staff.screen.clients.details.ClientDetailsPagerFragment;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class ChecklistDetailsAnswersPagerFragment extends ClientDetailsPagerFragment implements
        ChecklistDetailsAnswersAdapter.OnAnswerClickListener {

    /**
     * Bundle key written by newInstance and read back in onViewCreated.
     */
    private final static String OID_ARGUMENTS_KEY = "OID_ARGUMENTS_KEY";

    private long oid;

    private ChecklistDetailsAnswersAdapter adapter;

    @BindView(R.id.rvAnswers)
    RecyclerView rvAnswers;

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    public static ChecklistDetailsAnswersPagerFragment newInstance(long oid) {
        Bundle args = new Bundle();
        ChecklistDetailsAnswersPagerFragment fragment = new ChecklistDetailsAnswersPagerFragment();
        args.putLong(OID_ARGUMENTS_KEY, oid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checklist_details_answers;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        oid = getArguments().getLong(OID_ARGUMENTS_KEY);

        initViews();

        // The adapter field outlives the view. When the view is recreated with rows already
        // loaded, the old rows are shown again and no new request is sent.
        if (adapter.getItemCount() == 0) {
            loadAnswers();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter so the destroyed RecyclerView is not left attached to the adapter
        // the fragment keeps for its next view.
        rvAnswers.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // Created once per fragment instance and reused for every later view.
        if (adapter == null) {
            adapter = new ChecklistDetailsAnswersAdapter(this);
        }
        rvAnswers.setAdapter(adapter);
    }

    private void loadAnswers() {
        showLoading();

        // Observing with the view's lifecycle owner stops delivery to showAnswers once this view
        // is destroyed.
        ApiMain.getInstance().getChecklistDetailsAnswers(oid, this)
                .observe(getViewLifecycleOwner(), this::showAnswers);
    }

    private void showAnswers(List<ChecklistDetailsAnswer> answers) {
        // A null list and an empty list both show the empty message. The adapter keeps whatever
        // items it had before.
        if (CollectionUtils.isEmpty(answers)) {
            rvAnswers.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }

        adapter.setItems(answers);

        rvAnswers.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        hideLoading();
    }

    @Override
    public void onAnswerClick(ChecklistDetailsAnswer answer) {
        navigate(ChecklistDetailsFragmentDirections.actionChecklistDetailsToChecklistAnswers(answer.getOid()));
    }

    private void navigate(NavDirections navDirections) {
        // Navigates only from the checklist details destination. After a first tap has moved away,
        // a second quick tap does nothing instead of asking NavController for an action the new
        // destination does not have.
        if (navController != null &&
                navController.getCurrentDestination() != null &&
                navController.getCurrentDestination().getId() == R.id.checklistDetailsFragment) {
            navController.navigate(navDirections);
        }
    }

    @Override
    public void showLoading() {
        // pbLoader is null until the binding sets it and after unbind clears it. In those cases
        // the call is ignored.
        if (pbLoader == null) return;

        pbLoader.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        // Same null guard as showLoading, since hideLoading can also run when no view is bound.
        if (pbLoader == null) return;

        pbLoader.setVisibility(View.GONE);
    }
}
