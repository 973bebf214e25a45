/*
 * Renders one collapsible group header row of the contact type list. bind shows the group name
 * over a half-transparent tint of the group's colour, or white when the colour is empty or
 * invalid. It also resets the arrow to 0°, and the adapter's header click handler later flips it
 * to 180°.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.ContactTypeGroupItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ContactTypeGroupViewHolder extends BaseViewHolder {

    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    @BindView(R.id.tvGroupName)
    TextView tvGroupName;

    public ContactTypeGroupViewHolder(View itemView) {
        super(itemView);
    }

    public static ContactTypeGroupViewHolder create(ViewGroup parent){
        return new ContactTypeGroupViewHolder(generateView(parent, R.layout.item_contact_type_group));
    }

    public void bind(ContactTypeGroupItem groupItem){

        if (!StringUtils.isEmpty(groupItem.getGroupColor())){
            try {
                // The "#80" prefix is the alpha byte, about half opacity, so a stored "FF0000"
                // becomes "#80FF0000". A string that does not parse as a colour throws; it is
                // reported to Crashlytics and the row falls back to white.
                tvGroupName.setBackgroundColor(Color.parseColor("#80" + groupItem.getGroupColor()));
            }catch (IllegalArgumentException e){
                FirebaseCrashlytics.getInstance().recordException(e);
                tvGroupName.setBackgroundColor(Color.WHITE);
            }
        }else {
            tvGroupName.setBackgroundColor(Color.WHITE);
        }

        if (!StringUtils.isEmpty(groupItem.getName())){
            tvGroupName.setText(groupItem.getName());
        }else {
            tvGroupName.setText("-");
        }

        // A recycled holder may still carry the 180° rotation set by a click, so each bind starts
        // again at 0°.
        ivArrow.setRotation(0);
    }
}
