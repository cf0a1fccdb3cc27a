/*
 * Lays a full-size TooltipView over an activity's content and draws a text bubble beside an anchor
 * inside that layer. show() marks the tooltip as showing and, after showDelay, attaches the layer
 * to a root found from the anchor's context; each layout pass then places the text and aims the
 * arrow. The tooltip closes on hide(), when showDuration runs out, or on a touch the Builder's
 * flags allow. close() removes the layer and reports onFinished, and it cancels the pending show
 * and hide runnables that live on a main-thread Handler.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import velrato.android.library.ui.R;

/**
 * Shows a text tooltip beside an anchor view, in a layer laid over the activity's content. A
 * Builder describes one tooltip and is closed before create() turns it into a Display. The Flags
 * bits say which touches close the tooltip and which of them it consumes.
 */
public final class TooltipDisplay {

    /**
     * Turns on TooltipUtils logging.
     */
    static boolean dbg = false;
    /**
     * Tag passed with every TooltipUtils.log call.
     */
    private static final String TAG = "TooltipDisplay";

    private TooltipDisplay() {
    }

    /**
     * Returns the tooltip unshown; nothing appears until show() is called.
     */
    public static Display create(Context context, Builder builder) {
        return new TooltipView(context, builder);
    }

    /**
     * The side of the anchor the tooltip appears on; CENTER covers the anchor's middle.
     */
    public enum TooltipPosition {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    public interface Callback {
        /**
         * interacted is true when the user touched the tooltip itself.
         */
        void onFinished(boolean interacted);

        void onShown();
    }

    public interface Display {
        void show();

        void hide();
    }

    /**
     * Bits combined with OR into Builder.flags: TOUCH_OUTSIDE | CONSUME_OUTSIDE (4 | 16 = 20)
     * closes on an outside touch and keeps that touch from the views below, while touches on the
     * text neither close the tooltip nor are consumed.
     */
    public static final class Flags {
        public static final int TOUCH_INSIDE = 2;
        public static final int TOUCH_OUTSIDE = 4;
        public static final int CONSUME_INSIDE = 8;
        public static final int CONSUME_OUTSIDE = 0x10;

        public int value;
    }

    public static final class Builder {
        /**
         * Appears in the show and hide log lines.
         */
        final int id;
        public Point anchorPoint;
        public View anchorView;
        /**
         * Position of the text relative to the anchor; CENTER also drops the arrow.
         */
        public TooltipPosition tooltipPosition = TooltipPosition.LEFT;
        public int flags;
        /**
         * 0 keeps the tooltip up until a touch or hide() closes it.
         */
        public long showDuration;
        public Callback listener;
        /**
         * Milliseconds between show() and the layer being attached; the value goes straight to
         * postDelayed.
         */
        public long showDelay;
        /**
         * Applied only when positive; 0 leaves the text width unbounded.
         */
        public int maxWidth;
        public CharSequence text;
        public boolean overlay = true;
        public boolean showArrow = true;
        public int defStyleAttr;
        public int defStyleRes;
        public Builder dependantBuilder;
        /**
         * Read only by ensureOpen, which throws once it is set.
         */
        public boolean closed;

        public Builder(int id) {
            this.id = id;
        }

        public void ensureOpen() {
            if (closed) {
                throw new IllegalStateException("Builder cannot be modified");
            }
        }
    }

    /**
     * The layer covers the whole content frame so it sees every touch while the tooltip is up;
     * touches it does not consume fall through to the views below.
     */
    static final class TooltipView extends FrameLayout implements Display {
        private final Builder builder;
        private final TextView textView;
        private final TooltipDrawable drawable;
        /**
         * Bound to the main looper, so the show and hide runnables run on the UI thread, where
         * views may be added and removed.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Rect textRect = new Rect();
        /**
         * Set by show() before the delayed attach, so it is already true while the tooltip is
         * pending and a second show() in that time does nothing.
         */
        private boolean showing;

