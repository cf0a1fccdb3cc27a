package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes UserInfo JSON. Keys follow the lower-case underscore naming of the fields,
 * except likeCount ("nr_likes"), totalMinutes ("total_min") and userDisplayName
 * ("user_displayname").
 */
public final class UserInfo$$JsonObjectMapper extends JsonMapper<UserInfo> {
	@Override
	public final UserInfo parse(JsonParser jsonParser) throws IOException {
		UserInfo object = new UserInfo();
		if (jsonParser.c() == null) {
			jsonParser.a();
		}
		// Input that does not start with START_OBJECT gives null rather than a UserInfo.
		if (jsonParser.c() != JsonToken.START_OBJECT) {
			jsonParser.b();
			return null;
		}
		// Keys missing from the input leave their fields at the defaults, so absent totals stay at
		// -1.
		while (jsonParser.a() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.d();
			jsonParser.a();
			parseField(object, fieldName, jsonParser);
			jsonParser.b();
		}
		return object;
	}
	
	@Override
	public final void parseField(UserInfo object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("city".equals(fieldName)) {
			object.city = jsonParser.a((String) null);
		} else if ("country".equals(fieldName)) {
			object.country = jsonParser.a((String) null);
		} else if ("cover_photo".equals(fieldName)) {
			object.coverPhoto = jsonParser.a((String) null);
		} else if ("fitness_points".equals(fieldName)) {
			object.fitnessPoints = jsonParser.l();
		} else if ("gender".equals(fieldName)) {
			object.gender = jsonParser.a((String) null);
		} else if ("is_online".equals(fieldName)) {
			object.isOnline = jsonParser.n();
		} else if ("nr_likes".equals(fieldName)) {
			object.likeCount = jsonParser.k();
		} else if ("privacy_contact".equals(fieldName)) {
			object.privacyContact = jsonParser.k();
		} else if ("pro".equals(fieldName)) {
			object.pro = jsonParser.k();
		} else if ("total_kcal".equals(fieldName)) {
			object.totalKcal = jsonParser.l();
		} else if ("total_km".equals(fieldName)) {
			object.totalKm = jsonParser.l();
		} else if ("total_min".equals(fieldName)) {
			object.totalMinutes = jsonParser.l();
		} else if ("user_avatar".equals(fieldName)) {
			object.userAvatar = jsonParser.a((String) null);
		} else if ("user_displayname".equals(fieldName)) {
			object.userDisplayName = jsonParser.a((String) null);
		} else if ("user_following".equals(fieldName)) {
			object.userFollowing = jsonParser.n();
		} else if ("user_id".equals(fieldName)) {
			object.userId = jsonParser.k();
		} else if ("user_liked".equals(fieldName)) {
			object.userLiked = jsonParser.n();
		}
	}
	
	/**
	 * Strings are written only when non-null. The totals are always written, -1 included, so a
	 * round trip keeps the "not received" value.
	 */
	@Override
	public final void serialize(UserInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.d();
		}
		if (object.city != null) {
			jsonGenerator.a("city", object.city);
		}
		if (object.country != null) {
			jsonGenerator.a("country", object.country);
		}
		if (object.coverPhoto != null) {
			jsonGenerator.a("cover_photo", object.coverPhoto);
		}
		jsonGenerator.a("fitness_points", object.fitnessPoints);
		if (object.gender != null) {
			jsonGenerator.a("gender", object.gender);
		}
		jsonGenerator.a("is_online", object.isOnline);
		jsonGenerator.a("nr_likes", object.likeCount);
		jsonGenerator.a("privacy_contact", object.privacyContact);
		jsonGenerator.a("pro", object.pro);
		jsonGenerator.a("total_kcal", object.totalKcal);
		jsonGenerator.a("total_km", object.totalKm);
		jsonGenerator.a("total_min", object.totalMinutes);
		if (object.userAvatar != null) {
			jsonGenerator.a("user_avatar", object.userAvatar);
		}
		if (object.userDisplayName != null) {
			jsonGenerator.a("user_displayname", object.userDisplayName);
		}
		jsonGenerator.a("user_following", object.userFollowing);
		jsonGenerator.a("user_id", object.userId);
		jsonGenerator.a("user_liked", object.userLiked);
		if (writeStartAndEnd) {
			jsonGenerator.e();
		}
	}
}
