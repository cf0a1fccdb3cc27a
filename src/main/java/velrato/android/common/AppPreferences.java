/*
 * Wraps one SharedPreferences store with typed getters and setters for fixed keys, plus many alias
 * methods that only delegate to them. Several reads write a default when the key is missing
 * (getAuthType, getIntOrSet, getBoolOrSet, getSelectedMetrics, isLoggedIn), so a read can change
 * the store. Strings saved through setEncryptedString are PBE-encrypted and hex-encoded when an
 * encryption key was given, and getEncryptedString reverses this. Login state comes from the
 * stored auth type, and pro status also needs a recent profile update. Static members read through
 * BaseApplication.prefs, so BaseApplication.onCreate must have run before they are called.
 */
package velrato.android.common;

import android.content.SharedPreferences;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import velrato.android.common.structure.data.logging.CrashReporter;
import fenterix.android.common.flags.AppLog;
import fenterix.android.common.flags.CipherFactory;
import fenterix.android.common.util.HexCodec;

@SuppressWarnings("WeakerAccess")
public final class AppPreferences {
	/**
	 * Static, so it applies to every instance; isTestMode honours "dev.usetest" only while this is
	 * true.
	 */
	public static boolean devMode = false;
	public final SharedPreferences prefs;
	/** The same store as prefs, under the names some callers read it by. */
	public final SharedPreferences sharedPreferences, preferences;
	private final String encryptionKey;

	public AppPreferences(final SharedPreferences prefs, final String encryptionKey) {
		this.prefs = prefs;
		this.sharedPreferences = prefs;
		this.preferences = prefs;
		this.encryptionKey = encryptionKey;
	}

	public boolean isTestMode() {
		return devMode && prefs.getBoolean("dev.usetest", false);
	}

	public float getFloat(final String key) {
		// NaN as the default lets callers spot a missing key with Float.isNaN, since no stored
		// value compares equal to NaN.
		return prefs.getFloat(key, Float.NaN);
	}

	public void setFloat(final String key, final float value) {
		// commit writes synchronously, unlike the apply that the other setters use.
		prefs.edit().putFloat(key, value).commit();
	}

	public long getLong(final String key) {
		// A missing key reads as 0, so only hasKey can tell it apart from a stored 0;
		// getPrimaryClubId and hasPrimaryClub depend on that difference.
		return prefs.getLong(key, 0);
	}

	public boolean hasKey(final String key) {
		return prefs.contains(key);
	}

	public void remove2(final String key) {
		prefs.edit().remove(key).apply();
	}

	public void removeWithPrefix(final String prefix) {
		// Every matching key is removed through one editor and applied once, e.g. prefix
		// "primary_club." drops both "primary_club.domain" and "primary_club.accent_color".
		final Set<String> keys = prefs.getAll().keySet();
		final SharedPreferences.Editor editor = prefs.edit();
		for (final String key : keys) {
			if (key.startsWith(prefix)) {
				editor.remove(key);
			}
		}
		editor.apply();
	}

