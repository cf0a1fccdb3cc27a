/*
 * Reads and writes the body metric definition API response as JSON, using LoganSquare mappers over
 * a Jackson streaming parser and generator. The "result" array is handled here, and each element
 * goes through the definition model's mapper. Every other field goes to the mapper of the generic
 * BaseApiResponse parent, so the shared response fields are parsed in one place. parse walks the
 * object and calls parseField for each field. serialize writes the list first and then lets the
 * parent write its fields into the same object.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BodyMetricDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<BodyMetricDefinitionApiResponse> {
    /**
     * Looked up once for the class and shared by every instance; it handles each array element in
     * both directions.
     */
    private static final JsonMapper<BodyMetricDefinitionJsonModel> BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER = LoganSquare.mapperFor(BodyMetricDefinitionJsonModel.class);
    /**
     * The anonymous ParameterizedType subclass keeps the generic argument at runtime, so
     * LoganSquare can find the mapper for the parameterized parent type.
     */
    private JsonMapper<BaseApiResponse<BodyMetricDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<BodyMetricDefinitionJsonModel>>() {
    });

    @Override
    public final BodyMetricDefinitionApiResponse parse(JsonParser jsonParser) throws IOException {
        BodyMetricDefinitionApiResponse object = new BodyMetricDefinitionApiResponse();
        // A fresh parser has no current token until it is advanced, while a nested call arrives
        // already positioned on START_OBJECT.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as a JSON null or an array, is skipped whole and
        // yields null instead of a response.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, so parseField starts on the value's first
            // token.
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // If parseField left a nested value unread, this jumps past it so the next loop step
            // lands on the following field name; on a scalar it does nothing.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public final void parseField(BodyMetricDefinitionApiResponse bodyMetricDefinitionApiResponse, String str, JsonParser jsonParser) throws IOException {
        if ("result".equals(str)) {
            // A "result" that is not an array, such as null, sets results to null rather than
            // keeping an earlier list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<BodyMetricDefinitionJsonModel> arrayList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element starts on its own token, and the element mapper reads through
                    // the end of that element before the loop advances.
                    arrayList.add(BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER.parse(jsonParser));
                }
                bodyMetricDefinitionApiResponse.results = arrayList;
                return;
            }
            bodyMetricDefinitionApiResponse.results = null;
            return;
        }
        this.parentObjectMapper.parseField(bodyMetricDefinitionApiResponse, str, jsonParser);
    }

    @Override
    public final void serialize(BodyMetricDefinitionApiResponse bodyMetricDefinitionApiResponse, JsonGenerator jsonGenerator, boolean z) throws IOException {
        // z says whether this call writes the enclosing braces; the parent is called with false so
        // that it writes fields only.
        if (z) {
            jsonGenerator.writeStartObject();
        }
        List<BodyMetricDefinitionJsonModel> list = bodyMetricDefinitionApiResponse.results;
        // A null list leaves the "result" key out entirely, and null elements are skipped, so a
        // list of three with one null writes two objects.
        if (list != null) {
            jsonGenerator.writeFieldName("result");
            jsonGenerator.writeStartArray();
            for (BodyMetricDefinitionJsonModel bodyMetricDefinitionJsonModel : list) {
                if (bodyMetricDefinitionJsonModel != null) {
                    BODY_METRIC_DEFINITION_JSON_MODEL_MAPPER.serialize(bodyMetricDefinitionJsonModel, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Passing false makes the parent write its fields inside this object instead of opening a
        // nested one.
        this.parentObjectMapper.serialize(bodyMetricDefinitionApiResponse, jsonGenerator, false);
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }
}
