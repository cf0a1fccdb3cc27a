/*
 * Holds the banner response parser and banner mapper that BannerMembersInjector sets after the
 * ApiRepository members are injected.
 */
package velrato.android.common.structure.domain.api.banner.injection;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.banner.response.BannerApiResponseProvider;
import velrato.android.common.structure.domain.model.banner.BannerMapper;

public final class BannerMembers extends ApiRepository {

    public BannerApiResponseProvider response;
    public BannerMapper model;
}
