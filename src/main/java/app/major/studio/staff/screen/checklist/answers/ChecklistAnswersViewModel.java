/*
 * Holds the checklist answers and a loading flag for the oid set through setOid, shared by the
 * fragments that use this ViewModel. setOid must come before getAnswers, which drops a cached
 * checklist whose oid differs and starts a fetch when nothing is cached and none is running. Each
 * fetch sets loading, and the result clears it.
 */
package app.major.studio.staff.screen.checklist.answers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.Checklist;

public class ChecklistAnswersViewModel extends ViewModel {

    private MutableLiveData<Checklist> answers = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /**
     * Checklist oid that getAnswers compares the cached answers against and that updateAnswers
     * requests.
     */
    private long oid;

    public LiveData<Checklist> getAnswers(OnApiErrorListener errorListener) {
        // For example, with answers for oid 5 cached and setOid(7) called, the cache is set to
        // null here, so the check below starts a fetch for 7.
        if (answers.getValue() != null && answers.getValue().getOid()  != oid) {
            answers.setValue(null);
        }
        // While a fetch is running, no second fetch starts; callers get the same LiveData and
        // receive the result when it arrives.
        if (answers.getValue() == null && !isLoading()) {
            updateAnswers(errorListener);
        }
        return answers;
    }

    public void updateAnswers(OnApiErrorListener errorListener) {
        loading.setValue(true);
        // The result is stored even when it is null, and loading is cleared after it, so observers
        // see the new answers before the spinner hides.
        ApiMain.getInstance().getChecklistAnswers(oid, errorListener).observeForever(checklist -> {
            answers.setValue(checklist);
            loading.setValue(false);
        });
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public boolean isLoading() {
        // A null flag counts as not loading.
        return loading.getValue() != null && loading.getValue();
    }

    public long getOid() {
        return oid;
    }

    public void setOid(long oid) {
        this.oid = oid;
    }
}
