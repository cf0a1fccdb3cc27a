/*
 * Draws one filled circle centered in the view, optionally with a soft dark shadow. In XML, the
 * color and the shadow setting come from the PercentageCircle attributes; built in code, the
 * circle is red with a shadow. Every constructor ends in initPaint, which prepares the fill paint.
 */
package velrato.android.virtuagym.structure.presentation.widget.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import velrato.android.library.ui.R;

public class CircleView extends View {

    Paint fillPaint;
    Paint outlinePaint;

    private String colorString;

    /**
     * initPaint reads this, so each constructor must set it before calling initPaint; the
     * code-only constructor keeps the value true.
     */
    private boolean shadowEnabled = true;

    public CircleView(Context context) {
        super(context);
        initPaint(Color.RED);
    }


    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PercentageCircle,
                0, 0);

        try {
            // Index 1 holds the color as a string for Color.parseColor; index 3 turns the shadow
            // on and is false by default.
            colorString = a.getString(1);
            shadowEnabled = a.getBoolean(3, false);
        } finally {
            a.recycle();
        }
        initPaint(Color.parseColor(colorString));
    }


    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PercentageCircle,
                0, 0);

        try {
            colorString = a.getString(1);
            shadowEnabled = a.getBoolean(3, false);
        } finally {
            a.recycle();
        }
        initPaint(Color.parseColor(colorString));

    }

    private void initPaint(int color) {
        // Clears the will-not-draw flag so onDraw runs.
        setWillNotDraw(false);
        // Software layer so that the shadow layer is drawn
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        if (shadowEnabled) {
            // Shadow of radius 10 with no offset, black at alpha 100 of 255.
            fillPaint.setShadowLayer(10, 0, 0, Color.argb(100, 0, 0, 0));
        }

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        setClickable(true);
        // The radius is width / 2.6: a view 260 pixels wide gets radius 100, which leaves 30
        // pixels on each side, where the shadow of radius 10 fits.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, (float) (getWidth() / 2.6), fillPaint);

    }
}
