/*
 * Draws pie slices as filled wedges in a square at the view's top-left, with angles given in
 * degrees. The default size is 96 dp. Callers turn raw amounts into angles with toAngles, then
 * pass them to setValues; colours are matched to slices by index.
 */
package velrato.android.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] values = {0};
    private int[] colors = {Color.parseColor("#00b52a"), Color.parseColor("#e12958"), Color.parseColor("#f05512")};

    RectF bounds;
    int startAngle;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set default size
        setSizeInDp(96);
    }

    public void setSizeInDp(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // For example, 96 dp on a display with density 2.0 gives a 192 by 192 pixel square.
        float pixels = dp * density;
        bounds = new RectF(0, 0, pixels, pixels);
    }

    public void setSizeInPx(int px) {
        bounds = new RectF(0, 0, px, px);
    }

    public void setValues(float[] values){
        // Copies the array, so later changes to the caller's array do not alter the chart.
        this.values = new float[values.length];
        System.arraycopy( values, 0, this.values, 0, values.length );
    }

    public void setColors(int[] colors){
        // Stores the caller's array itself, with no copy.
        this.colors = colors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The first slice starts at -90 degrees, which is twelve o'clock; each later slice starts
        // where the running total of earlier sweeps ends. For example, angles {90, 90, 180} draw
        // from -90 to 0, from 0 to 90, and from 90 to 270.
        startAngle = 0;
        float arcStart = 0f;

        for (int i = 0; i < values.length; i++) {

            if(i == 0){
                paint.setColor(colors[i]);
                canvas.drawArc(bounds, -90, values[i], true, paint);
            } else {
                arcStart += values[i-1];
                startAngle = (int) arcStart;
                paint.setColor(colors[i]);
                canvas.drawArc(bounds, arcStart-90, values[i], true, paint);
            }
        }
    }

    /**
     * Scales each value by its share of the total to fill 360 degrees, writing into the given
     * array and returning that same array. For example, {1, 1, 2} sums to 4 and becomes {90, 90,
     * 180}.
     */
    public static float[] toAngles(float[] sliceValues) {
        float totalValue = 0f;

        for (float f : sliceValues) {
            totalValue += f;
        }

        for (int i = 0; i < sliceValues.length; i++) {
            sliceValues[i] = (sliceValues[i] / totalValue) * 360;
        }

        return sliceValues;
    }
}
