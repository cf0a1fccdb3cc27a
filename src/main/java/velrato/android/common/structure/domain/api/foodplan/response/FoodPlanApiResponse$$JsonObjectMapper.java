/*
 * Reads and writes a food plan API response as JSON through LoganSquare over Jackson's streaming
 * parser. parse walks the fields of one JSON object and hands each one to parseField. parseField
 * builds the "result" list itself, element by element, with the food plan model mapper, and passes
 * every other key to the mapper for BaseApiResponse<FoodPlanJsonModel>. serialize writes the
 * "result" array and then lets that base mapper add its fields into the same open object.
 */
package velrato.android.common.structure.domain.api.foodplan.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FoodPlanApiResponse$$JsonObjectMapper extends JsonMapper<FoodPlanApiResponse> {
    /**
     * Static, so one item mapper is looked up per class load and shared by every instance.
     */
    private static final JsonMapper<FoodPlanJsonModel> FOOD_PLAN_JSON_MODEL_MAPPER = LoganSquare.mapperFor(FoodPlanJsonModel.class);
    /**
     * The empty anonymous ParameterizedType subclass keeps the generic argument at runtime, so the
     * lookup returns a mapper for the parameterized base type rather than a raw one.
     */
    private JsonMapper<BaseApiResponse<FoodPlanJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<FoodPlanJsonModel>>() {
    });
    
    @Override
    public FoodPlanApiResponse parse(JsonParser jsonParser) throws IOException
    {
        FoodPlanApiResponse object = new FoodPlanApiResponse();
        // A parser that has just been created has no current token, so it is advanced once. When
        // the call comes mid-stream for a nested value, the parser already sits on that value and
        // is left in place.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null, an array or a scalar gives null. skipChildren steps over an array so the
        // caller's parser stays aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token, and the nextToken call below moves onto its
        // value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // Moves past any object or array that parseField left unread, such as an unknown
            // nested key. On a scalar it does nothing.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(FoodPlanApiResponse object, String fieldName, JsonParser jsonParser) throws IOException
    {
        if ("result".equals(fieldName)) {
            // A JSON null or any value that is not an array leaves result null rather than an
            // empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<FoodPlanJsonModel> collection1 = new ArrayList<FoodPlanJsonModel>();
                // Each element is parsed fully by the item mapper. A null element makes that
                // mapper return null, so [{...}, null] gives a list of two entries whose second is
                // null.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    FoodPlanJsonModel item1;
                    item1 = FOOD_PLAN_JSON_MODEL_MAPPER.parse(jsonParser);
                    collection1.add(item1);
                }
                object.result = collection1;
            }
            else {
                object.result = null;
            }
        }
        else {
            parentObjectMapper.parseField(object, fieldName, jsonParser);
        }
    }

    @Override
    public void serialize(FoodPlanApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<FoodPlanJsonModel> lresult = object.result;
        // A null list omits the "result" key entirely. Null elements are skipped, so a list [a,
        // null] is written as a one-item array.
        if (lresult != null) {
            jsonGenerator.writeFieldName("result");
            jsonGenerator.writeStartArray();
            for (FoodPlanJsonModel lresultElement : lresult) {
                if (lresultElement != null) {
                    FOOD_PLAN_JSON_MODEL_MAPPER.serialize(lresultElement, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }

        // Passes false because the object is already open, so the base fields land inside it
        // instead of in a new object.
        parentObjectMapper.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
