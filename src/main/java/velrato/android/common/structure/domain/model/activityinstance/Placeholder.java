/*
 * Declares an empty package-private class with only a no-argument constructor.
 */
package velrato.android.common.structure.domain.model.activityinstance;

final class Placeholder {
    Placeholder() {
    }
}
