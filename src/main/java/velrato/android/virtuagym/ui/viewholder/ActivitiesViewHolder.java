/*
 * Renders a social update that carries activity previews as stacked rows inside activitiesList.
 * bind first lets SocialUpdateViewHolder fill the shared header, buttons and comment parts. It
 * then turns each preview into a MatrixCursor row, hands the cursor to an
 * ActivityStreamCursorAdapter, and copies each adapter view into the layout. The public collapsed
 * flag, set before bind, decides whether only the first three previews appear with a "more" line,
 * or all of them.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.common.ByteArrays;
import velrato.android.virtuagym.db.ActivityPreview;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.ActivityStreamCursorAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ActivitiesViewHolder extends SocialUpdateViewHolder {

    public LinearLayout activitiesList;
    private LinearLayout moreActivitiesHolder;
    private TextView moreActivitiesText;

    /**
     * While false, bind stops after three rows and shows the more line for any remainder. When
     * true, every preview is rendered and the more line stays hidden.
     */
    public boolean collapsed = false;

    /**
     * Rebuilt on every bind and used only there, to turn cursor rows into views.
     */
    private ActivityStreamCursorAdapter activitiesAdapter;

    public ActivitiesViewHolder(View v, int type) {
        super(v, type);

        activitiesList = (LinearLayout) v.findViewById(R.id.activities_list);
        moreActivitiesText = (TextView) v.findViewById(R.id.more_act_text);
        moreActivitiesHolder = (LinearLayout) v.findViewById(R.id.more_activities_holder);
    }

    @Override
    public final void bind(final SocialUpdate update, final Activity activity, boolean commentOnClick) {
        super.bind(update, activity, commentOnClick);

        List<ActivityPreview> activities = update.activityPreviews;

        // Each row must follow the column order in ActivityPreview.columns, because the adapter
        // reads the cursor by those columns.
        MatrixCursor mc = new MatrixCursor(ActivityPreview.columns);
        int rowIndex = 0;
        for (ActivityPreview activity2 : activities) {
            List<Integer> repsPerGroup = new ArrayList<>();
            List<Float> weightsPerGroup = new ArrayList<>();

            if (activity2.reps != null) {
                // reps is a comma-separated list with one value per group, and empty pieces count
                // as 0: "10,,8" gives [10, 0, 8]. split drops trailing empties, so "10,8," gives
                // [10, 8]. A non-numeric piece throws NumberFormatException out of bind.
                for (String groupReps : activity2.reps.split(",")) {
                    groupReps = groupReps.equals("") ? "0" : groupReps;
                    repsPerGroup.add(Integer.parseInt(groupReps));
                }
            }

            if (activity2.weights != null) {
                // Same parsing as reps but with floats: "20.5,,30" gives [20.5, 0.0, 30.0].
                for (String groupWeights : activity2.weights.split(",")) {
                    groupWeights = groupWeights.equals("") ? "0" : groupWeights;
                    weightsPerGroup.add(Float.parseFloat(groupWeights));
                }
            }

            // The row index fills both leading _ID columns, starting at 0. "cardio" maps to 0 and
            // any other activityType to 1. Reps and weights are packed to bytes through
            // ByteArrays, and the last column is always 0.
            mc.addRow(new Object[]{
                    rowIndex, rowIndex, // _ID
                    activity2.activityId,
                    activity2.thumbnail,
                    activity2.name,
                    activity2.activityType.equals("cardio") ? 0 : 1,
                    ByteArrays.intsToBytes(repsPerGroup),
                    ByteArrays.floatsToBytes(weightsPerGroup),
                    activity2.distance,
                    activity2.speed,
                    activity2.kcal,
                    activity2.duration,
                    activity2.steps,
                    0
            });
            rowIndex++;

            // The check runs after the increment, so with collapsed false at most three rows are
            // added: five previews give rows 0 to 2, then the loop stops.
            if (rowIndex == 3 && !collapsed) {
                break;
            }
        }

        // Collapse
        if (activities.size() > 3 && !collapsed) {
            // With five previews the format argument is 5 - 3 = 2. With three or fewer previews,
            // or when collapsed is true, the holder is hidden.
            moreActivitiesHolder.setVisibility(View.VISIBLE);
            moreActivitiesText.setText(activity.getResources().getString(R.string.social_update_more_activities,
                    activities.size() - 3));
        } else {
            moreActivitiesHolder.setVisibility(View.GONE);
        }

        activitiesAdapter = new ActivityStreamCursorAdapter(activity.getApplicationContext());
        activitiesAdapter.swapCursor(mc);

        // Views are built before the old children are removed, so the list ends up with only this
        // update's rows even on a recycled holder. A null convertView makes the adapter create
        // every view fresh.
        List<View> subViews = new ArrayList<>(10);
        for (int i = 0; i < activitiesAdapter.getCount(); i++) {
            subViews.add(activitiesAdapter.getView(i, null, activitiesList));
        }

        activitiesList.removeAllViews();
        for (View subView : subViews) {
            activitiesList.addView(subView);
        }
    }
}
