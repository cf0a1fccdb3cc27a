/*
 * A DatabaseRepository that also carries a CoachClientMapper in clubInfo, set by
 * ClubInfoHolderMembersInjector.
 */
package velrato.android.common.structure.domain.clubinfo.writers;

import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.domain.model.coachclient.CoachClientMapper;

public final class ClubInfoHolder extends DatabaseRepository{

  public CoachClientMapper clubInfo;

  public ClubInfoHolder() {}
}
