/*
 * Fills a BodyMetricResponseHandler's parser and mapper from their providers. This handler class
 * has no superclass fields to inject first. It assigns the package-private fields directly, so it
 * must stay in the handler's package.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.handler;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

public final class BodyMetricResponseHandlerMembersInjector implements MembersInjector<BodyMetricResponseHandler>{
  private final Provider<BodyMetricApiResponseParser> parserProvider;
  private final Provider<BodyMetricMapper> repositoryProvider;

  @Override
  public void injectMembers(BodyMetricResponseHandler instance) {
    // Fails at once on null, so the error points to injection and not to a later parse.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again; their scoping decides whether handlers share a
    // parser or a mapper.
    instance.parser = parserProvider.get();
    instance.repository = repositoryProvider.get();
  }

  /**
   * Null arguments are caught only when assertions are enabled.
   */
  private BodyMetricResponseHandlerMembersInjector(Provider<BodyMetricApiResponseParser> parserProvider, Provider<BodyMetricMapper> repositoryProvider) {  
    assert parserProvider != null;
    this.parserProvider = parserProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BodyMetricResponseHandler> create(Provider<BodyMetricApiResponseParser> parserProvider, Provider<BodyMetricMapper> repositoryProvider) {
      return new BodyMetricResponseHandlerMembersInjector(parserProvider, repositoryProvider);
  }
}
