/*
 * Draws its image clipped to the circle inscribed in the view, first filling that circle with a
 * colour read from the view's styled attributes; the other two constructors chain to the
 * three-argument one.
 */
package fenterix.android.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import fenterix.android.common.ResourceIds;

/**
 * An image view that shows its image cut to a circle, over a circle filled with the
 * round_background colour (none when the attribute is not set).
 */
public class CircularImageView extends ImageView {
    /**
     * Anti-aliasing smooths the circle's edge; the colour defaults to 0, fully transparent, so
     * nothing shows.
     */
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw and reset first, so onDraw allocates no new path.
     */
    private final Path clipPath = new Path();

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.CircularImageViewStyleable.CircularImageView, defStyleAttr, 0);
        backgroundPaint.setColor(a.getColor(ResourceIds.CircularImageViewStyleable.CircularImageView_round_background, 0));
        // Values are already copied into the paint, so the array can be released here.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side, e.g. a 200 by 100 view gives radius 50 centred at (100, 50).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Save and restore limit the clip to this view's own drawing.
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, backgroundPaint);
        // Drawn after the background so the image lies on top, still inside the circle.
        super.onDraw(canvas);
        canvas.restore();
    }
}
