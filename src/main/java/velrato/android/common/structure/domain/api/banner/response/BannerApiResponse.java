/*
 * Unwraps the banner list from the API response. getItems returns the list parsed from "result" so
 * that shared response code can reach it through BaseApiResponse.
 */
package velrato.android.common.structure.domain.api.banner.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.List;

/**
 * Response envelope whose "result" array holds the content banners.
 */
@JsonObject
public class BannerApiResponse extends BaseApiResponse<BannerJsonModel> {

    /**
     * Null if the response has no "result" key.
     */
    @JsonField(name = "result")
    public List<BannerJsonModel> mBannerApiResponseResults;

    @Override
    public List<BannerJsonModel> getItems() {
        // Returns the parsed list itself, not a copy, so a caller that changes it changes this
        // response.
        return mBannerApiResponseResults;
    }
}
