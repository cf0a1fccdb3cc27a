/*
 * Binds the fragment's list field to connection_list in the inflated root, failing with the field
 * name if the id is absent. reset nulls it again when the fragment's view is destroyed, so mList
 * is only valid between those two calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ConnectionOverviewFragment$$ViewInjector<T extends ConnectionOverviewFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.connection_list,
                "field 'mList'"), R.id.connection_list, "field 'mList'");
    }

    @Override
    public void reset(T target) {
        target.mList = null;
    }
}
