/*
 * Drives the QR scanner screen under Robolectric, with the camera permission granted before each
 * test. The first test opens the scanner three ways: the home tap, the home screen's own options
 * menu item and a deep link, backing out after each. It then checks that the post screen's camera
 * button leaves the post screen on top. The second test renders QR images from text with ZXing and
 * hands them to the scanner fragment. After each scan it checks which screen is on top and what
 * that screen shows.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrScannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;
import velrato.android.virtuagym.ui.message.CreatePostActivity;

/**
 * The QR scanner, with the camera permission granted: the entries that open it, and what a
 * scanned code opens. The camera is the scanner stand-in, handed a picture of the code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class QrScannerTest {
    /**
     * JUnit builds a new rule for each test, so every test starts its own app session and reaches
     * the app through its host.
     */
    @Rule
    public final AppSession app = new AppSession();

    @Before
    public void grantTheCamera() {
        // Every test opens the scanner, so the camera permission is granted on the application's
        // shadow first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static void assertOn(Class<? extends Activity> screen, Activity top) {
        // The top activity's string form is the failure message, so a wrong screen names itself in
        // the report.
        assertTrue(String.valueOf(top), screen.isInstance(top));
    }

    /** Shows the scanner a picture of a QR code with this text, as the camera would. */
    private void scan(String text) throws WriterException {
        // One size serves both the encoded matrix and the luminance source built from the pixel
        // array.
        int size = 200;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int i = 0; i < pixels.length; i++) {
            // Index i maps to column i % size and row i / size, the row-major order
            // RGBLuminanceSource reads. For example, with size 200, i = 401 is column 1 of row 2.
            // Set modules become opaque black and the rest opaque white.
            pixels[i] = code.get(i % size, i / size) ? 0xFF000000 : 0xFFFFFFFF;
        }
        // Each scanner fragment attached to the top activity gets the image. If none is attached,
        // the loop does nothing and the caller's checks on the top screen fail.
        for (Fragment fragment : ((FragmentActivity) app.host.top()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BarCodeScannerFragment) {
                ((BarCodeScannerFragment) fragment).scanImage(new RGBLuminanceSource(size, size, pixels));
            }
        }
        // Settling lets the scan result open its screen or show its message before the caller
        // checks the top activity.
        app.host.settle();
    }

    @Test
    public void theHomeButtonTheToolbarAndTheDeepLinkOpenTheScannerAndThePostCameraWorks() throws Exception {
        AppHost host = app.host;
        Activity home = app.home();
        // tap returns the screen on top after the tap, so each entry's result is checked directly.
        assertOn(QrScannerActivity.class, app.tap(R.id.menu_item_scan_qr));
        host.back();
        // This menu item is clicked through the activity's shadow, so the host is settled by hand
        // and the top screen read afterwards.
        shadowOf(home).clickMenuItem(R.id.menu_scan_qr_code);
        host.settle();
        assertOn(QrScannerActivity.class, host.top());
        host.back();
        // The deep link path qrscanner must lead to the same scanner activity.
        assertOn(QrScannerActivity.class, app.open("qrscanner"));
        host.back();

        assertOn(CreatePostActivity.class, app.tap(R.id.menu_item_post));
        // The camera button is tapped on the post screen, and the post screen must still be on top
        // afterwards.
        assertOn(CreatePostActivity.class, app.tap(R.id.camera_button));
    }

    @Test
    public void anUnknownCodeKeepsTheScannerAWorkoutCodeOpensItsDetailAndAnExerciseCodeItsPlanner() throws Exception {
        AppHost host = app.host;
        app.home();
        Activity scanner = app.tap(R.id.menu_item_scan_qr);
        // The test expects this activity code to go unrecognized: the scanner stays on top and
        // shows the unrecognized-code text.
        scan("virtuagym://activity/999");
        assertOn(QrScannerActivity.class, host.top());
        assertNotNull(app.onScreen(scanner.getString(R.string.unrecognized_qr_code_activity)));

        // A plan code opens the workout detail, whose collapsing toolbar title must be the plan's
        // name.
        scan("virtuagym://plan/101");
        assertOn(WorkoutDetailActivity.class, host.top());
        assertEquals("Full body starter", ((CollapsingToolbarLayout) host.top().findViewById(R.id.collapsing_toolbar)).getTitle());
        host.back();

        // The plan code left the scanner, so after backing out the scanner is opened again from
        // the home button before the next scan.
        app.tap(R.id.menu_item_scan_qr);
        scan("virtuagym://activity/1");
        assertOn(ActivityPlannerActivity.class, host.top());
        assertNotNull(app.onScreen("Push-up"));
    }
}
