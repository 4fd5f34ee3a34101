/*
 * Handles Binder transactions for a cross-process invalidation service that lets clients register
 * callbacks, unregister them, and broadcast table invalidations to other clients sharing the same
 * name. onTransact unpacks each call's parcel and routes it to registerCallback, an inline
 * unregister, or broadcastInvalidation. All three read and change the same state on the service:
 * callbackList, clientNames and maxClientId, always while holding callbackList as the lock. A
 * client registers first to receive an id, then passes that id back when it broadcasts or
 * unregisters.
 */
package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import androidx.room.MultiInstanceInvalidationService

class InvalidationBinder(
    private val service: MultiInstanceInvalidationService,
) : Binder(), InvalidationServiceInterface {

    init {
        // Registering this object under the descriptor lets in-process callers get it back from
        // queryLocalInterface and call it directly, without parceling.
        attachInterface(this, InvalidationServiceInterface.DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Codes 1 through 16777215 must start with the descriptor header, and enforceInterface
        // throws if the header does not match.
        if (code in 1..16777215) {
            data.enforceInterface(InvalidationServiceInterface.DESCRIPTOR)
        }
        when (code) {
            1 -> {
                val stubInterface = data.readStrongBinder()
                val callback: InvalidationCallback? = if (stubInterface == null) {
                    null
                } else {
                    // A callback in the same process is used as is; a remote binder is wrapped in
                    // a proxy that holds it.
                    val iInterface = stubInterface.queryLocalInterface(InvalidationCallback.DESCRIPTOR)
                    if (iInterface is InvalidationCallback) iInterface
                    else InvalidationCallbackProxy().also { it.remote = stubInterface }
                }
                // The client name is read after the binder, so the writer must put them in that
                // order; the reply carries the new id, or 0 when registration is refused.
                val result = registerCallback(callback!!, data.readString())
                reply!!.writeNoException()
                reply.writeInt(result)
                return true
            }
            2 -> {
                val stubInterface = data.readStrongBinder()
                val callback: InvalidationCallback? = if (stubInterface == null) {
                    null
                } else {
                    val iInterface = stubInterface.queryLocalInterface(InvalidationCallback.DESCRIPTOR)
                    if (iInterface is InvalidationCallback) iInterface
                    else InvalidationCallbackProxy().also { it.remote = stubInterface }
                }
                val clientId = data.readInt()
                // Removing the callback and its name under the same lock that registerCallback
                // uses keeps callbackList and clientNames in step.
                synchronized(service.callbackList) {
                    service.callbackList.unregister(callback!!)
                    service.clientNames.remove(clientId)
                }
                reply!!.writeNoException()
                return true
            }
            3 -> {
                broadcastInvalidation(data.readInt(), data.createStringArray()!!)
                return true
            }
            // The reply to this code holds only the descriptor string, with no exception header in
            // front of it.
            1598968902 -> {
                reply!!.writeString(InvalidationServiceInterface.DESCRIPTOR)
                return true
            }
            else -> return super.onTransact(code, data, reply, flags)
        }
    }

    /**
     * Ids come from incrementing maxClientId: if it is 4, this callback gets id 5, which is also
     * stored as its broadcast cookie. If register returns false, the counter is rolled back to 4
     * so the next client still gets 5. A null name returns 0 without touching any state.
     */
    fun registerCallback(callback: InvalidationCallback, clientName: String?): Int {
        if (clientName == null) return 0
        synchronized(service.callbackList) {
            val newId = ++service.maxClientId
            return if (service.callbackList.register(callback, newId)) {
                service.clientNames[newId] = clientName
                newId
            } else {
                service.maxClientId--
                0
            }
        }
    }

    fun broadcastInvalidation(clientId: Int, tables: Array<String>) {
        synchronized(service.callbackList) {
            // An unknown sender id, such as one that has already unregistered, ends the broadcast
            // before it starts.
            val clientName = service.clientNames[clientId] ?: return
            // beginBroadcast must be paired with finishBroadcast, which is why that call sits in
            // finally; otherwise a later broadcast would fail.
            val count = service.callbackList.beginBroadcast()
            try {
                for (i in 0 until count) {
                    try {
                        val otherId = service.callbackList.getBroadcastCookie(i) as Int
                        val otherClientName = service.clientNames[otherId]

                        // Only other clients with the same name are notified. If ids 5 and 6 both
                        // use one name, a broadcast from 5 reaches 6 but not 5 itself.
                        if (clientId != otherId && clientName == otherClientName) {
                            val callback = service.callbackList.getBroadcastItem(i)
                            callback.onInvalidation(tables)
                        }
                    } catch (e: RemoteException) {
                        // Ignore
                    }
                }
            } finally {
                service.callbackList.finishBroadcast()
            }
        }
    }
}
