/*
 * Converts between a body metric definition's JSON object and BodyMetricDefinitionJsonModel. parse
 * walks the keys and passes each value to parseField. serialize writes type, name and the two unit
 * strings only when they are non-null, and writes the five numeric fields every time.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes BodyMetricDefinitionJsonModel; keys it does not know are skipped.
 */
public final class BodyMetricDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricDefinitionJsonModel> {

  @Override
  public BodyMetricDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    BodyMetricDefinitionJsonModel instance = new BodyMetricDefinitionJsonModel();
    // Moves a parser that has not been started onto its first token. A positioned parser is read
    // from its current token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null, an array or a number, yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past the nested object or array of an unknown key, so the loop stays aligned on key
      // tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("type".equals(fieldName)) {
      // A JSON null or non-scalar value leaves type null, and serialize will then leave the key
      // out.
      instance.type = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("unit_type".equals(fieldName)) {
      // A primitive int, so a missing or null unit_type reads as 0.
      instance.unitType = jsonParser.getValueAsInt();
    } else if ("unit_metric".equals(fieldName)) {
      instance.unitMetric = jsonParser.getValueAsString(null);
    } else if ("unit_imperial".equals(fieldName)) {
      instance.unitImperial = jsonParser.getValueAsString(null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    } else if ("max".equals(fieldName)) {
      instance.max = jsonParser.getValueAsInt();
    } else if ("increment".equals(fieldName)) {
      // Read as a double and narrowed to float. 0.5 stays exact, but a value such as 0.1 is stored
      // as the nearest float.
      instance.increment = (float) jsonParser.getValueAsDouble();
    } else if ("pro_only".equals(fieldName)) {
      instance.proOnly = jsonParser.getValueAsInt();
    } else if ("read_only".equals(fieldName)) {
      instance.readOnly = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(BodyMetricDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null type omits the key, so re-parsing the output gives null again.
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    // Numeric fields are written even when they were never set and are still 0.
    jsonGenerator.writeNumberField("unit_type", object.unitType);
    if (object.unitMetric != null) {
      jsonGenerator.writeStringField("unit_metric", object.unitMetric);
    }
    if (object.unitImperial != null) {
      jsonGenerator.writeStringField("unit_imperial", object.unitImperial);
    }
    jsonGenerator.writeNumberField("order", object.order);
    jsonGenerator.writeNumberField("max", object.max);
    jsonGenerator.writeNumberField("increment", object.increment);
    jsonGenerator.writeNumberField("pro_only", object.proOnly);
    jsonGenerator.writeNumberField("read_only", object.readOnly);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
