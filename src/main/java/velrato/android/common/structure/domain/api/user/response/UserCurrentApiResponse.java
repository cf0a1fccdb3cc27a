package velrato.android.common.structure.domain.api.user.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;
import velrato.android.common.structure.data.api.response.BaseApiResponse;

import java.util.Collections;
import java.util.List;

/**
 * Response of "user/current": the user under "result".
 */
@JsonObject
public class UserCurrentApiResponse extends BaseApiResponse<UserJsonModel> {
    @JsonField(name = "result")
    public UserJsonModel result;

    /**
     * The one user, or no items when "result" was missing.
     */
    @Override
    public List<UserJsonModel> getItems() {
        return result == null ? Collections.<UserJsonModel>emptyList() : Collections.singletonList(result);
    }
}
