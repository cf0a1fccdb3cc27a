/*
 * Converts CustomHomeScreenSettingsJsonModel to and from a JSON object with the same token walk
 * the club settings mapper uses. parse opens the object and feeds each key and value to
 * parseField, which stores the five known keys and ignores all others. serialize writes string
 * fields only when they are set, but always writes the int and the boolean.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomHomeScreenSettingsJsonModel$$JsonObjectMapper extends JsonMapper<CustomHomeScreenSettingsJsonModel> {
  
  @Override
  public CustomHomeScreenSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    CustomHomeScreenSettingsJsonModel instance = new CustomHomeScreenSettingsJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null, so a JSON null for custom_homescreen_settings leaves the club
    // model's field null.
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
  public void parseField(CustomHomeScreenSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("background_color".equals(fieldName)) {
      // With a null default, JSON null or a nested object or array gives null, while a number or
      // boolean comes back as its text, so 5 becomes "5".
      instance.backgroundColor = jsonParser.getValueAsString((String) null);
    } else if ("homescreen_items_shape".equals(fieldName)) {
      instance.homescreenItemsShape = jsonParser.getValueAsString((String) null);
    } else if ("horizontal_text_alignment".equals(fieldName)) {
      instance.horizontalTextAlignment = jsonParser.getValueAsString((String) null);
    } else if ("items_per_row".equals(fieldName)) {
      // A numeric string such as "3" gives 3; a missing key leaves the field at 0.
      instance.itemsPerRow = jsonParser.getValueAsInt();
    } else if ("text_shadow_enabled".equals(fieldName)) {
      // This is true only for JSON true, a nonzero integer or the string "true"; anything else
      // gives false.
      instance.textShadowEnabled = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(CustomHomeScreenSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.backgroundColor != null) {
      jsonGenerator.writeStringField("background_color", object.backgroundColor);
    }
    if (object.homescreenItemsShape != null) {
      jsonGenerator.writeStringField("homescreen_items_shape", object.homescreenItemsShape);
    }
    if (object.horizontalTextAlignment != null) {
      jsonGenerator.writeStringField("horizontal_text_alignment", object.horizontalTextAlignment);
    }
    // These are always written, so a parsed object that lacked items_per_row and
    // text_shadow_enabled serializes back with 0 and false.
    jsonGenerator.writeNumberField("items_per_row", object.itemsPerRow);
    jsonGenerator.writeBooleanField("text_shadow_enabled", object.textShadowEnabled);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
