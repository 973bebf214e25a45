/*
 * Holds the form state of the mother item of the animal creation list: the animal types to choose
 * from and the chosen one, calving id, comments, birthday, an AnimalByCode record and the
 * validator a holder installs. getMotherNumber and setMotherNumber read and write that
 * AnimalByCode record. The hashId is fixed at construction, and getType always returns
 * HEADER_ITEM.
 */
package app.major.studio.staff.screen.animals.creation;

import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.models.animals.AnimalsType;

import java.util.List;

public class AnimalMother implements CreateAnimalHolderItem {

    /**
     * Set only by the constructor, so the item's id stays stable.
     */
    private Long hashId;
    private List<AnimalsType> animalTypes;
    private AnimalsType animalsType;
    private Long calvingId;
    private String comments;
    private String birthday;
    private AnimalByCode animalByCode;
    /**
     * Null until a holder calls setValidator.
     */
    private AnimalCreationAdapter.FieldValidator validator;

    public AnimalMother(Long hashId) {
        this.hashId = hashId;
    }

    @Override
    public Long getHashId() {
        return hashId;
    }

    public List<AnimalsType> getAnimalTypes() {
        return animalTypes;
    }

    public void setAnimalTypes(List<AnimalsType> animalTypes) {
        this.animalTypes = animalTypes;
    }

    public Long getCalvingId() {
        return calvingId;
    }

    public void setCalvingId(Long newCalvingId) {
        this.calvingId = newCalvingId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String newComments) {
        this.comments = newComments;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String newBirthday) {
        this.birthday = newBirthday;
    }

    public AnimalByCode getMotherNumber() {
        return animalByCode;
    }

    public void setMotherNumber(AnimalByCode newAnimalByCode) {
        this.animalByCode = newAnimalByCode;
    }

    public AnimalsType getAnimalsType() {
        return animalsType;
    }

    public void setAnimalsType(AnimalsType newAnimalsType) {
        this.animalsType = newAnimalsType;
    }

    @Override
    public void setValidator(AnimalCreationAdapter.FieldValidator validator) {
        this.validator = validator;
    }

    @Override
    public AnimalCreationAdapter.FieldValidator getValidator() {
        return validator;
    }

    @Override
    public int getType() {
        return CreateAnimalHolderItem.HEADER_ITEM;
    }
}
