/*
 * A square circle widget that draws a fluid column filled to a percentage inside a cup, with a
 * title and caption. initView reads colors, caption text and a background drawable from XML
 * attributes, inflates the child layout and finds the orientation sensor. While the view is
 * attached, sensor events rotate the cup and background drawable. setPercentage and
 * animateToPercentage drive setFluidLevel, which sizes the fluid column from the diameter or the
 * measured height.
 */
package velrato.android.common.structure.presentation.widget.percentagecircle;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.AppResources;

public class PercentageCircle extends RelativeLayout implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor sensor;

    /**
     * Stored only by setPercentage. animateToPercentage changes the title and fluid level but
     * leaves this value as it was.
     */
    int percentage = 0;
    private String backgroundColor;
    private String circleColor;
    private String descText;

    LinearLayout circle;
    LinearLayout fluid;
    LinearLayout cup;
    TextView title;
    TextView caption;

    LinearLayout bgDrawableLayout;
    LinearLayout background;

    private Drawable bgDrawable;

    /**
     * Null means the fluid height is computed from the measured height; a set value fixes the
     * width, height and fluid scale.
     */
    private Integer diameter;

    /**
     * Read only when the fluid level is next set; while false, the fluid height is forced to zero.
     */
    private boolean showFluid = true;

    /**
     * Decided once in initView, so it keeps the orientation the view was built in.
     */
    private boolean landscape = false;

    public PercentageCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PercentageCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // In edit mode nothing below runs, so the child views and sensorManager stay null.
        if (isInEditMode()) return;

        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, AppResources.Styleable.PercentageCircle, 0, 0);
        try {
            backgroundColor = arr.getString(AppResources.Styleable.PercentageCircle_backgroundColor);
            circleColor = arr.getString(AppResources.Styleable.PercentageCircle_circleColor);
            descText = arr.getString(AppResources.Styleable.PercentageCircle_descText);
            bgDrawable = arr.getDrawable(AppResources.Styleable.PercentageCircle_bgDrawable);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            arr.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the inflated views children of this layout, so the findViewById
        // calls below can find them.
        inflater.inflate(AppResources.Layout.percentage_circle, this, true);

        circle = (LinearLayout) findViewById(AppResources.Id.circle);
        fluid = (LinearLayout) findViewById(AppResources.Id.fluid);
        cup = (LinearLayout) findViewById(AppResources.Id.cup);
        title = (TextView) findViewById(AppResources.Id.title);
        caption = (TextView) findViewById(AppResources.Id.caption);

        bgDrawableLayout = (LinearLayout) findViewById(AppResources.Id.bg_drawable);
        background = (LinearLayout) findViewById(AppResources.Id.background);

        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true;
        }

        // backgroundColor and circleColor must be strings that Color.parseColor accepts; a missing
        // or unparsable value makes construction throw.
        circle.setBackgroundColor(Color.parseColor(backgroundColor));
        fluid.setBackgroundColor(Color.parseColor(circleColor));
        caption.setText(descText);

        bgDrawableLayout.setBackgroundDrawable(bgDrawable);

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The sensor supplies orientation angles in degrees; onSensorChanged reads them.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // sensorManager is null when initView returned early in edit mode, which is why it is
        // checked.
        if (sensorManager != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sensorManager != null) {
            // Stops sensor callbacks once the view leaves the window; onAttachedToWindow registers
            // again on reattach.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Landscape uses the second value and portrait the third, scaled down by 1.5; a 30 degree
        // tilt rotates the cup by 20 degrees.
        float pitch = (landscape ? sensorEvent.values[1] : sensorEvent.values[2]) / 1.5f;
        cup.setRotation(pitch);
        bgDrawableLayout.setRotation(pitch);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // Unused
    }

    public void setShowFluid(boolean showFluid) {
        this.showFluid = showFluid;
    }

    public int getPercentage() {
        return percentage;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /* The width spec is used for both dimensions, which keeps the view square. */

        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setText(String text) {
        title.setText(text);
    }

    public void setCaption(String caption) {
        this.caption.setText(caption);
    }

    public void setTextColor(int color) {
        title.setTextColor(color);
        caption.setTextColor(color);
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
        // The title shows the raw int, for example "42", with no percent sign.
        title.setText(String.valueOf(this.percentage));
        setFluidLevel(this.percentage);
        invalidate();
    }

    public void setFluidLevel(float percentage) {
        // With showFluid false the level is always zero, whatever percentage was passed.
        if (!showFluid) {
            setFluidSizeForPercentage(0f);
        } else {
            setFluidSizeForPercentage(percentage);
        }
    }

    public void setDiameter(int diameter) {
        this.diameter = diameter;
    }

    /**
     * @param percentage A percentage, clamped to [0..100]
     */
    private void setFluidSizeForPercentage(float percentage) {
        int fluidWidth = LinearLayout.LayoutParams.MATCH_PARENT;
        int circleWidth = LinearLayout.LayoutParams.MATCH_PARENT;
        int circleHeight = LinearLayout.LayoutParams.MATCH_PARENT;
        // Before the first measure pass this is 0, so without a diameter the fluid gets height 0.
        int layoutHeight = getMeasuredHeight();
        if (diameter != null) {
            fluidWidth = diameter;
            circleWidth = diameter;
            circleHeight = diameter;
            layoutHeight = diameter;
        }

        // Out-of-range values are pinned: 130 becomes 100 and -5 becomes 0.
        if (percentage > 100) {
            percentage = 100;
        }
        if (percentage < 0) {
            percentage = 0;
        }

        // With a height of 300 and 42 percent, 300 * 0.42 gives a fluid height of 126 pixels.
        int height = Math.round(((float) layoutHeight) * (percentage / 100f));

        LinearLayout.LayoutParams fluidParams = new LinearLayout.LayoutParams(fluidWidth, height);
        fluidParams.gravity = Gravity.BOTTOM;

        // One params object, centred in this layout, is shared by the circle, cup, drawable layer
        // and background so they keep the same size.
        RelativeLayout.LayoutParams circleParams = new RelativeLayout.LayoutParams(circleWidth, circleHeight);
        circleParams.addRule(CENTER_IN_PARENT);

        circle.setLayoutParams(circleParams);
        cup.setLayoutParams(circleParams);
        bgDrawableLayout.setLayoutParams(circleParams);
        background.setLayoutParams(circleParams);

        fluid.setLayoutParams(fluidParams);
        fluid.invalidate();
    }

    public final void animateToPercentage(int newPercentage) {
        title.setText(String.valueOf(newPercentage));

        // The animation starts from the stored percentage and sets only the fluid level, not the
        // stored value.
        PercentageCircleAnimation anim = new PercentageCircleAnimation(this, getPercentage(), newPercentage);
        // The overshoot interpolator carries the level past the target before settling; values
        // beyond 100 are clamped when the fluid is sized.
        anim.setInterpolator(new OvershootInterpolator());
        anim.setDuration(1200);
        startAnimation(anim);
    }
}
