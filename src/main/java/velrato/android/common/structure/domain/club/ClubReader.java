/*
 * Reads club rows as observables. Every query goes through query(), which runs a CursorQueryTask
 * and turns the cursor into a list of clubs with CursorListMapper and the injected mapper, so
 * mapper must be injected before any load method is called. loadAll selects the whole table;
 * loadById filters on id and reduces the list to its first club or null; loadCurrent uses the club
 * id from preferences.
 */
package velrato.android.common.structure.domain.club;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.CursorQueryTask;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ClubReader {
    ClubMapper mapper;

    @NonNull
    public final Observable<List<Club>> loadAll() {
        QueryBuilder query = new QueryBuilder();
        return query(query.selectAll()
                .appendClauseWithValues("FROM", new String[]{"club"})
                .build());
    }

    @Nullable
    public final Observable<Club> loadCurrent() {
        // Delegates to loadById with the id stored in preferences.
        return loadById(BaseApplication.prefs.getCurrentClubId());
    }

    @Nullable
    public final Observable<Club> loadById(long id) {
        QueryBuilder query = new QueryBuilder();
        // The id is compared with equality; the club table has no uniqueness constraint on id, so
        // several matches are possible.
        QueryBuilder.Query value = query.selectAll()
                .appendClauseWithValues("FROM", new String[]{"club"})
                .appendClause("WHERE", "id")
                .whereEquals((Object) Long.valueOf(id))
                .build();

        return query(value).map(new Func1<List<Club>, Club>() {
            @Override
            public final Club call(List<Club> clubs) {
                // No match emits null rather than an error, so subscribers must handle a null
                // club.
                if (clubs.isEmpty()) {
                    return null;
                }
                // With several rows for the same id, only the first from the cursor is returned.
                return clubs.get(0);
            }
        });
    }

    public final Observable<List<Club>> query(QueryBuilder.Query query) {
        return new CursorQueryTask(query).observe()
                .map(new CursorListMapper<>(this.mapper));
    }
}
