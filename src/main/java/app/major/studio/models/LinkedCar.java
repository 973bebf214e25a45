/*
 * Wraps a single car object that Gson reads from the car key. The fields of Car map to JSON keys
 * of the same name and are only read through getters. Nothing here sets them, so every value comes
 * from deserialization, and a missing key stays null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class LinkedCar {

    @SerializedName("car") private Car car;

    public Car getCar() {
        return car;
    }

    public static class Car {
        @SerializedName("carColor") private String carColor;
        @SerializedName("carImage") private String carImage;
        @SerializedName("carName") private String carName;
        @SerializedName("carOid") private Long carOid;
        @SerializedName("company") private String company;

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
