/*
 * Shows the calls for one client, interest or record number and plays their recordings through a
 * bound CallsService. The navigation arguments pick the filter in onViewCreated. onResume then
 * builds or reuses the adapter, loads the list from ApiMain once and binds the service. The
 * service hands back a LiveData of (adapter position, playback state) pairs. Row taps and the
 * player button write new states into that LiveData; its observer updates the tapped row and the
 * bottom player bar, while the service pushes time and progress through onUpdate. onPause unbinds
 * and marks playback as background, and onDestroy calls stopAll on the service.
 */
package app.major.studio.staff.screen.calls;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.major.studio.api.ApiMain;
import app.major.studio.api.ApiResponse;
import app.major.studio.models.Call;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CallsFragment extends BaseFragment implements CallsAdapter.OnCallPeopleClickListener, CallsAdapter.OnPlayClickListener, CallsService.CallProgressListener {

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.rvCalls)
    RecyclerView rvCalls;
    @BindView(R.id.pbPlayerLoader)
    ProgressBar pbPlayerLoader;
    @BindView(R.id.clPlayer)
    ConstraintLayout clPlayer;
    @BindView(R.id.tvNoCalls)
    TextView tvNoCalls;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.seekBarProgress)
    SeekBar seekBarProgress;
    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;
    private OnBackPressedCallback onBackPressedCallback;
    private CallsAdapter adapter;

    /**
     * Filters for the calls request. Each is null when its argument carried the default meaning
     * absent (-1L or an empty string).
     */
    private Long clientOid;
    private String recordNum;
    private Long interestOid;

    /**
     * Shared with the service. It is set in onServiceConnected from callsService.getLiveData() and
     * stays null until the first connection. Each value pairs an adapter position with a playback
     * state.
     */
    private MutableLiveData<Pair<Integer, Integer>> stateLiveData;
    private ServiceConnection callServiceConnection;
    /**
     * Null until the first bind completes. It is kept after unbinding in onPause, so onResume and
     * onDestroy can still reach the service.
     */
    private CallsService callsService;
    /**
     * The call the player bar belongs to. It is cleared when a STOPPED state arrives and taken
     * from the service on reconnect.
     */
    private Call currentCall;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        // Registered with the fragment as lifecycle owner, so the dispatcher routes system back
        // here only while the fragment is started, and drops the callback when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments there is nothing to filter by, so the screen closes at once.
        if(getArguments() == null || getArguments().isEmpty()){
            Toast.makeText(getActivity(), "Невозможно открыть звонки", Toast.LENGTH_SHORT).show();
            onBackPressed();
        } else {
            // Focus on the root view lets the key listener below receive the back key. Only
            // ACTION_UP is taken, so one press triggers onBackPressed once.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener((v, keyCode, event) -> {
                if ((keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)) {
                    onBackPressed();
                    return true;
                }
                return false;
            });

            // CallsFragmentArgs fills missing arguments with -1L and "", and those become null
            // here. Example: a bundle holding only clientOid 42 leaves clientOid 42, interestOid
            // null and recordNum null, so the request filters by client alone.
            clientOid = CallsFragmentArgs.fromBundle(getArguments()).getClientOid();
            if(clientOid == -1L){
                clientOid = null;
            }
            interestOid = CallsFragmentArgs.fromBundle(getArguments()).getInterestOid();
            if(interestOid == -1L){
                interestOid = null;
            }
            recordNum = CallsFragmentArgs.fromBundle(getArguments()).getRecordNum();
            if(recordNum.equals("")){
                recordNum = null;
            }
            // At least one filter is needed; with all three absent the screen closes the same way.
            if(clientOid == null && interestOid == null && recordNum == null){
                Toast.makeText(getActivity(), "Невозможно открыть звонки", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }

            initSeekBar();
        }
    }



    @Override
    public void onResume() {
        super.onResume();

        // Created once per fragment instance; later resumes reuse the items already loaded, and a
        // view made anew (back from a card) gets the kept adapter.
        if(rvCalls.getAdapter() == null){
            initAdapter();
        }

        // An empty list means nothing has been loaded yet, or the load came back empty, so the
        // request is made. In that case bindToService runs later from showCalls, and only if calls
        // arrive.
        if(CollectionUtils.isEmpty(adapter.getItems())){
            loadCalls();
        } else {
            bindToService();
        }

        // Tells a service kept from an earlier bind that the screen is in front again; onPause
        // sets the opposite.
        if(callsService != null){
            callsService.setIsBackgroundPlaying(false);
        }
    }



    private void initSeekBar(){
        seekBarProgress.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The position goes to the service only when the drag ends, so one drag causes one
            // seek.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(callsService != null){
                    callsService.changeTrackPosition(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * The adapter survives onDestroyView, which only detaches it, so the same instance and its
     * items are attached to each new RecyclerView. setHasStableIds stays inside the creation
     * branch because RecyclerView throws on that call for an adapter that already has observers.
     */
    private void initAdapter(){
        if(adapter == null){
            adapter = new CallsAdapter(this, this);
            adapter.setHasStableIds(true);
        }
        // Change animations are turned off below, so a row rebound for a new playback state
        // redraws in place without a cross-fade.
        rvCalls.setHasFixedSize(true);
        rvCalls.setAdapter(adapter);
        ((SimpleItemAnimator)rvCalls.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Every state from the service reaches the player bar, but only the row of the current call is
     * told. A STOPPED state then forgets currentCall, so the next tap starts a fresh playback.
     */
    private void onReceiveState(int playerId, int state){

        if(needUpdateAdapter(playerId)){
            updateAdapterState(playerId, state);
        }

        updateClPlayerState(playerId, state);

        if(state == CallPlaybackState.STOPPED){
           currentCall = null;
        }
    }

    /**
     * playerId is read as an adapter position, and it counts only if the item there has the same
     * oid as currentCall. A position past the list end, or a null item or oid, is caught and
     * treated as no match. Example: playerId 3 with a 2-item list gives false.
     */
    private boolean needUpdateAdapter(int playerId){
        if(CollectionUtils.isEmpty(adapter.getItems()) || currentCall == null){
            return false;
        }
        try {
            return adapter.getItems().get(playerId).getOid().equals(currentCall.getOid());
        } catch (IndexOutOfBoundsException | NullPointerException ignored){ }
        return false;
    }

    private void updateAdapterState(int playerId, int state){
        adapter.onPlaybackStateChanged(playerId, state);
    }

    // Playback states: 0 stopped, 1 paused, 2 playing, 3 preparing
    private void updateClPlayerState(int playerId, int state){
        // States not listed leave the bar untouched. STOPPED resets the seek bar and both times
        // before hiding the bar. LOADING clears the icon and hides the bar until a PAUSED or
        // PLAYING state arrives.
        switch (state){
            case CallPlaybackState.STOPPED:
                seekBarProgress.setProgress(0);
                seekBarProgress.setSecondaryProgress(0);
                tvCurrentTime.setText(null);
                tvTotalTime.setText(null);
                clPlayer.setVisibility(View.GONE);
                break;
            case CallPlaybackState.LOADING:
                ivPlay.setImageDrawable(null);
                pbPlayerLoader.setVisibility(View.GONE);
                clPlayer.setVisibility(View.GONE);
                break;
            case CallPlaybackState.PAUSED:
                if(callsService != null){
                    // Asks the service for a progress update so a paused bar shows its position;
                    // the reply comes back through onUpdate.
                    callsService.updateCallProgress();
                }

                if (currentCall == null || currentCall.getOid() == null) {
                    tvId.setText("-");
                } else {
                    String newId = String.format(Locale.getDefault(), "Звонок № %d", (currentCall.getOid()));
                    // The label is set only when the text differs, so repeated states leave it
                    // alone.
                    if (!newId.equals(tvId.getText().toString())) {
                        tvId.setText(newId);
                    }
                }

                ivPlay.setImageResource(R.drawable.ic_play);
                pbPlayerLoader.setVisibility(View.GONE);
                clPlayer.setVisibility(View.VISIBLE);
                break;
            case CallPlaybackState.PLAYING:
                if (currentCall == null || currentCall.getOid() == null) {
                    tvId.setText("-");
                } else {
                    String newId = String.format(Locale.getDefault(), "Звонок № %d", (currentCall.getOid()));
                    if (!newId.equals(tvId.getText().toString())) {
                        tvId.setText(newId);
                    }
                }
                ivPlay.setImageResource(R.drawable.ic_pause);
                pbPlayerLoader.setVisibility(View.GONE);
                clPlayer.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void loadCalls(){
        showLoading();
        // The result is observed with the view's lifecycle, so a reply after the view is destroyed
        // is dropped.
        ApiMain.getInstance()
                .getCalls(interestOid, clientOid, recordNum, this)
                .observe(getViewLifecycleOwner(), this::showCalls);
    }

    /**
     * A null or empty result shows the empty label and skips binding, so nothing can be played on
     * that screen.
     */
    private void showCalls(List<Call> calls){
        if (CollectionUtils.isEmpty(calls)) {
            rvCalls.setVisibility(View.GONE);
            tvNoCalls.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }
        adapter.setCalls(calls);
        tvNoCalls.setVisibility(View.GONE);
        rvCalls.setVisibility(View.VISIBLE);
        hideLoading();
        bindToService();
    }

    /**
     * Makes a new connection object on each call; the matching unbind is in onPause.
     * BIND_AUTO_CREATE creates the service if it is not running.
     */
    private void bindToService(){
        callServiceConnection = new CallServiceConnection();
        requireActivity().bindService(new Intent(getActivity(), CallsService.class), callServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @OnClick(R.id.ivPlay)
    void onPlayerPlayClick(){
        // Toggles only between PAUSED and PLAYING and keeps the position in the pair; other states
        // are left as they are. The new pair goes to every observer of the service's LiveData,
        // including this fragment's.
        switch (stateLiveData.getValue().second){
            case CallPlaybackState.PAUSED:
                stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.PLAYING));
                break;
            case CallPlaybackState.PLAYING:
                stateLiveData.setValue(new Pair<>(stateLiveData.getValue().first, CallPlaybackState.PAUSED));
                break;
        }
    }

    @Override
    public void onPlayClick(Call call, int position, int state) {
        // Until the service connects there is no callsService or stateLiveData to play through, so
        // the tap is ignored and the row stays as it is, ready to be tapped again.
        if(callsService == null){
            return;
        }

        // With nothing playing yet, the service is also started as a foreground service on API 26
        // and above. The intent carries the three filters.
        if(currentCall == null){
            Intent serviceIntent = new Intent(getActivity(), CallsService.class);
            serviceIntent.putExtra(CallsService.EXTRA_INTEREST_OID, interestOid);
            serviceIntent.putExtra(CallsService.EXTRA_CLIENT_OID, clientOid);
            serviceIntent.putExtra(CallsService.EXTRA_RECORD_NUM, recordNum);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireActivity().startForegroundService(serviceIntent);
            }
        }

        // A tap on the row already in the player toggles pause and play at that position. Example:
        // tapping a PLAYING row posts (position, PAUSED). A tap on any other row, or the first
        // tap, makes that call current and starts loading it.
        if (currentCall != null && currentCall.getOid().equals(call.getOid())) {
                if (state == CallPlaybackState.PLAYING) {
                    stateLiveData.setValue(new Pair<>(position, CallPlaybackState.PAUSED));
                }
                if (state == CallPlaybackState.PAUSED) {
                    stateLiveData.setValue(new Pair<>(position, CallPlaybackState.PLAYING));
                }
        } else {
            currentCall = call;
            startCallPlaying(call, position);
        }
    }

    /**
     * State 3 is posted before validation so the row shows loading at once. A missing record URL
     * or a failed check posts 0, which hides the player and clears currentCall.
     */
    private void startCallPlaying(Call call, int position){
        stateLiveData.setValue(new Pair<>(position, CallPlaybackState.LOADING));
        if(StringUtils.isEmpty(call.getRecordUrl())) {
            stateLiveData.setValue(new Pair<>(position, CallPlaybackState.STOPPED));
            Toast.makeText(getActivity(), "Ошибка при загрузке звонка", Toast.LENGTH_LONG).show();
        } else {
            // The check result is observed with the fragment's lifecycle. A non-empty message
            // stops playback and is reported through onError, while null lets the service play the
            // call.
            isCallRecordValid(call.getRecordUrl()).observe(this, validationError -> {
                if(!StringUtils.isEmpty(validationError)){
                    stateLiveData.setValue(new Pair<>(position, CallPlaybackState.STOPPED));
                    onError(validationError);
                } else {
                    callsService.startCallPlaying(call);
                }
            });
        }
    }

    /**
     * Probes the record URL with the user's bearer token on a background thread before playback.
     * Emits null on HTTP 200. Otherwise it emits the server's error message if the body parses as
     * an ApiResponse carrying one, else a generic message. Values are posted, which hands them to
     * the main thread without the activity, so an answer after the screen is gone reaches no one.
     */
    private LiveData<String> isCallRecordValid(String recordUrl){
        MutableLiveData<String> isValid = new MutableLiveData<>();
        AsyncTask.execute(() -> {
            Request request = new Request.Builder()
                    .url(recordUrl)
                    .addHeader("Authorization", "Bearer " + UserRepository.getToken())
                    .build();
            try {
                // This is a blocking call, which is allowed because it runs on the AsyncTask pool
                // thread. A new OkHttpClient is built for each probe.
                Response response = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request));
                if(response.code() == 200){
                    isValid.postValue(null);
                } else {
                    try {
                        // The error body is read as text and then parsed. A body that is not JSON
                        // lands in the JsonSyntaxException branch and gets the generic message.
                        String error = Objects.requireNonNull(response.body()).string();
                        ApiResponse apiResponse = new Gson().fromJson(error, ApiResponse.class);
                        if(apiResponse != null && apiResponse.getError() != null && !StringUtils.isEmpty(apiResponse.getError().getMessage())){
                            isValid.postValue(apiResponse.getError().getMessage());
                        } else {
                            isValid.postValue("Ошибка при загрузке звонка");
                        }
                    } catch (JsonSyntaxException e) {
                        isValid.postValue("Ошибка при загрузке звонка");
                    }
                }
            } catch (IOException e) {
                // Network failures also produce the generic message.
                isValid.postValue("Ошибка при загрузке звонка");
            }
        });
        return isValid;
    }

    @Override
    public void onEmployeeClick(long employeeOid) {
        // Links inside an adapter row open the employee card or the client card.
        navController.navigate(CallsFragmentDirections.actionCallsToEmployeeDetails(employeeOid));
    }

    @Override
    public void onClientClick(long clientOid) {
        navController.navigate(CallsFragmentDirections.actionCallsToClientDetails(clientOid));
    }

    @OnClick(R.id.ivFilter)
    void onFilterClick(){
        Toast.makeText(getActivity(), "В разработке", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Detaching the listener stops onUpdate while the screen is away, and the flag tells
            // the service it is playing without a screen.
            if(callsService != null){
                callsService.setCallProgressListener(null);
                callsService.setIsBackgroundPlaying(true);
            }
            // If the fragment never bound, for example because no calls were loaded, the
            // connection is null or not registered. unbindService then throws
            // IllegalArgumentException, which is swallowed below.
            requireActivity().unbindService(callServiceConnection);
            callServiceConnection = null;
        } catch (IllegalArgumentException ignored) {}
    }

    @OnClick(R.id.ivBack)
    void onBackClick(){
        onBackPressed();
    }

    /**
     * While a call is being listened to, leaving needs confirmation, and false is returned while
     * the dialog is shown. The progress listener is detached only when the screen is left, so a
     * user who stays keeps the player's time going.
     */
    @Override
    public boolean onBackPressed() {
        if(callsService != null){
            if(callsService.isListenCall()){
                // Choosing yes detaches the listener and leaves the screen; choosing no only
                // dismisses the dialog.
                new AlertDialog.Builder(getContext())
                        .setMessage("Вы точно хотите прекратить прослушку звонка?")
                        .setNegativeButton("Нет", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("Да", (dialog, which) -> {
                            dialog.dismiss();
                            callsService.setCallProgressListener(null);
                            back();
                        })
                        .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
                return false;
            } else {
               callsService.setCallProgressListener(null);
               return back();
            }
        } else {
            return back();
        }
    }

    /**
     * Inside a DialogFragment the parent is dismissed and false is returned. Otherwise it returns
     * whether navigateUp moved, or false when there is no NavController.
     */
    private boolean back(){
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        } else if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void showLoading() {
        // The views may not be bound when loading is toggled, so a null loader is ignored.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onUpdate(String callId, String currentTime, String totalTime, int progress) {
        // Called by the service. The view work is posted to the main thread and skipped once the
        // fragment is no longer added.
        requireActivity().runOnUiThread(() -> {
            if(isAdded()){
                tvId.setText("Звонок № " + callId);
                tvCurrentTime.setText(currentTime);
                tvTotalTime.setText(totalTime);
                seekBarProgress.setProgress(progress);
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Detaches the adapter so the old RecyclerView is released, while the adapter field keeps
        // the items for the next view.
        rvCalls.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callsService != null) {
            // Destroying the fragment calls stopAll on the service kept from the last connection.
            callsService.stopAll();
        }
    }

    private class CallServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is the service's LocalBinder, so the service object is used directly in
            // this process.
            CallsService.LocalBinder binder = (CallsService.LocalBinder) service;
            callsService = binder.getService();
            callsService.setCallProgressListener(CallsFragment.this);
            // Adopts the call the service already holds, so a returning screen knows which row the
            // bar belongs to. A null there keeps the current value of currentCall.
            if(callsService.getCall() != null){
                currentCall = callsService.getCall();
            }
            stateLiveData = callsService.getLiveData();
            // Each resume binds again; a service kept playing hands back the same LiveData.
            stateLiveData.removeObservers(getViewLifecycleOwner());
            stateLiveData.observe(getViewLifecycleOwner(), stateData ->
                CallsFragment.this.onReceiveState(stateData.first, stateData.second)
            );
        }

        /**
         * Nothing is cleared on disconnect; callsService keeps the last reference.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calls;
    }
}
