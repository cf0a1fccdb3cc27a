package velrato.android.common.structure.domain.api.foodinstance.jsonmodel;

/**
 * A logged food as the API sends it; dates are in seconds. The field names are the ones the food
 * instance mapper reads: a instance id, b food id, c date, d edit time, e portion id, f amount,
 * g eaten, h eat time, i weight, j deleted (1), k client id.
 */
public class FoodInstanceJsonModel {
    public long a;
    public String b;
    public long c;
    public long d;
    public int e;
    public double f;
    public long g;
    public long h;
    public double i;
    public int j;
    public String k;
}
