/*
 * Renders one instruction row. bind turns an Instruction into a group name, title, subtitle, date,
 * creator avatar and new-document marker, and fills in a default for each missing part before any
 * view is touched. create inflates item_instruction through the base class. Every text and the
 * marker are set on each bind, so recycled holders do not show stale values.
 */
package app.major.studio.staff.screen.instructions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.Instruction;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.text.ParseException;
import java.util.Date;

public class InstructionViewHolder extends BaseViewHolder {
  @BindView(R.id.ivIcon)
  ImageView ivIcon;
  @BindView(R.id.tvGroupName)
  TextView tvGroupName;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvSubCaption)
  TextView tvSubCaption;
  @BindView(R.id.tvDate)
  TextView tvDate;
  @BindView(R.id.tvNew)
  TextView tvNew;

  public InstructionViewHolder(View itemView) {
    super(itemView);
  }

  public static InstructionViewHolder create(ViewGroup parent) {
    View view = generateView(parent, R.layout.item_instruction);
    return new InstructionViewHolder(view);
  }

  public void bind(Instruction instruction) {
    // These defaults apply when the matching field is null: a dash for group and title, empty text
    // for subtitle and date, and no new marker.
    String groupName = "-";
    String caption = "-";
    String subCaption = "";
    String date = "";
    Boolean isNewDoc = false;

    if (instruction.getGroupName() != null) {
      groupName = instruction.getGroupName().getName();
    }

    if (instruction.getCaption() != null) {
      caption = instruction.getCaption();
    }

    if (instruction.getSubCaption() != null) {
      subCaption = instruction.getSubCaption();
    }

    if (instruction.getIsNewDoc() != null) {
      isNewDoc = instruction.getIsNewDoc();
    }

    if (instruction.getEmployeeCreatorOID() != null
            && instruction.getEmployeeCreatorOID().getOID() != null) {
      String photoURL = Api.AVATAR_URL +
              instruction.getEmployeeCreatorOID().getOID();
      PicassoWithAuth.getInstance(getHolderContext()).load(photoURL).fit().centerCrop()
              .transform(new RoundedTransformation())
              .error(R.drawable.avatar_placeholder)
              .into(ivIcon);
    } else {
      // Cancelling clears any pending load from an earlier binding of this recycled view before
      // the placeholder is set.
      PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivIcon);
      ivIcon.setImageResource(R.drawable.avatar_placeholder);
    }

    // The raw creation date is parsed with parseFullDate and reformatted with formatDefault. If
    // parsing throws ParseException, the date stays empty rather than showing the raw string.
    if (!StringUtils.isEmpty(instruction.getCreateDate())) {
      try {
        Date createDate = DateUtils.parseFullDate(instruction.getCreateDate());
        date = DateUtils.formatDefault(createDate);
      } catch (ParseException e) { }
    }

    tvSubCaption.setText(subCaption);
    tvTitle.setText(caption);
    tvGroupName.setText(groupName);
    tvDate.setText(date);

    // INVISIBLE, rather than GONE, keeps the space the marker takes whether or not the document is
    // new.
    if (isNewDoc) { tvNew.setVisibility(View.VISIBLE); }
    else { tvNew.setVisibility(View.INVISIBLE); }
  }
}
