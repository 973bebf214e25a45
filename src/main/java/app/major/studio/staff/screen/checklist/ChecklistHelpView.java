/*
 * Builds a vertical, full-width card from a Checklist.Help by inflating its layout into itself and
 * applying the optional background and text colours. On close, it tells ChecklistRepository that
 * help was hidden and then hides itself.
 */
package app.major.studio.staff.screen.checklist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.major.studio.models.Checklist;
import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;

/**
 * Help card shown above a checklist step; its close button hides help for good.
 */
public class ChecklistHelpView extends LinearLayout {

    public ChecklistHelpView(Context context, Checklist.Help help) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // attachToRoot is true, so the layout's views go inside this LinearLayout and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_checklist_help, this, true);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvDescription = findViewById(R.id.tvDescription);
        tvTitle.setText(help.getTitle());
        tvDescription.setText(help.getDescription());
        // Colours are applied only when set. Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse, such as "#12".
        if (!StringUtils.isEmpty(help.getBgColor())) {
            setBackgroundColor(Color.parseColor(help.getBgColor()));
        }
        if (!StringUtils.isEmpty(help.getTextColor())) {
            tvTitle.setTextColor(Color.parseColor(help.getTextColor()));
            tvDescription.setTextColor(Color.parseColor(help.getTextColor()));
        }
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            // The repository is told before the view hides, so the hidden state is recorded even
            // though only this card disappears here.
            ChecklistRepository.onHelpHidden();
            setVisibility(View.GONE);
        });
    }
}
