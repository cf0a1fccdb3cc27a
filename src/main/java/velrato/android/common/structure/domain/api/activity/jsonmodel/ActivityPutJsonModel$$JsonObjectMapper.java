/*
 * Reads and writes the act_inst_id value of ActivityPutJsonModel through a Jackson parser and
 * generator. parse steps through one JSON object and sends each key to parseField, and serialize
 * writes that same key back.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ActivityPutJsonModel; keys it does not know are skipped.
 */
public final class ActivityPutJsonModel$$JsonObjectMapper extends JsonMapper<ActivityPutJsonModel> {

  @Override
  public ActivityPutJsonModel parse(JsonParser jsonParser) throws IOException {
    ActivityPutJsonModel instance = new ActivityPutJsonModel();
    // Advances a fresh parser onto its first token so that a parser already placed on a value is
    // handled the same way.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After each value, skipChildren jumps past any nested object or array that parseField did not
    // read.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityPutJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("act_inst_id".equals(fieldName)) {
      // getValueAsInt yields 0 for a JSON null or a non-numeric value.
      instance.act_inst_id = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ActivityPutJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Braces are written only when asked, so the field can also be embedded in an enclosing
    // object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("act_inst_id", object.act_inst_id);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
