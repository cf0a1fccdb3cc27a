package velrato.android.common.structure.domain.model.foodinstance;

import velrato.android.common.structure.data.units.DateTime;

/**
 * One logged food: which food and portion, how much, and when it was eaten. Ids of 0 mean "not
 * assigned yet"; the date and edit time are kept to the second.
 */
public final class FoodInstance {
    public final long id;
    public final long instanceId;
    public final String foodId;
    public final long localFoodId;
    public final DateTime date;
    public final DateTime timestampEdit;
    public final int portionId;
    public final int localPortionId;
    public final double amount;
    public final long eaten;
    public final long eatTime;
    public final double weight;
    public final boolean deleted;
    public final boolean dirty;
    public final String clientId;

    public FoodInstance(long id, long instanceId, String foodId, long localFoodId, DateTime date, DateTime timestampEdit,
                        int portionId, int localPortionId, double amount, long eaten, long eatTime, double weight,
                        boolean deleted, boolean dirty, String clientId) {
        this.id = id;
        this.instanceId = instanceId;
        this.foodId = foodId;
        this.localFoodId = localFoodId;
        this.date = date;
        this.timestampEdit = timestampEdit;
        this.portionId = portionId;
        this.localPortionId = localPortionId;
        this.amount = amount;
        this.eaten = eaten;
        this.eatTime = eatTime;
        this.weight = weight;
        this.deleted = deleted;
        this.dirty = dirty;
        this.clientId = clientId;
    }
}
