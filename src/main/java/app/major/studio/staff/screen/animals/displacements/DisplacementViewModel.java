/*
 * Holds the state of one displacement: source and target storage ids, a move type code and a list
 * of options, each with a select flag. Setting either storage id or the move type drops the option
 * list, so setOptions has to run again after those setters. The selected options are filtered out
 * of the list and turned into the goods entries of a move request, and clearData resets all four
 * fields.
 */
package app.major.studio.staff.screen.animals.displacements;

import androidx.lifecycle.ViewModel;

import app.major.studio.api.request.CreateMoveRequest;
import app.major.studio.models.DisplacementOptionModel;

import java.util.ArrayList;
import java.util.List;

public class DisplacementViewModel extends ViewModel {
    private Long storageToOid;
    private Long storageFromOid;
    private String moveTypeCode;
    /**
     * Null until setOptions runs, and null again after any of the three other setters.
     * getSelectedOptions, updateOption and getGoodsSet expect it to be set.
     */
    private List<DisplacementOptionModel> options;


    public Long getStorageToOid() {
        return storageToOid;
    }

    public void setStorageToOid(Long storageToOid) {
        this.storageToOid = storageToOid;
        // Dropping the options here means a list loaded for the previous target storage is not
        // reused.
        this.options = null;
    }

    public Long getStorageFromOid() {
        return storageFromOid;
    }

    public void setStorageFromOid(Long storageFromOid) {
        this.storageFromOid = storageFromOid;
        this.options = null;
    }

    public String getMoveTypeCode() {
        return moveTypeCode;
    }

    public void setMoveTypeCode(String moveTypeCode) {
        this.moveTypeCode = moveTypeCode;
        this.options = null;
    }

    public List<DisplacementOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<DisplacementOptionModel> options) {
        this.options = options;
    }

    /**
     * Returns a new list of the options whose select flag is true, in their list order. An empty
     * options list gives an empty result.
     */
    public List<DisplacementOptionModel> getSelectedOptions() {
        List<DisplacementOptionModel> result = new ArrayList<>();
        for (DisplacementOptionModel item : options) {
            if (item.getSelect()) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * indexOf finds the element by equals, and set puts the given instance in that slot, so the
     * list keeps its order.
     */
    public void updateOption(DisplacementOptionModel option) {
        int itemIndex = options.indexOf(option);
        options.set(itemIndex, option);
    }


    /**
     * Each selected option becomes one entry holding its article oid, count and extra params. For
     * example, two selected options out of five give a two-entry set.
     */
    public List<CreateMoveRequest.GoodsPositionsSet> getGoodsSet() {
        List<CreateMoveRequest.GoodsPositionsSet> goodsSet = new ArrayList<>();
        List<DisplacementOptionModel> selectedOptions = getSelectedOptions();
        for (DisplacementOptionModel option : selectedOptions) {
            goodsSet.add(new CreateMoveRequest.GoodsPositionsSet(option.getOption().getArticleOid(), option.getCount(), option.getExtraParams()));
        }
        return goodsSet;
    }


    /**
     * After this the view model is back in the state of a new instance.
     */
    public void clearData() {
        this.moveTypeCode = null;
        this.storageToOid = null;
        this.storageFromOid = null;
        this.options = null;
    }
}
