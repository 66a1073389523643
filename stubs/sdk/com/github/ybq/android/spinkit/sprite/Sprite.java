/*
 * Replacement for the SpinKit library's Sprite, which no registry here serves: an animated
 * drawable that redraws itself about sixty times a second while it runs. ProgressBar starts and
 * stops it as an indeterminate drawable.
 */
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public abstract class Sprite extends Drawable implements Animatable {

    private static final long FRAME_MILLIS = 16;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable nextFrame = this::invalidateSelf;
    private long startedAt;
    private boolean running;

    /** Draws the frame at the given time, in milliseconds since the animation started. */
    protected abstract void drawFrame(Canvas canvas, long elapsedMillis);

    @Override
    public void draw(Canvas canvas) {
        drawFrame(canvas, running ? SystemClock.uptimeMillis() - startedAt : 0);
        if (running) {
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + FRAME_MILLIS);
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startedAt = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
