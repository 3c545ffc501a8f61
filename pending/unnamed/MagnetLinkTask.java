package unnamed;

import dev.acamol.qbit.R;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One class serves two callbacks, selected by variant: 0 handles magnet link input, 1 applies
 * share limits. The meaning of each field depends on which constructor ran.
 */
public final class MagnetLinkTask implements ContentSupplier {

    public final byte variant;
    public final Object owner;
    public final Object firstExtra;
    public final Object secondExtra;
    public final MutableValue firstState;
    public final MutableValue secondState;
    public final MutableValue thirdState;
    public final MutableValue fourthState;

    /**
     * Share-limit variant: owner is the panel that receives the limits, and the two extras hold
     * the inactive-seeding mode and its text.
     */
    public MagnetLinkTask(
            PanelContentProvider owner,
            MutableValue firstState,
            MutableValue secondState,
            MutableValue thirdState,
            MutableValue fourthState,
            MutableValue firstExtra,
            MutableValue secondExtra) {
        this.variant = (byte) 1;
        this.owner = owner;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    /**
     * Magnet variant: owner is an int state set to 1 on every call, and the extras hold the parser
     * and the view-model state.
     */
    public MagnetLinkTask(
            MagnetParser magnetParser,
            MutableValue firstState,
            MutableValue secondState,
            MutableValue thirdState,
            MutableValue fourthState,
            IntState intState,
            ViewModelState viewModelState) {
        this.variant = (byte) 0;
        this.owner = intState;
        this.firstExtra = magnetParser;
        this.secondExtra = viewModelState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                IntState intState = (IntState) this.owner;
                ViewModelState viewModelState = (ViewModelState) this.secondExtra;
                // Set before any validation, so it changes even when the link is rejected.
                intState.setIntValue(1);
                if (((String) this.firstState.getValue()) == null
                        && ((String) this.secondState.getValue()) == null) {
                    String link = (String) this.thirdState.getValue();
                    if (StringExtensions.startsWith(link, "magnet:", false)) {
                        if (MagnetParser.isMagnetLink(link)) {
                            this.fourthState.setValue(null);
                            TorrentSource source = viewModelState.source;
                            MagnetSource current;
                            if (source instanceof MagnetSource) {
                                current = (MagnetSource) source;
                            } else {
                                current = null;
                            }
                            // Metadata is fetched again only when the link differs from the
                            // current magnet source, so re-entering the same link keeps the job
                            // already running.
                            if (current == null || !current.magnet.equals(link)) {
                                CompiledRegex magnetHashRegex = MagnetPatterns.HASH_REGEX;
                                Matcher matcher = magnetHashRegex.pattern.matcher(link);
                                RegexMatch hashMatch = RegexSupport.find(matcher, 0, link);
                                String hash;
                                parse: {
                                    if (hashMatch != null) {
                                        String rawHash = (String) ((GroupList) hashMatch.getGroupValues()).get(1);
                                        int length = rawHash.length();
                                        // A 32-character hash is Base32 encoded; it decodes to 20
                                        // bytes, written as 40 hex digits.
                                        if (length == 32) {
                                            // Base32 info hash, converted to 40 hex digits
                                            String upper = rawHash.toUpperCase(Locale.ROOT);
                                            StringBuilder builder = new StringBuilder();
                                            int upperLength = upper.length();
                                            long buffer = 0L;
                                            int index = 0;
                                            int bits = 0;
                                            while (true) {
                                                if (index >= upperLength) {
                                                    hash = builder.toString();
                                                    // The result is kept only if it is exactly 40 hex
                                                    // digits; otherwise the code falls through and hash
                                                    // becomes null.
                                                    if (hash.length() == 40) {
                                                        break parse;
                                                    }
                                                    break;
                                                }
                                                int digit = StringSearch.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567", upper.charAt(index), 0,
                                                        6);
                                                // Any character outside the Base32 alphabet rejects
                                                // the whole hash.
                                                if (digit == -1) {
                                                    break;
                                                }
                                                // Each Base32 character adds 5 bits; whenever 8 or
                                                // more bits are buffered, the top byte is emitted.
                                                // For example, 32 characters give 160 bits, which is
                                                // 20 bytes.
                                                buffer = buffer << 5 | digit;
                                                bits += 5;
                                                while (bits >= 8) {
                                                    Object[] args = new Object[1];
                                                    bits -= 8;
                                                    args[0] = buffer >> bits & 0xffL;
                                                    builder.append(String.format("%02x", Arrays.copyOf(args, 1)));
                                                }
                                                index++;
                                            }
                                            hash = null;
                                        } else if (length == 40) {
                                            // A 40-character hash is taken as hex, normalized to
                                            // lower case and checked digit by digit.
                                            hash = rawHash.toLowerCase(Locale.ROOT);
                                            int index = 0;
                                            while (true) {
                                                if (index >= hash.length()) {
                                                    break parse;
                                                }
                                                if (!StringSearch.contains("0123456789abcdef", hash.charAt(index))) {
                                                    break;
                                                }
                                                index++;
                                            }
                                            hash = null;
                                        } else {
                                            hash = null;
                                        }
                                    } else {
                                        hash = null;
                                    }
                                }
                                if (hash == null) {
                                    // An unparseable hash shows an error and returns before
                                    // secondState is set, so the link is not accepted.
                                    this.fourthState.setValue(R.string.files_unavailable);
                                    return unitValue;
                                }
                                // Old metadata is cleared before the new source is set, so nothing
                                // from the previous link survives.
                                viewModelState.resetMetadata();
                                viewModelState.source = new MagnetSource(link, hash);
                                StateHolder metadataState = viewModelState.metadataState;
                                Pattern compile = Pattern.compile("[?&]dn=([^&]+)");
                                Matcher nameMatcher = compile.matcher(link);
                                RegexMatch nameMatch = RegexSupport.find(nameMatcher, 0, link);
                                String displayName = "";
                                if (nameMatch != null) {
                                    String encodedName = (String) ((GroupList) nameMatch.getGroupValues()).get(1);
                                    if (encodedName != null) {
                                        try {
                                            String decode =
                                                    URLDecoder.decode(StringExtensions.replace(encodedName, "+", "%20"), "UTF-8");
                                            displayName = decode;
                                        } catch (Exception e) {
                                            // an undecodable name leaves the display name empty
                                        }
                                    }
                                }
                                MetadataState metadata = new MetadataState(displayName, null);
                                metadataState.updateState(null, metadata);
                                viewModelState.metadataJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModelState), null, null,
                                        new FetchMetadataTask(viewModelState, link, hash, null), 3);
                            }
                            this.secondState.setValue(link);
                        }
                    }
                }
                return unitValue;
            }
            default: {
                PanelContentProvider panel = (PanelContentProvider) this.owner;
                ReadableValue inactiveModeState = (MutableValue) this.firstExtra;
                ReadableValue inactiveTextState = (MutableValue) this.secondExtra;
                Float parsed = null;
                // Ordinal 0 yields -2, ordinal 1 yields -1, ordinal 2 parses the text; any other
                // ordinal is rejected as an impossible branch.
                int ordinal = ((LimitMode) this.firstState.getValue()).ordinal();
                float ratioLimit;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranch();
                            return null;
                        }
                        String ratioText = (String) this.secondState.getValue();
                        try {
                            if (NumberText.isFloatLiteral(ratioText)) {
                                parsed = Float.parseFloat(ratioText);
                            }
                        } catch (NumberFormatException e) {
                        }
                        // Text that does not parse as a float gives a ratio limit of 0.
                        ratioLimit = parsed != null ? parsed.floatValue() : 0.0f;
                    } else {
                        ratioLimit = -1.0f;
                    }
                } else {
                    ratioLimit = -2.0f;
                }
                panel.setShareLimits(ratioLimit,
                        LimitParser.toLimitValue((LimitMode) this.thirdState.getValue(), (String) this.fourthState.getValue()),
                        LimitParser.toLimitValue((LimitMode) inactiveModeState.getValue(), (String) inactiveTextState.getValue()));
                return unitValue;
            }
        }
    }
}
