/*
 * Saves a user profile by wrapping it in a one-element list, handing that list to
 * ProfileCacheWriter and returning the writer's observe Observable of Integer.
 */
package velrato.android.common.structure.domain.sync.profile;

import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.profile.cache.ProfileCacheWriter;

import java.util.Arrays;
import java.util.List;

import rx.Observable;

public final class UserProfileSaveQuery extends DbEntity {
  public UserProfileSaveQuery() {
  }

  public static Observable<Integer> save(User userProfile) {

    // Write the cache
    List<User> current = Arrays.asList(userProfile);
    // Wrapping returned value in an Observable
    return new ProfileCacheWriter(current).observe();
  }
}
