package velrato.android.common.ui.dialog;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.picker.Increment;

/**
 * An OK/cancel dialog that picks a value with a slider, from 0 to maxValue in steps of the
 * increment, and shows it with its unit. Subclasses give the surrounding layout (with the title,
 * dialog_content and button ids of dialog_ok_cancel) and may bind more views in initViews.
 */
public abstract class BaseDialog extends OkCancelDialog implements BodyMetricDialog {
    public String unit = "";
    public int maxValue;
    private Increment increment = Increment.ofStep(1f);
    private float value;
    private SeekBar slider;
    private TextView valueView;

    public BaseDialog(Context context) {
        super(context);
    }

    protected abstract int getLayoutResId();

    @Override
    public final int getContentLayout() {
        return getLayoutResId();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.dialog_slider;
    }

    @Override
    protected final void initContent() {
        initViews();
    }

    protected void initViews() {
        slider = (SeekBar) findViewById(R.id.slider);
        valueView = (TextView) findViewById(R.id.value);
        slider.setMax(Math.round(maxValue / increment.step));
        slider.setProgress(Math.round(value / increment.step));
        showValue();
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                value = progress * increment.step;
                showValue();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void showValue() {
        valueView.setText(String.format(Locale.getDefault(), increment.format, value) + " " + unit);
    }

    public final void setIncrement(Increment increment) {
        this.increment = increment;
    }

    @Override
    public final float getValue() {
        return value;
    }

    /** Values outside 0..maxValue are kept as given until the slider moves. */
    @Override
    public final void setValue(float value) {
        this.value = value;
    }
}
