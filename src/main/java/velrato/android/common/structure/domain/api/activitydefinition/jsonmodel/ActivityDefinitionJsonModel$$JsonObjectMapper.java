/*
 * Converts between an activity definition's JSON object and ActivityDefinitionJsonModel. parse
 * loops over the keys and hands each value to parseField, which reads scalars directly and builds
 * a list for each of the five array keys. serialize always writes the primitive fields and writes
 * the reference-typed ones only when they are non-null. Keys may come in any order. A repeated key
 * simply overwrites the field, so the last occurrence wins.
 */
package velrato.android.common.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes ActivityDefinitionJsonModel; keys it does not know are skipped.
 */
public final class ActivityDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<ActivityDefinitionJsonModel> {

  @Override
  public ActivityDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    ActivityDefinitionJsonModel instance = new ActivityDefinitionJsonModel();
    // A parser that has not been started yet has no current token, so it is moved onto the first
    // one. A parser that is already positioned, such as inside an enclosing array, is left
    // unchanged.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads the key while the parser sits on the key token and only then advances to the
    // value, because parseField expects to be on the value. A key that is absent leaves its field
    // at the Java default: 0, null or 0.0f.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsLong gives 0 for a JSON null, so a null id cannot be told apart from an id of 0.
      instance.id = jsonParser.getValueAsLong();
    } else if ("name".equals(fieldName)) {
      // The null default means a JSON null, or an object or array value, leaves name null.
      instance.name = jsonParser.getValueAsString(null);
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString(null);
    } else if ("addable".equals(fieldName)) {
      // addable and the other int keys go through getValueAsInt, which turns JSON true into 1 and
      // false into 0.
      instance.addable = jsonParser.getValueAsInt();
    } else if ("search".equals(fieldName)) {
      instance.search = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("difficulty".equals(fieldName)) {
      instance.difficulty = jsonParser.getValueAsInt();
    } else if ("equipment".equals(fieldName)) {
      instance.equipment = jsonParser.getValueAsString(null);
    } else if ("equipment_keys".equals(fieldName)) {
      // Only a real array builds a list. A JSON null or any scalar sets the field to null, which
      // is different from an empty array, which gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<>();
        // The loop stops on END_ARRAY and leaves the parser there, so the skipChildren in parse
        // has nothing left to skip.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.equipmentKeys = list;
      } else {
        instance.equipmentKeys = null;
      }
    } else if ("primary_muscles".equals(fieldName)) {
      instance.primaryMuscles = jsonParser.getValueAsString(null);
    } else if ("primary_muscle_keys".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.primaryMuscleKeys = list;
      } else {
        instance.primaryMuscleKeys = null;
      }
    } else if ("secondary_muscles".equals(fieldName)) {
      instance.secondaryMuscles = jsonParser.getValueAsString(null);
    } else if ("secondary_muscle_keys".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.secondaryMuscleKeys = list;
      } else {
        instance.secondaryMuscleKeys = null;
      }
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsLong();
    } else if ("video".equals(fieldName)) {
      instance.video = jsonParser.getValueAsString(null);
    } else if ("still".equals(fieldName)) {
      instance.still = jsonParser.getValueAsString(null);
    } else if ("thumbnail".equals(fieldName)) {
      instance.thumbnail = jsonParser.getValueAsString(null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    } else if ("gps".equals(fieldName)) {
      instance.gps = jsonParser.getValueAsInt();
    } else if ("met".equals(fieldName)) {
      // The value is read as a double and narrowed to float. For example, 3.5 stays exactly 3.5,
      // but a long decimal loses digits past float precision.
      instance.met = (float) jsonParser.getValueAsDouble();
    } else if ("club_id".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as a null Long rather than 0. A missing key also
      // leaves clubId null, because that is the field's default.
      instance.clubId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.getValueAsInt();
    } else if ("uses_weights".equals(fieldName)) {
      instance.usesWeights = jsonParser.getValueAsInt();
    } else if ("readonly".equals(fieldName)) {
      instance.readonly = jsonParser.getValueAsInt();
    } else if ("is_class".equals(fieldName)) {
      instance.isClass = jsonParser.getValueAsInt();
    } else if ("has_distance".equals(fieldName)) {
      instance.hasDistance = jsonParser.getValueAsInt();
    } else if ("reps".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Unlike the string lists, JSON null elements here are kept as null Integers, so [10,
          // null, 8] becomes a three-element list.
          list.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        }
        instance.reps = list;
      } else {
        instance.reps = null;
      }
    } else if ("rest_period".equals(fieldName)) {
      instance.restPeriod = jsonParser.getValueAsInt();
    } else if ("rest_after_exercise".equals(fieldName)) {
      instance.restAfterExercise = jsonParser.getValueAsInt();
    } else if ("youtube_id".equals(fieldName)) {
      instance.youtubeId = jsonParser.getValueAsString(null);
    } else if ("exercises".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.exercises = list;
      } else {
        instance.exercises = null;
      }
    }
  }

  @Override
  public void serialize(ActivityDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields have no "absent" state, so id, addable, type and the like are written even
    // when they were never parsed and are still 0.
    jsonGenerator.writeNumberField("id", object.id);
    // A null string leaves out the whole key. Parsing that output again leaves the field null, so
    // null survives a round trip.
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.urlId != null) {
      jsonGenerator.writeStringField("url_id", object.urlId);
    }
    jsonGenerator.writeNumberField("addable", object.addable);
    if (object.search != null) {
      jsonGenerator.writeStringField("search", object.search);
    }
    jsonGenerator.writeNumberField("type", object.type);
    jsonGenerator.writeNumberField("difficulty", object.difficulty);
    if (object.equipment != null) {
      jsonGenerator.writeStringField("equipment", object.equipment);
    }
    if (object.equipmentKeys != null) {
      jsonGenerator.writeFieldName("equipment_keys");
      jsonGenerator.writeStartArray();
      // Null entries are dropped rather than written as JSON null, so the array written out can be
      // shorter than the list.
      for (String item : object.equipmentKeys) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.primaryMuscles != null) {
      jsonGenerator.writeStringField("primary_muscles", object.primaryMuscles);
    }
    if (object.primaryMuscleKeys != null) {
      jsonGenerator.writeFieldName("primary_muscle_keys");
      jsonGenerator.writeStartArray();
      for (String item : object.primaryMuscleKeys) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.secondaryMuscles != null) {
      jsonGenerator.writeStringField("secondary_muscles", object.secondaryMuscles);
    }
    if (object.secondaryMuscleKeys != null) {
      jsonGenerator.writeFieldName("secondary_muscle_keys");
      jsonGenerator.writeStartArray();
      for (String item : object.secondaryMuscleKeys) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("duration", object.duration);
    if (object.video != null) {
      jsonGenerator.writeStringField("video", object.video);
    }
    if (object.still != null) {
      jsonGenerator.writeStringField("still", object.still);
    }
    if (object.thumbnail != null) {
      jsonGenerator.writeStringField("thumbnail", object.thumbnail);
    }
    jsonGenerator.writeNumberField("order", object.order);
    jsonGenerator.writeNumberField("gps", object.gps);
    // met is written as the float it holds, so any precision lost when it was parsed does not come
    // back.
    jsonGenerator.writeNumberField("met", object.met);
    // A null clubId leaves out the key entirely. It is never written as JSON null.
    if (object.clubId != null) {
      jsonGenerator.writeNumberField("club_id", object.clubId);
    }
    jsonGenerator.writeNumberField("pro", object.pro);
    jsonGenerator.writeNumberField("uses_weights", object.usesWeights);
    jsonGenerator.writeNumberField("readonly", object.readonly);
    jsonGenerator.writeNumberField("is_class", object.isClass);
    jsonGenerator.writeNumberField("has_distance", object.hasDistance);
    if (object.reps != null) {
      jsonGenerator.writeFieldName("reps");
      jsonGenerator.writeStartArray();
      // Null Integers are dropped too. [10, null, 8] goes out as [10, 8], so positions after the
      // gap shift down by one when read back.
      for (Integer item : object.reps) {
        if (item != null) {
          jsonGenerator.writeNumber(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("rest_period", object.restPeriod);
    jsonGenerator.writeNumberField("rest_after_exercise", object.restAfterExercise);
    if (object.youtubeId != null) {
      jsonGenerator.writeStringField("youtube_id", object.youtubeId);
    }
    if (object.exercises != null) {
      jsonGenerator.writeFieldName("exercises");
      jsonGenerator.writeStartArray();
      for (String item : object.exercises) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing writeStartAndEnd as false writes only the fields, so the caller must already have
    // opened the enclosing object and must close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
