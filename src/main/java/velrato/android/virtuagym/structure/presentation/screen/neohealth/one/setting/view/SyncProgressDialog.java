/*
 * Progress dialog shown during a device sync. It starts indeterminate and, when first created,
 * tints its spinner with the public color field and sets the syncing message, so callers must set
 * color before the first show.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import velrato.android.virtuagym.pro.goetfit.R;

public final class SyncProgressDialog extends ProgressDialog {

    /**
     * Black by default; a change after onCreate has run does not recolor the spinner.
     */
    public int color = Color.parseColor("#000000");

    private ProgressBar progressBar;

    /**
     * Read once in the constructor to make the dialog indeterminate; changing it later does not
     * switch the mode by itself.
     */
    public boolean awaitingFirstPacket = true;
    public int totalPackets;

    public SyncProgressDialog(Context context) {
        super(context);
        setIndeterminate(awaitingFirstPacket);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // android.R.id.progress is the bar in the platform ProgressDialog layout, which exists
        // only after super.onCreate has inflated it.
        progressBar = (ProgressBar) findViewById(android.R.id.progress);
        // SRC_IN keeps the drawable's shape and replaces its colors with the chosen one.
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        setMessage(getContext().getString(R.string.sync_status_syncing));
    }
}
