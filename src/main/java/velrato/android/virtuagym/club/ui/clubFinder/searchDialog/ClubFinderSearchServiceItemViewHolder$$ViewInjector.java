/*
 * Binds a service row's views onto ClubFinderSearchServiceItemViewHolder. inject looks up the icon
 * and the checkbox by id and casts them, and reset sets both fields back to null.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ClubFinderSearchServiceItemViewHolder$$ViewInjector<T extends
		ClubFinderSearchServiceItemViewHolder> implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
		target.mIcon = (ImageView) finder.castView(view, R.id.icon, "field 'mIcon'");
		// The checkbox id comes from the design support library's R, which matches the id the view
		// holder declares for checkBox.
		view = finder.findRequiredView(source, android.support.design.R.id.checkbox, "field 'checkBox'");
		target.checkBox = (CheckBox) finder.castView(view, android.support.design.R.id.checkbox, "field 'checkBox'");
	}

	@Override
	public void reset(T target) {
		target.mIcon = null;
		target.checkBox = null;
	}
}
