/*
 * Binds the wants list header, whose ivShowClosed icon marks whether closed wants are currently
 * shown.
 */
package app.major.studio.staff.screen.clients.details.pages.wants;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class ClientWantsHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.ivShowClosed)
    ImageView ivShowClosed;

    /**
     * Builds the header from the item_client_wants_header layout under parent.
     */
    public static ClientWantsHeaderViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_client_wants_header);

        return new ClientWantsHeaderViewHolder(view);
    }

    /**
     * true shows ic_done_accent, while false clears the image so the icon area is empty.
     */
    public void bind(boolean showClosed) {
        if (showClosed) {
            ivShowClosed.setImageResource(R.drawable.ic_done_accent);
        } else {
            ivShowClosed.setImageDrawable(null);
        }
    }

    public ClientWantsHeaderViewHolder(View view) {
        super(view);
    }
}
