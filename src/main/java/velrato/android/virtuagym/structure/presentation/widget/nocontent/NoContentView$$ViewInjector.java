/*
 * Binds the two child views of a NoContentView to its image and text fields, and clears both
 * fields again on reset.
 */
package velrato.android.virtuagym.structure.presentation.widget.nocontent;

import android.support.design.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class NoContentView$$ViewInjector<T extends NoContentView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
  }

  @Override public void reset(T target) {
    target.mImage = null;
    target.mText = null;
  }
}
