package velrato.android.common.structure.presentation.widget.dialog.rateapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import velrato.android.common.AnalyticsUtils;
import velrato.android.common.structure.data.units.DateTime;

/**
 * Handles the choices made in the dialog asking the user to rate the app on the Play Store.
 */
public final class RateAppHelper implements RateAppDialogFragment.RateAppListener {
    // Number of seconds in one day
    public static long ONE_DAY_SECONDS = 86400L;

    public Context context;

    RateAppPrefs prefs;
    public RateAppDialogFragment dialog;

    @NonNull public final Uri getMarketUri() {
        // Built from the running package name, so each app variant opens its own store page.
        return Uri.parse("market://details?id=" + context.getPackageName()); // Link to the app page
    }

    /* event handlers for RateAppDialogFragment */

    /**
     * Marks rating as done and opens the app's page in the store.
     */
    @Override public final void onRateClicked() {
        AnalyticsUtils.trackEventWithMetrics("rateUs", "yes", "");
        RateAppPrefs.setRateDone(true);

        // NEW_TASK is required when context is not an Activity; NO_HISTORY keeps the store page
        // out of the back stack once left.
        Intent gplayIntent = new Intent(Intent.ACTION_VIEW, getMarketUri());
        gplayIntent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(gplayIntent);
        } catch (ActivityNotFoundException e) {
            RateAppPrefs.setRateDone(false);
        }
    }

    /**
     * Clears the done flag and restarts the waiting period from this moment, so an earlier remind
     * date is overwritten.
     */
    @Override public final void onRemindLater() {
        AnalyticsUtils.trackEventWithMetrics("rateUs", "later", "");
        RateAppPrefs.setRateDone(false); // reset preference
        RateAppPrefs.setRemindDate(DateTime.now()); // set remind timestamp to now()
    }

    /**
     * Stores the same done flag as rating; only the analytics label differs.
     */
    @Override public final void onNoThanks() {
        AnalyticsUtils.trackEventWithMetrics("rateUs", "no", "");
        RateAppPrefs.setRateDone(true);
    }

    public interface Injector {
        void inject(RateAppDialogFragment fragment);
    }
}
