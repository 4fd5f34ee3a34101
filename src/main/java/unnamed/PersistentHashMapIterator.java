/*
 * Iterates a persistent hash trie that backs a mutable map and supports removal during iteration.
 * next checks the map's modCount against the value the iterator last synced and records the key it
 * returned. remove deletes that key through the mutable map view. If entries remain, remove then
 * uses insertNode to rebuild the node stack from the new root down to the key that was next in
 * line, so iteration continues from the same place.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public class PersistentHashMapIterator extends TrieNodeIterator {
    public boolean canRemove;
    public int expectedModCount;
    public final BackingMap map;
    public Object lastReturned;

    public PersistentHashMapIterator(BackingMap map, SlotBase[] slotArr) {
        super(map.root, slotArr);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    /**
     * Walks from node toward key, filling nodeStack at each depth with the buffer and position
     * taken. Each level consumes 5 hash bits, so depth 6 uses shift 30 and depth 7 (shift 35) is a
     * collision node. Data entries occupy bitCount(dataMap)*2 leading slots because each key is
     * followed by its value.
     */
    public final void insertNode(int hash, Storage node, Object key, int depth) {
        int shift = depth * 5;
        SlotBase[] stack = this.nodeStack;
        if (shift > 30) {
            // Beyond the deepest level keys share a collision node; scan it for the key
            SlotBase slot = stack[depth];
            Object[] buffer = node.buffer;
            slot.reset(buffer, buffer.length, 0);
            // Keys sit at even positions in a collision buffer, so the scan steps by 2. It stops
            // at the first slot equal to key and assumes the key is present.
            while (!Intrinsics.areEqual(stack[depth].buffer[stack[depth].index], key)) {
                stack[depth].index += 2;
            }
            this.currentDepth = depth;
            return;
        }
        int bit = 1 << Bits.indexSegment(hash, shift);
        // The key's bit in this node means the entry is stored inline. The frame then points at
        // its key slot, and the walk ends at this depth.
        if (node.hasEntryAt(bit)) {
            int index = node.entryKeyIndex(bit);
            stack[depth].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, index);
            this.currentDepth = depth;
        } else {
            int nodeIndex = node.nodeIndex(bit);
            Storage child = node.nodeAtIndex(nodeIndex);
            // Otherwise the frame records the child node's index after the data slots, and the
            // walk recurses one level deeper with the next 5 bits.
            stack[depth].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndex);
            insertNode(hash, child, key, depth + 1);
        }
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        SlotBase slot = this.nodeStack[this.currentDepth];
        this.lastReturned = slot.buffer[slot.index];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        boolean z = this.hasMore;
        BackingMap backingMap = this.map;
        // If more entries remain, the key at the current position is the one to return next. It is
        // read before the removal so the iterator can find it again in the rebuilt trie.
        if (z) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            SlotBase slot = this.nodeStack[this.currentDepth];
            Object key = slot.buffer[slot.index];
            Object obj = this.lastReturned;
            AlphaModifier.asMutableMap(backingMap).remove(obj);
            // The removal may replace the root, so the path is searched again from
            // backingMap.root. A null key is hashed as 0, the same value used for it elsewhere in
            // the walk.
            insertNode(key != null ? key.hashCode() : 0, backingMap.root, key, 0);
        } else {
            Object obj2 = this.lastReturned;
            AlphaModifier.asMutableMap(backingMap).remove(obj2);
        }
        this.lastReturned = null;
        this.canRemove = false;
        // Syncing expectedModCount with the map's count after its own removal keeps the next call
        // to next from throwing ConcurrentModificationException. canRemove is reset so that a
        // second remove without a next fails.
        this.expectedModCount = backingMap.modCount;
    }
}
