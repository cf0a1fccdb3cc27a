/*
 * Helpers for the tooltip widgets: debug logging that runs only when TooltipDisplay.dbg is set,
 * and a rectangle containment test with an inset.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.library;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.util.Log;

final class TooltipUtils {
    static void log(String str, int i, String format, Object... objArr) {
        if (TooltipDisplay.dbg) {
            // Levels 4, 5 and 6 match Log.INFO, WARN and ERROR; any other level logs nothing.
            switch (i) {
                case 4:
                    Log.i(str, String.format(format, objArr));
                    return;
                case 5:
                    Log.w(str, String.format(format, objArr));
                    return;
                case 6:
                    Log.e(str, String.format(format, objArr));
                    return;
                default:
                    String.format(format, objArr);
                    return;
            }
        }
    }

    static boolean containsWithInset(@NonNull Rect rect, @NonNull Rect rect2, int i) {
        // Example: rect 0,0,100,100 and rect2 -5,-5,105,105 with i of 10 test 5,5,95,95, which
        // fits, so the result is true.
        return rect.contains(rect2.left + i, rect2.top + i, rect2.right - i, rect2.bottom - i);
    }
}
