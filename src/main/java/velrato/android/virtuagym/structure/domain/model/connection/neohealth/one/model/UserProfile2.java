/*
 * Holds the wearer's body data and derives a stride length from height and gender when built. The
 * fields are public and mutable.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model;

import velrato.android.common.structure.data.Gender;

public final class UserProfile2 {

    public Gender gender;
    public int age;
    public int height;
    public int weight;
    public int strideLength;

    public UserProfile2(final Gender gender,
                        final int age,
                        final int height,
                        final int weight) {
        this.gender = gender;
        this.age = age;
        this.height = height;
        this.weight = weight;

        // the stride length is estimated as 41.5 (male) or 41.3 percent of the height
        if (this.gender == Gender.MALE) {
            strideLength = Math.round((float) this.height * 0.415F);
        } else {
            strideLength = Math.round((float) this.height * 0.413F);
        }
    }
}
