package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Handles a single key, act_inst_id. It is always written, and any other key met while parsing is
 * ignored.
 */
public final class ActivityPutJsonModel$$JsonObjectMapper extends JsonMapper<ActivityPutJsonModel> {

  @Override
  public final ActivityPutJsonModel parse(JsonParser jsonParser) throws IOException {
    ActivityPutJsonModel object = new ActivityPutJsonModel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Anything but an object is skipped and yields null
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(object, fieldName, jsonParser);
      jsonParser.b();
    }
    return object;
  }

  @Override
  public final void parseField(ActivityPutJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("act_inst_id".equals(fieldName)) {
      object.act_inst_id = jsonParser.k();
    }
  }

  @Override
  public final void serialize(ActivityPutJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the bare field is emitted, for an object another mapper
    // has opened.
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
    jsonGenerator.writeNumberField("act_inst_id", object.act_inst_id);
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
  }
}
