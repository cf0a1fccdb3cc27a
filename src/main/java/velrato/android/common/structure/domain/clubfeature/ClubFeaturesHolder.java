/*
 * Plain holder whose public features field is set by ClubFeaturesHolderMembersInjector.
 */
package velrato.android.common.structure.domain.clubfeature;

import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;

public final class ClubFeaturesHolder {
  public ClubFeatureMapper features;

  public ClubFeaturesHolder() {}
}
