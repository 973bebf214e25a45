/*
 * Shows the batches for one chosen day and opens a batch when it is tapped. The selected date
 * lives in an activity-scoped FarmBatchesViewModel, so it outlives this fragment's view. Each load
 * formats the date as dd.MM.yyyy, requests that day's batches and toggles the list, the error text
 * and the loader. Picking a date writes it to the label and the view model, then reloads.
 */
package app.major.studio.staff.screen.animals.batches;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.models.FarmBatch;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.DatePickerFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FarmBatchesFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, FarmBatchesAdapter.OnBatchClickListener {

    public static final String PATH = "farm/BatchMarking";
    public static final SimpleDateFormat dateParser = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.rvBatches)
    RecyclerView rvBatches;
    @BindView(R.id.tvError)
    TextView tvError;

    /**
     * Created once per fragment, so it survives view recreation; onDestroyView detaches it from
     * the old RecyclerView.
     */
    private final FarmBatchesAdapter adapter = new FarmBatchesAdapter(this);
    private FarmBatchesViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_farm_batches;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loadBatches();
    }

    private void init() {
        // Scoping to the activity keeps the date and the reload flag alive past this view and
        // shares them with other fragments of the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(FarmBatchesViewModel.class);
        // onViewCreated loads right after this, so any pending reload flag is cleared here;
        // otherwise onResume, which follows, would load the same day a second time.
        viewModel.setUpdateBatches(false);
        rvBatches.setHasFixedSize(true);
        rvBatches.setAdapter(adapter);
        tvDate.setText(dateParser.format(viewModel.getDate()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the shared flag is raised, and lowers it first so later resumes don't
        // repeat the request.
        if(viewModel != null && viewModel.isUpdateBatches()) {
            viewModel.setUpdateBatches(false);
            loadBatches();
        }
    }

    @Override
    public void onDestroyView() {
        rvBatches.setAdapter(null);
        super.onDestroyView();
    }

    private void loadBatches() {
        showLoading();
        // Observing with the view's lifecycle owner means a result that arrives after the view is
        // destroyed is not delivered.
        ApiMain.getInstance()
                .getFarmBatches(dateParser.format(viewModel.getDate()), this)
                .observe(getViewLifecycleOwner(), this::onBatchesLoaded);
    }

    private void onBatchesLoaded(List<FarmBatch> batchList) {
        // A null or empty list hides the list and shows the error text; the adapter keeps whatever
        // items it held before.
        if (CollectionUtils.isEmpty(batchList)) {
            rvBatches.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }
        adapter.setBatches(batchList);
        tvError.setVisibility(View.GONE);
        rvBatches.setVisibility(View.VISIBLE);
        hideLoading();
    }

    @OnClick(R.id.tvDate)
    void onCalendarClick() {
        DatePickerFragment pickerFragment;
        // The label must hold a full dd.MM.yyyy string, which is ten characters, before it is
        // split; anything shorter opens the picker on today.
        if (tvDate.getText() == null
                || StringUtils.isEmpty(tvDate.getText().toString())
                || tvDate.getText().toString().length() < 10) {

            Calendar calendar = Calendar.getInstance();
            pickerFragment = DatePickerFragment
                    .newInstance(
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.YEAR));

        } else {
            String[] dateSplit = tvDate.getText().toString().trim().split("\\.");
            // The month part is reduced by one because Calendar months count from zero: "07.11."
            // followed by the year gives day 7 and month index 10.
            pickerFragment = DatePickerFragment
                    .newInstance(
                            Integer.parseInt(dateSplit[0]),
                            Integer.parseInt(dateSplit[1]) - 1,
                            Integer.parseInt(dateSplit[2]));
        }
        pickerFragment.setOnDateSetListener(this);
        pickerFragment.show(getChildFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker reports a zero-based month, so it is raised by one, and day and month are
        // padded to two digits. For example, day 5 with month index 2 becomes "05.03." plus the
        // year, which dateParser can read back.
        month++;
        String dateSet = (day > 9 ? day : ("0" + day))
                + "."
                + (month > 9 ? month : ("0" + month))
                + "."
                + year;
        tvDate.setText(dateSet);
        try {
            // The date reaches the view model and a load runs only if the built string parses; on
            // failure, only the label changes.
            viewModel.setDate(dateParser.parse(dateSet));
            loadBatches();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches earlier days and lists in a dialog those that have batches. The calendar first
     * steps back daysOffset days, and each of sixty iterations steps one more day back before its
     * request, so index 0 is daysOffset + 1 days ago. Each non-empty response appends its stored
     * day string. When the callback for index daysCount - 1 runs, it shows the days collected so
     * far or, if there are none, a prompt.
     */
    private void findDaysWithBatches(int daysCount, int daysOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -daysOffset);

        StringBuilder daysWithBatches = new StringBuilder();

        HashMap<Integer, String> dateStrings = new HashMap<>();

        for (int i = 0; i < 60; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            dateStrings.put(i, dateParser.format(calendar.getTime()));
            final int index = i;
            ApiMain.getInstance()
                    .getFarmBatches(dateParser.format(calendar.getTime()), this)
                    .observe(getViewLifecycleOwner(), batches -> {
                        if(!CollectionUtils.isEmpty(batches)) {
                            daysWithBatches.append(dateStrings.get(index));
                            daysWithBatches.append("\n");
                        }
                        if (index == daysCount - 1) {
                            if (daysWithBatches.length() == 0) {
                                // The prompt shows the total days covered and the next window
                                // size. With daysCount 7 and daysOffset 0 it shows 7 and 7, and
                                // yes repeats the search with offset 7.
                                new AlertDialog.Builder(getActivity())
                                        .setCancelable(true)
                                        .setMessage(String.format(
                                                "Не найдено партий за последние %s дней.\n"
                                                        + "Продолжить поиск в следующих %s днях?",
                                                daysCount + daysOffset, daysCount))
                                        .setPositiveButton("Да", (dialog, which) -> {
                                            dialog.dismiss();
                                            findDaysWithBatches(daysCount, daysOffset + daysCount);
                                        })
                                        .setNegativeButton("Нет", (dialog, which) -> dialog.dismiss())
                                        .show();
                            } else {
                                new AlertDialog.Builder(getActivity())
                                        .setCancelable(true)
                                        .setMessage(daysWithBatches.toString())
                                        .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                                        .show();
                            }
                        }
                    });
        }
    }

    @Override
    public void onBatchClick(FarmBatch batch) {
        navController.navigate(FarmBatchesFragmentDirections.actionBatchesToBatchDetails(batch.getOid()));
    }

    @Override
    public void showLoading() {
        // pbLoader is null once the view binding is released, so calls made after the view is gone
        // do nothing.
        if(pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if(pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Resetting returns the date to now and clears the reload flag, so the next visit starts
        // fresh.
        viewModel.reset();
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

}
