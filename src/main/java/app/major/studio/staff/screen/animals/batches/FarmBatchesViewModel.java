/*
 * Holds the batches screen's state that must outlive its view: the chosen day, which starts at the
 * moment of creation, and a flag asking the screen to reload when it resumes. reset restores both
 * defaults.
 */
package app.major.studio.staff.screen.animals.batches;

import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FarmBatchesViewModel extends ViewModel {

    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    private Date date = new Date();
    private boolean updateBatches = false;



    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isUpdateBatches() {
        return updateBatches;
    }

    public void setUpdateBatches(boolean updateBatches) {
        this.updateBatches = updateBatches;
    }

    public void reset() {
        date = new Date();
        updateBatches = false;
    }
}
