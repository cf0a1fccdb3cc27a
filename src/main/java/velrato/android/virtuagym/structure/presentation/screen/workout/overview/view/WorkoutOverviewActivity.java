/*
 * Hosts the workout overview screen: the base activity gets a new WorkoutOverviewFragment from
 * createFragment, and createIntent packs the caller's extras as one bundle.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.presentation.fragment.BaseFragmentActivity;

public class WorkoutOverviewActivity extends BaseFragmentActivity {
    @Override
    protected final DFFragment createFragment() {
        return new WorkoutOverviewFragment();
    }

    public static Intent createIntent(Context context, Bundle extra) {
        Intent intent = new Intent(context, WorkoutOverviewActivity.class);
        // The whole bundle is nested under "extra_bundle" rather than merged into the intent's
        // extras.
        intent.putExtra("extra_bundle", extra);
        return intent;
    }
}
