/*
 * Checks the 16-byte frame UserProfileFrame builds from a profile. For a man the whole expected
 * array is laid out and compared, and for a woman only the gender, stride and checksum bytes are
 * compared.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import velrato.android.common.structure.data.Gender;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.UserProfile2;

/** Pairing a NeoHealth One sends the user's profile to the tracker as one 16-byte frame. */
public class UserProfileFrameTest {

    private static byte[] frameFor(UserProfile2 profile) {
        // The frame also takes the profile's stride length, so the estimate from height shows up
        // in byte 5.
        return new UserProfileFrame(profile.gender, profile.age, profile.height, profile.weight, profile.strideLength).data;
    }

    @Test
    public void carriesTheProfileWithAStrideEstimatedFromHeightAndAChecksum() {
        byte[] male = frameFor(new UserProfile2(Gender.MALE, 30, 180, 80));
        byte[] expected = new byte[16];
        expected[0] = 2;
        expected[1] = 1;
        expected[2] = 30;
        // 180 does not fit a signed byte, so the cast stores it as -76, which has the same bits as
        // 180.
        expected[3] = (byte) 180;
        expected[4] = 80;
        // 41.5 % of 180 cm
        expected[5] = 75;
        // 2 + 1 + 30 + 180 + 80 + 75 = 368, of which the low byte is sent
        expected[15] = (byte) (368 & 0xFF);
        assertArrayEquals(expected, male);

        byte[] female = frameFor(new UserProfile2(Gender.FEMALE, 30, 180, 80));
        // Only the gender, stride and checksum bytes differ from the male frame, and the gender
        // term adds nothing to the sum because it is 0.
        assertEquals(0, female[1]);
        // 41.3 % of 180 cm
        assertEquals(74, female[5]);
        assertEquals((byte) ((2 + 30 + 180 + 80 + 74) & 0xFF), female[15]);
    }
}
