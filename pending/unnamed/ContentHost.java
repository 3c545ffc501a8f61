/*
 * Holds an ordered list of content entries and plays them back during composition. addContent
 * appends one entry built from its arguments. render runs every entry in list order inside a
 * restart group, or skips them all, and then registers itself to be run again.
 */
package unnamed;

public final class ContentHost {
    public final StateList entries = new StateList();

    public static void addContent(final ContentHost contentHost, final Invokable2 invokable2, final ContentBuilder contentBuilder, final ContentSupplier contentSupplier, int n) {
        // Bit 0x8 of n drops the builder, so the entry gets null in its place.
        final ContentBuilder builder = (n & 0x8) != 0x0 ? null : contentBuilder;
        final StateList entries = contentHost.entries;
        final ContentEntryLambda entry = new ContentEntryLambda(invokable2, contentHost, builder, contentSupplier);
        entries.add(new ContentBuilder(-1789283891, true, entry));
    }

    public final void render(final ContentScope scope, final Composer composer, final int n) {
        composer.startRestartGroup(-798501095);
        int changedFlags;
        if (composer.changed(scope)) {
            changedFlags = 4;
        }
        else {
            changedFlags = 2;
        }
        changedFlags |= n;
        int dirty;
        if (composer.changed(this)) {
            dirty = changedFlags | 0x20;
        }
        else {
            dirty = changedFlags | 0x10;
        }
        int index = 0;
        // Example: if scope changed, n is 0 and this is unchanged, changedFlags is 4 and dirty is
        // 0x14. dirty & 0x13 is then 0x10, not 0x12, so the entries run and each receives 4.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            final StateList entries = this.entries;
            final int size = entries.size();
            for (; index < size; index++) {
                ((Invokable3) entries.get(index)).invoke(scope, composer, dirty & 0xe);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The re-run block captures the caller's n, not the derived dirty flags.
            recomposeScope.updateBlock = new ComposeContentLambda2(this, scope, n, (byte) 7);
        }
    }
}
