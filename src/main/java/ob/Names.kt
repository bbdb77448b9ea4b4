package ob

/** Kotlin's IntRange under the renamed name SupportUtils.kt uses. */
typealias c_2 = IntRange
