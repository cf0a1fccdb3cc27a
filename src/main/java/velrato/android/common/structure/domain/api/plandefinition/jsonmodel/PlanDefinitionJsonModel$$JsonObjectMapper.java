/*
 * Converts plan-definition JSON objects to and from PlanDefinitionJsonModel by stepping through
 * Jackson tokens. parse walks one object key by key and passes each value to parseField, which
 * matches the key against a fixed set of names and fills the matching field; unknown keys are
 * ignored. Activities inside act_days are read and written through a shared ActivityJsonModel
 * mapper. serialize writes the keys in the same alphabetical order that parseField checks.
 */
package velrato.android.common.structure.domain.api.plandefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PlanDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<PlanDefinitionJsonModel> {
  /**
   * Looked up once per class load and reused for every nested activity, in both directions.
   */
  private static final JsonMapper<ActivityJsonModel> ACTIVITY_JSON_MODEL_MAPPER = LoganSquare.mapperFor(ActivityJsonModel.class);

  @Override
  public final PlanDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    PlanDefinitionJsonModel instance = new PlanDefinitionJsonModel();
    // A parser that has not been advanced yet has no current token, so one step puts it on the
    // opening brace; a parser already positioned by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null or a bare number, yields null; skipChildren moves
    // past a whole array or object so the caller's parser stays aligned, and does nothing on
    // scalars.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array, this jumps to its closing token so
      // the next nextToken reads the following key; after a handled array the current token is
      // already END_ARRAY, where skipChildren does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(PlanDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // act_days is an array of arrays: each inner array becomes one list, and an inner element that
    // is not an array, such as null, is stored as a null entry, so [[a],null,[b]] parses to three
    // entries with the middle one null.
    if ("act_days".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<List<ActivityJsonModel>> collection1 = new ArrayList<List<ActivityJsonModel>>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          List<ActivityJsonModel> collection2;
          if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            collection2 = new ArrayList<ActivityJsonModel>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
              ActivityJsonModel mappedObject = ACTIVITY_JSON_MODEL_MAPPER.parse(jsonParser);
              collection2.add(mappedObject);
            }
          } else {
            collection2 = null;
          }
          collection1.add(collection2);
        }
        instance.actDays = collection1;
      } else {
        // A JSON null or other non-array value leaves the field null rather than an empty list.
        instance.actDays = null;
      }
    } else if ("club_id".equals(fieldName)) {
      // The boxed Long keeps an explicit null apart from a number; a string such as "12" is
      // converted to 12, and a value Jackson cannot convert gives 0.
      instance.clubId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
    } else if ("days_per_week".equals(fieldName)) {
      // An int field cannot hold null, so a JSON null becomes 0 here, and a missing key also
      // leaves 0.
      instance.daysPerWeek = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("description".equals(fieldName)) {
      // Gives null for JSON null, objects and arrays, and the text form for numbers or booleans,
      // so 5 is stored as "5".
      instance.description = jsonParser.getValueAsString((String) null);
    } else if ("difficulty".equals(fieldName)) {
      instance.difficulty = jsonParser.getValueAsInt();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsInt();
    } else if ("equipment".equals(fieldName)) {
      instance.equipment = jsonParser.getValueAsString((String) null);
    } else if ("equipment_keys".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String mappedObject = jsonParser.getValueAsString((String) null);
          collection.add(mappedObject);
        }
        instance.equipmentKeys = collection;
      } else {
        instance.equipmentKeys = null;
      }
    } else if ("goal".equals(fieldName)) {
      instance.goal = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      // The key id fills planId; repeat_nr and thumb likewise fill repeatCount and thumbUrl.
      instance.planId = jsonParser.getValueAsLong();
    } else if ("is_custom".equals(fieldName)) {
      instance.isCustom = jsonParser.getValueAsInt();
    } else if ("is_public".equals(fieldName)) {
      instance.isPublic = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.getValueAsInt();
    } else if ("reg_only".equals(fieldName)) {
      instance.regOnly = jsonParser.getValueAsInt();
    } else if ("repeat_nr".equals(fieldName)) {
      instance.repeatCount = jsonParser.getValueAsInt();
    } else if ("thumb".equals(fieldName)) {
      instance.thumbUrl = jsonParser.getValueAsString((String) null);
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsInt();
    }
  }

  @Override
  public final void serialize(PlanDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, only the fields are written, so a caller can place them inside an object it has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<List<ActivityJsonModel>> lists = object.actDays;
    if (lists != null) {
      jsonGenerator.writeFieldName("act_days");
      jsonGenerator.writeStartArray();
      // Null inner lists are dropped rather than written as null, so a parsed [[a],null,[b]] is
      // written back as [[a],[b]] and the last list moves from index 2 to index 1.
      for (List<ActivityJsonModel> list : lists) {
        if (list != null) {
          jsonGenerator.writeStartArray();
          for (ActivityJsonModel listItem : list) {
            if (listItem != null) {
              ACTIVITY_JSON_MODEL_MAPPER.serialize(listItem, jsonGenerator, true);
            }
          }
          jsonGenerator.writeEndArray();
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.clubId != null) {
      jsonGenerator.writeNumberField("club_id", object.clubId.longValue());
    }
    // Primitive fields are always written, so a key that was missing on input comes back as 0.
    jsonGenerator.writeNumberField("days_per_week", object.daysPerWeek);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    jsonGenerator.writeNumberField("difficulty", object.difficulty);
    jsonGenerator.writeNumberField("duration", object.duration);
    if (object.equipment != null) {
      jsonGenerator.writeStringField("equipment", object.equipment);
    }
    List<String> lists2 = object.equipmentKeys;
    if (lists2 != null) {
      jsonGenerator.writeFieldName("equipment_keys");
      jsonGenerator.writeStartArray();
      for (String listItem2 : lists2) {
        if (listItem2 != null) {
          jsonGenerator.writeString(listItem2);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("goal", object.goal);
    jsonGenerator.writeNumberField("id", object.planId);
    jsonGenerator.writeNumberField("is_custom", object.isCustom);
    jsonGenerator.writeNumberField("is_public", object.isPublic);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("order", object.order);
    jsonGenerator.writeNumberField("pro", object.pro);
    jsonGenerator.writeNumberField("reg_only", object.regOnly);
    jsonGenerator.writeNumberField("repeat_nr", object.repeatCount);
    if (object.thumbUrl != null) {
      jsonGenerator.writeStringField("thumb", object.thumbUrl);
    }
    jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
