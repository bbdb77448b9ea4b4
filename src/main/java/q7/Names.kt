package q7

/** Koin's container under the renamed name SupportUtils.kt uses. */
typealias h_2 = org.koin.core.Koin
