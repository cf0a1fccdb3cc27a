/*
 * Dagger factory whose get() builds a new Otto Bus on every call, so two injections through it
 * never share a bus.
 */
package velrato.android.common.structure.injection.providers;

public final class ApiClientFactory implements dagger.internal.Factory<com.squareup.otto.Bus> {
  private final BaseApiModule module;

  private ApiClientFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final com.squareup.otto.Bus get() {
    // ThreadEnforcer.ANY lets a bus accept posts and registrations from any thread.
    return new com.squareup.otto.Bus(com.squareup.otto.ThreadEnforcer.ANY);
  }

  public static dagger.internal.Factory<com.squareup.otto.Bus> create(BaseApiModule module) {
    return new ApiClientFactory(module);
  }
}
