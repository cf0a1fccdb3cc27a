/*
 * Two tiers, STANDARD and PRO, with ordinals 0 and 1.
 */
package velrato.android.common.structure.domain.tier;

public enum Tier {
    STANDARD,
    PRO
}
