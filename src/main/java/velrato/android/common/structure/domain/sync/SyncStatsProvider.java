package velrato.android.common.structure.domain.sync;

import rx.e_2;

/**
 * Provides the sync actions.
 */
public interface SyncStatsProvider {

    /**
     * SyncService runs one of these per SyncAction and times each with a SyncTimer. syncIabPayment
     * and syncAchievements emit Long, the rest Number.
     */
    e_2<Number> syncAfterAuthentication();

    e_2<Number> syncSettings();

    e_2<Number> syncFromBackground();

    e_2<Number> syncToBackground();

    e_2<Long> syncIabPayment();

    e_2<Number> syncActivities();

    e_2<Number> syncBodymetrics();

    e_2<Long> syncAchievements();

    e_2<Number> syncNotifications();
}
