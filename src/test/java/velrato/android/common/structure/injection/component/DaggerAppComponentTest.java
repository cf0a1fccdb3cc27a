/*
 * Checks building the top-level component by hand at app start. build fills each module field of a
 * DaggerAppComponent.Builder, with an in-memory database and colour suppliers chosen per call, and
 * constructs the component from it; constructing is what registers the component in the static
 * holders. The first test builds twice and checks that every holder then gives the second
 * component and that it exposes the given colours, the database and one bus. The second runs a
 * select-all query through CursorQueryTask on that database and maps rows with CursorListMapper,
 * where a row whose mapper throws InvalidCursorException is left out. A fresh database is opened
 * before each test and closed after it.
 */
package velrato.android.common.structure.injection.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.domain.branding.Analytics;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.Injector;
import velrato.android.common.structure.injection.providers.BaseApiModule;
import velrato.android.common.structure.injection.providers.BluetoothModule;
import velrato.android.common.structure.injection.providers.BrandingModule;
import velrato.android.common.structure.injection.providers.DatabaseModule;
import velrato.android.common.structure.injection.providers.UnitsModule;
import velrato.android.common.structure.injection.providers.UseCaseHolder;

/**
 * App start: the Application fills the top-level component's builder and builds it; from then on
 * every holder name hands out that component, and the data layer's queries run on its database.
 */
@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {
    private SQLiteDatabase db;

    @Before
    public void open() {
        // A null path gives an in-memory database, so each test starts from just the three rows
        // below.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE plan (_id INTEGER PRIMARY KEY, name TEXT, kind TEXT)");
        // The middle row's kind is "?", which the mapper in the second test rejects.
        for (String[] row : new String[][]{{"legs", "custom"}, {"broken", "?"}, {"arms", "club"}}) {
            ContentValues values = new ContentValues();
            values.put("name", row[0]);
            values.put("kind", row[1]);
            db.insert("plan", null, values);
        }
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * The colour argument becomes the brand colour, so two builds can be told apart by it.
     */
    private AppComponent build(int color) {
        Application app = RuntimeEnvironment.getApplication();
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.applicationModule = new BaseApiModule(app);
        // Brand colour comes from the argument, toolbar colour is always blue, and Analytics is an
        // empty implementation.
        builder.brandingModule = new BrandingModule(() -> color, () -> Color.BLUE, new Analytics() {
        });
        // Hands the test's database to the component, which the first test checks with assertSame.
        builder.databaseModule = new DatabaseModule(db);
        builder.bluetoothModule = new BluetoothModule(app);
        builder.unitsModule = new UnitsModule();
        builder.useCaseHolder = new UseCaseHolder();
        // The component is constructed straight from the filled builder; the assertion right after
        // shows construction itself registers it.
        return new DaggerAppComponent(builder, (byte) 0);
    }

    @Test
    public void everyHolderHandsOutTheLatestComponent() {
        AppComponent first = build(Color.RED);
        // The first build is already in the holders before the second one exists.
        assertSame(first, AppModule.instance);
        AppComponent second = build(Color.GREEN);

        // Every holder gives the second component, so a later build replaces an earlier one in
        // each of them.
        for (AppComponent held : Arrays.asList(Injector.component, Injector.appModule, AppModule.component,
                AppModule.INSTANCE, AppModule.appComponent, CommonInjector.applicationComponent,
                velrato.android.common.structure.app.AppModule.component,
                velrato.android.common.structure.component.AppModule.applicationComponent)) {
            assertSame(second, held);
        }
        assertEquals(Color.GREEN, second.colorProvider().getColor());
        assertEquals(Color.BLUE, second.provideToolbarBrand().getColor());
        assertSame(db, second.getDatabase());
        // Two calls return the same bus, so the component keeps one bus.
        assertSame(second.getBus(), second.getBus());
    }

    @Test
    public void queriesRunOnTheComponentsDatabaseAndSkipRowsThatDoNotMap() {
        build(Color.RED);
        // Builds SELECT * FROM plan.
        QueryBuilder.Query query = new QueryBuilder().selectAll()
                .appendClauseWithValues("FROM", new String[]{"plan"}).build();

        // toBlocking().first() waits for the task's first emitted list, so the test reads the
        // result synchronously.
        List<String> names = new CursorQueryTask(query).observe()
                .map(new CursorListMapper<>(new Mappers.CursorMapper<String>() {
                    @Override
                    public String fromCursor(Cursor cursor) throws InvalidCursorException {
                        // Throwing here drops the "broken" row; the rest keep insert order, giving
                        // legs then arms.
                        if ("?".equals(CursorHelper.getString(cursor, "kind"))) {
                            throw new InvalidCursorException(new IllegalArgumentException("unknown kind"));
                        }
                        return CursorHelper.getString(cursor, "name");
                    }
                })).toBlocking().first();

        assertEquals(Arrays.asList("legs", "arms"), names);
    }
}
