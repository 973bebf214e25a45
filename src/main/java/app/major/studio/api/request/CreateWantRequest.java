/*
 * Holds the data for creating a want for a client. It names the want by OID and name, sets
 * interest, brand, model, contact type and purpose, and adds notes, a next-contact reason, date,
 * time window and want type OID. The constructor copies each argument into its field and passes
 * darkMode to ApiRequest. The class has no getters or setters, so values are fixed once built.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class CreateWantRequest extends ApiRequest {
    /**
     * Preset on every instance: no constructor parameter or setter assigns it.
     */
    private Long HrBusinessOID = 283399122059266L;
    private Long ClientOID;
    private Long WantOID;
    private String WantName;
    private Long InterestOID;
    private Long BrandOID;
    private Long ModelOID;
    private Long ContactTypeOID;
    private Long PurposeOID;
    private String Notes;
    private String NextContactReason;
    private String NextDate;
    private String NextTimeFrom;
    private String NextTimeTo;
    private Long WantTypeOID;

    /**
     * Dates and times are stored as plain strings, and no format or range is checked here.
     */
    public CreateWantRequest(boolean darkMode, Long ClientOID, Long WantOID, String WantName, Long InterestOID,
                                 Long BrandOID, Long ModelOID, Long ContactTypeOID, Long PurposeOID, String Notes,
                                 String NextContactReason, String NextDate, String NextTimeFrom, String NextTimeTo,
                                 Long WantTypeOID) {
        super(darkMode);
        this.ClientOID = ClientOID;
        this.WantOID = WantOID;
        this.WantName = WantName;
        this.InterestOID = InterestOID;
        this.BrandOID = BrandOID;
        this.ModelOID = ModelOID;
        this.ContactTypeOID = ContactTypeOID;
        this.PurposeOID = PurposeOID;
        this.Notes = Notes;
        this.NextContactReason = NextContactReason;
        this.NextDate = NextDate;
        this.NextTimeFrom = NextTimeFrom;
        this.NextTimeTo = NextTimeTo;
        this.WantTypeOID = WantTypeOID;
    }
}
