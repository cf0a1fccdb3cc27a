/*
 * Reads and writes ClubV1ApiResponse objects whose "result" key holds an array of ClubV1JsonModel
 * objects, each passed to the shared club mapper. Every other key is delegated to the mapper for
 * BaseApiResponse<ClubV1JsonModel>, which fills the inherited fields on the same instance.
 * serialize writes the result array first and then lets the parent add its keys into the same JSON
 * object. The parser must be on, or just before, the object's START_OBJECT token.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubV1ApiResponse$$JsonObjectMapper extends JsonMapper<ClubV1ApiResponse> {
  private static final JsonMapper<ClubV1JsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubV1JsonModel.class);
  /**
   * Per-instance parent mapper. The anonymous ParameterizedType subclass keeps the generic
   * argument at run time so LoganSquare can find the matching BaseApiResponse mapper.
   */
  private JsonMapper<BaseApiResponse<ClubV1JsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubV1JsonModel>>() {});

  @Override
  public final ClubV1ApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubV1ApiResponse instance = new ClubV1ApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input gives null, after any array or object value has been skipped.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips structured values that parseField left on their START token, so the next token is
      // again a key or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(ClubV1ApiResponse instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("result".equals(fieldName)) {
      // Only an array is read. Any other value, including JSON null, gives a null list, while []
      // gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubV1JsonModel> collection1 = new ArrayList<ClubV1JsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed from its own first token; null or non-object elements become
          // null entries.
          collection1.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.result = collection1;
      } else {
        instance.result = null;
      }
    } else {
      // Every key except result goes to the parent mapper, which decides how to read it or whether
      // to ignore it.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public final void serialize(ClubV1ApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ClubV1JsonModel> lists = object.result;
    if (lists != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ClubV1JsonModel _item : lists) {
        // Null entries are dropped, so a list [a, null] is written as a one-element array.
        if (_item != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBV1JSONMODEL__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the parent from writing its own braces, so its keys land in the object opened
    // above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
