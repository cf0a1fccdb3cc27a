package velrato.android.common.club;

/**
 * The stored club model ({@link velrato.android.common.model.ClubModel}) under the name the
 * database helper fills.
 */
public class ClubModel extends velrato.android.common.data.ClubModel {
}