	public String getString(final String key, final String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	public int getUserIdPref() {
		return prefs.getInt("profile.userid", 0);
	}

	public void setEmail(final String value) {
		setEncryptedString("profile.email", value);
		// Stamps when the credentials changed, next to the encrypted email.
		prefs.edit().putLong("credentials.timestamp", System.currentTimeMillis()).apply();
	}

	public boolean isWeightMetric() {
		return prefs.getBoolean("profile.weight_uses_metric", true);
	}

	public boolean isLengthMetric() {
		return prefs.getBoolean("profile.length_uses_metric", true);
	}

	public void setLengthUsesMetric(final boolean value) {
		prefs.edit().putBoolean("profile.length_uses_metric", value).putLong("profile.lastmodified", System.currentTimeMillis()).apply();
	}

	public void setEncryptedString(final String key, final String value) {
		String actualValue = "";
		try {
			actualValue = value;
			if (encryptionKey != null) {
				final Cipher pbeCipher = CipherFactory.createPbeCipher(encryptionKey, Cipher.ENCRYPT_MODE);
				// getBytes uses the platform default charset, the same one new String uses in
				// getEncryptedString, so a round trip gives back the same text.
				final byte[] encrypted = pbeCipher.doFinal(value.getBytes());
				final StringBuilder encryptedHex = new StringBuilder();
				for (final byte aByte : encrypted) {
					// Masking maps a negative byte into 0..255, and a one-digit hex gets a leading
					// zero, so every byte becomes two characters: byte -1 gives "ff", byte 10
					// gives "0a". getEncryptedString passes this string to HexCodec.decode.
					final int b = aByte & 0xFF;
					final String hex = Integer.toHexString(b);
					if (hex.length() == 1) {
						encryptedHex.append('0');
					}
					encryptedHex.append(hex);
				}
				actualValue = encryptedHex.toString();
			}
		}
		catch (final Exception ex) {
			CrashReporter.reportWithoutApiKey("Key", key);
			CrashReporter.logException(ex);
		}
		prefs.edit().putString(key, actualValue).apply();
	}

	public void setLong(final String key, final long value) {
		prefs.edit().putLong(key, value).apply();
	}

	/**
	 * The first read of a missing auth type stores "authtype.none" and returns it, so later reads
	 * find the key.
	 */
	public String getAuthType() {
		final String authType;
		if (prefs.contains("profile.authtype")) {
			authType = prefs.getString("profile.authtype", "authtype.none");
		}
		else {
			prefs.edit().putString("profile.authtype", "authtype.none").apply();
			authType = "authtype.none";
		}
		return authType;
	}

	@SuppressWarnings("UnusedDeclaration")
	public void setInt(final String key, final int value) {
		prefs.edit().putInt(key, value).apply();
	}

	public void setString(final String key, final String value) {
		prefs.edit().putString(key, value).apply();
	}

	/**
	 * Returns the stored int; if the key is missing, it stores newValue and returns it. For
	 * example, getCurrentUserId's call with 1 stores 1 the first time.
	 */
	public int getIntOrSet(final String key, final int newValue) {
		int retVal;
		if (!hasKey(key)) {
			retVal = newValue;
			prefs.edit().putInt(key, retVal).apply();
		}
		else {
			retVal = prefs.getInt(key, 0);
		}
		return retVal;
	}

	/**
	 * Works like getIntOrSet but for booleans: it stores newValue when the key is missing and
	 * otherwise returns the stored value.
	 */
	public boolean getBoolOrSet(final String key, boolean newValue) {
		if (!prefs.contains(key)) {
			@SuppressWarnings("UnusedDeclaration") final StringBuilder tag = new StringBuilder("getBool: pref ").append(key).append(" is NOT set, setting to ").append(newValue);
			prefs.edit().putBoolean(key, newValue).apply();
		}
		else {
			newValue = prefs.getBoolean(key, false);
			@SuppressWarnings("UnusedDeclaration") final StringBuilder tag = new StringBuilder("getBool: pref ").append(key).append(" is set to ").append(newValue);
		}
		return newValue;
	}

	public boolean getBool(final String key) {
		return prefs.getBoolean(key, false);
	}

	public void setBool(final String key, final boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}

	/**
	 * Returns null when the key is missing. Without an encryption key, it returns the stored
	 * string unchanged.
	 */
	public String getEncryptedString(final String key) {
		String value = prefs.getString(key, null);
		if (value != null) {
			if (encryptionKey != null) {
				try {
					// The first attempt uses the same PBE cipher that setEncryptedString encrypts
					// with.
					final Cipher pbeCipher = CipherFactory.createPbeCipher(encryptionKey, Cipher.DECRYPT_MODE);
					final byte[] decrypted = pbeCipher.doFinal(HexCodec.decode(value));
					value = new String(decrypted);
				}
				catch (final Exception ex) {
					CrashReporter.reportWithoutApiKey("Key", key);
					CrashReporter.logException(ex);
					// migrate old saved passwords
					try {
						// Second attempt: an AES key is generated from a SHA1PRNG seeded with the
						// encryption key's bytes, and the hex value is decrypted with it.
						final byte[] skey = encryptionKey.getBytes();
						final KeyGenerator kgen = KeyGenerator.getInstance("AES");
						final SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
						sr.setSeed(skey);
						kgen.init(128, sr);
						final SecretKey skeySpec = kgen.generateKey();
						final byte[] raw = skeySpec.getEncoded();
						final SecretKeySpec skeySpec1 = new SecretKeySpec(raw, "AES");
						final Cipher cipher = Cipher.getInstance("AES");
						cipher.init(Cipher.DECRYPT_MODE, skeySpec1);
						final byte[] decrypted = cipher.doFinal(HexCodec.decode(value));
						value = new String(decrypted);
						// Re-saving through setEncryptedString means later reads of this key
						// succeed on the first, PBE path.
						setEncryptedString(key, value);
					}
					catch (final GeneralSecurityException ex2) {
						// possibly not an encrypted value?
						AppLog.error("VelratoPrefs", "getEncryptedString: error decrypting value, assume non-encrypted", ex);
					}
				}
			}
		}

		// If both attempts fail, the stored string is returned as it is.
		return value;
	}

	public Set<String> getSelectedMetrics() {
		// An empty stored set counts as missing. The default of weight, waist and fat is saved
		// through the shared BaseApplication.prefs instance and returned.
		Set<String> selectedMetrics = prefs.getStringSet("profile.selected_metrics", new HashSet<>());
		if (selectedMetrics.size() == 0) {
			// set default selected metrics
			selectedMetrics = new TreeSet<>();
			selectedMetrics.add("weight");
			selectedMetrics.add("waist");
			selectedMetrics.add("fat");

			// persist the selected metrics
			BaseApplication.prefs.setSelectedMetrics(selectedMetrics);
		}
		return selectedMetrics;
	}

	public Set<String> getDisabledEquipment() {
		return prefs.getStringSet("usersettings.workout_filter_disabled_equipment", new HashSet<>());
	}

	public void setDisabledEquipment(final Set<String> equipment) {
		prefs.edit().putStringSet("usersettings.workout_filter_disabled_equipment", equipment).apply();
	}

	/**
	 * A missing "profile.lastupdate" reads as 0, so the difference is the whole epoch time and the
	 * check fails.
	 */
	public boolean isProUser() {
		// pro status counts only while the profile was updated within the last 30 days
		return isLoggedIn() && getBool("profile.prouser") && (System.currentTimeMillis() - getLong("profile.lastupdate")) < 2592000000L;
	}

	/**
	 * Parses "profile.birthdate" as day-month-year joined by '-': "05-03-1990" gives 5 March 1990,
	 * because month 3 - 1 = 2 is MARCH. A missing or empty value gives 1 January 1980, and the
	 * time of day stays at the current time. A malformed string throws from parseInt or from the
	 * array index.
	 */
	public static Calendar getBirthdate() {
		final String date = BaseApplication.prefs.getString("profile.birthdate", "");
		final String parts[] = date.split("-");
		final Calendar birthdate = Calendar.getInstance();

		if (date.equals("")) {
			birthdate.set(Calendar.DAY_OF_MONTH, 1);
			birthdate.set(Calendar.MONTH, 0);
			birthdate.set(Calendar.YEAR, 1980);
		}
		else {
			birthdate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[0]));
			birthdate.set(Calendar.MONTH, Integer.parseInt(parts[1]) - 1);
			birthdate.set(Calendar.YEAR, Integer.parseInt(parts[2]));
		}
		return birthdate;
	}

	/**
	 * Also stamps "profile.lastmodified", as setLengthUsesMetric does.
	 */
	public void setSelectedMetrics(final Set<String> selectedMetrics) {
		prefs.edit().putStringSet("profile.selected_metrics", selectedMetrics).putLong("profile.lastmodified", System.currentTimeMillis()).apply();
	}

	public long getPrimaryClubId() {
		return getLong("profile.primary_club");
	}

	public boolean hasPrimaryClub() {
		return hasKey("profile.primary_club");
	}

	/**
	 * When no auth type is stored, basic auth is inferred only if both the email and password keys
	 * exist. Any auth type other than "authtype.none" counts as logged in.
	 */
	public boolean isLoggedIn() {
		if (!hasKey("profile.authtype")) {
			setString("profile.authtype", hasKey("profile.email") && hasKey("profile.password") ? "authtype.basicauth" : "authtype.none");
		}

		return !"authtype.none".equals(prefs.getString("profile.authtype", "authtype.none"));
	}

	/**
	 * Only "f" or "F" gives false; a missing gender or any other value counts as male.
	 */
	public static boolean isMale() {
		final String gender = BaseApplication.prefs.getString("profile.gender", null);

		return !"f".equals(gender) && !"F".equals(gender);
	}

	// The members below are the SharedPreferences-style and older names that callers use for the
	// members above; each delegates to the one that does the work.

	public boolean getBoolean(final String key, final boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}

	public boolean getBoolean(final String key) {
		return getBool(key);
	}

	public int getInt(final String key, final int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	/**
	 * If the key holds a long, getInt throws ClassCastException, and the long is narrowed by a
	 * cast instead: 4294967297L gives 1.
	 */
	public int getInt(final String key) {
		try {
			return prefs.getInt(key, 0);
		}
		catch (final ClassCastException ex) {
			return (int) getLong(key);
		}
	}

	public String getString(final String key) {
		return getString(key, null);
	}

	public boolean contains(final String key) {
		return hasKey(key);
	}

	public void putString(final String key, final String value) {
		setString(key, value);
	}

	public void putInt(final String key, final int value) {
		setInt(key, value);
	}

	public void setValue(final String key, final int value) {
		setInt(key, value);
	}

	public void putBoolean(final String key, final boolean value) {
		setBool(key, value);
	}

	public void setBoolean(final String key, final boolean value) {
		setBool(key, value);
	}

	/** Marks key as done (true). */
	public void setFlag(final String key) {
		setBool(key, true);
	}

	public void putLong(final String key, final long value) {
		setLong(key, value);
	}

	public void put(final String key, final long value) {
		setLong(key, value);
	}

	public void setTimestamp(final String key, final long value) {
		setLong(key, value);
	}

	public void remove(final String key) {
		remove2(key);
	}

	public void deleteKeysWithPrefix(final String prefix) {
		removeWithPrefix(prefix);
	}

	public void setSecureString(final String key, final String value) {
		setEncryptedString(key, value);
	}

	/** The login name is the stored (encrypted) profile email that basic auth sends. */
	public void setUsername(final String value) {
		setEmail(value);
	}

	public int getUserId() {
		// Returns 1 when logged out, because it delegates to BaseApplication.getCurrentUserId.
		return BaseApplication.getCurrentUserId();
	}

	public long getMemberId() {
		return getUserId();
	}

	public long getClubId() {
		return getPrimaryClubId();
	}

	public long getCurrentClubId() {
		return getPrimaryClubId();
	}

	public long getActAsClub() {
		return getPrimaryClubId();
	}

	public boolean isPrimaryClubSet() {
		return hasPrimaryClub();
	}

	public boolean hasClub() {
		return hasPrimaryClub();
	}

	public boolean isClubMember() {
		return hasPrimaryClub();
	}

	public boolean isMemberOfClub() {
		return hasPrimaryClub();
	}

	public boolean isPro() {
		return isProUser();
	}

	/** A free build offers no pro membership (a build setting, not the user's tier). */
	public boolean isFreeBuild() {
		return BaseApplication.instance.getResources().getBoolean(R.bool.is_free_build);
	}

	/** A branded (club) build, as set in AppConfig by the Application's constructor. */
	public boolean isBranded() {
		return velrato.android.virtuagym.AppConfig.enabled;
	}

	public boolean isClubApp() {
		return isBranded();
	}

	public boolean isPlatform() {
		return isBranded();
	}

	public boolean shouldUsePlatformBecomePro() {
		return isBranded();
	}

	public boolean shouldTrackHomeScreen() {
		return isLoggedIn();
	}

	/**
	 * Checks only whether the key exists, not its value; hasCustomColors does the same for
	 * "primary_club.gradient_start".
	 */
	public boolean isAccentColorEnabled() {
		return hasKey("primary_club.accent_color");
	}

	public boolean hasCustomColors() {
		return hasKey("primary_club.gradient_start");
	}

	public boolean usesMetricUnits() {
		return isWeightMetric();
	}

	public boolean isMetricUnits() {
		return isWeightMetric();
	}

	public boolean isMetricWeight() {
		return isWeightMetric();
	}

	public boolean usesMetric() {
		return isLengthMetric();
	}

	public boolean isMetricUnit() {
		return isLengthMetric();
	}

	public boolean isMetricDistance() {
		return isLengthMetric();
	}

	public Set<String> getSelectedBodyMetrics() {
		return getSelectedMetrics();
	}

	public Set<String> getBodyMetricTypes() {
		return getSelectedMetrics();
	}

	public void setSelectedBodyMetrics(final Set<String> selectedMetrics) {
		setSelectedMetrics(selectedMetrics);
	}

	/** The equipment the user has unchecked, which workouts and plans leave out. */
	public Set<String> getSelectedEquipment() {
		return getDisabledEquipment();
	}

	public Set<String> getEquipmentFilter() {
		return getDisabledEquipment();
	}

	public Set<String> getUserLength() {
		return getDisabledEquipment();
	}

	public void setSelectedEquipment(final Set<String> equipment) {
		setDisabledEquipment(equipment);
	}

	public static Calendar getBirthday() {
		return getBirthdate();
	}

	// Both callers (UserProfile2.getGender, UserInfo's default picture) take true for male.
	public static boolean isFemale() {
		return isMale();
	}

	public String getStaticHostname() {
		return BaseApplication.instance.getStaticHostname();
	}

	public int getVersionCode() {
		try {
			// The installed package's versionCode, or 0 if the package lookup throws
			// NameNotFoundException.
			return BaseApplication.instance.getPackageManager().getPackageInfo(BaseApplication.instance.getPackageName(), 0).versionCode;
		}
		catch (final android.content.pm.PackageManager.NameNotFoundException ex) {
			return 0;
		}
	}
}
