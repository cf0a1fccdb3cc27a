/*
 * Reads and writes BannerApiResponse as JSON with Jackson streaming calls. parse steps through one
 * object's fields and routes each through parseField. parseField builds the "result" list with the
 * shared BannerJsonModel mapper and leaves every other key to the BaseApiResponse mapper.
 * serialize writes "result" first and then the parent's fields inside the same object.
 */
package velrato.android.common.structure.domain.api.banner.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class BannerApiResponse$$JsonObjectMapper extends JsonMapper<BannerApiResponse> {
  private static final JsonMapper<BannerJsonModel> BANNER_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(BannerJsonModel.class);
  private JsonMapper<BaseApiResponse<BannerJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<BannerJsonModel>>() {});

  @Override
  public final BannerApiResponse parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    BannerApiResponse instance = new BannerApiResponse();
    // Advances only when the parser has not yet been started.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is consumed and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value the field handler did not read, which keeps the loop on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(BannerApiResponse instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BannerJsonModel> collection10 = new ArrayList<BannerJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element starts at its own token; a JSON null element parses to null and is stored
          // as such.
          collection10.add(BANNER_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.mBannerApiResponseResults = collection10;
      } else {
        // For example, "result": null gives a null list rather than an empty one.
        instance.mBannerApiResponseResults = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public final void serialize(BannerApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<BannerJsonModel> lslist = object.mBannerApiResponseResults;
    // A null list writes no "result" key at all, while an empty list writes "result": [].
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (BannerJsonModel lslistItem : lslist) {
        if (lslistItem != null) {
          BANNER_JSON_MODEL__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Parent fields are appended without a surrounding object because writeStartAndEnd is false
    // here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
