package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.LidTaskCodeValue;

import java.util.List;

/**
 * Request for creating a task of type TaskTypeOID. It has no getters or setters, so its values are
 * set only in the constructor.
 */
public class CreateDrivingRequest extends ApiRequest {
    private Long TaskTypeOID;
    private Boolean IsNeedNotify;
    private String NotifyType;
    private List<LidTaskCodeValue> Params;
    private List<Long> Employees;

    /**
     * конструктор для класса CreateDrivingRequest
     * @param darkMode - тёмная ли тема
     * @param TaskTypeOID - OID задачи
     * @param IsNeedNotify - требуется ли сообщение
     * @param NotifyType -  опция сообщения
     * @param Params - Параметры создания лида
     * @param Employees - сотрудники
     */
    public CreateDrivingRequest(boolean darkMode, 
                                 Long TaskTypeOID,
                                 Boolean IsNeedNotify,
                                 String NotifyType,
                                 List<LidTaskCodeValue> Params,
                                 List<Long> Employees) {
        super(darkMode);
        this.TaskTypeOID = TaskTypeOID;
        this.IsNeedNotify = IsNeedNotify;
        this.NotifyType = NotifyType;
        // Params and Employees keep the caller's list objects rather than copies, so changes to
        // those lists before sending also change this request.
        this.Params = Params;
        this.Employees = Employees;
    }
}
