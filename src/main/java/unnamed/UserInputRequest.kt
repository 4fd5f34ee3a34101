/*
 * Logs the request id inside a mutation of the controller's input state under the UserInput
 * policy.
 */
package unnamed

suspend fun userInputRequest(controller: UserInputController, requestId: Long) {
    controller.inputState.mutate(UserInputPolicy.UserInput) {
        Log.userInputRequest(requestId)
    }
}
