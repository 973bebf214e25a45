package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An employee's car. Serializable, so Employee can write its car list to a Parcel.
 */
public class EmployeeCar implements Serializable {
    @SerializedName("Brand") private String brand;
    @SerializedName("Model") private String model;
    @SerializedName("RegNo") private String regNo;

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getRegNo() {
        return regNo;
    }
}
