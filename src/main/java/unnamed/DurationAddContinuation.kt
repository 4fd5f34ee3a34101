/*
 * Chains a pre-fling dispatch, this calculator's own fling and a post-scroll dispatch, combining
 * each step's input from earlier results through DurationValue.add.
 */
package unnamed

private suspend fun DurationCalculator.addDurations(scrollDelta: Long): DurationValue {
	val preConsumed = handler.dispatchPreFling(scrollDelta)
	val available = DurationValue.add(scrollDelta, preConsumed.value)
	val consumed = dispatchFling(available)
	val remaining = DurationValue.add(available, consumed.value)
	val postResult = handler.dispatchPostScroll(remaining, consumed.value)
	val totalConsumed = DurationValue.add(consumed.value, postResult.value)
	// The returned value combines the original delta with the summed fling and post-scroll
	// results.
	val totalUnconsumed = DurationValue.add(scrollDelta, totalConsumed)
	return DurationValue(totalUnconsumed)
}
