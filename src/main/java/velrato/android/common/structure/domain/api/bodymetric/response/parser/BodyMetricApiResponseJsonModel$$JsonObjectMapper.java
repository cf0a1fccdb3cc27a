/*
 * Reads and writes the full body metric API response in LoganSquare's mapper form. The result key
 * holds an array of metric objects; this mapper handles that array itself, using the per-metric
 * mapper. It hands every other key to the mapper of the BaseApiResponse parent type. As a result,
 * the inherited fields parse and serialize the same way as in other responses.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BodyMetricApiResponseJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricApiResponseJsonModel> {
  /**
   * Shared static mapper for each array element, looked up once per class load.
   */
  private static final JsonMapper<BodyMetricJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BODYMETRIC_JSONMODEL_BODYMETRICJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(BodyMetricJsonModel.class);
  /**
   * Mapper for the generic parent type, used for all keys except result.
   */
  private JsonMapper<BaseApiResponse<BodyMetricJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<BodyMetricJsonModel>>() {});

  @Override
  public BodyMetricApiResponseJsonModel parse(JsonParser jsonParser) throws IOException {
    BodyMetricApiResponseJsonModel instance = new BodyMetricApiResponseJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped whole and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop runs until the closing brace. skipChildren steps over any nested value a field left
    // unread.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricApiResponseJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Only a JSON array fills result; null or any other value type sets result to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
      ArrayList<BodyMetricJsonModel> collection10 = new ArrayList<BodyMetricJsonModel>();
      // Each pass moves to the next element start. For [ {...}, {...} ] the loop runs twice and
      // stops at the closing bracket.
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper reads one object and returns null for a non-object element, so the
          // list can hold nulls.
          BodyMetricJsonModel collection10_item = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BODYMETRIC_JSONMODEL_BODYMETRICJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection10.add(collection10_item);
        }
      instance.result = collection10;
      } else {
        instance.result = null;
      }
    } else {
      // Keys other than result, including unknown ones, go to the parent mapper.
      this.parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(BodyMetricApiResponseJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BodyMetricJsonModel> lslocalresult = object.result;
    // A null result is omitted from the output rather than written as JSON null.
    if (lslocalresult != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (BodyMetricJsonModel lslocalresultElement : lslocalresult) {
        // Null elements are dropped on output, so a parsed list with nulls serializes shorter.
        if (lslocalresultElement != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_BODYMETRIC_JSONMODEL_BODYMETRICJSONMODEL__JSONOBJECTMAPPER.serialize(lslocalresultElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the parent's fields inside the object this method already opened.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
