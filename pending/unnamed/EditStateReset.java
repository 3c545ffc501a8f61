/*
 * Ends a drag of a file item over a list of entries, with the behaviour chosen by the byte stored
 * in size. Mode 0 works out a destination path from the entry under the layout target and the drop
 * position. It asks scope.mover to move the dragged item there when that path differs from the
 * item's id. Any other mode only cancels the drag job. Both paths clear draggedItem and
 * hoverTarget and set dragging to false, so the shared DragMoveState always ends with no drag in
 * progress.
 */
package unnamed;

public final class EditStateReset implements DismissCallback {
    /**
     * Holds the mode byte taken from the constructor's mask argument, while the mask field holds
     * the DragMoveState.
     */
    public final byte size;
    public final DragMoveState mask;

    public EditStateReset(DragMoveState configuration, byte mask) {
        this.size = mask;
        this.mask = configuration;
    }

    @Override
    public final Object run() {
        int maskValue = size & 0xFF;

        final byte mode = (byte) maskValue;

        DragMoveState scope = mask;

        final Unit returnValue = Unit.INSTANCE;

        switch (mode) {
            case 0: {
                final Job bitmask = scope.dragJob;

                final MutableValue container = scope.draggedItem;

                // The drag job is cancelled before any move, whether or not an item is being
                // dragged.
                if (bitmask != null) {
                    bitmask.cancel(null);
                }

                final FileItem item = (FileItem) container.getValue();

                if (item != null) {
                    final DropTarget config = scope.layout().target;

                    // A null entry leaves result null, so no move happens.
                    final DropEntry entry = (DropEntry) ListKt.findAt(scope.entries(), config);

                    String result = null;

                    if (entry != null) {
                        float limit = scope.dropPosition();
                        final float threshold = 0.2f;

                        // Fractional part of dropPosition. For example, 3.25 gives 0.25, which
                        // reaches the 0.2 threshold, so isLast is true; 3.1 gives about 0.1, so
                        // isLast is false.
                        final float delta = limit
                                - (float) Math.floor(limit);

                        final boolean isLast = delta >= threshold;

                        final FileItem current = (FileItem) entry.getItem();

                        final boolean match = Equality.areEqual(current.getId(), item.getId());

                        // Dropping an item onto its own entry yields no destination.
                        if (!match) {
                            // For a group entry past the threshold, the destination is built from
                            // the group's id and the item's name with a backslash separator.
                            if ((entry instanceof GroupEntry) && isLast) {
                                final String separator = "\\";

                                result = TextJoin.join(current.getId(), separator, item.getName());
                            } else {
                                final String id2 = current.getId();
                                id2.getClass();

                                final char delimiter = '\\';
                                final int startIndex = 0;

                                // Otherwise the parent is the entry's id cut at the position
                                // lastIndexOf returns for the backslash. For example, a\b\x gives
                                // a\b. An id with no backslash gives an empty parent, so the
                                // destination is just the item's name.
                                int lastIndex = StringScan.lastIndexOf(id2, delimiter, startIndex, 6);

                                final int notFound = -1;

                                String parent;

                                if (lastIndex == notFound) {
                                    parent = "";
                                } else {
                                    parent = id2.substring(0, lastIndex);
                                }

                                if (parent.length() == 0) {
                                    result = item.getName();
                                } else {
                                    final String separator = "\\";

                                    result = PathJoin.join(parent, separator, item.getName());
                                }
                            }
                        }
                    }

                    final String destination = result;

                    // No move when the destination equals the item's current id.
                    if (destination != null && !destination.equals(item.getId())) {
                        // An album is not moved to its own folder or under it. For example, folder
                        // A with destination A\B starts with A\ and is skipped. Other items move
                        // without this check.
                        if (item instanceof AlbumItem) {
                            final String albumFolder = ((AlbumItem) item).folder;

                            final boolean samePath = destination.equals(albumFolder);

                            if (!samePath) {
                                final String nestedPath = albumFolder + "\\";

                                final boolean isInsideAlbum = StringMatch.startsWith(destination, nestedPath, false);

                                if (!isInsideAlbum) {
                                    scope.mover.move(item, destination);
                                }
                            }
                        } else {
                            scope.mover.move(item, destination);
                        }
                    }
                }

                // Runs whether or not a move happened.
                container.setValue(null);
                scope.hoverTarget.setValue(null);

                final Boolean value = Boolean.FALSE;
                scope.dragging.setValue(value);

                return returnValue;
            }
            // Same cleanup as mode 0, without computing or making a move.
            default: {
                final Job hmm = scope.dragJob;

                if (hmm != null) {
                    hmm.cancel(null);
                }

                scope.draggedItem.setValue(null);
                scope.hoverTarget.setValue(null);

                final Boolean value = Boolean.FALSE;
                scope.dragging.setValue(value);

                return returnValue;
            }
        }
    }
}
