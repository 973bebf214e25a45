/*
 * Shows one found client in the filter results list: an owner label switched by a flag, the client
 * id prefixed with "#", the name, and a group of chips summing up the client's wants and their
 * interests. The adapter creates one holder per row and passes the click listeners in the
 * constructor, then calls bind for each position it displays. Bind replaces the click handler and
 * the chip contents every time, so a recycled row shows nothing of the client it held before.
 */
package app.major.studio.staff.screen.clients.filter.results;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.FoundClient;
import app.major.studio.models.FoundClientWant;
import app.major.studio.staff.R;
import app.major.studio.staff.support.ChipUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.chip.ChipGroup;

import java.util.Locale;

public class ClientFilterResultViewHolder extends RecyclerView.ViewHolder {

    /**
     * Caps on chips per row: at most two want chips, and under each want at most two interest
     * chips, with one extra chip that carries the count of the items left out.
     */
    private static final int MAX_WANTS = 2;
    private static final int MAX_INTERESTS = 2;


    @BindView(R.id.tvOwner)
    TextView tvOwner;
    @BindView(R.id.tvClientId)
    TextView tvClientId;
    @BindView(R.id.tvClientFio)
    TextView tvClientFio;
    @BindView(R.id.chipGroup)
    ChipGroup chipGroup;


    private ClientFilterResultsAdapter.ClientClickedListener clientClickedListener;
    private ClientFilterResultsAdapter.ClientWantsClickedListener clientWantsClickedListener;


    public ClientFilterResultViewHolder(@NonNull View itemView, ClientFilterResultsAdapter.ClientClickedListener clientClickedListener,
                                        ClientFilterResultsAdapter.ClientWantsClickedListener clientWantsClickedListener) {
        super(itemView);

        // Fills the @BindView fields from itemView, so it must run before bind touches any of
        // them.
        ButterKnife.bind(this, itemView);

        this.clientClickedListener = clientClickedListener;
        this.clientWantsClickedListener = clientWantsClickedListener;
    }

    public void bind(final FoundClient client, boolean byOrg) {

        // byOrg comes from the adapter's isMain flag. GONE rather than INVISIBLE lets the other
        // views take the freed space.
        tvOwner.setVisibility(byOrg ? View.VISIBLE : View.GONE);

        itemView.setOnClickListener(v -> {
            // A row that is being removed or is not yet laid out reports NO_POSITION, and clicks
            // on it are dropped.
            final int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            clientClickedListener.onClick(client);
        });

        tvClientId.setText("#" + String.valueOf(client.getClientId()));
        tvClientFio.setText(client.getFio());
        if (!CollectionUtils.isEmpty(client.getWants())) {
            // Chips left from the previous client bound to this recycled row are cleared first.
            // When the wants list is empty this branch is skipped and the group is only hidden.
            chipGroup.removeAllViews();
            for (int i = 0; i < client.getWants().size(); i++) {
                // Example: five wants give chips for wants 0 and 1, each followed by its
                // interests, then at i == 2 a primary-coloured chip with count 3, and the loop
                // stops. With exactly two wants the loop ends before i reaches 2, so no count chip
                // appears.
                if (i == MAX_WANTS) {
                    int remainingCount = client.getWants().size() - MAX_WANTS;
                    if (remainingCount > 0) {
                        chipGroup.addView(ChipUtils.createChip(itemView.getContext(), String.format(Locale.getDefault(), "ещё %d", remainingCount), R.color.colorPrimary));
                    }
                    break;
                }
                final FoundClientWant want = client.getWants().get(i);
                chipGroup.addView(ChipUtils.createChip(itemView.getContext(), want.getName(), R.color.colorPrimary));
                // Interest chips are red, which sets them apart from want chips, and they follow
                // their own want in the group. Example: a want with three interests adds two
                // interest chips and then a red chip with count 1.
                if (want.getInterests() != null && !want.getInterests().isEmpty()) {
                    for (int j = 0; j < want.getInterests().size(); j++) {
                        if (j == MAX_INTERESTS) {
                            int remainingCount = want.getInterests().size() - MAX_INTERESTS;
                            if (remainingCount > 0) {
                                chipGroup.addView(ChipUtils.createChip(itemView.getContext(), String.format(Locale.getDefault(), "ещё %d", remainingCount), R.color.red));
                            }
                            break;
                        }
                        final FoundClientWant.Interest interest = want.getInterests().get(j);
                        chipGroup.addView(ChipUtils.createChip(itemView.getContext(), interest.getName(), R.color.red));
                    }
                }
            }
            chipGroup.setVisibility(View.VISIBLE);
        } else {
            chipGroup.setVisibility(View.GONE);
        }
    }


}
