/*
 * Search request for animals by name, technical number, livestock code or a set of OIDs, with a
 * mother flag and an event type query filter.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class FindAnimalsByCodeRequest extends ApiRequest {

    private final String Name;
    private final String TechnicalNumber;
    private final boolean IsMother;
    private final String LivestockCode;
    private final String OIDSet;
    private final Long EventTypeQueryOID;

    public FindAnimalsByCodeRequest(boolean darkMode, String Name,
                                    String TechnicalNumber,
                                    Boolean IsMother,
                                    String LivestockCode,
                                    String OIDSet,
                                    Long EventTypeQueryOID
                                    ) {
        super(darkMode);
        this.Name = Name;
        this.TechnicalNumber = TechnicalNumber;
        // IsMother is a primitive field, so a null argument is mapped to false here; assigning the
        // null Boolean directly would throw a NullPointerException during unboxing.
        this.IsMother = IsMother == null ? false : IsMother;
        this.LivestockCode = LivestockCode;
        this.OIDSet = OIDSet;
        this.EventTypeQueryOID = EventTypeQueryOID;
    }
}
