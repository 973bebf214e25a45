/*
 * Displays a client's want in a list row: a title, an optional name chip, one chip per interest,
 * and a button that asks the adapter to show all wants. Instances come only from create, and bind
 * is then called with each want, which may be null. The view fields bind touches are assigned by
 * ClientDetailsWantViewHolder_ViewBinding, so bind must not run before that binding exists.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.ClientWant;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.ChipUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ClientDetailsWantViewHolder extends BaseViewHolder {
    @BindView(R.id.tvWantsTitle)
    TextView tvWantsTitle;

    @BindView(R.id.chipGroup)
    ChipGroup chipGroup;

    @BindView(R.id.chipWantName)
    Chip chipWantName;

    @BindView(R.id.rvPoints)
    RecyclerView rvPoints;

    @BindView(R.id.ivPurposeIcon)
    ImageView ivPurposeIcon;

    @BindView(R.id.tvPurposeTitle)
    TextView tvPurposeTitle;

    @BindView(R.id.chipClosed)
    Chip chipClosed;

    @BindView(R.id.tvWantName)
    TextView tvWantName;

    @BindView(R.id.btnShowAllWants)
    MaterialButton btnShowAllWants;

    private ClientDetailsWantViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Builds the row from item_client_details_want via generateView. The private constructor makes
     * this the only way to get an instance.
     */
    public static ClientDetailsWantViewHolder create(ViewGroup parent){
        View view = generateView(parent, R.layout.item_client_details_want);
        return new ClientDetailsWantViewHolder(view);
    }

    /**
     * Both branches set the visibility of the name chip, chip group and button, so a reused row
     * keeps no visibility state from its previous want.
     */
    public void bind(ClientWant want, ClientDetailsInfoAdapter.OnShowWantsListener listener){
        if(listener != null)
            btnShowAllWants.setOnClickListener(v -> listener.onShowWants());

        // With a want, the title, chip group and "show all" button become visible. With null, the
        // title text changes and the name chip, chip group and button are hidden.
        if(want != null){
            tvWantsTitle.setText("Потребность");

            chipGroup.setVisibility(View.VISIBLE);

            if(!StringUtils.isEmpty(want.getName())){
                chipWantName.setText(want.getName());
                chipWantName.setVisibility(View.VISIBLE);
            } else {
                chipWantName.setVisibility(View.GONE);
            }

            // Shows one red chip per interest, in list order, in place of the chips of the last
            // bind. A null or empty list shows none.
            chipGroup.removeAllViews();
            if(!CollectionUtils.isEmpty(want.getInterests())){
                // Index loop over getInterests(). With interests A and B, chips A then B are
                // appended in that order.
                for (int i = 0; i < want.getInterests().size(); i++) {
                    ClientWant.Interest interest = want.getInterests().get(i);
                    // Each chip is made by ChipUtils.createChip from the holder's context, the
                    // interest name as text and the red color resource.
                    chipGroup.addView(ChipUtils.createChip(getHolderContext(), interest.getName(), R.color.red));
                }
            }

            btnShowAllWants.setVisibility(View.VISIBLE);
        } else {
            tvWantsTitle.setText("Потребностей пока нет");
            chipWantName.setVisibility(View.GONE);
            chipGroup.setVisibility(View.GONE);
            btnShowAllWants.setVisibility(View.GONE);
        }

    }
}
