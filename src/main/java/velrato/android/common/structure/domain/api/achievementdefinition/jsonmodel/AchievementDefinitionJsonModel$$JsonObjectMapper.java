/*
 * Parses an achievement definition from a Jackson token stream and writes one back. parse walks
 * the keys of one object and hands each value to parseField, which sets the matching field.
 * serialize writes the fields in a fixed order. The response mapper calls parse once per array
 * element, with the parser already on that element's first token.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes AchievementDefinitionJsonModel; keys it does not know are skipped.
 */
public final class AchievementDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<AchievementDefinitionJsonModel> {

  @Override
  public AchievementDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    AchievementDefinitionJsonModel instance = new AchievementDefinitionJsonModel();
    // A null current token means the parser has not been advanced yet, as at the start of a
    // document. For an array element the token is already set, so this step does nothing.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or a string, is skipped whole and yields
    // null. Lists built from this mapper can therefore hold null entries.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren steps over an object or array value that no branch consumed, such as one
      // under an unknown key, so the loop's next token is the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString(null);
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.getValueAsString(null);
    } else if ("hidden".equals(fieldName)) {
      instance.hidden = jsonParser.getValueAsInt();
    } else if ("points".equals(fieldName)) {
      instance.points = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("achieved_message".equals(fieldName)) {
      instance.achievedMessage = jsonParser.getValueAsString(null);
    } else if ("hint".equals(fieldName)) {
      instance.hint = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AchievementDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.urlId != null) {
      jsonGenerator.writeStringField("url_id", object.urlId);
    }
    if (object.thumb != null) {
      jsonGenerator.writeStringField("thumb", object.thumb);
    }
    // The two int fields are always written, so an absent "hidden" or "points" comes back out as
    // 0. String fields are written only when non-null.
    jsonGenerator.writeNumberField("hidden", object.hidden);
    jsonGenerator.writeNumberField("points", object.points);
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.achievedMessage != null) {
      jsonGenerator.writeStringField("achieved_message", object.achievedMessage);
    }
    if (object.hint != null) {
      jsonGenerator.writeStringField("hint", object.hint);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
