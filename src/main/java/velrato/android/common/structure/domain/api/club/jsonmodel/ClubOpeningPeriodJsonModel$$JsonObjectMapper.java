package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClubOpeningPeriodJsonModel$$JsonObjectMapper extends JsonMapper<ClubOpeningPeriodJsonModel> {
  @Override
  public final ClubOpeningPeriodJsonModel parse(JsonParser jsonParser) throws IOException {
  ClubOpeningPeriodJsonModel instance = new ClubOpeningPeriodJsonModel();
  // At the very start of a stream there is no current token yet, so advance once to reach the
  // value.
  if (jsonParser.getCurrentToken() == null) {
  jsonParser.nextToken();
  }
  // A value that is not an object, including JSON null, yields null rather than an empty period.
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
  public final void parseField(ClubOpeningPeriodJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
  if ("day".equals(fieldName)) {
  // day is a primitive, so null or unparsable text gives 0, the same as a missing key. The text
  // "3" gives 3.
  instance.day = jsonParser.getValueAsInt();
  } else if ("end".equals(fieldName)) {
  instance.end = jsonParser.getValueAsString((String) null);
  } else if ("start".equals(fieldName)) {
  instance.start = jsonParser.getValueAsString((String) null);
  }
}

  @Override
  public final void serialize(ClubOpeningPeriodJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
  if (writeStartAndEnd) {
  jsonGenerator.writeStartObject();
  }
  // day is always written, even when it is 0. The string fields are written only when non-null.
  jsonGenerator.writeNumberField("day", object.day);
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
