/*
 * Converts a whole club record between JSON and ClubV0JsonModel. parse steps through one JSON
 * object and hands every key to parseField. parseField stores scalars directly, reads three arrays
 * into lists, and passes nested objects and list elements to the feature, location, opening period
 * and service mappers held in static fields. serialize walks the same fields in key order and
 * writes the ones that are set, calling the same nested mappers for objects and array elements.
 * Values of keys that parseField does not know are skipped whole.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state between calls; every parse builds a new ClubV0JsonModel, and the only fields are
 * the static nested mappers.
 */
public final class ClubV0JsonModel$$JsonObjectMapper extends JsonMapper<ClubV0JsonModel> {
  /**
   * Nested mappers are looked up from LoganSquare once, when this class is loaded, and reused by
   * every parse and serialize call.
   */
  private static final JsonMapper<ClubFeatureJsonModel> clubFeatureJsonModelJsonMapper_ = LoganSquare.mapperFor(ClubFeatureJsonModel.class);
  private static final JsonMapper<ClubServiceJsonModel> clubServiceJsonModelJsonMapper_ = LoganSquare.mapperFor(ClubServiceJsonModel.class);
  private static final JsonMapper<ClubLocationJsonModel> clubLocationJsonModelJsonMapper_ = LoganSquare.mapperFor(ClubLocationJsonModel.class);
  private static final JsonMapper<ClubOpeningPeriodJsonModel> clubOpeningPeriodJsonModelJsonMapper_ = LoganSquare.mapperFor(ClubOpeningPeriodJsonModel.class);