        private final Runnable showRunnable = new Runnable() {
            @Override
            public void run() {
                attach();
            }
        };

        private final Runnable hideRunnable = new Runnable() {
            @Override
            public void run() {
                close(false);
            }
        };

        TooltipView(Context context, Builder builder) {
            super(context);
            this.builder = builder;
            drawable = new TooltipDrawable(context, builder);
            textView = new TextView(context);
            TypedArray a = context.getTheme().obtainStyledAttributes(null, R.styleable.TooltipLayout, builder.defStyleAttr, builder.defStyleRes);
            int textAppearance = a.getResourceId(R.styleable.TooltipLayout_android_textAppearance, 0);
            // Without a styled padding the default is 8 pixels; the text gets twice that on every
            // side.
            int padding = a.getDimensionPixelSize(R.styleable.TooltipLayout_android_padding, 8);
            int gravity = a.getInt(R.styleable.TooltipLayout_android_gravity, Gravity.CENTER);
            a.recycle();
            if (textAppearance != 0) {
                textView.setTextAppearance(textAppearance);
            }
            textView.setGravity(gravity);
            // The arrow takes room on every side, so the text keeps clear of it.
            drawable.padding = padding;
            drawable.width = (int) (padding / drawable.arrowRatio);
            textView.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
            textView.setText(builder.text);
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }
            textView.setBackground(drawable);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Children are not clipped to their bounds, so anything the text view draws beyond its
            // own rectangle still shows.
            setClipChildren(false);
        }

        @Override
        public void show() {
            if (showing) {
                return;
            }
            showing = true;
            // A delay of 0 still posts, so the layer is attached on a later turn of the main loop,
            // not inside show().
            handler.postDelayed(showRunnable, builder.showDelay);
        }

        @Override
        public void hide() {
            // false reports the close as not caused by a touch on the tooltip.
            close(false);
        }

        private void attach() {
            ViewGroup root = findRoot();
            if (root == null) {
                // Clears the flag so a later show() can try again.
                showing = false;
                return;
            }
            root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // A duration of 0 or less posts no auto-hide.
            if (builder.showDuration > 0) {
                handler.postDelayed(hideRunnable, builder.showDuration);
            }
            TooltipUtils.log(TAG, 4, "show tooltip %d", builder.id);
            if (builder.listener != null) {
                builder.listener.onShown();
            }
        }

        private ViewGroup findRoot() {
            Context context = builder.anchorView != null ? builder.anchorView.getContext() : getContext();
            // Unwraps ContextWrapper layers until an Activity or a plain context is reached, since
            // a view's context may wrap its activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                // The activity's content frame, which the layer is stretched to cover.
                return (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            }
            // Without an activity, the anchor's root view is used; a tooltip with neither an
            // anchor nor an activity context is never attached.
            if (builder.anchorView != null && builder.anchorView.getRootView() instanceof ViewGroup) {
                return (ViewGroup) builder.anchorView.getRootView();
            }
            return null;
        }

