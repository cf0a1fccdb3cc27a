/*
 * Adds an overlay icon and a snackbar to the library's scanner fragment, used to flag codes that
 * cannot be used. onCreateView finds both views in the inflated layout, so showUnrecognizedCode
 * must only be called after the view exists.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import velrato.android.virtuagym.pro.goetfit.R;

public final class QrScannerFragment extends BarCodeScannerFragment {
    ImageView unknownQrCodeView;
    private RelativeLayout snackbarContainer;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A clickable root consumes touches, so they do not pass through to views beneath the
        // scanner.
        view.setClickable(true);
        unknownQrCodeView = (ImageView) view.findViewById(R.id.unknown_qrcode);
        snackbarContainer = (RelativeLayout) view.findViewById(R.id.snackbar_container);
        return view;
    }

    public final void showUnrecognizedCode(int message) {
        // The icon shows for 2000 ms and is then hidden by a task posted to the view. Repeated
        // calls each post their own task, so after several quick calls the icon hides 2 s after
        // the first one.
        unknownQrCodeView.setVisibility(View.VISIBLE);
        final int animationDuration = 2000; // ms
        unknownQrCodeView.postDelayed(new Runnable() {
            @Override public void run() {
                if (unknownQrCodeView != null) {
                    unknownQrCodeView.setVisibility(View.GONE);
                }
            }
        }, animationDuration);
        try {
            // message is a string resource id, shown for the long snackbar duration inside the
            // fragment's own container.
            Snackbar.make(snackbarContainer, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            // failures showing the snackbar are ignored
        }
    }
}
