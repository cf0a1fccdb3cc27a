/*
 * Converts ChallengeInfo objects to and from JSON. parse reads one object's keys in a loop and
 * routes each key to parseField, and serialize writes every field back. "descr" maps to
 * description and "thumb" maps to avatar. Primitive fields are always written and null strings are
 * omitted. progress_perc is written through getProgressPercent, not the raw field, so a
 * write-then-read round trip can change it.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChallengeInfo$$JsonObjectMapper extends JsonMapper<ChallengeInfo> {

  @Override
  public final ChallengeInfo parse(JsonParser jsonParser) throws IOException {
    ChallengeInfo instance = new ChallengeInfo();
    // Moves onto the first token when the parser has not been advanced yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Nested values are skipped after each field, so this END_OBJECT belongs to this challenge and
    // not to a value inside it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(ChallengeInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("challenge_id".equals(fieldName)) {
      instance.challengeId = jsonParser.getValueAsInt();
    } else if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.getValueAsInt();
    } else if ("combined_progress".equals(fieldName)) {
      instance.combinedProgress = jsonParser.getValueAsInt();
    } else if ("descr".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString((String) null);
    } else if ("end_timestamp".equals(fieldName)) {
      // The timestamps are whole numbers; getTimeLeft multiplies endTimestamp by 1000, so it
      // treats the value as seconds.
      instance.endTimestamp = jsonParser.getValueAsInt();
    } else if ("goal_value".equals(fieldName)) {
      // goalValue and progressValue are primitive doubles, so a JSON null becomes 0.0. A null goal
      // therefore makes getProgressPercent report 100.
      instance.goalValue = jsonParser.getValueAsDouble();
    } else if ("is_private".equals(fieldName)) {
      instance.isPrivate = jsonParser.getValueAsInt();
    } else if ("joined".equals(fieldName)) {
      // getValueAsBoolean is true for JSON true, for a non-zero integer and for the text "true";
      // every other value gives false.
      instance.joined = jsonParser.getValueAsBoolean();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("progress_perc".equals(fieldName)) {
      instance.progressPercent = jsonParser.getValueAsInt();
    } else if ("progress_value".equals(fieldName)) {
      instance.progressValue = jsonParser.getValueAsDouble();
    } else if ("recurring_time".equals(fieldName)) {
      instance.recurringTime = jsonParser.getValueAsInt();
    } else if ("reward_image".equals(fieldName)) {
      instance.rewardImage = jsonParser.getValueAsString((String) null);
    } else if ("reward_name".equals(fieldName)) {
      instance.rewardName = jsonParser.getValueAsString((String) null);
    } else if ("start_timestamp".equals(fieldName)) {
      instance.startTimestamp = jsonParser.getValueAsInt();
    } else if ("summary".equals(fieldName)) {
      instance.summary = jsonParser.getValueAsString((String) null);
    } else if ("thumb".equals(fieldName)) {
      instance.avatar = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public final void serialize(ChallengeInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A key that was missing or null on input comes out here as 0, because int fields cannot hold
    // null.
    jsonGenerator.writeNumberField("challenge_id", object.challengeId);
    jsonGenerator.writeNumberField("club_id", object.clubId);
    jsonGenerator.writeNumberField("combined_progress", object.combinedProgress);
    if (object.description != null) {
      jsonGenerator.writeStringField("descr", object.description);
    }
    jsonGenerator.writeNumberField("end_timestamp", object.endTimestamp);
    jsonGenerator.writeNumberField("goal_value", object.goalValue);
    jsonGenerator.writeNumberField("is_private", object.isPrivate);
    jsonGenerator.writeBooleanField("joined", object.joined);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    // For example, goalValue 0 with progressPercent 40 is written as "progress_perc":100, and
    // parsing that JSON back stores 100.
    jsonGenerator.writeNumberField("progress_perc", object.getProgressPercent());
    jsonGenerator.writeNumberField("progress_value", object.progressValue);
    jsonGenerator.writeNumberField("recurring_time", object.recurringTime);
    if (object.rewardImage != null) {
      jsonGenerator.writeStringField("reward_image", object.rewardImage);
    }
    if (object.rewardName != null) {
      jsonGenerator.writeStringField("reward_name", object.rewardName);
    }
    jsonGenerator.writeNumberField("start_timestamp", object.startTimestamp);
    if (object.summary != null) {
      jsonGenerator.writeStringField("summary", object.summary);
    }
    if (object.avatar != null) {
      jsonGenerator.writeStringField("thumb", object.avatar);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.unit != null) {
      jsonGenerator.writeStringField("unit", object.unit);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
