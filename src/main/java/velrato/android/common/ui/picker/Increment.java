package velrato.android.common.ui.picker;

public final class Increment {
    public float step;
    /** The step, under the name some callers read it by. */
    public float value;
    public String format;
    /** The format, under the name some callers read it by. */
    public String suffix;

    private Increment(float step, String format) {
        this.step = step;
        this.value = step;
        this.format = format;
        this.suffix = format;
    }

    public static Increment ofStep(float step) {
        int decimalCount;

        // The format uses as many decimals as the step's text form. A step of 0.25 gives "%.2f"
        // and a step of 2 gives "%.0f".
        if (step == (long) step) {
            decimalCount = 0;
        } else {
            decimalCount = String.valueOf(step).split("\\.")[1].length();
        }

        String formatString = "%." + decimalCount + "f";

        return new Increment(step, formatString);
    }

    /** Same as {@link #ofStep(float)}. */
    public static Increment of(float step) {
        return ofStep(step);
    }
}
