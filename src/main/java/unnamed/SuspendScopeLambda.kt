package unnamed

/**
 * The base of the first-commit Kotlin suspend lambdas that name their base LambdaDispatch (a name
 * the merged Java LambdaDispatch holds): a suspend function of one argument (the scope it runs in)
 * whose body is [invokeSuspend]. The coroutine helpers (CoroutineUtils.run, CoroutineLauncher)
 * run it like any other suspend lambda.
 */
abstract class SuspendScopeLambda : suspend (Any) -> Any? {
    abstract suspend fun invokeSuspend(result: Any): Any?

    override suspend fun invoke(p1: Any): Any? = invokeSuspend(p1)
}
