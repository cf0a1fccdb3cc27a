/*
 * Exposes an injected ClubStyleMapper and a selector that reduces a list of club styles to its
 * first entry.
 */
package velrato.android.common.structure.domain.db.homescreen;

import javax.inject.Inject;

import velrato.android.common.structure.domain.model.club.style.ClubStyleMapper;
import java.util.List;
import rx.functions.Func1;
import velrato.android.common.structure.domain.model.club.style.ClubStyle;

public final class HomeScreenSource {

    @Inject
    public ClubStyleMapper club;

    /**
     * Returns the first item of the list, or null when the list is empty.
     */
    public static final class FirstStyleSelector implements Func1<List<ClubStyle>, ClubStyle> {
        public FirstStyleSelector(HomeScreenSource source) {}

        @Override
        public ClubStyle call(List<ClubStyle> list) {
            // The list must be non-null; an empty list yields null, and for example a list of
            // styles a then b yields a.
            if (list.isEmpty()) {
                return null;
            }
            return list.get(0);
        }
    }
}
