/*
 * Adds a note below the activity instructions. It swaps in a layout that holds both, binds the
 * extra header and note views after the parent's, and fills them after the parent has populated
 * the list.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.content.Context;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.model.label.Label;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

import java.util.List;

public class ActivityInfoAndNoteDialog extends ActivityInfoDialog {

    final private String note;

    /**
     * Hides ActivityInfoDialog.mHeader. The parent's header is bound separately through the cast
     * in its injector, so this layout needs both header and header_note.
     */
    @InjectView(R.id.header_note)
    TextView mHeader;
    @InjectView(R.id.note)
    TextView mNote;

    public ActivityInfoAndNoteDialog(Context context, List<Label> instructions, String note) {
        super(context, instructions);
        this.note = note;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.dialog_instruction_and_coach_note;
    }

    @Override
    protected final void injectViews() {
        super.injectViews();
        ButterKnife.inject(this);
    }

    @Override
    protected final void populateViews() {
        super.populateViews();
        // Gives the note header the same color the parent gives its own header.
        mHeader.setTextColor(Virtuagym.getActionBarColor(getContext()));
        mNote.setText(note);
    }

}
