/*
 * Binds one client e-mail to a row that shows the address and its type name. Tapping the row
 * passes the address to the adapter's OnEmailClickListener. A row whose address is empty is hidden
 * instead.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.ClientEmail;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class ClientEmailViewHolder extends BaseViewHolder {
    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.tvTypeName)
    TextView tvTypeName;

    private ClientEmailViewHolder(View itemView) {
        super(itemView);
    }

    public static ClientEmailViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_client_email);
        return new ClientEmailViewHolder(view);
    }

    public void bind(ClientEmail email, ClientDetailsInfoAdapter.OnEmailClickListener listener) {
        if(!StringUtils.isEmpty(email.getEmail())){
            tvEmail.setText(email.getEmail());
            if(listener != null)
                itemView.setOnClickListener(v -> listener.onEmailClick(email.getEmail()));

            // An empty type name sets blank text, so a reused row never keeps the previous
            // e-mail's type.
            tvTypeName.setText(StringUtils.isEmpty(email.getTypeName()) ? "" : email.getTypeName());

            // Needed because a reused row may have been hidden by the else branch for an earlier
            // empty address.
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
        }
    }
}
