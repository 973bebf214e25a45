/*
 * One row in the contact goal type list. It shows a goal type's name on a half-transparent
 * background taken from its group's color, and falls back to white and "-" when data is missing or
 * invalid.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.Dictionaries;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ContactGoalTypeViewHolder extends BaseViewHolder {
    @BindView(R.id.tvType)
    TextView tvType;


    public ContactGoalTypeViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Inflates item_contact_type under parent and wraps the result in a new holder.
     */
    public static ContactGoalTypeViewHolder create(ViewGroup parent) {
        return new ContactGoalTypeViewHolder(generateView(parent, R.layout.item_contact_type));
    }

    public void bind(Dictionaries.WantType.ContactGoalTypesGroup.ContactGoalType item) {
        if (!StringUtils.isEmpty(item.getGroupColor())) {
            try {
                // Prepending "#80" adds an alpha byte, so "FF0000" becomes "#80FF0000", a
                // half-transparent red. A value that is not six hex digits, such as an eight-digit
                // one giving ten digits, makes parseColor throw.
                tvType.setBackgroundColor(Color.parseColor("#80" + item.getGroupColor()));
            } catch (IllegalArgumentException e) {
                // A malformed color is reported to Crashlytics rather than crashing the list, and
                // the row falls back to white.
                FirebaseCrashlytics.getInstance().recordException(e);
                tvType.setBackgroundColor(Color.WHITE);
            }
        } else {
            tvType.setBackgroundColor(Color.WHITE);
        }
        if (!StringUtils.isEmpty(item.getPurposeName())) {
            tvType.setText(item.getPurposeName());
        } else {
            // An empty name shows "-", so a recycled row never keeps the text from an earlier
            // item.
            tvType.setText("-");
        }
    }
}
