/*
 * Converts between JSON and ActivityDefinitionApiResponse using a streaming Jackson parser and
 * generator. parse walks the fields of one JSON object and hands each to parseField. parseField
 * fills the "result" list itself and passes every other field to the mapper for BaseApiResponse.
 * serialize mirrors this: it writes "result" and then lets the parent mapper add its fields to the
 * same object. List elements are read and written by the shared ActivityDefinitionJsonModel
 * mapper.
 */
package velrato.android.common.structure.domain.api.activitydefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class ActivityDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<ActivityDefinitionApiResponse> {
  private static final JsonMapper<ActivityDefinitionJsonModel> ACTIVITY_DEFINITION_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActivityDefinitionJsonModel.class);
  private JsonMapper<BaseApiResponse<ActivityDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ActivityDefinitionJsonModel>>() {});

  @Override
  public final ActivityDefinitionApiResponse parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    ActivityDefinitionApiResponse instance = new ActivityDefinitionApiResponse();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // on the object, as when this mapper is called for a nested value, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as JSON null or an array, is skipped whole and yields null rather than
    // an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past a nested object or array that parseField left unread, such as an unknown field
      // handed to the parent mapper, so the next token is the following field name; after "result"
      // the parser already sits on END_ARRAY, and this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(ActivityDefinitionApiResponse instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivityDefinitionJsonModel> collection19 = new ArrayList<ActivityDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper returns null for a non-object element, so [{...}, null] gives a
          // two-item list whose second item is null.
          collection19.add(ACTIVITY_DEFINITION_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.mActivityDefinitionApiResponseResults = collection19;
      } else {
        // A non-array value such as null clears the list; a missing "result" key leaves it at its
        // default, which is also null.
        instance.mActivityDefinitionApiResponseResults = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public final void serialize(ActivityDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<ActivityDefinitionJsonModel> lslist = object.mActivityDefinitionApiResponseResults;
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ActivityDefinitionJsonModel lslistItem : lslist) {
        // Null items are dropped, so the two-item list above is written back as a one-element
        // array.
        if (lslistItem != null) {
          ACTIVITY_DEFINITION_JSON_MODEL__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false stops the parent from opening its own object, so its fields land beside
    // "result".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
