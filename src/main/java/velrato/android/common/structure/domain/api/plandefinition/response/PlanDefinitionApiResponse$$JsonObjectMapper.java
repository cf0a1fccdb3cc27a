/*
 * Reads and writes PlanDefinitionApiResponse: its result list of plan definitions is handled here,
 * and every other key goes to the mapper for the generic BaseApiResponse that this type extends.
 * Each result element is read and written through the shared plan-definition mapper. On output the
 * result array comes first, and the base fields follow inside the same object.
 */
package velrato.android.common.structure.domain.api.plandefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PlanDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<PlanDefinitionApiResponse> {
  private static final JsonMapper<PlanDefinitionJsonModel> PLAN_DEFINITION_JSON_MODEL_MAPPER = LoganSquare.mapperFor(PlanDefinitionJsonModel.class);
  /**
   * Built from an anonymous ParameterizedType subclass so the type argument
   * PlanDefinitionJsonModel survives erasure and the matching base mapper is found.
   */
  private JsonMapper<BaseApiResponse<PlanDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<PlanDefinitionJsonModel>>() {});

  @Override
  public final PlanDefinitionApiResponse parse(JsonParser jsonParser) throws IOException {
    PlanDefinitionApiResponse instance = new PlanDefinitionApiResponse();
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
  public final void parseField(PlanDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // A non-array result, including null, leaves the field null instead of an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PlanDefinitionJsonModel> collection = new ArrayList<PlanDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is not an object, so the nested parse returns null for it; [{...},
          // null] therefore gives a two-entry list whose second entry is null.
          PlanDefinitionJsonModel mappedObject = PLAN_DEFINITION_JSON_MODEL_MAPPER.parse(jsonParser);
          collection.add(mappedObject);
        }
        instance.result = collection;
      } else {
        instance.result = null;
      }
    } else {
      // Remaining fields belong to the generic base response
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public final void serialize(PlanDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<PlanDefinitionJsonModel> collection = object.result;
    if (collection != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (PlanDefinitionJsonModel listItem : collection) {
        // Null entries are left out, so that two-entry list is written back with one element.
        if (listItem != null) {
          PLAN_DEFINITION_JSON_MODEL_MAPPER.serialize(listItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the base fields in the object opened above rather than in a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
