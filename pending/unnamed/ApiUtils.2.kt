/*
 * Collects unrelated static helpers in the companion of an abstract class whose kind byte selects
 * its hashCode and toString behaviour. The largest flow is a key/value bundle codec: toByteArray
 * writes every entry through writeEntry, and fromByteArray reads entries back through readValue
 * using the same tags, header and size limit. applyAutofillStructure walks packed semantics
 * property tables into a ViewStructure. The render functions each open a restart group, derive
 * changed bits for their parameters and register a restart block. Smaller helpers parse query
 * strings through parseQueryPair and the two whitespace skippers, build regex text from grammar
 * elements, parse MIME types and route coroutine exceptions, while labelIcon fills the shared
 * _labelIcon cache.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.inputmethod.HandwritingGesture
import android.window.BackEvent
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Executor
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * kind is fixed at construction and is read only by hashCode and toString below, while subclasses
 * must supply processEvent and handleException.
 */
abstract class ApiUtils(@JvmField val kind: Byte) {

    companion object {
        // 常量
        const val defaultFlags = 0
        const val defaultIconSize = 32f

        @JvmField var _mirroredIcon: Icon? = null
        /**
         * This field starts null and is filled by the labelIcon getter, and setting it back to
         * null makes the next read build a new icon.
         */
        @JvmField var _labelIcon: Icon? = null

        @JvmStatic
        fun indexOfByte(vb: ByteSegment, b: Byte, from: Int, to: Int): Int {
            // from must lie in [0, size) and to in [from, size], so an empty segment always fails
            // the first check. On a match the index returned is relative to the segment, not to
            // vb.offset. If ErrorLog returns, 0 is returned, which is indistinguishable from a
            // match at 0.
            if (from >= 0 && from < vb.size()) {
                if (from <= to && to <= vb.size()) {
                    val off = vb.offset
                    val arr = vb.bytes
                    var i = from
                    // The scan is half-open, so from is tested and to is not. For example, from 2
                    // and to 5 checks segment indices 2, 3 and 4, which means reading arr[off + 2]
                    // through arr[off + 4].
                    while (i < to) {
                        if (arr[off + i] == b) return i
                        i++
                    }
                    return -1
                }
                ErrorLog.indexOutOfBounds(to.toString())
                return 0
            }
            ErrorLog.indexOutOfBounds(from.toString())
            return 0
        }

        @JvmStatic
        fun update(node: ModifierNodeRef) {
            // Only attached nodes are invalidated, and a detached node is left alone.
            if ((node as ModifierNodeState).node.isAttached) NodeCoordinators.requireCoordinator(node, 1).invalidate()
        }

        @JvmStatic
        fun isEmpty(vb: ByteSegment): Boolean = vb.size() == 0

        @JvmStatic
        fun hasNullValue(s: String, bundle: Bundle): Boolean =
            bundle.containsKey(s) && bundle.get(s) == null

        /**
         * Both bounds are inclusive, so 200 and 299 count as success and 300 does not.
         */
        @JvmStatic
        fun isSuccess(status: StatusCode): Boolean = status.value in 200..299

        @JvmStatic
        fun runAsync(cy: EventKind, s: String, executor: Executor, j: Action): PlatformAdapterResult {
            val state = OperationStateHolder()
            val completer = FutureCompleter()
            completer.cancellationFuture = PendingResult()
            // The future is created from the completer and then stored back on it, so each can
            // reach the other once execution starts.
            val future = CompleterFuture(completer)
            completer.future = future
            completer.tag = StringHelpers::class.java
            try {
                // An exception from executor.execute goes into the future instead of propagating,
                // and tag then keeps its earlier value. The same result object is returned either
                // way.
                executor.execute(LaunchRunnable(cy, s, j, state, completer))
                completer.tag = Unit
            } catch (ex: Exception) {
                future.delegate.setException(ex)
            }
            return PlatformAdapterResult(10)
        }

        @JvmStatic
        fun parseQueryString(s: String): FormParameters {  // parse x-www-form-urlencoded
            // An empty string returns the shared empty instance instead of building a new one.
            if (s.isEmpty()) return FormParametersFactory.empty
            // k collects names and values for the whole string, and build turns it into the result
            // on every return path below.
            val k = PlatformSocketPolicy(1)
            // s0 is the start of the current pair, and eq is the index of that pair's first '=' or
            // -1 when none has been seen yet. Both are reset after each '&'.
            var n = 0; var s0 = 0; var eq = -1
            var i = 0; val len = s.length
            // at most 1000 pairs are read
            while (i < len) {
                // Reading stops after 1000 '&'-terminated pairs, and the trailing pair is then
                // dropped as well. Fewer than 1000 pairs always ends with the text after the last
                // '&' being parsed.
                if (n == 1000) return k.build()
                val ch = s[i]
                // Only the first '=' in a pair splits name from value, so "a=b=c" gives name "a"
                // and value "b=c".
                if (ch == '&') { parseQueryPair(k, s, s0, eq, i); n++; s0 = i + 1; eq = -1 }
                else if (ch == '=' && eq == -1) eq = i
                i++
            }
            // The text after the last '&' is parsed here. For example, "a=1&b" gives a=1 and then
            // b with no values. A trailing '&' leaves an empty tail, which parseQueryPair drops
            // because its trimmed name is empty.
            if (n != 1000) parseQueryPair(k, s, s0, eq, s.length)
            return k.build()
        }

        @JvmStatic
        fun selectWord(l: Long, yf1: StyledText, z: Boolean, sink: MatchGroups) {
            // range starts as l and is replaced only when z is true and one of the two whitespace
            // cases below widens it. Otherwise the cursor lands on the end of l.
            var range = l
            if (z) {
                // The range is packed with start in the high 32 bits and end in the low 32 bits.
                // For example, start 3 and end 5 give 0x0000000300000005.
                var start = (range shr 32).toInt()
                var end = (range and 0xffffffffL).toInt()
                var after = 10
                // At the text edges the missing neighbour counts as code point 10, a line feed,
                // which the newline checks below can match.
                var before = if (start > 0) Character.codePointBefore(yf1, start) else 10
                if (end < yf1.text.length) after = Character.codePointAt(yf1, end)
                // In the first case there is whitespace before the range and punctuation or a
                // newline after it, so the whitespace run to the left is absorbed. For example,
                // with spaces at offsets 1 and 2 and start 3, start moves to 2 and then to 1. It
                // stops when the code point before 1 is not whitespace, which gives the range 1 to
                // end.
                if (ChannelUtils.isWhitespaceCodePoint(before) &&
                    (ChannelUtils.isPunctuationCodePoint(after) || ChannelUtils.isNewlineCodePoint(after))) {
                    // extend backwards over whitespace
                    do {
                        start -= Character.charCount(before)
                        // No code point exists before offset 0, so the backward extension stops
                        // here.
                        if (start == 0) break
                        before = Character.codePointBefore(yf1, start)
                    } while (ChannelUtils.isWhitespaceCodePoint(before))
                    range = TextRanges.of(start, end)
                } else if (ChannelUtils.isWhitespaceCodePoint(after) &&
                    (ChannelUtils.isPunctuationCodePoint(before) || ChannelUtils.isNewlineCodePoint(before))) {
                    // extend forwards over whitespace
                    while (true) {
                        // end advances by the char count of the code point just consumed, so
                        // supplementary code points move it by 2. For example, with start 0, end 1
                        // and spaces at 1 and 2 followed by a letter, end moves to 2 and then to
                        // 3, and the range becomes 0 to 3.
                        end += Character.charCount(after)
                        // At the text end there is no code point to read, so the range is closed
                        // at the text length.
                        if (end != yf1.text.length) {
                            after = Character.codePointAt(yf1, end)
                            if (ChannelUtils.isWhitespaceCodePoint(after)) continue
                        }
                        range = TextRanges.of(start, end)
                        break
                    }
                }
            }
            // The cursor is placed at the end of the possibly widened range. The second edit is a
            // DeleteSurroundingEdit sized by PackedRange.length of that range.
            val cursor = (0xffffffffL and range).toInt()
            val selection = SelectionEdit(cursor, cursor)
            val length = PackedRange.length(range)
            val edits = arrayOf<EditOp>(selection, DeleteSurroundingEdit(length, 0))
            // The two edits travel in one EditBatch with the selection change first and the
            // deletion second, so the sink receives them together in that order.
            sink.dispatch(EditBatch(edits))
        }

        @JvmStatic
        fun applyAutofillStructure(structure: ViewStructure, node: AutofillNode, id: AutofillId, s: String, registry: AutofillRegistry) {
            val config = node.semanticsConfig()
            var isSensitive = true
            var dataType: DataTypeValue? = null
            // hasSetText and isPassword are 0/1 flags that are set to 1 only when their key is
            // present in the node's own config. They are never reset during the walk.
            var hasSetText = 0
            var toggleState: ToggleState? = null
            var editableText: StyledText? = null
            var autofillValue: AutofillValueHolder? = null
            var contentType: ContentTypeSet? = null
            var selected: Boolean? = null
            var role: NodeRole? = null
            var isPassword = 0
            var maxLength: Int? = null
            // The first pass reads only the node's own, unmerged config. Focus and click-related
            // properties are written straight onto structure during the walk, and the remaining
            // values are kept in locals for the decisions made after the second pass.
            if (config != null) {
                val props = config.props
                val keys = props.keys
                val values = props.values
                val metadata = props.metadata
                // The last metadata word is never visited as a group. For example, with 3 words
                // lastGroup is 1, so groups 0 and 1 are walked, and fewer than 2 words skip the
                // walk entirely.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    // walks the packed hash map; a metadata byte below 0x80 marks a filled slot
                    while (true) {
                        var word = metadata[group]
                        // The bit test sets bit 7 of a result byte only when that metadata byte
                        // has bit 7 set and bit 0 clear. If every byte in the group is like that,
                        // the group has no filled slot and is skipped without the per-slot loop.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Every group before lastGroup reads all 8 slots, and the group at
                            // lastGroup reads 7. For example, with lastGroup 2, group 0 gives
                            // (-2).inv() = 1, and 1 ushr 31 = 0, so 8 slots; group 2 gives
                            // (0).inv() = -1, and -1 ushr 31 = 1, so 7 slots.
                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    // Each group covers 8 consecutive slots, so group 2, slot 3
                                    // maps to keys[19] and values[19].
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as PropertyKey
                                    val value = values[index]
                                    // Keys are compared with ==, which calls equals. The first
                                    // matching branch wins, and keys not listed here are ignored.
                                    if (key == SemanticsProps.contentDataType) {
                                        dataType = value as DataTypeValue
                                    } else if (key == SemanticsProps.contentDescription) {
                                        // Only the first description in the list is applied. An
                                        // empty list gives null and leaves the structure's
                                        // description untouched.
                                        val text = (value as List<*>).firstOrNull() as String?
                                        if (text != null) structure.setContentDescription(text)
                                    } else if (key == SemanticsProps.contentType) {
                                        contentType = value as ContentTypeSet
                                    } else if (key == SemanticsProps.contentValue) {
                                        autofillValue = value as AutofillValueHolder
                                    } else if (key == SemanticsProps.editableText) {
                                        editableText = value as StyledText
                                    } else if (key == SemanticsProps.focused) {
                                        structure.setFocused(value as Boolean)
                                    } else if (key == SemanticsProps.maxTextLength) {
                                        maxLength = value as Int
                                    } else if (key == SemanticsProps.password) {
                                        // For the password property only its presence matters, and
                                        // its stored value is never read.
                                        isPassword = 1
                                    } else if (key == SemanticsProps.isSensitiveData) {
                                        isSensitive = value as Boolean
                                    } else if (key == SemanticsProps.role) {
                                        role = value as NodeRole
                                    } else if (key == SemanticsProps.selected) {
                                        selected = value as Boolean
                                    } else if (key == SemanticsProps.toggleableState) {
                                        toggleState = value as ToggleState
                                    } else if (key == SemanticsActions.onClick) {
                                        structure.setClickable(true)
                                    } else if (key == SemanticsActions.onLongClick) {
                                        structure.setLongClickable(true)
                                    } else if (key == SemanticsActions.requestFocus) {
                                        structure.setFocusable(true)
                                    } else if (key == SemanticsActions.setText) {
                                        // The presence of the setText action later selects the
                                        // text autofill type, the EditText class and the password
                                        // input type.
                                        hasSetText = 1
                                    }
                                }
                                // Moves the next slot's metadata byte into the low 8 bits.
                                word = word shr 8
                            }
                            // A short group can only be the last one, so the walk ends here.
                            if (slots != 8) break
                        }
                        // Full groups keep the walk going until lastGroup has been handled, and
                        // then the loop exits.
                        if (group == lastGroup) break
                        group++
                    }
                }
            }
            // This second pass reads a merged view. When the node merges its descendants, child
            // configs are folded in depth first. Children that merge their own descendants are
            // skipped along with their subtrees. Children that clear semantics still contribute,
            // but their own children are not visited. Only disabled and text are taken from this
            // merged view.
            var mergedConfig = node.semanticsConfig()
            // When the node does not merge descendants, or it clears semantics, mergedConfig
            // remains the node's own config and no children are read.
            if (mergedConfig != null && mergedConfig.isMergingDescendants && !mergedConfig.isClearingSemantics) {
                // The children are merged into a new SemanticsConfig that starts with the node's
                // flags and all of its properties, and mergeFrom is called only on that new
                // object.
                val combined = SemanticsConfig()
                combined.isMergingDescendants = mergedConfig.isMergingDescendants
                combined.isClearingSemantics = mergedConfig.isClearingSemantics
                combined.props.putAll(mergedConfig.props)
                // The stack is seeded with all direct children and popped from its end, which
                // gives a depth-first order in which later children are visited before earlier
                // ones.
                val stack = NodeStack(((node.children() as ChildList).vector as NodeVector).content)
                stack.addAll(node.children())
                while (stack.isNotEmpty()) {
                    val child = stack.removeAt(stack.size - 1) as AutofillNode
                    val childConfig = child.semanticsConfig()
                    if (childConfig != null && !childConfig.isMergingDescendants) {
                        combined.mergeFrom(childConfig)
                        if (!childConfig.isClearingSemantics) stack.addAll(child.children())
                    }
                }
                mergedConfig = combined
            }
            // textList stays null when the merged view has no text property, and then no text and
            // no TextView class are set.
            var textList: List<*>? = null
            if (mergedConfig != null) {
                val props = mergedConfig.props
                val keys = props.keys
                val values = props.values
                val metadata = props.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as PropertyKey
                                    val value = values[index]
                                    // For disabled only its presence matters. Finding it calls
                                    // setEnabled(false), and its absence leaves the structure's
                                    // enabled state unchanged.
                                    if (key == SemanticsProps.disabled) {
                                        structure.setEnabled(false)
                                    } else if (key == SemanticsProps.text) {
                                        textList = value as List<*>
                                    }
                                }
                                word = word shr 8
                            }
                            if (slots != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
            }
            // A node without parent info is reported with id -1, but the registry below still keys
            // on node.semanticsId.
            var semanticsId: Int? = node.semanticsId
            if (node.parentInfo() == null) semanticsId = null
            val intValue = semanticsId ?: -1
            // The same integer goes to setAutofillId as the virtual child id and to setId together
            // with s as the package name. The type and entry names are null.
            structure.setAutofillId(id, intValue)
            structure.setId(intValue, s, null, null)
            // An explicit content data type wins. After that, the setText action gives 1
            // (View.AUTOFILL_TYPE_TEXT), then a toggleable state gives 2
            // (View.AUTOFILL_TYPE_TOGGLE). Otherwise no type is set.
            val autofillType: Int? = if (dataType != null) {
                dataType.value.toInt()
            } else if (hasSetText != 0) {
                1
            } else if (toggleState != null) {
                2
            } else {
                null
            }
            if (autofillType != null) structure.setAutofillType(autofillType)
            if (editableText != null) {
                var g = editableText.text
                // keep at most 5000 chars without splitting a surrogate pair
                if (g.length >= 5000) {
                    // With 6000 chars where index 4999 is a high surrogate and index 5000 its low
                    // half, 4999 chars are kept. Otherwise the first 5000 are kept.
                    g = if (Character.isHighSurrogate(g[4999]) && Character.isLowSurrogate(g[5000])) {
                        g.take(4999)
                    } else {
                        g.take(5000)
                    }
                }
                structure.setAutofillValue(AutofillValue.forText(g))
            }
            // This runs after the editable text, so a contentValue replaces the text value set
            // just above.
            if (autofillValue != null) structure.setAutofillValue(autofillValue.value)
            if (contentType != null) {
                val hints = ComposeHelpers.autofillHints(contentType)
                if (hints != null) structure.setAutofillHints(hints)
            }
            // The registry keeps the same structure object that the checkable, sensitivity,
            // visibility and class-name calls below go on to modify.
            registry.structures.set(node.semanticsId, StructureHolder(structure))
            if (selected != null) structure.setSelected(selected)
            // 4 is View.INVISIBLE. A transparent outer coordinator reports the node as invisible;
            // otherwise it is reported as 0, View.VISIBLE.
            val invisible = 4
            // A toggleable state takes priority over selected. Selected only makes the node
            // checkable when there is no role or the role's value is not 4.
            if (toggleState != null) {
                structure.setCheckable(true)
                // Only ToggleState.On counts as checked. Any other toggle state still makes the
                // node checkable, but unchecked.
                structure.setChecked(toggleState == ToggleState.On)
            } else if (selected != null && (role == null || role.value != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selected)
            }
            // The !! means that a null hint array for the password content type throws
            // NullPointerException before any of the settings below run.
            val passwordHints = ComposeHelpers.autofillHints(ContentTypes.password)!!
            // Everything from here to the return runs only when the password content type maps to
            // at least one hint. Otherwise only the ErrorLog call at the end is reached.
            if (passwordHints.isNotEmpty()) {
                // Only the first password hint is looked for, and indexOf searches the node's own
                // hints for it.
                val passwordHint = passwordHints[0]
                val hints = if (contentType != null) ComposeHelpers.autofillHints(contentType) else null
                val hasPasswordHint = if (hints != null && hints.indexOf(passwordHint) >= 0) 1 else 0
                // The data counts as sensitive if the password property is present or the node's
                // content type includes the first password hint. The isSensitiveData property can
                // only add to this; it defaults to true.
                val sensitive = if (isPassword == 0 && hasPasswordHint == 0) 0 else 1
                structure.setDataIsSensitive(sensitive != 0 || isSensitive)
                structure.setVisibility(if (!node.nodes.outerCoordinator.isTransparent()) 0 else invisible)
                if (textList != null) {
                    val size = textList.size
                    // The text starts out empty and each item is added through
                    // StringHelpers.joinWithChar with '\n'. Every item is cast to StyledText, so
                    // any other element type throws ClassCastException.
                    var joined = ""
                    for (i5 in 0 until size) {
                        val item = textList[i5] as StyledText
                        joined = StringHelpers.joinWithChar(StringBuilder(joined), item.text, '\n')
                    }
                    structure.setText(joined)
                    // Class names are set in order and the last one wins. TextView comes first
                    // when text exists, then the role's class for leaf nodes, then EditText when
                    // the setText action is present.
                    structure.setClassName("android.widget.TextView")
                }
                if ((node.children() as ChildList).isEmpty() && role != null) {
                    val className = ContextHelpers.roleClassName(role.value)
                    // When roleClassName returns null, any TextView class set above stays in
                    // place.
                    if (className != null) structure.setClassName(className)
                }
                if (hasSetText != 0) {
                    structure.setClassName("android.widget.EditText")
                    // The maximum text length is applied only to nodes that also carry the setText
                    // action.
                    if (maxLength != null) structure.setMaxTextLength(maxLength)
                    // 129 is InputType.TYPE_CLASS_TEXT (1) combined with
                    // TYPE_TEXT_VARIATION_PASSWORD (128).
                    if (sensitive != 0) structure.setInputType(129)
                }
                return
            }
            // This path is reached only when the password hint array is empty. By then ids,
            // autofill type, values, hints and the checkable state have been set, but not
            // sensitivity, visibility, text or class names.
            ErrorLog.noSuchElement("Array is empty.")
        }

        @JvmStatic
        fun describeObject(o: Any): String {
            val cls = o.javaClass
            // Anonymous classes have an empty simple name, so their full binary name is used
            // instead.
            val s = if (cls.isAnonymousClass) cls.name else cls.simpleName
            // The identity hash is printed as lowercase hex padded to at least 7 digits, so 0x1a2b
            // gives "Foo@0001a2b".
            return StringBuilder(s).append('@')
                .append(String.format("%07x", *Arrays.copyOf(arrayOf<Any?>(System.identityHashCode(o)), 1))).toString()
        }

        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            // The writer must be flushed before reading the StringWriter, or buffered trace text
            // could be missing.
            pw.flush()
            val s = sw.toString()
            return s
        }

        /**
         * The layout is a short magic number, a short version, an int entry count, and then for
         * each entry a type tag, the value, and the key.
         */
        @JvmStatic
        fun toByteArray(pg: DataBundle): ByteArray {
            // Entries are written in the map's iteration order. Each key is cast to String, and a
            // ClassCastException from a non-String key is not caught here.
            val a = pg.values
            try {
                val out = ByteArrayOutputStream()
                // use closes the DataOutputStream on every exit, including the early return of the
                // array.
                DataOutputStream(out).use { stream ->
                    // magic number, then format version
                    stream.writeShort(-21521)
                    // The header is two shorts and an int, 8 bytes in total, so an empty map
                    // serializes to exactly 8 bytes.
                    stream.writeShort(1)
                    stream.writeInt(a.size)
                    // An IllegalArgumentException from writeEntry for an unsupported value also
                    // escapes the IOException catch, so only stream failures give the empty-array
                    // result.
                    for (entry in a.entries) writeEntry(stream, entry.key as String, entry.value)
                    stream.flush()
                    // The size limit is checked only after everything is written. The
                    // IllegalStateException is not an IOException, so it escapes the catch below.
                    if (stream.size() > 10240) throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
                    return out.toByteArray()
                }
            } catch (e: IOException) {
                WorkLogger.get().error(LogTags.dataTag, "Error in Data#toByteArray: ", e)
                // Write failures give an empty array, which fromByteArray reads back as
                // DataBundle.EMPTY.
                return ByteArray(0)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeEntry(stream: DataOutputStream, s: String, o: Any?) {
            // Tags 0 to 7 cover null and the single boxed values. Tags 8 to 14 cover boxed arrays,
            // in the same order, and readValue must keep the same numbering. Primitive arrays such
            // as IntArray are not Array<*>, so they fall to the last branch and are rejected.
            when (o) {
                // Each scalar is written as one tag byte followed by its fixed-size encoding.
                // Strings go through writeUTF, which uses a 2-byte length prefix and throws
                // UTFDataFormatException above 65535 encoded bytes.
                null -> stream.writeByte(0)
                is Boolean -> { stream.writeByte(1); stream.writeBoolean(o) }
                is Byte -> { stream.writeByte(2); stream.writeByte(o.toInt()) }
                is Int -> { stream.writeByte(3); stream.writeInt(o) }
                is Long -> { stream.writeByte(4); stream.writeLong(o) }
                is Float -> { stream.writeByte(5); stream.writeFloat(o) }
                is Double -> { stream.writeByte(6); stream.writeDouble(o) }
                is String -> { stream.writeByte(7); stream.writeUTF(o) }
                is Array<*> -> {
                    // The array tag is chosen by the array's runtime class, not by its elements.
                    // An Array<Any> holding only Ints is therefore rejected, while an Array<Int?>
                    // containing nulls is accepted, since both Array<Int> and Array<Int?> are
                    // Integer[] at runtime.
                    val cls = o.javaClass
                    val type = when {
                        cls == Array<Boolean>::class.java -> 8
                        cls == Array<Byte>::class.java -> 9
                        cls == Array<Int>::class.java -> 10
                        cls == Array<Long>::class.java -> 11
                        cls == Array<Float>::class.java -> 12
                        cls == Array<Double>::class.java -> 13
                        cls == Array<String>::class.java -> 14
                        else -> throw IllegalArgumentException("Unsupported value type ${o::class.qualifiedName}")
                    }
                    stream.writeByte(type)
                    // The element count sits between the tag and the elements. For example, an
                    // Array<Int> of 3 encodes as tag 10, the count 3 and then 12 bytes of ints.
                    stream.writeInt(o.size)
                    // elements of the wrong type are written as defaults
                    o.forEach { v -> when (type) {
                        // A null element in a numeric or Boolean array is written as 0 or false,
                        // so after a round trip it reads back as that default rather than as null.
                        8 -> stream.writeBoolean(v as? Boolean ?: false)
                        9 -> stream.writeByte((v as? Byte ?: 0).toInt())
                        10 -> stream.writeInt(v as? Int ?: 0)
                        11 -> stream.writeLong(v as? Long ?: 0L)
                        12 -> stream.writeFloat(v as? Float ?: 0f)
                        13 -> stream.writeDouble(v as? Double ?: 0.0)
                        // Null or non-String elements are written as this marker string, and
                        // readValue turns the marker back into null. A real element equal to the
                        // marker also reads back as null.
                        14 -> stream.writeUTF(v as? String ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                    } }
                }
                else -> throw IllegalArgumentException("Unsupported value type ${o::class.simpleName}")
            }
            // The key follows its value, matching the read order in fromByteArray.
            stream.writeUTF(s)
        }

        @JvmStatic
        fun convertBackEvent(event: BackEvent): BackGestureEvent {
            val touchX = event.touchX
            val touchY = event.touchY
            val progress = event.progress
            val swipeEdge = event.swipeEdge
            // getFrameTimeMillis exists only from SDK 36, and earlier versions report 0.
            val frameTimeMillis = if (Build.VERSION.SDK_INT >= 36) event.getFrameTimeMillis() else 0L
            // The touch coordinates are read first, but the constructor takes swipeEdge and
            // progress before them.
            return BackGestureEvent(swipeEdge, progress, touchX, touchY, frameTimeMillis)
        }

        @JvmStatic
        fun buildRegex(s: GrammarElement, i: Int, z: Boolean): RegexPart? {
            // Literal text is wrapped with Pattern.quote, so regex metacharacters in it match
            // themselves.
            if (s is LiteralElement) { val p = Pattern.quote(s.text); return RegexPart(0, 6, p) }
            if (s is DigitElement) return RegexPart(0, 6, "\\d")
            if (s is CompositeElement) {
                val sb = StringBuilder()
                // When z is true, one group index is reserved for this element before its children
                // are numbered.
                var groupIndex = if (z) i + 1 else i
                var index = 0
                for (o in s.elements()) {
                    // Children are always built with z true, so any composite child reserves an
                    // index for itself. The !! throws NullPointerException when a child is
                    // unsupported and ErrorLog returns.
                    val r = buildRegex(o as GrammarElement, groupIndex, true)!!
                    // "|" goes only between alternatives. The elements of any other composite are
                    // joined with nothing between them.
                    if (index != 0 && s is AlternativeElement) sb.append("|")
                    sb.append(r.pattern)
                    // groupIndex advances by each child's group count, so the groups of later
                    // children are numbered after those of earlier ones.
                    groupIndex += r.groupCount
                    index++
                }
                val size = groupIndex - i
                // size2 is the children's total group count in both cases. For example, with
                // children of 1 and 2 groups and i 0, z true runs groupIndex from 1 to 4, so size
                // is 4 and size2 is 3. With z false it runs from 0 to 3, so both are 3.
                val size2 = if (z) size - 1 else size
                val sb2 = sb.toString()
                return RegexPart(sb2, size2, z)
            }
            if (s is RepeatedElement) {
                if (s is RepeatedElement) {
                    val r = buildRegex(s.element, i, true)!!
                    // The child's pattern is followed by '+' through joinWithChar, so it must
                    // match one or more times.
                    val p = StringHelpers.joinWithChar(StringBuilder(), r.pattern, '+')
                    return RegexPart(r.groupCount, 4, p)
                }
                ErrorLog.unsupportedElement(s, "Unsupported simple grammar element: ")
                return null
            }
            // A range from 'a' to 'z' becomes "[a-z]". The bounds are inserted without quoting.
            if (s is CharRangeElement) { val sb = "[" + s.from + "-" + s.to + "]"; return RegexPart(0, 6, sb) }
            ErrorLog.unsupportedElement(s, "Unsupported grammar element: ")
            return null
        }

        @JvmStatic
        fun skipTrailingWhitespace(i: Int, i1: Int, s: String): Int {
            // The result is the end left after dropping trailing whitespace, and it never goes
            // below i. For example, s "ab  " with range 0 to 4 returns 2.
            var end = i1; while (end > i && s[end - 1].isWhitespace()) end--; return end
        }

        @JvmStatic
        fun skipLeadingWhitespace(i: Int, i1: Int, s: String): Int {
            // The result is the first non-whitespace index, or i1 when the range is all
            // whitespace. For example, " ab" with range 0 to 3 returns 1.
            var start = i; while (start < i1 && s[start].isWhitespace()) start++; return start
        }

        @JvmStatic
        fun renderItems(navigator: DialogHostNavigator, u: UiComposer, i: Int) {
            // The body is bracketed by startRestartGroup and endRestartGroup with a fixed key. The
            // block registered at the end calls this function again with navigator and i.
            u.startRestartGroup(294589392)
            // In each changed mask, every parameter takes 3 bits starting at bit 1: 4 marks the
            // first parameter as changed and 2 as unchanged, 32 and 16 do the same for the second,
            // and so on. Bit 0 forces execution.
            val changed = (if (u.changedInstance(navigator)) 4 else 2) or i
            // For example, i 0 with an unchanged navigator gives changed 2, and 2 and 3 is 2, so
            // the body may be skipped. A changed navigator gives 4, and 4 and 3 is 0, so the body
            // executes.
            if (u.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val holder = ComposeState.rememberStateHolder(u)
                val backStack = navigator.state().backStack
                // collectAsState is seeded with the back stack's current source value, so the
                // first pass already has a list to read before any emission arrives.
                val backStackState = FlowHelpers.collectAsState(backStack, backStack.source.value, u, 0, 0)
                val entries = backStackState.value as List<*>
                val inspecting = u.consume(InspectionMode.local) as Boolean
                val entriesChanged = u.changed(entries)
                var o = u.rememberedValue()
                val empty = ComposerCompanion.empty
                if (entriesChanged || o === empty) {
                    // A new StateList replaces the remembered one instead of being edited in
                    // place, so a holder of the previous list keeps its old contents.
                    val hp = StateList()
                    o = hp
                    val list = ArrayList<Any?>()
                    for (entry in entries) {
                        val y = entry as BackStackEntry
                        // Entries below STARTED are hidden unless in inspection mode. The filtered
                        // list is rebuilt only when the entries change or nothing is remembered
                        // yet.
                        if (inspecting || y.lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) list.add(entry)
                    }
                    hp.addAll(list)
                    u.updateRememberedValue(o)
                }
                val visibleEntries = o as StateList
                // renderItemList receives both the filtered list and the full back stack, so
                // lifecycle observers are attached to every entry and not only to the visible
                // ones.
                renderItemList(visibleEntries, backStackState.value as List<*>, u, 0)
                val transitions = navigator.state().transitionsInProgress
                val transitionsState = FlowHelpers.collectAsState(transitions, transitions.source.value, u, 0, 0)
                var o1 = u.rememberedValue()
                // dialogsToDispose is remembered once and never rebuilt. It keeps its identity
                // across passes and is shared by every DialogContent and by the transition effect.
                if (o1 === empty) { o1 = StateList(); u.updateRememberedValue(o1) }
                val dialogsToDispose = o1 as StateList
                // The per-entry dialogs sit inside this replace group, which the u.end(false)
                // after the loop closes.
                u.startReplaceGroup(-367419233)
                val iterator = visibleEntries.listIterator()
                while (true) {
                    val it = iterator as StateListIterator
                    if (!it.hasNext()) break
                    val y = it.next() as BackStackEntry
                    // Every visible entry's destination is cast to DialogDestination, so an entry
                    // of another destination type throws ClassCastException.
                    val destination = y.destination as DialogDestination
                    val z = u.changedInstance(navigator) or u.changedInstance(y)
                    var o2 = u.rememberedValue()
                    // The dismiss action is rebuilt whenever the navigator or this entry changes,
                    // so it never refers to a stale entry.
                    if (z || o2 === empty) {
                        o2 = DismissAction(navigator, y, 13)
                        u.updateRememberedValue(o2)
                    }
                    // The content lambda is remembered under a fixed key and captures the entry,
                    // navigator, state holder and dispose list. 384 is passed to DialogHost.dialog
                    // as is.
                    DialogHost.dialog(o2 as Action, destination.properties,
                        ComposableLambdas.rememberLambda(1129586364, DialogContent(y, navigator, holder, dialogsToDispose, destination, 2), u), u, 384)
                }
                u.end(false)
                val value = transitionsState.value as Set<*>
                val z = u.changed(transitionsState) or u.changedInstance(navigator)
                var o3 = u.rememberedValue()
                val disposeList = dialogsToDispose
                if (z || o3 === empty) {
                    // The effect captures transitionsState, navigator and the dispose list, and it
                    // is rebuilt when u.changed reports the transitions state or the navigator
                    // instance as changed.
                    val effect = TransitionEffect(transitionsState, navigator, disposeList, null, 1)
                    u.updateRememberedValue(effect)
                    o3 = effect
                }
                Effects.launchedEffect(value, disposeList, o3 as ContentLambda, u)
            } else {
                u.skipToGroupEnd()
            }
            // No restart block is set when endRestartGroup returns null.
            u.endRestartGroup()?.let { it.updateBlock = ItemsRestart(navigator, i, 5) }
        }

        @JvmStatic
        fun renderBox(b: UiModifier?, arrangement: ArrangementSpec, crossAxis: CrossAxisSpec, vertical: VerticalSpec, i: Int, i1: Int, content: ComposableContent, u: UiComposer, i2: Int, i3: Int) {
            u.startRestartGroup(-1303174015)
            // When bit 0 of i3 is set, the modifier's changed bits are forced to 6 and
            // ModifierBase.instance replaces b, but only on an executing pass.
            val useDefaultModifier = i3 and 1
            val changed: Int
            var modifier: UiModifier?
            if (useDefaultModifier != 0) {
                changed = i2 or 6
                modifier = b
            } else if ((i2 and 6) == 0) {
                modifier = b
                changed = i2 or (if (u.changed(b)) 4 else 2)
            } else {
                modifier = b
                changed = i2
            }
            // The fixed mask 0x36d80 is ORed into flags for the parameters after the modifier
            // before the skip test.
            val flags = changed or 0x36d80
            val crossAxisUsed: CrossAxisSpec
            val verticalUsed: VerticalSpec
            var maxItems = i
            var maxLines = i1
            if (u.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
                if (useDefaultModifier != 0) modifier = ModifierBase.instance
                verticalUsed = LayoutConfig.defaultVertical
                // renderCore receives the modifier, arrangement, LayoutConfig.defaultConfig and
                // content. Only the modifier's changed bits are carried over from flags, combined
                // with the fixed mask 0xdb6db0.
                renderCore(modifier, arrangement, LayoutConfig.defaultConfig, content, u, flags and 0xe or 0xdb6db0)
                val start = Arrangements.start
                // On an executing pass the restart block records Int.MAX_VALUE for both limits,
                // with Arrangements.start and the default vertical value. A skipped pass records
                // the values it was given.
                maxItems = Int.MAX_VALUE
                maxLines = Int.MAX_VALUE
                crossAxisUsed = start
            } else {
                u.skipToGroupEnd()
                crossAxisUsed = crossAxis
                verticalUsed = vertical
            }
            // On a skipped pass modifier is still b even when the default bit is set, because the
            // default only replaces it inside the executing branch.
            u.endRestartGroup()?.let { it.updateBlock = BoxRestart(modifier, arrangement, crossAxisUsed, verticalUsed, maxItems, maxLines, content, i2, i3) }
        }

        @JvmStatic
        fun renderCore(b: UiModifier?, arrangement: ArrangementSpec, e: LayoutConfig, content: ComposableContent, u: UiComposer, i: Int) {
            val vertical = LayoutConfig.defaultVertical
            u.startRestartGroup(-1956591841)
            // Each parameter whose slot the caller left at 0 is compared here and given its
            // changed or unchanged value. For b these are 4 or 2.
            val i1 = if ((i and 6) == 0) (if (u.changed(b)) 4 else 2) or i else i
            var i2 = if ((i and 0x30) == 0) i1 or (if (u.changed(arrangement)) 32 else 16) else i1
            val i3 = i and 0x180
            val start = Arrangements.start
            // The start arrangement, the default vertical value and the two Int.MAX_VALUE limits
            // are fixed values, but they still take slots in the mask: 256/128, 2048/1024,
            // 16384/8192 and 131072/65536.
            if (i3 == 0) i2 = (if (u.changed(start)) 256 else 128) or i2
            if ((i and 0xc00) == 0) i2 = i2 or (if (u.changed(vertical)) 2048 else 1024)
            if ((i and 0x6000) == 0) i2 = i2 or (if (u.changedInt(Int.MAX_VALUE)) 16384 else 8192)
            if ((0x30000 and i) == 0) i2 = i2 or (if (u.changedInt(Int.MAX_VALUE)) 131072 else 65536)
            if ((0x180000 and i) == 0) i2 = i2 or (if (u.changed(e)) 1048576 else 524288)
            // e takes 1048576/524288 and content takes 8388608/4194304. content is compared by
            // instance, the others through changed or changedInt.
            val i4 = if ((i and 0xc00000) == 0) i2 or (if (u.changedInstance(content)) 8388608 else 4194304) else i2
            // The body is skipped only when all eight 3-bit slots hold their unchanged value and
            // bit 0 is clear. 4793490 is 0x492492, the unchanged pattern across all eight slots.
            if (u.shouldExecute(i4 and 1, (i4 and 0x492493) != 4793490)) {
                val i5 = i4 and 0x380000
                // 1048576 is the changed bit for e, so the remembered OverflowState is rebuilt
                // only when e changes.
                val configChanged = if (i5 == 1048576) 1 else 0
                var o = u.rememberedValue()
                val empty = ComposerCompanion.empty
                if (configChanged != 0 || o === empty) {
                    o = OverflowState()
                    u.updateRememberedValue(o)
                }
                val overflow = o as OverflowState
                // Shifting right by 3 drops b's slot and bit 0. In i7, arrangement sits at bits
                // 1-3, start at 4-6, vertical at 7-9 and the two limits at 10-12 and 13-15.
                val i7 = i4 shr 3
                // Each test counts a slot as changed when its bits say so outright, or when they
                // are undecided and the composer reports a change. For example, an arrangement
                // slot of 4 counts as changed without calling u.changed, while 2 counts as
                // unchanged.
                val z1 = ((i7 and 0xe xor 6) > 4 && u.changed(arrangement) || (i7 and 6) == 4) or
                    ((i7 and 0x70 xor 0x30) > 32 && u.changed(start) || (i7 and 0x30) == 32)
                val z2 = ((i7 and 0x380 xor 0x180) > 256 && u.changed(vertical) || (i7 and 0x180) == 256) or z1 or
                    ((i7 and 0x1c00 xor 0xc00) > 2048 && u.changedInt(Int.MAX_VALUE) || (i7 and 0xc00) == 2048) or
                    ((0xe000 and i7 xor 0x6000) > 16384 && u.changedInt(Int.MAX_VALUE) || (i7 and 0x6000) == 16384) or
                    u.changed(overflow)
                var o1 = u.rememberedValue()
                // The measure policy is rebuilt when any of those inputs or the OverflowState
                // changes, and also on the first pass.
                if (z2 || o1 === empty) {
                    val spacing = arrangement.spacing()
                    val crossAxisArrangement = CrossAxisArrangement()
                    val policy = FlowMeasurePolicy(arrangement, start, spacing, crossAxisArrangement, 0.0f, overflow)
                    u.updateRememberedValue(policy)
                    o1 = policy
                }
                val policy = o1 as FlowMeasurePolicy
                // The content list is rebuilt when e, content or the second Int.MAX_VALUE limit is
                // marked changed, read straight from i4.
                val i8 = (if (i5 == 1048576) 1 else 0) or (if ((i4 and 0x1c00000) == 8388608) 1 else 0) or
                    (if ((i4 and 0x70000) == 131072) 1 else 0)
                var o2 = u.rememberedValue()
                if (i8 != 0 || o2 === empty) {
                    val list = ArrayList<Any?>()
                    o2 = list
                    val wrapper = ContentWrapper(content, 1)
                    list.add(ComposableContent(-1192950673, true, wrapper))
                    u.updateRememberedValue(o2)
                }
                val list = o2 as List<*>
                val listContent = ListContent(list, 6)
                val body = ComposableContent(1271844412, true, listContent)
                val policyChanged = u.changed(policy)
                var o3 = u.rememberedValue()
                // The adapter wraps the current policy and is replaced whenever u.changed reports
                // the policy as changed.
                if (policyChanged || o3 === empty) {
                    o3 = MeasurePolicyAdapter(policy)
                    u.updateRememberedValue(o3)
                }
                val measurePolicy = o3 as MeasurePolicyRef
                // The compound key hash is a Long folded to an Int with Long.hashCode before it is
                // stored on the node.
                val hashCode = java.lang.Long.hashCode(u.compoundKeyHash)
                val locals = u.currentCompositionLocalMap()
                val materialized = ComposeHelpers.materializeModifier(u, b)
                val factory = NodeSetters.constructor
                // A composer without an applier is reported through RuntimeErrors, followed by
                // NullPointerException.
                if (u.applier == null) {
                    RuntimeErrors.invalidApplier()
                    throw NullPointerException()
                }
                // A node is created while the composer is inserting and reused otherwise. The
                // setters apply the measure policy, locals, key hash and modifier in that order,
                // then the body renders inside the node, and u.end(true) closes the node group.
                u.startReusableNode()
                if (u.inserting) {
                    u.createNode(factory)
                } else {
                    u.useNode()
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, u, measurePolicy)
                NodeUpdater.set(NodeSetters.setLocalMap, u, locals)
                NodeUpdater.set(NodeSetters.setCompositeKeyHash, u, hashCode)
                NodeUpdater.applyHash(u, NodeSetters.applyCompositeKeyHash)
                NodeUpdater.set(NodeSetters.setModifier, u, materialized)
                body.render(u, 0)
                u.end(true)
            } else {
                u.skipToGroupEnd()
            }
            // The restart block receives the original mask i, not the derived i4.
            u.endRestartGroup()?.let { it.updateBlock = CoreRestart(b, arrangement, e, content, i, 5) }
        }

        @JvmStatic
        fun renderItemList(list: List<*>, collection: Collection<*>, u: UiComposer, i: Int) {
            u.startRestartGroup(1537894851)
            // list takes the first slot (4/2) and collection takes the second (32/16).
            val changed = (if (u.changedInstance(list)) 4 else 2) or i or (if (u.changedInstance(collection)) 32 else 16)
            // 0x13 covers bit 0 and the low bit of each slot, and 18 is the unchanged pattern 2
            // plus 16. The body is skipped only when neither argument changed and bit 0 is clear.
            if (u.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                val inspecting = u.consume(InspectionMode.local) as Boolean
                for (entry in collection) {
                    val y = entry as BackStackEntry
                    val lifecycle = y.lifecycle
                    // An observer block is remembered for each entry and rebuilt when the
                    // inspection flag, the list or that entry changes. It is then passed with the
                    // entry's lifecycle to Effects.disposableEffect.
                    val z = u.changedBoolean(inspecting) or u.changedInstance(list) or u.changedInstance(y)
                    var o = u.rememberedValue()
                    if (z || o === ComposerCompanion.empty) {
                        o = LifecycleObserverEffect(y, list, inspecting)
                        u.updateRememberedValue(o)
                    }
                    Effects.disposableEffect(lifecycle, o as DisposableBlock, u)
                }
            } else {
                u.skipToGroupEnd()
            }
            u.endRestartGroup()?.let { it.updateBlock = ItemListRestart(list, collection, i, 13) }
        }

        @JvmStatic
        fun renderEntry(provider: ItemProvider, o: Any?, i: Int, o1: Any?, u: UiComposer, i1: Int) {
            u.startRestartGroup(1439843069)
            val changed = (if (u.changed(provider)) 4 else 2) or i1 or (if (u.changed(o)) 32 else 16) or
                (if (u.changedInt(i)) 256 else 128) or (if (u.changed(o1)) 2048 else 1024)
            // 1170 is the unchanged pattern (2, 16, 128, 1024) for all four parameters, so the
            // body is skipped only when none of them changed and bit 0 is clear.
            if (u.shouldExecute(changed and 1, (changed and 0x493) != 1170)) {
                (o as SaveableHolder).provide(o1, ComposableLambdas.rememberLambda(980966366, EntryContent(provider, i, o1, 3), u), u, 48)
            } else {
                u.skipToGroupEnd()
            }
            // The restart block receives i1, not the computed mask.
            u.endRestartGroup()?.let { it.updateBlock = EntryRestart(provider, o, i, o1, i1) }
        }

        @JvmStatic
        fun addSuppressedSafely(e: Throwable, e1: Throwable) {
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // the same instance is never added.
            if (e !== e1) {
                val sdk = AndroidSdkVersion.value
                // A null SDK version is treated like a modern runtime. On older versions the call
                // goes through SuppressedMethod.addSuppressed, and nothing happens when that is
                // null.
                if (sdk == null || sdk >= 19) {
                    e.addSuppressed(e1)
                    return
                }
                val method = SuppressedMethod.addSuppressed
                method?.invoke(e, e1)
            }
        }

        @JvmStatic
        fun parseQueryPair(j: PlatformSocketPolicy, s: String, i: Int, i1: Int, i2: Int) {
            // A pair with no '=' is added as a name with an empty value list. A pair whose trimmed
            // name is empty is dropped.
            if (i1 == -1) {
                val aa = skipLeadingWhitespace(i, i2, s); val bb = skipTrailingWhitespace(aa, i2, s)
                // appendAll with an empty list keeps a name that has no values, which differs from
                // "a=", where the value is an empty string.
                if (bb > aa) j.appendAll(s.substring(aa, bb), emptyList<String>())
            } else {
                // Both name and value are trimmed of whitespace on each side, so " a = 1 " gives
                // name "a" and value "1".
                val aa = skipLeadingWhitespace(i, i1, s); val bb = skipTrailingWhitespace(aa, i1, s)
                if (bb > aa) {
                    val name = s.substring(aa, bb)
                    // The value starts right after the '=' at i1. For example, "a=" gives name "a"
                    // with the value "", because both trims meet at the pair's end.
                    val valueStart = skipLeadingWhitespace(i1 + 1, i2, s)
                    j.append(name, s.substring(valueStart, skipTrailingWhitespace(valueStart, i2, s)))
                }
            }
        }

        @JvmStatic
        suspend fun awaitAllPointersUp(scope: PointerScope, pass: PointerPass): Any? {
            // The first check reads the event already current on scope.owner, so nothing is
            // awaited when no pointer is pressed.
            var changes: List<*> = scope.owner.currentEvent.changes
            while (true) {
                val size = changes.size
                var index = 0
                var pressed = false
                while (index < size) {
                    if ((changes[index] as PointerChange).pressed) {
                        pressed = true
                        break
                    }
                    index++
                }
                // The function returns at once if no change in the current event is pressed.
                // Otherwise it keeps awaiting events on the given pass until none is pressed.
                if (!pressed) return Unit
                // Each awaited event replaces changes, and the scan starts again from index 0 over
                // the new list.
                val event = scope.awaitEvent(pass)
                changes = (event as PointerEvent).changes
            }
        }

        @JvmStatic
        suspend fun runInScope(target: PointerInputTarget, y: ContentLambda): Any? {
            // The caller's coroutine context is captured and handed to ScopedBlock with y. The
            // function suspends until awaitScope returns and then returns Unit.
            val context = coroutineContext
            val block = ScopedBlock(context, y, null, 1)
            (target as PointerInputHandler).awaitScope(block)
            return Unit
        }

        @JvmStatic
        fun handleFallbackGesture(gesture: HandwritingGesture, sink: MatchGroups): Int {
            val fallbackText = gesture.fallbackText
            return if (fallbackText != null) {
                // 5 and 3 are the InputConnection handwriting gesture results FALLBACK and FAILED.
                // The fallback text is committed only when present.
                sink.dispatch(CommitTextEdit(fallbackText, 1))
                5
            } else 3
        }

        @JvmStatic
        fun fromByteArray(bs: ByteArray): DataBundle? {
            // Input over 10240 bytes is reported through ErrorLog and yields null if that call
            // returns.
            if (bs.size <= 10240) {
                if (bs.isEmpty()) return DataBundle.EMPTY
                // A LinkedHashMap keeps entries in the order they appear in the stream.
                val map = LinkedHashMap<String, Any?>()
                try {
                    val input = ByteArrayInputStream(bs)
                    val header = ByteArray(2)
                    // With a one-byte input, read fills only header[0] and header[1] stays 0, so
                    // the serialization check fails and the tagged reader is used.
                    input.read(header)
                    // 0xACED starts a Java serialization stream
                    val isJavaSerialized = header[0] == (-84).toByte() && header[1] == (-19).toByte()
                    // ByteArrayInputStream.reset returns to offset 0, so the two header bytes are
                    // read again by the chosen reader.
                    input.reset()
                    if (isJavaSerialized) {
                        // The anonymous ObjectInputStream reads its own stream header when
                        // constructed. It then reads an int count followed by pairs of a UTF key
                        // and an object, with the key read first.
                        object : ObjectInputStream(input) {
                            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                                // Only the boxed primitives, String, Number and their arrays
                                // resolve. Any other class raises InvalidClassException, an
                                // IOException, which ends in the log path below.
                                if (!isDataValueClassName(desc.name)) throw InvalidClassException(desc.name, "Unsupported value type")
                                return super.resolveClass(desc)
                            }
                        }.use { stream ->
                            val size = stream.readInt()
                            for (i in 0 until size) map[stream.readUTF()] = stream.readObject()
                        }
                    } else {
                        DataInputStream(input).use { stream1 ->
                            val s = stream1.readShort()
                            // A wrong magic number or version is passed to
                            // KotlinErrors.illegalState, and the count is read next only if that
                            // call returns.
                            if (s == (-21521).toShort()) {
                                val version = stream1.readShort()
                                if (version != 1.toShort()) KotlinErrors.illegalState(StringFormats.concat("Unsupported version number: ", version.toInt()))
                            } else {
                                KotlinErrors.illegalState(StringFormats.concat("Magic number doesn't match: ", s.toInt()))
                            }
                            val size = stream1.readInt()
                            for (i in 0 until size) {
                                // the value precedes its key
                                val value = readValue(stream1, stream1.readByte())
                                map[stream1.readUTF()] = value
                            }
                        }
                    }
                } catch (e: IOException) {
                    // Both catches log the same message and neither rethrows, so control falls
                    // through to building the bundle.
                    WorkLogger.get().error(LogTags.dataTag, "Error in Data#fromByteArray: ", e)
                } catch (e2: ClassNotFoundException) {
                    WorkLogger.get().error(LogTags.dataTag, "Error in Data#fromByteArray: ", e2)
                }
                // After a read failure the bundle still holds the entries decoded before the
                // failure.
                return DataBundle(map)
            }
            ErrorLog.illegalState("Data cannot occupy more than 10240 bytes when serialized")
            return null
        }

        private fun isDataValueClassName(name: String): Boolean {
            // An object array descriptor such as "[Ljava.lang.String;" is checked by its element
            // name, "java.lang.String". Primitive array descriptors such as "[I" are matched as
            // they are.
            val element = if (name.startsWith("[L") && name.endsWith(";")) name.substring(2, name.length - 1) else name
            return when (element) {
                "java.lang.Boolean", "java.lang.Byte", "java.lang.Integer", "java.lang.Long",
                "java.lang.Float", "java.lang.Double", "java.lang.String", "java.lang.Number",
                "[Z", "[B", "[I", "[J", "[F", "[D" -> true
                else -> false
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readValue(stream: DataInputStream, b: Byte): Serializable? {
            val b2 = b.toInt()
            when {
                // The tags follow writeEntry's numbering: 0 is null, 1 to 7 are scalars, and 8 to
                // 14 are boxed arrays that are created with arrayOfNulls and filled element by
                // element.
                b2 == 0 -> return null
                b2 == 1 -> return stream.readBoolean()
                b2 == 2 -> return stream.readByte()
                b2 == 3 -> return stream.readInt()
                b2 == 4 -> return stream.readLong()
                b2 == 5 -> return stream.readFloat()
                b2 == 6 -> return stream.readDouble()
                b2 == 7 -> return stream.readUTF()
                b2 == 8 -> {
                    // A negative size makes arrayOfNulls throw NegativeArraySizeException.
                    val size = stream.readInt()
                    // arrayOfNulls<Boolean> gives an Array<Boolean?>, whose runtime class is the
                    // same Boolean[] that writeEntry matched, so the array type survives a round
                    // trip.
                    val bs = arrayOfNulls<Boolean>(size)
                    for (i in 0 until size) bs[i] = stream.readBoolean()
                    return bs
                }
                b2 == 9 -> {
                    val size = stream.readInt()
                    val bs = arrayOfNulls<Byte>(size)
                    for (i in 0 until size) bs[i] = stream.readByte()
                    return bs
                }
                b2 == 10 -> {
                    val size = stream.readInt()
                    val ints = arrayOfNulls<Int>(size)
                    for (i in 0 until size) ints[i] = stream.readInt()
                    return ints
                }
                b2 == 11 -> {
                    val size = stream.readInt()
                    val ls = arrayOfNulls<Long>(size)
                    for (i in 0 until size) ls[i] = stream.readLong()
                    return ls
                }
                b2 == 12 -> {
                    val size = stream.readInt()
                    val fs = arrayOfNulls<Float>(size)
                    for (i in 0 until size) fs[i] = stream.readFloat()
                    return fs
                }
                b2 == 13 -> {
                    val size = stream.readInt()
                    val ds = arrayOfNulls<Double>(size)
                    for (i in 0 until size) ds[i] = stream.readDouble()
                    return ds
                }
                b2 == 14 -> {
                    val size = stream.readInt()
                    val ss = arrayOfNulls<String>(size)
                    for (i in 0 until size) {
                        val s = stream.readUTF()
                        ss[i] = if (s == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") null else s
                    }
                    return ss
                }
                else -> ErrorLog.illegalState(StringFormats.concat("Unsupported type ", b2))
            }
            // This is reached only for unknown tags, and only if ErrorLog.illegalState returns.
            return null
        }

        @JvmStatic
        fun parseMimeType(s: String): MimeType? {
            // TYPE_SUBTYPE must match at index 0. Group 1 is the type and group 2 the subtype.
            val match = MimeType.TYPE_SUBTYPE.matchAt(s, 0)
            if (match != null) {
                val s1 = (match.groupValues() as GroupValueList).get(1) as String
                val locale = Locale.ROOT
                // Locale.ROOT keeps lowercasing the same in every default locale. Parameter names
                // and values are not lowercased.
                val type = s1.lowercase(locale)
                val subtype = ((match.groupValues() as GroupValueList).get(2) as String).lowercase(locale)
                val list = ArrayList<String?>()
                // g holds the last index consumed so far, so each parameter match starts at g + 1.
                var g = match.range().last
                var i = 0
                while (true) {
                    i = g + 1
                    // Parameters are collected as alternating names and values. Reaching the end
                    // of the input returns the result, and a parameter that fails to match at the
                    // next position throws with the unparsed remainder.
                    if (i >= s.length) return MimeType(s, type, subtype, list.toTypedArray())
                    val parameter = MimeType.PARAMETER.matchAt(s, i) ?: break
                    val groups = parameter.groups
                    val name = groups.get(1)?.value
                    // A match with no name group consumes its text without adding a parameter, and
                    // the loop resumes after it.
                    if (name == null) {
                        g = parameter.range().last
                        continue
                    }
                    // Group 2 holds an unquoted value, and group 3 is the other form. When group 2
                    // is absent, group 3 must be present, or !! throws NullPointerException.
                    var value = groups.get(2)?.value
                    if (value == null) {
                        val quoted = groups.get(3)
                        value = quoted!!.value
                    } else if (value.length > 0 && value[0].equals('\'', false) && value.endsWith('\'') && value.length > 2) {
                        value = value.substring(1, value.length - 1)
                    }
                    list.add(name)
                    list.add(value)
                    g = parameter.range().last
                }
                throw IllegalArgumentException("Parameter is not formatted correctly: \"" + s.substring(i) + "\" for: \"" + s + "\"")
            }
            // A string without a type and subtype at its start is reported through
            // ErrorLog.illegalArgument, and null is returned if that call returns.
            ErrorLog.illegalArgument(StringFormats.concatWithChar("No subtype found for: \"", s, '"'))
            return null
        }

        @JvmStatic
        fun getOrMeasureItem(measurer: ItemSubcomposer, i: Int, l: Long, keys: KeyProvider, l1: Long, vertical: VerticalSpec, direction: LayoutDirectionRef, i1: Int, cache: PlaceablesCache): MeasuredItem {
            // The key is looked up on every call, whether or not the placeables come from the
            // cache.
            val key = keys.keyAt(i)
            // Placeables are cached per index. A cached list is returned even when the constraints
            // l differ from those it was measured with.
            var list = cache.get(i) as List<*>?
            if (list == null) {
                val measurables = measurer.subcompose(i)
                val size = measurables.size
                val placeables = ArrayList<Any?>(size)
                // Every measurable for the index is measured with the same constraints l, in the
                // order subcompose returned them.
                for (i2 in 0 until size) placeables.add((measurables[i2] as MeasurableItem).measure(l))
                cache.set(i, placeables)
                list = placeables
            }
            return MeasuredItem(i, i1, list, l1, key, vertical, direction)
        }

        @JvmStatic
        fun getRequiredInt(s: String, bundle: Bundle): Int {
            // An absent key is detected with two different defaults. A stored Integer.MIN_VALUE
            // reads back as MIN_VALUE both times and passes. A missing key gives MIN_VALUE, then
            // MAX_VALUE, and is treated as missing.
            val i = bundle.getInt(s, Integer.MIN_VALUE)
            if (i == Integer.MIN_VALUE && bundle.getInt(s, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
                ChannelUtils.missingKey(s)
                throw NullPointerException()
            }
            return i
        }

        @JvmStatic
        val labelIcon: Icon get() {
            val cached = _labelIcon
            // The icon is built on first read and stored in _labelIcon. Later reads return that
            // instance.
            if (cached != null) return cached
            val builder = IconBuilder("AutoMirrored.Filled.Label", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = SolidFill(ColorValues.black)
            // The path moves, curves and draws lines in the builder's 24-unit space and ends with
            // close. addPath then attaches it with a solid black fill.
            val path = PathSteps(2)
            path.moveTo(17.63f, 5.84f)
            path.curveTo(17.27f, 5.33f, 16.67f, 5.0f, 16.0f, 5.0f)
            path.lineTo(5.0f, 5.01f)
            path.curveTo(3.9f, 5.01f, 3.0f, 5.9f, 3.0f, 7.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 1.99f, 2.0f, 1.99f)
            path.lineTo(16.0f, 19.0f)
            path.curveToRelative(0.67f, 0.0f, 1.27f, -0.33f, 1.63f, -0.84f)
            path.lineTo(22.0f, 12.0f)
            path.lineToRelative(-4.37f, -6.16f)
            path.close()
            IconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            _labelIcon = icon
            return icon
        }

        @JvmStatic
        fun getViewModelStore(owner: LifecycleOwnerRef): LifecycleScopeImpl {
            val lifecycle = owner.lifecycle()
            // holder.ref is the one slot shared by every caller for this lifecycle, and the scope
            // stored there is the one returned.
            val holder = lifecycle.scopeRef
            while (true) {
                val existing = holder.ref.get() as LifecycleScopeImpl?
                if (existing != null) return existing
                // A SupervisorJob keeps one failed child from cancelling the whole scope.
                val job = FlowHelpers.supervisorJob()
                val context = ContextHelpers.plus(job, MainDispatchers.instance.immediate)
                val created = LifecycleScopeImpl(lifecycle, context)
                val ref = holder.ref
                // compareAndSet is retried only while the slot is still null. Once another thread
                // has stored a scope, the outer loop reads and returns it, and the scope built
                // here is dropped without launching anything.
                do {
                    // Only the thread whose compareAndSet succeeds launches the observer
                    // registration. A losing thread loops and returns the scope that was stored.
                    if (ref.compareAndSet(null, created)) {
                        CoroutineHelpers.launch(created, MainDispatchers.instance.immediate, block = RegisterObserverBlock(created, null, 5))
                        return created
                    }
                } while (ref.get() == null)
            }
        }

        @JvmStatic
        fun getParcelableList(s: String, bundle: Bundle): ArrayList<*> {
            val c = Bundle::class.java
            // From SDK 34 the typed getter is used. Below that, the untyped one is used with
            // Bundle as the element type.
            val list: ArrayList<*>? = if (Build.VERSION.SDK_INT >= 34) BundleApi34.getParcelableArrayList(bundle, s, c)
                                      else bundle.getParcelableArrayList<Bundle>(s)
            // A missing key is reported through ChannelUtils.missingKey, followed by
            // NullPointerException.
            return list ?: run {
                ChannelUtils.missingKey(s)
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun handleCoroutineException(context: ContextRef, e: Throwable) {
            // A DispatchFailure is unwrapped so the handler sees the original cause.
            var error: Throwable = if (e is DispatchFailure) e.originalCause else e
            try {
                // The handler is looked up under EventKind.key. Without one, the error goes to the
                // uncaught path after the try.
                val handler = context.get(EventKind.key) as ExceptionHandlerRef?
                if (handler != null) {
                    handler.handleException(context, error)
                    return
                }
            } catch (x: Throwable) {
                // If the handler itself throws, the original error is attached as suppressed to a
                // wrapper and sent to the uncaught path. If it rethrows the same instance, that
                // instance is passed on unchanged.
                if (error !== x) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", x)
                    addSuppressedSafely(wrapped, error)
                    error = wrapped
                }
                InternalHelpers.handleUncaughtException(context, error)
                return
            }
            InternalHelpers.handleUncaughtException(context, error)
        }

    }

    /**
     * This method has no body here, and each subclass supplies how an ActionEvent is processed.
     */
    abstract fun processEvent(p0: ActionEvent)

    abstract fun handleException(p0: Throwable)

    /**
     * Only kind 29 uses the class-name string, for both hashCode and toString, so equal names hash
     * equally. All other kinds keep identity behaviour.
     */
    override fun hashCode(): Int = when (kind.toInt()) {
        29 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind.toInt()) {
        // simpleName!! throws NullPointerException for classes that Kotlin reflection reports
        // without a simple name, such as anonymous objects.
        29 -> this::class.simpleName!!
        else -> super.toString()
    }
}
