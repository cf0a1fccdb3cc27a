/*
 * Dagger members injector for ActivityInserter. It fills the four package-private fields from
 * their providers, and create is the only way to build one. Each injectMembers call asks every
 * provider for a value again, so whether the instances are shared depends on how each provider is
 * scoped.
 */
package velrato.android.virtuagym.structure.domain.model.activity;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;

import javax.inject.Provider;

public final class ActivityInserterMembersInjector implements MembersInjector {
    private final Provider<SQLiteDatabase> databaseProvider;
    private final Provider<WorkoutDataLoader> userProvider;
    private final Provider<WorkoutCalculator> clubProvider;
    private final Provider<ActivityInstanceStore> activityRepositoryProvider;

    @Override
    public final void injectMembers(Object instance) {
        ActivityInserter member = (ActivityInserter)instance;
        if(member == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            member.database = this.databaseProvider.get();
            member.user = this.userProvider.get();
            member.club = this.clubProvider.get();
            member.activityRepository = this.activityRepositoryProvider.get();
        }
    }

    /**
     * The asserts reject null providers only when the JVM runs with assertions enabled. Without
     * them, a null provider fails later, at the first injectMembers call.
     */
    private ActivityInserterMembersInjector(Provider<SQLiteDatabase> databaseProvider, Provider<WorkoutDataLoader> userProvider, Provider<WorkoutCalculator> clubProvider, Provider<ActivityInstanceStore> activityRepositoryProvider) {
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert activityRepositoryProvider != null;
        this.activityRepositoryProvider = activityRepositoryProvider;
    }

    public static MembersInjector<ActivityInserter> create(Provider<SQLiteDatabase> databaseProvider, Provider<WorkoutDataLoader> userProvider, Provider<WorkoutCalculator> clubProvider, Provider<ActivityInstanceStore> activityRepositoryProvider) {
        return new ActivityInserterMembersInjector(databaseProvider, userProvider, clubProvider, activityRepositoryProvider);
    }
}
