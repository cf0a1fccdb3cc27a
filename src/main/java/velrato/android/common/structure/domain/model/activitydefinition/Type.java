/*
 * Activity kinds keyed by an integer code, with fromCode mapping stored or API codes back.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

public enum Type {
    CARDIO(0),
    STRENGTH(1);

    public int code;

    Type(int code) {
        this.code = code;
    }

    /**
     * Linear scan: 0 gives CARDIO, 1 gives STRENGTH, and any other code throws.
     */
    public static Type fromCode(int code) throws UnknownActivityDefinitionType {
        for (Type type : Type.values()) {
            if (type.code == code) {
                return type;
            }
        }

        throw new UnknownActivityDefinitionType(code);
    }

    public static class UnknownActivityDefinitionType extends Exception {
        public UnknownActivityDefinitionType(int type) {
            super("ActivityDefinition unknown type : " + type);
        }
    }

}
