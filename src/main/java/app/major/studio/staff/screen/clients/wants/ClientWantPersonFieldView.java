/*
 * Row that shows a person with an avatar, an optional title and a name, and forwards taps to a
 * listener. Its own enabled flag, reset to false on each attach by the base class, decides which
 * listener method a tap reaches. View's enabled state is left unchanged, so taps are always
 * delivered.
 */
package app.major.studio.staff.screen.clients.wants;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.api.Api;
import app.major.studio.models.Person;
import app.major.studio.staff.R;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class ClientWantPersonFieldView extends ClientWantFieldView {

    private Person person;
    private boolean enabled;
    private OnPersonClickListener clickListener;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.clContent)
    ConstraintLayout clContent;

    public ClientWantPersonFieldView(Context context, Person person, OnPersonClickListener clickListener) {
        super(context);
        this.person = person;
        this.clickListener = clickListener;
    }

    @Override
    public void initializeViews() {
        if (person.getOid() != null) {
            // The avatar address is AVATAR_URL followed by the id, so id 42 loads AVATAR_URL +
            // "42"; a failed load falls back to the placeholder image.
            String url = Api.AVATAR_URL + person.getOid();
            PicassoWithAuth.getInstance(context).load(url).fit().centerCrop()
                    .transform(new RoundedTransformation())
                    .error(R.drawable.avatar_placeholder)
                    .into(ivAvatar);
        } else {
            ivAvatar.setImageResource(R.drawable.avatar_placeholder);
        }
        if (!StringUtils.isEmpty(person.getTitle())) {
            tvTitle.setText(person.getTitle());
            tvTitle.setVisibility(VISIBLE);
        } else {
            tvTitle.setVisibility(GONE);
        }
        if (!StringUtils.isEmpty(person.getName())) {
            tvName.setText(person.getName());
        } else {
            // An empty name is shown as a dash so the row is never blank.
            tvName.setText("-");
        }
        // The flag is read at tap time, so a setEnabled call after attach takes effect without
        // rebinding.
        clContent.setOnClickListener(view -> {
            if (enabled) {
                clickListener.onEnabledPersonClick(person);
            } else {
                clickListener.onDisabledPersonClick(person);
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the local flag changes; super.setEnabled is not called.
        this.enabled = enabled;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_client_want_person_field;
    }

    public interface OnPersonClickListener {
        void onEnabledPersonClick(Person person);

        void onDisabledPersonClick(Person person);
    }
}
