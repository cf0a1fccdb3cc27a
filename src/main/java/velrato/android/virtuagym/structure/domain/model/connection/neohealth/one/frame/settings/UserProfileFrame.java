/*
 * Builds a command-2 frame that sends the wearer's gender, age, height, weight and stride length,
 * one byte each.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings;

import velrato.android.common.structure.data.Gender;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.base.Frame;

public final class UserProfileFrame extends Frame {

    public byte[] data;

    public UserProfileFrame(final Gender gender,
                            final int age,
                            final int heightCm,
                            final int weightKg,
                            final int strideLengthCm) {

        // FEMALE sends 0 and every other gender sends 1. Each number keeps only its low 8 bits, so
        // a height of 260 cm would go out as 4.
        this.data = build((byte) 2,
                (byte) (gender == Gender.FEMALE ? 0 : 1),
                (byte) age,
                (byte) heightCm,
                (byte) weightKg,
                (byte) strideLengthCm);

    }
}
