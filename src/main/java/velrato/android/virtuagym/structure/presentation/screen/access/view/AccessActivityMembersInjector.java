/*
 * Fills the injectable fields of an AccessActivity. The ToolbarActivity injector runs first, then
 * a LoginPresenter, a Facebook CallbackManager and an ImageLoader are taken from their providers
 * and written into the activity. Instances come only from the static create method, which takes
 * the four providers in the same order as the fields are assigned.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.view;

import com.facebook.CallbackManager;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.LoginPresenter;

public final class AccessActivityMembersInjector implements dagger.MembersInjector<AccessActivity> {
  private final dagger.MembersInjector<ToolbarActivity> supertypeInjector;

  private final javax.inject.Provider<LoginPresenter> presenterProvider;

  private final javax.inject.Provider<CallbackManager> callbackManagerProvider;

  /**
   * Supplies an ImageLoader, and injectMembers writes it into the activity's screenHelper field.
   */
  private final javax.inject.Provider<ImageLoader> analyticsProvider;

  private AccessActivityMembersInjector(
      dagger.MembersInjector<ToolbarActivity> supertypeInjector,
      javax.inject.Provider<LoginPresenter> presenterProvider,
      javax.inject.Provider<CallbackManager> callbackManagerProvider,
      javax.inject.Provider<ImageLoader> analyticsProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and throws a NullPointerException at its first get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(AccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own, so the ToolbarActivity part is set
    // up before presenter, callbackManager and screenHelper.
    supertypeInjector.injectMembers(instance);
    // Each get() runs at injection time, so whether a new or a shared instance arrives depends on
    // how the provider is bound.
    instance.presenter = presenterProvider.get();
    instance.callbackManager = callbackManagerProvider.get();
    instance.screenHelper = analyticsProvider.get();
  }

  public static dagger.MembersInjector<AccessActivity> create(
      dagger.MembersInjector<ToolbarActivity> supertypeInjector,
      javax.inject.Provider<LoginPresenter> presenterProvider,
      javax.inject.Provider<CallbackManager> callbackManagerProvider,
      javax.inject.Provider<ImageLoader> analyticsProvider) {  
      return new AccessActivityMembersInjector(
          supertypeInjector, presenterProvider, callbackManagerProvider, analyticsProvider);
  }
}
