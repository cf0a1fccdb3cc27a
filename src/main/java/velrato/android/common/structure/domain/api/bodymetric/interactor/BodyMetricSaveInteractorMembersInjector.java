/*
 * Fills the fields of a BodyMetricSaveInteractor in a fixed order. The ApiRepository superclass
 * members go first, through the parent injector. The mapper and the response handler follow, each
 * taken from its provider at the moment of injection.
 */
package velrato.android.common.structure.domain.api.bodymetric.interactor;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.api.bodymetric.response.handler.BodyMetricResponseHandler;

public final class BodyMetricSaveInteractorMembersInjector implements MembersInjector<BodyMetricSaveInteractor>{
  private final MembersInjector<ApiRepository> interactorInjector;
  private final Provider<BodyMetricMapper> repositoryProvider;
  private final Provider<BodyMetricResponseHandler> responseHandlerProvider;

  @Override
  public void injectMembers(BodyMetricSaveInteractor instance) {
    // Rejects null at once, so the error points to injection instead of a later field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass state is injected before this class's own fields, so the base part is complete
    // before the subclass assignments run.
    interactorInjector.injectMembers(instance);
    // This writes to the package-private repository field directly, which works only because this
    // injector is in the interactor's package.
    instance.repository = repositoryProvider.get();
    // A new handler is asked from the provider for each instance injected, so provider scoping
    // decides whether interactors share one.
    instance.responseHandler = responseHandlerProvider.get();
  }

  /**
   * Every argument is checked for null only under enabled assertions.
   */
  private BodyMetricSaveInteractorMembersInjector(MembersInjector<ApiRepository> interactorInjector, Provider<BodyMetricMapper> repositoryProvider, Provider<BodyMetricResponseHandler> responseHandlerProvider) {  
    assert interactorInjector != null;
    this.interactorInjector = interactorInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert responseHandlerProvider != null;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  public static MembersInjector<BodyMetricSaveInteractor> create(MembersInjector<ApiRepository> interactorInjector, Provider<BodyMetricMapper> repositoryProvider, Provider<BodyMetricResponseHandler> responseHandlerProvider) {
      return new BodyMetricSaveInteractorMembersInjector(interactorInjector, repositoryProvider, responseHandlerProvider);
  }
}
