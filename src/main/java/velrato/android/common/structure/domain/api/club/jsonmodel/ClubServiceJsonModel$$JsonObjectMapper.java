package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubServiceJsonModel$$JsonObjectMapper extends JsonMapper<ClubServiceJsonModel> {
  @Override
  public final ClubServiceJsonModel parse(JsonParser jsonParser) throws IOException {
  ClubServiceJsonModel instance = new ClubServiceJsonModel();
  // At the very start of a stream there is no current token yet, so advance once to reach the
  // value.
  if (jsonParser.getCurrentToken() == null) {
  jsonParser.nextToken();
  }
  // A value that is not an object, including JSON null, yields null rather than an empty service.
  if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
  jsonParser.skipChildren();
  return null;
  }
  while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
  String fieldName = jsonParser.getCurrentName();
  jsonParser.nextToken();
  parseField(instance, fieldName, jsonParser);
  // Skips the nested content of any key that parseField does not handle.
  jsonParser.skipChildren();
  }
  return instance;
}

  @Override
  public final void parseField(ClubServiceJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
  // A repeated key overwrites the earlier value. Unknown keys are left for the caller to skip.
  if ("icon".equals(fieldName)) {
  instance.icon = jsonParser.getValueAsString((String) null);
  } else if ("service_id".equals(fieldName)) {
  // The JSON key service_id maps to the serviceId field. Numbers are kept as their text.
  instance.serviceId = jsonParser.getValueAsString((String) null);
  } else if ("text".equals(fieldName)) {
  instance.text = jsonParser.getValueAsString((String) null);
  }
}

  @Override
  public final void serialize(ClubServiceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
  if (writeStartAndEnd) {
  jsonGenerator.writeStartObject();
  }
  // Null fields are omitted, so parsing this output leaves them null again.
  if (object.icon != null) {
  jsonGenerator.writeStringField("icon", object.icon);
  }
  if (object.serviceId != null) {
  jsonGenerator.writeStringField("service_id", object.serviceId);
  }
  if (object.text != null) {
  jsonGenerator.writeStringField("text", object.text);
  }
  if (writeStartAndEnd) {
  jsonGenerator.writeEndObject();
  }
}
}
