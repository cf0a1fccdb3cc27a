/*
 * Builds the intent that opens the calendar screen at a given month, hosts the calendar fragment,
 * and slides the screen out to the right on close.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.presentation.fragment.BaseFragmentActivity;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Thin wrapper around the calendar fragment
 */
public class ActivityCalendarActivity extends BaseFragmentActivity {
    public static Intent createIntent(Context packageContext, DateTime initialDate) {
        Intent intent = new Intent(packageContext, ActivityCalendarActivity.class);
        // optional parameter, scroll to this month on startup
        Bundle extras = new Bundle();
        // Stored under "activitycaldate", the key the calendar fragment reads its starting date
        // from; initialDate must not be null, since toMillis is called on it.
        extras.putLong("activitycaldate", initialDate.toMillis());
        intent.putExtra("extra_bundle", extras);
        return intent;
    }
    //
    // LIFECYCLE
    //

    @Override
    protected final DFFragment createFragment() {
        return new ActivityCalendar();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so this exit animation replaces the default transition.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

}
