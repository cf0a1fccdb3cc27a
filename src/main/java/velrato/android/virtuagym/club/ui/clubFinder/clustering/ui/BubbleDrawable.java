/*
 * Draws a bubble in three steps: it paints a mask image, fills the mask's painted pixels with one
 * tint colour, then draws a shadow image on top. Both images take the bounds given to this
 * drawable, and its padding comes from the mask.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import velrato.android.virtuagym.pro.goetfit.R;

/** Drawable to draw translucent bubbles. */
final class BubbleDrawable extends Drawable {

    private final Drawable shadowDrawable;
    private final Drawable maskDrawable;
    /**
     * The colour that fills the mask. It is set to white in the constructor, and no method here
     * changes it.
     */
    private int tintColor;

    public BubbleDrawable(Resources res) {
        tintColor = Color.WHITE;
        maskDrawable = res.getDrawable(R.drawable.bubble_mask);
        shadowDrawable = res.getDrawable(R.drawable.bubble_shadow);
    }

    @Override
    public final void draw(Canvas canvas) {
        maskDrawable.draw(canvas);

        // SRC_IN keeps the alpha already on the canvas and replaces the colour with the tint, so
        // only pixels the mask covered take the colour. The shadow is drawn after this step, so it
        // stays untinted.
        canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);

        shadowDrawable.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        throw new UnsupportedOperationException();
    }

    /**
     * The bounds go straight to both inner drawables, which is what draw() relies on. Super is not
     * called, so this drawable's own getBounds() is left unchanged.
     */
    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        maskDrawable.setBounds(left, top, right, bottom);
        shadowDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public final void setBounds(Rect bounds) {
        maskDrawable.setBounds(bounds);
        shadowDrawable.setBounds(bounds);
    }

    /**
     * Reports the mask's padding, so this bubble's padding follows the mask image.
     */
    @Override
    public final boolean getPadding(Rect padding) {
        return maskDrawable.getPadding(padding);
    }
}
