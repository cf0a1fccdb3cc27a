/*
 * Specialises ApiResponseParser for banners by naming BannerApiResponse as the response class and
 * BannerJsonModel as the item type.
 */
package velrato.android.common.structure.domain.api.banner.response;

import velrato.android.common.structure.data.parsing.ApiResponseParser;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

public final class BannerApiResponseProvider extends ApiResponseParser<BannerApiResponse, BannerJsonModel> {

    @Override
    protected final Class<BannerApiResponse> getResponseClass() {
        return BannerApiResponse.class;
    }
}
