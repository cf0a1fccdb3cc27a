/*
 * Holds one scale reading as immutable public fields set once in the constructor. The constructor
 * takes its arguments in a different order from the field declarations, so callers must follow the
 * parameter list: measuredAt, weight, weightDefinition, then the BMI, fat and muscle groups with
 * each definition first, and dataSource last. Several arguments share a type, so a swapped pair
 * still compiles.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model;

import velrato.android.common.structure.data.units.Weight;

/**
 * The values of one reading of the onyx scale.
 */
public final class ScaleReading {
    public final float bmi;
    public final float fatPercent;
    public final float muscleMass;
    public final Weight measuredAt;
    public final Weight fatDefinition;
    public final Weight weightDefinition;
    public final Weight muscleDefinition;
    public final Weight bmiDefinition;
    public final int muscleLevel;
    public final float weight;
    public final int dataSource;

    public ScaleReading(Weight measuredAt, float weight,
                        Weight weightDefinition, Weight bmiDefinition, float bmi,
                        Weight fatDefinition, float fatPercent,
                        Weight muscleDefinition, int muscleLevel, float muscleMass,
                        int dataSource) {
        this.measuredAt = measuredAt;
        this.weight = weight;
        this.weightDefinition = weightDefinition;
        this.bmiDefinition = bmiDefinition;
        this.bmi = bmi;
        this.fatDefinition = fatDefinition;
        this.fatPercent = fatPercent;
        this.muscleDefinition = muscleDefinition;
        this.muscleLevel = muscleLevel;
        this.muscleMass = muscleMass;
        this.dataSource = dataSource;
    }
}
