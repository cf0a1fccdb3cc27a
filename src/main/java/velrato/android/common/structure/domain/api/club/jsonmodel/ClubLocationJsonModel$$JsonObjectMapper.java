package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubLocationJsonModel$$JsonObjectMapper extends JsonMapper<ClubLocationJsonModel> {
  @Override
  public final ClubLocationJsonModel parse(JsonParser jsonParser) throws IOException {
  ClubLocationJsonModel instance = new ClubLocationJsonModel();
  // At the very start of a stream there is no current token yet, so advance once to reach the
  // value.
  if (jsonParser.getCurrentToken() == null) {
  jsonParser.nextToken();
  }
  // Any value that is not an object, including JSON null, is skipped and yields null, not an empty
  // instance.
  if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
  jsonParser.skipChildren();
  return null;
  }
  while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
  String fieldName = jsonParser.getCurrentName();
  // Moves onto the field's value, which is where parseField expects to read it.
  jsonParser.nextToken();
  parseField(instance, fieldName, jsonParser);
  // Discards the nested object or array of any unhandled key. For scalar values this does nothing.
  jsonParser.skipChildren();
  }
  return instance;
}

  @Override
  public final void parseField(ClubLocationJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
  if ("lat".equals(fieldName)) {
  // Numbers come back as their text. JSON null or an object leaves null.
  instance.lat = jsonParser.getValueAsString((String) null);
  } else if ("lng".equals(fieldName)) {
  instance.lng = jsonParser.getValueAsString((String) null);
  }
}

  @Override
  public final void serialize(ClubLocationJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
  if (writeStartAndEnd) {
  jsonGenerator.writeStartObject();
  }
  // Null coordinates are omitted rather than written as JSON null.
  if (object.lat != null) {
  jsonGenerator.writeStringField("lat", object.lat);
  }
  if (object.lng != null) {
  jsonGenerator.writeStringField("lng", object.lng);
  }
  if (writeStartAndEnd) {
  jsonGenerator.writeEndObject();
  }
}
}
