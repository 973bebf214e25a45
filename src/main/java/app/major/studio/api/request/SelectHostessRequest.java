package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import java.util.List;

/**
 * Запрос создания задачи входящего в салон для выбранных сотрудников подразделения
 */
public class SelectHostessRequest extends ApiRequest {

    private List<Long> EmployeeOIDSet;
    private Long DepartOID;

    public SelectHostessRequest(boolean darkMode, List<Long> EmployeeOIDSet, Long DepartOID) {
        super(darkMode);
        this.EmployeeOIDSet = EmployeeOIDSet;
        this.DepartOID = DepartOID;
    }
}
