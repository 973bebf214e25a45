/*
 * Downloads a reader configuration file once and installs it into a system auto-import folder,
 * reporting the outcome through a LiveData of Boolean. If the stored flag says the configuration
 * is already installed, the result is true at once. Otherwise the server is asked whether an
 * update exists for this app version and device, and a returned link is handed to the system
 * DownloadManager. An inner receiver waits for that download to complete, copies the file into
 * place, sets the flag and posts true. Failures reported through this object's listener methods
 * are passed on to the caller's listener and post false.
 */
package app.major.studio.staff.screen.animals.movements;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.CheckZebraUpdatesResponse;
import app.major.studio.staff.BuildConfig;
import app.major.studio.staff.UserRepository;
import app.major.studio.utils.StringUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ZebraSettingsManager implements OnApiErrorListener {

	/**
	 * file and currentDownloadId are written when a download is enqueued and read by the receiver
	 * when it completes.
	 */
	private Context context;
	private LifecycleOwner lifecycleOwner;
	private OnApiErrorListener onApiErrorListener;
	private MutableLiveData<Boolean> resultLiveData;
	private DownloadManager downloadManager;
	private long currentDownloadId;
	private File file;

	public ZebraSettingsManager(Context context, LifecycleOwner lifecycleOwner, OnApiErrorListener onApiErrorListener) {
		this.context = context;
		this.lifecycleOwner = lifecycleOwner;
		this.onApiErrorListener = onApiErrorListener;

		resultLiveData = new MutableLiveData<>();
	}

	/**
	 * Скачивание файла с настроечками делаем только 1 раз!
	 */
	public LiveData<Boolean> checkAndDownloadUpdates() {
		// The result is set synchronously, so an observer attached after this call still receives
		// true.
		if (UserRepository.isZebraConfigsDownloaded()) {
			resultLiveData.setValue(true);
			return resultLiveData;
		}

		final String release = BuildConfig.VERSION_NAME;
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;

		// The response is a list of lists, and only the first element of the first inner list is
		// used; an empty outer or inner list passes null onward.
		ApiMain.getInstance().checkZebraUpdates(release, manufacturer, model, onApiErrorListener)
			.observe(lifecycleOwner, baseArrayResponse ->
				onUpdatesChecked(!CollectionUtils.isEmpty(baseArrayResponse) && !CollectionUtils.isEmpty(baseArrayResponse.get(0)) ? baseArrayResponse.get(0).get(0) : null));

		return resultLiveData;
	}

	/**
	 * No update object, or one without a link, counts as success because there is nothing to
	 * install.
	 */
	private void onUpdatesChecked(CheckZebraUpdatesResponse result) {
		if (result != null && !StringUtils.isEmpty(result.getDatawedgeLink())) {
			downloadAndInstallUpdate(result.getDatawedgeFileName(), result.getDatawedgeLink());
		} else {
			resultLiveData.setValue(true);
		}
	}

	private void downloadAndInstallUpdate(String fileName, String fileToDownload) {
		try {
			File baseDir = context.getExternalFilesDir(null);
			file = new File(baseDir, fileName);

			// Rejects names that resolve outside the base folder, so the downloaded file stays
			// inside the app's external files folder.
			if (!isInsideDir(baseDir, file)) {
				onError("Не удалось загрузить конфигурацию для ридера. " + fileName);
				return;
			}

			// Any earlier copy under the same name is removed before the download is enqueued to
			// that path.
			if (file.exists()) {
				file.delete();
			}

			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileToDownload))
				.setTitle(fileName)
				.setDescription("Загрузка конфигурации ридера")
				.setMimeType("application/vnd.android.package-archive")
				.setDestinationUri(Uri.fromFile(file));

			// The receiver is registered before enqueue() so a quick completion broadcast is not
			// missed.
			context.registerReceiver(new DownloadBroadcastReceiver(), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
			downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
			currentDownloadId = downloadManager.enqueue(request);
		} catch (SecurityException | IOException e) {
			onError("Не удалось загрузить конфигурацию для ридера. " + e.getMessage());
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	/**
	 * Compares canonical paths, which resolve ".." segments. Example: base "/ext/files" gives the
	 * prefix "/ext/files/"; the name "a.db" resolves to "/ext/files/a.db" and passes, while
	 * "../a.db" resolves to "/ext/a.db" and fails. An empty name resolves to the base folder
	 * itself and fails the length check. A null base falls back to the working directory.
	 */
	private static boolean isInsideDir(File baseDir, File target) throws IOException {
		String basePath = (baseDir != null ? baseDir : new File("")).getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.startsWith(prefix) && targetPath.length() > prefix.length();
	}

	@Override
	public void onError(String errorMsg) {
		onApiErrorListener.onError(errorMsg);
		resultLiveData.setValue(false);
	}

	@Override
	public void onApiError(String errorText, String requestKey) {
		onApiErrorListener.onApiError(errorText, requestKey);
		resultLiveData.setValue(false);
	}

	@Override
	public void onUnauthorized() {
		onApiErrorListener.onUnauthorized();
		resultLiveData.setValue(false);
	}

	private class DownloadBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// -1 is used when the intent has no id, so such broadcasts never match a real
			// download.
			long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			// Only the download this manager started, saved under the name "datawedge.db", is
			// installed. Any other completion is ignored, and the receiver stays registered.
			if (downloadId == currentDownloadId && file.getName().equals("datawedge.db")) {
				//Запишем конфигурацию
				FileInputStream inStream;
				FileOutputStream outStream;
				int length;
				byte[] buffer;
				File fileTmp;
				File filePath;

				try {
					filePath = new File("/enterprise/device/settings/datawedge/autoimport/");
					// The data is first written under a temporary name and renamed only after the
					// stream is closed, so the final name appears only once the copy is complete.
					fileTmp = new File(filePath, "datawedge.tmp");
					outStream = new FileOutputStream(fileTmp);
					inStream = new FileInputStream(file);
					buffer = new byte[1024];
					while ((length = inStream.read(buffer)) > 0) {
						outStream.write(buffer, 0, length);
					}
					outStream.flush();
					try {
						outStream.close();
					} finally {
						// The permissions are widened to all users before the rename, so the file
						// already has them once it carries its final name.
						fileTmp.setExecutable(true, false);
						fileTmp.setReadable(true, false);
						fileTmp.setWritable(true, false);
						fileTmp.renameTo(new File(filePath, "datawedge.db"));
					}

					//Проставил конфигурацию. Можно проапдейтить шаредпрефы
					UserRepository.setZebraConfigsDownloaded(true);

					resultLiveData.setValue(true);
				} catch (Exception e) {
					onError("Ошибка импорта настроек Zebra: " + e.getMessage());
				} finally {
					// The receiver is unregistered only after a matching download has been
					// handled, whether the copy succeeded or failed.
					context.unregisterReceiver(this);
				}
			}
		}
	}
}
