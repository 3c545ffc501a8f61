/*
 * Bundles several small behaviours behind one class whose byte field picks a variant, together
 * with shared constants and a DataStore factory. The companion object builds everything once when
 * the class is first initialised: the alignment biases, the variant singletons, mode selectors, a
 * density of 1 with left-to-right direction, and all-NaN bounds. createDataStore joins a
 * serializer and a file producer into file-backed storage, picks a corruption strategy, makes sure
 * the coroutine context has a job, and hands all of it to DataStoreCore. writeTo and readFrom are
 * the two halves of that serializer. A preferences map goes out as a protobuf PreferenceMap
 * through a bounded buffer and is read back entry by entry, and an unparsable or valueless entry
 * raises CorruptionException. computeBounds, install and InsetDivider stand apart: window bounds
 * read by reflection with a public fallback, a pipeline interceptor chosen by the variant, and a
 * padded coloured strip.
 */
package unnamed

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationCompat
import dev.acamol.qbit.R
import dev.welteria.qbit.notifications.EventNotificationDismissReceiver
import dev.welteria.qbit.notifications.EventNotificationOpenActivity
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

// The library code that the decompiler merged into EventNotificationManager: Compose UI's alignment
// constants and an inset divider, DataStore's preferences serializer (protobuf) and its factory,
// WindowManager's bounds calculator, ktor's pipeline hooks. The app's part, the event
// notifications' group summary and their dismissal, is built in EventNotificationManager.kt.

/**
 * The variant byte chooses the behaviour of install and toString; the other members behave the
 * same for every variant.
 */
