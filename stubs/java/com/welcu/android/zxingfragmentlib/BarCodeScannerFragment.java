// Stand-in for the zxing fragment scanner library's BarCodeScannerFragment
// (com.welcu.android.zxingfragmentlib), which is not served. The camera is a device, so this is a
// plain support-library Fragment with no preview: scanImage hands it a picture (a test's own call),
// which the real zxing core decodes with the formats the app switched on in the default shared
// preferences; a decoded Result goes to the callback set with setmCallBack, on the main thread.
// Its view is the app's layout "fragment_barcode_scanner" when the app has one (a library's layout
// that the app overrides), else an empty dark frame.
package com.welcu.android.zxingfragmentlib;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarCodeScannerFragment extends Fragment {

    /** Receives each code the scanner reads. */
    public interface IResultCallback {
        void result(Result result);
    }

    private IResultCallback callback;

    public void setmCallBack(IResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = inflater.getContext().getResources().getIdentifier("fragment_barcode_scanner", "layout",
                inflater.getContext().getPackageName());
        if (layout != 0) {
            return inflater.inflate(layout, container, false);
        }
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setBackgroundColor(Color.DKGRAY);
        return frame;
    }

    /**
     * Reads a code from a picture, as the camera would from a frame.
     *
     * @return the result passed to the callback, or null when the picture holds no readable code
     */
    public Result scanImage(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        return scanImage(new RGBLuminanceSource(width, height, pixels));
    }

    /** Reads a code from a luminance image, see scanImage(Bitmap). */
    public Result scanImage(LuminanceSource image) {
        MultiFormatReader reader = new MultiFormatReader();
        final Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(image)), decodeHints());
        } catch (NotFoundException e) {
            return null;
        }
        final IResultCallback target = callback;
        if (target != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                target.result(result);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        target.result(result);
                    }
                });
            }
        }
        return result;
    }

    /** The formats switched on in the default shared preferences (QR codes when there is no context). */
    private Map<DecodeHintType, Object> decodeHints() {
        List<BarcodeFormat> formats = new ArrayList<>();
        SharedPreferences prefs = getContext() != null ? PreferenceManager.getDefaultSharedPreferences(getContext()) : null;
        if (prefs == null || prefs.getBoolean("preferences_decode_QR", true)) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        if (prefs != null && prefs.getBoolean("preferences_decode_Data_Matrix", false)) {
            formats.add(BarcodeFormat.DATA_MATRIX);
        }
        if (prefs != null && prefs.getBoolean("preferences_decode_1D", false)) {
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_128);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        return hints;
    }
}
