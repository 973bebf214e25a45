/*
 * Row that shows an interest's client: an avatar, a "Клиент" label with the id, and the display
 * name. bind picks the avatar source in order of priority. An employee gets a photo through the
 * authenticated Picasso, otherwise a car brand icon is loaded through plain Picasso, and otherwise
 * the placeholder is shown. The id and name fall back to a plain label and "-".
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.InterestClient;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import java.util.Locale;

public class InterestClientViewHolder extends BaseViewHolder {
  @BindView(R.id.ivAvatar)
  ImageView ivAvatar;
  @BindView(R.id.tvId)
  TextView tvId;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.ivInfo)
  ImageView ivInfo;

  public InterestClientViewHolder(View itemView) {
    super(itemView);
  }

  public static InterestClientViewHolder create(ViewGroup parent) {
    View contactView = generateView(parent, R.layout.item_interest_client);
    return new InterestClientViewHolder(contactView);
  }

  public void bind(InterestClient client) {
    // getEmployee returns a boxed Boolean; the null check comes before unboxing, and null counts
    // as not an employee.
    if (client.getEmployee() != null && client.getEmployee()) {
      // The URL is AVATAR_URL followed by the client's oid; for example, oid 42 appends "42".
      String url = Api.AVATAR_URL + client.getOid();
      PicassoWithAuth.getInstance(getHolderContext())
          .load(url)
          .fit()
          .centerCrop()
          .transform(new RoundedTransformation())
          .error(R.drawable.avatar_placeholder)
          .into(ivAvatar);
    } else if (!StringUtils.isEmpty(client.getCarBrandIconUrl())) {
      Picasso.get()
          .load(client.getCarBrandIconUrl())
          .fit()
          .centerInside()
          .error(R.drawable.avatar_placeholder)
          .into(ivAvatar);
    } else {
      // Both loaders are cancelled because a recycled row may still have a pending request from
      // either one, which would later overwrite the placeholder.
      Picasso.get().cancelRequest(ivAvatar);
      PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivAvatar);
      ivAvatar.setImageResource(R.drawable.avatar_placeholder);
    }

    if (client.getId() != null) {
      // Formats the id with the default locale; for example, id 17 gives "Клиент #17". A null id
      // shows only "Клиент".
      tvId.setText(String.format(Locale.getDefault(), "Клиент #%d", client.getId()));
    } else {
      tvId.setText("Клиент");
    }
    // Display names that StringUtils.isEmpty reports as empty show "-", which replaces any name
    // left from a recycled row.
    if (!StringUtils.isEmpty(client.getDisplayName())) {
      tvName.setText(client.getDisplayName());
    } else {
      tvName.setText("-");
    }
  }
}
