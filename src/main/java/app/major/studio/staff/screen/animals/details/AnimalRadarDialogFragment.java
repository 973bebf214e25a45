/*
 * Shows a bottom sheet that polls a UHF RFID reader and beeps each time the tag passed to
 * newInstance is read. onCreate reads that tag and dismisses if it is empty. initReader then gets
 * the reader, builds the main-thread handler and the beep, and runs InitReaderTask; on success
 * that task calls startReading. startReading begins inventory and starts TagThread, which posts
 * each EPC it reads to the handler so that onTagFound runs on the main thread. Every dismiss goes
 * through onDismiss, which calls stopReading; the volatile reading flag is the only signal that
 * ends TagThread.
 */
package app.major.studio.staff.screen.animals.details;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.major.studio.api.OnApiErrorListener;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.OnClick;

import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;

public class AnimalRadarDialogFragment extends CustomBottomSheetDialogFragment implements OnApiErrorListener {

	private static final String TAG_ARGUMENTS_KEY = "TAG_ARGUMENTS_KEY";

	private String tag = null;

	private RFIDWithUHFUART	reader;
	/**
	 * Written on the main thread and read in TagThread's loop; volatile so that the false set by
	 * stopReading is seen and the loop ends.
	 */
	private volatile boolean	reading;

	private Handler			handler;
	private MediaPlayer beep;
	private TagThread tagThread;

	public static AnimalRadarDialogFragment newInstance(String uhfTag)
	{
		Bundle args = new Bundle();
		args.putString(TAG_ARGUMENTS_KEY, uhfTag);

		AnimalRadarDialogFragment fragment = new AnimalRadarDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.dialog_animal_radar;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if(getArguments() != null && !getArguments().isEmpty()) {
			tag = getArguments().getString(TAG_ARGUMENTS_KEY);
		}

		if(StringUtils.isEmpty(tag)) {
			Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
			dismiss();
			return;
		}

		initReader();
	}

	private void initReader()
	{
		try {
			reader = RFIDWithUHFUART.getInstance();
		} catch (Exception e) {
			Toast.makeText(getActivity(), "Не удалось подключиться к ридеру", Toast.LENGTH_LONG).show();
			dismiss();
			return;
		}

		// The no-argument Handler binds to the looper of the thread running onCreate, so
		// handleMessage and onTagFound run on the main thread.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				String result = msg.obj + "";
				// Only the text before the first "@" is compared, so "E2@9" gives "E2"; a string
				// without "@" is used whole.
				String[] strs = result.split("@");
				onTagFound(strs[0]);
			}
		};

		beep = MediaPlayer.create(getActivity(), R.raw.barcodebeep);

		// The reader is initialised in InitReaderTask, and reading starts only once that task
		// reports success.
		if(reader != null) new InitReaderTask().execute();
	}

	private void startReading()
	{
		// Set before TagThread starts; otherwise its loop would see false and exit at once.
		reading = true;

		if(reader.startInventoryTag()) {
			tagThread = new TagThread();
			tagThread.start();
		} else {
			Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
			// Dismissing reaches onDismiss, which clears reading and stops and frees the reader.
			dismiss();
		}
	}

	private void stopReading()
	{
		reading = false;

		// stopInventory runs off the calling thread, after TagThread's last read (it ends at its next
		// check of reading), and the reader is freed only once inventory has stopped.
		new Thread() {
			@Override
			public void run()
			{
				try {
					if(tagThread != null) tagThread.join();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				if(reader != null) {
					reader.stopInventory();
					reader.free();
				}
			}
		}.start();
	}

	/**
	 * Runs on the main thread through the handler; every read that matches the requested tag
	 * starts the beep again.
	 */
	private void onTagFound(String epc)
	{
		if(StringUtils.isEmpty(epc)) {
			return;
		}

		if(epc.equals(tag)){
			beep.start();
		}
	}

	/**
	 * Drains the reader's tag buffer while reading is true; when no tag is buffered it tries again
	 * at once, and each EPC is sent to the handler as a Message.
	 */
	class TagThread extends Thread {
		public void run() {
			while (reading) {
				UHFTAGInfo tagInfo = reader.readTagFromBuffer();
				if (tagInfo == null) continue;

				Message msg = handler.obtainMessage();
				msg.obj = tagInfo.getEPC();

				handler.sendMessage(msg);
			}
		}
	}

	/**
	 * Wired to the close icon by AnimalRadarDialogFragment_ViewBinding.
	 */
	@OnClick(R.id.ivClose)
	void onCloseClick()
	{
		dismiss();
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		// Every close path comes through here, including init failure and the close icon, so
		// polling always stops and the reader is freed (by stopReading, once it has stopped, or,
		// if init is still running, by InitReaderTask once it returns).
		stopReading();

		super.onDismiss(dialog);
	}

	/**
	 * Shows a spinner, runs reader.init on a background thread, and on the main thread either
	 * starts reading or dismisses.
	 */
	public class InitReaderTask extends AsyncTask<String, Integer, Boolean> {
		ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("Инициализация...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
		}

		@Override
		protected Boolean doInBackground(String... params) {
			return reader.init();
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			// The spinner is closed before any branch, so no outcome leaves it on screen.
			progressDialog.cancel();

			// Closed while init ran: stopReading has already run, so reading doesn't start and the
			// reader init opened is freed here.
			if (!isAdded()) {
				if (result) reader.free();
				return;
			}

			if (!result) {
				Toast.makeText(getActivity(), "Не удалось подключиться к ридеру", Toast.LENGTH_LONG).show();
				dismiss();
				return;
			}

			startReading();
		}
	}

	/**
	 * These three callbacks cast the host to RootActivity, pass the error on to it, then dismiss,
	 * which stops reading.
	 */
	@Override
	public void onError(String error)
	{
		((RootActivity) getActivity()).onError(error);
		dismiss();
	}

	@Override
	public void onApiError(String errorText, String requestKey)
	{
		((RootActivity) getActivity()).onApiError(errorText, requestKey);
		dismiss();
	}

	@Override
	public void onUnauthorized()
	{
		((RootActivity) getActivity()).onUnauthorized();
		dismiss();
	}
}
