package velrato.android.common.data;

/**
 * The stored club model ({@link velrato.android.common.model.ClubModel}) under the name loaders use.
 */
public class ClubModel extends velrato.android.common.model.ClubModel {
}
