package unnamed

import android.view.textclassifier.TextClassifier

/**
 * Passes [classifier] to [inner] and returns its result, or returns `null` when there is no
 * classifier.
 */
class TextClassifierSuspendLambda(
    val classifier: TextClassifier?,
    val inner: suspend (TextClassifier) -> String?,
) {

  suspend operator fun invoke(): String? {
    // inner is never called without a classifier.
    val c = classifier ?: return null
    return inner(c)
  }
}
