/*
 * Fills one row of the keys list from a Key: brand logo, brand-and-model title, VIN, registration
 * number and formatted date. The same holder is bound again each time its row is reused. bind
 * therefore first clears the previous image and rebuilds every text, starting from "-" defaults.
 */
package app.major.studio.staff.screen.keys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.Key;
import app.major.studio.staff.DictionariesUtils;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.Locale;

public class KeyViewHolder extends BaseViewHolder {

    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvRegNo) TextView tvRegNo;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvVin) TextView tvVin;
    @BindView(R.id.tvDate) TextView tvDate;

    public KeyViewHolder(View itemView) {
        super(itemView);
    }

    public static KeyViewHolder create(ViewGroup parent) {
        return new KeyViewHolder(generateView(parent, R.layout.item_key));
    }

    public void bind(Key key) {
        // Cancelling the pending load and clearing the image stops a reused row from showing, or
        // later receiving, the previous key's logo. This also covers a key with no brand, for
        // which no new load starts.
        Picasso.get().cancelRequest(ivIcon);
        ivIcon.setImageDrawable(null);
        // The title is built as "brand model". With a brand but no model it ends in a space, and
        // it stays empty when the key has no car.
        StringBuilder title = new StringBuilder();
        String vin = "-";
        String regNo = "-";
        String date = "-";
        if (key.getCar() != null) {
            vin = key.getCar().getVin();
            if (key.getCar().getBrand() != null) {
                title.append(key.getCar().getBrand().getName()).append(" ");
                Picasso.get()
                        .load(DictionariesUtils.getLogoByBrandName(key.getCar().getBrand().getName()))
                        .fit()
                        .into(ivIcon);
            }
            if (key.getCar().getModel() != null) {
                title.append(key.getCar().getModel().getName());
            }
            regNo = key.getCar().getLastRegNo();
        }

        // If the date cannot be parsed, the row keeps "-" and the failure is reported to
        // Crashlytics instead of being thrown.
        if (!StringUtils.isEmpty(key.getDate())) {
            try {
                date = DateUtils.formatDefault(DateUtils.parseFullDate(key.getDate()));
            } catch (ParseException e) {
                // The logged OID is the car's; when the key has no car, %d receives null and
                // prints "null".
                String message = String.format(Locale.getDefault(),
                        "KeyViewHolder Parse Exception \nKey OID: %d\n Date: %s",
                        key.getCar() != null ? key.getCar().getOid() : null, key.getDate());
                FirebaseCrashlytics.getInstance().log(message);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        tvVin.setText(vin);
        tvTitle.setText(title.toString());
        tvRegNo.setText(regNo);
        tvDate.setText(date);
    }
}
