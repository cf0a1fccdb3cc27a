/*
 * Converts between a banner's JSON object and BannerJsonModel. parse visits each key and hands its
 * value to parseField. serialize writes id, deleted and the two edit/create timestamps every time,
 * and writes the strings and nullable numbers only when they are set.
 */
package velrato.android.common.structure.domain.api.banner.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes BannerJsonModel; keys it does not know are skipped.
 */
public final class BannerJsonModel$$JsonObjectMapper extends JsonMapper<BannerJsonModel> {

  @Override
  public BannerJsonModel parse(JsonParser jsonParser) throws IOException {
    BannerJsonModel instance = new BannerJsonModel();
    // A parser that has not been started is moved onto its first token. An already positioned
    // parser is used as it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as a JSON null or an array returns null after being skipped, so the
    // enclosing parse can continue.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array held by a key this mapper does not recognise. For a scalar or an
      // already consumed value, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BannerJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A JSON null reads as 0 here, because id is a primitive long.
      instance.id = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("button_text".equals(fieldName)) {
      instance.buttonText = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("start_date".equals(fieldName)) {
      // A JSON null keeps startDate null instead of 0, and a missing key leaves the default null.
      // Together these let a banner have no start date.
      instance.startDate = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("target".equals(fieldName)) {
      instance.target = jsonParser.getValueAsString(null);
    } else if ("deleted".equals(fieldName)) {
      // Read as an int. A JSON true becomes 1.
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsLong();
    } else if ("timestamp_create".equals(fieldName)) {
      instance.timestampCreate = jsonParser.getValueAsLong();
    } else if ("club_id".equals(fieldName)) {
      // Same null handling as the dates: only a numeric token produces a Long.
      instance.clubId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(BannerJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, even as 0 when the banner was never parsed.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.buttonText != null) {
      jsonGenerator.writeStringField("button_text", object.buttonText);
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    // A null date leaves out the key rather than writing JSON null. Reading the output back gives
    // null again.
    if (object.startDate != null) {
      jsonGenerator.writeNumberField("start_date", object.startDate);
    }
    if (object.endDate != null) {
      jsonGenerator.writeNumberField("end_date", object.endDate);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.target != null) {
      jsonGenerator.writeStringField("target", object.target);
    }
    // The three primitive fields follow in fixed order. Key order does not matter to parse.
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
    jsonGenerator.writeNumberField("timestamp_create", object.timestampCreate);
    // A missing club_id written here comes back as null on the next parse.
    if (object.clubId != null) {
      jsonGenerator.writeNumberField("club_id", object.clubId);
    }
    // With writeStartAndEnd false, only the fields are emitted, so they can be merged into an
    // object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
