/*
 * Adapts one of two backing lists to java.util.List, chosen by the kind byte: kind 0 treats the
 * delegate as an ObjectArrayList and works on its elements array and size field, while every other
 * kind treats it as an ObjectVector and mostly forwards to it. Each method switches on kind, so
 * the delegate's type must match the kind given to the constructor or the cast fails. Iterators
 * and sublists are built over this wrapper and tagged 0 or 1 by kind. Indexed reads and writes are
 * first range-checked through ListChecks or VectorChecks.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SwitchingList implements List, MutableListMarker {
    public final byte kind;
    /**
     * Either an ObjectArrayList or an ObjectVector; its type is not checked until a method casts
     * it.
     */
    public final Object delegate;

    public SwitchingList(Object delegate, byte kind) {
        this.kind = kind;
        // The delegate is kept by reference, so this wrapper and any other holder of the delegate
        // see the same contents.
        this.delegate = delegate;
    }

    @Override
    public void add(int i, Object obj) {
        switch (this.kind) {
            case 0:
                ObjectArrayList list = (ObjectArrayList) this.delegate;
                // Inserting at size is allowed and appends. An index below 0 or above size always
                // ends in an exception: either throwIndexOutOfBounds throws, or the throw null
                // after it does.
                if (i < 0 || i > list.size) {
                    list.throwIndexOutOfBounds(i);
                    throw null;
                }
                // Grows storage only when one more slot would not fit; elements is read again
                // afterwards because ensureCapacity may replace the array.
                if (list.elements.length < list.size + 1) {
                    list.ensureCapacity(list.size + 1, list.elements);
                }
                Object[] objArr = list.elements;
                // Moves the elements from i onward up one slot to open index i; at i == size there
                // is nothing to move.
                if (i != list.size) {
                    ArrayHelpers.copyInto(objArr, objArr, i + 1, i, list.size);
                }
                objArr[i] = obj;
                list.size++;
                return;
            default:
                ((ObjectVector) this.delegate).add(i, obj);
                return;
        }
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        switch (this.kind) {
            case 0:
                ObjectArrayList list = (ObjectArrayList) this.delegate;
                if (i < 0 || i > list.size) {
                    list.throwIndexOutOfBounds(i);
                    throw null;
                } else if (collection.isEmpty()) {
                    return false;
                } else {
                    if (list.elements.length < list.size + collection.size()) {
                        list.ensureCapacity(list.size + collection.size(), list.elements);
                    }
                    Object[] objArr = list.elements;
                    // Opens a gap of collection.size() slots at i, then writes the new elements
                    // into it in iteration order; for size 2, i 1 and two new elements, the old
                    // element 1 ends at index 3.
                    if (i != list.size) {
                        ArrayHelpers.copyInto(objArr, objArr, collection.size() + i, i, list.size);
                    }
                    Iterator it = collection.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        int i3 = i2 + 1;
                        Object obj = it.next();
                        // i2 counts written elements, and a negative value means that int counter
                        // has overflowed.
                        if (i2 >= 0) {
                            objArr[i2 + i] = obj;
                            i2 = i3;
                        } else {
                            RuntimeErrors.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // size grows by collection.size() once, after the loop, so the collection's
                    // reported size must match the number of elements it iterates.
                    list.size = collection.size() + list.size;
                    return true;
                }
            default:
                return ((ObjectVector) this.delegate).addAll(i, collection);
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 0:
                ((ObjectArrayList) this.delegate).clear();
                return;
            default:
                ((ObjectVector) this.delegate).clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (((ObjectArrayList) this.delegate).indexOf(obj) >= 0) {
                    return true;
                }
                return false;
            default:
                return ((ObjectVector) this.delegate).contains(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        boolean z;
        switch (this.kind) {
            case 0:
                ObjectArrayList list = (ObjectArrayList) this.delegate;
                Iterator it = collection.iterator();
                // Stops at the first element that is not found; an empty argument gives true.
                while (true) {
                    if (it.hasNext()) {
                        if (list.indexOf(it.next()) < 0) {
                            z = false;
                            break;
                        }
                    } else {
                        z = true;
                        break;
                    }
                }
                return z;
            default:
                ObjectVector list2 = (ObjectVector) this.delegate;
                Iterator it2 = collection.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (!list2.contains(it2.next())) {
                            return false;
                        }
                    } else {
                        return true;
                    }
                }
        }
    }

    @Override
    public Object get(int i) {
        switch (this.kind) {
            case 0:
                // Both branches check the index against this wrapper's size before reading from
                // the delegate.
                ListChecks.checkIndex(i, this);
                return ((ObjectArrayList) this.delegate).get(i);
            default:
                VectorChecks.checkIndex(i, this);
                return ((ObjectVector) this.delegate).content[i];
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ObjectArrayList) this.delegate).indexOf(obj);
            default:
                return ((ObjectVector) this.delegate).indexOf(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                if (((ObjectArrayList) this.delegate).isEmpty()) {
                    return true;
                }
                return false;
            default:
                return ((ObjectVector) this.delegate).size == 0;
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SwitchingListIterator(this, 0, (byte) 0);
            default:
                return new SwitchingListIterator(this, 0, (byte) 1);
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                ObjectArrayList list = (ObjectArrayList) this.delegate;
                Object[] objArr = list.elements;
                // Scans from the last element back, matching null by identity and anything else
                // with its equals; with no match the result is -1.
                if (obj == null) {
                    for (int i = list.size - 1; -1 < i; i--) {
                        if (objArr[i] == null) {
                            return i;
                        }
                    }
                    return -1;
                }
                for (int i2 = list.size - 1; -1 < i2; i2--) {
                    if (obj.equals(objArr[i2])) {
                        return i2;
                    }
                }
                return -1;
            default:
                // The vector branch compares through OidMatcher.areEqual and does not split on
                // null.
                ObjectVector list2 = (ObjectVector) this.delegate;
                int i3 = list2.size;
                Object[] objArr2 = list2.content;
                for (int i4 = i3 - 1; i4 >= 0; i4--) {
                    if (OidMatcher.areEqual(obj, objArr2[i4])) {
                        return i4;
                    }
                }
                return -1;
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new SwitchingListIterator(this, 0, (byte) 0);
            default:
                return new SwitchingListIterator(this, 0, (byte) 1);
        }
    }

    @Override
    public Object remove(int i) {
        switch (this.kind) {
            case 0:
                ListChecks.checkIndex(i, this);
                return ((ObjectArrayList) this.delegate).removeAt(i);
            default:
                VectorChecks.checkIndex(i, this);
                return ((ObjectVector) this.delegate).removeAt(i);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ObjectArrayList list = (ObjectArrayList) this.delegate;
                int i = list.size;
                // Calls remove for each element of the argument until no occurrence is left. The
                // return value reports only whether the size changed.
                for (Object element : collection) {
                    while (list.remove(element)) {
                    }
                }
                return i != list.size;
            default:
                ObjectVector list2 = (ObjectVector) this.delegate;
                // Unlike the array-list branch, an empty argument returns false before the size is
                // read; the removal loop is the same.
                if (!collection.isEmpty()) {
                    int i2 = list2.size;
                    for (Object remove : collection) {
                        while (list2.remove(remove)) {
                        }
                    }
                    if (i2 != list2.size) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ObjectArrayList list = (ObjectArrayList) this.delegate;
                int size = list.size;
                Object[] objArr = list.elements;
                // Walks from the end so that removing index i leaves every lower index, still to
                // be checked, where it was.
                for (int i = size - 1; -1 < i; i--) {
                    if (!collection.contains(objArr[i])) {
                        list.removeAt(i);
                    }
                }
                return size != list.size;
            default:
                ObjectVector list2 = (ObjectVector) this.delegate;
                int i2 = list2.size;
                for (int i3 = i2 - 1; -1 < i3; i3--) {
                    if (!collection.contains(list2.content[i3])) {
                        list2.removeAt(i3);
                    }
                }
                if (i2 != list2.size) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public Object set(int i, Object obj) {
        switch (this.kind) {
            case 0:
                ListChecks.checkIndex(i, this);
                return ((ObjectArrayList) this.delegate).set(i, obj);
            default:
                VectorChecks.checkIndex(i, this);
                // Writes in place on the content array and returns the element that was there.
                Object[] objArr = ((ObjectVector) this.delegate).content;
                Object obj2 = objArr[i];
                objArr[i] = obj;
                return obj2;
        }
    }

    @Override
    public int size() {
        switch (this.kind) {
            case 0:
                return ((ObjectArrayList) this.delegate).size;
            // Read straight from the delegate's field, so it reflects changes made to the delegate
            // directly.
            default:
                return ((ObjectVector) this.delegate).size;
        }
    }

    @Override
    public List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                // The range is checked against this list, and the sublist keeps this wrapper
                // together with the bounds.
                ListChecks.checkRange(this, i, i2);
                return new SwitchingSubList(this, i, i2, (byte) 0);
            default:
                VectorChecks.checkRange(this, i, i2);
                return new SwitchingSubList(this, i, i2, (byte) 1);
        }
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0:
                // getClass() is called only for its implicit null check, so a null array throws
                // NullPointerException on this branch.
                objArr.getClass();
                return SharedHelpers.toArray(this, objArr);
            default:
                return SharedHelpers.toArray(this, objArr);
        }
    }

    @Override
    public Object[] toArray() {
        switch (this.kind) {
            case 0:
                // Both kinds use SharedHelpers, passing this wrapper rather than the delegate.
                return SharedHelpers.toArray(this);
            default:
                return SharedHelpers.toArray(this);
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                // The start index is passed on without a check here.
                return new SwitchingListIterator(this, i, (byte) 0);
            default:
                return new SwitchingListIterator(this, i, (byte) 1);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ObjectArrayList) this.delegate).remove(obj);
            default:
                return ((ObjectVector) this.delegate).remove(obj);
        }
    }

    @Override
    public boolean add(Object obj) {
        // Both branches report true after adding.
        switch (this.kind) {
            case 0:
                ((ObjectArrayList) this.delegate).add(obj);
                return true;
            default:
                ((ObjectVector) this.delegate).add(obj);
                return true;
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ObjectArrayList list = (ObjectArrayList) this.delegate;
                // Adds one element at a time and reports whether the size changed, so an empty
                // collection gives false.
                int i = list.size;
                for (Object element : collection) {
                    list.add(element);
                }
                return i != list.size;
            default:
                ObjectVector list2 = (ObjectVector) this.delegate;
                // Inserting at the current size appends the whole collection.
                return list2.addAll(list2.size, collection);
        }
    }
}
