package velrato.android.virtuagym.structure.presentation.screen.access.view;

import com.facebook.CallbackManager;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.LoginPresenter;

/**
 * Fills the injected fields of an AccessActivity from the providers given to create().
 */
public final class AccessActivityMembersInjector implements b.a_2<AccessActivity> {
  private final b.a_2<ToolbarActivity> supertypeInjector;

  private final c.a.a_2<LoginPresenter> presenterProvider;

  private final c.a.a_2<CallbackManager> callbackManagerProvider;

  private final c.a.a_2<ImageLoader> analyticsProvider;

  private AccessActivityMembersInjector(
      b.a_2<ToolbarActivity> supertypeInjector,
      c.a.a_2<LoginPresenter> presenterProvider,
      c.a.a_2<CallbackManager> callbackManagerProvider,
      c.a.a_2<ImageLoader> analyticsProvider) {  
    // These null checks run only with assertions enabled; otherwise a null provider throws
    // NullPointerException when it is first asked for a value.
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
  public void a(AccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before this class sets its own fields; each provider is asked
    // once per injection.
    supertypeInjector.a(instance);
    instance.presenter = presenterProvider.a();
    instance.callbackManager = callbackManagerProvider.a();
    // The ImageLoader from analyticsProvider is stored in screenHelper.
    instance.screenHelper = analyticsProvider.a();
  }

  /**
   * The only way to build this injector, since the constructor is private.
   */
  public static b.a_2<AccessActivity> create(
      b.a_2<ToolbarActivity> supertypeInjector,
      c.a.a_2<LoginPresenter> presenterProvider,
      c.a.a_2<CallbackManager> callbackManagerProvider,
      c.a.a_2<ImageLoader> analyticsProvider) {  
      return new AccessActivityMembersInjector(
          supertypeInjector, presenterProvider, callbackManagerProvider, analyticsProvider);
  }
}
