/*
 * Turns a response body into a list of items. The subclass names the response class, LoganSquare
 * parses the body into it, and that class's getItems supplies the list.
 */
package velrato.android.common.structure.data.parsing;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.logging.CrashReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract parser for robust parsing of API request responses.
 * @param <JsonModelType> The JsonModel type of the items in the parsed response.
 */
public abstract class ApiResponseParser<ApiResponseType extends BaseApiResponse, JsonModelType> {
    protected abstract Class<ApiResponseType> getResponseClass();

    public final List<JsonModelType> parseItems(TimestampedApiResponse response) {
        List<JsonModelType> items = new ArrayList<>();

        try {
            BaseApiResponse<JsonModelType> parsedResponse = LoganSquare.parse(response.body, getResponseClass());
            // A body that is not a JSON object parses to null, and getItems may return null, so
            // both are checked and either case gives an empty list.
            if (parsedResponse != null && parsedResponse.getItems() != null) {
                items.addAll(parsedResponse.getItems());
            }
        } catch (IOException e) {
            // If parsing throws, addAll was never reached, so the caller still gets a list, which
            // is empty at this point.
            CrashReporter.logException(e);
        }

        return items;
    }
}