class EventNotificationManager(@JvmField val variant: Byte) :
    AlignmentSet,
    WindowBoundsCalculator,
    ChangePolicy,
    DrawCacheParams,
    ResetStrategy,
    DataSerializer,
    OffsetLookup,
    PipelineHook,
    NamedAnchor {

    companion object {
        /**
         * Each VARIANT_n is one shared instance, and its number is the byte that install and
         * toString switch on. VARIANT_1, VARIANT_18, VARIANT_19 and VARIANT_23 pick their own
         * pipelines in install, VARIANT_24 is the only one named in toString, and every other
         * variant takes the else branches.
         */
        @JvmField val VARIANT_1 = EventNotificationManager(1)
        /**
         * Bias runs from -1 (start or top) through 0 (center) to 1 (end or bottom) on each axis.
         */
        @JvmField val TOP_START = BiasPoint(-1.0f, -1.0f)
        @JvmField val TOP_CENTER = BiasPoint(0.0f, -1.0f)
        @JvmField val TOP_END = BiasPoint(1.0f, -1.0f)
        @JvmField val CENTER_START = BiasPoint(-1.0f, 0.0f)
        @JvmField val CENTER = BiasPoint(0.0f, 0.0f)
        @JvmField val CENTER_END = BiasPoint(1.0f, 0.0f)
        @JvmField val BOTTOM_START = BiasPoint(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER = BiasPoint(0.0f, 1.0f)
        @JvmField val BOTTOM_END = BiasPoint(1.0f, 1.0f)
        /**
         * TOP, CENTER_VERTICALLY and BOTTOM repeat only the second component of the points above.
         * START, CENTER_HORIZONTALLY and END repeat only the first, on the same -1 to 1 scale.
         */
        @JvmField val TOP = VerticalBias(-1.0f)
        @JvmField val CENTER_VERTICALLY = VerticalBias(0.0f)
        @JvmField val BOTTOM = VerticalBias(1.0f)
        @JvmField val START = HorizontalBias(-1.0f)
        @JvmField val CENTER_HORIZONTALLY = HorizontalBias(0.0f)
        @JvmField val END = HorizontalBias(1.0f)
        @JvmField val VARIANT_3 = EventNotificationManager(3)
        @JvmField val VARIANT_4 = EventNotificationManager(4)
        @JvmField val VARIANT_5 = EventNotificationManager(5)
        @JvmField val FIRST_MODE = ModeSelector(0)
        @JvmField val SECOND_MODE = ModeSelector(1)
        @JvmField val THIRD_MODE = ModeSelector(2)
        @JvmField val VARIANT_7 = EventNotificationManager(7)
        @JvmField val VARIANT_9 = EventNotificationManager(9)
        @JvmField val LAYOUT_DIRECTION = LayoutDir.Ltr
        @JvmField val DEFAULT_DENSITY = FixedDensity(1.0f, 1.0f)
        @JvmField val VARIANT_10 = EventNotificationManager(10)
        /**
         * Every component is NaN, and a primitive == on NaN is false even against itself, so code
         * testing for this value has to use isNaN on a component.
         */
        @JvmField val UNSPECIFIED_BOUNDS = FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val VARIANT_12 = EventNotificationManager(12)
        @JvmField val VARIANT_13 = EventNotificationManager(13)
        @JvmField val VARIANT_14 = EventNotificationManager(14)
        @JvmField val VARIANT_15 = EventNotificationManager(15)
        @JvmField val VARIANT_16 = EventNotificationManager(16)
        @JvmField val VARIANT_17 = EventNotificationManager(17)
        @JvmField val VARIANT_18 = EventNotificationManager(18)
        @JvmField val VARIANT_19 = EventNotificationManager(19)
        @JvmField val VARIANT_20 = EventNotificationManager(20)
        @JvmField val VARIANT_21 = EventNotificationManager(21)
        @JvmField val VARIANT_22 = EventNotificationManager(22)
        @JvmField val VARIANT_23 = EventNotificationManager(23)
        @JvmField val VARIANT_24 = EventNotificationManager(24)
        @JvmField val VARIANT_25 = EventNotificationManager(25)
        @JvmField val CALLBACK_22 = VariantCallback(22)
        @JvmField val CALLBACK_23 = VariantCallback(23)
        @JvmField val VARIANT_27 = EventNotificationManager(27)
        @JvmField val VARIANT_28 = EventNotificationManager(28)
        @JvmField val SHARED_STATE = StateHolder()

        /**
         * The serializer both reads and writes the file's content through FileBackedStorage, and
         * the returned DataStoreCore runs in the scope's context. The default scope combines the
         * IO dispatcher with a SupervisorJob, so one failing child does not cancel its siblings. A
         * null corruptionHandler falls back to VariantHandler(27).
         */
        @JvmStatic
        fun createDataStore(
            serializer: DataSerializer,
            corruptionHandler: CorruptionHandler? = null,
            scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile: FileProducer,
        ): DataStoreCore {
            var context = scope.coroutineContext
            val storage = FileBackedStorage(serializer, produceFile)
            // The store needs a job of its own to be cancellable.
            if (context[Job] == null) {
                // Job() is created without a parent, so the store's job is a root and is not tied
                // to any job outside this context.
                context = context + Job()
            }
            val handler: CorruptionStrategy = corruptionHandler ?: VariantHandler(27)
            // Concatenating two empty lists gives an empty list, yet the store still receives
            // exactly one init task built around it.
            val migrations = emptyList<Any?>() + emptyList<Any?>()
            val initTasks = listOf(MigrationInitTask(migrations, null, 17))
            return DataStoreCore(storage, initTasks, handler, context)
        }

    }

    /**
     * density and layoutDirection are getters, not stored copies. Each call reads DEFAULT_DENSITY
     * or LAYOUT_DIRECTION from the companion, so every variant reports the same values, including
     * VARIANT_1, which is built before those fields are assigned.
     */
    override val density: DensityScale
        get() = DEFAULT_DENSITY

    /**
     * Each entry becomes one typed proto value. A type not listed below fails with an error, so
     * nothing is written for the whole map.
     */
    override fun writeTo(value: Any, output: OutputTarget, scope: WriteScope): Any {
        // value must be a MutablePrefs, or the cast throws ClassCastException before any entry is
        // converted.
        val preferences = (value as MutablePrefs).asMap()
        val prefsBuilder = PreferenceMap.newBuilder()
        for ((key, entryValue) in preferences) {
            // Only the key's name is stored. The value's type is carried by which proto field is
            // set below, and readFrom rebuilds the key from this name and that field's case.
            val name = key.name
            val protoValue: PreferenceValue =
                when (entryValue) {
                    is Boolean -> {
                        // Every setter on an instance is preceded by copyOnWrite on its builder,
                        // and the Set branch does this for both builders. A new type branch should
                        // keep the same pairing.
                        val builder = PreferenceValue.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValue).setBooleanValue(entryValue)
                        builder.build() as PreferenceValue
                    }
                    is Float -> {
                        val builder = PreferenceValue.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValue).setFloatValue(entryValue)
                        builder.build() as PreferenceValue
                    }
                    is Double -> {
                        val builder = PreferenceValue.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValue).setDoubleValue(entryValue)
                        builder.build() as PreferenceValue
                    }
                    is Int -> {
                        // A boxed Int is never a Long, so each number matches exactly one branch.
                        // An Int is stored as an int and read back as an Int, never widened.
                        val builder = PreferenceValue.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValue).setIntValue(entryValue)
                        builder.build() as PreferenceValue
                    }
                    is Long -> {
                        val builder = PreferenceValue.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValue).setLongValue(entryValue)
                        builder.build() as PreferenceValue
                    }
                    is String -> {
                        val builder = PreferenceValue.newBuilder()
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValue).setStringValue(entryValue)
                        builder.build() as PreferenceValue
                    }
                    is Set<*> -> {
                        val builder = PreferenceValue.newBuilder()
                        val setBuilder = StringSetValue.newBuilder()
                        setBuilder.copyOnWrite()
                        (setBuilder.instance as StringSetValue).addAllStrings(entryValue as Iterable<*>)
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValue).setStringSetValue(setBuilder.build() as StringSetValue)
                        builder.build() as PreferenceValue
                    }
                    is ByteArray -> {
                        val builder = PreferenceValue.newBuilder()
                        val bytes =
                            try {
                                // The range 0 to size covers the whole array, so an empty
                                // ByteArray becomes an empty bytes value.
                                ByteSequences.copyFrom(entryValue, 0, entryValue.size)
                            } catch (e: InvalidProtoException) {
                                throw AssertionError(
                                    "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                    e,
                                )
                            }
                        builder.copyOnWrite()
                        (builder.instance as PreferenceValue).setBytesValue(bytes)
                        builder.build() as PreferenceValue
                    }
                    else -> error("PreferencesSerializer does not support type: " + entryValue.javaClass.name)
                }
            prefsBuilder.copyOnWrite()
            (prefsBuilder.instance as PreferenceMap).mutablePreferences().put(name, protoValue)
        }

        val message = prefsBuilder.build() as ProtoMessage
        var bufferSize = message.computeSize(null)
        // The write buffer is capped at 4096 bytes and is at least 20. For example, a 100-byte
        // message gets 100, a 10-byte one gets 20 and a 10000-byte one gets 4096, streamed in
        // chunks.
        if (bufferSize > 4096) {
            bufferSize = 4096
        }
        val codedOutput = CodedOutput()
        codedOutput.output = output
        // A negative computed size is rejected with IllegalArgumentException before any buffer is
        // allocated.
        require(bufferSize >= 0) { "bufferSize must be >= 0" }
        val size = max(bufferSize, 20)
        codedOutput.buffer = ByteArray(size)
        codedOutput.limit = size
        message.writeTo(codedOutput)
        // Bytes still left in the buffer reach the output only through this flush.
        if (codedOutput.position > 0) {
            codedOutput.flush()
        }
        return Unit
    }

    /**
     * The default is a MutablePrefs built with true, whereas readFrom builds one with false and
     * checks it before filling.
     */
    override fun defaultValue(): Any = MutablePrefs(true)

    // Both packed halves are NaN, meaning no size is specified.
    override val size: Long
        get() = 9205357640488583168L

    /**
     * No state is kept here; the target's own clear does all the work.
     */
    override fun reset(target: ResettableTarget) {
        target.clear()
    }

    override fun computeBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            // Reads the hidden window configuration bounds reflectively.
            val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField.get(configuration)
            // The invoke result is cast to Rect. A ClassCastException there is not one of the four
            // types handled below, so it propagates to the caller.
            val bounds =
                windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect
            // A copy is returned, so callers can change the Rect without touching the
            // configuration's own bounds.
            Rect(bounds)
        } catch (e: Exception) {
            // Only the four reflective failures fall back to the public calculator. Any other
            // exception propagates unchanged.
            if (e !is NoSuchFieldException &&
                e !is NoSuchMethodException &&
                e !is IllegalAccessException &&
                e !is InvocationTargetException
            ) {
                throw e
            }
            // The warning is logged under WindowBoundsCalculator.TAG on every call that reaches
            // the fallback, not just the first.
            Log.w(WindowBoundsCalculator.TAG, e)
            PlatformCompat.fallbackBoundsCalculator.computeBounds(activity)
        }
    }

    /**
     * A stream that cannot be parsed raises CorruptionException, so the store's corruption handler
     * can take over.
     */
    override fun readFrom(stream: FileInputStream): Any {
        val preferencesProto =
            try {
                PreferenceMap.parseFrom(stream)
            } catch (e: InvalidProtoException) {
                throw CorruptionException(
                    "Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.",
                    e,
                )
            }
        // The map is built unfrozen so it can be filled, then returned through toPreferences.
        val mutablePreferences = MutablePrefs(false)
        mutablePreferences.checkNotFrozen()
        // Each stored name becomes a PreferenceKey again, paired with the value of whichever case
        // writeTo set for it.
        for ((key, value) in preferencesProto.preferencesMap()) {
            when (value.valueCase) {
                PreferenceValueCase.BOOLEAN ->
                    mutablePreferences.putValue(PreferenceKey(key), value.booleanValue())
                PreferenceValueCase.FLOAT ->
                    mutablePreferences.putValue(PreferenceKey(key), value.floatValue())
                PreferenceValueCase.DOUBLE ->
                    mutablePreferences.putValue(PreferenceKey(key), value.doubleValue())
                PreferenceValueCase.INTEGER ->
                    mutablePreferences.putValue(PreferenceKey(key), value.intValue())
                PreferenceValueCase.LONG ->
                    mutablePreferences.putValue(PreferenceKey(key), value.longValue())
                PreferenceValueCase.STRING ->
                    mutablePreferences.putValue(PreferenceKey(key), value.stringValue())
                PreferenceValueCase.STRING_SET ->
                    mutablePreferences.putValue(PreferenceKey(key), value.stringSetValue().stringsList().toSet())
                PreferenceValueCase.BYTES ->
                    mutablePreferences.putValue(PreferenceKey(key), value.bytesValue().toByteArray())
                // An entry with no value set is treated as corruption, as is a missing case, so no
                // key is ever restored without a value.
                PreferenceValueCase.VALUE_NOT_SET ->
                    throw CorruptionException("Value not set.", null)
                null ->
                    throw CorruptionException("Value case is null.", null)
            }
        }
        return mutablePreferences.toPreferences()
    }

    override val layoutDirection: LayoutDir
        get() = LAYOUT_DIRECTION

    /**
     * For example, a thickness of 3 dp with a horizontalPadding of 16 dp gives a strip 3 dp tall.
     * Its colour starts 16 dp in from the left edge and stops 16 dp before the right edge of
     * whatever width the modifier gives.
     */
    @Composable
    fun InsetDivider(
        modifier: Modifier,
        horizontalPadding: Dp,
        thickness: Dp = 3.dp,
        color: Color = ThemeColors.fromToken(25),
        shape: Shape = RectangleShape,
    ) {
        // Height is applied first, so the padding narrows only the width. Background comes after
        // padding, so the colour fills just the inset strip. absolutePadding keeps left and right
        // fixed in right-to-left layouts.
        Spacer(
            modifier
                .height(thickness)
                .absolutePadding(left = horizontalPadding, right = horizontalPadding)
                .background(color, shape),
        )
    }

    /**
     * The delegate receives the same index, so the valid range and any error for a bad index are
     * the delegate's.
     */
    override fun offsetAt(layout: LayoutHolder, index: Int): Long = layout.delegate.offsetAt(index)

    override fun install(client: PipelineClient, handler: SuspendBlock) {
        // The variant selects the pipeline and phase. In the final branch the handler must be a
        // ResponseHookHandler; in the others it must be a HookHandler. A handler of the wrong kind
        // fails with ClassCastException.
        when (variant.toInt()) {
            1 ->
                client.requestPipeline.intercept(
                    PipelinePhases.REQUEST_PHASE,
                    HookInterceptor(handler as HookHandler, null, 0),
                )
            // Variant 18 uses the same HookInterceptor class as variant 1, but on the response
            // pipeline and built with 1 instead of 0.
            18 ->
                client.responsePipeline.intercept(
                    PipelinePhases.RESPONSE_PHASE,
                    HookInterceptor(handler as HookHandler, null, 1),
                )
            19 ->
                client.sendPipeline.intercept(
                    PipelinePhases.SEND_PHASE,
                    SendHookInterceptor(handler as HookHandler, null, 1),
                )
            // Variant 23 goes to the receive pipeline. Any byte not matched by these four, for
            // example 24 or 27, falls to the last branch and must be given a ResponseHookHandler.
            23 ->
                client.receivePipeline.intercept(
                    PipelinePhases.RECEIVE_PHASE,
                    HookInterceptor(handler as HookHandler, null, 4),
                )
            else ->
                client.responsePipeline.intercept(
                    PipelinePhases.RESPONSE_TRANSFORM_PHASE,
                    ResponseHookInterceptor(handler as ResponseHookHandler, null, 4),
                )
        }
    }

    // Never treats two values as equal.
    override fun equivalent(a: Any?, b: Any?): Boolean = false


    /**
     * For example, VARIANT_24 prints as Start, while VARIANT_1 prints as the class name, an @ sign
     * and its hash code in hex, as Any.toString does.
     */
    override fun toString(): String =
        when (variant.toInt()) {
            // Only variant 24 has its own name; every other variant uses the default Object text.
            24 -> "Start"
            else -> super.toString()
        }
}
