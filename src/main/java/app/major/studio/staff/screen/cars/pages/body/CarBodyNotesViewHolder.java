/*
 * Row holder for a single note, shown in tvNote with leading and trailing whitespace removed.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class CarBodyNotesViewHolder extends BaseViewHolder {
    @BindView(R.id.tvNote)
    TextView tvNote;

    protected CarBodyNotesViewHolder(View itemView) {
        super(itemView);
    }

    static CarBodyNotesViewHolder create(ViewGroup parent) {
        return new CarBodyNotesViewHolder(generateView(parent, R.layout.item_car_body_note));
    }

    public void bind(String note) {
        // A null note clears the text rather than failing on trim.
        tvNote.setText(note != null ? note.trim() : null);
    }
}
