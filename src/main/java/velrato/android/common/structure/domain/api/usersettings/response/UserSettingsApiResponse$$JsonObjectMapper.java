/*
 * LoganSquare mapper that reads and writes UserSettingsApiResponse as a JSON object. parse walks
 * the object field by field and hands each name and value to parseField. parseField decodes
 * "result" with the UserSettingsJsonModel mapper and passes every other field to the mapper for
 * BaseApiResponse<UserSettingsJsonModel>. serialize mirrors this: it writes "result" when set,
 * then lets the parent mapper add its fields to the same object.
 */
package velrato.android.common.structure.domain.api.usersettings.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;

import java.io.IOException;

public final class UserSettingsApiResponse$$JsonObjectMapper extends JsonMapper<UserSettingsApiResponse> {
    private static final JsonMapper<UserSettingsJsonModel> USER_SETTINGS_JSON_MODEL_MAPPER = LoganSquare.mapperFor(UserSettingsJsonModel.class);
    private JsonMapper<BaseApiResponse<UserSettingsJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserSettingsJsonModel>>() {});


    @Override
    public final UserSettingsApiResponse parse(JsonParser jsonParser) throws IOException {
        UserSettingsApiResponse userSettingsApiResponse = new UserSettingsApiResponse();
        // A new parser has no current token yet, so it is advanced once to reach the first token,
        // normally the opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as an array or a bare number, is skipped whole and
        // gives null rather than an empty response.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String parsedName = jsonParser.getCurrentName();
            // Moves from the field name to its value, so parseField starts on the value token.
            jsonParser.nextToken();

            parseField(userSettingsApiResponse, parsedName, jsonParser);
            // If a handler left a nested object or array unread, this skips it. After a scalar, or
            // an object fully parsed by a sub-mapper, it does nothing.
            jsonParser.skipChildren();
        }
        return userSettingsApiResponse;
    }

    @Override
    public final void parseField(UserSettingsApiResponse userSettingsApiResponse, String fieldName, JsonParser jsonParser) throws IOException {
        if ("result".equals(fieldName)) {
            userSettingsApiResponse.result = USER_SETTINGS_JSON_MODEL_MAPPER.parse(jsonParser);
        } else {
            // Unknown names go to the parent mapper, so fields declared on BaseApiResponse are
            // filled on this same instance.
            parentObjectMapper.parseField(userSettingsApiResponse, fieldName, jsonParser);
        }
    }

    @Override
    public final void serialize(UserSettingsApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // A null result is left out entirely rather than written as a JSON null.
        if (object.result != null) {
            jsonGenerator.writeFieldName("result");
            USER_SETTINGS_JSON_MODEL_MAPPER.serialize(object.result, jsonGenerator, true);
        }

        // Passing false makes the parent write its fields into the object opened here instead of
        // opening a nested one.
        parentObjectMapper.serialize(object, jsonGenerator, false);

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
