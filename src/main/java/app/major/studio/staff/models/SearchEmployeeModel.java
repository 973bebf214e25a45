/*
 * Parcelable bundle of three employee search responses (territory, business and brands) that lets
 * them travel between Android components as one object. writeToParcel stores the three as nested
 * parcelables, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package app.major.studio.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.major.studio.api.response.BrandsEmployeeResponse;
import app.major.studio.api.response.BusinessEmployeeResponse;
import app.major.studio.api.response.TerritoryEmployeeResponse;

public class SearchEmployeeModel implements Parcelable {

    private TerritoryEmployeeResponse territoryEmployeeResponse;
    private BusinessEmployeeResponse businessEmployeeResponse;
    private BrandsEmployeeResponse brandsEmployeeResponse;

    public SearchEmployeeModel(TerritoryEmployeeResponse territoryEmployeeResponse, BusinessEmployeeResponse businessEmployeeResponse, BrandsEmployeeResponse brandsEmployeeResponse) {
        this.territoryEmployeeResponse = territoryEmployeeResponse;
        this.businessEmployeeResponse = businessEmployeeResponse;
        this.brandsEmployeeResponse = brandsEmployeeResponse;
    }

    public TerritoryEmployeeResponse getTerritoryEmployeeResponse() {
        return territoryEmployeeResponse;
    }

    public BusinessEmployeeResponse getBusinessEmployeeResponse() {
        return businessEmployeeResponse;
    }

    public BrandsEmployeeResponse getBrandsEmployeeResponse() {
        return brandsEmployeeResponse;
    }

    /**
     * Reads must follow the writeToParcel order of territory, business, brands; swapping any two
     * would feed one field another type's data. Each read uses that class's own class loader to
     * rebuild the object.
     */
    protected SearchEmployeeModel(Parcel in) {
        territoryEmployeeResponse = in.readParcelable(TerritoryEmployeeResponse.class.getClassLoader());
        businessEmployeeResponse = in.readParcelable(BusinessEmployeeResponse.class.getClassLoader());
        brandsEmployeeResponse = in.readParcelable(BrandsEmployeeResponse.class.getClassLoader());
    }

    /**
     * Android's Parcelable machinery finds this static field by name and uses it to recreate
     * single instances and arrays.
     */
    public static final Creator<SearchEmployeeModel> CREATOR = new Creator<SearchEmployeeModel>() {
        @Override
        public SearchEmployeeModel createFromParcel(Parcel in) {
            return new SearchEmployeeModel(in);
        }

        @Override
        public SearchEmployeeModel[] newArray(int size) {
            return new SearchEmployeeModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed: writeParcelable writes a null marker that readParcelable turns
        // back into null.
        dest.writeParcelable(territoryEmployeeResponse, flags);
        dest.writeParcelable(businessEmployeeResponse, flags);
        dest.writeParcelable(brandsEmployeeResponse, flags);
    }

}
