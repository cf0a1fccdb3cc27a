/*
 * Reads and writes a BodyMetricJsonModel as one JSON object through Jackson streaming calls, in
 * LoganSquare's mapper form. parse walks the object key by key and hands each value to parseField.
 * parseField matches the key and stores the value in the model. serialize writes the fields back
 * under the same keys.
 */
package velrato.android.common.structure.domain.api.bodymetric.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BodyMetricJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricJsonModel> {

  @Override
  public BodyMetricJsonModel parse(JsonParser jsonParser) throws IOException {
    BodyMetricJsonModel instance = new BodyMetricJsonModel();
    // A fresh parser has no current token yet, so it moves once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, is skipped whole and gives
    // null instead of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key token to its value, so that parseField reads the value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not read, this jumps past it so
      // the loop stops on the next key. On scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys that match no branch are ignored. The numeric getters return 0 for null or non-numeric
    // values, so "deleted": null leaves 0.
    if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsInt();
    } else if ("timestamp_edit".equals(fieldName)) {
      // The JSON key timestamp_edit fills the field timestampEdit.
      instance.timestampEdit = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.getValueAsString((String) null);
    } else if ("value".equals(fieldName)) {
      // The value is read as a double and narrowed to float, so it keeps only float precision.
      instance.value = (float) jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(BodyMetricJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The four numeric fields are always written. type and unit below are left out when null.
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.unit != null) {
      jsonGenerator.writeStringField("unit", object.unit);
    }
    jsonGenerator.writeNumberField("value", object.value);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
