/*
 * Bottom-sheet dialog where the user picks report types and a date range, then hands them back
 * through an OnFiltersSelectedListener. newInstance stores the current filters in the arguments.
 * onViewCreated reads them into Calendar and list fields and fills the two text fields. The date
 * field opens a Material range picker and the type field opens ReportsTypesFilterDialogFragment,
 * and each writes its result back into those fields. Submit reports the fields and reset reports
 * all nulls, and both dismiss the sheet; error callbacks are passed to the hosting activity before
 * dismissing.
 */
package app.major.studio.staff.screen.reports.filters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.ReportType;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.DateUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReportsFiltersDialogFragment extends CustomBottomSheetDialogFragment implements OnApiErrorListener {
  private static final String DATE_FROM_ARGUMENTS_KEY = "DATE_FROM_ARGUMENTS_KEY";
  private static final String DATE_TO_ARGUMENTS_KEY = "DATE_TO_ARGUMENTS_KEY";
  private static final String TYPE_OIDS_ARGUMENTS_KEY = "TYPE_OID_ARGUMENTS_KEY";

  @BindView(R.id.tilDate)
  TextInputLayout tilDate;
  @BindView(R.id.etDate)
  EditText etDate;
  @BindView(R.id.tilType)
  TextInputLayout tilType;
  @BindView(R.id.etType)
  EditText etType;
  @BindView(R.id.btnSubmit)
  TextView btnSubmit;

  /**
   * Null means no filter; submit converts them to epoch milliseconds or passes null.
   */
  private Calendar dateFrom = null;
  private Calendar dateTo = null;
  private List<ReportType> selectedTypes = null;

  /**
   * Set by the caller after newInstance and not kept in the arguments, so a recreated dialog has
   * no listener and submit only dismisses.
   */
  private OnFiltersSelectedListener listener;

  public static ReportsFiltersDialogFragment newInstance(List<ReportType> selectedTypes, Long dateFrom, Long dateTo) {
    Bundle args = new Bundle();
    // A null or empty list is not stored, so onViewCreated reads null types; the cast means the
    // caller must pass an ArrayList.
    if (!CollectionUtils.isEmpty(selectedTypes)) {
      args.putParcelableArrayList(TYPE_OIDS_ARGUMENTS_KEY, (ArrayList<? extends Parcelable>) selectedTypes);
    }
    // Absent dates are left out of the bundle rather than stored as a sentinel.
    if (dateFrom != null) args.putLong(DATE_FROM_ARGUMENTS_KEY, dateFrom);
    if (dateTo != null) args.putLong(DATE_TO_ARGUMENTS_KEY, dateTo);
    ReportsFiltersDialogFragment fragment = new ReportsFiltersDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // With no arguments, the fields keep their null defaults and the text fields stay as laid out.
    if (getArguments() == null || getArguments().isEmpty()) return;
    selectedTypes = getArguments().getParcelableArrayList(TYPE_OIDS_ARGUMENTS_KEY);
    // -1 marks a missing key; only positive values count, so a stored 0 is also treated as no
    // date.
    long dateFrom = getArguments().getLong(DATE_FROM_ARGUMENTS_KEY, -1);
    if (dateFrom > 0) {
      this.dateFrom = Calendar.getInstance();
      this.dateFrom.setTimeInMillis(dateFrom);
    }
    long dateTo = getArguments().getLong(DATE_TO_ARGUMENTS_KEY, -1);
    if (dateTo > 0) {
      this.dateTo = Calendar.getInstance();
      this.dateTo.setTimeInMillis(dateTo);
    }
    updateDatesText();
    updateTypesText();
  }

  @OnClick(R.id.etDate)
  void onDateClick() {
    MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
    builder.setTitleText("Выберите даты");
    // A previous range is preselected only when both ends are set.
    if (dateFrom != null && dateTo != null) {
      builder.setSelection(new Pair<>(dateFrom.getTimeInMillis(), dateTo.getTimeInMillis()));
    }
    MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
    // The picker returns the range as a pair of millisecond values, and both ends are replaced
    // together.
    picker.addOnPositiveButtonClickListener(selection -> {
      dateFrom = Calendar.getInstance();
      dateFrom.setTimeInMillis(selection.first);
      dateTo = Calendar.getInstance();
      dateTo.setTimeInMillis(selection.second);
      updateDatesText();
    });
    // Shown through the child fragment manager so the picker belongs to this dialog.
    picker.show(getChildFragmentManager(), null);
  }

  @OnClick(R.id.etType)
  void onTypeClick() {
    // The types dialog receives the current list, and its callback replaces the list wholesale
    // before refreshing the text.
    ReportsTypesFilterDialogFragment fragment = ReportsTypesFilterDialogFragment.newInstance(selectedTypes);
    fragment.setListener(selectedTypes -> {
      this.selectedTypes = selectedTypes;
      updateTypesText();
    });
    fragment.show(getChildFragmentManager(), null);
  }

  private void updateDatesText() {
    // Without a start date the text is left unchanged; when both ends fall on the same day, only
    // one formatted date is shown instead of a range.
    if (dateFrom == null) return;
    if (dateTo != null && !DateUtils.isSameDay(dateFrom, dateTo)) {
      etDate.setText(String.format("%s - %s", DateUtils.formatToDate(dateFrom.getTime()), DateUtils.formatToDate(dateTo.getTime())));
    } else {
      etDate.setText(DateUtils.formatToDate(dateFrom.getTime()));
    }
  }

  private void updateTypesText() {
    // Joins names with ", " and no trailing separator, so types A, B and C give "A, B, C"; an
    // empty list clears the text.
    if (selectedTypes == null) return;
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < selectedTypes.size(); i++) {
      builder.append(selectedTypes.get(i).getName());
      if (i != selectedTypes.size() - 1) builder.append(", ");
    }
    etType.setText(builder.toString());
  }

  @OnClick(R.id.btnSubmit)
  void submit() {
    if (listener != null) {
      // Converts each Calendar to milliseconds and passes null for an unset end.
      listener.onFiltersSelected(selectedTypes, dateFrom == null ? null : dateFrom.getTimeInMillis(), dateTo == null ? null : dateTo.getTimeInMillis());
    }
    dismiss();
  }

  @OnClick(R.id.tvReset)
  void reset() {
    if (listener != null) {
      // Reports cleared filters to the listener without touching this dialog's fields, since the
      // dialog dismisses right away.
      listener.onFiltersSelected(null, null, null);
    }
    dismiss();
  }

  public void setListener(OnFiltersSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_reports_filters;
  }

  /**
   * The three error callbacks cast the host activity to RootActivity, forward the error to it and
   * then close the sheet.
   */
  @Override
  public void onError(String error) {
    ((RootActivity) getActivity()).onError(error);
    dismiss();
  }

  @Override
  public void onApiError(String errorCode, String error) {
    ((RootActivity) getActivity()).onApiError(errorCode, error);
    dismiss();
  }

  @Override
  public void onUnauthorized() {
    ((RootActivity) getActivity()).onUnauthorized();
    dismiss();
  }
}
