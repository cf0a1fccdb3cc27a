/*
 * Muscle group picker that shows the front or back of a body figure and lets the user tap a group.
 * A hidden colour-coded touch image is sampled at the touched pixel, and the colour is mapped to a
 * group key through the colour map for the visible side. That key selects a highlight overlay, and
 * it is reported with its display name to the SelectionListener. The lookup tables are static,
 * loaded from resources by the first instance and shared by all later ones. showingFront must stay
 * in step with the ViewAnimator child and the touch image, so only showBack and
 * onRotateButtonClicked change them together.
 */
package velrato.android.virtuagym.structure.presentation.widget.musclegroup.select;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.virtuagym.pro.goetfit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenterix.android.common.flags.ResourceUtils;

public class SelectMuscleGroupView extends RelativeLayout {

    /**
     * Group key to display name, filled from the parallel musclegroup_keys and musclegroup_names
     * arrays.
     */
    static final Map<String, String> groupNames = new HashMap<>();
    static final Map<String, String> frontColourMap = new HashMap<>();
    /**
     * The position of a key in this list is the index of its overlay in frontImages;
     * backColourKeys pairs with backImages the same way.
     */
    private static final List<String> frontColourKeys = new ArrayList<>();
    static final Map<String, String> backColourMap = new HashMap<>();
    private static final List<String> backColourKeys = new ArrayList<>();
    boolean showingFront = true;

    private static TypedArray frontImages;
    private static TypedArray backImages;

    /**
     * Key of the highlighted group, or null when nothing is highlighted.
     */
    @Nullable String selectedGroup;
    SelectionListener listener;
    @InjectView(R.id.touch) ImageView mTouchView;
    @InjectView(R.id.animator) ViewAnimator mViewAnimator;
    @InjectView(R.id.highlight_front) ImageView mHighlightFrontView;
    @InjectView(R.id.highlight_back) ImageView mHighlightBackView;

    public interface SelectionListener {
        void onGroupSelected(String key, String name);
    }

    public SelectMuscleGroupView(Context context) {
        super(context);
        initialize();
    }

