/*
 * Extends the parent's view binding. After the header and instructions_list are bound, it binds
 * header_note and note into ActivityInfoAndNoteDialog's own fields, and reset clears both levels.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityInfoAndNoteDialog$$ViewInjector<T extends ActivityInfoAndNoteDialog> extends ActivityInfoDialog$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);
        // Because T is bounded by ActivityInfoAndNoteDialog, mHeader here is the subclass field
        // that hides the parent's mHeader, so both headers end up bound.
        target.mHeader = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_note, "field 'mHeader'"), R.id.header_note, "field 'mHeader'");
        target.mNote = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.note, "field 'mNote'"), R.id.note, "field 'mNote'");
    }

    @Override
    public void reset(T target) {
        super.reset(target);
        target.mHeader = null;
        target.mNote = null;
    }
}
