/*
 * Draws a tooltip background: a rounded box inset from its bounds by padding, with an optional
 * triangular arrow that reaches into the padding toward an anchor point. The constructor reads the
 * corner radius, stroke width, fill color and stroke color from style attributes once; a color of
 * 0 turns that paint off. calculatePath rebuilds the path on each bounds change. anchorPoint,
 * arrowPosition, padding and width must therefore be set before the bounds are applied, or
 * calculatePath must be called again after they change.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.library;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.PixelFormat;

import velrato.android.library.ui.R;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay.Builder;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay.TooltipPosition;

final class TooltipDrawable extends Drawable {
    final float arrowRatio;
    private final float radius;
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final Path path;
    private final RectF roundRect;
    private final Point tmpPoint = new Point();
    /**
     * calculatePath adds the padded box's left and top to this point when placing the arrow.
     */
    Point anchorPoint;
    TooltipPosition arrowPosition;
    private final Rect outlineRect = new Rect();
    /**
     * The gap between the bounds and the box; the arrow tip is drawn at the outer bounds, so this
     * is also the arrow's length.
     */
    int padding = 0;
    /**
     * Half the width of the arrow's base.
     */
    int width = 0;

    public TooltipDrawable(Context context, Builder builder) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, R.styleable.TooltipLayout, builder.defStyleAttr, builder.defStyleRes);
        // Style indexes: 6 is the corner radius (default 4), 5 the stroke width (default 2), 4 the
        // fill color, 3 the stroke color and 7 arrowRatio (default 1.4).
        this.radius = (float) obtainStyledAttributes.getDimensionPixelSize(6, 4);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(5, 2);
        int color = obtainStyledAttributes.getColor(4, 0);
        int color2 = obtainStyledAttributes.getColor(3, 0);
        this.arrowRatio = obtainStyledAttributes.getFloat(7, 1.4f);
        obtainStyledAttributes.recycle();
        this.roundRect = new RectF();
        // A fill color of 0 leaves fillPaint null, and draw then skips the fill.
        if (color != 0) {
            this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.fillPaint.setColor(color);
            this.fillPaint.setStyle(Paint.Style.FILL);
        } else {
            this.fillPaint = null;
        }
        if (color2 != 0) {
            this.strokePaint = new Paint(1);
            this.strokePaint.setColor(color2);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setStrokeWidth((float) dimensionPixelSize);
        } else {
            this.strokePaint = null;
        }
        this.path = new Path();
    }

    @Override
    public final void draw(Canvas canvas) {
        // The fill is drawn first so the stroke lies on top of it.
        if (this.fillPaint != null) {
            canvas.drawPath(this.path, this.fillPaint);
        }
        if (this.strokePaint != null) {
            canvas.drawPath(this.path, this.strokePaint);
        }
    }

    final void calculatePath(Rect rect) {
        // The box is the bounds inset by padding on every side; minX to maxX and minY to maxY are
        // its straight edges between the corners.
        int left = rect.left + this.padding;
        int top = rect.top + this.padding;
        int right = rect.right - this.padding;
        int bottom = rect.bottom - this.padding;
        float maxY = ((float) bottom) - this.radius;
        float maxX = ((float) right) - this.radius;
        float minY = this.radius + ((float) top);
        float minX = this.radius + ((float) left);
        if (this.anchorPoint != null && this.arrowPosition != null) {
            boolean drawArrow = false;
            this.tmpPoint.set(this.anchorPoint.x, this.anchorPoint.y);
            // Keep the arrow clear of the rounded corners
            if (this.arrowPosition != TooltipPosition.RIGHT && this.arrowPosition != TooltipPosition.LEFT) {
                // TOP and BOTTOM arrows slide along x, LEFT and RIGHT arrows along y; the arrow is
                // drawn only when the anchor coordinate lies within the box's span on that axis.
                if (this.tmpPoint.x >= left && this.tmpPoint.x <= right) {
                    if (((float) (this.tmpPoint.x + left + this.width)) > maxX) {
                        // Example: bounds 0,0,200,100 with padding 10, radius 4 and width 8 give
                        // left 10 and maxX 186. An anchor x of 175 gives 175+10+8 = 193 > 186, so
                        // x becomes 186-8-10 = 168 and the arrow base spans 170 to 186.
                        this.tmpPoint.x = (int) ((maxX - ((float) this.width)) - ((float) left));
                    } else if (((float) ((this.tmpPoint.x + left) - this.width)) < minX) {
                        this.tmpPoint.x = (int) ((((float) this.width) + minX) - ((float) left));
                    }
                    drawArrow = true;
                }
            } else if (this.tmpPoint.y >= top && this.tmpPoint.y <= bottom) {
                if (((float) (this.tmpPoint.y + top + this.width)) > maxY) {
                    this.tmpPoint.y = (int) ((maxY - ((float) this.width)) - ((float) top));
                } else if (((float) ((this.tmpPoint.y + top) - this.width)) < minY) {
                    this.tmpPoint.y = (int) ((((float) this.width) + minY) - ((float) top));
                }
                drawArrow = true;
            }
            // Whatever the arrow check decided, the point is clamped into the box.
            if (this.tmpPoint.y < top) {
                this.tmpPoint.y = top;
            } else if (this.tmpPoint.y > bottom) {
                this.tmpPoint.y = bottom;
            }
            if (this.tmpPoint.x < left) {
                this.tmpPoint.x = left;
            }
            if (this.tmpPoint.x > right) {
                this.tmpPoint.x = right;
            }
            this.path.reset();
            // The outline runs clockwise from just after the top-left corner; each corner is a
            // quadratic curve with the corner itself as control point.
            this.path.moveTo(((float) left) + this.radius, (float) top);
            // BOTTOM puts the arrow on the top edge, with its tip at the outer top of the bounds;
            // LEFT uses the right edge, TOP the bottom edge and RIGHT the left edge.
            if (drawArrow && this.arrowPosition == TooltipPosition.BOTTOM) {
                this.path.lineTo((float) ((this.tmpPoint.x + left) - this.width), (float) top);
                this.path.lineTo((float) (this.tmpPoint.x + left), (float) rect.top);
                this.path.lineTo((float) (this.tmpPoint.x + left + this.width), (float) top);
            }
            this.path.lineTo(((float) right) - this.radius, (float) top);
            this.path.quadTo((float) right, (float) top, (float) right, ((float) top) + this.radius);
            if (drawArrow && this.arrowPosition == TooltipPosition.LEFT) {
                this.path.lineTo((float) right, (float) ((this.tmpPoint.y + top) - this.width));
                this.path.lineTo((float) rect.right, (float) (this.tmpPoint.y + top));
                this.path.lineTo((float) right, (float) ((this.tmpPoint.y + top) + this.width));
            }
            this.path.lineTo((float) right, ((float) bottom) - this.radius);
            this.path.quadTo((float) right, (float) bottom, ((float) right) - this.radius, (float) bottom);
            if (drawArrow && this.arrowPosition == TooltipPosition.TOP) {
                this.path.lineTo((float) ((this.tmpPoint.x + left) + this.width), (float) bottom);
                this.path.lineTo((float) (this.tmpPoint.x + left), (float) rect.bottom);
                this.path.lineTo((float) ((this.tmpPoint.x + left) - this.width), (float) bottom);
            }
            this.path.lineTo(((float) left) + this.radius, (float) bottom);
            this.path.quadTo((float) left, (float) bottom, (float) left, ((float) bottom) - this.radius);
            if (drawArrow && this.arrowPosition == TooltipPosition.RIGHT) {
                this.path.lineTo((float) left, (float) ((this.tmpPoint.y + top) + this.width));
                this.path.lineTo((float) rect.left, (float) (this.tmpPoint.y + top));
                this.path.lineTo((float) left, (float) ((this.tmpPoint.y + top) - this.width));
            }
            this.path.lineTo((float) left, ((float) top) + this.radius);
            this.path.quadTo((float) left, (float) top, ((float) left) + this.radius, (float) top);
        } else {
            // Without both an anchor point and an arrow position, the shape is a plain rounded
            // rectangle.
            this.roundRect.set((float) left, (float) top, (float) right, (float) bottom);
            this.path.reset();
            this.path.addRoundRect(this.roundRect, this.radius, this.radius, Path.Direction.CW);
        }
    }

    @Override
    protected final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        calculatePath(rect);
    }

    @Override
    public final int getAlpha() {
        // Alpha is read from the fill paint, or from the stroke paint when there is no fill.
        if (this.fillPaint != null) {
            return this.fillPaint.getAlpha();
        }
        if (this.strokePaint != null) {
            return this.strokePaint.getAlpha();
        }
        return super.getAlpha();
    }

    @Override
    public final void setAlpha(int i) {
        if (this.fillPaint != null) {
            this.fillPaint.setAlpha(i);
        }
        if (this.strokePaint != null) {
            this.strokePaint.setAlpha(i);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // Always translucent, since the rounded corners and the arrow leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    @TargetApi(21)
    public final void getOutline(Outline outline) {
        // The outline follows the inset box and leaves out the arrow.
        copyBounds(this.outlineRect);
        this.outlineRect.inset(this.padding, this.padding);
        outline.setRoundRect(this.outlineRect, this.radius);
        // A zero-alpha outline casts no elevation shadow, so any partial transparency also hides
        // the shadow.
        if (getAlpha() < 255) {
            outline.setAlpha(0.0f);
        }
    }
}
