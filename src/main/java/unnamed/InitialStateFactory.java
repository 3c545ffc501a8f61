/*
 * Each invoke makes a new state holding null, and kind is ignored. Structural equality means
 * storing an equal route string causes no recomposition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * The initial state of AppContent's last top-level route: none visited yet.
 */
public final class InitialStateFactory implements Function0<MutableState<String>> {
    public InitialStateFactory(byte kind) {
    }

    @Override
    public MutableState<String> invoke() {
        return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
