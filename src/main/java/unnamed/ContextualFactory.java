/*
 * Builds a TextClassifierHelper from four arguments, cast in order to scope, context, repository
 * and locale list. An argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ContextualFactory implements b30 {
    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        CoroutineContext2 scope = (CoroutineContext2) obj;
        Context context = (Context) obj2;
        ClassifierRepository repository = (ClassifierRepository) obj3;
        LocaleList2 localeList2 = (LocaleList2) obj4;
        return new TextClassifierHelper(scope, context, repository, localeList2);
    }
}
