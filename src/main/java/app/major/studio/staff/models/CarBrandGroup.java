/*
 * Expandable list group for one car brand: the library's ExpandableGroup keeps the title and the
 * family children, and this class adds only the brand id, which may be null.
 */
package app.major.studio.staff.models;

import app.major.studio.api.response.BrandFamilyResponse;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class CarBrandGroup extends ExpandableGroup<BrandFamilyResponse.Family> {
    // идентификатор марки
    private Long brandOid = null;

    public CarBrandGroup(Long brandOid, String title, List<BrandFamilyResponse.Family> items) {
        super(title, items);
        this.brandOid = brandOid;
    }

    public Long getBrandOid() {
        return brandOid;
    }

}
