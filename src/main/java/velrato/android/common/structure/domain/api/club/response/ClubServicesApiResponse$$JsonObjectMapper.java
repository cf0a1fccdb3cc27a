/*
 * Reads and writes ClubServicesApiResponse objects whose "result" key holds an array of service
 * objects, each handled by the shared ClubServiceJsonModel mapper. This mapper consults no parent
 * mapper. When reading, every key other than result is ignored, and its structured value is
 * skipped by parse. When writing, only result is produced, and only if it is non-null.
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubServicesApiResponse$$JsonObjectMapper extends JsonMapper<ClubServicesApiResponse> {
  private static final JsonMapper<ClubServiceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubServiceJsonModel.class);

  @Override
  public final ClubServicesApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubServicesApiResponse instance = new ClubServicesApiResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object top-level value gives null rather than an empty response.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For ignored keys whose value is an object or array, this skips the whole value so the loop
      // stays on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(ClubServicesApiResponse instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // Any other key matches nothing here and is dropped.
    if ("result".equals(fieldName)) {
      // A non-array result, including JSON null, gives a null list, while [] gives an empty one.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubServiceJsonModel> collection1 = new ArrayList<ClubServiceJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A null or non-object element adds a null entry to the list.
          collection1.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.result = collection1;
      } else {
        instance.result = null;
      }
    }
  }

  @Override
  public final void serialize(ClubServicesApiResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ClubServiceJsonModel> lists = object.result;
    // A null list is left out altogether; an empty list is written as [].
    if (lists != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ClubServiceJsonModel _item : lists) {
        // Null entries are skipped, so the written array can be shorter than the list it came
        // from.
        if (_item != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
