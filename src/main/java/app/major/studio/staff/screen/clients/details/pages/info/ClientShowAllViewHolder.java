/*
 * Row with a single button that asks to show all of a client's contacts. bind routes its taps to
 * the adapter's OnShowAllContactsListener.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;

public class ClientShowAllViewHolder extends BaseViewHolder {

    @BindView(R.id.btnShowAllContacts)
    MaterialButton btnShowAllContacts;

    private ClientShowAllViewHolder(View itemView) {
        super(itemView);
    }

    public static ClientShowAllViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_client_show_all_contacs);
        return new ClientShowAllViewHolder(view);
    }

    public void bind(ClientDetailsInfoAdapter.OnShowAllContactsListener listener) {
        // The listener is called without a null check, so it must be non-null when the button is
        // tapped.
        btnShowAllContacts.setOnClickListener(v -> listener.onShowAllContacts());
    }
}
