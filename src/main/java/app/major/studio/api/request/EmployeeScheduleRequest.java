/*
 * Requests one employee's schedule for a span given by a month start and a month end. The
 * constructor sets all three values and passes darkMode to ApiRequest. Each value also has a
 * getter and setter, so the object can be reused with a different employee or span.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * конструктор для класса EmployeeScheduleRequest
 * @param darkMode - Тёмная ли тема
 * @param EmployeeOID - EmployeeOID
 * @param MonthStart - MonthStart
 * @param MonthEnd - MonthEnd
 */
public class EmployeeScheduleRequest extends ApiRequest {
    private Long EmployeeOID;
    /**
     * Month bounds are plain strings; nothing here checks their format or that the start comes
     * before the end.
     */
    private String MonthStart;
    private String MonthEnd;

    public EmployeeScheduleRequest(boolean darkMode, Long EmployeeOID, String MonthStart, String MonthEnd) {
        super(darkMode);
        this.EmployeeOID = EmployeeOID;
        this.MonthStart = MonthStart;
        this.MonthEnd = MonthEnd;
    }

    /**
     * OID сотрудника
     * @return
     */
    public Long getEmployeeOID() {
        return EmployeeOID;
    }

    public void setEmployeeOID(Long EmployeeOID) {
        this.EmployeeOID = EmployeeOID;
    }

    public String getMonthStart() {
        return MonthStart;
    }
    public void setMonthStart(String MonthStart) {
        this.MonthStart = MonthStart;
    }
  
    public String getMonthEnd() {
        return MonthEnd;
    }
    
    public void setMonthEnd(String MonthEnd) {
        this.MonthEnd = MonthEnd;
    }
}
