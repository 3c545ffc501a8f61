/*
 * Bundles unrelated platform behaviours behind one class whose single byte, kind, chooses the
 * branch taken in readTime, writeTime, applyState and toString; the other methods ignore it. The
 * DER time methods convert between epoch milliseconds and GMT timestamp strings, the layout
 * methods forward to ArrangementHelper.placeItems with a boolean flag, and applyState attaches a
 * handler to one of a StateHolder3's pipelines. computeWindowBounds reads window bounds through
 * hidden framework fields, falls back to the display size, then widens the result over the
 * navigation bar and display cutout.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import android.view.View
import android.widget.Magnifier
import java.io.EOFException
import java.net.ProtocolException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.lang.reflect.InvocationTargetException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLSocket

class PlatformAdapter(@JvmField val kind: Byte) : PlatformSocketPolicy, WindowBoundsSource, CertificateCodec, ValueCodec, TagEncoder, TextAligner, SpacingRule, SslSocketAdapter, SizeProvider, ScrollSupport, ScreenGeometry {
    override val isAvailable: Boolean get() {
        return false
    }
    /**
     * Decides by class-name prefix alone, so any socket class under that package counts, whatever
     * its type hierarchy.
     */
    override fun isSupported(socket: SSLSocket): Boolean {
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }
    /**
     * Walks up the superclass chain from the socket's own class until a class with the simple name
     * OpenSSLSocketImpl is found, and wraps that class; reaching the top without a match throws
     * AssertionError naming the starting type.
     */
    @Throws(NoSuchMethodException::class)
    override fun getProvider(socket: SSLSocket): SocketAdapter {
        var c: Class<in SSLSocket>? = socket.javaClass
        val original = c
        while (c!!.simpleName != "OpenSSLSocketImpl") {
            c = c.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $original")
        }
        return OpenSslSocketAdapter(c)
    }

    override fun createMagnifier(baseMag: View, delegate: Boolean, zoom: Long, cornerRadius: Float, intrinsicSize: Float, shape: Boolean, style: LayoutScope, target: Float): MagnifierController {
        return MagnifierController(Magnifier(baseMag), 17)
    }
    override fun getDefaultZoom(): Float {
        return 0f
    }
    @Throws(EOFException::class, ProtocolException::class)
    override fun readTime(reader: DerReader): Any? {
        when (kind.toInt()) {
            20 -> {
                val s = reader.readString()
                val c = TimeZone.getTimeZone("GMT")
                val df: DateFormat = SimpleDateFormat("yyyyMMddHHmmss'Z'")
                df.setTimeZone(c)
                try {
                    return df.parse(s).getTime()
                } catch (ex: ParseException) {
                    throw ProtocolException("Failed to parse GeneralizedTime $s")
                }
            }
            21 -> {
                return null
            }
            else -> {
                val s = reader.readString()
                val c = TimeZone.getTimeZone("GMT")
                val df = SimpleDateFormat("yyMMddHHmmss'Z'")
                df.setTimeZone(c)
                // Pins the start of the two-digit-year window to a fixed instant, so a yy value
                // maps to the same century whatever the current date; writeTime sets the same
                // instant, so a value written and read back agrees.
                df.set2DigitYearStart(Date(-631152000000L))
                try {
                    return df.parse(s).getTime()
                } catch (ex: ParseException) {
                    throw ProtocolException("Failed to parse UTCTime $s")
                }
            }
        }
    }
    /**
     * Mirrors readTime. For kinds other than 21, value must be a Number of epoch milliseconds,
     * which is formatted in GMT with the same pattern readTime parses. For kind 21, value must be
     * Unit and nothing is written. A value of the wrong type throws ClassCastException.
     */
    override fun writeTime(writer: DerWriter, value: Any?) {
        when (kind.toInt()) {
            20 -> {
                val millis = (value as Number).toLong()
                val c = TimeZone.getTimeZone("GMT")
                val df = SimpleDateFormat("yyyyMMddHHmmss'Z'")
                df.setTimeZone(c)
                val s = df.format(millis)
                writer.sink().writeString(s)
            }
            21 -> {
                value as Unit
            }
            else -> {
                val millis = (value as Number).toLong()
                val c = TimeZone.getTimeZone("GMT")
                val df = SimpleDateFormat("yyMMddHHmmss'Z'")
                df.setTimeZone(c)
                df.set2DigitYearStart(Date(-631152000000L))
                val s = df.format(millis)
                writer.sink().writeString(s)
            }
        }
    }
    /**
     * Only LayoutDirection.Ltr passes false; every other direction passes true, a flag that
     * arrangeVertical never sets.
     */
    override fun arrangeHorizontal(scope: LayoutScope, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementHelper.placeItems(totalSize, sizes, outPositions, false)
            return
        }
        ArrangementHelper.placeItems(totalSize, sizes, outPositions, true)
    }
    /**
     * Runs the fetch on IoScheduler and folds any thrown error into a failed Result, including the
     * ClassCastException raised when the block returns something other than an X509Certificate.
     */
    suspend fun loadCertificate(host: String, port: Int): Result<X509Certificate> {
        val result = try {
            Result.success(runInContext(IoScheduler.INSTANCE, CertificateFetchBlock(host, port, null, 0)) as X509Certificate)
        } catch (th: Throwable) {
            Result.failure(th)
        }
        // Cancellation is not reported as a failed result.
        val error = result.exceptionOrNull()
        // Rethrowing lets the enclosing coroutine end as cancelled.
        if (error is CancellationException) {
            throw error
        }
        return result
    }
    override fun arrangeVertical(scope: LayoutScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementHelper.placeItems(totalSize, sizes, outPositions, false)
    }
    /**
     * Attaches block as an interceptor chosen by kind: kind 1 on the response stage of the
     * response pipeline, 12 on the send stage, 13 on a new phase after the state stage, and any
     * other kind on the request stage. Kinds 12 and 13 need a TernaryBlock and the rest need a
     * BinaryBlock; a mismatch throws ClassCastException.
     */
    override fun applyState(holder: StateHolder3, block: SuspendBlock) {
        when (kind.toInt()) {
            1 -> {
                val handler = block as BinaryBlock
                holder.responsePipeline.intercept(PipelineStage.RESPONSE_STAGE, ResponseStep(handler, null, 0))
            }
            12 -> {
                val handler = block as TernaryBlock
                holder.sendPipeline.intercept(PipelineStage.SEND_STAGE, ReduceAction2(handler, null, 1))
            }
            13 -> {
                val handler = block as TernaryBlock
                val key = StateKey("AfterState", 2)
                val pipeline = holder.responsePipeline
                // The phase is inserted before intercept is called, so the key already exists in
                // the pipeline when the interceptor is attached to it.
                pipeline.insertAfter(PipelineStage.STATE_STAGE, key)
                pipeline.intercept(key, ReduceAction2(handler, null, 2))
            }
            else -> {
                val handler = block as BinaryBlock
                holder.requestPipeline.intercept(PipelineStage.REQUEST_STAGE, RequestBodyTransform(handler, null, 4))
            }
        }
    }
    override fun getLongValue(info: SelectionInfo, index: Int): Long {
        return (info.data as MemoryScanRegion).valueAt(index)
    }
    /**
     * Starts from the hidden windowConfiguration bounds: the whole window in multi-window mode,
     * the app bounds otherwise. Outside multi-window mode, it then widens the rect over a
     * navigation bar or cutout that sits exactly at one edge.
     */
    override fun computeWindowBounds(activity: Activity): Rect {
        val rect = Rect()
        val configuration = activity.resources.configuration
        var cutout: DisplayCutout? = null
        try {
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfiguration = field.get(configuration)
            if (activity.isInMultiWindowMode) {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            } else {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            }
        } catch (e: Exception) {
            // Only reflection failures fall back to the display's rect size after a warning. Any
            // other exception propagates unchanged.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException
                && e !is IllegalAccessException && e !is InvocationTargetException) {
                throw e
            }
            Log.w(WindowBoundsSource.TAG, e)
            activity.windowManager.defaultDisplay.getRectSize(rect)
        }
        val defaultDisplay = activity.windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        if (!activity.isInMultiWindowMode) {
            // Add the navigation bar back when it is the only gap to the real display size.
            val resources = activity.resources
            // A missing resource gives identifier 0, so the height stays 0 and the edge checks
            // below cannot change the rect.
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
            val bottom = rect.bottom + navigationBarHeight
            // The bar goes to whichever edge closes the gap. For example, with rect.bottom 2200, a
            // bar of 80 and a real height of 2280, bottom becomes 2280. Failing that, the right
            // edge is tried, and a left edge equal to the bar height is reset to 0.
            if (bottom == point.y) {
                rect.bottom = bottom
            } else {
                val right = rect.right + navigationBarHeight
                if (right == point.x) {
                    rect.right = right
                } else if (rect.left == navigationBarHeight) {
                    rect.left = 0
                }
            }
        }
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
            try {
                val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                constructor.isAccessible = true
                val displayInfo = constructor.newInstance()
                val method = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                method.isAccessible = true
                method.invoke(defaultDisplay, displayInfo)
                val field = displayInfo.javaClass.getDeclaredField("displayCutout")
                field.isAccessible = true
                val value = field.get(displayInfo)
                if (value is DisplayCutout) {
                    cutout = value
                }
            } catch (e: Exception) {
                // Reflection failures are logged and leave cutout null, which skips the adjustment
                // below.
                if (e !is ClassNotFoundException && e !is NoSuchMethodException
                    && e !is NoSuchFieldException && e !is IllegalAccessException
                    && e !is InvocationTargetException && e !is InstantiationException) {
                    throw e
                }
                Log.w(WindowBoundsSource.TAG, e)
            }
            // Extend the bounds over the display cutout insets.
            if (cutout != null) {
                // An edge is extended only when its gap to the display edge equals that side's
                // safe inset exactly. For example, top 100 with safeInsetTop 100 becomes 0, while
                // top 120 stays.
                if (rect.left == cutout.safeInsetLeft) {
                    rect.left = 0
                }
                if (point.x - rect.right == cutout.safeInsetRight) {
                    rect.right = cutout.safeInsetRight + rect.right
                }
                if (rect.top == cutout.safeInsetTop) {
                    rect.top = 0
                }
                if (point.y - rect.bottom == cutout.safeInsetBottom) {
                    rect.bottom = cutout.safeInsetBottom + rect.bottom
                }
            }
        }
        return rect
    }
    override fun toString(): String {
        // Only kinds 24 and 27 have fixed names; every other kind uses the default Object
        // representation.
        return when (kind.toInt()) {
            24 -> "Arrangement#SpaceBetween"
            27 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }
    /**
     * Shared instances keyed by kind, mixed with FlagValue and TagValue constants, which are not
     * PlatformAdapter instances.
     */
    companion object {
        @JvmField val VARIANT_1 = PlatformAdapter(1)
        @JvmField val VARIANT_2 = PlatformAdapter(2)
        @JvmField val VARIANT_3 = PlatformAdapter(3)
        @JvmField val VARIANT_4 = PlatformAdapter(4)
        @JvmField val VARIANT_5 = PlatformAdapter(5)
        @JvmField val VARIANT_6 = PlatformAdapter(6)
        @JvmField val VARIANT_7 = PlatformAdapter(7)
        @JvmField val VARIANT_8 = PlatformAdapter(8)
        @JvmField val VARIANT_9 = PlatformAdapter(9)
        @JvmField val ENUM_TRUE = FlagValue(1)
        @JvmField val ENUM_FALSE = FlagValue(0)
        @JvmField val VARIANT_11 = PlatformAdapter(11)
        @JvmField val VARIANT_12 = PlatformAdapter(12)
        @JvmField val VARIANT_13 = PlatformAdapter(13)
        @JvmField val VARIANT_14 = PlatformAdapter(14)
        @JvmField val VARIANT_15 = PlatformAdapter(15)
        @JvmField val VARIANT_16 = PlatformAdapter(16)
        @JvmField val GENERALIZED_TIME = TagValue(20)
        @JvmField val NULL_VALUE = TagValue(21)
        @JvmField val VARIANT_18 = PlatformAdapter(18)
    }
}
