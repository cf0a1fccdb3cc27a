/*
 * Injects a GroupGridFragment: injectMembers runs the RefreshAppBarFragment injector, then assigns
 * tooltipManager from its provider. Instances come only from create; a null target throws
 * NullPointerException.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class GroupGridFragmentInjector implements MembersInjector<GroupGridFragment> {
  private final MembersInjector<RefreshAppBarFragment> baseInjector;

  private final Provider<TooltipManager> presenter;

  @Override
  public final void injectMembers(GroupGridFragment instance) {
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the base injector first keeps inherited fields set before the subclass field.
    baseInjector.injectMembers(instance);
      instance.tooltipManager = presenter.get();
  }


  private GroupGridFragmentInjector(MembersInjector<RefreshAppBarFragment> baseInjector, Provider<TooltipManager> presenter) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<GroupGridFragment> create(MembersInjector<RefreshAppBarFragment> baseInjector, Provider<TooltipManager> presenter) {
    return new GroupGridFragmentInjector(baseInjector, presenter);
  }

}
