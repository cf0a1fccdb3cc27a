/*
 * Builds a ClubSchedule fragment. newInstance stores a link in the fragment arguments, and
 * cancelPendingProgress returns it.
 */
package velrato.android.virtuagym.club.ui.clubFinder.schedule;

import android.os.Bundle;

import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;

/**
 * Club schedule whose classes link is passed in through the fragment arguments.
 */
public class ClubFinderClubSchedule extends ClubSchedule {
    private static String linkKey = "extra_classes_link_club_finder";

    /**
     * Use this factory. cancelPendingProgress reads the fragment arguments, and those are null for
     * an instance made with the bare constructor.
     */
    public static ClubFinderClubSchedule newInstance(String activitiesLink) {
        Bundle args = new Bundle();
        args.putString(linkKey, activitiesLink);

        ClubFinderClubSchedule fragment = new ClubFinderClubSchedule();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String cancelPendingProgress() {
        return getArguments().getString(linkKey);
    }
}
