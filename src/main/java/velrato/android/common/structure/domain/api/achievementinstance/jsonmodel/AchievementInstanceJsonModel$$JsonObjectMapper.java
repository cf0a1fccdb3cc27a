/*
 * Converts between the JSON object for one achievement's progress and
 * AchievementInstanceJsonModel, one field per key. parse steps through the object's keys in
 * whatever order they arrive and passes each value token to parseField, which sets the matching
 * field. serialize writes all four numbers back under the same keys, so a written object always
 * has every key, zero included.
 */
package velrato.android.common.structure.domain.api.achievementinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes AchievementInstanceJsonModel; keys it does not know are skipped.
 */
public final class AchievementInstanceJsonModel$$JsonObjectMapper extends JsonMapper<AchievementInstanceJsonModel> {

  @Override
  public AchievementInstanceJsonModel parse(JsonParser jsonParser) throws IOException {
    AchievementInstanceJsonModel instance = new AchievementInstanceJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, an array or any other non-object yields null. skipChildren moves past a whole
    // array or object, so the caller's parser stays on the last token of the value it asked for.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Once parseField has read a scalar, the parser is already on the value's last token. For an
      // unknown key holding an object or array, this skips to its closing token, so the next
      // nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementInstanceJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ach_id".equals(fieldName)) {
      instance.achievementId = jsonParser.getValueAsLong();
    } else if ("progress".equals(fieldName)) {
      instance.progress = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("timestamp_achieved".equals(fieldName)) {
      instance.timestampAchieved = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(AchievementInstanceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("ach_id", object.achievementId);
    jsonGenerator.writeNumberField("progress", object.progress);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("timestamp_achieved", object.timestampAchieved);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
