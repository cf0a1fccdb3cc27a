/*
 * Converts club app settings between JSON and ClubAppSettingsJsonModel using the Jackson streaming
 * API under LoganSquare. parse walks one JSON object token by token and passes each key and value
 * to parseField. parseField stores clubId itself and hands the nested values to the two shared
 * static mappers for home-screen settings and navigation items. serialize writes the same three
 * keys back and leaves out the nested ones when they are null.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubAppSettingsJsonModel$$JsonObjectMapper extends JsonMapper<ClubAppSettingsJsonModel> {
  private static final JsonMapper<CustomHomeScreenSettingsJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomHomeScreenSettingsJsonModel.class);
  private static final JsonMapper<NavigationItemJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(NavigationItemJsonModel.class);
  
  @Override
  public ClubAppSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubAppSettingsJsonModel instance = new ClubAppSettingsJsonModel();
    // A parser that has not been advanced has no current token, so it steps onto the first one; a
    // parser already positioned by an outer mapper stays where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null or an array, is skipped whole and yields null
    // rather than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name. After parseField, skipChildren jumps past any object or
    // array value it did not consume, so the next nextToken lands on the following key.
    // {"club_id":7,"extra":{"a":1}} gives clubId 7 and skips extra.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubAppSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("club_id".equals(fieldName)) {
      // getValueAsLong turns a numeric string into its number and gives 0 for null or for text
      // that is not a number.
      instance.clubId = jsonParser.getValueAsLong();
    } else if ("custom_homescreen_settings".equals(fieldName)) {
      instance.customHomeScreenSettings = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("navigation_items".equals(fieldName)) {
      // A non-array value, including JSON null, sets the list to null instead of keeping an
      // earlier one.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
      ArrayList<NavigationItemJsonModel> collection1 = new ArrayList<NavigationItemJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements that are not objects come back null from the item mapper and are still added,
          // so [{},null] yields a two-entry list whose second entry is null.
          NavigationItemJsonModel item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.navigationItems = collection1;
      } else {
        instance.navigationItems = null;
      }
    }
  }

  @Override
  public void serialize(ClubAppSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // This key is always written; clubId is a primitive, so an unset value goes out as 0.
    jsonGenerator.writeNumberField("club_id", object.clubId);
    if (object.customHomeScreenSettings != null) {
      jsonGenerator.writeFieldName("custom_homescreen_settings");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER.serialize(object.customHomeScreenSettings, jsonGenerator, true);
    }
    List<NavigationItemJsonModel> lista = object.navigationItems;
    if (lista != null) {
      jsonGenerator.writeFieldName("navigation_items");
      jsonGenerator.writeStartArray();
      for (NavigationItemJsonModel navigationitemsItem : lista) {
        // Null entries are dropped, so a list parsed from [{},null] serializes back as a
        // one-element array.
        if (navigationitemsItem != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER.serialize(navigationitemsItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
