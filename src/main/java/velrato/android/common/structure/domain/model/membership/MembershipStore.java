/*
 * Empty subclass of Mappers that declares no members of its own.
 */
package velrato.android.common.structure.domain.model.membership;

import velrato.android.common.structure.data.Mappers;

public final class MembershipStore extends Mappers {

}
