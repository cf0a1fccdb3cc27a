/*
 * Builds a DailyActivity from a day's two notification packets. The first packet gives the day
 * count, a BCD date (year added to 2000, month made zero-based) and big-endian 24-bit steps, step
 * calories and distance. The second gives duration, AM and PM sleep, and run steps. Example: month
 * byte 0x12 decodes to 12 and is stored as 11. An all-zero date yields null.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.sync.parser;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.DailyActivity;

/**
 * Entity representing the NeoHealth One daily activity parser
 */
public final class ActivityDataParser extends BaseParser<DailyActivity> {

    @Nullable
    public static DailyActivity parse(byte[]... data) {

        byte[] part1 = data[0];
        byte[] part2 = data[1];

        byte dayCount = part1[2];
        int year = 2000 + decodeBcd(part1[3]);
        int month = decodeBcd(part1[4]) - 1;
        int dayOfMonth = decodeBcd(part1[5]);

        int totalSteps = readUInt24(part1, 6);
        int calorySteps = readUInt24(part1, 9);
        // Distance arrives in hundredths and is rounded: 12345 gives 123.
        int distance = Math.round(readUInt24(part1, 12) / 100f);

        // Duration is also in hundredths and is rounded when building: 4550 gives 45.5, then 46.
        float duration = readUInt24(part2, 6) / 100f;
        int sleepDurationAM = readUInt16(part2, 9);
        int sleepDurationPM = readUInt16(part2, 11);

        int runSteps = readUInt16(part2, 13);

        // if date/time values are invalid => null
        if (year == 2000 && month == -1 && dayOfMonth == 0) {
            return null;
        }

        return new DailyActivity(dayCount, year, month, dayOfMonth, totalSteps, runSteps, calorySteps, distance, Math.round(duration), sleepDurationAM, sleepDurationPM);
    }
}
