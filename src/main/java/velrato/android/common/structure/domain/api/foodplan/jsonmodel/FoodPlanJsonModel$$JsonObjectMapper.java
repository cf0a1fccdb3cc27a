/*
 * Converts FoodPlanJsonModel to and from JSON with Jackson's streaming API. parse walks one object
 * and hands each key, with the parser on its value, to parseField, which stores it in the
 * single-letter field paired with that key; serialize writes every field back, in the order a to
 * q, under the same keys. The key-to-letter pairing appears here twice and in the model's
 * annotations, so all three must change together.
 */
package velrato.android.common.structure.domain.api.foodplan.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes FoodPlanJsonModel; keys it does not know are skipped.
 */
public final class FoodPlanJsonModel$$JsonObjectMapper extends JsonMapper<FoodPlanJsonModel> {

  @Override
  public FoodPlanJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodPlanJsonModel instance = new FoodPlanJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null, returns null; skipChildren moves past an
    // array so the caller's parser stays aligned.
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
  public void parseField(FoodPlanJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared exactly, so "ID" is ignored, and a repeated key keeps its last value.
    if ("id".equals(fieldName)) {
      instance.a = jsonParser.getValueAsLong();
    } else if ("diet".equals(fieldName)) {
      instance.b = jsonParser.getValueAsString(null);
    } else if ("pref_weight".equals(fieldName)) {
      // Read as a double and narrowed to float, so 0.1 is kept as the nearest float, not exactly
      // 0.1.
      instance.c = (float) jsonParser.getValueAsDouble();
    } else if ("calories".equals(fieldName)) {
      // getValueAsInt truncates a decimal, so 1850.7 calories become 1850; null or unreadable text
      // gives 0.
      instance.d = jsonParser.getValueAsInt();
    } else if ("protein".equals(fieldName)) {
      instance.e = jsonParser.getValueAsInt();
    } else if ("fats".equals(fieldName)) {
      instance.f = jsonParser.getValueAsInt();
    } else if ("carbs".equals(fieldName)) {
      instance.g = jsonParser.getValueAsInt();
    } else if ("daily_need".equals(fieldName)) {
      instance.h = jsonParser.getValueAsInt();
    } else if ("start_date".equals(fieldName)) {
      // Dates are read as long; a missing key leaves them at 0.
      instance.i = jsonParser.getValueAsLong();
    } else if ("end_date".equals(fieldName)) {
      instance.j = jsonParser.getValueAsLong();
    } else if ("work_days".equals(fieldName)) {
      instance.k = jsonParser.getValueAsInt();
    } else if ("work_hours".equals(fieldName)) {
      instance.l = jsonParser.getValueAsInt();
    } else if ("sleep_time".equals(fieldName)) {
      instance.m = jsonParser.getValueAsInt();
    } else if ("active_type".equals(fieldName)) {
      instance.n = jsonParser.getValueAsInt();
    } else if ("work_type".equals(fieldName)) {
      instance.o = jsonParser.getValueAsInt();
    } else if ("timestamp_created".equals(fieldName)) {
      instance.p = jsonParser.getValueAsLong();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.q = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(FoodPlanJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.a);
    // Only diet can be null and is omitted then; every number is written, 0 included.
    if (object.b != null) {
      jsonGenerator.writeStringField("diet", object.b);
    }
    // Written as a float, so a value narrowed on read goes back out in that narrowed form.
    jsonGenerator.writeNumberField("pref_weight", object.c);
    jsonGenerator.writeNumberField("calories", object.d);
    jsonGenerator.writeNumberField("protein", object.e);
    jsonGenerator.writeNumberField("fats", object.f);
    jsonGenerator.writeNumberField("carbs", object.g);
    jsonGenerator.writeNumberField("daily_need", object.h);
    jsonGenerator.writeNumberField("start_date", object.i);
    jsonGenerator.writeNumberField("end_date", object.j);
    jsonGenerator.writeNumberField("work_days", object.k);
    jsonGenerator.writeNumberField("work_hours", object.l);
    jsonGenerator.writeNumberField("sleep_time", object.m);
    jsonGenerator.writeNumberField("active_type", object.n);
    jsonGenerator.writeNumberField("work_type", object.o);
    jsonGenerator.writeNumberField("timestamp_created", object.p);
    jsonGenerator.writeNumberField("timestamp_edit", object.q);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
