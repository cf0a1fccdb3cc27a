/*
 * Dagger members injector for VideoDownloadRequest. It first runs the injector for the
 * BaseRequest<VideoApiResponse> superclass, then sets the resources field from its provider.
 * create builds it from these two dependencies, and VideoDownloadRequestFactory runs it on each
 * new instance.
 */
package velrato.android.common.structure.domain.video;

import dagger.MembersInjector;

import velrato.android.common.structure.data.http.BaseRequest;
import velrato.android.common.structure.domain.video.model.VideoApiResponse;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class VideoDownloadRequestMembersInjector
    implements MembersInjector<VideoDownloadRequest> {
  private final MembersInjector<BaseRequest<VideoApiResponse>> baseMembersInjector;

  private final Provider<ResourceProvider> resourcesProvider;

  @Override
  public void injectMembers(VideoDownloadRequest instance) {
    // A null target is rejected before any injection or provider lookup happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field, so base state is in place when
    // resources is set.
    baseMembersInjector.injectMembers(instance);
    // The provider is asked again on each call, so whether requests share a ResourceProvider
    // depends on that provider's scope.
    instance.resources = resourcesProvider.get();
  }

  private VideoDownloadRequestMembersInjector(
      MembersInjector<BaseRequest<VideoApiResponse>> baseMembersInjector,
      Provider<ResourceProvider> resourcesProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null dependency fails
    // later, in injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<VideoDownloadRequest> create(
      MembersInjector<BaseRequest<VideoApiResponse>> baseMembersInjector,
      Provider<ResourceProvider> resourcesProvider) {
    return new VideoDownloadRequestMembersInjector(baseMembersInjector, resourcesProvider);
  }
}
