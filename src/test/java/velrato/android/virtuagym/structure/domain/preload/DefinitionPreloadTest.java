/*
 * Runs the preloaders for activity, body metric and plan definitions against the Robolectric app's
 * database and counts the stored rows. Each preloader gets its mapper set by hand. The plan mapper
 * also receives an ActivityMapper provider through PlanDefinitionMapperInjector. Each load action
 * is wrapped in an Observable and run blocking with a 30-second timeout, in the order activities,
 * body metrics, plans.
 */
package velrato.android.virtuagym.structure.domain.preload;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import rx.Observable;
import rx.Subscriber;
import velrato.android.common.structure.data.db.query.QueryTask;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapperInjector;
import velrato.android.virtuagym.Virtuagym;

/**
 * Job 7: on first run the bundled definition files in assets/preload are parsed and stored, so
 * the catalogue works offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class DefinitionPreloadTest {

    /** The program's own database handle, as every query task gets it. */
    private static SQLiteDatabase database() {
        // The empty query task is never run, since execute and deliver do nothing, and it is built
        // only so its database field can be read.
        return new QueryTask<Void>() {
            @Override
            protected Void execute() {
                return null;
            }

            @Override
            protected void deliver(Void result, Subscriber<? super Void> subscriber) {
            }
        }.database;
    }

    private static int count(String table) {
        // The table name goes into the SQL text because table names cannot be bound as arguments,
        // and only the fixed names in this test are passed in.
        Cursor cursor = database().rawQuery("SELECT COUNT(*) FROM " + table, null);
        try {
            // COUNT(*) always returns exactly one row, and the finally block closes the cursor
            // even when reading fails.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    @Test
    public void bundledExercisesBodyMetricsAndPlansAreStored() {
        Context context = RuntimeEnvironment.getApplication();

        ActivityDefinitionPreloader activities = new ActivityDefinitionPreloader(context);
        activities.activityDefinitionMapper = new ActivityDefinitionCursorMapper();
        BodyMetricDefinitionPreloader bodyMetrics = new BodyMetricDefinitionPreloader(context);
        bodyMetrics.bodyMetricDefinitionMapper = new BodyMetricDefinitionMapper();
        PlanDefinitionPreloader plans = new PlanDefinitionPreloader(context);
        plans.planDefinitionMapper = new PlanDefinitionMapper();
        // The injector sets the plan mapper's ActivityMapper member from the provider, which makes
        // a new mapper on each get.
        PlanDefinitionMapperInjector.create(new Provider<ActivityMapper>() {
            @Override
            public ActivityMapper get() {
                return new ActivityMapper();
            }
        }).injectMembers(plans.planDefinitionMapper);

        // toBlocking().first() waits for the first item the action emits, and timeout turns a load
        // that emits nothing within 30 seconds into an error.
        Observable.create(activities.new ActivityDefinitionLoadAction()).timeout(30, TimeUnit.SECONDS).toBlocking().first();
        Observable.create(bodyMetrics.new BodyMetricDefinitionLoadAction()).timeout(30, TimeUnit.SECONDS).toBlocking().first();
        Observable.create(plans.new PlanDefinitionLoadAction()).timeout(30, TimeUnit.SECONDS).toBlocking().first();

        // These are whole-table counts, so rows already present before the load would be counted
        // as well.
        assertEquals(5, count("activitydef"));
        assertEquals(19, count("bodymetricdef"));
        assertEquals(2, count("plan"));
    }
}
