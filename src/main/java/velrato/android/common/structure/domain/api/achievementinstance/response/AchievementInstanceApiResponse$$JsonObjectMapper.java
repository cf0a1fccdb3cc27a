/*
 * Turns achievement-instance JSON into an AchievementInstanceApiResponse and back, using the
 * LoganSquare mapper API over Jackson's streaming parser and generator. parse walks the top-level
 * object one field at a time and hands each value to parseField. parseField handles the "result"
 * array itself and passes every other key to the parent BaseApiResponse mapper. serialize mirrors
 * this: it writes "result" first and then asks the parent mapper to add its fields into the same
 * JSON object.
 */
package velrato.android.common.structure.domain.api.achievementinstance.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AchievementInstanceApiResponse$$JsonObjectMapper extends JsonMapper<AchievementInstanceApiResponse> {

    private static final JsonMapper<AchievementInstanceJsonModel> ACHIEVEMENT_INSTANCE_JSON_MODEL_MAPPER = LoganSquare.mapperFor(AchievementInstanceJsonModel.class);
    /**
     * Covers the BaseApiResponse fields: other keys are passed to it when parsing, and it writes
     * its fields into the same object when serializing.
     */
    private JsonMapper<BaseApiResponse<AchievementInstanceJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<AchievementInstanceJsonModel>>() {});

    @Override
    public final AchievementInstanceApiResponse parse(JsonParser jsonParser) throws IOException {
        AchievementInstanceApiResponse instance = new AchievementInstanceApiResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as a bare array or a scalar, is skipped as a whole and
        // yields null instead of a half-filled instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If parseField left a nested object or array unread, this moves past it so the next
            // loop step starts at the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public final void parseField(AchievementInstanceApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("result".equals(fieldName)) {
            // Each element is parsed by the item mapper while the parser is on that element's
            // first token, and the loop stops at the closing bracket.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<AchievementInstanceJsonModel> list = new ArrayList<AchievementInstanceJsonModel>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    AchievementInstanceJsonModel item = ACHIEVEMENT_INSTANCE_JSON_MODEL_MAPPER.parse(jsonParser);
                    list.add(item);
                }
                instance.results = list;
            } else {
                // A "result" value that is not an array, such as JSON null, clears results instead
                // of leaving an earlier value.
                instance.results = null;
            }
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser);
        }
    }

    @Override
    public final void serialize(AchievementInstanceApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        List<AchievementInstanceJsonModel> lstResult = object.results;
        // A null list leaves out the "result" key entirely, so parsing the output gives null
        // again.
        if (lstResult != null) {
            jsonGenerator.writeFieldName("result");
            jsonGenerator.writeStartArray();

            for (AchievementInstanceJsonModel lstResultElement : lstResult) {
                // Null elements are dropped: a list of [a, null, b] is written as "result":[a,b],
                // so a round trip can shorten the list.
                if (lstResultElement != null) {
                    ACHIEVEMENT_INSTANCE_JSON_MODEL_MAPPER.serialize(lstResultElement, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        // Passing false keeps the parent from opening its own object, so the base fields end up
        // next to "result" instead of nested inside it.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
