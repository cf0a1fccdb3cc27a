/*
 * Shows a floating label box with two text values and edit and delete icons, placed next to a
 * point given in pixels. Callers feed it points through updatePosition, which stores each point so
 * the layout callback can place the box again once its own measured size is known. The measured
 * size and the chosen edge then decide the final offset and which arrow background the box uses.
 * Taps on the two icons are passed to the one CallOutListener set through setListener.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.AppResources;

/**
 * Draws a callout view with a label on it. The layout will move as it is anchored
 * to a specific x,y coordinate on the canvas and it performs a callback when its
 * edit or delete button is clicked.
 */
public class CallOut extends RelativeLayout {

    /**
     * Callback for the two icon taps; each method runs on the click of its icon, and only when a
     * listener has been set.
     */
    interface CallOutListener {
        void onEdit();

        void onDelete();
    }

    private final TextView primaryValueView;
    /**
     * Left package-visible so code in the same package can show or hide the edit and delete row.
     */
    final LinearLayout modifyControls;
    private final TextView secondaryValueView;
    private final ImageView editButton;
    private final ImageView deleteButton;
    private final LinearLayout calloutContainer;

    /**
     * Cached by the layout callback; both sizes stay zero until the first layout pass, so
     * positions worked out before then treat the box as having no size.
     */
    private int measuredHeight;
    private int measuredWidth;
    private CallOutListener listener;
    /**
     * The last anchor point, kept so a later layout pass can position the box again without the
     * caller repeating the call.
     */
    private float lastX;
    private float lastY;

    public CallOut(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated without a root and then added as the only child, so this layout wraps the
        // inflated content.
        View layout = View.inflate(context, AppResources.Layout.callout, null);
        calloutContainer = (LinearLayout) layout.findViewById(AppResources.Id.callout_container);
        primaryValueView = (TextView) layout.findViewById(AppResources.Id.primary_value);
        secondaryValueView = (TextView) layout.findViewById(AppResources.Id.secondary_value);
        modifyControls = (LinearLayout) layout.findViewById(AppResources.Id.modify_controls);
        editButton = (ImageView) layout.findViewById(AppResources.Id.edit);
        deleteButton = (ImageView) layout.findViewById(AppResources.Id.delete);

        addView(layout);

        // Runs after every global layout pass, because a text change can resize the box; the size
        // is refreshed first and then the stored anchor is applied with it.
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measuredHeight = getMeasuredHeight();
                measuredWidth = getMeasuredWidth();
                updatePosition(lastX, lastY);
            }
        });

        editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while no listener is set.
                if (listener != null) {
                    listener.onEdit();
                }
            }
        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });

        // SRC_IN keeps each icon's shape but paints it fully in the secondary text color.
        int color = getResources().getColor(AppResources.Color.fg_text_secondary);
        editButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        deleteButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setPrimaryValue(String value) {
        primaryValueView.setText(value);
    }

    public void setSecondaryValue(String value) {
        secondaryValueView.setText(value);
    }

    /**
     * Chooses the horizontal side by checking left first, then right, and otherwise centres the
     * box; for example, with width 200 and x 500 away from both edges, xOffset is 500 - 100 = 400.
     */
    public final void updatePosition(float x, float y) {
        lastX = x;
        lastY = y;

        int height = measuredHeight;
        int width = measuredWidth;

        // @formatter:off
        float xOffset =
                isNearLeft(x)
                        ? x
                        : isNearRight(x) ? x - width : x - width / 2.0f;
        // Near the top the box goes below the point by one content spacing; otherwise it goes
        // above, e.g. height 80, spacing 16 and y 100 give 100 - 80 - 16 = 4.
        float yOffset =
                isNearTop(y)
                        ? y + getResources().getDimensionPixelSize(AppResources.Dimen.content_spacing)
                        : y - height - getResources().getDimensionPixelSize(AppResources.Dimen.content_spacing);
        // Chooses one of six backgrounds so the arrow points back at the anchor, using the same
        // left, right, middle and top checks as the offsets.
        int calloutBackground =
                isNearLeft(x)
                        ? (isNearTop(y) ? AppResources.Drawable.callout_left_top : AppResources.Drawable.callout_left_bottom)
                        : isNearRight(x)
                                ? (isNearTop(y) ? AppResources.Drawable.callout_right_top : AppResources.Drawable.callout_right_bottom)
                                : (isNearTop(y) ? AppResources.Drawable.callout_middle_top : AppResources.Drawable.callout_middle_bottom);
        // @formatter:on

        setX(xOffset);
        setY(yOffset);
        calloutContainer.setBackgroundResource(calloutBackground);
    }

    /**
     * True when there is not enough room above the point for the box's height plus one content
     * spacing.
     */
    private boolean isNearTop(float y) {
        return y < measuredHeight + getResources().getDimensionPixelSize(AppResources.Dimen.content_spacing);
    }

    private boolean isNearLeft(float x) {
        // True when centring would push the box past the left edge, so the box's left side is
        // aligned with the point instead.
        return x < measuredWidth / 2.0f + getResources().getDimensionPixelSize(AppResources.Dimen.content_spacing);
    }

    private boolean isNearRight(float x) {
        // Measured against the full display width, not the parent's width, and with keyline2 as
        // the margin instead of content spacing.
        return x > getContext().getResources().getDisplayMetrics().widthPixels - measuredWidth / 2.0f - getResources().getDimensionPixelSize(AppResources.Dimen.keyline2);
    }

    public void setListener(CallOutListener listener) {
        this.listener = listener;
    }
}
