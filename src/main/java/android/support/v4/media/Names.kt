package android.support.v4.media

/** The cause type of NoWhenBranchMatchedException's constructor, under the name SupportUtils.kt uses. */
typealias a_2 = Throwable
