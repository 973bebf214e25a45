/*
 * Maps a JSON response holding a list of car link requests, each with an id, a date string, a
 * status and car details. CarLinkRequest compares by oid alone and reports whether its status code
 * means allowed.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class CarLink {
    /**
     * Null when the response has no requests key.
     */
    @SerializedName("requests")
    private List<CarLinkRequest> requests;

    public List<CarLinkRequest> getRequests() {
        return requests;
    }

    public static class CarLinkRequest {
        @SerializedName("oid")
        private Long oid;
        @SerializedName("date")
        private String date;
        @SerializedName("status")
        private Status status;
        @SerializedName("carInfo")
        private CarInfo carInfo;

        public Long getOid() {
            return oid;
        }

        public String getDate() {
            return date;
        }

        public Status getStatus() {
            return status;
        }

        public CarInfo getCarInfo() {
            return carInfo;
        }

        /**
         * Trims and lowercases the status code before comparing it to CODE_ALLOWED, so " Allowed "
         * passes. A missing status or status code yields false instead of throwing.
         */
        public boolean isAllowed() {
            return getStatus() != null
                    && getStatus().getStatusCode() != null
                    && getStatus().getStatusCode().trim().toLowerCase().equals(Status.CODE_ALLOWED);
        }

        /**
         * Identity is the oid alone: two requests with the same oid are equal even if their status
         * or car differ, and two requests with null oids are equal too.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CarLinkRequest that = (CarLinkRequest) o;
            return Objects.equals(oid, that.oid);
        }

        /**
         * Hashes only oid, to stay consistent with equals.
         */
        @Override
        public int hashCode() {
            return Objects.hash(oid);
        }

        public static class Status {
            /**
             * The status code is trimmed and lowercased before it is compared with this value, so
             * it must stay lowercase or nothing will match.
             */
            public static final String CODE_ALLOWED = "allowed";
            @SerializedName("statusOid")
            private Long statusOid;
            @SerializedName("statusCode")
            private String statusCode;
            @SerializedName("statusName")
            private String statusName;

            public Long getStatusOid() {
                return statusOid;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public String getStatusName() {
                return statusName;
            }
        }

        /**
         * Car details nested in each request; every field is a boxed or String JSON value and may
         * be null.
         */
        public static class CarInfo {
            @SerializedName("carOid")
            private Long carOid;
            @SerializedName("carName")
            private String carName;
            @SerializedName("carColor")
            private String carColor;
            @SerializedName("carImage")
            private String carImage;
            @SerializedName("company")
            private String company;

            public Long getCarOid() {
                return carOid;
            }

            public String getCarColor() {
                return carColor;
            }

            public String getCarName() {
                return carName;
            }

            public String getCarImage() {
                return carImage;
            }

            public String getCompany() {
                return company;
            }
        }
    }
}
