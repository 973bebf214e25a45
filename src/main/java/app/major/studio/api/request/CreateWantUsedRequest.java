/*
 * Holds the same data as CreateWantRequest and adds a car OID, a maximum budget and a
 * type-of-appeal OID. The constructor copies each argument into its field unchanged and passes
 * darkMode to ApiRequest. With no getters or setters, the object cannot be changed after
 * construction. The next-contact date and time window stay unvalidated strings.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CreateWantUsedRequest extends ApiRequest{

    /**
     * Preset to a fixed value on every instance: the constructor takes no matching parameter and
     * nothing else assigns it.
     */
    private Long HrBusinessOID = 283399122059266L;
    private Long ClientOID;
    private Long WantOID;
    private String WantName;
    private Long InterestOID;
    private Long BrandOID;
    private Long ModelOID;
    private Long CarOID;
    private Long ContactTypeOID;
    private Long PurposeOID;
    private String Notes;
    private String NextContactReason;
    private String NextDate;
    private String NextTimeFrom;
    private String NextTimeTo;
    private Long WantTypeOID;
    /**
     * A boxed Double, so null is kept as null rather than becoming zero. No bound or sign is
     * checked.
     */
    private Double MaxBudget;
    private Long TypeOfAppealOID;


    public CreateWantUsedRequest(boolean darkMode, Long ClientOID, Long WantOID, String WantName, Long InterestOID,
                                 Long BrandOID, Long ModelOID, Long CarOID, Long ContactTypeOID, Long PurposeOID, String Notes,
                                 String NextContactReason, String NextDate, String NextTimeFrom, String NextTimeTo, Long WantTypeOID,
                                 Double MaxBudget, Long TypeOfAppealOID) {
        super(darkMode);
        this.ClientOID = ClientOID;
        this.WantOID = WantOID;
        this.WantName = WantName;
        this.InterestOID = InterestOID;
        this.BrandOID = BrandOID;
        this.ModelOID = ModelOID;
        this.CarOID = CarOID;
        this.ContactTypeOID = ContactTypeOID;
        this.PurposeOID = PurposeOID;
        this.Notes = Notes;
        this.NextContactReason = NextContactReason;
        this.NextDate = NextDate;
        this.NextTimeFrom = NextTimeFrom;
        this.NextTimeTo = NextTimeTo;
        this.WantTypeOID = WantTypeOID;
        this.MaxBudget =  MaxBudget;
        this.TypeOfAppealOID = TypeOfAppealOID;
    }
}
