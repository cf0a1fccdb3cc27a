/*
 * Finds the top of the cardio bar graph's scale for the selected mode. The mode is set by
 * setSelectedPosition and matches CardioItem's MODE constants. getMaxValue scans every row of the
 * inherited cursor once per mode and caches the largest value in that mode's field. Later calls
 * reuse the cached value. Each row's graph item is built by createGraphData as a CardioItem.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

final class CardioMaxValues extends BarGraphAdapter {
    /**
     * Defaults to 0, which is CardioItem.MODE_DURATION.
     */
    private int mode = 0;

    /**
     * These are per-mode caches of the largest value. A cached 0 counts as "not yet scanned", so a
     * data set whose maximum really is 0 is rescanned on every call.
     */
    private int maxKcal = 0;
    private int maxDuration = 0;
    private int maxDistance = 0;
    private int maxSpeed = 0;
    /**
     * This flag is written by setHighlighted and read back by shouldAnimate.
     */
    private boolean ascending;

    @Override
    public final StatisticsItem createGraphData(Cursor cursor) {
        return new CardioItem(cursor);
    }

    @Override
    final float getMaxValue() {
        // A mode outside the four constants returns a scale of 0.
        float maxY = 0;
        switch (mode) {
            case CardioItem.MODE_DURATION:
                if (maxDuration == 0) {
                    // The scan starts before the first row and leaves the cursor past the last
                    // one. Any code reading the cursor afterwards must move it to a position
                    // first.
                    for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
                        int duration = cursor.getInt(cursor.getColumnIndex("duration"));
                        if (duration > maxDuration) {
                            maxDuration = duration;
                        }
                    }
                }
                maxY = maxDuration;
                break;
            case CardioItem.MODE_KCAL:
                if (maxKcal == 0) {
                    for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
                        int kcal = cursor.getInt(cursor.getColumnIndex("kcal"));
                        if (kcal > maxKcal) {
                            maxKcal = kcal;
                        }
                    }
                }
                maxY = maxKcal;
                break;
            case CardioItem.MODE_DISTANCE:
                if (maxDistance == 0) {
                    for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
                        // Distances are rounded just as CardioItem.getRawValue rounds them. So 4.4
                        // and 4.6 give maxima of 4 and 5, matching the bar heights.
                        int kilometers = Math.round(cursor.getFloat(cursor.getColumnIndex("distance")));
                        if (kilometers > maxDistance) {
                            maxDistance = kilometers;
                        }
                    }
                }
                maxY = maxDistance;
                break;
            case CardioItem.MODE_SPEED:
                if (maxSpeed == 0) {
                    for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
                        int speed = Math.round(cursor.getFloat(cursor.getColumnIndex("speed")));
                        if (speed > maxSpeed) {
                            maxSpeed = speed;
                        }
                    }
                }
                maxY = maxSpeed;
                break;
        }
        return maxY;
    }

    @Override
    public final void setSelectedPosition(int position) {
        // The list position is stored directly as the mode. Positions 0 to 3 therefore map to
        // duration, distance, kcal and speed.
        mode = position;
    }

    @Override
    final int getItemIndex() {
        return mode;
    }

    @Override
    protected final boolean shouldAnimate() {
        return ascending;
    }

    @Override
    final void setHighlighted(boolean isHighlighted) {
        ascending = isHighlighted;
    }
}
