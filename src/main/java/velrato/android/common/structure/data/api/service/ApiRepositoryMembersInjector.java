/*
 * Fills the service field of an ApiRepository from a Provider of ApiRequest. create builds the
 * injector, and each injectMembers call takes a new value from the provider.
 */
package velrato.android.common.structure.data.api.service;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.api.ApiRequest;

public final class ApiRepositoryMembersInjector implements MembersInjector<ApiRepository> {
  private final Provider<ApiRequest> serviceProvider;

  private ApiRepositoryMembersInjector(Provider<ApiRequest> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final void injectMembers(ApiRepository instance) {
    // A null instance fails at once with a message naming the cause, before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<ApiRepository> create(Provider<ApiRequest> serviceProvider) {
    return new ApiRepositoryMembersInjector(serviceProvider);
  }
}
