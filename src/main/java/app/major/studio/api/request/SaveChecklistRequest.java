/*
 * Wraps a list of checklist answers. The list reference is stored as given, so later changes by
 * the caller show up in the request.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.CheckListAnswerRequest;

import java.util.List;

/**
 * Запрос для сохранения чек-листа
 */
public class SaveChecklistRequest extends ApiRequest {

    private List<CheckListAnswerRequest> values;

    public SaveChecklistRequest(boolean darkMode, List<CheckListAnswerRequest> values) {
        super(darkMode);
        this.values = values;
    }
}
