/*
 * FrameLayout base that can give child views fresh ids, keeping an old-to-new id mapping in a
 * SparseArray the caller owns. Passing one array to several views makes a given old id map to the
 * same new id everywhere. installIds is the hook subclasses override to apply setupId to their
 * children; it does nothing here.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public abstract class SaveIdsView extends FrameLayout {
    public SaveIdsView(Context context) {
        super(context);
    }

    public SaveIdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaveIdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SaveIdsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Example: with an empty array, old id 5 is stored with a generated id, say N, and N is
     * returned; a later call for 5 finds N and returns it again.
     */
    protected final int getNewViewId(int oldId, SparseArray<Integer> array) {
        array.put(oldId, array.get(oldId, View.generateViewId()));
        return array.get(oldId);
    }

    /**
     * A null view is skipped. Views without an id all share the NO_ID key, so within one array
     * they all receive the same new id.
     */
    protected final void setupId(View view, SparseArray<Integer> array) {
        if (view == null) {
            return;
        }
        int oldId = view.getId();
        view.setId(getNewViewId(oldId, array));
    }

    // Вызывается для установки уникальных id
    public void installIds(SparseArray<Integer> array) {
    }
}
