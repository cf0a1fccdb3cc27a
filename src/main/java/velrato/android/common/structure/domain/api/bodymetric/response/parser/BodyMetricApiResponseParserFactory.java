/*
 * Makes each BodyMetricApiResponseParser with its no-argument constructor and then runs the
 * members injector on it. Every get() returns a new parser. The injector fills any injected
 * members the parser inherits.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricApiResponseParserFactory implements Factory<BodyMetricApiResponseParser>{
  private final MembersInjector<BodyMetricApiResponseParser> membersInjector;

  @Override
  public BodyMetricApiResponseParser get() {  
    BodyMetricApiResponseParser instance = new BodyMetricApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricApiResponseParserFactory(MembersInjector<BodyMetricApiResponseParser> membersInjector) {  
    assert membersInjector != null;
    // The check applies only when JVM assertions are enabled.
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricApiResponseParser> create(MembersInjector<BodyMetricApiResponseParser> membersInjector) {
      return new BodyMetricApiResponseParserFactory(membersInjector);
  }
}
