/*
 * Holds a list of LidNote items and a FilesResponse as public MutableLiveData that any holder can
 * both set and observe; both start with no value.
 */
package app.major.studio.staff.screen.lids.details.task;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.response.FilesResponse;
import app.major.studio.models.LidNotesResponse;

import java.util.List;

public class TaskViewModel extends ViewModel {
    public MutableLiveData<List<LidNotesResponse.LidNote>> lidNotesLivedata = new MutableLiveData<>();
    public MutableLiveData<FilesResponse> lidFileLivedata = new MutableLiveData<>();
}
