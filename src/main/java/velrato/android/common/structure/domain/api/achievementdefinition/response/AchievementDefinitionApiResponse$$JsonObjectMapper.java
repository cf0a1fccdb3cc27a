/*
 * Parses the response envelope. The "result" array is read here element by element through the
 * definition mapper. Every other key goes to the mapper of the generic BaseApiResponse base, which
 * fills the same instance. serialize writes "result" first and then lets the base mapper add its
 * fields inside the same object.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;
import velrato.android.common.structure.data.api.response.BaseApiResponse;

/**
 * Reads and writes AchievementDefinitionApiResponse; keys it does not know are skipped.
 */
public final class AchievementDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<AchievementDefinitionApiResponse> {
  private static final JsonMapper<AchievementDefinitionJsonModel> ACHIEVEMENT_DEFINITION_JSON_MODEL_MAPPER = LoganSquare.mapperFor(AchievementDefinitionJsonModel.class);
  /**
   * ParameterizedType keeps the full generic type, so LoganSquare finds the base mapper for
   * BaseApiResponse with AchievementDefinitionJsonModel items.
   */
  private final JsonMapper<BaseApiResponse<AchievementDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<AchievementDefinitionJsonModel>>() {});

  @Override
  public AchievementDefinitionApiResponse parse(JsonParser jsonParser) throws IOException {
    AchievementDefinitionApiResponse instance = new AchievementDefinitionApiResponse();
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
  public void parseField(AchievementDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A "result" that is null or not an array leaves the list null rather than empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<AchievementDefinitionJsonModel> list = new ArrayList<>();
        // Each nextToken lands on an element's first token, which the element mapper expects. A
        // non-object element becomes a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(ACHIEVEMENT_DEFINITION_JSON_MODEL_MAPPER.parse(jsonParser));
        }
        instance.result = list;
      } else {
        instance.result = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AchievementDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (AchievementDefinitionJsonModel item : object.result) {
        // Null entries are dropped on writing, so a list parsed with nulls serializes shorter.
        if (item != null) {
          ACHIEVEMENT_DEFINITION_JSON_MODEL_MAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false stops the base mapper from opening or closing a second object, so its fields
    // join this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
