package unnamed;

/**
 * Draws one boolean property of a torrent as an icon; variants 0 to 3 select sequentialDownload,
 * firstLastPiecePriority, superSeeding and autoTmm, and any other value selects forceStart.
 */
public final class TorrentFieldContent implements Invokable2 {

    public final byte variant;
    public final TorrentInfo torrent;

    public TorrentFieldContent(TorrentInfo torrent, byte variant) {
        this.variant = variant;
        this.torrent = torrent;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer;
        int changed;
        switch (this.variant) {
            case 0:
                composer = (UiComposer) first;
                changed = (Integer) second;
                // Drawing is skipped only when bit 0 of changed is clear, bit 1 is set, and the
                // composer then allows skipping.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // 48 is the change flag forwarded to the icon; keep the same value in every
                    // branch.
                    BooleanIcon.draw(this.torrent.sequentialDownload, null, null, false, null, composer, 48);
                    break;
                }
                composer.skipRemaining();
                break;
            case 1:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    BooleanIcon.draw(this.torrent.firstLastPiecePriority, null, null, false, null, composer, 48);
                    break;
                }
                composer.skipRemaining();
                break;
            case 2:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    BooleanIcon.draw(this.torrent.superSeeding, null, null, false, null, composer, 48);
                    break;
                }
                composer.skipRemaining();
                break;
            case 3:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    BooleanIcon.draw(this.torrent.autoTmm, null, null, false, null, composer, 48);
                    break;
                }
                composer.skipRemaining();
                break;

            default:
                composer = (UiComposer) first;
                changed = (Integer) second;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    BooleanIcon.draw(this.torrent.forceStart, null, null, false, null, composer, 48);
                    break;
                }
                composer.skipRemaining();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
