/*
 * Builds the activity-information dialogs from lists of labels, using the context that
 * DialogFactoryMembersInjector writes into the public fields. Both create methods pass that same
 * context on, so it must be set before either is called. The nested listener closes whichever
 * dialog reports OK.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.label.Label;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.ActivityInfoAndNoteDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.ActivityInfoDialog;

import java.util.List;
import android.app.Dialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;

public final class DialogFactory {

    /**
     * Set by injection; a null value here is passed unchanged into every dialog built below.
     */
    public Context context;
    public ResourceProvider presentationService;
    ColorProvider domainService;
    public velrato.android.common.ui.dialog.DialogFactory uiHelper;

    public final ActivityInfoDialog createActivityInfoDialog(List<Label> instructions) {
        return new ActivityInfoDialog(this.context, instructions);
    }

    public final ActivityInfoAndNoteDialog createActivityInfoAndNoteDialog(List<Label> instructions, String note) {
        return new ActivityInfoAndNoteDialog(this.context, instructions, note);
    }

    /**
     * OK handler that closes the dialog it is handed; onOk does not read the factory it holds.
     */
    public static final class DismissListener implements SingleButtonOkDialog.OkListener {
        final DialogFactory factory;

        public DismissListener(DialogFactory dialogFactory) {
            this.factory = dialogFactory;
        }

        @Override
        public final void onOk(Dialog dialog) {
            dialog.dismiss();
        }
    }
}
