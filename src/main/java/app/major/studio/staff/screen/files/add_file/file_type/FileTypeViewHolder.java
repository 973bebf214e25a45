/*
 * Renders one file type row by putting the name into a single text view and, when the item carries
 * a style, turning its font type, font color and background color into spans and a background on
 * that view. Font type is matched by case-insensitive substring, so a value such as "Bold Italic"
 * applies both a bold and an italic span to the whole name. Color strings that Color.parseColor
 * rejects are skipped, and that part stays unstyled.
 */
package app.major.studio.staff.screen.files.add_file.file_type;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.FileType;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class FileTypeViewHolder extends BaseViewHolder {

    @BindView(R.id.tvName)
    TextView tvName;

    public FileTypeViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Inflates the row layout through the base class helper and wraps it in a new holder; the
     * adapter calls this once for each holder it creates.
     */
    public static FileTypeViewHolder create(ViewGroup parent) {
        return new FileTypeViewHolder(generateView(parent, R.layout.item_file_type));
    }

    public void bind(FileType item) {
        // Unstyled items clear the background explicitly because holders are reused, and a
        // recycled view could still carry the previous item's color.
        if (item.getStyle() == null) {
            tvName.setText(item.getName());
            tvName.setBackground(null);
        } else {
            Spannable spannableContent = new SpannableString(item.getName());
            if (item.getStyle().getFontType() != null) {
                // Each check lowercases the font type again and spans the full name, from 0 to its
                // length.
                if (item.getStyle().getFontType().toLowerCase().contains("bold")) {
                    spannableContent.setSpan(
                            new StyleSpan(Typeface.BOLD),
                            0,
                            spannableContent.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (item.getStyle().getFontType().toLowerCase().contains("italic")) {
                    spannableContent.setSpan(
                            new StyleSpan(Typeface.ITALIC),
                            0,
                            spannableContent.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (item.getStyle().getFontType().toLowerCase().contains("underline")) {
                    spannableContent.setSpan(
                            new UnderlineSpan(),
                            0,
                            spannableContent.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (item.getStyle().getFontColor() != null) {
                // An unparseable color makes parseColor throw IllegalArgumentException, which is
                // swallowed so the name still shows, just without color.
                try {
                    spannableContent.setSpan(
                            new ForegroundColorSpan(Color.parseColor(item.getStyle().getFontColor())),
                            0,
                            spannableContent.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (IllegalArgumentException e) {
                }
            }
            tvName.setText(spannableContent);
            if (item.getStyle().getBackgroundColor() != null) {
                try {
                    // An unparseable background value is caught and ignored, so no background call
                    // is made for it.
                    tvName.setBackgroundColor(Color.parseColor(item.getStyle().getBackgroundColor()));
                } catch (IllegalArgumentException e) {
                }
            } else {
                tvName.setBackground(null);
            }
        }
    }
}
