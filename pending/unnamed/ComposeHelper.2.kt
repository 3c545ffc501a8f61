/*
 * ComposeHelper is one class whose byte kind picks the branch that encode, decode, setupPlugin and
 * toString take, while the remaining methods act the same for every instance. Two restartable
 * composables draw a Drawable or an Icon and cache their work in the composer's remembered slot
 * between recompositions. computeMetrics unwraps a Context to choose between an Activity's window
 * bounds and the default display's real size. DER values pass through encode and decode as content
 * bytes, and the client hooks attach interceptors to a ClientHandle's pipelines. createPlugin
 * builds the PluginConfig that launchPlugin later casts back. The companion holds alignment
 * presets and shared instances that differ only by kind.
 */
package unnamed

// More of ComposeHelper (src/main/java/unnamed/ComposeHelper.kt, which holds the app locale's context
// wrap, kind 8): the library code the decompiler merged into the class (window metrics, drawables and
// icons in Compose, DER encoding and decoding, float decay, ktor client plugins, a logger, alignments).

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.LocaleList
import android.util.Log
import android.view.WindowManager
import java.io.EOFException
import java.math.BigInteger
import java.net.ProtocolException

/**
 * kind is fixed at construction, so a single instance always takes the same branch in every
 * kind-dependent method.
 */
