/*
 * Keeps the chosen report filters in a view model, where a null field means no filter of that
 * kind.
 */
package app.major.studio.staff.screen.reports;

import androidx.lifecycle.ViewModel;

import app.major.studio.models.ReportType;

import java.util.Calendar;
import java.util.List;

public class ReportsFiltersViewModel extends ViewModel {

    Calendar dateFrom = null;
    Calendar dateTo = null;

    List<ReportType> selectedTypes = null;
}
