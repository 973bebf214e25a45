/*
 * A form field that shows a selected value with a floating hint label, an error line and an arrow,
 * and lets the user pick from a popup menu built from typed items. The selected item's id lives in
 * tvText's tag and its title in tvText's text, so a selection and its display never diverge.
 * setItems rebuilds the menu from the item list, and the menu click handler finds the chosen item
 * again by matching its id hash against the menu item id. Tapping the text opens the popup and
 * rotates the arrow; dismissing rotates it back. A listener hears every selection, flagged as
 * user-made only when it came from the menu.
 */
package app.major.studio.staff.support.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.major.studio.staff.R;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DropdownView<T extends Serializable> extends ConstraintLayout {
    /**
     * Shared, ready-made items with ids 0 and 1, filled once when the class loads.
     */
    public static final List<DropdownItem<Integer>> PREDEFINED_ITEMS_GENDER = new ArrayList<>();

    static {
        PREDEFINED_ITEMS_GENDER.add(new DropdownItem<>(0, "Мужской"));
        PREDEFINED_ITEMS_GENDER.add(new DropdownItem<>(1, "Женский"));
    }

    @BindView(R.id.clRoot) public ConstraintLayout clRoot;
    @BindView(R.id.ivArrow) ImageView ivArrow;
    @BindView(R.id.tvHint) public TextView tvHint;
    @BindView(R.id.tvText) public TextView tvText;
    @BindView(R.id.tvError) public TextView tvError;
    @BindView(R.id.viewDivider) View viewDivider;
    /**
     * Set by overrideOnClickListener; afterwards setItems always leaves the list and menu empty.
     */
    private boolean onClickListenerOverriden = false;

    /**
     * Backing list for the popup; each menu item id is the hashCode of the matching item's id.
     */
    private List<DropdownItem<T>> items = new ArrayList<>();

    private OnDropdownItemSelectedListener onItemSelectedListener;
    private PopupMenu popup;
    private boolean hideDivider;

    public DropdownView(Context context) {
        super(context);
        init(context, null);
    }

    public DropdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DropdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DropdownView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Runs from every constructor; the inflated layout must be bound before any field below is
     * touched.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_dropdown, this, true);
        ButterKnife.bind(view);

        // Fresh ids keep several instances in one hierarchy apart; the top constraint of tvText is
        // then re-pointed at tvHint's new id, because the one from the layout names an id no child
        // has any more.
        tvHint.setId(View.generateViewId());
        tvText.setId(View.generateViewId());

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clRoot);
        constraintSet.connect(tvText.getId(), ConstraintSet.TOP, tvHint.getId(), ConstraintSet.BOTTOM, 0);
        constraintSet.applyTo(clRoot);

        tvText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // INVISIBLE rather than GONE keeps tvHint's space, so tvText, constrained below
                // it, does not move. With text, the label shows and the placeholder clears; with
                // none, the hint moves back into the placeholder.
                boolean hasText = s != null && !StringUtils.isEmpty(s.toString());
                tvHint.setVisibility(hasText ? VISIBLE : INVISIBLE);
                tvText.setHint(hasText ? null : tvHint.getText());
            }
        });

        // Menu items carry only an int id, so the first item in list order whose id hash equals it
        // is selected, with userChange true.
        PopupMenu.OnMenuItemClickListener onMenuItemClickListener = item -> {
            for (DropdownItem<T> singleItem : items) {
                if (singleItem.getId().hashCode() == item.getItemId()) {
                    selectItem(singleItem, true);
                    return true;
                }
            }
            return false;
        };

        // Dismissal by any means, selection included, runs the collapse animation that pairs with
        // the expand on tap.
        popup = new PopupMenu(getContext(), tvText, Gravity.BOTTOM);
        popup.setOnDismissListener(menu -> animateCollapse());
        popup.setOnMenuItemClickListener(onMenuItemClickListener);

        tvText.setOnClickListener(v -> {
            popup.show();
            animateExpand();
        });

        // Null when built from code with the one-argument constructor, so no styled attributes are
        // read.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DropdownView, 0, 0);
            try {
                // indices into R.styleable.DropdownView: 2 - hint, 1 - hide divider, 0 - enabled
                String hint = ta.getString(R.styleable.DropdownView_dvHint);
                if (!StringUtils.isEmpty(hint)) {
                    setHint(hint);
                }

                if (ta.getBoolean(R.styleable.DropdownView_dvHideDivider, false)) {
                    hideDivider();
                }
                setEnabled(ta.getBoolean(R.styleable.DropdownView_dvEnabled, true));
            } finally {
                ta.recycle();
            }
        }
    }

    /**
     * Selects by index without a user flag; an index outside the list throws from List.get.
     */
    public void selectItem(int position) {
        if (CollectionUtils.isEmpty(items)) return;

        selectItem(items.get(position));
    }

    public void selectItemById(Object id) {
        selectItemById(id, false);
    }

    /**
     * Without forcibly, asking for the id already selected is a no-op and the listener is not
     * called. Ids are matched with equals, not by hash, and only the first match is selected.
     */
    public void selectItemById(Object id, boolean forcibly) {
        if (id == null || !forcibly && id.equals(getSelectedId())) return;

        for (DropdownItem<T> item : items) {
            if (item.getId().equals(id)) {
                selectItem(item);
                break;
            }
        }
    }

    public void selectItem(DropdownItem<T> item) {
        selectItem(item, false);
    }

    /**
     * Writes id and title before notifying, so the listener can read getSelectedId and
     * getSelectedTitle and get the new values.
     */
    public void selectItem(DropdownItem<T> item, boolean userChange) {
        setSelectedId(item.getId());
        setSelectedTitle(item.getTitle());

        if (onItemSelectedListener != null) {
            onItemSelectedListener.onDropdownItemSelected(item, userChange);
        }
    }

    public void setItems(List<DropdownItem<T>> items) {
        // DropdownItem equality compares id and title, so passing an equal list keeps the current
        // menu and selection.
        if (this.items.equals(items)) return;

        Menu menu = popup.getMenu();
        menu.clear();
        // Any new list, even an empty one, drops the previous selection.
        clearSelection();

        // With an overridden click listener, or a null or empty list, this returns with an empty
        // menu, no selection and an empty stored list.
        if (onClickListenerOverriden || CollectionUtils.isEmpty(items)) {
            this.items = new ArrayList<>();
            return;
        }

        // The caller's list is kept by reference; null entries are removed from it in place, and i
        // steps back so the element that shifts into slot i is not skipped.
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            DropdownItem<T> item = items.get(i);
            if (item == null) {
                items.remove(i);
                i--;
            } else {
                // Using i as the order keeps the menu in list order; for list [null, X], X is
                // added at order 0.
                menu.add(Menu.NONE, item.getId().hashCode(), i, item.getTitle());
            }
        }
    }

    public void setHint(CharSequence hint) {
        tvText.setHint(hint);
        tvHint.setText(hint);

        // The label shows only when both hint and current text are non-empty; later changes are
        // handled by the text watcher in init.
        boolean isVisible = !StringUtils.isEmpty(hint.toString()) && tvText.getText() != null
                && !StringUtils.isEmpty(tvText.getText().toString());
        tvHint.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * The tag holds the selection, so null means nothing is selected.
     */
    public void setSelectedId(T selectedId) {
        tvText.setTag(selectedId);
    }

    public void setEditId(int id) {
        tvText.setId(id);
    }

    public int getEditId() {
        return tvText.getId();
    }

    /**
     * Unchecked cast; it returns whatever was last stored through setSelectedId.
     */
    public T getSelectedId() {
        return (T) tvText.getTag();
    }

    public void setSelectedTitle(String title) {
        tvText.setText(title);
    }

    public String getSelectedTitle() {
        return tvText.getText() == null ? null : tvText.getText().toString();
    }

    public boolean isSelected() {
        return getSelectedId() != null;
    }

    /**
     * Replaces the popup opener on tvText, so the popup and arrow animation no longer run on tap.
     */
    public void overrideOnClickListener(OnClickListener listener) {
        onClickListenerOverriden = true;
        tvText.setOnClickListener(listener);
    }

    public void hideDivider() {
        viewDivider.setVisibility(INVISIBLE);
    }

    public void animateExpand() {
        // Rotates the arrow about its centre from 0 to 180 degrees; fillAfter keeps it there until
        // animateCollapse turns it back.
        RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate.setFillAfter(true);
        ivArrow.startAnimation(rotate);
    }

    public void animateCollapse() {
        RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate.setFillAfter(true);
        ivArrow.startAnimation(rotate);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        tvText.setEnabled(enabled);
        // The text colour is the same whether enabled or not; only the arrow signals state, hidden
        // but still taking space.
        tvText.setTextColor(getResources().getColor(R.color.colorOnBackground));

        ivArrow.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    public void setText(String text) {
        tvText.setText(text);
    }

    public void setOnItemSelectedListener(OnDropdownItemSelectedListener<T> listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Setting null text also fires the watcher, which hides the label and puts the hint back as
     * placeholder.
     */
    public void clearSelection() {
        setSelectedId(null);
        setSelectedTitle(null);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        tvText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        tvText.removeTextChangedListener(watcher);
    }

    public boolean isErrorEnabled() {
        return tvError.getVisibility() == VISIBLE;
    }

    /**
     * Null or empty text hides the error line with GONE, so it takes no space.
     */
    public void setError(CharSequence text) {
        tvError.setText(text);
        tvError.setVisibility(text != null && !StringUtils.isEmpty(text.toString()) ? VISIBLE : GONE);
    }

    public void setErrorEnabled(boolean visible) {
        tvError.setVisibility(visible ? VISIBLE : GONE);
    }

    public interface OnDropdownItemSelectedListener<U extends Serializable> {
        void onDropdownItemSelected(DropdownItem<U> item, boolean userChange);
    }

    /**
     * A typed id with a display title, parcelable so that it can travel through a Bundle.
     */
    public static class DropdownItem<V extends Serializable> implements Parcelable {
        private final V id;
        private final String title;

        public DropdownItem(V id, String name) {
            this.id = id;
            this.title = name;
        }

        public V getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DropdownItem<?> that = (DropdownItem<?>) o;
            return Objects.equals(getId(), that.getId()) && Objects.equals(getTitle(), that.getTitle());
        }

        @Override
        public int hashCode() {
            return Objects.hash(getId(), getTitle());
        }

        /**
         * Reads fields in the order writeToParcel writes them: the serializable id first, then the
         * title.
         */
        protected DropdownItem(Parcel in) {
            id = (V) in.readSerializable();
            title = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(id);
            dest.writeString(title);
        }

        /**
         * Parcelable creator; it builds items through the protected Parcel constructor.
         */
        public static final Creator<DropdownItem> CREATOR = new Creator<DropdownItem>() {
            @Override
            public DropdownItem createFromParcel(Parcel source) {
                return new DropdownItem(source);
            }

            @Override
            public DropdownItem[] newArray(int size) {
                return new DropdownItem[size];
            }
        };
    }
}
