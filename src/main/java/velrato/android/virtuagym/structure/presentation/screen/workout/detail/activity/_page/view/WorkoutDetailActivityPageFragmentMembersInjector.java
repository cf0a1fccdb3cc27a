/*
 * Dagger members injector for the page fragment: it first runs the injector for the Fragment
 * supertype, then sets the presenter and the ImageLoader-typed field from their providers. Every
 * call gets a new value from each provider, so each injected fragment holds the presenter its
 * provider returns at that moment.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view;

import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter.PagePresenter;
import javax.inject.Provider;

public final class WorkoutDetailActivityPageFragmentMembersInjector implements MembersInjector<WorkoutDetailActivityPageFragment> {
  private final MembersInjector<Fragment> fragmentMembersInjector;
  
  private final Provider<PagePresenter> presenterProvider;
  
  private final Provider<ImageLoader> subscriptionManagerProvider;
  
  @Override
  public void injectMembers(WorkoutDetailActivityPageFragment instance) {  
    // Null targets fail with NullPointerException before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so the fields declared by the fragment itself are set last.
    fragmentMembersInjector.injectMembers(instance);  
    instance.presenter = presenterProvider.get();
  
    instance.subscriptionManager = subscriptionManagerProvider.get();  
  }
  
  private WorkoutDetailActivityPageFragmentMembersInjector(
      MembersInjector<Fragment> fragmentMembersInjector,
      Provider<PagePresenter> presenterProvider,
      Provider<ImageLoader> subscriptionManagerProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null dependency fails with
    // NullPointerException on the first injectMembers call.
    assert fragmentMembersInjector != null;  
    this.fragmentMembersInjector = fragmentMembersInjector;  
    assert presenterProvider != null;  
    this.presenterProvider = presenterProvider;  
    assert subscriptionManagerProvider != null;  
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }
  
  public static MembersInjector<WorkoutDetailActivityPageFragment> create(
      MembersInjector<Fragment> fragmentMembersInjector,
      Provider<PagePresenter> presenterProvider,
      Provider<ImageLoader> subscriptionManagerProvider) {    
    return new WorkoutDetailActivityPageFragmentMembersInjector(fragmentMembersInjector, presenterProvider, subscriptionManagerProvider);  }
}
