/*
 * Holds the status fields shared by API response bodies, with getItems as the hook that subclasses
 * replace to return their own item list.
 */
package velrato.android.common.structure.data.api.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.Collections;
import java.util.List;

@JsonObject
public class BaseApiResponse<JsonModelType> {

    @JsonField
    public int statusCode;

    @JsonField
    public String statusMessage;

    @JsonField
    public long resultCount;

    @JsonField
    public long timestamp;

    /**
     * Override this with the subclass' list type.
     */
    public List<JsonModelType> getItems() {
        // The base response has no items, so parsers that read it get an empty list rather than
        // null.
        return Collections.emptyList();
    }
}
