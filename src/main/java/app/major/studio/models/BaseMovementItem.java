/*
 * Holds one movement line item read by Gson, with its planned value, scan progress, stock on hand,
 * reserved marks and stock split by date. Scans go through addScannedValue and setScannedValue,
 * which raise or reset the scan counter and mark the item as edited in this session; setValue sets
 * the same flag. When the fix-departure retail sale flag is on, the scanned value and count come
 * from the reserved marks instead of the stored fields. Equality and hashing use only the OID.
 */
package app.major.studio.models;

import app.major.studio.models.MovementItem.ValueStorageOnDate;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class BaseMovementItem {
    @SerializedName("OID")
    protected Long oid;

    @SerializedName("Value")
    protected Double value;

    @SerializedName("ScanedValue")
    protected Double scannedValue;

    /**
     * Counts scan calls, not units: each non-clearing setScannedValue adds one, whatever amount it
     * sets.
     */
    @SerializedName("ScanCount")
    protected int scannedCount = 0;

    @SerializedName("BarCodeSetList")
    protected String barCodeSetList;

    @SerializedName("IsByWeight")
    protected Boolean isByWeight;

    @SerializedName("ValueOnStorage")
    protected Double valueOnStorage;

    @SerializedName("IsWriteOffTangibles")
    public Boolean isWriteOffTangibles;

    @SerializedName("IsNeedProductionDate")
    public Boolean isNeedProductionDate;

    /**
     * The class has a no-argument constructor, so Gson runs this initialiser and the value stays
     * false when the JSON omits the key.
     */
    @SerializedName("IsAllowNewProductionDate")
    protected Boolean isAllowNewProductionDate = false;

    /**
     * Returns false when the server sent no value.
     */
    public Boolean isNeedProductionDate() {
        return isNeedProductionDate != null ? isNeedProductionDate : false;
    }

    public Boolean isWriteOffTangibles() {
        return isWriteOffTangibles != null ? isWriteOffTangibles : false;
    }

    /**
     * Per-date stock entries; setSelectedValuesStorageOnDate merges new dates into this list.
     */
    @SerializedName("ValueStorageOnDateJson")
    private List<ValueStorageOnDate> valuesStorageOnDate;

    /**
     * Has no annotation and is not transient, so Gson maps it under its Java field name.
     */
    private List<ValueStorageOnDate> selectedValuesStorageOnDate;

    /**
     * Set by setValue and by every setScannedValue call; nothing in this class clears it except
     * the public setter.
     */
    protected boolean isEditValueInCurrentSessions = false;

    public void setSwitchIsChecked(boolean switchIsChecked) {
        this.switchIsChecked = switchIsChecked;
    }

    public boolean isSwitchChecked() {
        return switchIsChecked;
    }

    protected boolean switchIsChecked = false;

    public List<ValueStorageOnDate> getSelectedValuesStorageOnDate() {
        return selectedValuesStorageOnDate;
    }

    /**
     * Returns the date string of the first selected entry, or null when the selection is null or
     * empty.
     */
    public String getFirstSelectedValuesStorageDate() {
        return selectedValuesStorageOnDate != null && selectedValuesStorageOnDate.size() > 0 ? selectedValuesStorageOnDate.get(0).getDate() : null;
    }

    /**
     * The selection is stored as given before the null check, so passing null clears it but leaves
     * valuesStorageOnDate untouched.
     */
    public void setSelectedValuesStorageOnDate(List<ValueStorageOnDate> selectedValuesStorageOnDate) {
        this.selectedValuesStorageOnDate = selectedValuesStorageOnDate;

        List<ValueStorageOnDate> entries = new ArrayList<>();

        if (selectedValuesStorageOnDate == null) {
            return;
        }

        // Creates the target list when Gson left it null, so the merge below always has somewhere
        // to add.
        if (valuesStorageOnDate == null) {
            valuesStorageOnDate = new ArrayList<>();
        }

        Calendar calendar = Calendar.getInstance();
        // A selected entry is added only when no existing entry has the same year and day of year.
        // Selected entries are compared against the list as it stood before this call, not against
        // each other.
        for (ValueStorageOnDate valueStorageOnDate : selectedValuesStorageOnDate) {//проверяем новое значение на то, чтобы при ручном подборе не создалось еще одно
            boolean date_is_in_common = false;
            for (ValueStorageOnDate existsingValueStorageOnDate : valuesStorageOnDate) {
                Date existsingValueStorageOnDate_date = existsingValueStorageOnDate.getDateObject();
                Date selectedValueStorageOnDate_date = valueStorageOnDate.getDateObject();

                // Only day of year and year are compared, so the time of day is ignored and the
                // same day in two different years counts as different. Calendar.getInstance uses
                // the default time zone, so day boundaries follow that zone.
                calendar.setTime(existsingValueStorageOnDate_date);
                int day1 = calendar.get(Calendar.DAY_OF_YEAR);
                int year1 = calendar.get(Calendar.YEAR);

                calendar.setTime(selectedValueStorageOnDate_date);
                int day2 = calendar.get(Calendar.DAY_OF_YEAR);

                if (day1 == day2 && year1 == calendar.get(Calendar.YEAR)) {
                    date_is_in_common = true;
                }
            }

            if (!date_is_in_common) {
                entries.add(valueStorageOnDate);
            }
        }

        // Matches are collected first and appended after both loops, so valuesStorageOnDate is not
        // changed while being iterated, which for an ArrayList would throw
        // ConcurrentModificationException.
        valuesStorageOnDate.addAll(entries);
    }

    public Boolean isAllowNewProductionDate() {
        return isAllowNewProductionDate;
    }

    /**
     * Zeroes the scanned value, the scan counter and each date entry's current count, but leaves
     * the edited-in-session flag as it was.
     */
    public void resetScannedValues() {
        this.scannedValue = 0.0d;
        this.scannedCount = 0;

        if (getValuesStorageOnDate() != null) {
            for (ValueStorageOnDate valueStorageOnDate : getValuesStorageOnDate()) {
                valueStorageOnDate.setCurrentCount(0.0d);
            }
        }
    }

    public List<ValueStorageOnDate> getValuesStorageOnDate() {
        return valuesStorageOnDate;
    }

    /**
     * A missing flag is treated as false.
     */
    public boolean isFixDepartureRetailSale() {
        return (isFixDepartureRetailSale != null && isFixDepartureRetailSale);
    }

    /**
     * When true, getScannedValue and getScannedCount read the reserved marks instead of
     * scannedValue and scannedCount.
     */
    @SerializedName("IsFixDepartureRetailSale")
    protected Boolean isFixDepartureRetailSale;

    @SerializedName("ReservMarks")
    protected List<MovementItem.Mark> marks;

    public Long getOid() {
        return oid;
    }

    public Double getValue() {
        return value;
    }

    public String getBarCodeSetList() {
        return barCodeSetList;
    }

    /**
     * Any change to the planned value marks the item as edited in this session.
     */
    public void setValue(Double value) {
        this.value = value;
        setEditValueInCurrentSessions(true);
    }

    public Double getScannedValue() {

        // A null is replaced with 0 in the field itself, so after the first call scannedValue is
        // never null.
        if (scannedValue == null) {
            scannedValue = 0.0d;
        }

        // In this mode the stored scannedValue is ignored: marks of 1.5 and 2.25 give 3.75, and no
        // marks give 0.
        if (isFixDepartureRetailSale()) {
            double value = 0.0d;

            if (marks != null) {
                for (MovementItem.Mark mark : marks) {
                    value += mark.getValue();
                }
            }

            return roundValue(value);
        }

        return roundValue(scannedValue);
    }

    /**
     * Keeps the first seven characters of Double.toString and parses them back; a value printed in
     * exponent notation is returned as it is. For example 0.1 +
     * 0.2 = 0.30000000000000004 becomes "0.30000", giving 0.3, and 2.66666666 becomes 2.66666;
     * extra digits are dropped, not rounded.
     */
    private double roundValue(double value) {
        String value_str = Double.toString(value);
        // The minus sign takes one of the seven characters, so -2.66666666 becomes -2.6666;
        // 1234567.8 becomes 1234567.0, while 12345678.9 prints as 1.23456789E7 and is left
        // unchanged.
        if (value_str.length()>6 && value_str.indexOf('E') < 0){
            value_str = value_str.substring(0,7);
        }

        return Double.parseDouble(value_str);
    }

    /**
     * In mark mode the count is the number of reserved marks, 0 when the list is null.
     */
    public int getScannedCount() {
        if (isFixDepartureRetailSale()) {
            return marks == null ? 0 : marks.size();
        }

        return scannedCount;
    }

    /**
     * A null total is treated as 0; the sum goes through setScannedValue with clearValue false, so
     * 2.0 plus 0.5 stores 2.5 and adds one to the count. valueToAdd must be non-null, since it is
     * unboxed.
     */
    public void addScannedValue(Double valueToAdd) {
        if (scannedValue == null) {
            scannedValue = 0.0d;
        }

        setScannedValue(scannedValue + valueToAdd, false);
    }
    /**
     * With clearValue true the new total is stored but the count resets to 0; clearValue must be
     * non-null, since it is unboxed.
     */
    public void addScannedValue(Double valueToAdd, Boolean clearValue) {
        if (scannedValue == null) {
            scannedValue = 0.0d;
        }

        setScannedValue(scannedValue + valueToAdd, clearValue);
    }

    public void setScannedValue(Double scannedValue) {
        this.setScannedValue(scannedValue, false);
    }

    /**
     * Replaces the value rather than adding to it; the count goes up by one per call, or back to 0
     * when clearValue is true, and the item is marked as edited either way.
     */
    public void setScannedValue(Double scannedValue, Boolean clearValue) {
        this.scannedValue = scannedValue;
        if (!clearValue) {
            this.scannedCount++;
        } else {
            this.scannedCount = 0;
        }
        setEditValueInCurrentSessions(true);
    }

    /**
     * Sets the counter directly and, unlike setScannedValue, does not mark the item as edited.
     */
    public void setScannedCount(int scannedCount) {
        this.scannedCount = scannedCount;
    }

    public boolean isByWeight() {
        return isByWeight != null && isByWeight;
    }

    /**
     * Returns 0 when the server sent no stock value.
     */
    public Double getValueOnStorage() {
        return valueOnStorage == null ? 0.0d : valueOnStorage;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // Requires the exact same class, so a subclass instance never equals a base instance with
        // the same OID; two items whose OIDs are both null are equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final BaseMovementItem other = (BaseMovementItem) obj;
        return Objects.equals(this.getOid(), other.getOid());
    }

    @Override
    public int hashCode() {
        // Matches equals; a null OID hashes to 0.
        return Objects.hashCode(this.getOid());
    }

    public boolean isEditValueInCurrentSessions() {
        return isEditValueInCurrentSessions;
    }

    public void setEditValueInCurrentSessions(boolean editValueInCurrentSessions) {
        isEditValueInCurrentSessions = editValueInCurrentSessions;
    }
}
