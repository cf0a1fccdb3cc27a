/*
 * Binds ActivityInfoDialog's header text and instructions list from the dialog's layout, failing
 * on a missing view, and sets both to null on reset.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityInfoDialog$$ViewInjector<T extends ActivityInfoDialog> implements ButterKnife.Injector<T> {
    /**
     * Casting target to ActivityInfoDialog sends the header write to the parent's mHeader even
     * when T is the subclass, whose own mHeader would otherwise hide it.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        ((ActivityInfoDialog) target).mHeader = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header, "field 'mHeader'"), R.id.header, "field 'mHeader'");
        target.mInstructionsList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.instructions_list, "field 'mInstructionsList'"), R.id.instructions_list, "field 'mInstructionsList'");
    }

    @Override
    public void reset(T target) {
        ((ActivityInfoDialog) target).mHeader = null;
        target.mInstructionsList = null;
    }
}
