/*
 * A final class with an empty body, so it supplies no constants or behaviour.
 */
package velrato.android.common.structure.domain.model.club;

public final class ClubConstants {
}
