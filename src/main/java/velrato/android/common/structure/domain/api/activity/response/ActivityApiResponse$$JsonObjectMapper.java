/*
 * Maps an activity API response. The "result" array becomes a list of ActivityJsonModel, and every
 * other key goes to the mapper for the generic BaseApiResponse parent, so both levels share one
 * JSON object. parse loops over the keys while parseField dispatches each one. serialize writes
 * the result array first, then the parent's fields inside the same braces.
 */
package velrato.android.common.structure.domain.api.activity.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityApiResponse$$JsonObjectMapper extends JsonMapper<ActivityApiResponse> {
  /**
   * One element mapper is looked up once and shared by all instances of this class.
   */
  private static final JsonMapper<ActivityJsonModel> ACTIVITY_JSON_MODEL_MAPPER = LoganSquare.mapperFor(ActivityJsonModel.class);
  /**
   * Passing an anonymous ParameterizedType subclass keeps the BaseApiResponse<ActivityJsonModel>
   * type argument available at run time, so LoganSquare can find the mapper for that exact
   * parameterized parent.
   */
  private JsonMapper<BaseApiResponse<ActivityJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ActivityJsonModel>>() {} );

  @Override
  public final ActivityApiResponse parse(JsonParser jsonParser) throws IOException {
    ActivityApiResponse object = new ActivityApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object is skipped and yields null
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public final void parseField(ActivityApiResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key "result" is stored in the field named results. A non-array value, including
    // null, sets it to null.
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivityJsonModel> collection3 = new ArrayList<ActivityJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ActivityJsonModel collection3_item;
          // The element mapper reads one object and leaves the parser on its END_OBJECT, so the
          // next nextToken reaches the next element. An element that is not an object, such as
          // null, makes it return null, which is added as a null entry.
          collection3_item = ACTIVITY_JSON_MODEL_MAPPER.parse(jsonParser);
          collection3.add(collection3_item);
        }
        object.results = collection3;
      } else {
        object.results = null;
      }
    } else {
      // Fields of the base response are handled by its own mapper
      parentObjectMapper.parseField(object, fieldName, jsonParser);
    }
  }

  @Override
  public final void serialize(ActivityApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.results != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      
        List<ActivityJsonModel> lister = object.results;
        for (ActivityJsonModel object4 : lister) {
          if (object4 != null) {
            // Null entries are skipped, and each item gets its own braces.
            ACTIVITY_JSON_MODEL_MAPPER.serialize(object4, jsonGenerator, true);
          }
        }
      jsonGenerator.writeEndArray();
    }
    // false, because the enclosing object is already open, either here or by the caller. The
    // parent's fields therefore land after "result" in the same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