        private void close(boolean interacted) {
            // Both runnables are removed first, so a close during the show delay cancels the
            // pending attach and any close stops a pending auto-hide.
            handler.removeCallbacks(showRunnable);
            handler.removeCallbacks(hideRunnable);
            // Together with the flag cleared below, this makes onFinished fire at most once per
            // show(); a hide() during the delay still reports onFinished(false), since the flag is
            // already set.
            if (!showing) {
                return;
            }
            showing = false;
            // The parent is absent when the close comes before the delayed attach.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            TooltipUtils.log(TAG, 4, "hide tooltip %d", builder.id);
            if (builder.listener != null) {
                builder.listener.onFinished(interacted);
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Runs after FrameLayout's own layout, so the anchored placement overwrites
            // FrameLayout's placement of the text view.
            placeText();
        }

        /**
         * Puts the text beside the anchor on the chosen side, kept inside this layer, and points the
         * arrow at the anchor's middle.
         */
        private void placeText() {
            // Measured sizes from the measure pass, because the real bounds are only decided here.
            int width = textView.getMeasuredWidth();
            int height = textView.getMeasuredHeight();
            int[] origin = new int[2];
            // Screen positions are turned into this layer's coordinates by subtracting the layer's
            // own screen origin.
            getLocationOnScreen(origin);
            int anchorX;
            int anchorY;
            int anchorW = 0;
            int anchorH = 0;
            if (builder.anchorView != null) {
                int[] location = new int[2];
                builder.anchorView.getLocationOnScreen(location);
                anchorX = location[0] - origin[0];
                anchorY = location[1] - origin[1];
                anchorW = builder.anchorView.getWidth();
                anchorH = builder.anchorView.getHeight();
            } else if (builder.anchorPoint != null) {
                // The anchor point is taken as a screen position and has no size, so its centre is
                // the point itself.
                anchorX = builder.anchorPoint.x - origin[0];
                anchorY = builder.anchorPoint.y - origin[1];
            } else {
                // With no anchor at all, the text is centred on the layer.
                anchorX = getWidth() / 2;
                anchorY = getHeight() / 2;
            }
            int centerX = anchorX + anchorW / 2;
            int centerY = anchorY + anchorH / 2;
            int x;
            int y;
            switch (builder.tooltipPosition) {
                case LEFT:
                    // Each case places the text flush against one side of the anchor: for RIGHT
                    // with the anchor at x = 100 and 40 wide, the text starts at x = 140.
                    x = anchorX - width;
                    y = centerY - height / 2;
                    break;
                case RIGHT:
                    x = anchorX + anchorW;
                    y = centerY - height / 2;
                    break;
                case TOP:
                    x = centerX - width / 2;
                    y = anchorY - height;
                    break;
                case BOTTOM:
                    x = centerX - width / 2;
                    y = anchorY + anchorH;
                    break;
                default:
                    x = centerX - width / 2;
                    y = centerY - height / 2;
                    break;
            }
            // Clamps the text into the layer: a 300-wide text at x = 900 in a 1080-wide layer
            // moves to min(900, 780) = 780; text wider than the layer is pinned to 0.
            x = Math.max(0, Math.min(x, getWidth() - width));
            y = Math.max(0, Math.min(y, getHeight() - height));
            textView.layout(x, y, x + width, y + height);
            // Kept in layer coordinates for the touch test in onTouchEvent.
            textRect.set(x, y, x + width, y + height);
            if (builder.showArrow && builder.tooltipPosition != TooltipPosition.CENTER) {
                // The anchor centre relative to the text view's top left, where the drawable's
                // coordinates start: centerX 500 with x 400 gives 100.
                drawable.anchorPoint = new Point(centerX - x, centerY - y);
                drawable.arrowPosition = builder.tooltipPosition;
            } else {
                drawable.anchorPoint = null;
                drawable.arrowPosition = null;
            }
            // The path is built on the text view's own size, not on its position in the layer.
            drawable.calculatePath(new Rect(0, 0, width, height));
            textView.invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false on ACTION_DOWN means the layer gets no more of that gesture, so only
            // the first touch of each gesture is judged.
            if (!showing || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            // MotionEvent coordinates here are relative to this layer, matching textRect.
            boolean inside = textRect.contains((int) event.getX(), (int) event.getY());
            int flags = builder.flags;
            if (inside) {
                if ((flags & Flags.TOUCH_INSIDE) != 0) {
                    close(true);
                }
                // The consume bit is reported even when the same touch also closed the tooltip.
                return (flags & Flags.CONSUME_INSIDE) != 0;
            }
            if ((flags & Flags.TOUCH_OUTSIDE) != 0) {
                close(false);
            }
            // With neither outside bit set, an outside touch passes through and leaves the tooltip
            // up.
            return (flags & Flags.CONSUME_OUTSIDE) != 0;
        }
    }
}
