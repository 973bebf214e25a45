/*
 * Renders one diary note as a list card: category, activity, text, author name, date, author
 * status colour and a nested list of the note's comments. bind resets every view from the
 * DiaryNote each time it is called. Missing text fields show "-", and a date that cannot be parsed
 * leaves the time empty. The comments go to a DiaryNoteCommentsAdapter owned by this holder.
 */
package app.major.studio.staff.screen.diaries;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.DiaryNote;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DiaryNotesViewHolder extends BaseViewHolder {

    /**
     * Both formats are shared by all holders; prepareDate picks one depending on whether the
     * note's year is the current year.
     */
    public static final SimpleDateFormat formatterWithYear = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    public static final SimpleDateFormat formatterWithoutYear = new SimpleDateFormat("dd MMM", Locale.getDefault());

    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvActivity)
    TextView tvActivity;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rvComments)
    RecyclerView rvComments;

    /**
     * One comments adapter per holder, kept across binds; each bind only swaps its items.
     */
    private DiaryNoteCommentsAdapter adapter = new DiaryNoteCommentsAdapter();

    public DiaryNotesViewHolder(View view) {
        super(view);
    }

    public static DiaryNotesViewHolder create(ViewGroup parent) {
        return new DiaryNotesViewHolder(generateView(parent, R.layout.item_diary_record));
    }

    /**
     * Every branch writes a value, either a name or "-", so a recycled card never shows data from
     * the previous note.
     */
    public void bind(DiaryNote diaryNote) {
        if (diaryNote.getType() != null && !StringUtils.isEmpty(diaryNote.getType().getName())) {
            tvCategory.setText(diaryNote.getType().getName());
        } else {
            tvCategory.setText("-");
        }
        if (diaryNote.getActivity() != null && !StringUtils.isEmpty(diaryNote.getActivity().getName())) {
            tvActivity.setText(diaryNote.getActivity().getName());
        } else {
            tvActivity.setText("-");
        }
        if (!StringUtils.isEmpty(diaryNote.getText())) {
            tvDescription.setText(diaryNote.getText());
        } else {
            tvDescription.setText("-");
        }
        if (diaryNote.getAuthor() == null || StringUtils.isEmpty(diaryNote.getAuthor().getDisplayName())) {
            tvName.setText("-");
        } else {
            tvName.setText(diaryNote.getAuthor().getDisplayName());
        }
        // If parsing fails, tvTime is cleared.
        try {
            Calendar calendar = Calendar.getInstance();
            // The parsed date goes through a Calendar only so prepareDate can compare its YEAR
            // field with today's.
            calendar.setTime(DateUtils.parseFullDate(diaryNote.getDateTime()));
            tvTime.setText(prepareDate(calendar));
        } catch (ParseException e) {
            e.printStackTrace();
            tvTime.setText("");
        }
        // A note without a comment list shows no comments.
        rvComments.setAdapter(adapter);
        if (diaryNote.getComment() != null)
            adapter.setItems(diaryNote.getComment());
        else
            adapter.setItems(new ArrayList<>());
        if (diaryNote.getAuthor() != null && diaryNote.getAuthor().getStatus() != null
                && !StringUtils.isEmpty(diaryNote.getAuthor().getStatus().getColorHEX())) {
            // Color.parseColor accepts hex strings such as "#4CAF50"; any other form throws
            // IllegalArgumentException.
            ivStatus.setImageTintList(ColorStateList.valueOf(Color.parseColor(diaryNote.getAuthor().getStatus().getColorHEX())));
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
    }

    /**
     * A note dated in the current year renders as day and short month only; a note from any other
     * year also gets a four-digit year.
     */
    private String prepareDate(Calendar calendar) {
        SimpleDateFormat formatter;
        if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            formatter = formatterWithoutYear;
        } else {
            formatter = formatterWithYear;
        }
        return formatter.format(calendar.getTime());
    }
}
