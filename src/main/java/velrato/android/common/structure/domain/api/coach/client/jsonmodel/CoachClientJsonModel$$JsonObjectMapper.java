/*
 * Converts CoachClientJsonModel to and from JSON. parse steps through one object's keys and passes
 * each, with the parser on its value, to parseField; serialize writes the two ids and the pro flag
 * every time and each text field only when it is set.
 */
package velrato.android.common.structure.domain.api.coach.client.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes CoachClientJsonModel; keys it does not know are skipped.
 */
public final class CoachClientJsonModel$$JsonObjectMapper extends JsonMapper<CoachClientJsonModel> {

  @Override
  public CoachClientJsonModel parse(JsonParser jsonParser) throws IOException {
    CoachClientJsonModel instance = new CoachClientJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null, yields null rather than an empty client.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CoachClientJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("member_id".equals(fieldName)) {
      // getValueAsInt turns a numeric string like "42" into 42 and gives 0 for null or text it
      // cannot read, so a missing or unreadable id reads as 0.
      instance.memberId = jsonParser.getValueAsInt();
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    } else if ("picture".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or an object or array value; a number
      // such as 7 becomes the text "7".
      instance.picture = jsonParser.getValueAsString(null);
    } else if ("first_name".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("last_name".equals(fieldName)) {
      instance.lastName = jsonParser.getValueAsString(null);
    } else if ("gender".equals(fieldName)) {
      instance.gender = jsonParser.getValueAsString(null);
    } else if ("is_pro".equals(fieldName)) {
      instance.isPro = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(CoachClientJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("member_id", object.memberId);
    jsonGenerator.writeNumberField("user_id", object.userId);
    // A null string is left out rather than written as null, so a JSON null in the input
    // disappears on the way back out.
    if (object.picture != null) {
      jsonGenerator.writeStringField("picture", object.picture);
    }
    if (object.firstName != null) {
      jsonGenerator.writeStringField("first_name", object.firstName);
    }
    if (object.lastName != null) {
      jsonGenerator.writeStringField("last_name", object.lastName);
    }
    if (object.gender != null) {
      jsonGenerator.writeStringField("gender", object.gender);
    }
    jsonGenerator.writeBooleanField("is_pro", object.isPro);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
