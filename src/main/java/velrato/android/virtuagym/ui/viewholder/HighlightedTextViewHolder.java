/*
 * Shows an update whose body is one highlighted text. bind fills the shared card parts through the
 * base class, then puts update.detailText into highlightedText.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.goetfit.R;

public final class HighlightedTextViewHolder extends SocialUpdateViewHolder {

    public TextView highlightedText;

    public HighlightedTextViewHolder(View v, int type) {
        super(v, type);
        highlightedText = (TextView) v.findViewById(R.id.highlighted_text);
    }

    @Override
    public final void bind(SocialUpdate update, Activity activity, boolean commentOnClick) {
        super.bind(update, activity, commentOnClick);

        highlightedText.setText(update.detailText);
    }
}
