/*
 * An image view that animates between two states through twelve drawable frames and reports taps
 * as on or off. animateSwitch walks frameIndex toward the last frame while the public selected
 * flag is true, and toward the first frame while it is false. Click handling is separate:
 * setOnSwitchListener installs a listener that picks a callback from the view's isSelected()
 * state, not from the selected field.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.List;

public class SwitchButton extends ImageView {

    /**
     * This list is shared by every instance and filled once in the static block. Index 0 is the
     * frame shown at construction.
     */
    private static List<Integer> frames = new ArrayList<>();

    private int frameIndex = 0;
    public boolean selected;

    static {
        frames.add(R.drawable.animation_swap_clear_1);
        frames.add(R.drawable.animation_swap_clear_2);
        frames.add(R.drawable.animation_swap_clear_3);
        frames.add(R.drawable.animation_swap_clear_4);
        frames.add(R.drawable.animation_swap_clear_5);
        frames.add(R.drawable.animation_swap_clear_6);
        frames.add(R.drawable.animation_swap_clear_7);
        frames.add(R.drawable.animation_swap_clear_8);
        frames.add(R.drawable.animation_swap_clear_9);
        frames.add(R.drawable.animation_swap_clear_10);
        frames.add(R.drawable.animation_swap_clear_11);
        frames.add(R.drawable.animation_swap_clear_12);
    }

    public SwitchButton(Context context) {
        super(context);
        showInitialFrame();
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        showInitialFrame();
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showInitialFrame();
    }

    private void showInitialFrame() {
        setImageResource(frames.get(0));
    }

    public final void animateSwitch() {
        postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Trace with selected true and frameIndex 0: frame 0 is shown, the index becomes 1
                // and a new step is posted. This repeats until frame 11 is shown, and then no
                // further step is posted. With selected false it runs back down to frame 0. Each
                // step waits 10 ms, and flipping selected during a run reverses the direction from
                // the current frame.
                setImageResource(frames.get(frameIndex));

                if (!selected && frameIndex > 0) {
                    frameIndex--;
                    animateSwitch();
                } else if (selected && frameIndex < (frames.size() - 1)) {
                    frameIndex++;
                    animateSwitch();
                }
            }
        }, 10);
    }

    interface OnSwitchListener {

        void onSwitchOn();

        void onSwitchOff();
    }

    final class SwitchClickListener implements OnClickListener {

        private OnSwitchListener listener;

        public SwitchClickListener(OnSwitchListener onSwitchListener) {
            listener = onSwitchListener;
        }

        @Override
        public final void onClick(View v) {
            if (isSelected()) {
                listener.onSwitchOff();
            } else {
                listener.onSwitchOn();
            }
        }
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        setOnClickListener(new SwitchClickListener(onSwitchListener));
    }
}
