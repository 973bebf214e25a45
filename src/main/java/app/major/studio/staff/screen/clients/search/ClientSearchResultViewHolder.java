/*
 * Binds one search result row: a name, a client-type label, and chips that summarise the client's
 * wants and each want's interests. At most two wants are shown. Each is followed by up to two of
 * its own interests in red, and an overflow chip reading "N more" stands for the rest at either
 * level.
 */
package app.major.studio.staff.screen.clients.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.ClientType;
import app.major.studio.models.FoundClient;
import app.major.studio.models.FoundClientWant;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.ChipUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.ChipGroup;

import java.util.Locale;

public class ClientSearchResultViewHolder extends BaseViewHolder {

    /**
     * Per-row caps. Interests are capped separately within each displayed want.
     */
    private static final int MAX_WANTS = 2;
    private static final int MAX_INTERESTS = 2;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.chipGroup)
    ChipGroup chipGroup;

    public ClientSearchResultViewHolder(View itemView) {

        super(itemView);
    }

    public static ClientSearchResultViewHolder create(ViewGroup parent) {

        return new ClientSearchResultViewHolder(generateView(parent, R.layout.item_found_client));
    }

    public void bind(FoundClient foundClient) {

        // A missing or empty name shows "-".
        if (!StringUtils.isEmpty(foundClient.getFio())) {
            tvTitle.setText(foundClient.getFio().trim());
        } else {
            tvTitle.setText("-");
        }

        // The type is boxed, since it is checked for null before the switch unboxes it. PERSON
        // shows "Individual", COMPANY shows "Legal entity", and any other code shows "-".
        if (foundClient.getType() != null) {
            switch (foundClient.getType()) {
                case ClientType.PERSON:
                    tvType.setText("Физ. лицо");
                    break;
                case ClientType.COMPANY:
                    tvType.setText("Юр. лицо");
                    break;
                default:
                    tvType.setText("-");
            }
        } else {
            tvType.setText("-");
        }

        if (foundClient.getWants() != null && !foundClient.getWants().isEmpty()) {
            // Old chips are cleared only when there are wants to draw. Otherwise the group is just
            // hidden and keeps its previous chips.
            chipGroup.removeAllViews();

            for (int i = 0; i < foundClient.getWants().size(); i++) {

                // For example, with five wants this adds chips for the first two and their
                // interests, then one "3 more" chip, and stops.
                if (i == MAX_WANTS) {
                    int count = foundClient.getWants().size() - MAX_WANTS;
                    if (count > 0) {
                        chipGroup.addView(ChipUtils.createChip(getHolderContext(),
                                String.format(Locale.getDefault(), "ещё %d", count),
                                R.color.colorPrimary));
                    }
                    break;
                }

                FoundClientWant want = foundClient.getWants().get(i);

                chipGroup.addView(ChipUtils.createChip(getHolderContext(),
                        want.getName(),
                        R.color.colorPrimary));

                // For example, a want with four interests gets two red interest chips and a red "2
                // more" chip right after its own chip.
                if (want.getInterests() != null && !want.getInterests().isEmpty()) {

                    for (int j = 0; j < want.getInterests().size(); j++) {

                        if (j == MAX_INTERESTS) {
                            int count = want.getInterests().size() - MAX_INTERESTS;
                            if (count > 0) {
                                chipGroup.addView(ChipUtils.createChip(getHolderContext(),
                                        String.format(Locale.getDefault(), "ещё %d", count),
                                        R.color.red));
                            }
                            break;
                        }

                        FoundClientWant.Interest interest = want.getInterests().get(j);

                        chipGroup.addView(ChipUtils.createChip(getHolderContext(),
                        interest.getName(),
                                R.color.red));
                    }
                }
            }

            chipGroup.setVisibility(View.VISIBLE);
        } else {
            chipGroup.setVisibility(View.GONE);
        }
    }
}
