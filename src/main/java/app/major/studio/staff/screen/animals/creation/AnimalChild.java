/*
 * Holds the editable values of one child row in the animal creation list. A new row starts with an
 * empty name, not stillborn, gender 0 and no selected number oid, while number stays null and
 * weight stays 0. hashId supplies the adapter's item id, and getType routes the row to the
 * SIMPLE_ITEM view holder. The validator is stored through setValidator and read back by the
 * adapter's reset helpers.
 */
package app.major.studio.staff.screen.animals.creation;

public class AnimalChild implements CreateAnimalHolderItem {

    /**
     * Must be non-null, because the adapter's getItemId unboxes it to a long.
     */
    private final Long hashId;
    /**
     * Fixed at construction; nothing here changes it when other rows are added or removed.
     */
    private final int positionNumber;

    private String number;
    /**
     * Kept separately from number, so the typed text and the chosen oid can differ until both are
     * set.
     */
    private Long selectedNumberOid;
    private int weight;
    private int gender;
    private String name;
    private Boolean isStillborn;
    /**
     * Null until set; the adapter's reset loops skip an item whose validator is null.
     */
    private AnimalCreationAdapter.FieldValidator validator;

    public AnimalChild(Long hashId, int positionNumber) {
        this.hashId = hashId;
        this.positionNumber = positionNumber;
        this.name = "";
        this.isStillborn = false;
        this.gender = 0;
        this.selectedNumberOid = null;
    }

    public int getPositionNumber() {
        return positionNumber;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Long getNumberOid() {
        return selectedNumberOid;
    }

    public void setNumberOid(Long numberOid) {
        this.selectedNumberOid = numberOid;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public void setValidator(AnimalCreationAdapter.FieldValidator validator) {
        this.validator = validator;
    }

    @Override
    public AnimalCreationAdapter.FieldValidator getValidator() {
        return validator;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getStillborn() {
        return isStillborn;
    }

    public void setIsStillborn(Boolean stillborn) {
        isStillborn = stillborn;
    }

    @Override
    public int getType() {
        // Must match the SIMPLE_ITEM case in both switches of AnimalCreationAdapter.
        return CreateAnimalHolderItem.SIMPLE_ITEM;
    }

    @Override
    public Long getHashId() {
        return hashId;
    }
}