    public SelectMuscleGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SelectMuscleGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    private void initialize() {
        // The tables are only loaded while the static TypedArrays are null, so every later
        // instance reuses what the first one read.
        if (frontImages == null || backImages == null) {
            final Resources res = getResources();
            ResourceUtils.readKeyValueArray(res, R.array.musclegroup_colours_front, frontColourKeys, frontColourMap);
            ResourceUtils.readKeyValueArray(res, R.array.musclegroup_colours_back, backColourKeys, backColourMap);

            Map<String, String> allGroupNames = groupNames;
            if (allGroupNames == null) {
                allGroupNames = new HashMap<>();
            }

            String[] keys = res.getStringArray(R.array.musclegroup_keys);
            String[] values = res.getStringArray(R.array.musclegroup_names);

            if (keys == null || values == null) {
                throw new IllegalArgumentException("arrays cannot be null");
            }

            // For example, 12 keys and 11 names fail here with "keys: 12, values:11" instead of
            // pairing names with the wrong keys.
            if (keys.length != values.length) {
                throw new IllegalArgumentException("Arrays must be same size (keys: " + keys.length + ", values:" + values.length + ")");
            }

            for (int i = 0; i < keys.length; i++) {
                allGroupNames.put(keys[i], values[i]);
            }
            frontImages = res.obtainTypedArray(R.array.musclegroup_images_front);
            backImages = res.obtainTypedArray(R.array.musclegroups_images_back);
        }

        // Inflate before ButterKnife.inject, and inject before the touch listener is set, because
        // mTouchView stays null until injection.
        View root = View.inflate(getContext(), R.layout.widget_select_musclegroups, this);
        ButterKnife.inject(this, root);

        mTouchView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent e) {
                boolean consume;

                int action = e.getActionMasked();

                // Only DOWN and UP are handled and consumed; every other action returns false.
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                    consume = true;

                    // get the color from touched pixel
                    int x = (int) e.getX() - view.getLeft(); // get location on the bitmap
                    int y = (int) e.getY();

                    // The drawing cache is enabled just long enough to snapshot what the touch
                    // image currently shows.
                    mTouchView.setDrawingCacheEnabled(true);
                    Bitmap mBitmapView = Bitmap.createBitmap(mTouchView.getDrawingCache());
                    mTouchView.setDrawingCacheEnabled(false);

                    String colorKey = null;
                    // A touch outside the bitmap leaves colorKey null, so neither the highlight
                    // nor the listener is triggered.
                    if (x >= 0 && y >= 0 && x < mBitmapView.getWidth() && y < mBitmapView.getHeight()) {
                        int touchedColor = mBitmapView.getPixel(x, y);
                        // An opaque pixel 0xFFFF0000 becomes "ffff0000", which is then looked up
                        // in the map for the visible side; an unlisted colour yields null.
                        colorKey = Integer.toHexString(touchedColor).toLowerCase();

                        colorKey = showingFront ? frontColourMap.get(colorKey) : backColourMap.get(colorKey);
                    }
                    // DOWN toggles the selection: touching the already selected group clears it,
                    // and touching another group selects that one.
                    if (action == MotionEvent.ACTION_DOWN && colorKey != null) {
                        if (colorKey.equals(selectedGroup)) {
                            highlight(null);
                        } else {
                            highlight(colorKey);
                        }
                    }
                    // UP reports selectedGroup as DOWN left it, so after a toggle-off both the key
                    // and the looked-up name passed to the listener are null.
                    if (action == MotionEvent.ACTION_UP && colorKey != null && listener != null) {
                        String value = groupNames.get(selectedGroup);
                        listener.onGroupSelected(selectedGroup, value);
                    }
                } else {
                    consume = false;
                }
                return consume;
            }
        });
    }

    /**
     * Sets or clears the selection and updates the overlays. A key found in neither list changes
     * selectedGroup but leaves both overlay images as they were.
     */
    public final void highlight(String key) {
        if (key != null) {
            selectedGroup = key;
        } else {
            selectedGroup = null;
        }
        if (selectedGroup == null) {

            mHighlightFrontView.setImageDrawable(null);
            mHighlightBackView.setImageDrawable(null);
        } else {

            // A group may appear in the front list, the back list, or both; each side gets its
            // overlay only when its index is found.
            int indexFront = frontColourKeys.indexOf(selectedGroup);
            int indexBack = backColourKeys.indexOf(selectedGroup);

            if (indexFront >= 0) {

                int replacementId = frontImages.getResourceId(indexFront, -1);
                mHighlightFrontView.setImageResource(replacementId);
            }
            if (indexBack >= 0) {

                int replacementId = backImages.getResourceId(indexBack, -1);
                mHighlightBackView.setImageResource(replacementId);
            }

            // For example, a key missing from frontColourKeys (index -1) but present in
            // backColourKeys while the front is shown turns the figure to the back so the
            // highlight is visible.
            boolean needToSwitch = indexFront < 0 && indexBack >= 0;
            if (needToSwitch && showingFront) {
                mViewAnimator.setAnimateFirstView(false);
                showBack();
            }
        }
    }

    /**
     * Child 1 of the ViewAnimator is the back figure, and the back touch image is swapped in so
     * that later touches sample the back colour map.
     */
    private void showBack() {
        showingFront = false;
        mViewAnimator.setDisplayedChild(1);
        mTouchView.setImageResource(R.drawable.man_back_touch);
    }

    /**
     * Flips the side, keeping the displayed child (0 front, 1 back) and the touch image in step
     * with showingFront.
     */
    @OnClick(R.id.button_rotate)
    void onRotateButtonClicked() {
        showingFront = !showingFront;
        if (showingFront) {
            showingFront = true;
            mViewAnimator.setDisplayedChild(0);
            mTouchView.setImageResource(R.drawable.man_front_touch);
        } else {
            showBack();
        }
    }
}
