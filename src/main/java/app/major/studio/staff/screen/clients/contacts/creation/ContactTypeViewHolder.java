/*
 * Renders one selectable contact type row under an expanded group header. It uses the same colour
 * rule as the group header: the type's group colour at about half opacity, or white when it is
 * empty or invalid. An empty name shows as "-". Unlike the header, this row has no arrow to reset.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.Dictionaries;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ContactTypeViewHolder extends BaseViewHolder {

    @BindView(R.id.tvType)
    TextView tvType;

    public ContactTypeViewHolder(View itemView) {
        super(itemView);
    }

    public static ContactTypeViewHolder create(ViewGroup parent){
        return new ContactTypeViewHolder(generateView(parent, R.layout.item_contact_type));
    }

    public void bind(Dictionaries.WantType.ContactTypesGroup.ContactType contactType){

        if (!StringUtils.isEmpty(contactType.getGroupColor())){
            try {
                // For example, group colour "00FF00" becomes "#8000FF00". A value that
                // Color.parseColor rejects is reported and replaced with white.
                tvType.setBackgroundColor(Color.parseColor("#80" + contactType.getGroupColor()));
            }catch (IllegalArgumentException e){
                FirebaseCrashlytics.getInstance().recordException(e);
                tvType.setBackgroundColor(Color.WHITE);
            }
        }else {
            tvType.setBackgroundColor(Color.WHITE);
        }

        if (!StringUtils.isEmpty(contactType.getName())){
            tvType.setText(contactType.getName());
        }else {
            // A placeholder keeps the row from showing blank when the name is null or empty.
            tvType.setText("-");
        }
    }
}
