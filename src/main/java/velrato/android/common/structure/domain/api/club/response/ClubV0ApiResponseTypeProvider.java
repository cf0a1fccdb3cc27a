/*
 * Specializes ApiResponseParser for ClubV0ApiResponse and ClubV0JsonModel; its only behaviour of
 * its own is reporting ClubV0ApiResponse as the response class.
 */
package velrato.android.common.structure.domain.api.club.response;

import velrato.android.common.structure.data.parsing.ApiResponseParser;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

public final class ClubV0ApiResponseTypeProvider extends ApiResponseParser<ClubV0ApiResponse, ClubV0JsonModel> {
    @Override
    protected final Class<ClubV0ApiResponse> getResponseClass() {
        return ClubV0ApiResponse.class;
    }
}
