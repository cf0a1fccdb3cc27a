package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The VideoView of the exercise video widget (R.id.video), inflated from its layout.
 */
public class HackedVideoView extends VideoView {

    public HackedVideoView(Context context) {
        super(context);
    }

    public HackedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
