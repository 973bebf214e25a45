/*
 * Holds the parameter list and the preparation list that a caller saved. Because it is a
 * ViewModel, both survive configuration changes for as long as the owning scope lives. The getters
 * return the stored references as they are, and both are null until set.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import androidx.lifecycle.ViewModel;

import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.PreparationModel;

import java.util.ArrayList;
import java.util.List;

public class AnimalGroupEventViewModel extends ViewModel {

    private ArrayList<LidTaskCodeValue> savedParameters;
    private List<PreparationModel> savedPreparations;

    public ArrayList<LidTaskCodeValue> getSavedParameters() {
        return savedParameters;
    }

    public void setSavedParameters(ArrayList<LidTaskCodeValue> savedParameters) {
        this.savedParameters = savedParameters;
    }

    public List<PreparationModel> getSavedPreparations() {
        return savedPreparations;
    }

    public void setSavedPreparations(List<PreparationModel> savedPreparations) {
        this.savedPreparations = savedPreparations;
    }

    /**
     * Only the parameters are dropped; the saved preparations stay.
     */
    public void clearSavedParameters() {
        savedParameters = null;
    }
}
