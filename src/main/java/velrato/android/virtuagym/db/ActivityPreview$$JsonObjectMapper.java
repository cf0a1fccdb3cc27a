/*
 * Converts ActivityPreview objects to and from JSON through Jackson's streaming parser and
 * generator, following LoganSquare's JsonMapper contract. parse walks one JSON object token by
 * token and hands each key and its value to parseField, which matches the key against a fixed list
 * and stores the value. serialize writes the same keys back. Some keys differ from the field
 * names: "act_id" fills activityId, "thumb" fills thumbnail and "type" fills activityType. Keys
 * not in the list are ignored.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ActivityPreview$$JsonObjectMapper extends JsonMapper<ActivityPreview> {

  @Override
  public final ActivityPreview parse(JsonParser jsonParser) throws IOException {
    ActivityPreview instance = new ActivityPreview();
    // A fresh parser has no current token yet, so it is stepped onto the first one before the
    // START_OBJECT check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array value that parseField left unread, so the next nextToken
      // lands on the following key and not inside that value. It does nothing for scalar values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(ActivityPreview instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("act_id".equals(fieldName)) {
      // The int fields use getValueAsInt, which gives 0 for a JSON null or for text that is not a
      // number.
      instance.activityId = jsonParser.getValueAsInt();
    } else if ("distance".equals(fieldName)) {
      // distance, kcal and speed are boxed, so an explicit JSON null stays null. getValueAsDouble
      // alone would turn it into 0.0.
      instance.distance = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null;
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsInt();
    } else if ("kcal".equals(fieldName)) {
      instance.kcal = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null;
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("reps".equals(fieldName)) {
      instance.reps = jsonParser.getValueAsString((String) null);
    } else if ("speed".equals(fieldName)) {
      instance.speed = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null;
    } else if ("steps".equals(fieldName)) {
      instance.steps = jsonParser.getValueAsInt();
    } else if ("thumb".equals(fieldName)) {
      instance.thumbnail = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.activityType = jsonParser.getValueAsString((String) null);
    } else if ("weights".equals(fieldName)) {
      instance.weights = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public final void serialize(ActivityPreview object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive ints are always written, 0 when unset. Null boxed numbers and null strings are
    // left out of the output entirely.
    jsonGenerator.writeNumberField("act_id", object.activityId);
    if (object.distance != null) {
      jsonGenerator.writeNumberField("distance", object.distance);
    }
    jsonGenerator.writeNumberField("duration", object.duration);
    if (object.kcal != null) {
      jsonGenerator.writeNumberField("kcal", object.kcal);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.reps != null) {
      jsonGenerator.writeStringField("reps", object.reps);
    }
    if (object.speed != null) {
      jsonGenerator.writeNumberField("speed", object.speed);
    }
    jsonGenerator.writeNumberField("steps", object.steps);
    if (object.thumbnail != null) {
      jsonGenerator.writeStringField("thumb", object.thumbnail);
    }
    if (object.activityType != null) {
      jsonGenerator.writeStringField("type", object.activityType);
    }
    if (object.weights != null) {
      jsonGenerator.writeStringField("weights", object.weights);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
