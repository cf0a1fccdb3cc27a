/*
 * Turns a raw timestamped response into a BodyMetricListResponse. ResponseTransform returns an
 * Observable, so it fits flatMap. On success it parses the response with the injected parser, maps
 * the JSON models to BodyMetric objects with the injected mapper, and wraps the list with the
 * original response. On failure it wraps only the response.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.handler;

import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.response.result.BodyMetricListResponse;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class BodyMetricResponseHandler {

    /**
     * Package-private and set by the members injector; null until injection has run.
     */
    BodyMetricApiResponseParser parser;

    BodyMetricMapper repository;

    /**
     * A non-static inner class, so it reads parser and repository from its enclosing handler at
     * call time. Create it from an injected handler.
     */
    public final class ResponseTransform implements Func1<TimestampedApiResponse, Observable<BodyMetricListResponse>> {

        @Override
        public final Observable<BodyMetricListResponse> call(final TimestampedApiResponse response) {

            // A failed response skips parsing entirely.
            if (response.isSuccess()) {
                    // Parse first, then map models to domain objects; the mapper needs the parsed
                    // model list as input.
                    return Observable.just(response).map(new ApiResponseParseFunc(parser))
                            .map(new JsonModelListMapper<>(repository)).map(new Func1<List<BodyMetric>, BodyMetricListResponse>() {
                        @Override
                        public final BodyMetricListResponse call(List<BodyMetric> list) {
                            // The same original response rides along with each list, so callers
                            // still see its status.
                            return new BodyMetricListResponse(list, response);
                        }
                    });
            }

            // Return error response when our request was not a success
            return Observable.just(new BodyMetricListResponse(null, response));
        }
    }
}
