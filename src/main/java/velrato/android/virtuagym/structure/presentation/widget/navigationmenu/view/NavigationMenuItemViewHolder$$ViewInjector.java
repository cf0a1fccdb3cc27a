/*
 * Finds the icon and label views of a navigation row by id and casts each to its field's type;
 * reset clears both fields. A missing id makes findRequiredView fail with a message naming the
 * field.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class NavigationMenuItemViewHolder$$ViewInjector<T extends NavigationMenuItemViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.menu_entry_icon, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.menu_entry_icon, "field 'mImageView'");
        view = finder.findRequiredView(source, R.id.menu_entry_label, "field 'mTextView'");
        target.mTextView = finder.castView(view, R.id.menu_entry_label, "field 'mTextView'");
    }

    @Override public void reset(T target) {
        target.mImageView = null;
        target.mTextView = null;
    }
}
