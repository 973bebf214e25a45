/*
 * Gson-mapped driving licence with serial, number, two date strings and a start year. As a
 * ClientInfoItem it reports the driving licence code.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ClientDrivingLicense implements ClientInfoItem {
    @SerializedName("Serial") private String serial;
    @SerializedName("Number") private String number;
    @SerializedName("Date") private String date;
    @SerializedName("YearFrom") private Integer yearFrom;
    @SerializedName("DateFrom") private String dateFrom;

    /**
     * Always returns DRIVING_LICENCE_ITEM (4), the ClientInfoItem code that sets it apart from
     * phone (1) and email (2) entries.
     */
    @Override
    public Integer getType() {
        return DRIVING_LICENCE_ITEM;
    }

    public String getSerial() {
        return serial;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public Integer getYearFrom() {
        return yearFrom;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setYearFrom(Integer yearFrom) {
        this.yearFrom = yearFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * Builds a new object with the same five field values. Strings and Integer are immutable, so
     * changes made through the copy's setters leave this object unchanged.
     */
    public ClientDrivingLicense copy() {
        ClientDrivingLicense newItem = new ClientDrivingLicense();
        newItem.setDate(date);
        newItem.setDateFrom(dateFrom);
        newItem.setYearFrom(yearFrom);
        newItem.setSerial(serial);
        newItem.setNumber(number);
        return newItem;
    }
}
