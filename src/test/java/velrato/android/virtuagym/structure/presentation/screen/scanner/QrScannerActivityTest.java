/*
 * Seeds the app's database with exercise definition 4242 and plan 777. It builds a
 * QrScannerActivity without running its lifecycle and wires its definition repository, scanner
 * fragment and result listener by hand. scan() hands a QR result with the given text to the
 * listener, waits for the activity to finish and returns its result intent. Each test checks that
 * intent's result code and its scannedId extra. One test instead runs the full lifecycle with a
 * recreate and takes the listener from the rebuilt fragment.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import dagger.internal.MembersInjectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;
import velrato.android.virtuagym.Virtuagym;

/**
 * Job 79: a scanned code comes back to the home screen under the result code that its caller
 * reads: 0 opens the workout detail (plan codes, with the plan's local id), 1 the planner
 * (exercise codes) and 2 the LF Connect login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class QrScannerActivityTest {

    private QrScannerActivity activity;
    private QrScannerActivity.QrResultListener listener;
    /**
     * Row id of the plan row, which differs from the planid 777 stored in it.
     */
    private long planLocalId;

    @Before
    public void setUp() {
        SQLiteDatabase db = Virtuagym.database.getWritableDatabase();
        ContentValues definition = new ContentValues();
        definition.put("actdefid", 4242L);
        definition.put("name", "Bench press");
        definition.put("name_safe", "Bench press");
        definition.put("activitytype", 1);
        definition.put("difficulty", 1);
        definition.put("addable", 1);
        definition.put("readonly", 0);
        db.insertOrThrow("activitydef", null, definition);

        ContentValues plan = new ContentValues();
        plan.put("planid", 777L);
        plan.put("name", "Full body");
        plan.put("difficulty", 1);
        plan.put("descr", "Three rounds");
        plan.put("repeat", 1);
        plan.put("pro", 0);
        plan.put("perweek", 3);
        planLocalId = db.insertOrThrow("plan", null, plan);

        // get() skips onCreate, so the fields below are set by hand rather than by the activity.
        activity = Robolectric.buildActivity(QrScannerActivity.class).get();
        ActivityDefinitionQuery definitions = new ActivityDefinitionQuery();
        // Dagger's generated injector fills the query using a no-op supertype injector; the
        // constructor reference provides new cursor mappers.
        ActivityDefinitionQueryInjector.create(MembersInjectors.noOp(), ActivityDefinitionCursorMapper::new)
                .injectMembers(definitions);
        activity.activityDefinitionRepository = definitions;
        activity.scannerFragment = new QrScannerFragment();
        listener = activity.new QrResultListener(null, activity.scannerFragment);
    }

    private Intent scan(String text) throws InterruptedException {
        // Only the text and the QR format are given; raw bytes and result points are null.
        listener.result(new Result(text, null, null, BarcodeFormat.QR_CODE));
        // The code is read on an io thread and answered on the main thread.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the scanner closes on a known code", activity.isFinishing());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void anExerciseCodeOpensThePlanner() throws Exception {
        Intent data = scan("virtuagym://activity/4242");

        assertEquals(1, shadowOf(activity).getResultCode());
        // The id in an exercise code is the definition's actdefid and comes back unchanged as a
        // long.
        assertEquals(4242L, data.getLongExtra("scannedId", 0));
    }

    @Test
    public void aWorkoutCodeOpensTheWorkoutDetail() throws Exception {
        Intent data = scan("virtuagym://plan/777");

        // RESULT_CANCELED has the value 0, the workout detail case.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The detail screen opens a plan by its local id, not by the server's planid in the code.
        assertEquals(planLocalId, data.getLongExtra("scannedId", 0));
    }

    @Test
    public void aScannerMadeAnewStillReadsCodes() throws Exception {
        // setup runs the full lifecycle and recreate replaces the activity, so nothing set in
        // setUp reaches this instance.
        activity = Robolectric.buildActivity(QrScannerActivity.class).setup().recreate().get();
        // The fragment at the content root holds its listener in the private callback field.
        listener = ReflectionHelpers.getField(activity.getSupportFragmentManager().findFragmentById(android.R.id.content), "callback");
        Intent data = scan("virtuagym://plan/777");

        assertEquals(planLocalId, data.getLongExtra("scannedId", 0));
    }

    @Test
    public void anLfConnectCodeStartsTheQrLogin() throws Exception {
        String code = "https://www.lfconnect.com/qr/ABC123";
        Intent data = scan(code);

        // The scanned text itself comes back, as a string extra rather than a number.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals(code, data.getStringExtra("scannedId"));
    }
}
