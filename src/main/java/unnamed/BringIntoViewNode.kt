/*
 * On attach, the node passes itself to j and then b on the requester's a member; on detach it
 * passes itself only to j. A null requester skips every call, and auto invalidation is off.
 */
package unnamed

class BringIntoViewNode : BaseEvent() {
    var requester: BringIntoViewRequesterImpl? = null

    override fun onAttach() {
        val currentRequester = requester
        if (currentRequester is BringIntoViewRequesterImpl) {
            currentRequester.a.j(this)
        }
        if (currentRequester is BringIntoViewRequesterImpl) {
            currentRequester.a.b(this)
        }

        requester = currentRequester
    }

    override val shouldAutoInvalidate: Boolean get() = false

    override fun onDetach() {
        val currentRequester = requester
        if (currentRequester is BringIntoViewRequesterImpl) {
            currentRequester.a.j(this)
        }
    }
}
