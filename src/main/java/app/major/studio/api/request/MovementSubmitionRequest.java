/*
 * Holds the header of a movement submission (storage ids, claim id set, three flags, move and type
 * ids, reason id, date, notes) plus two lists: article lines as nested Row objects and
 * MovementItem.Mark entries. Row does the only conversion in the file: it turns each
 * MovementItem.ValueStorageOnDate into a DatesProduction pair of date and count, so the request
 * carries plain values rather than model objects. Notes has no constructor argument and is filled
 * afterwards through setNotes.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.MovementItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MovementSubmitionRequest extends ApiRequest {
    public String Date;
    public Long StorageFromOID;
    public Long StorageToOID;
    public String ClaimOIDSet;
    public Boolean IsReceive;
    public Boolean IsInvertory;
    public Boolean IsCreate;
    public Long MoveOID;
    public Long MoveTypeOID;
    /**
     * Primitive long, unlike the other id fields, so it can never be null; the constructor maps a
     * null argument to 0.
     */
    public long CreateReasonOID;
    public String Notes;
    public List<Row> Article;
    public List<MovementItem.Mark> Marks;

    /**
     * storageFromOID is a primitive long, so passing a null Long here throws NullPointerException
     * on unboxing. The three flags arrive as primitives, so IsReceive, IsInvertory and IsCreate
     * are never null after construction.
     */
    public MovementSubmitionRequest(boolean darkMode,
                                    Long moveOID,
                                    long storageFromOID,
                                    Long storageToOID,
                                    String claimOIDSet,
                                    boolean isReceive,
                                    boolean isInvertory,
                                    boolean isCreate, String date, Long moveTypeOID, Long createReasonOID, List<Row> article, List<MovementItem.Mark> marks) {
        super(darkMode);
        Date = date;
        StorageFromOID = storageFromOID;
        StorageToOID = storageToOID;
        ClaimOIDSet = claimOIDSet;
        IsReceive = isReceive;
        IsInvertory = isInvertory;
        IsCreate = isCreate;
        MoveOID = moveOID;
        MoveTypeOID = moveTypeOID;
        // A null reason becomes 0 because the field cannot hold null; for example, null stores 0
        // and 7L stores 7.
        CreateReasonOID = createReasonOID == null ? 0L : createReasonOID;
        Article = article;
        Marks = marks;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    /**
     * Prints only the header fields; the Article and Marks lists are left out.
     */
    @Override
    public String toString() {
        return "MovementSubmitionRequest{" +
                "Date='" + Date + '\'' +
                ", StorageFromOID=" + StorageFromOID +
                ", StorageToOID=" + StorageToOID +
                ", ClaimOIDSet='" + ClaimOIDSet + '\'' +
                ", IsReceive=" + IsReceive +
                ", IsInvertory=" + IsInvertory +
                ", IsCreate=" + IsCreate +
                ", MoveOID=" + MoveOID +
                ", MoveTypeOID=" + MoveTypeOID +
                ", CreateReasonOID=" + CreateReasonOID +
                ", Notes='" + Notes + '\'' +
                '}';
    }

    /**
     * One article line of the submission, built from a count, flags and an optional list of dated
     * values.
     */
    public static class Row {

        public long OID;
        public Double ScanedValue;
        public Boolean IsDeleted;
        public Double StoreValue;
        public Integer ScanCount;
        public List<DatesProduction> DatesProduction;

        /**
         * The annotation fixes the JSON key to TangiblesOID, whatever the Java field is called.
         */
        @SerializedName("TangiblesOID")
        public Long tangiblesOid;

        public Row(long oid, Double scanedValue, Boolean isDeleted, Double storeValue, Integer scanCount, List<MovementItem.ValueStorageOnDate> valueStorage, Long tangiblesOid) {
            OID = oid;
            ScanedValue = scanedValue;
            IsDeleted = isDeleted;
            StoreValue = storeValue;
            ScanCount = scanCount;
            // DatesProduction stays null when valueStorage is null and becomes an empty list when
            // valueStorage is empty; two entries give two pairs in the same order.
            if (valueStorage != null) {
                DatesProduction = new ArrayList<>();
                for (MovementItem.ValueStorageOnDate row : valueStorage) {
                    // Each count is boxed to fit the Double count field.
                    DatesProduction.add(new DatesProduction(row.getDate(), row.getCurrentCount()));
                }
            }
            this.tangiblesOid = tangiblesOid;
        }

        /**
         * A date and count pair copied out of one ValueStorageOnDate entry.
         */
        public static class DatesProduction {

            public String date;
            public Double count;

            public DatesProduction(String date, Double count) {
                this.date = date;
                this.count = count;
            }
        }
    }
}
