/*
 * Background service that runs one sync action for each intent it receives. onCreate must run
 * first, because it injects statsProvider and syncBus and builds the timers and result handler
 * that onHandleIntent uses. For each intent, onHandleIntent decides whether the action may run
 * now. It then subscribes the matching SyncStatsProvider observable, with a timer for emitted
 * values and a handler that forwards errors to SyncBus. Background syncs are limited by the
 * last-sync times in SyncTimestamps and by BaseApplication.shouldTriggerAutoSync, and every
 * subscription goes into one CompositeSubscription so CANCEL_SYNC can clear them.
 */
package velrato.android.common.structure.domain.sync;

import android.app.IntentService;
import android.content.Intent;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.component.SyncComponent;
import velrato.android.common.structure.component.SyncInjector;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class SyncService extends IntentService {

    /**
     * Constant names travel as the intent action string, so renaming one makes valueOf fail for
     * intents built with the old name.
     */
    public enum SyncAction {
        AFTER_AUTHENTICATION_SYNC,
        FROM_BACKGROUND_SYNC,
        TO_BACKGROUND_SYNC,
        SETTINGS_SYNC,
        IAB_PAYMENT_SYNC,
        ACTIVITY_SYNC,
        BODYMETRIC_SYNC,
        ACHIEVEMENT_SYNC,
        NOTIFICATION_SYNC,
        CANCEL_SYNC
    }

    /**
     * Static, so the component is built once and then reused by every later service instance in
     * the same process.
     */
    private static SyncInjector syncInjector;
    /**
     * All timers are created in onCreate, so their start time is service creation and not the
     * start of each sync. Those that store a time store that creation time too. They have no
     * subscriber, so calling them only records and publishes, and emits nothing.
     */
    private SyncTimer<Number> totalTimer;
    private StoringSyncTimer errorSyncTimer,
            backgroundTimer;
    private SyncTimer syncTimer;
    private Action1 resultHandler;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    SyncStatsProvider statsProvider;
    @Inject
    SyncBus syncBus;

    public SyncService() {
        super("SyncService");
    }

    @Override
    public void onCreate() {
        // Needs AppModule.appComponent to be set already, otherwise service creation fails with
        // NullPointerException.
        if (syncInjector == null) {
            SyncComponent.Builder builder = SyncComponent.newBuilder();
            AppComponent appComponent = AppModule.appComponent;
            if (appComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            builder.appComponent = appComponent;

            if (builder.appComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            syncInjector = new SyncComponent(builder, (byte) 0);
        }
        // Injection comes before the timers are built, so statsProvider and syncBus are ready once
        // onHandleIntent runs.
        syncInjector.inject(this);

        super.onCreate();

        // Used for the single-area syncs. After timing, it publishes SyncKey.SYNC so
        // SyncKeyListener subscribers react, but it stores no last-sync time.
        totalTimer = new SyncTimer<Number>(null, "total time") {
            @Override
            public void call() {
                super.call();
                SyncBus.publishSyncKey(SyncKey.SYNC);
            }
        };
        // Used for the authentication and payment syncs. It stores the SYNC last-sync time first
        // and then publishes SyncKey.SYNC, so listeners already see the new time.
        syncTimer = new StoringSyncTimer(null, "total sync", SyncKey.SYNC) {
            @Override
            public void call() {
                super.call();
                SyncBus.publishSyncKey(SyncKey.SYNC);
            }
        };
        // Used for the return-from-background and settings syncs. It also empties the stored
        // latest_api_error message before publishing.
        errorSyncTimer = new StoringSyncTimer(null, "total sync", SyncKey.SYNC) {
            @Override
            public void call() {
                super.call();
                BaseApplication.prefs.putString("latest_api_error", "");
                SyncBus.publishSyncKey(SyncKey.SYNC);
            }
        };
        // Records TO_BACKGROUND_SYNC, the key read by the two-minute check, and publishes nothing.
        backgroundTimer = new StoringSyncTimer(null, "total background sync", SyncKey.TO_BACKGROUND_SYNC) {
            @Override
            public void call() {
                super.call();
            }
        };
        // The error path for every action. Every error is expected to be an ApiException, because
        // of the cast.
        resultHandler = new Action1() {
            @Override
            public void call(Object result) {
                SyncBus.publishResult((ApiException) result);
            }
        };
    }

    /**
     * Drops every running sync subscription, including those started by earlier intents, and then
     * asks the service to stop.
     */
    private void unsubscribeAndStop() {
        subscriptions.clear();
        stopSelf();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // an intent with no action.
        SyncAction action = SyncAction.valueOf(intent.getAction());
        boolean isAllowed = true;
        boolean isConstrained = action != SyncAction.AFTER_AUTHENTICATION_SYNC
                && action != SyncAction.IAB_PAYMENT_SYNC;

        // Constrain the frequency of syncing for the background sync actions
        long timeSinceLastSync = 0;
        // Both stay 0 for actions other than the two background ones. The time check below then
        // passes (0 >= 0), so only shouldTriggerAutoSync can block those actions.
        long minimumPeriod = 0;
        DateTime lastSync;
        switch (action) {
            case TO_BACKGROUND_SYNC:
                lastSync = SyncTimestamps.getLastSync(SyncKey.TO_BACKGROUND_SYNC);
                // Example: a stored time 90 seconds ago gives 90000 ms, below the 120000 ms
                // minimum, so the action is skipped.
                timeSinceLastSync = System.currentTimeMillis() - lastSync.toMillis();
                minimumPeriod = TimeUnit.MINUTES.toMillis(2);
                break;
            case FROM_BACKGROUND_SYNC:
                // This reads the shared SYNC time, which syncTimer and errorSyncTimer write. Any
                // recent authentication, payment, settings or background-return sync therefore
                // also holds this one off for five minutes.
                lastSync = SyncTimestamps.getLastSync(SyncKey.SYNC);
                timeSinceLastSync = System.currentTimeMillis() - lastSync.toMillis();
                minimumPeriod = TimeUnit.MINUTES.toMillis(5);
                break;
        }

        // Authentication and payment syncs are always allowed
        if (isConstrained) {
            // Check if enough time has passed since the last sync
            isAllowed = timeSinceLastSync >= minimumPeriod;

            // Even when enough time has passed, shouldTriggerAutoSync can still stop a constrained
            // action.
            if (isAllowed && !BaseApplication.shouldTriggerAutoSync()) {
                isAllowed = false;
            }
        }

        if (isAllowed) {
            // Each timer is the onNext action, so it runs on each value the observable emits, and
            // the handler is the onError action; completion triggers nothing here.
            switch (action) {
                case AFTER_AUTHENTICATION_SYNC:
                    subscriptions.add(statsProvider.syncAfterAuthentication().subscribe(syncTimer, resultHandler));
                    break;
                case FROM_BACKGROUND_SYNC:
                    subscriptions.add(statsProvider.syncFromBackground().subscribe(errorSyncTimer, resultHandler));
                    break;
                case TO_BACKGROUND_SYNC:
                    subscriptions.add(statsProvider.syncToBackground().subscribe(backgroundTimer, resultHandler));
                    break;
                case SETTINGS_SYNC:
                    subscriptions.add(statsProvider.syncSettings().subscribe(errorSyncTimer, resultHandler));
                    break;
                case IAB_PAYMENT_SYNC:
                    subscriptions.add(statsProvider.syncIabPayment().subscribe(syncTimer, resultHandler));
                    break;
                case ACTIVITY_SYNC:
                    subscriptions.add(statsProvider.syncActivities().subscribe(totalTimer, resultHandler));
                    break;
                case BODYMETRIC_SYNC:
                    subscriptions.add(statsProvider.syncBodymetrics().subscribe(totalTimer, resultHandler));
                    break;
                case ACHIEVEMENT_SYNC:
                    subscriptions.add(statsProvider.syncAchievements().subscribe(totalTimer, resultHandler));
                    break;
                case NOTIFICATION_SYNC:
                    subscriptions.add(statsProvider.syncNotifications().subscribe(totalTimer, resultHandler));
                    break;
                // CANCEL_SYNC is constrained too, so it runs only when shouldTriggerAutoSync
                // allows it.
                case CANCEL_SYNC:
                    unsubscribeAndStop();
                    break;
            }
        }
    }
}
