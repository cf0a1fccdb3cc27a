/*
 * Converts activity records between JSON and ActivityJsonModel using LoganSquare's mapper contract
 * over a Jackson streaming parser and generator. parse walks one JSON object key by key and passes
 * each value to parseField, which matches the key name and stores a converted value. Keys that
 * match nothing are left for parse to skip. serialize writes the fields back in a fixed key order,
 * always emitting the primitive fields and leaving out nullable ones that are null.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityJsonModel$$JsonObjectMapper extends JsonMapper<ActivityJsonModel> {

  @Override
  public final ActivityJsonModel parse(JsonParser jsonParser) throws IOException {
    ActivityJsonModel object = new ActivityJsonModel();
    // A parser that has not been advanced yet has no current token. Stepping once puts it on the
    // first token, so this method works both for a fresh parser and for one already placed on a
    // nested value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object is skipped and yields null
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name: the name is read, the parser moves onto its value, and
    // parseField reads it. skipChildren then jumps past any object or array value that parseField
    // left unread, such as one under an unknown key, so the next nextToken lands on the following
    // key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public final void parseField(ActivityJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
    // Plain int, long and float fields use Jackson's getValueAs conversions, which give 0 for a
    // JSON null or an unconvertible value, so "done": null stores 0. Keys absent from the input
    // leave the field at its Java default.
    if ("act_id".equals(fieldName)) {
      object.act_id = jsonParser.getValueAsInt();
    } else if ("act_inst_id".equals(fieldName)) {
      object.act_inst_id = jsonParser.getValueAsLong();
    } else if ("deleted".equals(fieldName)) {
      object.deleted = jsonParser.getValueAsInt();
    } else if ("distance".equals(fieldName)) {
      // The number is read as a double and narrowed to float, so any precision beyond float is
      // lost.
      object.distance = (float) jsonParser.getValueAsDouble();
    } else if ("done".equals(fieldName)) {
      object.done = jsonParser.getValueAsInt();
    } else if ("duration".equals(fieldName)) {
      object.duration = jsonParser.getValueAsLong();
    } else if ("external_activity_id".equals(fieldName)) {
      // A JSON null returns the default passed in, which is null.
      object.external_activity_id = jsonParser.getValueAsString((String) null);
    } else if ("external_origin".equals(fieldName)) {
      object.external_origin = jsonParser.getValueAsString((String) null);
    } else if ("kcal".equals(fieldName)) {
      // Boxed fields test for an explicit JSON null first, so "kcal": null stays null instead of
      // becoming 0.
      object.kcal = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("note".equals(fieldName)) {
      object.note = jsonParser.getValueAsString((String) null);
    } else if ("order".equals(fieldName)) {
      object.order = jsonParser.getValueAsInt();
    } else if ("plan_id".equals(fieldName)) {
      object.plan_id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("plan_instance_id".equals(fieldName)) {
      object.plan_instance_id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("reps".equals(fieldName)) {
      // A value that is not an array, including null, sets the list to null. Inside an array a
      // null element is kept as a null entry, so [10, null, 8] becomes a three-item list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer collection1_item;
          collection1_item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
          collection1.add(collection1_item);
        }
        // The loop ends with the parser on END_ARRAY, which the skipChildren call in parse leaves
        // alone.
        object.reps = collection1;
      } else {
        object.reps = null;
      }
    } else if ("rest_after_exercise".equals(fieldName)) {
      object.rest_after_exercise = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("rest_period".equals(fieldName)) {
      object.rest_period = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("speed".equals(fieldName)) {
      object.speed = (float) jsonParser.getValueAsDouble();
    } else if ("steps".equals(fieldName)) {
      object.steps = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("strength_duration".equals(fieldName)) {
      object.strength_duration = jsonParser.getValueAsInt();
    } else if ("timestamp".equals(fieldName)) {
      object.timestamp = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
    } else if ("timestamp_edit".equals(fieldName)) {
      object.timestamp_edit = jsonParser.getValueAsLong();
    } else if ("weights".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Float> collection2 = new ArrayList<Float>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Float collection2_item;
          // Each weight is read as a double and narrowed to float, and nulls are kept as in reps.
          collection2_item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (float) jsonParser.getValueAsDouble();
          collection2.add(collection2_item);
        }
        object.weights = collection2;
      } else {
        object.weights = null;
      }
    }
  }

  @Override
  public final void serialize(ActivityJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, so a caller can place them inside
    // an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written on every call, so a value that was missing when parsed is sent
    // back as 0.
    jsonGenerator.writeNumberField("act_id", object.act_id);
    jsonGenerator.writeNumberField("act_inst_id", object.act_inst_id);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("distance", object.distance);
    jsonGenerator.writeNumberField("done", object.done);
    jsonGenerator.writeNumberField("duration", object.duration);
    // Null reference fields are left out rather than written as JSON null, and reading that output
    // leaves them null again.
    if (object.external_activity_id != null) {
      jsonGenerator.writeStringField("external_activity_id", object.external_activity_id);
    }
    if (object.external_origin != null) {
      jsonGenerator.writeStringField("external_origin", object.external_origin);
    }
    if (object.kcal != null) {
      jsonGenerator.writeNumberField("kcal", object.kcal);
    }
    if (object.note != null) {
      jsonGenerator.writeStringField("note", object.note);
    }
    jsonGenerator.writeNumberField("order", object.order);
    if (object.plan_id != null) {
      jsonGenerator.writeNumberField("plan_id", object.plan_id);
    }
    if (object.plan_instance_id != null) {
      jsonGenerator.writeNumberField("plan_instance_id", object.plan_instance_id);
    }
    // Null elements are not written, so a reps list of [10, null, 8] is sent as [10, 8] and reads
    // back with two items.
    if (object.reps != null) {
      jsonGenerator.writeFieldName("reps");
      jsonGenerator.writeStartArray();
      
        List<Integer> lister = object.reps;
        for (Integer object1 : lister) {
          if (object1 != null) {
            jsonGenerator.writeNumber(object1.intValue());
          }
        }
      jsonGenerator.writeEndArray();
    }
    if (object.rest_after_exercise != null) {
      jsonGenerator.writeNumberField("rest_after_exercise", object.rest_after_exercise);
    }
    if (object.rest_period != null) {
      jsonGenerator.writeNumberField("rest_period", object.rest_period);
    }
    jsonGenerator.writeNumberField("speed", object.speed);
    if (object.steps != null) {
      jsonGenerator.writeNumberField("steps", object.steps);
    }
    jsonGenerator.writeNumberField("strength_duration", object.strength_duration);
    if (object.timestamp != null) {
      jsonGenerator.writeNumberField("timestamp", object.timestamp);
    }
    jsonGenerator.writeNumberField("timestamp_edit", object.timestamp_edit);
    // Same rule as reps: a null list drops the key entirely, and null entries are skipped.
    if (object.weights != null) {
      jsonGenerator.writeFieldName("weights");
      jsonGenerator.writeStartArray();
      
        List<Float> lister = object.weights;
        for (Float object1 : lister) {
          if (object1 != null) {
            jsonGenerator.writeNumber(object1.floatValue());
          }
        }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
