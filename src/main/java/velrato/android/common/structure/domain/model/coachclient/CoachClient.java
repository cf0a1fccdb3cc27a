/*
 * Holds one coach client as an immutable value: every field is public and final and is set once by
 * the constructor. CoachClientMapper builds it from database cursor rows and from JSON API models.
 */
package velrato.android.common.structure.domain.model.coachclient;

import velrato.android.common.structure.data.Gender;

public final class CoachClient {
    public final int memberId;
    public final int userId;
    public final String picture;
    public final String firstName;
    public final String lastName;
    public final Gender gender;
    public final boolean isPro;

    public CoachClient(int memberId, int userId, String picture, String firstName, String lastName, Gender gender, boolean isPro) {
        this.memberId = memberId;
        this.userId = userId;
        this.picture = picture;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.isPro = isPro;
    }
}
