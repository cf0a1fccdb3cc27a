/*
 * Injects a PlanDao's dependencies. The DbEntity superclass fields come first, through the
 * supertype injector. Then the database, plan definition mapper, activity mapper and activity
 * instance store follow, each taken from its own provider on every call. create is the only way to
 * build an instance, and it keeps the five collaborators for repeated use.
 */
package velrato.android.common.structure.domain.plan;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import javax.inject.Provider;

public final class PlanDaoInjector implements MembersInjector<PlanDao> {
    private final MembersInjector<DbEntity> supertypeInjector;
    private final Provider<SQLiteDatabase> databaseProvider;
    private final Provider<PlanDefinitionMapper> planStoreProvider;
    private final Provider<ActivityMapper> setStoreProvider;
    private final Provider<ActivityInstanceStore> activityRepositoryProvider;

    public static MembersInjector<PlanDao> create(MembersInjector<DbEntity> membersInjector, Provider<SQLiteDatabase> databaseProvider, Provider<PlanDefinitionMapper> planStoreProvider, Provider<ActivityMapper> setStoreProvider, Provider<ActivityInstanceStore> activityRepositoryProvider) {
        return new PlanDaoInjector(membersInjector, databaseProvider, planStoreProvider, setStoreProvider, activityRepositoryProvider);
    }

    @Override
    public final void injectMembers(PlanDao planDao) {
        // Rejects null up front, so no provider is queried for a missing target.
        if (planDao == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before PlanDao's own four fields, matching construction
        // order from base to subclass.
        this.supertypeInjector.injectMembers(planDao);
        // PlanDao declares its own database field, and it receives the provider's current instance
        // on every injection.
        planDao.database = this.databaseProvider.get();
        planDao.planStore = this.planStoreProvider.get();
        planDao.setStore = this.setStoreProvider.get();
        planDao.activityRepository = this.activityRepositoryProvider.get();
    }

    private PlanDaoInjector(MembersInjector<DbEntity> membersInjector, Provider<SQLiteDatabase> databaseProvider, Provider<PlanDefinitionMapper> planStoreProvider, Provider<ActivityMapper> setStoreProvider, Provider<ActivityInstanceStore> activityRepositoryProvider) {
        // Each assert guards one constructor argument, but only when the runtime has assertions
        // enabled.
        assert membersInjector != null;
        this.supertypeInjector = membersInjector;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert planStoreProvider != null;
        this.planStoreProvider = planStoreProvider;
        assert setStoreProvider != null;
        this.setStoreProvider = setStoreProvider;
        assert activityRepositoryProvider != null;
        this.activityRepositoryProvider = activityRepositoryProvider;
    }
}
