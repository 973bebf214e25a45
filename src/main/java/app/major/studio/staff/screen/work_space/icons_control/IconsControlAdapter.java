/*
 * Adapts a name-to-icon map for a RecyclerView. The map's keys are copied into a list once, in the
 * map's iteration order, and each row binds the key at its position.
 */
package app.major.studio.staff.screen.work_space.icons_control;

import android.util.Log;
import android.view.ViewGroup;

import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IconsControlAdapter extends BaseAdapter<IconsControlViewHolder> {


    private HashMap<String, Integer> icons;
    private List<String> list = new ArrayList<>();


    public IconsControlAdapter(HashMap<String, Integer> icons) {
        this.icons = icons;
        // Positions index this list, so row order is whatever order the HashMap yields its keys.
        // The map must not change afterwards, because getItemCount reads the map's size rather
        // than the list's.
        for (Object s : icons.keySet().toArray()) {
            list.add((String) s);
        }
    }


    @Override
    public IconsControlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IconsControlViewHolder.create(parent);
    }


    @Override
    public void onBindViewHolder(IconsControlViewHolder holder, int position) {
        Log.d("myLogs", "--  " + icons.keySet().toArray()[position]);
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }


}
