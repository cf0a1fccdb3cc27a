/*
 * Draws a filled circle behind a TextView's centred white text. onDraw paints the circle with
 * circlePaint first and then lets TextView draw the text on top, and setColor changes the paint
 * and redraws.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A character (its text) in white on a filled circle of the colour set with {@link #setColor}.
 */
public class CircledCharacter extends TextView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircledCharacter(Context context) {
        this(context, null);
    }

    public CircledCharacter(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.GRAY);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, so a 40 by 60 view gets a circle of radius 20
        // centred at (20, 30).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        super.onDraw(canvas);
    }
}
