/*
 * Binds the view with id input to EditTextDialog.mEditText when ButterKnife.inject runs, failing
 * if the layout lacks that view, and clears the reference again on reset.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class EditTextDialog$$ViewInjector<T extends EditTextDialog> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.input, "field 'mEditText'"), R.id.input, "field 'mEditText'");
    }

    @Override
    public void reset(T target) {
        target.mEditText = null;
    }
}
