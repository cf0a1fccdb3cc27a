/*
 * Converts ClubAppSettingsApiResponse to and from JSON. Its own "result" array is handled here,
 * each element through the ClubAppSettingsJsonModel mapper, while every other key goes to the
 * mapper for BaseApiResponse of the same item type, so the envelope's shared keys are read and
 * written in one place.
 */
package velrato.android.common.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;
import velrato.android.common.structure.data.api.response.BaseApiResponse;

/**
 * Reads and writes ClubAppSettingsApiResponse; keys it does not know are skipped.
 */
public final class ClubAppSettingsApiResponse$$JsonObjectMapper extends JsonMapper<ClubAppSettingsApiResponse> {
  private static final JsonMapper<ClubAppSettingsJsonModel> CLUB_APP_SETTINGS_JSON_MODEL_MAPPER = LoganSquare.mapperFor(ClubAppSettingsJsonModel.class);
  /**
   * The anonymous ParameterizedType subclass keeps the generic argument at runtime, so LoganSquare
   * can find the BaseApiResponse mapper for this item type.
   */
  private final JsonMapper<BaseApiResponse<ClubAppSettingsJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubAppSettingsJsonModel>>() {});

  @Override
  public ClubAppSettingsApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubAppSettingsApiResponse instance = new ClubAppSettingsApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubAppSettingsApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Anything other than an array, JSON null included, sets result to null; the skipChildren in
      // parse then jumps past an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ClubAppSettingsJsonModel> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element parses to null and is added as is, so the list may hold nulls.
          list.add(CLUB_APP_SETTINGS_JSON_MODEL_MAPPER.parse(jsonParser));
        }
        instance.result = list;
      } else {
        instance.result = null;
      }
    } else {
      // Keys other than "result" go to the parent mapper, with the parser still on their value.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubAppSettingsApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ClubAppSettingsJsonModel item : object.result) {
        // Null elements are left out, so an array of [x, null] is written back as [x].
        if (item != null) {
          CLUB_APP_SETTINGS_JSON_MODEL_MAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the parent from opening a second object, so its fields land inside the
    // one opened above, after "result".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
