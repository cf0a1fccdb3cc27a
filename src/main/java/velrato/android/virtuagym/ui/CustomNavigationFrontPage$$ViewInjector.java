/*
 * Binds the grid and the front-page layout from CustomNavigationFrontPage's inflated view into its
 * fields. ButterKnife.inject calls inject in onCreateView, and ButterKnife.reset calls reset in
 * onDestroyView to clear both fields.
 */
package velrato.android.virtuagym.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class CustomNavigationFrontPage$$ViewInjector<T extends CustomNavigationFrontPage>
        implements ButterKnife.Injector<T> {

    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is missing from the layout, and castView checks the
        // view's type; the field-name text only labels that failure.
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.grid, "field 'mRecyclerView'"), R.id.grid, "field 'mRecyclerView'");
        target.mFrontPage = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.frontpage_content, "field 'mFrontPage'"), R.id.frontpage_content, "field 'mFrontPage'");
    }

    @Override public void reset(T target) {
        target.mRecyclerView = null;
        target.mFrontPage = null;
    }
}
