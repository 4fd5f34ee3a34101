/*
 * Runs one of two actions, chosen by kind. Kind 0 returns an iterator over items.
 */
package unnamed;

import java.util.List;

public final class ListSequence implements Clock2 {
    @Override
    public Object invoke() {
        switch (kind) {case 0: return items.iterator();}

            // Any other kind uses the last element. An empty list yields null, so nothing is
            // called.
            O00 c = (O00) CollectionUtils.lastOrNull(items);
            if (c != null) O00
                    .a(c);
            
        return Unit.INSTANCE;
    }


	    public ListSequence(int kind, List items) {
	        this.kind = kind;
	        this.items = items;
	    }

	    public final int kind;
	    public final List items;

}
