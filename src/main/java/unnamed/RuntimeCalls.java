/*
 * Gives Java and Kotlin callers that pass the Composer and change flags by hand plain static entry
 * points to composable functions of the Compose runtime, lifecycle-viewmodel-compose and Hilt.
 * Every method forwards its arguments to the library function of the same purpose and adds only
 * fixed values: the empty coroutine context, and zero flags where the caller has none. Together
 * they cover remembering, collecting state, effects and view model lookup for the screens. The
 * class is never instantiated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The composable functions of the Compose runtime, lifecycle-viewmodel-compose and Hilt that the
 * decompiled Kotlin files call: those files are built without the Compose compiler plugin and pass
 * the composer themselves, which only these functions' compiled forms take. Each call is the
 * library's own, with the caller's argument list.
 */
public final class RuntimeCalls {
    private RuntimeCalls() {
    }

    /**
     * Remembers the lambda under the given key in the current composition, so recompositions get
     * the same instance with its block updated.
     */
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    /**
     * Turns the flags a restart lambda received into the form the restarted call expects.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        // Collects on the composition's own context with zero flags. The returned State starts
        // from the flow's current value.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static <T> T rememberSaveable(Object[] inputs, Function0<? extends T> init, Composer composer, int changed) {
        // The value is created by init once and kept across configuration changes and process
        // recreation, as long as the inputs stay the same.
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** The composition's coroutine scope, as rememberCoroutineScope remembers it. */
    public static CoroutineScope createScope(Composer composer) {
        // The scope is cancelled when the calling composable leaves the composition.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // The block starts when the effect enters the composition and is cancelled and restarted
        // whenever the key changes.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        // Same as the single-key form, but a change to any one of the keys restarts the block.
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // When the key changes or the effect leaves, the previous DisposableEffectResult's dispose
        // runs before anything else happens.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static ViewModelStoreOwner localViewModelStoreOwner(Composer composer, int changed) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, changed);
    }

    public static ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner owner, Composer composer, int changed) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, changed);
    }

    public static <VM extends ViewModel> VM viewModel(KClass<VM> modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer, int changed, int defaults) {
        // The defaults bitmask tells the library which of the optional arguments to replace with
        // its own defaults.
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, changed, defaults);
    }
}
