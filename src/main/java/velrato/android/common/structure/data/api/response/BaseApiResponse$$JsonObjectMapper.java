/*
 * Reads and writes the status fields of a BaseApiResponse as the JSON members result_count,
 * statuscode, statusmessage and timestamp. parse walks the members of one object and passes each
 * name and value to parseField, which fills the matching field and ignores any other name.
 * serialize writes the same names back and leaves out statusmessage when it is null.
 */
package velrato.android.common.structure.data.api.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BaseApiResponse$$JsonObjectMapper<T> extends JsonMapper<BaseApiResponse<T>> {
  private final JsonMapper<T> tTypeConverter;

  public BaseApiResponse$$JsonObjectMapper(ParameterizedType pt_T, ParameterizedType type, SimpleArrayMap<ParameterizedType, JsonMapper> typeMapCache) {
    // The mapper is put into the shared cache under its own type before the lookup for T, so a
    // lookup that leads back to this type can find it there.
    typeMapCache.put(pt_T, this);
    this.tTypeConverter = (JsonMapper<T>) LoganSquare.mapperFor(type, typeMapCache);
  }

  @Override
  public final BaseApiResponse<T> parse(JsonParser jsonParser) throws IOException {
    BaseApiResponse<T> instance = new BaseApiResponse<>();
    // A fresh parser has no current token yet, so it is moved once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object, such as an array or a bare number, has its children skipped
    // and yields null, not an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For a scalar value this does nothing. For an unknown object or array value it jumps to the
      // matching end token, so the next nextToken lands on the following member name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(BaseApiResponse<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result_count".equals(fieldName)) {
      instance.resultCount = jsonParser.getValueAsLong();
    } else if ("statuscode".equals(fieldName)) {
      instance.statusCode = jsonParser.getValueAsInt();
    } else if ("statusmessage".equals(fieldName)) {
      instance.statusMessage = jsonParser.getValueAsString(null);
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsLong();
    }
  }

  @Override
  public final void serialize(BaseApiResponse<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("result_count", object.resultCount);
    jsonGenerator.writeNumberField("statuscode", object.statusCode);
    if (object.statusMessage != null) {
      jsonGenerator.writeStringField("statusmessage", object.statusMessage);
    }
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
