/*
 * A DatabaseRepository subclass that declares no members of its own.
 */
package velrato.android.common.structure.domain.stub;

import velrato.android.common.structure.data.db.DatabaseRepository;

public final class EmptyEntity extends DatabaseRepository {
}
