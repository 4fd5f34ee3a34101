/*
 * Holds a Float as a Parcelable state object whose value lives in an Nh1 record managed through
 * Mh1 calls. Reads go through Mh1.u. A write that changes the value updates a record from Mh1.p
 * while holding the Mh1.c lock, then passes the snapshot to Mh1.o. Parcelling writes only the
 * current float.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ObservableFloatState(value: Float) : qo1(), Parcelable, Qh1, OG0, ho1 {

    var stateRecord: Nh1 = Mh1.j().let { snapshot ->
        Nh1(value, snapshot.g()).also {
            if (snapshot !is R30) {
                it.b = Nh1(value, 1)
            }
        }
    }

    override fun a(): ro1 {
        return this.stateRecord
    }

    /**
     * Returns null when the current and applied records hold different floats, otherwise keeps
     * current.
     */
    override fun b(previous: ro1, current: ro1, applied: ro1): ro1? {
        if ((current as Nh1).c != (applied as Nh1).c) {
            return null
        }
        return current
    }

    override fun describeContents(): Int = 0

    override fun e(value: ro1) {
        this.stateRecord = value as Nh1
    }

    override var value: Float
        get() = getFloatValue()
        set(value) {
            setFloatValue(value)
        }

    override fun h(): Sh1 {
        return mm1.n
    }

    fun getFloatValue(): Float {
        return (Mh1.u(this.stateRecord, this) as Nh1).c
    }

    fun setFloatValue(f: Float) {
        val stateRecord = Mh1.h(this.stateRecord) as Nh1
        // Writing an equal value does nothing.
        if (stateRecord.c != f) {
            val stateRecord2 = this.stateRecord
            val snapshot = synchronized(Mh1.c) {
                val current = Mh1.j()
                (Mh1.p(stateRecord2, this, current, stateRecord) as Nh1).c = f
                current
            }
            Mh1.o(snapshot, this)
        }
    }

    override fun toString(): String {
        return "MutableFloatState(value=" + (Mh1.h(this.stateRecord) as Nh1).c + ")@" + hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(getFloatValue())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObservableFloatState> = vO0(2)
    }
}
