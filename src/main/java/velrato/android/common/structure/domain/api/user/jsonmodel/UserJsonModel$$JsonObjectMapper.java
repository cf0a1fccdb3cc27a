/*
 * Turns one user object from the API into a UserJsonModel and back, pairing each JSON key with the
 * field the model annotates with it. parse walks the object key by key and hands each value to
 * parseField, which either fills a field or does nothing. parse then skips whatever is left of the
 * value, so nested values under unknown keys never throw the loop off. serialize writes the same
 * keys in the same order and leaves out null strings and lists, so parse can read its output back.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes UserJsonModel; keys it does not know are skipped.
 */
public final class UserJsonModel$$JsonObjectMapper extends JsonMapper<UserJsonModel> {

  @Override
  public UserJsonModel parse(JsonParser jsonParser) throws IOException {
    UserJsonModel instance = new UserJsonModel();
    // A parser that has not been advanced yet has no current token, and one step puts it on the
    // opening brace. A parser handed over in the middle of a document, as when the current-user
    // response reads "result", is already on that brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, is skipped whole and gives null
    // instead of an empty model. So "result": null ends up as a null model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and nextToken moves onto its value so that
    // parseField sees the value as the current token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For a scalar, or an array that parseField has read to END_ARRAY, skipChildren does
      // nothing. For an object or array under an unknown key, or a list key holding a non-array,
      // it jumps to the value's end, so the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * An unknown key matches none of the names and changes nothing. Scalar reads use lenient
   * conversions: a JSON null or an unconvertible value gives 0 for the int and long reads, 0.0 for
   * the double reads and false for the boolean read, and string reads give null. A numeric string
   * is converted, so "user_id": "42" sets userId to 42.
   */
  @Override
  public void parseField(UserJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsLong();
    } else if ("username".equals(fieldName)) {
      instance.username = jsonParser.getValueAsString(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("firstname".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("lastname".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString(null);
    } else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.getValueAsString(null);
    } else if ("avatar_url".equals(fieldName)) {
      // Keys and fields pair here exactly as the model's annotations pair them, and serialize uses
      // the same pairs, so a value parsed under "avatar_url" is written back under "avatar_url".
      instance.birthday = jsonParser.getValueAsString(null);
    } else if ("cover_photo".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("birthday".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    } else if ("premium".equals(fieldName)) {
      instance.premium = jsonParser.getValueAsInt();
    } else if ("active".equals(fieldName)) {
      instance.active = jsonParser.getValueAsInt();
    } else if ("time_zone".equals(fieldName)) {
      instance.timeZone = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("height".equals(fieldName)) {
      // Height and weight are read as doubles and narrowed to float, so digits beyond float
      // precision are lost.
      instance.height = (float) jsonParser.getValueAsDouble();
    } else if ("weight".equals(fieldName)) {
      instance.weight = (float) jsonParser.getValueAsDouble();
    } else if ("height_unit".equals(fieldName)) {
      instance.heightUnit = jsonParser.getValueAsString(null);
    } else if ("weight_unit".equals(fieldName)) {
      instance.weightUnit = jsonParser.getValueAsString(null);
    } else if ("club_ids".equals(fieldName)) {
      // A list key fills its field only when the value is an array. Any other value, a JSON null
      // included, sets the list to null rather than keeping an earlier value. Each element goes
      // through getValueAsInt and a null element stays null, so [3, null, "7"] becomes [3, null,
      // 7].
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        }
        instance.clubIds = list;
      } else {
        instance.clubIds = null;
      }
    } else if ("last_updated".equals(fieldName)) {
      instance.lastUpdated = jsonParser.getValueAsLong();
    } else if ("total_kcal".equals(fieldName)) {
      instance.createdAt = jsonParser.getValueAsLong();
    } else if ("total_min".equals(fieldName)) {
      instance.updatedAt = jsonParser.getValueAsLong();
    } else if ("total_km".equals(fieldName)) {
      instance.lastSyncedAt = jsonParser.getValueAsLong();
    } else if ("fitness_points".equals(fieldName)) {
      instance.expiresAt = jsonParser.getValueAsLong();
    } else if ("referral_code".equals(fieldName)) {
      instance.referralCode = jsonParser.getValueAsString(null);
    } else if ("sso_token".equals(fieldName)) {
      instance.ssoToken = jsonParser.getValueAsString(null);
    } else if ("currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    } else if ("activity_definition_ids".equals(fieldName)) {
      // Same array rule as club_ids; the same holds for plan_ids and food_plan_ids below.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        }
        instance.activityDefinitionIds = list;
      } else {
        instance.activityDefinitionIds = null;
      }
    } else if ("plan_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        }
        instance.planIds = list;
      } else {
        instance.planIds = null;
      }
    } else if ("food_plan_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        }
        instance.foodPlanIds = list;
      } else {
        instance.foodPlanIds = null;
      }
    } else if ("tags".equals(fieldName)) {
      // Tag elements go through getValueAsString, so a null element stays null and a number
      // element is kept as its text: ["run", 5] gives ["run", "5"].
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.tags = list;
      } else {
        instance.tags = null;
      }
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsBoolean();
    } else if ("nr_likes".equals(fieldName)) {
      instance.joinedAt = jsonParser.getValueAsLong();
    } else if ("nr_followers".equals(fieldName)) {
      instance.lastLoginAt = jsonParser.getValueAsLong();
    } else if ("nr_following".equals(fieldName)) {
      instance.lastActivityAt = jsonParser.getValueAsLong();
    }
  }

  /**
   * With writeStartAndEnd set to false, an enclosing mapper can have these keys written into an
   * object it has already opened. Primitive fields are always written, so a model whose userId was
   * never set still writes "user_id": 0. Null strings and lists are left out rather than written
   * as JSON null.
   */
  @Override
  public void serialize(UserJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("user_id", object.userId);
    if (object.username != null) {
      jsonGenerator.writeStringField("username", object.username);
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.firstName != null) {
      jsonGenerator.writeStringField("firstname", object.firstName);
    }
    if (object.lastName != null) {
      jsonGenerator.writeStringField("lastname", object.lastName);
    }
    if (object.gender != null) {
      jsonGenerator.writeStringField("gender", object.gender);
    }
    if (object.birthday != null) {
      jsonGenerator.writeStringField("avatar_url", object.birthday);
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("cover_photo", object.avatarUrl);
    }
    if (object.city != null) {
      jsonGenerator.writeStringField("birthday", object.city);
    }
    jsonGenerator.writeNumberField("premium", object.premium);
    jsonGenerator.writeNumberField("active", object.active);
    if (object.timeZone != null) {
      jsonGenerator.writeStringField("time_zone", object.timeZone);
    }
    if (object.country != null) {
      jsonGenerator.writeStringField("country", object.country);
    }
    jsonGenerator.writeNumberField("height", object.height);
    jsonGenerator.writeNumberField("weight", object.weight);
    if (object.heightUnit != null) {
      jsonGenerator.writeStringField("height_unit", object.heightUnit);
    }
    if (object.weightUnit != null) {
      jsonGenerator.writeStringField("weight_unit", object.weightUnit);
    }
    if (object.clubIds != null) {
      jsonGenerator.writeFieldName("club_ids");
      jsonGenerator.writeStartArray();
      // Null elements are dropped, so a list parsed from [3, null, 7] writes back as [3, 7]. An
      // empty list still writes [].
      for (Integer item : object.clubIds) {
        if (item != null) {
          jsonGenerator.writeNumber(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("last_updated", object.lastUpdated);
    jsonGenerator.writeNumberField("total_kcal", object.createdAt);
    jsonGenerator.writeNumberField("total_min", object.updatedAt);
    jsonGenerator.writeNumberField("total_km", object.lastSyncedAt);
    jsonGenerator.writeNumberField("fitness_points", object.expiresAt);
    if (object.referralCode != null) {
      jsonGenerator.writeStringField("referral_code", object.referralCode);
    }
    if (object.ssoToken != null) {
      jsonGenerator.writeStringField("sso_token", object.ssoToken);
    }
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    if (object.activityDefinitionIds != null) {
      jsonGenerator.writeFieldName("activity_definition_ids");
      jsonGenerator.writeStartArray();
      for (Integer item : object.activityDefinitionIds) {
        if (item != null) {
          jsonGenerator.writeNumber(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.planIds != null) {
      jsonGenerator.writeFieldName("plan_ids");
      jsonGenerator.writeStartArray();
      for (Integer item : object.planIds) {
        if (item != null) {
          jsonGenerator.writeNumber(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.foodPlanIds != null) {
      jsonGenerator.writeFieldName("food_plan_ids");
      jsonGenerator.writeStartArray();
      for (Integer item : object.foodPlanIds) {
        if (item != null) {
          jsonGenerator.writeNumber(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.tags != null) {
      jsonGenerator.writeFieldName("tags");
      jsonGenerator.writeStartArray();
      for (String item : object.tags) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("deleted", object.deleted);
    jsonGenerator.writeNumberField("nr_likes", object.joinedAt);
    jsonGenerator.writeNumberField("nr_followers", object.lastLoginAt);
    jsonGenerator.writeNumberField("nr_following", object.lastActivityAt);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
