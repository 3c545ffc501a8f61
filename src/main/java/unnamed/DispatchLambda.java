package unnamed;

import dev.welteria.qbit.worker.StatusWorker;

import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * caseIndex selects which of the cases f runs. arg1 and arg2 keep their captured values for that
 * case. Case 9, StatusWorker's match of an added torrent against the RSS articles, is built; the
 * other cases wait in DispatchLambda.2.java.
 */
public final class DispatchLambda
        implements Function1 {
    public final byte caseIndex;
    public final Object arg1;
    public final Object arg2;

    /**
     * This form swaps its arguments: first goes to arg2 and second to arg1.
     */
    public DispatchLambda(Object first, Object second, byte b) {
        this.caseIndex = b;
        this.arg2 = first;
        this.arg1 = second;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        final TorrentInfo url = (TorrentInfo) obj;
        StatusWorker.Companion cursor = StatusWorker.Companion;
        final Set<String> torrentHash = (Set<String>) this.arg1;
        final Set<String> sourceUri = (Set<String>) this.arg2;
        url.getClass();
        final String p = url.hash;
        final Locale trackId = Locale.ROOT;

        // Locale.ROOT keeps the lowercasing independent of the device locale. For example,
        // Turkish rules would map "I" to a dotless i and miss the set entry.
        final String trackName = p.toLowerCase(trackId);

        trackName.getClass();
        // Matches the hash against sourceUri first and falls back to the trimmed name
        // against torrentHash. Either match returns true.
        if (!sourceUri.contains(trackName)) {
            String s = StringsKt.trim((CharSequence) url.name).toString().toLowerCase(trackId);
            s.getClass();

            if (torrentHash.contains(s)) {
                z = true;
            }
        } else {
            z = true;
        }

        return z;
    }
}
