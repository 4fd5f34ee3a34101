/*
 * Singleton dispatcher that appends a non-null ImageSourcePair to the ArrayList in context.i.o and
 * ignores null. The getClass() call throws if context.i is null.
 */
package unnamed;

import java.util.ArrayList;

public final class ListAppender extends StreamUtils {
    public static final ListAppender INSTANCE = new ListAppender();

    @Override
    public final void dispatch(NodeBuildContext context, Object obj) {
        ImageSourcePair imageSourcePair = (ImageSourcePair) obj;
        if (imageSourcePair != null) {
            DrawScope drawScope = context.i;
            drawScope.getClass();
            ((ArrayList) drawScope.o).add(imageSourcePair);
        }
    }
}
