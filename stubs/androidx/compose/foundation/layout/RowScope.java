// Stand-in for foundation-layout's RowScope, the receiver of a row's content; weight is kept, not
// applied.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public interface RowScope {
    RowScope Instance = new RowScope() {
    };

    /**
     * Nothing checks that weight is above zero; foundation throws for zero or less.
     */
    default Modifier weight(Modifier modifier, float weight) {
        return modifier.then(new Modifier() {
        });
    }
}
