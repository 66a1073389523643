/*
 * Replacement for the SpinKit library's Wave, which no registry here serves: a row of five solid
 * bars, each rising and falling a little after the one on its left.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class Wave extends Sprite {

    private static final int BARS = 5;
    private static final long PERIOD_MILLIS = 1200;

    public Wave() {
        paint.setColor(0xFF3F51B5);
    }

    @Override
    protected void drawFrame(Canvas canvas, long elapsedMillis) {
        Rect bounds = getBounds();
        float slot = bounds.width() / (float) BARS;
        for (int i = 0; i < BARS; i++) {
            long shifted = elapsedMillis + PERIOD_MILLIS - i * PERIOD_MILLIS / 10;
            double phase = (shifted % PERIOD_MILLIS) / (double) PERIOD_MILLIS;
            // Each bar stands at 40% of the height, stretches to full height mid-cycle, and
            // shrinks back; it stays centred vertically.
            float scale = (float) (0.4 + 0.6 * Math.sin(Math.PI * phase));
            float half = bounds.height() * scale / 2;
            float left = bounds.left + i * slot + slot * 0.2f;
            canvas.drawRect(left, bounds.exactCenterY() - half, left + slot * 0.6f,
                    bounds.exactCenterY() + half, paint);
        }
    }
}
