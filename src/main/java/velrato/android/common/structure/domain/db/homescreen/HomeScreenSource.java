package velrato.android.common.structure.domain.db.homescreen;

import javax.inject.Inject;

import velrato.android.common.structure.domain.model.club.style.ClubStyleMapper;

public final class HomeScreenSource {

    /**
     * HomeScreenSourceInjector sets this field after construction. It stays null until then.
     */
    @Inject
    public ClubStyleMapper club;

}
