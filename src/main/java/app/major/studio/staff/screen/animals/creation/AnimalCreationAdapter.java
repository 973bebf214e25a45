/*
 * RecyclerView adapter for a list whose item at index 0 is the mother header (AnimalMother),
 * followed by child rows (AnimalChild). Each item's getType chooses both the holder created and
 * the cast used when binding. The nested interfaces let holders ask the host for types, numbers
 * and mother data through callbacks, and let the adapter reset validation through each item's
 * FieldValidator. Item ids come from each item's hashId.
 */
package app.major.studio.staff.screen.animals.creation;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.models.animals.AnimalCreationNumber;
import app.major.studio.models.animals.AnimalsType;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.base.RemoveItemListener;

import java.util.ArrayList;
import java.util.List;

public class AnimalCreationAdapter extends BaseAdapter<BaseViewHolder> {

    /**
     * Index 0 must hold an AnimalMother for getMotherItem and resetNumberFields to work.
     */
    private List<CreateAnimalHolderItem> items = new ArrayList<>();
    private RemoveItemListener removeItemListener;
    private CreateAnimalDataLoader numbersLoader;
    private FragmentManager childFragmentManager;

    public AnimalCreationAdapter(RemoveItemListener removeItemListener, CreateAnimalDataLoader numbersLoader,
                                 FragmentManager childFragmentManager) {
        this.removeItemListener = removeItemListener;
        this.numbersLoader = numbersLoader;
        this.childFragmentManager = childFragmentManager;
    }

    public void addItem(CreateAnimalHolderItem item) {
        items.add(item);
        // After the add, getItemCount() - 1 is the new index: with 3 items, adding one notifies
        // position 3.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setItems(List<CreateAnimalHolderItem> items) {
        // Stores the caller's list itself, so later changes the caller makes to it reach the
        // adapter without any notification.
        this.items = items;
        notifyDataSetChanged();
    }

    public AnimalMother getMotherItem() {
        // Throws ClassCastException if index 0 is not a mother, or IndexOutOfBoundsException if
        // the list is empty.
        return (AnimalMother) items.get(0);
    }

    public List<CreateAnimalHolderItem> getItems() {
        return items;
    }

    public void onItemRemove(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void resetNumberFields() {
        // Starts at 1 to skip the header, so only child rows reset their number field.
        for (int i = 1; i < getItemCount(); i++) {
            if (items.get(i).getValidator() != null) {
                items.get(i).getValidator().resetNumberField();
            }
        }
    }

    public void resetErrors() {
        // Starts at 0, so the header's errors are cleared along with the children's.
        for (int i = 0; i < getItemCount(); i++) {
            if (items.get(i).getValidator() != null) {
                items.get(i).getValidator().resetErrors();
            }
        }
    }

    /**
     * Each item stores one of these through setValidator; the adapter itself calls only the two
     * reset methods.
     */
    public interface FieldValidator {

        boolean checkValidFields();

        void resetNumberField();

        void resetErrors();
    }

    /**
     * Passed to both holder kinds in onBindViewHolder; results come back through the listener
     * interfaces below rather than as return values.
     */
    public interface CreateAnimalDataLoader {

        void onAnimalTypeSelected(AnimalsType type);

        void loadTypes(OnTypeLoadedListener loader);

        void loadNumbers(String input, OnNumberLoadedListener loader);

        void loadMotherNumber(String number, OnMotherNumberSelectedListener loader);

        void hideKeyBoard();
    }

    public interface OnNumberLoadedListener {
        void onNumberLoaded(String number, List<AnimalCreationNumber> animalCreationNumbers, List<String> numbers);
    }

    public interface OnMotherNumberSelectedListener {
        void onSelectedMotherNumber(AnimalByCode animalByCode);
    }

    public interface OnTypeLoadedListener {
        void onTypesLoaded(List<AnimalsType> types);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // itemType is whatever getItemViewType returned for the position; any value other than the
        // two cases throws.
        switch (itemType) {
            case CreateAnimalHolderItem.HEADER_ITEM:
                return AnimalCreationHeaderViewHolder.create(viewGroup);

            case CreateAnimalHolderItem.SIMPLE_ITEM:
                return AnimalCreationViewHolder.create(viewGroup);

            default:
                throw new IllegalArgumentException("Wrong car item type");
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The type is read again from the item so that each cast matches the holder made by
        // onCreateViewHolder for that type.
        int itemType = items.get(position).getType();
        switch (itemType) {
            case CreateAnimalHolderItem.HEADER_ITEM:
                ((AnimalCreationHeaderViewHolder) holder).bind((AnimalMother) items.get(position), numbersLoader,
                        childFragmentManager);
                break;

            case CreateAnimalHolderItem.SIMPLE_ITEM:
                ((AnimalCreationViewHolder) holder).bind((AnimalChild) items.get(position), removeItemListener,
                        numbersLoader);
                break;

            default:
                throw new IllegalArgumentException("Wrong car item type");
        }
    }

    @Override
    public long getItemId(int position) {
        // The item's Long hashId is unboxed here, so a null value throws.
        return items.get(position).getHashId();
    }

    @Override
    public int getItemCount() {
        // A list set to null through setItems counts as zero items.
        return items == null ? 0 : items.size();
    }
}
