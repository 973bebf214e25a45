/*
 * Callback for the chosen report types and date range in epoch milliseconds; null means that
 * filter is unset.
 */
package app.major.studio.staff.screen.reports.filters;

import androidx.annotation.Nullable;

import app.major.studio.models.ReportType;

import java.util.List;

public interface OnFiltersSelectedListener {
    void onFiltersSelected(@Nullable List<ReportType> types, @Nullable Long dateFrom, @Nullable Long dateTo);
}
