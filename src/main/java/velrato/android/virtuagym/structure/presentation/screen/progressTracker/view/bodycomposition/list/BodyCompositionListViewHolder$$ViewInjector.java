/*
 * Finds the circle, description and value views in a list row, casts them into the holder's
 * fields, and wires clicks on the root view to onItemClicked. reset clears the three view fields
 * but leaves the click listener in place.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class BodyCompositionListViewHolder$$ViewInjector<T extends BodyCompositionListViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is missing from the row
        // layout, so a layout change that drops a view shows up at bind time.
        view = finder.findRequiredView(source, R.id.circle, "field 'mCircle'");
        target.mCircle = finder.castView(view, R.id.circle, "field 'mCircle'");
        view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
        target.mDescription = finder.castView(view, R.id.description, "field 'mDescription'");
        view = finder.findRequiredView(source, R.id.value, "field 'mValue'");
        target.mValue = finder.castView(view, R.id.value, "field 'mValue'");
        view = finder.findRequiredView(source, R.id.root, "method 'onItemClicked'");
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so
        // one tap publishes the item once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onItemClicked();
                    }
                });
    }

    @Override
    public void reset(T target) {
        target.mCircle = null;
        target.mDescription = null;
        target.mValue = null;
    }
}
