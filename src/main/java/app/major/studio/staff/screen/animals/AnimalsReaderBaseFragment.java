/*
 * Shared base for screens that scan animal RFID tags with a UHF reader and attach tags to animals.
 * The reader is initialised on a background task. A hardware key press then toggles an inventory:
 * a worker thread drains tag EPCs from the reader buffer and posts them through a Handler to the
 * UI thread. There, new tags are deduplicated into the tags list and reported to the subclass, and
 * the next press stops the inventory and hands the list to proceedFoundTags. The loading,
 * readerReady and reading flags gate key presses, and the lifecycle methods free and re-initialise
 * the reader across pause and resume.
 */
package app.major.studio.staff.screen.animals;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.major.studio.api.ApiMain;
import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.attach_tag.AnimalsByCodeResultsDialogFragment;
import app.major.studio.staff.screen.animals.search.AnimalsSearch;
import app.major.studio.utils.StringUtils;

import butterknife.OnClick;

import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;

import java.util.ArrayList;
import java.util.Locale;

public abstract class AnimalsReaderBaseFragment extends BaseFragment implements OnRfidReaderKeyDownListener {

    private RFIDWithUHFUART reader;
    /**
     * loading blocks key presses while a request is running, readerReady is set only after init
     * succeeds, and readerFreed marks a reader released in onPause that onResume must
     * re-initialise.
     */
    private boolean loading, readerReady, readerFreed;
    /**
     * Volatile because the worker thread polls it as its loop condition while the UI thread clears
     * it.
     */
    private volatile boolean reading;
    private Handler handler;
    private MediaPlayer beep;
    protected ArrayList<String> tags;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initReader();
        tags = new ArrayList<>();
        // At this point init has only been started asynchronously, so the stop is sent only if
        // readerReady is still true from an earlier init.
        if (readerReady) {
            stopReading();
        }
    }

    private void initReader() {
        if (reader == null) {
            try {
                reader = RFIDWithUHFUART.getInstance();
            } catch (Exception ex) {
                // If the reader instance cannot be obtained, an error is shown with a callback
                // that navigates back, and the handler and beep are not created.
                onError("Не удалось подключиться к ридеру", dialog -> onBackPressed());
                return;
            }
        }
        if (reader != null) {
            readerFreed = false;
            new InitReaderTask().execute();
        }

        handler = new Handler() {
            public void handleMessage(Message msg) {
                // Concatenation turns a null obj into the text "null"; only the part before the
                // first '@' is kept, or the whole text when there is none.
                String result = msg.obj + "";
                String[] strs = result.split("@");
                onTagRead(strs[0]);
            }
        };

        beep = MediaPlayer.create(getActivity(), R.raw.barcodebeep);
    }

    private void onTagRead(String tag){
        if (StringUtils.isEmpty(tag))
            return;

        // Duplicates are dropped, so each tag beeps and reaches onFoundTag once per scan; the list
        // is cleared when the next scan starts.
        if (!tags.contains(tag)){
            tags.add(tag);
            beep.start();
            onFoundTag(tag);
        }
    }

    private void startReading(){
        if (!reading && !loading){
            onReadingStart();

            tags.clear();

            // The worker thread is started only after reading is set, otherwise its loop would
            // exit at once.
            if (reader.startInventoryTag()) {
                reading = true;

                TagThread thread = new TagThread();
                thread.start();
            } else {
                Toast.makeText(getActivity(), "Ошибка", Toast.LENGTH_SHORT).show();
                stopReading();
            }
        }
    }

    protected abstract void proceedFoundTags();
    protected abstract void onReadingStart();
    protected abstract void onReadingStop();
    protected abstract void onReadingError(String error);
    protected abstract void onFoundTag(String tag);
    protected abstract void onTagAttachedToAnimal(String tag, AnimalByCode animal);

    private void stopReading(){
        // Captured locally so the reader can still be stopped after onDestroyView sets the field
        // to null.
        final RFIDWithUHFUART stopReader = reader;
        new Thread(){
            @Override
            public void run() {
                if (stopReader != null)
                    stopReader.stopInventory();

                // reading stays true until stopInventory has returned, so a key press in between
                // is taken as another stop rather than a new start.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        onReadingStop();
                        reading = false;
                    });
                } else {
                    reading = false;
                }
            }
        }.start();
    }

    protected void openAnimalDetails(long oid, boolean isManuallyEnter){
        // Navigates to the details destination directly by id rather than through the action in
        // AnimalsFragmentDirections, and sets no backToWorkSpace value.
        Bundle bundle = new Bundle();
        bundle.putLong("oid", oid);
        bundle.putBoolean("isManuallyEnter", isManuallyEnter);

        navController.navigate(
                R.id.animalDetailsFragment,
                bundle,
                navOptionsDefaultAnim);
    }

    @Override
    public void onKeyDown() {
        // Each press toggles the scan: the first starts it, and the next stops it and hands over
        // the tags gathered so far. Presses are ignored while loading or before init succeeds.
        if (!loading){
            if (readerReady){
                if (reading){
                    stopReading();
                    // Runs right after the stop is requested, with the tags collected up to this
                    // point.
                    proceedFoundTags();
                } else {
                    startReading();
                }
            }
        }
    }

    protected void attachTag(String tag){
        // The search callback opens the attach dialog, which also clears the loading flag.
        AnimalsSearch.search(this, "Привязка животного к метке", true, null, animals -> showAttachAnimalsDialog(tag, animals));
    }

    protected void showAttachAnimalsDialog(String tag, ArrayList<AnimalByCode> animals){
        AnimalsByCodeResultsDialogFragment animalsDialogFragment = AnimalsByCodeResultsDialogFragment.newInstance(animals, "Выберите животное для привязки");
        animalsDialogFragment.setClickListener(animal -> {
            attachTagToAnimal(tag, animal);
        });
        animalsDialogFragment.show(getChildFragmentManager(), null);
        hideLoading();
    }

    protected void attachTagToAnimal(String tag, AnimalByCode animal){
        SpannableStringBuilder message;
        if (!StringUtils.isEmpty(animal.getTag())){
            message = new SpannableStringBuilder(String.format(Locale.getDefault(), "К животному %s уже привязана метка %s. Вы уверены, что хотите отвязать её и привязать метку %s?", animal.getName(), animal.getTag(), tag));

            // Offsets follow the lengths of the fixed text parts of the message
            int nameStart = 12;
            // For a 5-character name, nameEnd is 17 and tagStart is 38; with a 4-character
            // existing tag, tagEnd is 42 and tagStart2 is 97.
            int nameEnd = animal.getName().length() + nameStart;
            int tagStart = nameEnd + 9 + 12;
            int tagEnd = animal.getTag().length() + tagStart;
            int tagStart2 = tagEnd + 43 + 12;
            int tagEnd2 = tag.length() + tagStart2;
            // Each highlighted span is made bold, red and 18 units in size; the true flag makes
            // that size density-independent.
            message.setSpan(new StyleSpan(Typeface.BOLD), nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), nameStart, nameEnd, 0);
            message.setSpan(new AbsoluteSizeSpan(18, true), nameStart, nameEnd, 0);

            message.setSpan(new StyleSpan(Typeface.BOLD), tagStart, tagEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), tagStart, tagEnd, 0);
            message.setSpan(new AbsoluteSizeSpan(18, true), tagStart, tagEnd, 0);

            message.setSpan(new StyleSpan(Typeface.BOLD), tagStart2, tagEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), tagStart2, tagEnd2, 0);
            message.setSpan(new AbsoluteSizeSpan(18, true), tagStart2, tagEnd2, 0);
        } else {
            message = new SpannableStringBuilder(String.format(Locale.getDefault(), "Вы уверены, что хотите привязать метку %s к животному %s?", tag, animal.getName()));

            // For a 6-character tag, the tag span runs from 39 to 45 and the name starts at 58.
            int tagStart = 39;
            int tagEnd = tagStart + tag.length();
            int nameStart = tagEnd + 13;
            int nameEnd = nameStart + animal.getName().length();
            message.setSpan(new StyleSpan(Typeface.BOLD), tagStart, tagEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), tagStart, tagEnd, 0);
            message.setSpan(new AbsoluteSizeSpan(18, true), tagStart, tagEnd, 0);

            message.setSpan(new StyleSpan(Typeface.BOLD), nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), nameStart, nameEnd, 0);
            message.setSpan(new AbsoluteSizeSpan(18, true), nameStart, nameEnd, 0);
        }
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Да", (dialog, which) -> {

                    // loading is set while the attach request runs, which blocks reader key
                    // presses until the response observer clears it.
                    showLoading();

                    // The observer reports the attachment to the subclass for whatever response
                    // arrives; the response contents are not examined.
                    ApiMain.getInstance().attachTagToAnimal(tag, animal.getOid(), this)
                            .observe(this, response -> {
                                onTagAttachedToAnimal(tag, animal);
                                hideLoading();
                            });

                    dialog.dismiss();
                })
                .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    @Override
    public void showLoading() {
        loading = true;
    }

    @Override
    public void hideLoading() {
        loading = false;
    }

    @OnClick(R.id.ivBack)
    void onBackClick(){
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when no NavController is set, leaving back handling to the caller.
        if (navController != null)
            return navController.navigateUp();
        else
            return false;
    }

    private class TagThread extends Thread {
        /**
         * Captures the reader at construction, so the loop keeps using it even if the field is
         * later set to null.
         */
        private final RFIDWithUHFUART threadReader = reader;

        public void run() {
            UHFTAGInfo tagInfo;
            // Polls the buffer in a loop with no pause until reading turns false, skipping empty
            // reads.
            while (reading) {
                tagInfo = threadReader.readTagFromBuffer();
                if (tagInfo != null) {
                    Message msg = handler.obtainMessage();
                    msg.obj = tagInfo.getEPC();
                    handler.sendMessage(msg);
                }
            }
        }
    }
    private class InitReaderTask extends AsyncTask<String, Integer, Boolean> {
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
            // Runs the blocking reader init off the UI thread; the spinner dialog stays up until
            // it returns.
            return reader.init();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            progressDialog.cancel();

            // On failure the subclass shows the error, and key presses stay ignored because
            // readerReady is false.
            if (!result) {
                onReadingError("Не удалось подключиться к ридеру");
                readerReady = false;
            } else {
                readerReady = true;
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the scan, marks the reader unready and frees it; readerFreed tells onResume to run
        // init again.
        stopReading();
        readerReady = false;
        if (reader != null) {
            reader.free();
            readerFreed = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a reader freed in onPause is re-initialised here; the first init comes from
        // onViewCreated.
        if (readerFreed && reader != null) {
            readerFreed = false;
            new InitReaderTask().execute();
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference makes the next onViewCreated obtain the instance again and
        // re-initialise it.
        reader = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (reader != null) {
            reader.free();
        }
        super.onDestroy();
    }
}
