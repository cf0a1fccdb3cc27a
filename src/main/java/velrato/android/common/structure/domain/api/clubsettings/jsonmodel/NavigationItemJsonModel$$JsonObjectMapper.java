/*
 * Converts NavigationItemJsonModel to and from JSON. parse walks one object and passes every key
 * with its value to parseField. parseField is a chain of exact key matches that stores seventeen
 * known keys using Jackson's lenient getValueAs conversions and ignores the rest. serialize writes
 * the keys back in the same order. It leaves out string fields that are null and always writes the
 * numeric and boolean ones. The club settings mapper calls parse once per element of
 * navigation_items.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NavigationItemJsonModel$$JsonObjectMapper extends JsonMapper<NavigationItemJsonModel> {
  
  @Override
  public NavigationItemJsonModel parse(JsonParser jsonParser) throws IOException {
    NavigationItemJsonModel instance = new NavigationItemJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or other non-object array element is skipped and returns null, and the club mapper
    // still adds that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field steps over any object or array value that parseField ignored,
    // which keeps the loop on key boundaries.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NavigationItemJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("android_link".equals(fieldName)) {
      // With a null default, JSON null, an object or an array gives null; other scalars give their
      // text, so a numeric value such as 42 is stored as "42".
      instance.androidLink = jsonParser.getValueAsString((String) null);
    } else if ("deleted".equals(fieldName)) {
      // This is read as an int, not a boolean: JSON true gives 1, the string "2" gives 2, and
      // absent or unparsable values give 0.
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("home_screen_label".equals(fieldName)) {
      instance.homeScreenLabel = jsonParser.getValueAsString((String) null);
    } else if ("home_screen_order".equals(fieldName)) {
      instance.homeScreenOrder = jsonParser.getValueAsInt();
    } else if ("home_screen_picture_android".equals(fieldName)) {
      instance.homeScreenPictureAndroid = jsonParser.getValueAsString((String) null);
    } else if ("home_screen_picture_ios".equals(fieldName)) {
      instance.homeScreenPictureIos = jsonParser.getValueAsString((String) null);
    } else if ("home_screen_visible".equals(fieldName)) {
      // getValueAsBoolean gives true only for JSON true, a nonzero integer or the string "true"; a
      // missing key leaves false.
      instance.homeScreenVisible = jsonParser.getValueAsBoolean();
    } else if ("ios_link".equals(fieldName)) {
      instance.iosLink = jsonParser.getValueAsString((String) null);
    } else if ("item_background_color".equals(fieldName)) {
      instance.itemBackgroundColor = jsonParser.getValueAsString((String) null);
    } else if ("menu_item_bottom_divider".equals(fieldName)) {
      instance.menuItemBottomDivider = jsonParser.getValueAsBoolean();
    } else if ("menu_item_icon_android".equals(fieldName)) {
      instance.menuItemIconAndroid = jsonParser.getValueAsString((String) null);
    } else if ("menu_item_label".equals(fieldName)) {
      instance.menuItemLabel = jsonParser.getValueAsString((String) null);
    } else if ("menu_item_order".equals(fieldName)) {
      instance.menuItemOrder = jsonParser.getValueAsInt();
    } else if ("menu_item_visible".equals(fieldName)) {
      instance.menuItemVisible = jsonParser.getValueAsBoolean();
    } else if ("navigation_item_id".equals(fieldName)) {
      // This is read as a long, so an id such as 3000000000, beyond the int range, is kept whole.
      instance.navigationItemId = jsonParser.getValueAsLong();
    } else if ("pro_only".equals(fieldName)) {
      instance.proOnly = jsonParser.getValueAsInt();
    } else if ("web_link_authentication_method".equals(fieldName)) {
      instance.webLinkAuthenticationMethod = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(NavigationItemJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets the caller write these keys into an object it has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.androidLink != null) {
      jsonGenerator.writeStringField("android_link", object.androidLink);
    }
    // Primitive fields are written even when their key was missing on input. Parsing
    // {"navigation_item_id":12} and serializing it again therefore adds deleted 0,
    // home_screen_order 0, home_screen_visible false and the other numeric and boolean keys.
    jsonGenerator.writeNumberField("deleted", object.deleted);
    if (object.homeScreenLabel != null) {
      jsonGenerator.writeStringField("home_screen_label", object.homeScreenLabel);
    }
    jsonGenerator.writeNumberField("home_screen_order", object.homeScreenOrder);
    if (object.homeScreenPictureAndroid != null) {
      jsonGenerator.writeStringField("home_screen_picture_android", object.homeScreenPictureAndroid);
    }
    if (object.homeScreenPictureIos != null) {
      jsonGenerator.writeStringField("home_screen_picture_ios", object.homeScreenPictureIos);
    }
    jsonGenerator.writeBooleanField("home_screen_visible", object.homeScreenVisible);
    if (object.iosLink != null) {
      jsonGenerator.writeStringField("ios_link", object.iosLink);
    }
    if (object.itemBackgroundColor != null) {
      jsonGenerator.writeStringField("item_background_color", object.itemBackgroundColor);
    }
    jsonGenerator.writeBooleanField("menu_item_bottom_divider", object.menuItemBottomDivider);
    if (object.menuItemIconAndroid != null) {
      jsonGenerator.writeStringField("menu_item_icon_android", object.menuItemIconAndroid);
    }
    if (object.menuItemLabel != null) {
      jsonGenerator.writeStringField("menu_item_label", object.menuItemLabel);
    }
    jsonGenerator.writeNumberField("menu_item_order", object.menuItemOrder);
    jsonGenerator.writeBooleanField("menu_item_visible", object.menuItemVisible);
    jsonGenerator.writeNumberField("navigation_item_id", object.navigationItemId);
    jsonGenerator.writeNumberField("pro_only", object.proOnly);
    if (object.webLinkAuthenticationMethod != null) {
      jsonGenerator.writeStringField("web_link_authentication_method", object.webLinkAuthenticationMethod);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
