/*
 * Immutable pair of an icon URL and a label for one service row.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

public final class ClubServiceItemContent {
    final String imageUrl;
    final String text;

    public ClubServiceItemContent(String imageUrl, String text) {
        this.imageUrl = imageUrl;
        this.text = text;
    }
}
