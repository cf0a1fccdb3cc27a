/*
 * Binds the index and text views of one instruction row into WorkoutInstructionViewHolder, and
 * clears them on reset. The holder's constructor triggers it with the row view as source.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityInfoDialog$WorkoutInstructionViewHolder$$ViewInjector<T extends ActivityInfoDialog.WorkoutInstructionViewHolder> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) { 
		target.index = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.index, "field 'index'"), R.id.index, "field 'index'");
		// This view's id comes from the support design library's R class, so the row layout must
		// use that id rather than one from the app's own resources.
		target.text = (TextView)finder.castView((View)finder.findRequiredView(source, android.support.design.R.id.text, "field 'text'"), android.support.design.R.id.text, "field 'text'");
	}

	@Override
	public void reset(T target) {
		target.index = null;
		target.text = null;
	}

}
