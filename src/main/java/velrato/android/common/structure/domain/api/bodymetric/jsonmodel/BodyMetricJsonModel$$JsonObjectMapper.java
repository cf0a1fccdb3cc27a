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
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Anything other than a JSON object yields null rather than an empty instance.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // Reads fields until END_OBJECT, and parseField handles each value.
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown field names match no branch and leave the instance unchanged. Numeric fields that
    // are absent stay 0.
    if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.k();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.l();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.k();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.k();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.a((String) null);
    } else if ("value".equals(fieldName)) {
      instance.value = (float) jsonParser.m();
    }
  }

  @Override
  public void serialize(BodyMetricJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
    jsonGenerator.a("deleted", object.deleted);
    jsonGenerator.a("id", object.id);
    jsonGenerator.a("timestamp", object.timestamp);
    jsonGenerator.a("timestamp_edit", object.timestampEdit);
    // type and unit are omitted when null. Numeric fields are always written, so a deleted value
    // that was never set goes out as 0.
    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }
    if (object.unit != null) {
      jsonGenerator.a("unit", object.unit);
    }
    jsonGenerator.a("value", object.value);
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
  }
}
