/*
 * Models one line of a stock movement as Gson reads it from server keys, plus client-side state:
 * scan order, a manual-zero flag, a deleted flag and tangible-object data. Scanned codes are kept
 * as Mark entries in the marks list inherited from the base class. Each Mark is stamped with the
 * item's oid and scannedValue at the moment it is added. ValueStorageOnDate tracks a per-date
 * stock limit against a saved count and a count built up in the current session. Claim carries the
 * requested quantities that arrive under ClaimValueDetail.
 */
package app.major.studio.models;

import android.content.Context;
import android.widget.Toast;

import app.major.studio.utils.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MovementItem extends BaseMovementItem {

    @SerializedName("ValueOnStorageCode")
    private String valueOnStorageCode;
    @SerializedName("ValueWMeasureCode")
    private String valueMeasureCode;
    /**
     * Client-side flag; it stays false until setManualZeroValue changes it.
     */
    private boolean isManualZeroValue = false;
    @SerializedName("GoodsOID_Name")
    private String goodsName;
    @SerializedName("ScanSendValue")
    private Integer scanSendValue;
    private int order;
    @SerializedName("Question")
    private String question;
    @SerializedName("FileOIDSet")
    private String image;
    /**
     * Client-side flag; false by default and changed only through setDeleted.
     */
    private boolean deleted = false;
    @SerializedName("StorageArticleSettings_Cell")
    private String cell;
    /**
     * Boxed, so a missing JSON key leaves it null; isOKValueChanged() reads that null as false.
     */
    @SerializedName("IsOKValueChanged")
    private Boolean isOKValueChanged;

    @SerializedName("ClaimValueWithMeasureCode")
    private String сlaimValueWithMeasureCode;
    @SerializedName("Comment")
    private String Comment;
    @SerializedName("SortOrder1")
    private Integer sortOrder1;
    @SerializedName("SortOrder2")
    private Integer sortOrder2;
    @SerializedName("ArticleTypePriority")
    private Integer articleTypePriority;

    @SerializedName("ClaimIDSet")
    private String claimIdSet;

    @SerializedName("ClaimValueDetail")
    private List<Claim> claims;

    /**
     * Tangible-object details set on the client; each stays null until its setter runs.
     */
    private Long tangiblesOID = null;
    private String objectNumber = null;
    private String objectName = null;

    public Integer getScanSendValue() {
        return scanSendValue;
    }

    /**
     * Takes a primitive, so a set value is never null; getScanSendValue still returns null if
     * neither JSON nor this setter supplied one.
     */
    public void setScanSendValue(int scanSendValue) {
        this.scanSendValue = scanSendValue;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Returns the stored value as is, so null means no tangible object has been set.
     */
    public Long getTangiblesOID() {
        if (tangiblesOID == null) {
            return null;
        } else {
            return tangiblesOID;
        }
    }

    public void setTangiblesOID(long tangiblesOID) {
        this.tangiblesOID = tangiblesOID;
    }

    public String getObjectNumber() {
        return objectNumber;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectNumber(String objectNumber) {
        this.objectNumber = objectNumber;
    }

    public Integer getOrder() {
        return order;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getValueOnStorageCode() {
        return valueOnStorageCode;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setManualZeroValue(boolean manualZeroValue) {
        isManualZeroValue = manualZeroValue;
    }

    public boolean isManualZeroValue() {
        return isManualZeroValue;
    }

    public String getValueMeasureCode() {
        return valueMeasureCode;
    }

    public String getQuestion() {
        return question;
    }

    public String getImage() {
        return image;
    }

    /**
     * Creates the marks list on first use, then stores the code with the item's current oid and
     * scannedValue and no production date. Changing scannedValue later does not alter marks
     * already added.
     */
    public void addMark(String code) {
        if (marks == null) {
            marks = new ArrayList<>();
        }
        marks.add(new Mark(code, oid, scannedValue, null));
    }

    /**
     * Same as the one-argument form, but the given production date string is stored on the mark.
     */
    public void addMark(String code, String DateProduction) {
        if (marks == null) {
            marks = new ArrayList<>();
        }
        marks.add(new Mark(code, oid, scannedValue, DateProduction));
    }

    public List<Mark> getMarks() {
        return marks;
    }

    /**
     * Linear search that returns the first mark whose code equals the argument, or null if none
     * matches. Because addMark accepts repeated codes, later duplicates are never found here.
     */
    public Mark getMarkByCode(String code) {
        for (Mark m : getMarks()) {
            if (m.getCode().equals(code)) {
                return m;
            }
        }

        return null;
    }

    /**
     * Mark does not override equals, so this removes only the same instance, such as one returned
     * by getMarks or getMarkByCode.
     */
    public void removeMark(Mark mark) {
        marks.remove(mark);
    }

    public String getCell() {
        return cell;
    }

    /**
     * Null-safe unboxing: a missing value counts as false.
     */
    public boolean isOKValueChanged() {
        if (isOKValueChanged != null && isOKValueChanged) {
            return true;
        } else {
            return false;
        }
    }

    public String getСlaimValueWithMeasureCode() {
        return сlaimValueWithMeasureCode;
    }

    public String getComment() {
        return Comment;
    }

    /**
     * A missing sort key defaults to 0, so such items sort as if their key were zero;
     * getSortOrder2 follows the same rule.
     */
    public Integer getSortOrder1() {
        if (sortOrder1 == null) {
            return 0;
        } else {
            return sortOrder1;
        }
    }

    public Integer getSortOrder2() {
        if (sortOrder2 == null) {
            return 0;
        } else {
            return sortOrder2;
        }
    }

    public List<Claim> getClaims() {
        return claims;
    }

    /**
     * Unlike the sort orders, this returns null when the key is absent, so comparisons must handle
     * null.
     */
    public Integer getArticleTypePriority() {
        return articleTypePriority;
    }

    public void setArticleTypePriority(Integer articleTypePriority) {
        this.articleTypePriority = articleTypePriority;
    }

    /**
     * Stock for one date: maxCount is the limit, currentCount the amount already counted, and
     * currentCountInSession what the current session has added.
     * calculateAndUpdateTotalCurrentCount folds the session amount into currentCount without
     * resetting it, so call clearCount afterwards or a second fold adds the same amount again.
     */
    public static class ValueStorageOnDate {

    @SerializedName("Date")
    private String date;

    @SerializedName("Count")
    private double maxCount;

    private double currentCount = 0;

    private double currentCountInSession = 0;

    private boolean isAvailableSlot = true;

    private boolean isCustomDate = false;

    private Date dateObject = null;

    /**
     * Sets maxCount to -1, so with non-negative counts isMaxScanCount always reports the limit as
     * reached.
     */
    public ValueStorageOnDate(String date) {
        this.date = date;
        this.maxCount = -1;
    }

    public ValueStorageOnDate(String date, double maxCount, boolean isCustomDate) {
        this.date = date;
        this.maxCount = maxCount;
        this.isCustomDate = isCustomDate;
    }
    
    public String getDate() {
        return date;
    }

    /**
     * Parses the date string on first use and caches the result on success, so later calls skip
     * parsing.
     */
    public Date getDateObject() {
        if (this.dateObject != null) {
            return this.dateObject;
        } else {
            try {
                this.dateObject = DateUtils.parseFullDate(getDate());
            } catch (ParseException e) {
                // unparsable dates are not cached
                return Calendar.getInstance().getTime();
            }

            return this.dateObject;
        }
    }

        public double getMaxCount() {
            return maxCount;
        }

        /**
         * Limit left for this session, ignoring currentCount: a maxCount of 10 with 3 added in
         * session gives 7.
         */
        public double getCurrentMaxCount() {
            return maxCount - currentCountInSession;
        }

        public double getCurrentCount() {
            return currentCount;
        }

        public double getTotalCurrentCount() {
            return currentCount + currentCountInSession;
        }

        /**
         * True when the stock is already used up or adding would exceed it, and in that case a
         * short warning toast is shown. Example: maxCount 10, currentCount 6, session 3, added 2
         * gives a total of 9, and 9 + 2 = 11 > 10, so it returns true.
         */
        public boolean isMaxScanCount(Context context, double addedCount) {
            boolean isBigValue = false;

            if (getTotalCurrentCount() >= getMaxCount() || (getTotalCurrentCount() + addedCount) > getMaxCount()) {
                isBigValue = true;
            }

            if (isBigValue) {
                Toast.makeText(context, "Количество превышает остаток на складе", Toast.LENGTH_SHORT).show();
            }

            return isBigValue;
        }

        public void setCurrentCount(double currentCount) {
            this.currentCount = currentCount;
        }

        public void addCount(double addCount) {
            this.currentCountInSession += addCount;
        }

        /**
         * Clamps at zero: a session count of 2 minus 5 becomes 0, not -3.
         */
        public void removeCount(double removeCount) {
            this.currentCountInSession -= removeCount;
            if (this.currentCountInSession < 0) {
                this.currentCountInSession = 0;
            }
        }

        public void clearCount() {
            this.currentCountInSession = 0;
        }

        public double getCurrentCountInSession() {
            return currentCountInSession;
        }

        public void setCurrentCountInSession(double currentCountInSession) {
            this.currentCountInSession = currentCountInSession;
        }

        public void calculateAndUpdateTotalCurrentCount() {
            this.currentCount += currentCountInSession;
        }

        public boolean isAvailableSlot() {
            return isAvailableSlot;
        }

        public void setAvailableSlot(boolean availableSlot) {
            isAvailableSlot = availableSlot;
        }

        public boolean isCustomDate() {
            return isCustomDate;
        }

        public void setCustomDate(boolean customDate) {
            isCustomDate = customDate;
        }
    }

    /**
     * One scanned code, serialized under Code, ArticleOID, Value and DateProduction.
     * dateProduction has no accessor, but Gson still writes it.
     */
    public static class Mark {
        @SerializedName("Code")
        private String code;
        @SerializedName("ArticleOID")
        private long articleOID;
        @SerializedName("Value")
        private double value;
        @SerializedName("DateProduction")
        private String dateProduction;

        public Mark(String code, long articleOID, double value, String dateProduction) {
            this.code = code;
            this.articleOID = articleOID;
            this.value = value;
            this.dateProduction = dateProduction;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public long getArticleOID() {
            return articleOID;
        }

        public void setArticleOID(long articleOID) {
            this.articleOID = articleOID;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

    }

    /**
     * Requested quantity for a need date, filled only by Gson; claimValue is boxed and may be
     * null.
     */
    public static class Claim {

        @SerializedName("NeedDate")
        private String needDate;

        @SerializedName("ClaimValue")
        private Float claimValue;

        @SerializedName("ClaimValueWithMeasureCode")
        private String claimValueWithMeasureCode;

        public String getNeedDate() {
            return needDate;
        }

        public Float getClaimValue() {
            return claimValue;
        }

        public String getClaimValueWithMeasureCode() {
            return claimValueWithMeasureCode;
        }
    }
}
