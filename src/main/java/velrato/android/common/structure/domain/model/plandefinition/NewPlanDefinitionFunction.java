/*
 * Rx function that turns an order index into a new blank plan definition by delegating to
 * PlanDefinitionEditor.createNewPlanDefinition.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import rx.functions.Func1;

public final class NewPlanDefinitionFunction implements Func1<Integer, PlanDefinition> {
    final PlanDefinitionEditor editor;

    public NewPlanDefinitionFunction(PlanDefinitionEditor editor) {
        this.editor = editor;
    }

    @Override
    public PlanDefinition call(Integer order) {
        return editor.createNewPlanDefinition(order);
    }
}
