/*
 * Builds a paged employee search with name and registration-number text, department, brand and
 * business OID filters. The constructor takes darkMode and the page, and it gives every filter a
 * non-null starting value. Setters then narrow the search field by field.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class EmployeesRequest extends ApiRequest {

    /**
     * These start as empty strings rather than null, so their getters return null only after a
     * setter passes null.
     */
    private String FIO = "";
    private String RegNo = "";
    private Long DepartOID;
    private Long HrBrandOID;
    private Long HrBussinesOID;
    /**
     * A primitive int, so it cannot be null, and it holds whatever page number the caller
     * supplies.
     */
    private int Page;

    public EmployeesRequest(boolean darkMode, int Page) {
        super(darkMode);

        // These start at 0L rather than null.
        this.DepartOID = 0L;
        this.HrBrandOID = 0L;
        this.HrBussinesOID = 0L;
        this.Page = Page;
    }

    public String getFIO() {
        return FIO;
    }

    public void setFIO(String fio) {
        FIO = fio;
    }

    public String getRegNo() {
        return RegNo;
    }

    public void setRegNo(String regNo) {
        RegNo = regNo;
    }

    public Long getDepartOID() {
        return DepartOID;
    }

    public void setDepartOID(Long departOID) {
        DepartOID = departOID;
    }

    /**
     * getBrandOID and setBrandOID read and write HrBrandOID; the accessor names differ from the
     * field name.
     */
    public Long getBrandOID() {
        return HrBrandOID;
    }

    public void setBrandOID(Long brandOID) {
        HrBrandOID = brandOID;
    }

    public Long getHrBussinesOID() {
        return HrBussinesOID;
    }

    public void setHrBussinesOID(Long hrBussinesOID) {
        this.HrBussinesOID = hrBussinesOID;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }
}