  @Override
  public final ClubV0JsonModel parse(JsonParser jsonParser) throws IOException {
  ClubV0JsonModel instance = new ClubV0JsonModel();
  // A parser positioned before its first token is advanced, so the object check works both on
  // fresh parsers and on ones already inside a larger document.
  if (jsonParser.getCurrentToken() == null) {
  jsonParser.nextToken();
  }
  // If the value is not an object, for example JSON null or an array, it is skipped entirely and
  // null is returned, so a null club comes back as null rather than an empty model.
  if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
  jsonParser.skipChildren();
  return null;
  }
  while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
  String fieldName = jsonParser.getCurrentName();
  // Steps from the key to its value so parseField sees the value token, which may be a scalar,
  // START_OBJECT or START_ARRAY.
  jsonParser.nextToken();
  parseField(instance, fieldName, jsonParser);
  // After parseField the parser sits on a scalar, on the END token of something it consumed, or on
  // the start of an unknown nested value; only the last case is skipped here, so the loop resumes
  // at the next key.
  jsonParser.skipChildren();
  }
  return instance;
}

  /**
   * Matches keys exactly and case-sensitively; an unknown key changes nothing, and a repeated key
   * overwrites the earlier value.
   */
  @Override
  public final void parseField(ClubV0JsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
  if ("accent_color".equals(fieldName)) {
  // String fields use getValueAsString with a null default: JSON null or a nested value gives
  // null, and a number such as 12 is stored as the text "12".
  instance.accentColor = jsonParser.getValueAsString((String) null);
  } else if ("affiliate_shop_link".equals(fieldName)) {
  instance.affiliateShopLink = jsonParser.getValueAsString((String) null);
  } else if ("android_application_id".equals(fieldName)) {
  instance.androidApplicationId = jsonParser.getValueAsString((String) null);
  } else if ("background".equals(fieldName)) {
  instance.background = jsonParser.getValueAsString((String) null);
  } else if ("city".equals(fieldName)) {
  instance.city = jsonParser.getValueAsString((String) null);
  } else if ("classes_link".equals(fieldName)) {
  instance.classesLink = jsonParser.getValueAsString((String) null);
  } else if ("club_info_cover_image".equals(fieldName)) {
  instance.clubInfoCoverImage = jsonParser.getValueAsString((String) null);
  } else if ("club_info_link".equals(fieldName)) {
  instance.clubInfoLink = jsonParser.getValueAsString((String) null);
  } else if ("color".equals(fieldName)) {
  instance.color = jsonParser.getValueAsString((String) null);
  } else if ("country_code".equals(fieldName)) {
  instance.countryCode = jsonParser.getValueAsString((String) null);
  } else if ("description".equals(fieldName)) {
  instance.description = jsonParser.getValueAsString((String) null);
  } else if ("domain".equals(fieldName)) {
  instance.domain = jsonParser.getValueAsString((String) null);
  } else if ("email".equals(fieldName)) {
  instance.email = jsonParser.getValueAsString((String) null);
  } else if ("enabled_devices".equals(fieldName)) {
  // Anything other than an array, such as JSON null, sets enabledDevices to null; an empty array
  // [] gives an empty list, not null.
  if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
  List<String> collection = new ArrayList<String>();
  while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
  String item;
  // Array elements are read as strings, so a null element becomes a null entry in the list.
  item = jsonParser.getValueAsString((String) null);
  collection.add(item);
  }
  instance.enabledDevices = collection;
  } else {
  instance.enabledDevices = null;
  }
  } else if ("fb_page".equals(fieldName)) {
  instance.facebookPage = jsonParser.getValueAsString((String) null);
  } else if ("features".equals(fieldName)) {
  instance.features = clubFeatureJsonModelJsonMapper_.parse(jsonParser);
  } else if ("formatted_address".equals(fieldName)) {
  instance.formattedAddress = jsonParser.getValueAsString((String) null);
  } else if ("gps_location".equals(fieldName)) {
  // The location mapper reads through its closing brace, so the skipChildren in parse has nothing
  // left to skip; a JSON null here gives gpsLocation null.
  instance.gpsLocation = clubLocationJsonModelJsonMapper_.parse(jsonParser);
  } else if ("gradient_dark".equals(fieldName)) {
  instance.gradientDark = jsonParser.getValueAsString((String) null);
  } else if ("gradient_light".equals(fieldName)) {
  instance.gradientLight = jsonParser.getValueAsString((String) null);
  } else if ("id".equals(fieldName)) {
  // The JSON key id fills clubId; null gives 0 through getValueAsInt, as it does for
  // portal_group_id below.
  instance.clubId = jsonParser.getValueAsInt();
  } else if ("ios_app_id".equals(fieldName)) {
  instance.iosAppId = jsonParser.getValueAsString((String) null);
  } else if ("lang".equals(fieldName)) {
  instance.language = jsonParser.getValueAsString((String) null);
  } else if ("logo".equals(fieldName)) {
  instance.logo = jsonParser.getValueAsString((String) null);
  } else if ("name".equals(fieldName)) {
  instance.name = jsonParser.getValueAsString((String) null);
  } else if ("opening_notes".equals(fieldName)) {
  instance.openingNotes = jsonParser.getValueAsString((String) null);
  } else if ("opening_periods".equals(fieldName)) {
  // Each element goes through the opening period mapper, which returns null for a non-object
  // element, so [null, {...}] yields a two-item list whose first entry is null.
  if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
  List<ClubOpeningPeriodJsonModel> collection = new ArrayList<ClubOpeningPeriodJsonModel>();
  while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
  ClubOpeningPeriodJsonModel item;
  item = clubOpeningPeriodJsonModelJsonMapper_.parse(jsonParser);
  collection.add(item);
  }
  instance.openingPeriods = collection;
  } else {
  instance.openingPeriods = null;
  }
  } else if ("phone".equals(fieldName)) {
  instance.phone = jsonParser.getValueAsString((String) null);
  } else if ("portal_group_id".equals(fieldName)) {
  instance.portalGroupId = jsonParser.getValueAsInt();
  } else if ("print_logo".equals(fieldName)) {
  instance.printLogo = jsonParser.getValueAsString((String) null);
  } else if ("pro_link".equals(fieldName)) {
  instance.proLink = jsonParser.getValueAsString((String) null);
  } else if ("services".equals(fieldName)) {
  if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
  List<ClubServiceJsonModel> collection = new ArrayList<ClubServiceJsonModel>();
  while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
  ClubServiceJsonModel item;
  item = clubServiceJsonModelJsonMapper_.parse(jsonParser);
  collection.add(item);
  }
  instance.services = collection;
  } else {
  instance.services = null;
  }
  } else if ("street_name".equals(fieldName)) {
  instance.streetName = jsonParser.getValueAsString((String) null);
  } else if ("superclub_id".equals(fieldName)) {
  // Unlike the int fields, superclubId keeps JSON null apart from zero: "superclub_id": null gives
  // null, 0 gives 0L, and an absent key leaves it null.
  instance.superclubId = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : Long.valueOf(jsonParser.getValueAsLong());
  } else if ("timestamp_edit".equals(fieldName)) {
  // Read as a long, so values beyond the int range such as 5000000000 are kept; null gives 0.
  instance.timestampEdit = jsonParser.getValueAsLong();
  } else if ("url_id".equals(fieldName)) {
  instance.urlId = jsonParser.getValueAsString((String) null);
  } else if ("website".equals(fieldName)) {
  instance.website = jsonParser.getValueAsString((String) null);
  } else if ("zipcode".equals(fieldName)) {
  instance.zipcode = jsonParser.getValueAsString((String) null);
  }
}

  /**
   * Writes keys in alphabetical order of their JSON names; writeStartAndEnd false writes only the
   * fields, for a caller that has already opened the object.
   */
  @Override
  public final void serialize(ClubV0JsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
  if (writeStartAndEnd) {
  jsonGenerator.writeStartObject();
  }
  // Null references are left out instead of written as JSON null, so parsing the output leaves
  // those fields null again.
  if (object.accentColor != null) {
  jsonGenerator.writeStringField("accent_color", object.accentColor);
  }
  if (object.affiliateShopLink != null) {
  jsonGenerator.writeStringField("affiliate_shop_link", object.affiliateShopLink);
  }
  if (object.androidApplicationId != null) {
  jsonGenerator.writeStringField("android_application_id", object.androidApplicationId);
  }
  if (object.background != null) {
  jsonGenerator.writeStringField("background", object.background);
  }
  if (object.city != null) {
  jsonGenerator.writeStringField("city", object.city);
  }
  if (object.classesLink != null) {
  jsonGenerator.writeStringField("classes_link", object.classesLink);
  }
  if (object.clubInfoCoverImage != null) {
  jsonGenerator.writeStringField("club_info_cover_image", object.clubInfoCoverImage);
  }
  if (object.clubInfoLink != null) {
  jsonGenerator.writeStringField("club_info_link", object.clubInfoLink);
  }
  if (object.color != null) {
  jsonGenerator.writeStringField("color", object.color);
  }
  if (object.countryCode != null) {
  jsonGenerator.writeStringField("country_code", object.countryCode);
  }
  if (object.description != null) {
  jsonGenerator.writeStringField("description", object.description);
  }
  if (object.domain != null) {
  jsonGenerator.writeStringField("domain", object.domain);
  }
  if (object.email != null) {
  jsonGenerator.writeStringField("email", object.email);
  }
  // A null list omits the key, while an empty list writes "enabled_devices": [].
  List<String> enabledDevices = object.enabledDevices;
  if (enabledDevices != null) {
    jsonGenerator.writeFieldName("enabled_devices");
    jsonGenerator.writeStartArray();
    for (String item : enabledDevices) {
      // Null elements are dropped, so a list ["a", null] is written as ["a"] and comes back one
      // item shorter.
      if (item != null) {
      jsonGenerator.writeString(item);
      }
    }
    jsonGenerator.writeEndArray();
  }
  if (object.facebookPage != null) {
  jsonGenerator.writeStringField("fb_page", object.facebookPage);
  }
  if (object.features != null) {
    jsonGenerator.writeFieldName("features");
    // The nested mapper is told to write its own braces because only the field name has been
    // written so far.
    clubFeatureJsonModelJsonMapper_.serialize(object.features, jsonGenerator, true);
  }
  if (object.formattedAddress != null) {
  jsonGenerator.writeStringField("formatted_address", object.formattedAddress);
  }
  if (object.gpsLocation != null) {
    jsonGenerator.writeFieldName("gps_location");
    clubLocationJsonModelJsonMapper_.serialize(object.gpsLocation, jsonGenerator, true);
  }
  if (object.gradientDark != null) {
  jsonGenerator.writeStringField("gradient_dark", object.gradientDark);
  }
  if (object.gradientLight != null) {
  jsonGenerator.writeStringField("gradient_light", object.gradientLight);
  }
  // Primitive fields have no null state and are always written; an unset id appears as "id": 0.
  jsonGenerator.writeNumberField("id", object.clubId);
  if (object.iosAppId != null) {
  jsonGenerator.writeStringField("ios_app_id", object.iosAppId);
  }
  if (object.language != null) {
  jsonGenerator.writeStringField("lang", object.language);
  }
  if (object.logo != null) {
  jsonGenerator.writeStringField("logo", object.logo);
  }
  if (object.name != null) {
  jsonGenerator.writeStringField("name", object.name);
  }
  if (object.openingNotes != null) {
  jsonGenerator.writeStringField("opening_notes", object.openingNotes);
  }
  List<ClubOpeningPeriodJsonModel> openingPeriods = object.openingPeriods;
  if (openingPeriods != null) {
    jsonGenerator.writeFieldName("opening_periods");
    jsonGenerator.writeStartArray();
    for (ClubOpeningPeriodJsonModel item : openingPeriods) {
      if (item != null) {
      // Null entries, such as ones parse produced from non-object elements, are skipped, so the
      // written array can be shorter than the list.
      clubOpeningPeriodJsonModelJsonMapper_.serialize(item, jsonGenerator, true);
      }
    }
    jsonGenerator.writeEndArray();
  }
  if (object.phone != null) {
  jsonGenerator.writeStringField("phone", object.phone);
  }
  jsonGenerator.writeNumberField("portal_group_id", object.portalGroupId);
  if (object.printLogo != null) {
  jsonGenerator.writeStringField("print_logo", object.printLogo);
  }
  if (object.proLink != null) {
  jsonGenerator.writeStringField("pro_link", object.proLink);
  }
  List<ClubServiceJsonModel> services = object.services;
  if (services != null) {
    jsonGenerator.writeFieldName("services");
    jsonGenerator.writeStartArray();
    for (ClubServiceJsonModel item : services) {
      if (item != null) {
      clubServiceJsonModelJsonMapper_.serialize(item, jsonGenerator, true);
      }
    }
    jsonGenerator.writeEndArray();
  }
  if (object.streetName != null) {
  jsonGenerator.writeStringField("street_name", object.streetName);
  }
  if (object.superclubId != null) {
  // Written only when non-null, so a null superclub id round-trips as an absent key, which parse
  // also reads as null.
  jsonGenerator.writeNumberField("superclub_id", object.superclubId.longValue());
  }
  // timestamp_edit is primitive too and always written, as 0 when never set.
  jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
  if (object.urlId != null) {
  jsonGenerator.writeStringField("url_id", object.urlId);
  }
  if (object.website != null) {
  jsonGenerator.writeStringField("website", object.website);
  }
  if (object.zipcode != null) {
  jsonGenerator.writeStringField("zipcode", object.zipcode);
  }
  // Closes the object only if it was opened above, keeping braces balanced in both modes.
  if (writeStartAndEnd) {
  jsonGenerator.writeEndObject();
  }
}
}
