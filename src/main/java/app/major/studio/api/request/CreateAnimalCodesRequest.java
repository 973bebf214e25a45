/*
 * Pairs an article type OID with a list of Name entries in package-private fields that code in the
 * same package may change.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;
import app.major.studio.models.Name;

import java.util.List;

public class CreateAnimalCodesRequest extends ApiRequest {
    Long ArticleTypeOID;
    List<Name> IDSet;
    public CreateAnimalCodesRequest(boolean darkMode, Long articleTypeOID, List<Name> idSet) {
        super(darkMode);
        ArticleTypeOID = articleTypeOID;
        IDSet = idSet;
    }


}
