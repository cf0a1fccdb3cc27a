/*
 * Holds a club preference writer and club constants, both created by the constructor, while the
 * factory then runs the members injector on top.
 */
package velrato.android.common.structure.domain.club;

import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.clubsettings.ClubPreferenceWriter;
import velrato.android.common.structure.domain.model.club.ClubConstants;

public final class ClubRepository extends DbEntity {
    public final ClubPreferenceWriter preferenceWriter;
    private final ClubConstants constants;

    public ClubRepository() {
        this.constants = new ClubConstants();
        this.preferenceWriter = new ClubPreferenceWriter();
    }
}
