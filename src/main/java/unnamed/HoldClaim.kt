package unnamed

/**
 * What a title-art request found about its token's [RouteHold]: none, an expired hold that this
 * caller renewed (it makes the one probing request), or a hold still running (suppressed).
 */
sealed class HoldClaim {
    object None : HoldClaim()

    class Acquired(val hold: RouteHold) : HoldClaim()

    class Active(val hold: RouteHold) : HoldClaim()
}
