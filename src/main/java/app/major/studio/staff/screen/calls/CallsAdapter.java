/*
 * Feeds a list of calls to CallViewHolder rows and tracks the one row whose recording playback is
 * active. Only the row at activePosition is bound with activePositionState; every other row is
 * bound as STOPPED. Moving playback to another row therefore only needs the old and new rows
 * rebound.
 */
package app.major.studio.staff.screen.calls;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.Call;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CallsAdapter extends BaseAdapter<CallViewHolder> {

    private OnCallPeopleClickListener onCallPeopleClickListener;
    private OnPlayClickListener onPlayClickListener;
    private List<Call> items=new ArrayList<>();
    /**
     * -1 means no row is active; since no row has that position, every row binds as stopped.
     */
    private int activePosition=-1;
    private @CallPlaybackState int activePositionState= CallPlaybackState.STOPPED;


    public CallsAdapter(OnCallPeopleClickListener onCallPeopleClickListener, OnPlayClickListener onPlayClickListener) {
        this.onCallPeopleClickListener = onCallPeopleClickListener;
        this.onPlayClickListener=onPlayClickListener;
    }

    public void setCalls(List<Call> items) {
        // The list is stored as given. A null list is allowed and counts as zero items.
        this.items = items;
        notifyDataSetChanged();
    }

    public List<Call> getItems(){
        return items;
    }

    @NonNull
    @Override
    public CallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CallViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CallViewHolder holder, int position) {
        int playbackState=CallPlaybackState.STOPPED;
        if (position==activePosition){
            playbackState=activePositionState;
        }
        holder.bind(items.get(position),playbackState, onCallPeopleClickListener, onPlayClickListener);
    }

    @Override
    public long getItemId(int position) {
        // A call without an oid gets no id.
        Long oid = items.get(position).getOid();
        return oid != null ? oid : RecyclerView.NO_ID;
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    public void onPlaybackStateChanged(int activePosition,@CallPlaybackState int activePositionState){
        int prevPosition=this.activePosition;
        this.activePosition=activePosition;
        // The previous row is rebound so that it falls back to STOPPED. For example, moving from
        // row 2 playing to row 5 loading refreshes row 2 as stopped and row 5 as loading. When the
        // same row changes state, only that row is refreshed.
        if (prevPosition>=0&&prevPosition!=activePosition){
            notifyItemChanged(prevPosition);
        }
        this.activePositionState=activePositionState;
        notifyItemChanged(this.activePosition);
    }

    public interface OnCallPeopleClickListener{
        void onEmployeeClick(long employeeOid);
        void onClientClick(long clientOid);
    }

    public interface OnPlayClickListener{
        void onPlayClick(Call call,int position,@CallPlaybackState int playbackState);
    }
}
