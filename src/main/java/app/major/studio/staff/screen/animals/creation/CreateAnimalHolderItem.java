/*
 * Shared contract for creation-list items: a stable id, a validator slot and a type code.
 */
package app.major.studio.staff.screen.animals.creation;

public interface CreateAnimalHolderItem {
    Long getHashId();

    void setValidator(AnimalCreationAdapter.FieldValidator validator);

    AnimalCreationAdapter.FieldValidator getValidator();

    int getType();

    int HEADER_ITEM = 33;
    int SIMPLE_ITEM = 55;
}
