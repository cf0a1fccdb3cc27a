/*
 * Source of the sync operations SyncService runs, one observable for each SyncAction except
 * cancel. SyncService runs a timer on each emitted value and passes any error on to SyncBus.
 */
package velrato.android.common.structure.domain.sync;

import rx.Observable;

/**
 * Provides the sync actions.
 */
public interface SyncStatsProvider {

    Observable<Number> syncAfterAuthentication();

    Observable<Number> syncSettings();

    Observable<Number> syncFromBackground();

    Observable<Number> syncToBackground();

    Observable<Long> syncIabPayment();

    Observable<Number> syncActivities();

    Observable<Number> syncBodymetrics();

    Observable<Long> syncAchievements();

    Observable<Number> syncNotifications();
}
