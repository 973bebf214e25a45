/*
 * Shows one extra field of a client want as a name label followed by its value. The value's first
 * line is indented by the measured width of the name, so the value reads as if it continues after
 * the label. bind sets the name text first, then posts the value update so that it runs after the
 * name view has been laid out and has a width. Touches on the row are handed on to the view two
 * levels above it.
 */
package app.major.studio.staff.screen.clients.details.pages.wants.fields;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.ClientWant;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.CustomLeadingMarginSpan;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

/**
 * ViewHolder для отображения дополнительной ХП в клиенте
 */
public class ClientWantFieldViewHolder extends BaseViewHolder {
    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvValue) TextView tvValue;

    public static ClientWantFieldViewHolder create(ViewGroup parent) {
        return new ClientWantFieldViewHolder(generateView(parent, R.layout.item_client_want_field));
    }

    public ClientWantFieldViewHolder(View itemView) {
        super(itemView);
        // Forward touches to the enclosing list so it still receives them
        itemView.setOnTouchListener((v, event) -> {
            try {
                // Walks from the row to its parent and then to the grandparent, and returns
                // whatever that view's onTouchEvent returns. If the grandparent is not a
                // ViewGroup, the ClassCastException yields false, so the row does not consume the
                // event.
                return ((ViewGroup) v.getParent().getParent()).onTouchEvent(event);
            } catch (ClassCastException e) {
                return false;
            }
        });
    }

    public void bind(ClientWant.Field wantField) {
        if (wantField.getOid() != null) {
            this.ivIcon.setVisibility(View.GONE);
        } else {
            this.ivIcon.setVisibility(View.GONE);
        }

        // An empty name shows a bare dash without the colon and space suffix, so the indent
        // computed below follows whatever width tvName takes for that shorter text.
        if (!StringUtils.isEmpty(wantField.getName())) {
            this.tvName.setText(String.format("%s: ", wantField.getName()));
        } else {
            this.tvName.setText("-");
        }
        // Indent the first line of the value by the measured width of the name
        this.tvName.post(() -> {
            SpannableString span;
            if (!StringUtils.isEmpty(wantField.getValue())) {
                span = new SpannableString(wantField.getValue());
            } else {
                span = new SpannableString("-");
            }
            // The name's width is read inside the posted runnable because getWidth returns 0
            // before layout. The span covers 0 to span.length, so the margin applies to the whole
            // value text.
            span.setSpan(new CustomLeadingMarginSpan(1, this.tvName.getWidth()),0, span.length(),0);
            tvValue.setText(span);
        });
    }
}
