package n1

/** Kotlin's NoWhenBranchMatchedException under the renamed name SupportUtils.kt uses. */
typealias c_2 = NoWhenBranchMatchedException
