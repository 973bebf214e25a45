/*
 * Holds the payment order Gson reads from the "order" key: an id, a total under "summ", a fee and
 * a list of individual fine payments. FinePaymentInfo and its nested FinePayment both implement
 * Parcelable, so they can be passed through Android Parcels. Each writes its fields in a fixed
 * order, and its Parcel constructor reads them back in that same order. A nullable Float is sent
 * as a presence byte, followed by the float only when the byte is 1, so null survives the round
 * trip.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinePaymentInfoResponse {

    /**
     * Only this field is mapped, so when the JSON has no "order" key, getPaymentInfo returns null.
     */
    @SerializedName("order")
    private FinePaymentInfo paymentInfo;

    public FinePaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public static class FinePaymentInfo implements Parcelable {

        @SerializedName("id")
        private String id;

        @SerializedName("summ")
        private Float  sum;

        @SerializedName("fee")
        private Float  fee;

        /**
         * The JSON key is the singular "fine", but the field holds a list of FinePayment entries.
         */
        @SerializedName("fine")
        private List<FinePayment> fines = null;

        public String getId() {
            return id;
        }

        public Float getSum() {
            return sum;
        }

        public Float getFee() {
            return fee;
        }

        public List<FinePayment> getFines() {
            return fines;
        }

        /**
         * Reads in exactly the order writeToParcel writes: id, the sum flag and value, the fee
         * flag and value, then the fines list. Example: sum 100.0 and a null fee arrive as byte 1,
         * float 100.0, byte 0, so sum becomes 100.0 and fee stays null.
         */
        protected FinePaymentInfo(Parcel in) {
            id = in.readString();
            if (in.readByte() == 0) {
                sum = null;
            } else {
                sum = in.readFloat();
            }
            if (in.readByte() == 0) {
                fee = null;
            } else {
                fee = in.readFloat();
            }
            // createTypedArrayList rebuilds each element through FinePayment.CREATOR, matching the
            // writeTypedList call in writeToParcel.
            fines = in.createTypedArrayList(FinePayment.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            if (sum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeFloat(sum);
            }
            if (fee == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeFloat(fee);
            }
            // writeTypedList writes the list length and then each element through its own
            // writeToParcel. A null list is recorded as such, so the reader gets null back.
            dest.writeTypedList(fines);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this CREATOR to rebuild instances and typed arrays from a Parcel.
         */
        public static final Creator<FinePaymentInfo> CREATOR = new Creator<FinePaymentInfo>() {
            @Override
            public FinePaymentInfo createFromParcel(Parcel in) {
                return new FinePaymentInfo(in);
            }

            @Override
            public FinePaymentInfo[] newArray(int size) {
                return new FinePaymentInfo[size];
            }
        };

        public static class FinePayment implements Parcelable {

            @SerializedName("uin")
            private String uin;

            @SerializedName("summ")
            private Float  sum;

            @SerializedName("type")
            private String type;

            public String getUin() {
                return uin;
            }

            public Float getSum() {
                return sum;
            }

            public String getType() {
                return type;
            }

            /**
             * Mirrors writeToParcel: uin, then a presence byte, then the sum only when that byte
             * is nonzero, then type. Changing the order in either method without the other would
             * shift every later field.
             */
            protected FinePayment(Parcel in) {
                uin = in.readString();
                if (in.readByte() == 0) {
                    sum = null;
                } else {
                    sum = in.readFloat();
                }
                type = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(uin);
                if (sum == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeFloat(sum);
                }
                dest.writeString(type);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<FinePayment> CREATOR = new Creator<FinePayment>() {
                @Override
                public FinePayment createFromParcel(Parcel in) {
                    return new FinePayment(in);
                }

                @Override
                public FinePayment[] newArray(int size) {
                    return new FinePayment[size];
                }
            };
        }
    }
}
