/*
 * Models a list of fines as Gson reads it from the "fines" key. Each Fine can carry its own nested
 * "fines" list, so the entries form a tree. Each Fine can also point to a Status object with an
 * id, a name and notes. The Boolean flags are stored as nullable Boolean fields but exposed as
 * plain booleans. Fine and Status both define value equality, so instances can be compared or used
 * in hash-based collections.
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public class FinesResponse {

    @SerializedName("fines")
    private ArrayList<Fine> fines;

    public ArrayList<Fine> getFines() {
        return fines;
    }

    public static class Fine {

        @SerializedName("oid")
        private Long                oid;

        @SerializedName("price")
        private Double              price;

        @SerializedName("discountedPrice")
        private Double              discountedPrice;

        /**
         * Nested fines use the same Fine type, so a Fine can contain child fines to any depth.
         */
        @SerializedName("fines")
        private ArrayList<Fine>     fines;

        @SerializedName("uin")
        private String              uin;

        @SerializedName("date")
        private String              date;

        @SerializedName("title")
        private String              title;

        /**
         * This stays null when the JSON omits the key, and isPaid treats that null as false.
         */
        @SerializedName("isPaid")
        private Boolean             paid;

        @SerializedName("isCanPayFromMobile")
        private Boolean             canPayFromMobile;

        @SerializedName("status")
        private Status              status;

        public Long getOid() {
            return oid;
        }

        public Double getPrice() {
            return price;
        }

        public Double getDiscountedPrice() {
            return discountedPrice;
        }

        public ArrayList<Fine> getFines() {
            return fines;
        }

        public String getUin() {
            return uin;
        }

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns true only when the flag was present and true. A null value gives false, which
         * also avoids unboxing a null Boolean.
         */
        public boolean isPaid() {
            return paid != null && paid;
        }

        public boolean isCanPayFromMobile() {
            return canPayFromMobile != null && canPayFromMobile;
        }

        public Status getStatus() {
            return status;
        }

        /**
         * Compares oid, price, discountedPrice, the nested fines list, uin, date, title and
         * status. The paid and canPayFromMobile flags are not compared. The getClass check means
         * an instance of a subclass is never equal to a Fine. The nested list comparison calls
         * this method again on each child, so whole subtrees are compared.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Fine fine = (Fine) o;
            return Objects.equals(oid,                                       fine.oid)
                   && Objects.equals(price,                                  fine.price)
                   && Objects.equals(discountedPrice,                        fine.discountedPrice)
                   && Objects.equals(fines,                                  fine.fines)
                   && Objects.equals(uin,                                    fine.uin)
                   && Objects.equals(date,                                   fine.date)
                   && Objects.equals(title,                                  fine.title)
                   && Objects.equals(status,                                 fine.status);
        }

        /**
         * Hashes every field that equals compares except status. Because it uses a subset of those
         * fields, equal fines still produce equal hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(oid, price, discountedPrice, fines, uin, date, title);
        }
    }

    public static class Status {

        @SerializedName("statusOid")
        private Long   oid;

        @SerializedName("statusName")
        private String name;

        @SerializedName("statusNotes")
        private String notes;

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getNotes() {
            return notes;
        }

        /**
         * Two statuses are equal when oid, name and notes all match, with null matching null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Status status = (Status) o;
            return Objects.equals(oid,                                       status.oid)
                   && Objects.equals(name,                                   status.name)
                   && Objects.equals(notes,                                  status.notes);
        }

        @Override
        public int hashCode() {
            return Objects.hash(oid, name, notes);
        }
    }
}
