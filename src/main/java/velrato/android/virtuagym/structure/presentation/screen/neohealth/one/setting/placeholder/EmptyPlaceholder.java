/*
 * Stateless marker class with no fields and only a no-argument constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.placeholder;

public final class EmptyPlaceholder {
        public EmptyPlaceholder() {
        }
    }
