/*
 * The ObjectSequence constructor walks the files under a root with a stack of per-directory walk
 * states. The Iterator constructor instead filters a source iterator. computeNext stores a ready
 * element in nextValue and sets state to 1, or sets state to 2 when nothing is left. The fields
 * config and stack hold different types in each mode, so every cast depends on which constructor
 * built the object.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Either walks a file tree (mode 1) or yields the distinct elements of a source iterator (mode 0).
 */
public final class FileTreeWalker extends AbstractIterator {
    public final int mode;
    public final Object config;
    public final Object stack;

    public FileTreeWalker(ObjectSequence objectSequence) {
        super();
        this.mode = 1;
        this.config = objectSequence;
        this.stack = new ArrayDeque();
        // A directory root gets a directory walk state and a plain file gets a single-file state.
        // A path that is neither ends the iteration at once, with no elements.
        if (((File) objectSequence.source).isDirectory()) {
            ((ArrayDeque) this.stack).push(createWalker((File) objectSequence.source));
        } else if (((File) objectSequence.source).isFile()) {
            File rootFile = (File) objectSequence.source;
            Intrinsics.A(rootFile, "rootFile");
            ((ArrayDeque) this.stack).push(new SingleFileState(rootFile));
        } else {
            state = 2;
        }
    }

    public FileTreeWalker(Iterator it, KeySelector keySelector) {
        super();
        this.mode = 0;
        Intrinsics.A(it, "source");
        this.stack = it;
        this.config = new HashSet();
    }

    @Override
    public final void computeNext() {
        switch (this.mode) {
            case 0:
                {
                    Object next;
                    do {
                        Iterator it = (Iterator) this.stack;
                        if (!it.hasNext()) {
                            state = 2;
                            return;
                        }
                        next = it.next();
                    } while (!((HashSet) this.config).add(next));
                    nextValue = next;
                    state = 1;
                    return;
                }
            default:
                {
                    File root;
                    while (true) {
                        ArrayDeque arrayDeque = (ArrayDeque) this.stack;
                        WalkState walkState = (WalkState) arrayDeque.peek();
                        if (walkState == null) {
                            root = null;
                            break;
                        }
                        // step returns the next file of the top state, or null once that state is
                        // done. In the null case the state is popped and its parent resumes.
                        root = walkState.step();
                        if (root == null) {
                            arrayDeque.pop();
                            continue;
                        }
                        // The state's own root and any non-directory are yielded as they come. A
                        // subdirectory is not yielded here but pushed, so its own walk state
                        // decides when it comes out relative to its children.
                        if (root.equals(walkState.root) || !root.isDirectory()) {
                            break;
                        }
                        int size = arrayDeque.size();
                        ((ObjectSequence) this.config).getClass();
                        if (size >= Integer.MAX_VALUE) {
                            break;
                        }
                        arrayDeque.push(createWalker(root));
                    }
                    if (root != null) {
                        nextValue = root;
                        state = 1;
                    } else {
                        state = 2;
                    }
                    return;
                }
        }
    }

    /**
     * Used only in file-walk mode. Direction ordinal 0 gives a top-down state, ordinal 1 gives a
     * bottom-up state, and any other ordinal throws.
     */
    public DirectoryState createWalker(File file) {
        int iOrdinal = ((SlideDirection) ((ObjectSequence) this.config).extra).ordinal();
        if (iOrdinal == 0) {
            return new TopDownDirectoryState(this, file);
        }
        if (iOrdinal != 1) {
            throw new IllegalState(0);
        }
        return new BottomUpDirectoryState(this, file);
    }
}
