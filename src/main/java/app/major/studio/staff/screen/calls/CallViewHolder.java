/*
 * Shows one call as a row in the calls list: its id, caller and callee numbers, date, the two
 * parties, a call type chip and a play button whose icon follows the playback state. bind fills
 * every view on each call because the holder is reused for other rows. It ends by calling
 * onPlaybackStateChanged, so the play icon and loader match the state passed in. Clicks on the
 * parties and on the play button are not handled here but passed out through the adapter's
 * listener interfaces.
 */
package app.major.studio.staff.screen.calls;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.major.studio.models.Call;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.views.CallEmployeeView;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;

import java.util.Locale;

public class CallViewHolder extends BaseViewHolder {
    @BindView(R.id.tvId)
    TextView tvId;

    @BindView(R.id.tvCallerNumber)
    TextView tvCallerNumber;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvCalleeNumber)
    TextView tvCalleeNumber;

    @BindView(R.id.ivPlay)
    ImageView ivPlay;

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    @BindView(R.id.llPeople)
    LinearLayout llPeople;

    @BindView(R.id.chipCallType)
    Chip chipCallType;

    @BindView(R.id.chipClientDeclined)
    Chip chipClientDeclined;

    @BindView(R.id.chipAnswered)
    Chip chipAnswered;

    public CallViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates the item_call layout for a new row.
     */
    public static CallViewHolder create(ViewGroup parent) {
        return new CallViewHolder(generateView(parent,R.layout.item_call));
    }

    @SuppressLint("SetTextI18n")
    public void bind(Call call,@CallPlaybackState int playBackState,CallsAdapter.OnCallPeopleClickListener onCallPeopleClickListener,CallsAdapter.OnPlayClickListener onPlayClickListener){
        // call id number
        if (call.getOid()!=null){
            // Formats the oid with the device locale, so oid 42 gives "№ 42". The text is set only
            // when it differs from what the view already shows.
            String strId=String.format(Locale.getDefault(),"№ %d",call.getOid());
            if (!strId.equals(tvId.getText().toString())){
                tvId.setText(strId);
            }
        }else {
            // Each missing value shows "-", so a recycled row never keeps the previous call's
            // text.
            tvId.setText("-");
        }
        // caller number
        if (!StringUtils.isEmpty(call.getCallerNumber())){
            tvCallerNumber.setText(call.getCallerNumber());
        }else {
            tvCallerNumber.setText("-");
        }
        // call date time
        if (!StringUtils.isEmpty(call.getDateTime())){
            tvDate.setText(DateUtils.formatDefault(call.getDateTime(),true));
        }else {
            tvDate.setText("-");
        }
        // callee number
        if (!StringUtils.isEmpty(call.getCalleeNumber())){
            tvCalleeNumber.setText(call.getCalleeNumber());
        }else {
            tvCalleeNumber.setText("-");
        }
        // The listener captures the playBackState passed to this bind. When the adapter changes
        // state it calls notifyItemChanged, which rebinds the row and replaces this listener with
        // one that holds the new state.
        ivPlay.setOnClickListener(v -> onPlayClickListener.onPlayClick(call,getAdapterPosition(),playBackState));
        // call people
        llPeople.removeAllViews();
        LinearLayout llClient=null;
        if (call.getClient()!=null){
            // from client
            llClient= (LinearLayout) LayoutInflater.from(getHolderContext())
                    .inflate(R.layout.view_call_client,llPeople,false);
            // Width 0 with weight 1 makes the client and employee views share the row equally when
            // both are present.
            llClient.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1f));
            // This local tvId is the client view's own id text, not the holder's call id field it
            // shadows.
            TextView tvId=llClient.findViewById(R.id.tvId);
            tvId.setText(String.format(Locale.getDefault(),"Клиент № %d",call.getClient().getClientId()));
            TextView tvLastName=llClient.findViewById(R.id.tvSurname);
            if (!StringUtils.isEmpty(call.getClient().getLastName())){
                tvLastName.setText(call.getClient().getLastName());
                tvLastName.setVisibility(View.VISIBLE);
            }else {
                tvLastName.setVisibility(View.GONE);
            }
            // The patronymic is appended only after a non-empty first name. With name N and no
            // patronymic the caption is "N ". With no name the caption stays empty, even if a
            // patronymic exists.
            StringBuilder strCaption=new StringBuilder();
            if (!StringUtils.isEmpty(call.getClient().getName())){
                strCaption.append(call.getClient().getName()).append(" ");
                if (!StringUtils.isEmpty(call.getClient().getPatronymic())){
                    strCaption.append(call.getClient().getPatronymic());
                }
            }
            TextView tvName=llClient.findViewById(R.id.tvName);
            tvName.setText(strCaption.toString());
        }
        // The order of addView sets the order of the parties across the row. An incoming call puts
        // the client first and the employee second; an outgoing call puts them the other way
        // round, and gravity pushes each side toward its edge.
        if (call.isIncome()){
            // income call
            // from client
            if (llClient!=null){
                llClient.setGravity(Gravity.START);
                llClient.setOnClickListener(v -> {
                    // Reports the client's person oid, not the clientId shown in the label.
                    onCallPeopleClickListener.onClientClick(call.getClient().getPersonOid());
                });
                llPeople.addView(llClient);
            }
            // to employee
            if (call.getEmployee()!=null){
                CallEmployeeView callEmployeeView=new CallEmployeeView(getHolderContext(),CallEmployeeView.Orientation.END,call.getEmployee().getEmployeeOid(),call.getEmployee().getName(),call.getEmployee().getStatusColorHex());
                callEmployeeView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1f));
                callEmployeeView.setOnClickListener(v -> {
                    onCallPeopleClickListener.onEmployeeClick(call.getEmployee().getEmployeeOid());
                });
                llPeople.addView(callEmployeeView);
            }
        }else {
            // outcome call
            // from employee
            if (call.getEmployee()!=null){
                CallEmployeeView callEmployeeView=new CallEmployeeView(getHolderContext(),CallEmployeeView.Orientation.START,call.getEmployee().getEmployeeOid(),call.getEmployee().getName(),call.getEmployee().getStatusColorHex());
                callEmployeeView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1f));
                callEmployeeView.setOnClickListener(v -> {
                    onCallPeopleClickListener.onEmployeeClick(call.getEmployee().getEmployeeOid());
                });
                llPeople.addView(callEmployeeView);
            }
            // to client
            if (llClient!=null){
                llClient.setGravity(Gravity.END);
                llClient.setOnClickListener(v -> {
                    onCallPeopleClickListener.onClientClick(call.getClient().getPersonOid());
                });
                llPeople.addView(llClient);
            }
        }
        // call type
        if (!StringUtils.isEmpty(call.getCallType())){
            chipCallType.setText(call.getCallType());
            chipCallType.setVisibility(View.VISIBLE);
        }else {
            chipCallType.setVisibility(View.GONE);
        }
        // call client declined
        chipClientDeclined.setVisibility(View.GONE);
        // call answered
        chipAnswered.setVisibility(View.GONE);

        // Applied last so the icon and loader reflect the state this row was bound with.
        onPlaybackStateChanged(playBackState);
    }

    /**
     * Changes only the icon and the loader, not the play click listener. A value outside the four
     * constants leaves both unchanged.
     */
    public void onPlaybackStateChanged(@CallPlaybackState int playBackState){
        switch (playBackState){
            case CallPlaybackState.LOADING:
                // Loading clears the icon so the progress bar shows instead.
                ivPlay.setImageDrawable(null);
                pbLoader.setVisibility(View.VISIBLE);
                break;
            case CallPlaybackState.PLAYING:
                ivPlay.setImageResource(R.drawable.ic_pause);
                pbLoader.setVisibility(View.GONE);
                break;
            case CallPlaybackState.PAUSED:
            // Paused and stopped look the same: the play icon with the loader hidden.
            case CallPlaybackState.STOPPED:
                ivPlay.setImageResource(R.drawable.ic_play);
                pbLoader.setVisibility(View.GONE);
                break;
        }
    }
}
