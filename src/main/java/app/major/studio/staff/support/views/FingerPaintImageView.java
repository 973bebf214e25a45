package app.major.studio.staff.support.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import app.major.studio.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ImageView the user draws on with a finger. The strokes can be cleared, or saved together with
 * the image as a JPEG file.
 */
public class FingerPaintImageView extends AppCompatImageView {
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private int strokeColor = Color.RED;
    private float strokeWidth = 4 * getResources().getDisplayMetrics().density;

    public FingerPaintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    /**
     * width is in dp. Like the color, it applies to strokes drawn after the call.
     */
    public void setStrokeWidth(int width) {
        strokeWidth = width * getResources().getDisplayMetrics().density;
    }

    public void clear() {
        paths.clear();
        paints.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(event.getX(), event.getY());
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(strokeColor);
                paint.setStrokeWidth(strokeWidth);
                paths.add(path);
                paints.add(paint);
                break;
            case MotionEvent.ACTION_MOVE:
                paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    /**
     * Renders the image at its own size with the strokes over it and writes it to a JPEG in the
     * cache dir off the main thread. onSaved gets the file's FileProvider uri on the main thread,
     * or null when there is no image or writing failed.
     */
    public void saveMediaToStorage(Context context, Function1<Uri, Unit> onSaved) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            onSaved.invoke(null);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        // Strokes are in view coordinates; this maps them back onto the image.
        Matrix toImage = new Matrix();
        getImageMatrix().invert(toImage);
        canvas.concat(toImage);
        canvas.translate(-getPaddingLeft(), -getPaddingTop());
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }

        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            Uri uri = null;
            try {
                File file = FileUtils.createImageFile(appContext);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                uri = FileProvider.getUriForFile(appContext, "app.major.studio.staff.fileProvider", file);
            } catch (IOException ignored) {
            }
            Uri result = uri;
            mainHandler.post(() -> onSaved.invoke(result));
        }).start();
    }
}
