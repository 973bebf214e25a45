/*
 * Shows a profile as a QR-coded contact card. When the view is created, it requests the profile
 * and observes the result for the lifetime of the view. showQrCode then builds a vCard 3.0 from
 * the name, email, position, company and first brand, phones and two language preferences. It
 * encodes the card into a QR bitmap with a bordered logo merged in, and displays it with the name
 * and an avatar loaded through PicassoWithAuth. The progress bar is shown before the request and
 * hidden when any result arrives, including null.
 */
package app.major.studio.staff.screen.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.models.EmployeePhone;
import app.major.studio.models.Profile;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.QrCodeUtils;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.StructuredName;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class QrCodeFragment extends BaseFragment {
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qrcode;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ivQrCode.setVisibility(View.VISIBLE);

        loadProfile();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when no NavController is set or there is no destination to go up to, which
        // leaves the back press unhandled.
        return navController != null && navController.navigateUp();
    }

    @Override
    public void showLoading() {
        // pbLoader is null before views are bound and after unbinding, so loading calls made
        // outside that window are ignored.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    private void loadProfile() {
        showLoading();

        // Observing with the view's lifecycle owner ties delivery to the view: results stop
        // arriving once the view is destroyed.
        ApiMain
            .getInstance()
            .getProfile(this)
            .observe(getViewLifecycleOwner(), this::showQrCode);
    }

    private void showQrCode(Profile profile) {
        hideLoading();

        // A null profile hides the loader but leaves the QR image and name unset.
        if (profile == null) return;

        VCard vcard = new VCard();
        // Display name for tvName is the first name plus a space, then the last name. For first
        // name "Ivan" with no last name, the result is "Ivan " with a trailing space.
        StringBuilder name = new StringBuilder();

        if (!StringUtils.isEmpty(profile.getFirstName())) {
            name.append(profile.getFirstName());
            name.append(" ");
        }

        if (!StringUtils.isEmpty(profile.getLastName())) {
            name.append(profile.getLastName());
        }

        // name
        StructuredName structuredName = new StructuredName();

        // The structured name fields are set even when empty, unlike the email, role, organization
        // and phones, which are added only when present.
        structuredName.setFamily(profile.getLastName());
        structuredName.setGiven(profile.getFirstName());

        vcard.setStructuredName(structuredName);

        // email
        if (!StringUtils.isEmpty(profile.getEmail())) {
            vcard.addEmail(profile.getEmail(), EmailType.WORK);
        }

        // position/job title
        if (!StringUtils.isEmpty(profile.getPosition())) {
            vcard.addRole(profile.getPosition());
        }

        // organization (and brand name)
        StringBuilder companyAndBrandName = new StringBuilder();

        if (!StringUtils.isEmpty(profile.getCompany())) {
            companyAndBrandName.append(profile.getCompany());
        }

        // Only the first brand is used, and it is skipped when its name is "all" in any letter
        // case. For example, company "Acme" with brand "Lux" gives the organization "Acme Lux".
        if (profile.getBrands() != null
            && !profile.getBrands().isEmpty()
            && profile.getBrands().get(0) != null
            && !StringUtils.isEmpty(profile.getBrands().get(0).getName())
            && !profile.getBrands().get(0).getName().toLowerCase().equals("all")) {
            companyAndBrandName.append(" ");
            companyAndBrandName.append(profile.getBrands().get(0).getName());
        }

        if (StringUtils.isNotEmpty(companyAndBrandName.toString())) {
            vcard.setOrganization(companyAndBrandName.toString());
        }

        // phones
        if (!CollectionUtils.isEmpty(profile.getPhones())) {
            // Each phone is added as a work number, in list order, with no check on the number
            // itself.
            for (EmployeePhone phone : profile.getPhones()) {
                vcard.addTelephoneNumber(phone.getNumber(), TelephoneType.WORK);
            }
        }

        // languages
        vcard.addLanguage("ru").setPref(1);
        // Together with the line above, this gives Russian preference 1 and English preference 2.
        vcard.addLanguage("en").setPref(2);

        // create QR code
        Bitmap qrCodeBitmap = QrCodeUtils.createQrCodeBitmap(Ezvcard.write(vcard)
                .version(VCardVersion.V3_0)
                .go());
        // The app logo drawable is turned into a bitmap and given a white border with argument 10.
        // QrCodeUtils then merges it with the QR bitmap, and the merged result is what gets
        // displayed.
        Bitmap logoBitmap = QrCodeUtils.getBitmapFromDrawable(getContext(), R.drawable.ic_major);
        Bitmap logoBitmapWithWhiteBorder = QrCodeUtils.addWhiteBorder(logoBitmap, 10);
        Bitmap mergedQrCodeBitmap = QrCodeUtils.mergeBitmaps(logoBitmapWithWhiteBorder, qrCodeBitmap);

        // show QR code
        ivQrCode.setImageBitmap(mergedQrCodeBitmap);

        // show avatar
        if (profile.getEmployeeOid() != null) {
            // The avatar URL is the avatar base URL followed by the employee id, and a failed load
            // shows the placeholder. Without an id, no load is started and ivAvatar keeps whatever
            // it already shows.
            String url = Api.AVATAR_URL + profile.getEmployeeOid();
            PicassoWithAuth
                .getInstance(getContext())
                .load(url)
                .fit()
                .centerCrop()
                .transform(new RoundedTransformation())
                .error(R.drawable.avatar_placeholder)
                .into(ivAvatar);
        }

        // show name
        tvName.setText(name);
    }
}
