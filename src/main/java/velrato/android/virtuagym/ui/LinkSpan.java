/*
 * Makes the first occurrence of a substring in a TextView clickable, calling a callback when it is
 * tapped. linkify finds the text, puts the span on the view's own Spannable text or on a spannable
 * copy set back into the view, and makes sure a LinkMovementMethod is installed so taps reach the
 * span.
 */
package velrato.android.virtuagym.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public final class LinkSpan extends ClickableSpan {
    /**
     * Private, so spans are made only through linkify.
     */
    private LinkSpan(OnLinkClickListener listener) {
        this.listener = listener;
    }

    private OnLinkClickListener listener;

    @Override
    public final void onClick(View view) {
        // With a null listener a tap does nothing.
        if (listener != null) {
            listener.onLinkClicked();
        }
    }

    public interface OnLinkClickListener {
        void onLinkClicked();
    }

    public static void linkify(TextView view, String linkText, OnLinkClickListener listener) {
        final CharSequence text = view.getText();
        final String string = text.toString();

        final ClickableSpan linkSpan = new LinkSpan(listener);
        // Only the first match counts, and the search is case-sensitive. For example, "Read terms
        // and terms" with "terms" gives start 5 and end 10. No match returns with the view
        // unchanged.
        final int start = string.indexOf(linkText);
        final int end = start + linkText.length();
        if (start == -1) {
            return;
        }

        if (text instanceof Spannable) {
            ((Spannable) text).setSpan(linkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            SpannableString s = SpannableString.valueOf(text);
            s.setSpan(linkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(s);
        }

        final MovementMethod m = view.getMovementMethod();
        // The movement method is replaced only when it is not already a LinkMovementMethod, so an
        // existing one, including a subclass, is kept.
        if ((m == null) || !(m instanceof LinkMovementMethod)) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
