/*
 * Lets the user adjust the brightness and contrast of one image, then returns a Uri as the
 * activity result. Callers start it with the Intent from getIntent(Context, Uri). Submit saves the
 * filtered image and returns the new Uri. Skip returns the input Uri unchanged, or cancels when
 * there is none.
 */
package app.major.studio.staff.screen.files.add_file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class ImageEditorActivity extends AppCompatActivity {
    /**
     * Extra key under which the caller reads the returned Uri from the result Intent.
     */
    public static final String FINAL_IMAGE_KEY = "FINAL_IMAGE_KEY";
    private static final String IMAGE_URI_ARGUMENTS_KEY = "IMAGE_URI_ARGUMENTS_KEY";
    private Uri imageUri;
    @BindView(R.id.gpuImageView)
    GPUImageView gpuImageView;
    @BindView(R.id.seekbarBrightness)
    SeekBar seekbarBrightness;
    @BindView(R.id.seekbarContrast)
    SeekBar seekbarContrast;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    /**
     * This overload differs from the inherited no-argument getIntent(), which onCreate uses to
     * read the extra back.
     */
    public static Intent getIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, ImageEditorActivity.class);
        intent.putExtra(IMAGE_URI_ARGUMENTS_KEY, uri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editor);
        ButterKnife.bind(this);

        // This is null if the activity was started without the extra; onSkipClick then returns
        // RESULT_CANCELED.
        imageUri = getIntent().getParcelableExtra(IMAGE_URI_ARGUMENTS_KEY);
        gpuImageView.setImage(imageUri);

        GPUImageBrightnessFilter gpuImageBrightnessFilter = new GPUImageBrightnessFilter();
        GPUImageContrastFilter gpuImageContrastFilter = new GPUImageContrastFilter();

        // combine two filters to single filter
        List<GPUImageFilter> filters = new ArrayList<>();
        filters.add(gpuImageBrightnessFilter);
        filters.add(gpuImageContrastFilter);
        // The seek bar listeners fetch the brightness filter at index 0 and the contrast filter at
        // index 1. That relies on the order the filters were added above.
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup(filters);

        seekbarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value;
                // Every branch comes out to progress / 50 − 1. With a 0–100 bar, progress 0 gives
                // −1, 50 gives 0, 75 gives 0.5 and 100 gives 1.
                float tempNumberBrightPart = progress / 50f;
                if (tempNumberBrightPart == 2.0f) {
                    value = 1.0f;
                } else if (tempNumberBrightPart > 1.0f) {
                    value = tempNumberBrightPart - 1.0f;
                } else if (tempNumberBrightPart < 1.0f) {
                    value = -1.0f + tempNumberBrightPart;
                } else {
                    value = 0.0f;
                }

                ((GPUImageBrightnessFilter) filterGroup.getMergedFilters().get(0)).setBrightness(value);
                // The group is set again after each change, so the view re-renders with the new
                // value.
                gpuImageView.setFilter(filterGroup);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Contrast is progress / 25: 0 gives 0, 25 gives 1.0 and 50 gives 2.0.
        seekbarContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((GPUImageContrastFilter) filterGroup.getMergedFilters().get(1)).setContrast(progress / 25f);
                gpuImageView.setFilter(filterGroup);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Save edited image in gallery of device
     */
    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // The file is named with the current time in milliseconds in the folder given by the first
        // argument. The result is set and the activity finished only inside the callback, once the
        // saved Uri is known.
        gpuImageView.saveToPictures("Сканы", Calendar.getInstance().getTimeInMillis() + ".jpg", uri -> {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(FINAL_IMAGE_KEY, uri);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        });
    }

    /**
     * Return the original image without edits
     */
    @OnClick(R.id.tvSkip)
    void onSkipClick() {
        if (imageUri != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(FINAL_IMAGE_KEY, imageUri);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
