package velrato.android.common.structure.domain.api.club.inject;

import java.util.List;

import velrato.android.common.structure.domain.model.club.Club;
import rx.Observable;

/**
 * Gets the list of clubs from the API.
 */
public interface ClubListSource {
    /**
     * Emits the clubs fetched from the API. Each implementation chooses the request it sends.
     */
    public Observable<List<Club>> fetchClubs();
}