class ComposeHelper(@JvmField val kind: Byte) : WindowMetricsSource, ValuePolicy, DerCodec, FloatDecaySpec,
    ClientPluginFactory, MessageLogger, ClientHookInstaller, SharedBehavior {

    /**
     * Returns window bounds and density for an Activity, display-sized metrics for an
     * InputMethodService or Application, and null after logging an argument failure for any other
     * context. For example, an Application passed directly is a ContextWrapper whose base context
     * is not one, so the walk falls back to the wrapper itself, which then passes the Application
     * check.
     */
    override fun computeMetrics(wrapper: ContextWrapper, densityProvider: DensityProvider): ScreenMetrics? {
        // Walk down the wrapper chain until an Activity or InputMethodService is found.
        var context: Context = wrapper
        // Unwraps base contexts until an Activity or InputMethodService appears; a non-wrapper
        // ends the walk and falls back to the original wrapper.
        while (true) {
            if (context !is ContextWrapper) {
                context = wrapper
                break
            }
            if (context is Activity || context is InputMethodService) {
                break
            }
            // A null base context stops the walk at the current wrapper.
            val baseContext = context.baseContext ?: break
            context = baseContext
        }
        if (context is Activity) {
            BoundsLookup.INSTANCE
            val sdk = Build.VERSION.SDK_INT
            // The bounds reader is chosen by SDK level: 30 and up, 29, or the legacy reader for
            // older releases.
            val reader = when {
                sdk >= 30 -> Api30BoundsReader.INSTANCE
                sdk >= 29 -> Api29BoundsReader.INSTANCE
                else -> LegacyBoundsReader.INSTANCE
            }
            val rect = reader.currentWindowBounds(context)
            val bounds = BoundsRect(rect)
            // Density is read from the unwrapped Activity here, not from the original wrapper.
            val density = densityProvider.densityOf(context)
            return ScreenMetrics(bounds, density)
        }
        // Anything other than an Activity, InputMethodService or Application is rejected and
        // yields null.
        if (context !is InputMethodService && context !is Application) {
            ErrorLog.failArgument("Must provide a UiContext or Application Context")
            return null
        }
        // Without an Activity, metrics come from the default display's real size, so the rect
        // always starts at 0,0.
        val windowManager = wrapper.getSystemService("window") as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val point = Point()
        // getRealSize reports the full display size and does not subtract areas used by system
        // decorations.
        defaultDisplay.getRealSize(point)
        val rect = Rect(0, 0, point.x, point.y)
        // On this path density comes from the original wrapper, not from the unwrapped context.
        val density = densityProvider.densityOf(wrapper)
        return ScreenMetrics(rect, density)
    }

    /**
     * Draws the drawable behind a box of the preset size, and rebuilds the draw block only when
     * the Drawable instance differs from the last composition.
     */
    fun DrawDrawable(drawable: Drawable, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(257732500)
        // Bit value 4 marks the drawable as changed and 2 as unchanged; the caller's bits are
        // merged in.
        val dirty = (if (composer.changedInstance(drawable)) 4 else 2) or changed
        // With an unchanged drawable and changed 0, dirty is 2, so dirty and 3 equals 2 and
        // skipping is allowed. With changed 48 from drawIcon, dirty is 52, dirty and 3 is 0, and
        // the body runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val modifier = ModifierOps.sized(BaseModifier.INSTANCE, LayoutPresets.DEFAULT)
            val invalid = composer.changedInstance(drawable)
            var block = composer.rememberedValue()
            // The draw block is rebuilt only when the drawable instance changes or nothing is
            // remembered yet.
            if (invalid || block === ComposerSentinel.EMPTY) {
                block = DrawableDrawBlock(drawable, 4.toByte())
                composer.updateRememberedValue(block)
            }
            // The remembered block is cast to Invokable and passed to drawBehind, so it draws
            // under whatever the box lays out.
            LayoutBox.layout(DrawModifiers.drawBehind(modifier, block as Invokable), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block is installed only when endRestartGroup returns a scope, and it
        // captures the same drawable and changed value for the next recomposition.
        composer.endRestartGroup()?.updateBlock = DrawableRestarter(this, drawable, changed, 7.toByte())
    }

    /**
     * Reports false for every pair, identical references included, so no two values are ever
     * treated as equivalent.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = false

    /**
     * Loads the icon's Drawable with the composition's local Context and hands it to DrawDrawable.
     * A null load draws nothing.
     */
    fun drawIcon(icon: Icon, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(2116504409)
        val dirty = (if (composer.changedInstance(icon)) 4 else 2) or changed
        // Execution is skipped only when the masked bits show the parameters unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
            // The drawable is reloaded when either the icon or the context changes, since loading
            // depends on both.
            val invalid = composer.changed(icon) or composer.changed(context)
            var loaded = composer.rememberedValue()
            if (invalid || loaded === ComposerSentinel.EMPTY) {
                loaded = icon.loadDrawable(context)
                composer.updateRememberedValue(loaded)
            }
            val drawable = loaded as Drawable?
            if (drawable == null) {
                composer.endRestartGroup()?.updateBlock = IconRestarter(this, icon, changed, 0.toByte())
                return
            }
            // 48 has neither low bit set, so DrawDrawable never sees its unchanged pattern from
            // this call.
            DrawDrawable(drawable, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateBlock = IconRestarter(this, icon, changed, 1.toByte())
    }

    /**
     * Writes only content bytes for the value. The cast for each kind throws if the value has a
     * different type.
     */
    override fun encode(writer: Writer, value: Any?) {
        when (kind.toInt()) {
            19 -> {
                val bitString = value as OptionalValue
                val sink = writer.sink()
                // The unused-bit count is written as the first content byte, ahead of the bit
                // string data.
                sink.writeByte(bitString.unusedBits)
                sink.writeByteString(bitString.bytes)
            }
            20 -> {
                val integer = value as BigInteger
                val sink = writer.sink()
                // toByteArray gives minimal two's-complement bytes, so 255 is written as 00 FF to
                // keep it positive.
                val bytes = integer.toByteArray()
                sink.write(bytes)
            }
            else -> {
                // Kinds other than 19 and 20 write the byte chunk unchanged as content.
                val bytes = value as ByteChunk
                writer.sink().writeByteString(bytes)
            }
        }
    }

    /**
     * Returns 0 for every input.
     */
    override fun floatToLong(value: Float): Long {
        return 0L
    }

    /**
     * The key names PluginConfig, the same type that createPlugin builds and launchPlugin casts.
     */
    override fun getKey(): PluginKey = PluginConfig.KEY

    /**
     * Logs at info level under the tag ClientManager.
     */
    override fun logMessage(content: String) {
        Log.i("ClientManager", content)
    }

    /**
     * Expects the PluginConfig produced by createPlugin. Any other object fails the cast before
     * anything is intercepted.
     */
    override fun launchPlugin(plugin: Any, scope: ClientHandle) {
        scope.sendPipeline.intercept(PipelinePhases.sendStage, PluginInterceptor(plugin as PluginConfig, scope, null))
    }

    /**
     * zeroFloat, spacingFloat, scaleFloatLong and interpolate all return 0f whatever their
     * arguments.
     */
    override fun zeroFloat() = 0f

    override fun spacingFloat(
        value: Float,
        other: Float
    ) = 0f

    /**
     * Kind 12 intercepts the request pipeline, kind 14 adds to the installed interceptors plugin,
     * and every other kind intercepts the response pipeline.
     */
    override fun setupPlugin(
        scope: ClientHandle,
        handler: CoroutineLambda
    ) {
        when (kind.toInt()) {
            12 -> {
                val hook = handler as HookHandler
                scope.requestPipeline.intercept(PipelinePhases.requestStage, PhaseInterceptor(hook, null, 1.toByte()))
            }
            14 -> {
                val hook = handler as HookHandler
                val descriptor = InterceptorsPlugin.DESCRIPTOR
                // The plugin registry or the plugin itself may be absent; either case throws with
                // installation guidance.
                val registry = scope.attributes.getOrNull(PluginRegistry.KEY) as AttributeMap?
                val installed = registry?.getOrNull(InterceptorsPlugin.KEY)
                if (installed == null) {
                    throw IllegalStateException(
                        "Plugin $descriptor is not installed. Consider using `install(" +
                            InterceptorsPlugin.KEY + ")` in client config first."
                    )
                }
                val plugin = installed as InterceptorsPlugin
                // Interceptors are appended, so they keep the order in which setupPlugin calls
                // were made.
                plugin.interceptors.add(ClientInterceptor(hook, scope, null))
            }
            else -> {
                val responseHandler = handler as ResponseHandler
                scope.responsePipeline.intercept(PipelinePhases.responseStage, StagedInterceptor(responseHandler, null, 4.toByte()))
            }
        }
    }

    override fun scaleFloatLong(
        value: Float,
        nanos: Long
    ) = 0f

    /**
     * Runs the gathered tasks one after another in the caller's coroutine. An empty list returns
     * normally without throwing.
     */
    suspend fun runTasks(list: List<*>, runner: ScopeRunner) {
        val tasks = ArrayList<suspend () -> Unit>()
        // The runner fills the task list first; tasks run in order only after it returns.
        runner.execute(TaskGatherer(list, tasks, null))
        // Every task runs; the first failure is rethrown with later ones attached as suppressed.
        var failure: Throwable? = null
        for (task in tasks) {
            try {
                task()
            } catch (e: Throwable) {
                // Tasks A failing with e1, B succeeding and C failing with e2 end with e1 thrown
                // and e2 attached to it as suppressed.
                val previous = failure
                if (previous == null) {
                    failure = e
                } else {
                    previous.addSuppressed(e)
                }
            }
        }
        failure?.let { throw it }
    }

    @Throws(EOFException::class, ProtocolException::class)
    override fun decode(reader: DerInput): Any? {
        return when (kind.toInt()) {
            19 -> {
                val source = reader.source
                // Length -1 or a constructed encoding is rejected, because DER permits only
                // primitive definite-length bit strings.
                if (reader.length() == -1L || reader.constructed)
                    throw ProtocolException("constructed bit strings not supported for DER")
                // At least one byte is required to hold the unused-bit count.
                if (reader.length() < 1L)
                    throw ProtocolException("malformed bit string")
                // Masking with 0xFF turns the signed byte into 0 to 255, so a byte of -1 gives an
                // unused-bit count of 255.
                val unusedBits = source.readByte().toInt() and 0xFF
                // The rest of the content, up to the reported length, is read as the bit string
                // data.
                val bytes = source.readByteString(reader.length())
                OptionalValue(bytes, unusedBits)
            }
            20 -> {
                // A zero-length integer is rejected, since DER needs at least one content byte.
                if (reader.length() == 0L)
                    throw ProtocolException("unexpected length: " + reader.length() + " at " + reader)
                val source = reader.source
                val length = reader.length()
                // All bytes must be buffered before reading; a short input ends in EOFException.
                source.require(length)
                // The read comes straight from the buffer, which require has already filled to the
                // full length.
                val bytes = source.buffer.readByteArray(length)
                // The bytes are read as two's complement, so a leading byte of 0x80 or above gives
                // a negative value.
                BigInteger(bytes)
            }
            else -> {
                when {
                    // Octet strings follow the same rule: only primitive definite-length encodings
                    // are accepted.
                    reader.length() == -1L || reader.constructed -> throw ProtocolException("constructed octet strings not supported for DER")
                    else -> reader.source.readByteString(reader.length())
                }
            }
        }
    }

    override fun interpolate(
        value: Float,
        other: Float,
        nanos: Long
    ) = 0f

    /**
     * A new PluginConfig is made on each call, so separate calls never share configuration.
     */
    override fun createPlugin(block: Invokable): Any {
        val config = PluginConfig()
        // The block configures the fresh config in place before it is returned.
        block.invoke(config)
        return config
    }

    /**
     * Kinds 9 and 15 return fixed names. Every other kind uses the default Object string of class
     * name and hash.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            9 -> "NeverEqualPolicy"
            15 -> "Start"
            else -> super.toString()
        }
    }

    /**
     * Presets and shared instances are created once, when the companion initializes.
     */
    companion object {
        /**
         * Alignment values run from -1 to 1 on each axis, where -1 is start or top, 0 is center
         * and 1 is end or bottom.
         */
        @JvmField val topStart = PointAlignment(-1.0f, -1.0f)

        @JvmField val topCenter = PointAlignment(0.0f, -1.0f)

        @JvmField val topEnd = PointAlignment(1.0f, -1.0f)

        @JvmField val centerStart = PointAlignment(-1.0f, 0.0f)

        @JvmField val center = PointAlignment(0.0f, 0.0f)

        @JvmField val centerEnd = PointAlignment(1.0f, 0.0f)

        @JvmField val bottomStart = PointAlignment(-1.0f, 1.0f)

        @JvmField val bottomCenter = PointAlignment(0.0f, 1.0f)

        @JvmField val bottomEnd = PointAlignment(1.0f, 1.0f)

        /**
         * The single-axis biases use the same -1 to 1 range as the point alignments.
         */
        @JvmField val verticalStart = VerticalBias(-1.0f)

        @JvmField val verticalCenter = VerticalBias(0.0f)

        @JvmField val verticalEnd = VerticalBias(1.0f)

        @JvmField val horizontalStart = HorizontalBias(-1.0f)

        @JvmField val horizontalCenter = HorizontalBias(0.0f)

        @JvmField val horizontalEnd = HorizontalBias(1.0f)

        /**
         * Shared instances differ only by kind. rdInvokable (12) and rdInvokableThree (14) are
         * kinds that setupPlugin branches on, and valueTwo (9) and rdInvokableFour (15) are kinds
         * that toString names.
         */
        @JvmField val baseHolder = ComposeHelper(2)

        /**
         * Wraps null, so it stands for an empty optional value.
         */
        @JvmField val emptyHolder = OptionalHolder(null)

        @JvmField val firstUnit = UnitHandler(1)

        @JvmField val secondUnit = UnitHandler(2)

        @JvmField val holder = ComposeHelper(4)

        @JvmField val holderTwo = ComposeHelper(5)

        @JvmField val holderThree = ComposeHelper(6)

        @JvmField val iterator = ComposeHelper(7)


        @JvmField val valueTwo = ComposeHelper(9)

        @JvmField val valueThree = ComposeHelper(10)

        @JvmField val spliteratorTwo = ComposeHelper(11)

        @JvmField val rdInvokable = ComposeHelper(12)

        @JvmField val rdInvokableTwo = ComposeHelper(13)

        @JvmField val rdInvokableThree = ComposeHelper(14)

        @JvmField val rdInvokableFour = ComposeHelper(15)

        @JvmField val rdInvokableFive = ComposeHelper(16)

        @JvmField val rdInvokableSix = ComposeHelper(17)

        @JvmField val rdInvokableSeven = ComposeHelper(18)
    }
}
