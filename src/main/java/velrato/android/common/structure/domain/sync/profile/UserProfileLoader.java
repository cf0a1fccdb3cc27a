/*
 * Builds the locally stored user from shared preference keys under the profile prefix and
 * publishes it through an Rx Observable. load wraps the work in Observable.create, so nothing is
 * read until subscription and each subscriber sees the preferences as they are at that moment. A
 * subscription that runs to the end emits one item, a User or null, followed by onCompleted.
 */
package velrato.android.common.structure.domain.sync.profile;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Length;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.model.user.UserMapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * This loads the local users profile from the preferences. It emits null if no user
 * is stored on this device
 */
public final class UserProfileLoader extends DatabaseRepository {

  UserMapper mapper;

  public UserProfileLoader() {
  }

  /**
   * @return User
   */
  public Observable<User> load() {

    return Observable.create(new Observable.OnSubscribe<User>() {

      @Override public void call(Subscriber<? super User> subscriber) {
        // A stored user id of 1 or below counts as no user, so only ids of 2 and above build a
        // profile.
        if (BaseApplication.prefs.getUserIdPref() > 1) {

          final String genderCode = BaseApplication.prefs.getString("profile.gender", null);
          // Only the exact female code selects FEMALE. A missing or unknown gender string, null
          // included, falls back to MALE, and calling equals on the constant keeps a null code
          // from throwing.
          Gender gender = Gender.FEMALE.code.equals(genderCode) ?
              Gender.FEMALE :
              Gender.MALE;
          // Each metric flag picks the unit both for the stored number and for the unit passed to
          // User. For example, a false length flag means the profile.length float is taken as
          // inches, not centimetres.
          LengthUnit lengthUnit =
              BaseApplication.prefs.getBool("profile.length_uses_metric") ? LengthUnit.CM : LengthUnit.INCH;
          WeightUnit weightUnit =
              BaseApplication.prefs.getBool("profile.weight_uses_metric") ? WeightUnit.KG : WeightUnit.LBS;

          Length length = new Length(BaseApplication.prefs.getFloat("profile.length"), lengthUnit);
          Weight weight = new Weight(BaseApplication.prefs.getFloat("profile.weight"), weightUnit);
          // profile.lastmodified is read as a millisecond value through DateTime.ofMillis.
          DateTime lastModified = DateTime.ofMillis(BaseApplication.prefs.getLong("profile.lastmodified"));

          // The four club lists come from stored strings parsed by UserMapper.parseIntList; a
          // missing key passes null to the parser.
          List<Integer> clubs =
              UserMapper.parseIntList(BaseApplication.prefs.getString("profile.clubs", null));
          List<Integer> coachClubs =
              UserMapper.parseIntList(BaseApplication.prefs.getString("profile.coach_clubs", null));
          List<Integer> adminClubs =
              UserMapper.parseIntList(BaseApplication.prefs.getString("profile.admin_clubs", null));
          List<Integer> employeeClubs =
              UserMapper.parseIntList(BaseApplication.prefs.getString("profile.employee_clubs", null));

          // The stored string set is copied into a new list, and the empty default set makes a
          // missing key yield an empty list. List order is whatever order the stored set iterates
          // in.
          List<String> selectedMetrics = new ArrayList<>(
              BaseApplication.prefs.sharedPreferences.getStringSet("profile.selected_metrics",
                  new HashSet<String>()));

          // The argument order must match the User constructor exactly. Many neighbouring
          // arguments share a type, so swapping two of them still compiles.
          User user = new User(BaseApplication.prefs.getUserIdPref(),
              BaseApplication.prefs.getString("profile.username", null),
              BaseApplication.prefs.getString("profile.username_url", null),
              BaseApplication.prefs.getString("profile.username", null),
              BaseApplication.prefs.getString("profile.fullname", null),
              BaseApplication.prefs.getString("profile.firstname", null),
              BaseApplication.prefs.getString("profile.lastname", null),
              gender,
              BaseApplication.prefs.getString("profile.avatar", null),
              BaseApplication.prefs.getString("profile.coverimg", null),
              BaseApplication.prefs.getString("profile.birthdate", null),
              BaseApplication.prefs.getBool("profile.prouser"),
              BaseApplication.prefs.getBool("profile.activated"),
              BaseApplication.prefs.getString("profile.language", null),
              BaseApplication.prefs.getString("profile.content_lang", null),
              length,
              weight,
              lengthUnit,
              weightUnit,
              clubs,
              lastModified,
              BaseApplication.prefs.getLong("profile.total_kcal"),
              BaseApplication.prefs.getLong("profile.total_min"),
              BaseApplication.prefs.getLong("profile.total_km"),
              BaseApplication.prefs.getLong("profile.fitnesspoints"),
              BaseApplication.prefs.getString("profile.country", null),
              BaseApplication.prefs.getString("profile.city", null),
              BaseApplication.prefs.getString("profile.timezone", null),
              coachClubs, adminClubs, employeeClubs, selectedMetrics,
              false,
                  BaseApplication.prefs.getLong("profile.nr_likes"),
                  BaseApplication.prefs.getLong("profile.nr_followers"),
                  BaseApplication.prefs.getLong("profile.nr_following"));
          subscriber.onNext(user);
        } else {

          // there is no local saved user
          subscriber.onNext(null);
        }
        // Completion is signalled after either branch, so the Observable ends right after its
        // single value.
        subscriber.onCompleted();
      }
    });
  }
}
