// Stand-in for foundation's MutatorMutex: what tooltips share so that one shows at a time; nothing
// shows here.
package androidx.compose.foundation;

public final class MutatorMutex {
}
