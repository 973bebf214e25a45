/*
 * Shows one comment on a diary note as a list row: its text, its creation time, its author's name
 * and a status dot tinted in the author's status colour. The static create method inflates the row
 * layout and wraps it, and bind fills the bound views from a Comment. bind sets or hides every
 * view on each call, so a reused holder never keeps values from an earlier comment. Touches on the
 * row are handed to the row's grandparent view.
 */
package app.major.studio.staff.screen.diaries;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.Comment;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DiaryNoteCommentsViewHolder extends BaseViewHolder {

    /**
     * Shared by every holder of this class; dates print as day, short month, a literal word, then
     * 24-hour time.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("dd MMM 'в' HH:mm", Locale.getDefault());

    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvEmployeeName)
    TextView tvEmployeeName;
    @BindView(R.id.ivEmployeeStatus)
    ImageView ivEmployeeStatus;

    public DiaryNoteCommentsViewHolder(View view) {
        super(view);
        // Pass touches on to the enclosing list so it can handle them
        view.setOnTouchListener((view1, event) -> {

            try {
                return ((ViewGroup) view1.getParent().getParent()).onTouchEvent(event);
            } catch (ClassCastException ex) {
                return false;
            }
        });
    }

    public static DiaryNoteCommentsViewHolder create(ViewGroup parent) {
        return new DiaryNoteCommentsViewHolder(generateView(parent, R.layout.item_diary_record_comment));
    }

    /**
     * A null or empty comment text shows "-" rather than leaving the text from a previously bound
     * comment in the row.
     */
    public void bind(Comment comment) {
        if (!StringUtils.isEmpty(comment.getComment())) {
            tvComment.setText(comment.getComment());
        } else {
            tvComment.setText("-");
        }
        if (!StringUtils.isEmpty(comment.getDateCreate())) {
            // If parsing fails, the date view is hidden.
            try {
                // DateUtils.parseFullDate turns the stored string into a Date, and the shared
                // formatter renders that Date for display.
                tvDate.setText(formatter.format(DateUtils.parseFullDate(comment.getDateCreate())));
                tvDate.setVisibility(View.VISIBLE);
            } catch (ParseException e) {
                e.printStackTrace();
                tvDate.setVisibility(View.GONE);
            }
        } else {
            tvDate.setVisibility(View.GONE);
        }
        // The name is cleared when empty or when there is no author. The status dot shows only when the author has a
        // status with a colour.
        if (comment.getAuthor() != null) {
            if (!StringUtils.isEmpty(comment.getAuthor().getDisplayName())) {
                tvEmployeeName.setText(comment.getAuthor().getDisplayName());
            } else {
                tvEmployeeName.setText("");
            }
            if (comment.getAuthor().getStatus() != null && !StringUtils.isEmpty(comment.getAuthor().getStatus().getColorHEX())) {
                // Color.parseColor reads hex strings such as "#4CAF50" and throws
                // IllegalArgumentException on any other form.
                ivEmployeeStatus.setImageTintList(ColorStateList.valueOf(Color.parseColor(comment.getAuthor().getStatus().getColorHEX())));
                ivEmployeeStatus.setVisibility(View.VISIBLE);
            } else {
                ivEmployeeStatus.setVisibility(View.GONE);
            }
        } else {
            tvEmployeeName.setText("");
            ivEmployeeStatus.setVisibility(View.GONE);
        }
    }
}
