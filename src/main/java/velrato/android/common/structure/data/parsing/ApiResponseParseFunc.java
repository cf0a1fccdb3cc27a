/*
 * Lets an Rx chain turn a TimestampedApiResponse into its item list by passing each call on to the
 * wrapped parser's parseItems.
 */
package velrato.android.common.structure.data.parsing;

import velrato.android.common.structure.data.api.response.TimestampedApiResponse;

import java.util.List;

import rx.functions.Func1;

/**
 * Maps a TimestampedApiResponse to a List of JsonModels.
 */
public final class ApiResponseParseFunc<JsonModelType> implements Func1<TimestampedApiResponse, List<JsonModelType>> {
    ApiResponseParser<?, JsonModelType> parser;

    public ApiResponseParseFunc(ApiResponseParser<?,JsonModelType> parser) {
        this.parser = parser;
    }

    @Override
    public List<JsonModelType> call(TimestampedApiResponse response) {
        // An IOException while parsing is logged inside parseItems and shows up here as an empty
        // list, not as an Rx error.
        return parser.parseItems(response);
    }
}
