/*
 * Carries a type category string that can be read back through its getter; unlike most requests
 * here, its field name starts in lowercase.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class BrandFamilyRequest extends ApiRequest {
    private String typeCategory;

    public BrandFamilyRequest(boolean darkMode, String typeCategory) {
        super(darkMode);

        this.typeCategory = typeCategory;
    }

    public String getTypeCategory() {
        return typeCategory;
    }
}
