package unnamed

/** Base list node that belongs to a job and removes itself from that job's state when disposed. */
internal abstract class ke0 : Uq0(), tN, cb0 {
    lateinit var job: re0

    open val parent: ge0
        get() = job

    /**
     * Each compare-and-set loop retries only while the value it read is unchanged; otherwise the
     * outer loop re-reads the job state.
     */
    final override fun a() {
        val owner = job
        while (true) {
            val stateUpdater = re0.l
            val state = stateUpdater.get(owner)
            if (state !is ke0) {
                // The job holds a list of nodes: unlink this node from it.
                if (state is cb0 && state.d() != null) {
                    while (true) {
                        val nextUpdater = Uq0.l
                        val next = nextUpdater.get(this)
                        // An n41 in next is what a successful unlink below writes, so this node is
                        // already removed.
                        if (next is n41) return
                        if (next === this) return
                        val node = next as Uq0
                        val removedUpdater = Uq0.n
                        // The successor's n41 is created once and cached, so repeated attempts
                        // reuse it.
                        var removed = removedUpdater.get(node) as n41?
                        if (removed == null) {
                            removed = n41(node)
                            removedUpdater.set(node, removed)
                        }
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                node.f()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // The job now holds some other single state, so there is nothing to remove.
            if (state !== this) return
            // This node is the job's only state: reset it to the empty active state.
            val empty = aI.t
            do {
                if (stateUpdater.compareAndSet(owner, state, empty)) return
            } while (stateUpdater.get(owner) === state)
        }
    }

    final override fun c(): Boolean = true

    final override fun d(): sJ0? = null

    override fun toString(): String = "${this::class.java.getSimpleName()}@${aI.W(this)}[job@${aI.W(job)}]"

    abstract fun k(): Boolean

    abstract fun l(cause: Throwable?)
}
