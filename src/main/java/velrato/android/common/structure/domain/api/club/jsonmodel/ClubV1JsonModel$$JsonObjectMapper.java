/*
 * Converts between JSON objects with snake_case keys and ClubV1JsonModel instances, using
 * Jackson's streaming parser and generator under LoganSquare's JsonMapper contract. parse walks
 * one object key by key and hands each value to parseField. parseField matches the key against a
 * fixed chain of names and assigns the matching public field. Nested location, opening-period and
 * service values are passed to three shared static mappers. serialize writes the keys in the same
 * order, leaves out null references, and always writes the three primitive numbers.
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

public final class ClubV1JsonModel$$JsonObjectMapper extends JsonMapper<ClubV1JsonModel> {
  /**
   * The three nested mappers are resolved once, when the class is initialised, and are reused by
   * every call that meets a location, opening period or service.
   */
  private static final JsonMapper<ClubServiceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubServiceJsonModel.class);
  private static final JsonMapper<ClubLocationJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubLocationJsonModel.class);
  private static final JsonMapper<ClubOpeningPeriodJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubOpeningPeriodJsonModel.class);

  @Override
  public final ClubV1JsonModel parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so for non-object input it is simply dropped
    // and null is returned.
    ClubV1JsonModel instance = new ClubV1JsonModel();
    // On a fresh parser no token has been read yet, so one step moves to the first token. When a
    // caller already sits on the value, as parseField does for nested objects, the position is
    // left alone.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other token, such as a JSON null, a string or an array, makes the method return null.
    // skipChildren consumes a whole array and leaves a scalar as it is. So "gps_location": null
    // ends up as a null gpsLocation.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME token and then steps onto its value, so parseField always
    // starts on the value's first token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren only acts on a START_OBJECT or START_ARRAY token, which an unknown key's
      // structured value leaves behind. Handled nested values already end on their END token, so
      // it does nothing there. Either way the next nextToken lands on the following key or on
      // END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(ClubV1JsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("accent_color".equals(fieldName)) {
      // getValueAsString(null) returns the text of strings and other scalars, and null for a JSON
      // null or a structure. So "accent_color": 5 stores "5", while null or {} stores null.
      instance.accentColor = jsonParser.getValueAsString((String) null);
    } else if ("android_application_id".equals(fieldName)) {
      instance.androidApplicationId = jsonParser.getValueAsString((String) null);
    } else if ("background".equals(fieldName)) {
      instance.background = jsonParser.getValueAsString((String) null);
    } else if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString((String) null);
    } else if ("classes_link".equals(fieldName)) {
      instance.classesLink = jsonParser.getValueAsString((String) null);
    } else if ("club_id".equals(fieldName)) {
      // getValueAsInt coerces numbers and numeric text and gives 0 for null. For example "42" and
      // 42 both give 42, and null gives 0. An absent key leaves the field at its default of 0.
      instance.clubId = jsonParser.getValueAsInt();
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
    } else if ("fb_page".equals(fieldName)) {
      instance.fbPage = jsonParser.getValueAsString((String) null);
    } else if ("formatted_address".equals(fieldName)) {
      instance.formattedAddress = jsonParser.getValueAsString((String) null);
    } else if ("gps_location".equals(fieldName)) {
      // The nested mapper starts on the value token; a null or non-object value makes it return
      // null.
      instance.gpsLocation = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("gradient_dark".equals(fieldName)) {
      instance.gradientDark = jsonParser.getValueAsString((String) null);
    } else if ("gradient_light".equals(fieldName)) {
      instance.gradientLight = jsonParser.getValueAsString((String) null);
    } else if ("ios_app_id".equals(fieldName)) {
      instance.iosAppId = jsonParser.getValueAsString((String) null);
    } else if ("lang".equals(fieldName)) {
      instance.lang = jsonParser.getValueAsString((String) null);
    } else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.getValueAsString((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("opening_notes".equals(fieldName)) {
      instance.openingNotes = jsonParser.getValueAsString((String) null);
    } else if ("opening_periods".equals(fieldName)) {
      // Only an array is read. Any other value, including null, sets the list to null. An empty []
      // gives an empty list, so null and empty stay distinct.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubOpeningPeriodJsonModel> collection1 = new ArrayList<ClubOpeningPeriodJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed from its own first token. A null element adds a null entry,
          // because the nested parse returns null for non-objects. The loop stops on END_ARRAY, so
          // skipChildren in parse then has nothing to skip.
          collection1.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.openingPeriods = collection1;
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
      // Same rules as opening_periods: an array gives a list (possibly empty), and anything else
      // gives null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubServiceJsonModel> collection2 = new ArrayList<ClubServiceJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.services = collection2;
      } else {
        instance.services = null;
      }
    } else if ("street_name".equals(fieldName)) {
      instance.streetName = jsonParser.getValueAsString((String) null);
    } else if ("timestamp_edit".equals(fieldName)) {
      // getValueAsLong keeps the full 64-bit range and gives 0 for null.
      instance.timestampEdit = jsonParser.getValueAsLong();
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString((String) null);
    } else if ("website".equals(fieldName)) {
      instance.website = jsonParser.getValueAsString((String) null);
    } else if ("zipcode".equals(fieldName)) {
      instance.zipcode = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public final void serialize(ClubV1JsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out entirely rather than written as JSON null, so reading the output
    // back restores them as null.
    if (object.accentColor != null) {
      jsonGenerator.writeStringField("accent_color", object.accentColor);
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
    // clubId is primitive, so it is always written. A model that never received club_id produces
    // "club_id":0.
    jsonGenerator.writeNumberField("club_id", object.clubId);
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
    if (object.fbPage != null) {
      jsonGenerator.writeStringField("fb_page", object.fbPage);
    }
    if (object.formattedAddress != null) {
      jsonGenerator.writeStringField("formatted_address", object.formattedAddress);
    }
    if (object.gpsLocation != null) {
      // The key is written first; the nested mapper is then called with true so it supplies its
      // own braces.
      jsonGenerator.writeFieldName("gps_location");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.serialize(object.gpsLocation, jsonGenerator, true);
    }
    if (object.gradientDark != null) {
      jsonGenerator.writeStringField("gradient_dark", object.gradientDark);
    }
    if (object.gradientLight != null) {
      jsonGenerator.writeStringField("gradient_light", object.gradientLight);
    }
    if (object.iosAppId != null) {
      jsonGenerator.writeStringField("ios_app_id", object.iosAppId);
    }
    if (object.lang != null) {
      jsonGenerator.writeStringField("lang", object.lang);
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
    // A null list is left out, while an empty list is written as [].
    List<ClubOpeningPeriodJsonModel> lists = object.openingPeriods;
    if (lists != null) {
      jsonGenerator.writeFieldName("opening_periods");
      jsonGenerator.writeStartArray();
      for (ClubOpeningPeriodJsonModel _item : lists) {
        // Null elements are dropped. A list [a, null, b] is written as two objects and reads back
        // with two entries, not three.
        if (_item != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    // Always written, like club_id; 0 when the value was never set.
    jsonGenerator.writeNumberField("portal_group_id", object.portalGroupId);
    if (object.printLogo != null) {
      jsonGenerator.writeStringField("print_logo", object.printLogo);
    }
    if (object.proLink != null) {
      jsonGenerator.writeStringField("pro_link", object.proLink);
    }
    List<ClubServiceJsonModel> lists2 = object.services;
    if (lists2 != null) {
      jsonGenerator.writeFieldName("services");
      jsonGenerator.writeStartArray();
      for (ClubServiceJsonModel _item : lists2) {
        if (_item != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.streetName != null) {
      jsonGenerator.writeStringField("street_name", object.streetName);
    }
    // Always written as a 64-bit number, 0 when never set.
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
    // The object is closed only if this call opened it, keeping braces balanced for callers that
    // pass false.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
