/*
 * Converts ClubOpeningPeriodJsonModel to and from JSON: parse reads one object and passes each key
 * to parseField, which fills day as an int and start and end as strings; serialize writes them
 * back.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ClubOpeningPeriodJsonModel; keys it does not know are skipped.
 */
public final class ClubOpeningPeriodJsonModel$$JsonObjectMapper extends JsonMapper<ClubOpeningPeriodJsonModel> {

  @Override
  public ClubOpeningPeriodJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubOpeningPeriodJsonModel instance = new ClubOpeningPeriodJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, for example a null entry inside an array, is skipped and yields null.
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
  public void parseField(ClubOpeningPeriodJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("day".equals(fieldName)) {
      // getValueAsInt gives 0 for null or non-numeric text, and a numeric string such as "3"
      // becomes 3; a missing key also leaves 0.
      instance.day = jsonParser.getValueAsInt();
    } else if ("end".equals(fieldName)) {
      instance.end = jsonParser.getValueAsString(null);
    } else if ("start".equals(fieldName)) {
      instance.start = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ClubOpeningPeriodJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // day is primitive and always written, so a period parsed without a day goes out as "day": 0.
    jsonGenerator.writeNumberField("day", object.day);
    // Null strings are left out rather than written as JSON null.
    if (object.end != null) {
      jsonGenerator.writeStringField("end", object.end);
    }
    if (object.start != null) {
      jsonGenerator.writeStringField("start", object.start);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
