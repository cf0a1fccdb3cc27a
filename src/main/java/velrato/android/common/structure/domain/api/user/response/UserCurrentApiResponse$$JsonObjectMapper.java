/*
 * Reads the current-user envelope. The "result" key goes to the user-model mapper, and every other
 * key goes to the mapper of the BaseApiResponse parent, so the shared envelope keys are filled as
 * in other responses. serialize writes the result first and then lets the parent add its keys to
 * the same open object.
 */
package velrato.android.common.structure.domain.api.user.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;
import velrato.android.common.structure.data.api.response.BaseApiResponse;

/**
 * Reads and writes UserCurrentApiResponse; keys it does not know are skipped.
 */
public final class UserCurrentApiResponse$$JsonObjectMapper extends JsonMapper<UserCurrentApiResponse> {
  /**
   * Looked up once when the class loads and used for every nested user.
   */
  private static final JsonMapper<UserJsonModel> USER_JSON_MODEL_MAPPER = LoganSquare.mapperFor(UserJsonModel.class);
  /**
   * Holds the parent type's mapping, so keys this class does not declare still reach the
   * BaseApiResponse fields.
   */
  private final JsonMapper<BaseApiResponse<UserJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserJsonModel>>() {});

  @Override
  public UserCurrentApiResponse parse(JsonParser jsonParser) throws IOException {
    UserCurrentApiResponse instance = new UserCurrentApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(UserCurrentApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A user object is parsed through to its END_OBJECT, while "result": null gives null, which
      // getItems turns into no items.
      instance.result = USER_JSON_MODEL_MAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserCurrentApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      // true, because the user is a nested object that is opened and closed inside this one.
      USER_JSON_MODEL_MAPPER.serialize(object.result, jsonGenerator, true);
    }
    // false, because the parent's keys go into the object already open here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
