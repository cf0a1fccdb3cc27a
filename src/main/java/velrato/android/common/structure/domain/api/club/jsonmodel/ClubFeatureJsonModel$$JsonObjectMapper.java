/*
 * Converts ClubFeatureJsonModel to and from JSON with Jackson's streaming API. parse walks the
 * tokens of one object and hands each key, with the parser on its value, to parseField, which sets
 * the matching flag; serialize writes all thirteen flags back under the same keys. The key names
 * appear in both methods and in the model's annotations, so a key renamed in one place must be
 * renamed in all three.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ClubFeatureJsonModel; keys it does not know are skipped.
 */
public final class ClubFeatureJsonModel$$JsonObjectMapper extends JsonMapper<ClubFeatureJsonModel> {

  @Override
  public ClubFeatureJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubFeatureJsonModel instance = new ClubFeatureJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, scalar or array is not a feature object: skipChildren jumps past an array so
    // the caller's parser stays in step, and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key onto its value, where parseField expects the parser to be.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not read, such as an unknown key
      // holding a list, this skips to its end so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubFeatureJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match exactly and case-sensitively, and a repeated key overwrites the earlier value.
    // getValueAsBoolean gives true for true, a nonzero integer or the string "true", and false for
    // null and most other values.
    if ("qr_codes".equals(fieldName)) {
      instance.qrCodes = jsonParser.getValueAsBoolean();
    } else if ("community".equals(fieldName)) {
      instance.community = jsonParser.getValueAsBoolean();
    } else if ("challenges".equals(fieldName)) {
      instance.challenges = jsonParser.getValueAsBoolean();
    } else if ("progress_tracker".equals(fieldName)) {
      instance.progressTracker = jsonParser.getValueAsBoolean();
    } else if ("activity_calendar".equals(fieldName)) {
      instance.activityCalendar = jsonParser.getValueAsBoolean();
    } else if ("training".equals(fieldName)) {
      instance.training = jsonParser.getValueAsBoolean();
    } else if ("club_plans".equals(fieldName)) {
      instance.clubPlans = jsonParser.getValueAsBoolean();
    } else if ("platform_plans".equals(fieldName)) {
      instance.platformPlans = jsonParser.getValueAsBoolean();
    } else if ("plan_creation".equals(fieldName)) {
      instance.planCreation = jsonParser.getValueAsBoolean();
    } else if ("custom_homescreen".equals(fieldName)) {
      instance.customHomeScreen = jsonParser.getValueAsBoolean();
    } else if ("nutrition".equals(fieldName)) {
      instance.nutrition = jsonParser.getValueAsBoolean();
    } else if ("extra_calories".equals(fieldName)) {
      instance.extraCalories = jsonParser.getValueAsBoolean();
    } else if ("club_finder".equals(fieldName)) {
      instance.clubFinder = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ClubFeatureJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Every flag is written, false ones too, so a key missing from the input comes back out as
    // false.
    jsonGenerator.writeBooleanField("qr_codes", object.qrCodes);
    jsonGenerator.writeBooleanField("community", object.community);
    jsonGenerator.writeBooleanField("challenges", object.challenges);
    jsonGenerator.writeBooleanField("progress_tracker", object.progressTracker);
    jsonGenerator.writeBooleanField("activity_calendar", object.activityCalendar);
    jsonGenerator.writeBooleanField("training", object.training);
    jsonGenerator.writeBooleanField("club_plans", object.clubPlans);
    jsonGenerator.writeBooleanField("platform_plans", object.platformPlans);
    jsonGenerator.writeBooleanField("plan_creation", object.planCreation);
    jsonGenerator.writeBooleanField("custom_homescreen", object.customHomeScreen);
    jsonGenerator.writeBooleanField("nutrition", object.nutrition);
    jsonGenerator.writeBooleanField("extra_calories", object.extraCalories);
    jsonGenerator.writeBooleanField("club_finder", object.clubFinder);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
