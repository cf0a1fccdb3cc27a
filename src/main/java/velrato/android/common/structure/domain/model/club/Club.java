package velrato.android.common.structure.domain.model.club;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.model.club.feature.ClubFeature;
import velrato.android.common.structure.domain.model.club.style.ClubStyle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A club as the app keeps it, built by ClubMapper from the API or from a "club" row. Colours are
 * six-digit hex strings without '#'; opening hours and services are kept as their JSON models and
 * stored as JSON text. Features and the home screen style are attached after loading.
 */
public final class Club {
    public final long id;
    /** The same id, under the name the club lists use. */
    public final long clubId;
    public final Long superclubId;
    /** The same as superclubId: the club this one belongs to, or null. */
    public final Long parentId;
    public final String urlId;
    public final String name;
    public final String facebookPage;
    public final String proLink;
    public final String description;
    public final String logo;
    public final String printLogo;
    public final String domain;
    public final String logobg;
    public final String colour;
    /** The same colour as {@link #colour}. */
    public final String color;
    public final String gradientStart;
    public final String gradientEnd;
    public final String infoLink;
    public final String classesLink;
    public final String androidApplicationId;
    public final String iosAppId;
    public final List<ClubOpeningPeriodJsonModel> hours;
    public final String hoursNotes;
    public final String countryCode;
    public final String streetName;
    public final String zipcode;
    public final String city;
    public final String website;
    public final String email;
    public final String phone;
    /** "latitude,longitude", or null. */
    public final String location;
    public final String accentColor;
    public final String formattedAddress;
    public final String lang;
    public final String clubInfoCoverImage;
    public final int portalGroupId;
    public final List<ClubServiceJsonModel> services;
    public final String affiliateShopLink;
    /** The image the club headers show: the logo, else the print logo. */
    public final String imageUrl;
    public final String fallbackImageUrl;

    public List<ClubFeature> features = new ArrayList<>();
    public ClubStyle style;

    public Club(long id, Long superclubId, String urlId, String name, String facebookPage, String proLink,
                String description, String logo, String printLogo, String domain, String logobg, String colour,
                String gradientStart, String gradientEnd, String infoLink, String classesLink,
                String androidApplicationId, String iosAppId, List<ClubOpeningPeriodJsonModel> hours,
                String hoursNotes, String countryCode, String streetName, String zipcode, String city,
                String website, String email, String phone, String location, String accentColor,
                String formattedAddress, String lang, String clubInfoCoverImage, int portalGroupId,
                List<ClubServiceJsonModel> services, String affiliateShopLink) {
        this.id = id;
        this.clubId = id;
        this.superclubId = superclubId;
        this.parentId = superclubId;
        this.urlId = urlId;
        this.name = name;
        this.facebookPage = facebookPage;
        this.proLink = proLink;
        this.description = description;
        this.logo = logo;
        this.printLogo = printLogo;
        this.domain = domain;
        this.logobg = logobg;
        this.colour = colour;
        this.color = colour;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.infoLink = infoLink;
        this.classesLink = classesLink;
        this.androidApplicationId = androidApplicationId;
        this.iosAppId = iosAppId;
        this.hours = hours != null ? hours : new ArrayList<ClubOpeningPeriodJsonModel>();
        this.hoursNotes = hoursNotes;
        this.countryCode = countryCode;
        this.streetName = streetName;
        this.zipcode = zipcode;
        this.city = city;
        this.website = website;
        this.email = email;
        this.phone = phone;
        this.location = location;
        this.accentColor = accentColor;
        this.formattedAddress = formattedAddress;
        this.lang = lang;
        this.clubInfoCoverImage = clubInfoCoverImage;
        this.portalGroupId = portalGroupId;
        this.services = services != null ? services : new ArrayList<ClubServiceJsonModel>();
        this.affiliateShopLink = affiliateShopLink;
        this.imageUrl = logo;
        this.fallbackImageUrl = printLogo;
    }

    public void setFeatures(List<ClubFeature> features) {
        this.features = features != null ? features : new ArrayList<ClubFeature>();
    }

    /** The opening periods as JSON text, as the "hours" column holds them. */
    public String getHours() {
        try {
            return LoganSquare.serialize(hours, ClubOpeningPeriodJsonModel.class);
        } catch (IOException e) {
            return null;
        }
    }

    public String getOpeningPeriodsJson() {
        return getHours();
    }

    /** The services as JSON text, as the "services" column holds them. */
    public String getServices() {
        try {
            return LoganSquare.serialize(services, ClubServiceJsonModel.class);
        } catch (IOException e) {
            return null;
        }
    }
}
