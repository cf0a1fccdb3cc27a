package velrato.android.virtuagym.start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds what a user sees on the app's windows by its text, and taps it as a finger would. */
final class Screen {
    private Screen() {
    }

    /** The shown view in the tree whose text is the given one, or null. */
    static TextView text(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view on any window on screen (the top activity's, dialogs) whose text is the given one, or null. */
    static TextView text(AppHost host, String text) {
        for (View root : host.windows()) {
            TextView found = text(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean shows(AppHost host, String text) {
        return text(host, text) != null;
    }

    /** The shown view with this id on any window on screen, or null. */
    static View view(AppHost host, int id) {
        for (View root : host.windows()) {
            View found = root.findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text on screen: the click goes to the innermost view around it that takes clicks. */
    static void tap(AppHost host, String text) {
        View view = text(host, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not on screen over " + host.top());
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.settle();
    }

    /** Taps the view with this id on the top activity. */
    static Activity tap(AppHost host, int id) {
        host.top().findViewById(id).performClick();
        host.settle();
        return host.top();
    }
}
