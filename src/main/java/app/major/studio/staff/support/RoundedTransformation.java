package app.major.studio.staff.support;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the image corners. Without a radius the image becomes a
 * circle (avatars).
 */
public class RoundedTransformation implements Transformation {
    private final int radius;

    /**
     * Circle crop: a centred circle as wide as the shorter side.
     */
    public RoundedTransformation() {
        this(-1);
    }

    /**
     * radius is in pixels.
     */
    public RoundedTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(output);
        if (radius < 0) {
            canvas.drawCircle(source.getWidth() / 2f, source.getHeight() / 2f,
                    Math.min(source.getWidth(), source.getHeight()) / 2f, paint);
        } else {
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        }
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "rounded(" + radius + ")";
    }
}
