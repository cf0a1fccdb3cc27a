/*
 * Converts ChallengeRankingInfo objects to and from JSON. Like the other mappers, parse loops over
 * one object's keys and passes each to parseField, and non-object input gives null.
 * "user_displayname" maps to userDisplayName. difSinceStart is kept as a string exactly as
 * received. serialize always writes ranking, user_id and in_progress, and omits null strings.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChallengeRankingInfo$$JsonObjectMapper extends JsonMapper<ChallengeRankingInfo> {

  @Override
  public final ChallengeRankingInfo parse(JsonParser jsonParser) throws IOException {
    ChallengeRankingInfo instance = new ChallengeRankingInfo();
    // Steps onto the first token if the parser has not started yet.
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
      // Skips unread nested values so the loop stays on this object's keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(ChallengeRankingInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dif_since_start".equals(fieldName)) {
      // A JSON number here is converted to its text form; a null leaves the field null.
      instance.difSinceStart = jsonParser.getValueAsString((String) null);
    } else if ("in_progress".equals(fieldName)) {
      // A non-zero integer or JSON true sets inProgress; anything else gives false.
      instance.inProgress = jsonParser.getValueAsBoolean();
    } else if ("ranking".equals(fieldName)) {
      // A missing or null ranking stays 0.
      instance.ranking = jsonParser.getValueAsInt();
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.getValueAsString((String) null);
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.getValueAsString((String) null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayName = jsonParser.getValueAsString((String) null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public final void serialize(ChallengeRankingInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.difSinceStart != null) {
      jsonGenerator.writeStringField("dif_since_start", object.difSinceStart);
    }
    jsonGenerator.writeBooleanField("in_progress", object.inProgress);
    jsonGenerator.writeNumberField("ranking", object.ranking);
    if (object.unit != null) {
      jsonGenerator.writeStringField("unit", object.unit);
    }
    if (object.userAvatar != null) {
      jsonGenerator.writeStringField("user_avatar", object.userAvatar);
    }
    if (object.userDisplayName != null) {
      jsonGenerator.writeStringField("user_displayname", object.userDisplayName);
    }
    jsonGenerator.writeNumberField("user_id", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
