/*
 * Makes each BodyMetricResponseHandler with its no-argument constructor and then runs the members
 * injector on it. Every get() returns a new handler whose parser and mapper are already set.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.handler;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricResponseHandlerFactory implements Factory<BodyMetricResponseHandler>{
  private final MembersInjector<BodyMetricResponseHandler> membersInjector;

  @Override
  public BodyMetricResponseHandler get() {  
    BodyMetricResponseHandler instance = new BodyMetricResponseHandler();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricResponseHandlerFactory(MembersInjector<BodyMetricResponseHandler> membersInjector) {  
    assert membersInjector != null;
    // The assert guards against null only when assertions are enabled.
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricResponseHandler> create(MembersInjector<BodyMetricResponseHandler> membersInjector) {
      return new BodyMetricResponseHandlerFactory(membersInjector);
  }
}
