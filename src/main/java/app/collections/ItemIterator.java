/*
 * Walks an ItemHolder's items by position, starting from index -1 before the first slot. next
 * moves index forward one and returns the element there. remove clears that element's token,
 * writes the s_2.c marker into the backing array slot, and steps index back. remove is accepted
 * only once after each next.
 */
package app.collections;

import app.auth.AuthResponse;
import app.tasks2.ItemHolder;

import Z.T_2;
import Z.s_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMutableIterator;

public final class ItemIterator implements Iterator, KMutableIterator {
    public final ItemHolder list;
    /**
     * Position of the element last returned by next; -1 until next is first called.
     */
    public int index;
    public boolean removable;

    public ItemIterator(ItemHolder list) {
        this.list = list;
        index = -1;
    }

    @Override
    public final boolean hasNext() {
        return index + 1 < ((T_2) list.items).g();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        removable = true;
        T_2 items = (T_2) list.items;
        int i = ++index;
        return items.h(i);
    }

    @Override
    public final void remove() {
        if (!removable) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        T_2 sparseList = (T_2) list.items;
        ((AuthResponse) sparseList.h(index)).token = null;
        int i = index;
        // Mark the slot as removed and flag the array for compaction.
        Object[] values = sparseList.Z_3;
        if (values[i] != s_2.c) {
            values[i] = s_2.c;
            sparseList.X = true;
        }
        // Stepping back means the following next pre-increments to this same slot position again.
        index--;
        removable = false;
    }
}
