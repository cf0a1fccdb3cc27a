package velrato.android.common.structure.domain.branding;

/**
 * The brand of the app or the user's club: its main colour (an ARGB int) that branded widgets
 * paint with.
 */
public interface Brand {
    int getColor();
}
