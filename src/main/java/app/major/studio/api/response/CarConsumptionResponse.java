/*
 * Decodes a car's running cost breakdown: one entry each for fuel, tax, "TO" and "OSAGO" as
 * ConsumptionModel, a "KASKO" entry as ConsumptionKASKOModel, and an overall "Total". Both nested
 * classes carry the same name, code, value and notes fields and implement CarsConsumptionItem, so
 * they can sit in one list; getType is what tells them apart.
 */
package app.major.studio.api.response;

import app.major.studio.models.CarsConsumptionItem;

import com.google.gson.annotations.SerializedName;

public class CarConsumptionResponse {

    @SerializedName("Fuel")
    private ConsumptionModel fuel;
    @SerializedName("Tax")
    private ConsumptionModel tax;
    @SerializedName("TO")
    private ConsumptionModel to;
    @SerializedName("OSAGO")
    private ConsumptionModel osago;
    @SerializedName("KASKO")
    private ConsumptionKASKOModel kasko;
    /**
     * Kept as a boxed Double so an absent "Total" key leaves it null rather than zero.
     */
    @SerializedName("Total")
    private Double total;


    public ConsumptionModel getFuel() {
        return fuel;
    }

    public ConsumptionModel getTax() {
        return tax;
    }

    public ConsumptionModel getTo() {
        return to;
    }

    public ConsumptionModel getOsago() {
        return osago;
    }

    public ConsumptionKASKOModel getKasko() {
        return kasko;
    }

    public Double getTotal() {
        return total;
    }

    /**
     * Row for the ordinary cost categories; its constructor also lets code build rows directly
     * instead of only through JSON decoding.
     */
    public static class ConsumptionModel implements CarsConsumptionItem {
        @SerializedName("Name")
        private String name;
        @SerializedName("Code")
        private String code;
        @SerializedName("Value")
        private Double value;
        @SerializedName("Notes")
        private String notes;

        public ConsumptionModel(String name, String code, Double value, String notes) {
            this.name = name;
            this.code = code;
            this.value = value;
            this.notes = notes;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public Double getValue() {
            return value;
        }

        public String getNotes() {
            return notes;
        }

        @Override
        public Integer getType() {
            // Marks the row as an ordinary data item, in contrast to the KASKO row's
            // DATA_KASKO_ITEM.
            return DATA_ITEM;
        }
    }

    public static class ConsumptionKASKOModel implements CarsConsumptionItem {
        @SerializedName("Name")
        private String name;
        @SerializedName("Code")
        private String code;
        @SerializedName("Value")
        private Double value;
        @SerializedName("Notes")
        private String notes;

        public ConsumptionKASKOModel(String name, String code, Double value, String notes) {
            this.name = name;
            this.code = code;
            this.value = value;
            this.notes = notes;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public Double getValue() {
            return value;
        }

        public String getNotes() {
            return notes;
        }

        @Override
        public Integer getType() {
            // The only difference from ConsumptionModel: this type code lets a consumer of
            // CarsConsumptionItem handle the KASKO row separately.
            return DATA_KASKO_ITEM;
        }
    }

}
