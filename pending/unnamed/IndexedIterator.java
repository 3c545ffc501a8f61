/*
 * Walks the keys or values of an IndexedMap, or the array of an IndexedSet, by position, and can
 * remove the element it returned last. The element count is copied at construction. next reads
 * position index from the source that kind selects: 0 for keys, 1 for values, any other value for
 * the set array. remove deletes at index - 1 and lowers both index and size, so the element that
 * shifts down into the freed position is not skipped.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, MutableIteratorMarker {
        public byte kind;
        public Object source;
        public int size;
        public int index;
        public boolean canRemove;

        /**
         * Both switch branches store the map, so kind alone decides later whether keys or values
         * are read.
         */
        public IndexedIterator(IndexedMap map, byte kind) {
            this(map.size);
            this.kind = kind;
            switch (kind) {
                case 1:
                    this.source = map;
                    return;
                default:
                    this.source = map;
                    return;
            }
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.size;
        }

        @Override
        public final Object next() {
            Object object;
            if (this.hasNext()) {
                int n = this.index;
                byte kind = this.kind;
                Object obj = this.source;
                switch (kind) {
                    default: {
                        object = ((IndexedSet)obj).array[n];
                        break;
                    }
                    case 1: {
                        object = ((IndexedMap)obj).valueAt(n);
                        break;
                    }
                    case 0: {
                        object = ((IndexedMap)obj).keyAt(n);
                    }
                }
                ++this.index;
                // Set after every successful next so that remove() may run at most once per
                // returned element.
                this.canRemove = true;
                return object;
            }
            CoroutineError.noSuchElement();
            return null;
        }

        @Override
        public final void remove() {
            if (this.canRemove) {
                // Example: with size 3, one call to next leaves index at 1. remove then deletes
                // position 0 and leaves index 0 and size 2, so the next call to next returns the
                // element that moved into position 0.
                int n = this.index;
                this.index = n - 1;
                byte kind = this.kind;
                Object obj = this.source;
                switch (kind) {
                    default: {
                        ((IndexedSet)obj).removeAt(n - 1);
                        break;
                    }
                    case 1: {
                        ((IndexedMap)obj).removeAt(n - 1);
                        break;
                    }
                    case 0: {
                        ((IndexedMap)obj).removeAt(n - 1);
                    }
                }
                --this.size;
                this.canRemove = false;
            } else {
                CoroutineError.illegalState("Call next() before removing an element.");
            }
        }

        public IndexedIterator(IndexedSet set) {
            this(set.size);
            // Kind 2 makes next and remove treat the source as an IndexedSet, because any kind
            // other than 0 or 1 takes the set branch.
            this.kind = 2;
            this.source = set;
        }

        public IndexedIterator(int size) {
            this.size = size;
        }
    }
