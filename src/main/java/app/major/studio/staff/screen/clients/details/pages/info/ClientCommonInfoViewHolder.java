/*
 * Displays one label and text pair of client information. When the text is present, the row keeps
 * its original background and a long press copies the text with a toast. When it is empty, the row
 * shows "-", loses its background and ignores long presses.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.major.studio.models.ClientCommonInfo;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class ClientCommonInfoViewHolder extends BaseViewHolder {

    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvText)
    TextView tvText;

    /**
     * Captured once at construction, so a recycled row can get its background back after an
     * earlier bind removed it.
     */
    private final Drawable defaultBackground;

    private ClientCommonInfoViewHolder(View view) {
        super(view);
        defaultBackground = view.getBackground();
    }

    public static ClientCommonInfoViewHolder create(ViewGroup parent) {
        return new ClientCommonInfoViewHolder(generateView(parent, R.layout.item_client_common_info));
    }

    public void bind(ClientCommonInfo item) {
        tvLabel.setText(StringUtils.isEmpty(item.getLabel()) ? "" : item.getLabel());
        if (!StringUtils.isEmpty(item.getText())) {
            tvText.setText(item.getText());
            // Both branches reset the background and the listener. Without this, a recycled row
            // showing "-" could keep an earlier item's copy handler or highlight.
            itemView.setBackground(defaultBackground);
            itemView.setOnLongClickListener(view -> {
                // The raw item text is copied, not the view's text.
                if (DeviceUtils.copyToClipboard(getHolderContext(), item.getText())) {
                    Toast.makeText(getHolderContext(), "Скопировано", Toast.LENGTH_SHORT).show();
                }
                return true;
            });
        } else {
            tvText.setText("-");
            itemView.setBackground(null);
            itemView.setOnLongClickListener(null);
        }
    }
}
