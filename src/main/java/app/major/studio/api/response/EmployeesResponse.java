/*
 * Holds the Employee list read from the key "Items" and the Nav object read from the key "Nav".
 * Either one is null when its key is missing.
 */
package app.major.studio.api.response;

import app.major.studio.models.Employee;
import app.major.studio.models.Nav;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeesResponse {

    @SerializedName("Items")
    private List<Employee> employees = null;
    @SerializedName("Nav")
    private Nav nav;

    public List<Employee> getEmployees() {
        return employees;
    }

    public Nav getNav() {
        return nav;
    }

}
