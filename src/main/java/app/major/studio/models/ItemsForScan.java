/*
 * Turns a list of BaseMovementItem into lighter ItemForScan entries that keep only the barcode set
 * string and the by-weight flag, for use in scanning.
 */
package app.major.studio.models;

import java.util.ArrayList;

public class ItemsForScan {
    private ArrayList<ItemForScan> items;

    /**
     * Copies each source item in order into a new list. A null argument throws a
     * NullPointerException, and an empty one yields an empty list.
     */
    public ItemsForScan(ArrayList<BaseMovementItem> baseMovementItems) {
        ArrayList<ItemForScan> itemsForScan = new ArrayList<>();
        for (BaseMovementItem item : baseMovementItems) {
            itemsForScan.add(new ItemForScan(item));
        }

        this.items = itemsForScan;
    }

    public ArrayList<ItemForScan> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemForScan> items) {
        this.items = items;
    }

    /**
     * A non-static inner class, so each entry holds a reference to its ItemsForScan. Its values
     * are copied once at construction and have no setters.
     */
    public class ItemForScan {
        private String barCodeSetList;
        private boolean isByWeight;

        public ItemForScan(BaseMovementItem baseMovementItem) {
            this.barCodeSetList = baseMovementItem.barCodeSetList;
            this.isByWeight = baseMovementItem.isByWeight;
        }

        public String getBarCodeSetList() {
            return barCodeSetList;
        }

        public boolean isByWeight() {
            return isByWeight;
        }
    }
}
