/*
 * Renders one commercial offer as a list row. The title joins the brand and model names, and the
 * row also shows the creator's avatar and name and a summary line with the discount, the prices
 * and the notes. Rows are made only through create, which inflates the item layout for the given
 * parent.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.commercial_offer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.api.response.WebCoResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class InterestCommercialOffersViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvOfferName)
    TextView tvOfferName;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;


    private InterestCommercialOffersViewHolder(View itemView) {
        super(itemView);
    }

    public static InterestCommercialOffersViewHolder create(ViewGroup parent) {
        return new InterestCommercialOffersViewHolder(generateView(parent, R.layout.item_commercial_offer));
    }

    public void bind(WebCoResponse offer) {
        tvTitle.setText(offer.getBrand().getName() + offer.getModel().getName());
        String discount = "-";
        String totalOutPrice = "-";
        String totalSolePrice = "-";
        // Each amount starts as "-" and is replaced only when StringUtils.getCurrency returns a
        // non-empty string for it.
        if(!StringUtils.isEmpty(StringUtils.getCurrency(offer.getDiscount()))) discount = StringUtils.getCurrency(offer.getDiscount());
        if(!StringUtils.isEmpty(StringUtils.getCurrency(offer.getTotalOutPrice()))) totalOutPrice = StringUtils.getCurrency(offer.getTotalOutPrice());
        if(!StringUtils.isEmpty(StringUtils.getCurrency(offer.getTotalSalePrice()))) totalSolePrice = StringUtils.getCurrency(offer.getTotalSalePrice());
        // The avatar URL is Api.AVATAR_URL followed by the creator's employee OID. The image is
        // loaded through PicassoWithAuth, cropped to fill ivAvatar, rounded, and replaced by the
        // placeholder if loading fails.
        String photo = Api.AVATAR_URL + offer.getCreator().getEmployeeOID();
        PicassoWithAuth.getInstance(getHolderContext())
                .load(photo)
                .fit()
                .centerCrop()
                .transform(new RoundedTransformation())
                .error(R.drawable.avatar_placeholder)
                .into(ivAvatar);
        tvName.setText(offer.getCreator().getEmployeeName());
        // Notes fall back to "-" when null, and the labels in this summary line are fixed Russian
        // text.
        tvOfferName.setText("Скидка " + discount + ", Общая цена " + totalOutPrice + " , Цена со скидкой " + totalSolePrice + ", Комментарий: " + (offer.getNotes() != null ? offer.getNotes() : "-"));
    }
}
