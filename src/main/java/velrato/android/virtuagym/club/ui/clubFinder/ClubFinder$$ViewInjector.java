/*
 * Binds the four view fields of a ClubFinder to views in its inflated layout, and nulls them again
 * on reset. Each lookup goes through findRequiredView, and the quoted field name is the text
 * ButterKnife puts in its error when the view is missing.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.view.View;

import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;

import velrato.android.virtuagym.club.ui.clubFinder.fab.ClubFinderFabContainer;
import velrato.android.virtuagym.club.ui.clubFinder.footer.ClubFinderFooterContainer;
import velrato.android.virtuagym.pro.goetfit.R;

public class ClubFinder$$ViewInjector<T extends ClubFinder> implements ButterKnife.Injector<T> {

  @Override 
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.club_finder_fab_container, "field 'mFabContainer'");
    target.mFabContainer = finder.castView(view, R.id.club_finder_fab_container, "field 'mFabContainer'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    view = finder.findRequiredView(source, R.id.club_finder_footer_container, "field 'mFooterContainer'");
    target.mFooterContainer = finder.castView(view, R.id.club_finder_footer_container, "field 'mFooterContainer'");
    view = finder.findRequiredView(source, R.id.club_finder_footer, "field 'mFooter'");
    // The footer is stored as a plain View, so unlike the other three fields it needs no cast.
    target.mFooter = view;
  }

  /**
   * ClubFinder.onDestroyView calls ButterKnife.reset, which lands here, so the fragment holds no
   * views from a destroyed hierarchy.
   */
  @Override public void reset(T target) {
    target.mFabContainer = null;
    target.mFab = null;
    target.mFooterContainer = null;
    target.mFooter = null;
  }
}
