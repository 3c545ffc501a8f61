/*
 * Two callbacks chosen by kind. Kind 0 reports whether a given Ruler is one of the insets rulers
 * that InsetsTracker knows. It creates and caches the host's tracker on first use. Only when the
 * tracker's source has a current value does it search, in order: the table of inset pairs, with
 * primary and secondary rulers looked up by each entry's key, then the standard default pair, then
 * the extra rulers. It stops at the first match. Any other kind reads the owner's insets listener
 * and returns Unit.
 */
package unnamed;

import java.util.Objects;

public final
class WindowInsetsCheck implements CoroutineFunction1 {
  public final byte kind;
  public final HostView host;

  @Override
  public Object invoke(final Object p0) {
    return switch(kind) {
      case 0 -> {
        final Ruler edge = (Ruler)p0;
        // The tracker is created once per host and stored back for later calls. requireNonNull
        // throws if the owner returns no insets watcher.
        InsetsTracker watcher = host.insetsTracker;
        if(watcher == null) {
          watcher = new InsetsTracker(Objects.requireNonNull(host.owner.getInsetsWatcher()));
          host.insetsTracker = watcher;
        }
        boolean found = false;
        // With no current source value the search is skipped and the result is false.
        if(watcher.source.current() != null) {
          final IntObjectTable entries = InsetsTracker.entries;
          final int[] keys = entries.keys;
          final Object[] values = entries.values;
          final long[] metadata = entries.metadata;
          // When lastGroup is negative the table scan is skipped and only the defaults and extra
          // rulers are checked.
          final int lastGroup = metadata.length - 2;
          scan:
          if(lastGroup >= 0) {
            int group = 0;
            while(true) {
              long slots = metadata[group];
              // each group packs eight one-byte slots; a byte below 0x80 marks a used slot
              if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                // Every group but the last scans 8 slots, and the last scans 7. For example, with
                // lastGroup 3, group 1 gives ~(-2)>>>31 = 0, so 8 slots, while group 3 gives
                // ~0>>>31 = 1, so 7 slots.
                final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for(int slot = 0; slot < slotCount; slot++) {
                  if((0xffL & slots) < 128L) {
                    // The slot index is group times 8 plus slot and addresses the parallel keys
                    // and values arrays.
                    final int index = (group << 3) + slot;
                    final int key = keys[index];
                    final InsetsPair spec = (InsetsPair)values[index];
                    if(InsetsTracker.matches(edge, spec.first) || InsetsTracker.matches(edge, spec.second)) {
                      found = true;
                      break scan;
                    }
                    // A key of -1 skips the ruler lookups. The secondary ruler is checked only
                    // when the key also has a primary ruler.
                    if(key != -1) {
                      final InsetsRuler ruler = (InsetsRuler)InsetsTracker.primaryRulers.get(key);
                      if(ruler != null) {
                        if(InsetsTracker.matches(edge, ruler)) {
                          found = true;
                          break scan;
                        }
                        final InsetsRuler fallback = (InsetsRuler)InsetsTracker.secondaryRulers.get(key);
                        if(fallback != null && InsetsTracker.matches(edge, fallback)) {
                          found = true;
                          break scan;
                        }
                      }
                    }
                  }
                  // Moves the next slot's byte into the low bits tested above.
                  slots >>= 8;
                }
                // Only the last group scans fewer than 8 slots, so the scan ends after it.
                if(slotCount != 8) {
                  break;
                }
              }
              if(group == lastGroup) {
                break;
              }
              group++;
            }
          }
          // The defaults are checked before the extra rulers, and the extra rulers only when
          // neither default matches.
          if(!found) {
            final InsetsPair defaults = InsetsDefaults.standard;
            if(InsetsTracker.matches(edge, defaults.first) || InsetsTracker.matches(edge, defaults.second)) {
              found = true;
            } else {
              for(InsetsRuler ruler : InsetsTracker.extraRulers) {
                if(InsetsTracker.matches(edge, ruler)) {
                  found = true;
                  break;
                }
              }
            }
          }
        }
        yield found;
      }

      default -> {
        final InsetsEvent insets = (InsetsEvent)p0;
        host.owner.getInsetsListener();
        yield UnitValue.INSTANCE;
      }
    };
  }

  public WindowInsetsCheck(final HostView view, final byte kind) {
    this.kind = kind;
    this.host = view;
  }
}
