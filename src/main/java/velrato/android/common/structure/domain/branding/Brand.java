package velrato.android.common.structure.domain.branding;

/**
 * The brand of the app or the user's club: its main colour (an ARGB int) that branded widgets
 * paint with. The same type is also named under {@code domain.brand}, {@code domain.app} and
 * {@code domain.color}.
 */
public interface Brand {
    int getColor();
}
