/*
 * Binds the shared ApiResponseParser to UserCurrentApiResponse, with UserJsonModel as its second
 * type argument. The parser gets that response class from getResponseClass.
 */
package velrato.android.common.structure.domain.api.user.response;

import velrato.android.common.structure.data.parsing.ApiResponseParser;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

public final class UserCurrentApiRequest extends ApiResponseParser<UserCurrentApiResponse, UserJsonModel> {
    @Override
    protected Class<UserCurrentApiResponse> getResponseClass() {
        return UserCurrentApiResponse.class;
    }
}
