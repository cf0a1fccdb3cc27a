/*
 * Runs a QR-only scanner fragment and turns a recognised code into an activity result. onCreate
 * injects dependencies, writes scanner preferences, attaches or finds the fragment, and registers
 * QrResultListener. Each scan becomes an Observable of a payload chosen by the code's URI scheme
 * or text, built on an io thread and observed on the main thread. The subscriber then resolves the
 * payload by its type: it looks up an activity definition or a local plan row, or reads the
 * payload value. It either finishes with an id and a result code or shows an unrecognised-code
 * message.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.QrCodeUtils;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDbHelper;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;

import fenterix.android.common.flags.AppLog;
import fenterix.android.common.flags.SqliteUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class QrScannerActivity extends ToolbarActivity {

    /**
     * These three fields are set by QrScannerActivityMembersInjector during the inject call in
     * onCreate and are null before it.
     */
    AnalyticsTracker tracker;
    QrScannerFragment scannerFragment;
    ActivityDefinitionQuery activityDefinitionRepository;

    public static Intent createIntent(Context context) {
        return new Intent(context, QrScannerActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because tracker is used later in onCreate and
        // activityDefinitionRepository in the scan callbacks.
        ComponentProvider.get(this).inject(this);

        // The scanner options are overwritten on every start: QR decoding only with 1D and Data
        // Matrix off, vibration instead of a beep, and autofocus on.
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean("preferences_play_beep", false)
                .putBoolean("preferences_vibrate", true)
                .putBoolean("preferences_decode_1D", false)
                .putBoolean("preferences_decode_QR", true)
                .putBoolean("preferences_auto_focus", true)
                .putBoolean("preferences_decode_Data_Matrix", false)
                .apply();

        // A new fragment is built each time. After a restore it is replaced by the fragment the
        // manager brought back, so no second copy is added and the callback goes to the fragment
        // on screen.
        scannerFragment = new QrScannerFragment();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, scannerFragment).commit();
        } else {
            scannerFragment = (QrScannerFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        // The callback is set on every create, including after a restore, so results reach this
        // activity instance.
        scannerFragment.setmCallBack(new QrResultListener(getSupportFragmentManager(), scannerFragment));

        tracker.track(new ScreenEvent(ScreenName.SCANNER_QR_CODE));

        // info dialog, shown on the first visit only
        if (BaseApplication.AppSettings.getBoolean("first_time_qr_scanner_visit", true)) {
            new AlertDialog.Builder(this).setMessage(R.string.qr_message).setPositiveButton(
                    R.string.dialog_button_ok, new DialogInterface.OnClickListener() {
                @Override public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
            // The flag is cleared as soon as the dialog is shown, not when OK is pressed, so the
            // dialog does not come back however it is dismissed.
            BaseApplication.AppSettings.putBoolean("first_time_qr_scanner_visit", false);
        }
    }

    final class QrResultListener implements BarCodeScannerFragment.IResultCallback {
        private final FragmentManager fragmentManager;
        private final BarCodeScannerFragment scanner;

        QrResultListener(FragmentManager fragmentManager, BarCodeScannerFragment scanner) {
            this.fragmentManager = fragmentManager;
            this.scanner = scanner;
        }

        /**
         * Runs once for each decoded result and picks a payload source; the subscription below
         * then acts on what that source emits.
         */
        @Override public final void result(final Result result) {
            Observable subscription;
            VelratoDbHelper database = Virtuagym.database;
            // A result counts only if it is non-null, decoded as QR and has text. Anything else
            // becomes a single null item, which the subscriber reports as unknown.
            boolean isQrCode = result != null && result.getBarcodeFormat() == BarcodeFormat.QR_CODE && result.getText() != null;
            if (!isQrCode) {
                subscription = Observable.just((Object) null);
            } else {
                String text = result.getText();
                Uri uri = Uri.parse(text);
                // Checks run in order: a URI with this scheme first, then any text containing the
                // fixed host string, and otherwise the text is treated as an activity code.
                if ("virtuagym".equals(uri.getScheme())) {
                    // Each payload source runs on the io scheduler and delivers on the main
                    // thread, because the subscriber touches views and finishes the activity. The
                    // null item from the non-QR branch is emitted at once on the calling thread.
                    subscription = Observable.create(new QrCodeUtils.QrVirtuagymCodeSubscription(uri)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                } else if (text.contains("lfconnect.com")) {
                    subscription = Observable.create(new QrCodeUtils.QrLfCodeSubscription(text)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                } else {
                    subscription = Observable.create(new QrCodeUtils.QrActivityCodeSubscription(text)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                }
            }
            subscription.subscribe(new Action1() {
                @Override public final void call(Object o) {
                    // The cast assumes that every non-null item emitted by these sources is a
                    // QrPayload.
                    final QrCodeUtils.QrPayload payload = (QrCodeUtils.QrPayload) o;
                    if (payload == null) { // QR-Code unknown
                        // String.valueOf keeps the message building when result itself is null.
                        CrashReporter.reportWithoutApiKey("QrScannerActivity", "result: not a known QR code " + String.valueOf(result));
                        scannerFragment.showUnrecognizedCode(R.string.unrecognized_qr_code);

                    } else if (payload.id == 0L) { // ID empty or not a number
                        // result is non-null here, since only a QR result leads to a non-null
                        // payload.
                        AppLog.warn("QrScannerActivity", "result: no (or invalid) id in QR code: " + result.getText());
                        scannerFragment.showUnrecognizedCode(R.string.unrecognized_qr_code);

                    } else if ("activity".equals(payload.type)) {
                        // Only delivery is moved to the main thread, so the lookup's result can
                        // update the fragment and finish the activity.
                        activityDefinitionRepository.getById(payload.id).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                            @Override public final void call(Object o) {
                                ActivityDefinition definition = (ActivityDefinition) o;
                                if (definition == null) {
                                    new StringBuilder("result: unknown Activity def id=").append(payload.id);
                                    scannerFragment.showUnrecognizedCode(R.string.unrecognized_qr_code_activity);
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("scannedId", definition.id);
                                    // RESULT_FIRST_USER marks an activity definition, and the
                                    // extra carries definition.id from the lookup.
                                    setResult(Activity.RESULT_FIRST_USER, intent);
                                    finish();
                                }
                            }
                        });

                    } else if ("plan".equals(payload.type)) {
                        // The plan is read from the local "plan" table by its planid column. This
                        // query runs on the main thread, where the subscriber is delivered.
                        VelratoDbHelper database = Virtuagym.database;
                        long id = payload.id;
                        ContentValues planValues = new ContentValues();
                        Cursor cursor = database.getReadableDatabase().query(
                                "plan", null, "planid=?", new String[]{String.valueOf(id)}, null, null, null);
                        // Only the first matching row is copied. With no row, planValues stays
                        // empty, and the check below treats that as an unknown plan.
                        if (cursor.moveToNext()) {
                            SqliteUtils.cursorRowToContentValues(cursor, planValues);
                        }
                        cursor.close();
                        if ((planValues.size() != 0 ? planValues : null) == null) {
                            AppLog.warn("QrScannerActivity", "result: unknown Workoutplan id=" + payload.id);
                            scannerFragment.showUnrecognizedCode(R.string.unrecognized_qr_code_workout);
                        } else {
                            Intent intent = new Intent();
                            // The workout detail opens a plan by its local id.
                            intent.putExtra("scannedId", planValues.getAsLong("_id"));
                            // Plan results use RESULT_CANCELED (0), activity results
                            // RESULT_FIRST_USER (1) and lfconnect results RESULT_FIRST_USER + 1, the
                            // codes the caller reads as workout detail, planner and QR login.
                            setResult(Activity.RESULT_CANCELED, intent);
                            finish();
                        }
                    } else if ("lfconnect".equals(payload.type)) {
                        Intent intent = new Intent();
                        // For this type, the extra is payload.value rather than payload.id.
                        intent.putExtra("scannedId", payload.value);
                        setResult(Activity.RESULT_FIRST_USER + 1, intent);
                        finish();
                    }
                }
            }, new Action1<Throwable>() {
                // Errors emitted by the payload source end the subscription with the same generic
                // unrecognised-code message.
                @Override public final void call(Throwable throwable) {
                    AppLog.warn("QrScannerActivity", "result: payload lookup failed: " + throwable);
                    scannerFragment.showUnrecognizedCode(R.string.unrecognized_qr_code);
                }
            });
        }
    }

}
