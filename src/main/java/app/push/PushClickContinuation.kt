/*
 * Delivers one push click event as a resumable state machine: invoke builds a fresh instance and
 * runs invokeSuspend, which hands the event to PushManager.clicks and returns the suspension
 * marker if that call suspends, or Unit once it completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.push

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body launched by PushManager.handlePushClick: hands the click event to PushManager.clicks.
 */
class PushClickContinuation(val event: PushManager.Event.Click, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<Unit>?, Any?> {
	/**
	 * 0 means not started and 1 means the emit was issued; this value picks the branch when
	 * invokeSuspend is re-entered.
	 */
	var label: Int = 0
	override operator fun invoke(p1: CoroutineScope?, p2: Continuation<Unit>?) = PushClickContinuation(event, p2 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
	public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				`$result`.throwOnFailure()
				// Set before the call, so a resume after suspension lands in branch 1 rather than
				// emitting the event twice.
				label = 1
				if (PushManager.clicks.emitWithContinuation(event, this) === suspended) {
					return suspended
				}
			}
			// On resume, any failure from the emit is rethrown here; otherwise control falls
			// through to return Unit.
			1 -> `$result`.throwOnFailure()
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return Unit
	}
	override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> =
		PushClickContinuation(event, completion as Continuation<Any?>) as Continuation<Unit>
}
