/*
 * Models a group of cars of interest together with the cars themselves, as Gson reads them from
 * JSON. InterestCar holds the group's integration id, name, car count and an "Items" list of Car
 * entries. InterestCar and Car both extend CarsInterestItem, so either can be placed wherever that
 * type is expected. Each Car nests its tags, State, Brand and Model, and has setters for favorite,
 * model, brand and image URLs so these can be changed after parsing. Each class defines equality
 * by value on a chosen set of its fields.
 */
package app.major.studio.api.response;

import app.major.studio.models.CarsInterestItem;
import app.major.studio.models.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class InterestCar extends CarsInterestItem{

    @SerializedName("IntegrationOID")
    private Long    integrationOID;

    @SerializedName("Name")
    private String  name;

    /**
     * This count is read from the JSON as a separate value, and nothing here checks it against the
     * size of cars.
     */
    @SerializedName("CarCount")
    private Integer carCount;

    @SerializedName("Items")
    private List<Car> cars = null;

    /**
     * Sets only the name. Every other field stays null, including cars, so getCars on such an
     * instance returns null.
     */
    public InterestCar(String name) {
        this.name = name;
    }

    public Long getIntegrationOID() {
        return integrationOID;
    }

    public String getName() {
        return name;
    }

    public Integer getCarCount() {
        return carCount;
    }

    public List<Car> getCars() {
        return cars;
    }

    /**
     * Compares integrationOID, name, carCount and the cars list. The list comparison calls
     * Car.equals on each element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InterestCar interestCar = (InterestCar) o;
        return Objects.equals(integrationOID, interestCar.integrationOID) &&
                Objects.equals(name, interestCar.name) &&
                Objects.equals(carCount, interestCar.carCount) &&
                Objects.equals(cars, interestCar.cars);
    }

    /**
     * Leaves carCount out of the hash, although equals compares it. Because it hashes a subset of
     * those fields, equal objects still get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(integrationOID, name, cars);
    }

    public static class Car extends CarsInterestItem{

        @SerializedName("OID")
        private Long               oid;

        @SerializedName("Vin")
        private String             vin;

        @SerializedName("Description")
        private String             description;

        @SerializedName("BasePrice")
        private Double             basePrice;

        @SerializedName("MinPrice")
        private Double             minPrice;

        @SerializedName("Status")
        private String             status;

        @SerializedName("StatusName")
        private String             statusName;

        @SerializedName("Tag")
        private List<CarInterestTag> tag = null;

        @SerializedName("OptionsCount")
        private Integer            optionsCount;

        @SerializedName("IsFavorit")
        private Boolean            isFavorite;

        private List<String> imagesUrl = null;
        @SerializedName("Model")
        private Model              model;
        @SerializedName("Brand")
        private Brand              brand;

        @SerializedName("IsUsed")
        private Boolean            IsUsed;

        /**
         * Treats a missing or null IsUsed value as false, so callers get a primitive boolean
         * without a null check.
         */
        public boolean isUsed() {
            return IsUsed != null ? IsUsed : false;
        }

        @SerializedName("OutputYear")
        private Integer            OutputYear;

        @SerializedName("Run")
        private Integer            Run;

        @SerializedName("State")
        private State              state;

        public Integer getOutputYear() {
            return OutputYear;
        }

        public Integer getRun() {
            return Run;
        }

        public List<String> getImagesUrl() {
            return imagesUrl;
        }

        /**
         * Replaces the whole list reference, storing the list passed in as it is.
         */
        public void setImagesUrl(List<String> imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        /**
         * Holds a name and an "RGB" string from the JSON. Two tags are equal when both strings
         * match.
         */
        public static class CarInterestTag {

            @SerializedName("Name")
            private String name;

            @SerializedName("RGB")
            private String rgb;

            public String getName() {
                return name;
            }

            public String getRGB() {
                return rgb;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                CarInterestTag that = (CarInterestTag) o;
                return Objects.equals(name, that.name) &&
                        Objects.equals(rgb, that.rgb);
            }

            @Override
            public int hashCode() {
                return Objects.hash(name, rgb);
            }
        }

        /**
         * Holds the code, name and color strings from the JSON. It defines no equality of its own,
         * so two State objects are equal only when they are the same instance.
         */
        public static class State {

            @SerializedName("Code")
            private String code;

            @SerializedName("Name")
            private String name;

            @SerializedName("Color")
            private String color;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getColor() {
                return color;
            }
        }

        public static class Brand {

            /**
             * This is a primitive long, so when "OID" is absent Gson leaves it at 0 rather than
             * null.
             */
            @SerializedName("OID")
            private long   oid;

            @SerializedName("Name")
            private String name;

            @SerializedName("UrlImage")
            private String urlImage;

            public long getOid() {
                return oid;
            }

            public String getName() {
                return name;
            }

            public String getUrlImage() {
                return urlImage;
            }
        }

        public Long getOid() {
            return oid;
        }

        public String getVin() {
            return vin;
        }

        public String getDescription() {
            return description;
        }

        public Double getBasePrice() {
            return basePrice;
        }

        public Double getMinPrice() {
            return minPrice;
        }

        public String getStatus() {
            return status;
        }

        public State getState() {
            return state;
        }

        public String getStatusName() {
            return statusName;
        }

        public List<CarInterestTag> getTag() {
            return tag;
        }

        public Integer getOptionsCount() {
            return optionsCount;
        }

        /**
         * Returns the raw Boolean, which is null when "IsFavorit" was absent, unlike isUsed, which
         * turns null into false.
         */
        public Boolean getFavorite() {
            return isFavorite;
        }

        public Model getModel() {
            return model;
        }

        public void setModel(Model model) {
            this.model = model;
        }

        public Brand getBrand() {
            return brand;
        }

        public void setBrand(Brand brand) {
            this.brand = brand;
        }

        /**
         * Changes the favorite flag in place. Because equals and hashCode both include isFavorite,
         * changing it on a Car that is held in a hash-based set, or used as a map key, changes its
         * hash.
         */
        public void setFavorite(Boolean favorite) {
            isFavorite = favorite;
        }

        /**
         * Compares oid, vin, description, both prices, status, statusName, the tag list,
         * optionsCount and isFavorite. Model, brand, imagesUrl, IsUsed, OutputYear, Run and state
         * are not compared, so setModel, setBrand and setImagesUrl never change whether two cars
         * are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Car car = (Car) o;
            return Objects.equals(oid, car.oid) &&
                    Objects.equals(vin, car.vin) &&
                    Objects.equals(description, car.description) &&
                    Objects.equals(basePrice, car.basePrice) &&
                    Objects.equals(minPrice, car.minPrice) &&
                    Objects.equals(status, car.status) &&
                    Objects.equals(statusName, car.statusName) &&
                    Objects.equals(tag, car.tag) &&
                    Objects.equals(optionsCount, car.optionsCount) &&
                    Objects.equals(isFavorite, car.isFavorite);
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields that equals compares, so equal cars produce equal hashes.
            return Objects.hash(oid, vin, description, basePrice, minPrice, status, statusName, tag, optionsCount, isFavorite);
        }
    }
}
