/*
 * Draws a ring: first a full background circle, then a white progress arc starting at the top (-90
 * degrees) and running clockwise. The arc's sweep is progress / maxProgress of 360 degrees. The
 * setters only store values and don't call invalidate, so the ring changes on the next redraw.
 */
package app.major.studio.staff.support.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBarView extends View {
    private int progress = 0;
    /**
     * With the default of 1000, progress 250 sweeps 90 degrees.
     */
    private int maxProgress = 1000;
    private int progressColor = Color.TRANSPARENT;
    private int backgroundColor = Color.RED;
    Paint paint;

    public CircularProgressBarView(Context context) {
        super(context);
        paint = new Paint();
    }

    public CircularProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    public CircularProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
    }

    public CircularProgressBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint();
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Radius is half the smaller side minus 10 px, and the rect is centered. For a 200x120
        // view, the radius is 50 and the rect is (50, 10, 150, 110). The 10 px inset leaves room
        // for half of the stroke, which is centered on the path.
        int radius = Math.min(width, height) / 2 - 10;
        RectF rectF = new RectF(width / 2 - radius, height / 2 - radius, width / 2 + radius, height / 2 + radius);

        // Устанавливаем параметры кисти для фоновой дуги
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(15);
        paint.setColor(backgroundColor);

        // Рисуем фоновую дугу
        canvas.drawArc(rectF, -90, 360, false, paint);

        // Передаем фигуре белый цвет
        paint.setColor(Color.WHITE);
        // The progress arc is 1 px wider than the 15 px background arc.
        paint.setStrokeWidth(16);
        // SRC_IN keeps the source color only where the destination already has pixels; the
        // Xfermode is cleared after drawing so the shared paint starts clean on the next draw.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Рисуем белую дугу прогресса
        canvas.drawArc(rectF, -90, (float) progress / maxProgress * 360, false, paint);

        // Сбрасываем режим рисования
        paint.setXfermode(null);
    }
}
