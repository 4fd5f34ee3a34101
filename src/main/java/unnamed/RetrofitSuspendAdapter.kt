/*
 * Adapts a suspending service call: it resolves the call object from the callback, then awaits
 * either a Unit result or a body on the continuation taken from the last argument. Errors other
 * than VM, thread-death and linkage errors go to CallAwaits.dispatchFailure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RetrofitSuspendAdapter(
    info: ServiceMethodDescriptor,
    converter: ConverterSource,
    callAdapter: CallAdapterSource,
    private val descriptor: TypeResolver,
    private val isUnit: Boolean,
) : BaseCallAdapter(info, converter, callAdapter) {

    @Suppress("UNCHECKED_CAST")
    override fun adapt(callback: CallbackHandler, args: Array<Any?>): Any? {
        val value = descriptor.resolveValue(callback)

        val bl = value as Reader2
        // The continuation is always passed as the last argument.
        val continuation = args[args.size - 1] as Continuation<Any?>
        return try {
            if (isUnit) CallAwaits.awaitUnit(bl, continuation) else CallAwaits.awaitBody(bl, continuation)
        } catch (e: Throwable) {
            when (e) {
                is VirtualMachineError, is ThreadDeath, is LinkageError -> throw e
                else -> {
                    CallAwaits.dispatchFailure(e, continuation)
                    // COROUTINE_SUSPENDED tells the caller that the outcome arrives later through
                    // the continuation rather than as a return value.
                    COROUTINE_SUSPENDED
                }
            }
        }
    }
}
