/*
 * Converts ActivityPreview objects to and from JSON with the same key-by-key pattern: parse steps
 * through one object and hands each value to parseField, and serialize writes the fields back. The
 * keys are the snake_case forms of the model's field names, and unknown keys are skipped. The
 * Double fields keep a JSON null apart from a number, while the int fields turn it into 0.
 */
package velrato.android.common.structure.domain.api.socialupdate.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ActivityPreview$$JsonObjectMapper extends JsonMapper<ActivityPreview> {

  @Override
  public final ActivityPreview parse(JsonParser jsonParser) throws IOException {
    ActivityPreview instance = new ActivityPreview();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null inside a list, returns null after skipping any
    // nested content.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array given for a key that parseField does not read, so the loop
      // resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(ActivityPreview instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("act_id".equals(fieldName)) {
      instance.actId = jsonParser.getValueAsInt();
    } else if ("distance".equals(fieldName)) {
      // An explicit null replaces the model's 0.0 default with null, while a missing key keeps
      // 0.0; other values go through getValueAsDouble, which gives 0.0 when Jackson cannot convert
      // them.
      instance.distance = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null;
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsInt();
    } else if ("kcal".equals(fieldName)) {
      instance.kcal = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null;
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("reps".equals(fieldName)) {
      // reps and weights are read as text, so a number such as 12 is stored as the string "12".
      instance.reps = jsonParser.getValueAsString((String) null);
    } else if ("speed".equals(fieldName)) {
      instance.speed = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null;
    } else if ("steps".equals(fieldName)) {
      instance.steps = jsonParser.getValueAsInt();
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    } else if ("weights".equals(fieldName)) {
      instance.weights = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public final void serialize(ActivityPreview object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("act_id", object.actId);
    // A null distance is omitted rather than written as null, so a round trip turns it into 0.0:
    // nothing is written, and parse leaves the default in place.
    if (object.distance != null) {
      jsonGenerator.writeNumberField("distance", object.distance.doubleValue());
    }
    jsonGenerator.writeNumberField("duration", object.duration);
    if (object.kcal != null) {
      jsonGenerator.writeNumberField("kcal", object.kcal.doubleValue());
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.reps != null) {
      jsonGenerator.writeStringField("reps", object.reps);
    }
    if (object.speed != null) {
      jsonGenerator.writeNumberField("speed", object.speed.doubleValue());
    }
    jsonGenerator.writeNumberField("steps", object.steps);
    if (object.thumb != null) {
      jsonGenerator.writeStringField("thumb", object.thumb);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.weights != null) {
      jsonGenerator.writeStringField("weights", object.weights);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
