/*
 * Holds one navigation entry of a club as an immutable value whose constructor copies the stored
 * columns one to one. Visibility turns the integer pro_only column into an enum and back through
 * its value field. An integer outside 0 to 2 raises a checked exception instead of yielding null,
 * so code reading rows must handle it.
 */
package velrato.android.common.structure.domain.model.club.navigationitem;

/**
 * One entry of a club's navigation: its place in the side menu and on the custom home screen, the
 * link it opens, and who may see it. The short names (title, link, logo, ...) are the home screen
 * values that the grid and its click handler read.
 */
public final class NavigationItem {

    /** Who sees an item, as stored in the pro_only column. */
    public enum Visibility {
        EVERYONE(0),
        PRO_ONLY(1),
        NON_PRO_ONLY(2);

        /**
         * The stored integer; fromInt matches on it, so each constant needs a distinct value.
         */
        public final int value;

        Visibility(int value) {
            this.value = value;
        }

        /**
         * Linear search over the three constants; for example 1 returns PRO_ONLY, while 3 throws
         * UnknownNavigationItemVisibility with 3 in its message.
         */
        public static Visibility fromInt(int value) throws UnknownNavigationItemVisibility {
            for (Visibility visibility : values()) {
                if (visibility.value == value) {
                    return visibility;
                }
            }
            throw new UnknownNavigationItemVisibility(value);
        }

        /**
         * Checked, so any caller of fromInt must catch or declare it rather than test for a
         * missing result.
         */
        public static final class UnknownNavigationItemVisibility extends Exception {
            public UnknownNavigationItemVisibility(int value) {
                super("Unknown navigation item visibility: " + value);
            }
        }
    }

    public final long navigationItemId;
    public final long clubId;
    public final boolean menuItemVisible;
    public final String menuItemLabel;
    public final int menuItemOrder;
    public final String menuItemIconAndroid;
    public final boolean menuItemBottomDivider;
    public final boolean homeScreenVisible;
    public final String homeScreenLabel;
    public final int homeScreenOrder;
    public final String homeScreenPicture;
    public final String itemBackgroundColor;
    public final Visibility proOnly;
    public final String appLink;
    public final String webLinkAuthenticationMethod;
    public final boolean deleted;

    /**
     * These five copy homeScreenLabel, appLink, webLinkAuthenticationMethod, homeScreenPicture and
     * itemBackgroundColor at construction, and being final they stay equal to them. The title
     * comes from the home screen label, not the menu label.
     */
    public final String title;
    public final String link;
    public final String authMethod;
    public final String logo;
    public final String backgroundColor;
    /** Shown in the menu or on the home screen. */
    public final boolean isVisible;

    public NavigationItem(long navigationItemId, long clubId, boolean menuItemVisible, String menuItemLabel,
                          int menuItemOrder, String menuItemIconAndroid, boolean menuItemBottomDivider,
                          boolean homeScreenVisible, String homeScreenLabel, int homeScreenOrder,
                          String homeScreenPicture, String itemBackgroundColor, Visibility proOnly, String appLink,
                          String webLinkAuthenticationMethod, boolean deleted) {
        this.navigationItemId = navigationItemId;
        this.clubId = clubId;
        this.menuItemVisible = menuItemVisible;
        this.menuItemLabel = menuItemLabel;
        this.menuItemOrder = menuItemOrder;
        this.menuItemIconAndroid = menuItemIconAndroid;
        this.menuItemBottomDivider = menuItemBottomDivider;
        this.homeScreenVisible = homeScreenVisible;
        this.homeScreenLabel = homeScreenLabel;
        this.homeScreenOrder = homeScreenOrder;
        this.homeScreenPicture = homeScreenPicture;
        this.itemBackgroundColor = itemBackgroundColor;
        this.proOnly = proOnly;
        this.appLink = appLink;
        this.webLinkAuthenticationMethod = webLinkAuthenticationMethod;
        this.deleted = deleted;
        this.title = homeScreenLabel;
        this.link = appLink;
        this.authMethod = webLinkAuthenticationMethod;
        this.logo = homeScreenPicture;
        this.backgroundColor = itemBackgroundColor;
        // True when either flag is set: an item with menuItemVisible false and homeScreenVisible
        // true still counts as visible.
        this.isVisible = menuItemVisible || homeScreenVisible;
    }
}
