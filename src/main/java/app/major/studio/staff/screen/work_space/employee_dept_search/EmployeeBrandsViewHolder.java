/*
 * Shows one brand row: its name and, when one can be found, a logo loaded with Picasso. The logo
 * URL is looked up by the first OID in the brand's OID set. Rows named exactly "All" or "Used"
 * never get a logo, and any row without a logo hides the image view.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.response.BrandsEmployeeResponse;
import app.major.studio.staff.DictionariesUtils;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

public class EmployeeBrandsViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivBrand)
    ImageView ivBrand;

    /**
     * The constructor is private, so holders come only from create, which inflates the row layout.
     */
    private EmployeeBrandsViewHolder(View itemView) {
        super(itemView);
    }


    static EmployeeBrandsViewHolder create(ViewGroup parent) {
        return new EmployeeBrandsViewHolder(generateView(parent, R.layout.item_brand_sheet_dialog));
    }

    public void bind(BrandsEmployeeResponse item) {

        if (!StringUtils.isEmpty(item.getName()))
            tvTitle.setText(item.getName());
        else
            tvTitle.setText("");

        // Each link of the chain is checked for null. A brand with no set, an empty set or a first
        // entry without an OID simply ends with no logo.
        String logo = null;
        if (!"All".equals(item.getName()) && !"Used".equals(item.getName())) {
            if (item.getBrandOIDSet() != null && !item.getBrandOIDSet().isEmpty() && item.getBrandOIDSet().get(0) != null && item.getBrandOIDSet().get(0).getOid() != null) {
                logo = DictionariesUtils.getLogoByOid(
                        item.getBrandOIDSet().get(0).getOid()
                );
            }
        }
        if (StringUtils.isNotEmpty(logo)) {
            // fit and centerCrop scale the image to the view's measured size and crop whatever
            // overflows.
            Picasso.get().load(logo).fit().centerCrop()
                    .into(ivBrand);
            ivBrand.setVisibility(View.VISIBLE);
        } else {
            ivBrand.setVisibility(View.GONE);
        }
    }
}
