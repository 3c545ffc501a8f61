/*
 * Parses cookie header text, first into name-value pairs and then into one cookie record.
 * parsePairs scans the text with a regex, turns each match into a pair, filters the pairs through
 * CookieLambdas, strips surrounding quotes and collects the pairs in insertion order. parseCookie
 * takes the first pair whose name does not start with '$' as the cookie. It decodes that value by
 * the encoding named in '$x-enc' and reads the reserved attributes case-insensitively. Every other
 * pair, apart from the cookie itself, goes into the extensions map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class CookieParser {
    /**
     * Compared against lowercased names: parseCookie keeps any pair whose lowercased name is
     * listed here out of the extensions map, and "$x-enc" is also the pair that names the value
     * encoding.
     */
    public static final Set reservedAttributes = ArrayExtensions.toSet(new String[]{"max-age", "expires", "domain", "path",
            "secure", "httponly", "$x-enc"});
    /**
     * Group 2 is the name, which holds no ';', '=', braces or whitespace; group 4 is the optional
     * value, either a double-quoted run or everything up to the next ';'. A match must begin at
     * the start of the text or right after ';', so commas inside a value do not split pairs.
     */
    public static final RegexPattern cookiePattern = new RegexPattern("(^|;)\\s*([^;=\\{\\}\\s]+)\\s*(=\\s*(\"[^\"]*\"|[^;]*))?");
    public static final Set separators = ArrayExtensions.toSet(new Character[]{';', ',', '"'});

    /**
     * A repeated name keeps its first position but takes the last value, as LinkedHashMap.put
     * does. For example, "a=1; b=2; a=3" yields {a=3, b=2} if the filter keeps all three pairs.
     */
    public static final Map parsePairs(String raw, boolean defaultToken) {
        // getClass() throws NullPointerException on a null input before any parsing starts.
        raw.getClass();
        RegexPattern pattern = CookieParser.cookiePattern;
        if (raw.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + raw.length());
        }
        MatchSequence matches = new MatchSequence(pattern, raw, (byte) 2);
        MatchStepLambda nextMatch = MatchStepLambda.NEXT_MATCH;
        GeneratorSequence generator = new GeneratorSequence(matches, nextMatch);
        SequenceLambdas toPair = new SequenceLambdas((byte) 2);
        TransformingSequence pairs = new TransformingSequence(generator, toPair, (byte) 1);
        // defaultToken reaches only this filter, so it alone decides which pairs survive;
        // parseCookie always passes false.
        CookieLambdas filter = new CookieLambdas((byte) 0, defaultToken);
        ItemSequence filtered = new FilteringSequence(pairs, true, filter);
        LinkedHashMap map = new LinkedHashMap<>();
        for (Iterator iterator = filtered.iterator(); iterator.hasNext();) {
            TypedListWrapper pair = (TypedListWrapper) iterator.next();
            pair.getClass();
            String value = (String) pair.second;
            // Quoted values lose their surrounding quotes
            if (TextUtilsKt.startsWith(value, "\"", false) && TextUtilsKt.endsWith(value, "\"", false)) {
                String unquoted = StringExtensions.removeSurroundingQuotes(value);
                Object name = pair.first;
                pair = new TypedListWrapper(name, unquoted);
            }
            // A pair that was rebuilt above is stored under the same name with its unquoted value.
            map.put(pair.first, pair.second);
        }
        return MapUtils.optimizeReadOnly(map);
    }

    /**
     * The loop returns from its first qualifying entry, so the full parse runs at most once. If
     * every name starts with '$', or there are no pairs, the method ends in throwNoSuchElement.
     * For example, "$v=1; id=abc; Path=/" yields the name id and the path "/", with {"$v"="1"} as
     * extensions, assuming the filter keeps every pair.
     */
    public static final ServerConfigData parseCookie(String raw) {
        raw.getClass();
        // Stays 0 unless a non-empty Base64 value is decoded, so an empty value decodes to an
        // empty byte array.
        int decodedSize = 0;
        Map pairs = parsePairs(raw, false);
        for (Map.Entry entry : (Set<Map.Entry>) pairs.entrySet()) {
            if (!TextUtilsKt.startsWith((String) entry.getKey(), "$", false)) {
                String encodingName = (String) pairs.get("$x-enc");
                CookieEncoding encoding;
                // Without a '$x-enc' pair the encoding is RAW; the name is looked up in the
                // original pair map, so this lookup is case-sensitive.
                if (encodingName == null || (encoding = CookieEncoding.valueOf(encodingName)) == null) {
                    encoding = CookieEncoding.RAW;
                }
                // Attribute lookups go through this lowercased copy, so "Max-Age" and "max-age"
                // both match. If two names differ only in case, the later one's value wins because
                // puts follow insertion order.
                int capacity = MapUtils.mapCapacity(pairs.size());
                LinkedHashMap lowercased = new LinkedHashMap<>(capacity);
                for (Map.Entry attribute : (Set<Map.Entry>) pairs.entrySet()) {
                    lowercased.put(TorrentApi.toAsciiLowerCase((String) attribute.getKey()), attribute.getValue());
                }
                // The cookie name keeps its original case; only attribute lookups use the
                // lowercased map.
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                value.getClass();
                // The branch is chosen by enum position: 0 and 1 strip quotes, 2 decodes the value
                // as a query component, 3 Base64-decodes it, and any other position ends in
                // throwNoWhenBranchMatched.
                int ordinal = encoding.ordinal();
                if (ordinal == 0 || ordinal == 1) {
                    // Strips the quotes when the trimmed value is quoted on both ends
                    int length = value.length();
                    int start = 0;
                    // This loop body runs once: continue only moves start past leading whitespace,
                    // and the final break always exits.
                    while (true) {
                        CharSequence trimmedEnd = "";
                        CharSequence trimmedStart;
                        if (start < length) {
                            if (CharUtils.isWhitespace(value.charAt(start))) {
                                start++;
                                continue;
                            }
                            trimmedStart = value.subSequence(start, value.length());
                        } else {
                            trimmedStart = "";
                        }
                        // Only a value that starts with a quote after leading whitespace gets the
                        // backward scan, which finds the last non-whitespace character. For
                        // example, '  "ab" ' yields '"ab" ' and '  "ab"'; both quote checks pass,
                        // so the trimmed value loses its quotes and becomes ab.
                        if (TextUtilsKt.startsWith(trimmedStart.toString(), "\"", false)) {
                            int end = value.length() - 1;
                            if (end >= 0) {
                                while (true) {
                                    int previous = end - 1;
                                    if (!CharUtils.isWhitespace(value.charAt(end))) {
                                        // Incrementing end turns the index of the last
                                        // non-whitespace character into an exclusive bound for
                                        // subSequence.
                                        end++;
                                        trimmedEnd = value.subSequence(0, end);
                                        break;
                                    }
                                    if (previous < 0) {
                                        break;
                                    }
                                    end = previous;
                                }
                            }
                            if (TextUtilsKt.endsWith(trimmedEnd.toString(), "\"", false)) {
                                value = StringExtensions.removeSurroundingQuotes(StringExtensions.trim(value).toString());
                            }
                        }
                        break;
                    }
                } else if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorUtils.throwNoWhenBranchMatched();
                        return null;
                    }
                    // Base64-decodes the value
                    Base64Codec codec = Base64Codec.DEFAULT;
                    int length = value.length();
                    codec.getClass();
                    boolean mime = codec.mime;
                    BoundsChecks.checkRange(0, length, value.length());
                    // Each char becomes one byte through ISO-8859-1, and a char above 0xFF becomes
                    // '?'. The decode tables are then indexed by the byte's unsigned value, 0 to
                    // 255.
                    byte[] bytes = value.substring(0, length).getBytes(KnownCharsets.ISO_8859_1);
                    bytes.getClass();
                    int byteCount = bytes.length;
                    BoundsChecks.checkRange(0, byteCount, bytes.length);
                    // Estimates the output size first: an empty input keeps 0, and a single byte
                    // is rejected. Otherwise the number of symbols times 6, divided by 8, gives
                    // the byte count. For example, "aGk=" has 4 bytes; dropping the '=' leaves 3
                    // symbols, and 3*6/8 gives 2 output bytes.
                    if (byteCount != 0) {
                        if (byteCount == 1) {
                            ErrorUtils.throwIllegalArgument(StringConcat.concat(
                                    "Input should have at least 2 symbols for Base64 decoding, startIndex: 0, endIndex: ",
                                    byteCount));
                            return null;
                        }
                        int symbolCount;
                        // In MIME mode any byte with a negative table entry is left out of the
                        // count; a -2 entry also drops itself and every byte after it.
                        if (mime) {
                            symbolCount = byteCount;
                            for (int index = 0; index < byteCount; index++) {
                                int symbol = bytes[index] & 0xff;
                                int bits = Base64Tables.decodeMap[symbol];
                                if (bits < 0) {
                                    if (bits == -2) {
                                        symbolCount -= byteCount - index;
                                        break;
                                    }
                                    symbolCount--;
                                }
                            }
                        } else if (bytes[byteCount - 1] == 61) {
                            symbolCount = byteCount - 1;
                            if (bytes[byteCount - 2] == 61) {
                                symbolCount = byteCount - 2;
                            }
                        } else {
                            symbolCount = byteCount;
                        }
                        // The multiply runs in long, so a very large symbol count cannot overflow
                        // before the division.
                        decodedSize = (int) (symbolCount * 6L / 8L);
                    }
                    byte[] decoded = new byte[decodedSize];
                    int[] decodeMap;
                    if (codec.urlSafe) {
                        decodeMap = Base64Tables.urlSafeDecodeMap;
                    } else {
                        decodeMap = Base64Tables.decodeMap;
                    }
                    // bitState tracks pending bits: -8 means none are pending, and payload holds
                    // them. Each symbol adds 6 bits, and once the shift reaches 0 or more, one
                    // byte is written and the state drops by 2. Four symbols step the state -8,
                    // -2, -4, -6, -8 and write 3 bytes.
                    int bitState = -8;
                    int index = 0;
                    int outIndex = 0;
                    int payload = 0;
                    int padded;
                    while (true) {
                        if (index >= byteCount) {
                            padded = 0;
                            break;
                        }
                        // Fast path when no bits are pending and four bytes remain. A negative
                        // table entry sets the sign bit of the OR'd quad, so any invalid byte or
                        // pad sends the group to the one-symbol path below.
                        if (bitState == -8) {
                            int fourth = index + 3;
                            if (fourth < byteCount) {
                                int first = decodeMap[bytes[index] & 0xff];
                                int second = decodeMap[bytes[index + 1] & 0xff];
                                int third = decodeMap[bytes[index + 2] & 0xff];
                                int next = index + 4;
                                int quad = decodeMap[bytes[fourth] & 0xff] | (first << 18 | second << 12 | third << 6);
                                if (quad >= 0) {
                                    decoded[outIndex] = (byte) (quad >> 16);
                                    int lastOut = outIndex + 2;
                                    decoded[outIndex + 1] = (byte) (quad >> 8);
                                    outIndex += 3;
                                    decoded[lastOut] = (byte) quad;
                                    index = next;
                                    continue;
                                }
                            }
                        }
                        int symbol = bytes[index] & 0xff;
                        int bits = decodeMap[symbol];
                        if (bits < 0) {
                            if (bits == -2) {
                                // A -2 entry with no pending bits (-8) throws as a redundant pad.
                                // At -6 one pad ends the input. At -4 a second '=' must follow,
                                // and in MIME mode entries of -1 between the two are skipped. At
                                // -2 the pad is accepted here but then rejected below for having
                                // too few bits.
                                if (bitState != -8) {
                                    if (bitState != -6) {
                                        if (bitState == -4) {
                                            index++;
                                            if (mime) {
                                                for (; index < byteCount; index++) {
                                                    int skipped = bytes[index] & 0xff;
                                                    if (Base64Tables.decodeMap[skipped] != -1) {
                                                        break;
                                                    }
                                                }
                                            }
                                            if (index == byteCount || bytes[index] != 61) {
                                                ErrorUtils.throwIllegalArgument(
                                                        StringConcat.concat("Missing one pad character at index ", index));
                                                return null;
                                            }
                                            index++;
                                        } else {
                                            if (bitState != -2) {
                                                ErrorUtils.throwIllegalState("Unreachable");
                                                return null;
                                            }
                                            index++;
                                        }
                                    } else {
                                        index++;
                                    }
                                    padded = 1;
                                    break;
                                }
                                ErrorUtils.throwIllegalArgument(StringConcat.concat("Redundant pad character at index ", index));
                                return null;
                            }
                            // Any other negative entry throws outside MIME mode, naming the byte
                            // in octal; in MIME mode it is skipped.
                            if (!mime) {
                                CharUtils.checkRadix(8);
                                String octal = Integer.toString(symbol, 8);
                                octal.getClass();
                                String message = "Invalid symbol '" + (char) symbol + "'(" + octal + ") at index " + index;
                                throw new IllegalArgumentException(message);
                            }
                            index++;
                        } else {
                            index++;
                            payload = payload << 6 | bits;
                            int shift = bitState + 6;
                            if (shift >= 0) {
                                decoded[outIndex] = (byte) (payload >>> shift);
                                payload &= (1 << shift) - 1;
                                bitState -= 2;
                                outIndex++;
                            } else {
                                bitState = shift;
                            }
                        }
                    }
                    // After the loop, four cases throw: a lone leftover symbol, a partial unit
                    // with no pad, nonzero leftover bits, or any non-skippable byte after the pad.
                    if (bitState == -2) {
                        ErrorUtils.throwIllegalArgument("The last unit of input does not have enough bits");
                        return null;
                    }
                    if (bitState != -8 && padded == 0) {
                        ErrorUtils.throwIllegalArgument("The padding option is set to PRESENT, but the input is not properly padded");
                        return null;
                    }
                    if (payload != 0) {
                        ErrorUtils.throwIllegalArgument("The pad bits must be zeros");
                        return null;
                    }
                    if (mime) {
                        for (; index < byteCount; index++) {
                            int skipped = bytes[index] & 0xff;
                            if (Base64Tables.decodeMap[skipped] != -1) {
                                break;
                            }
                        }
                    }
                    if (index < byteCount) {
                        int symbol = bytes[index] & 0xff;
                        CharUtils.checkRadix(8);
                        String octal = Integer.toString(symbol, 8);
                        octal.getClass();
                        index--;
                        String message = "Symbol '" + (char) symbol + "'(" + octal + ") at index " + index
                                + " is prohibited after the pad character";
                        throw new IllegalArgumentException(message);
                    }
                    // The number of bytes written must equal the size estimated before decoding.
                    if (outIndex != decodedSize) {
                        ErrorUtils.throwIllegalState("Check failed.");
                        return null;
                    }
                    value = TextUtilsKt.decodeToString(decoded);
                } else {
                    value = UrlCodec.decodeQueryComponent(value, 0, 0, 11);
                }
                // max-age is parsed as a long and clamped to 0 through Integer.MAX_VALUE, so a
                // negative age becomes 0; non-numeric text makes Long.parseLong throw, and nothing
                // here catches it.
                String maxAgeText = (String) lowercased.get("max-age");
                Integer maxAge = maxAgeText != null
                        ? Integer.valueOf((int) FormatListNumberedIconCache.coerceIn(Long.parseLong(maxAgeText), 0L, 2147483647L))
                        : null;
                Object expiresResult;
                // Any failure while parsing expires is caught, wrapped in a FailureResult and
                // turned into null below, so a bad date leaves expires unset instead of failing
                // the parse.
                try {
                    String expiresText = (String) lowercased.get("expires");
                    if (expiresText != null) {
                        expiresResult = CookieDates.parse(expiresText);
                    } else {
                        expiresResult = null;
                    }
                } catch (Throwable e) {
                    expiresResult = new FailureResult(e);
                }
                GMTDate expires = (GMTDate) (expiresResult instanceof FailureResult ? null : expiresResult);
                String domain = (String) lowercased.get("domain");
                String path = (String) lowercased.get("path");
                // These two are flags: only the name's presence counts, whatever its value.
                boolean secure = lowercased.containsKey("secure");
                boolean httpOnly = lowercased.containsKey("httponly");
                AbstractMap extensions = new LinkedHashMap<>();
                // Extensions keep the original name case; the cookie's own pair is excluded by
                // exact name, reserved ones by lowercased name.
                for (Map.Entry attribute : (Set<Map.Entry>) pairs.entrySet()) {
                    String attributeName = (String) attribute.getKey();
                    if (!reservedAttributes.contains(TorrentApi.toAsciiLowerCase(attributeName))
                            && !attributeName.equals(entry.getKey())) {
                        extensions.put(attribute.getKey(), attribute.getValue());
                    }
                }
                return new ServerConfigData(key, value, encoding, maxAge, expires, domain, path, secure, httpOnly, extensions);
            }
        }
        ErrorUtils.throwNoSuchElement("Collection contains no element matching the predicate.");
        return null;
    }
}
