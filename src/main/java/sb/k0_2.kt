package sb

/** kotlinx.coroutines' Dispatchers under the renamed name the app uses. */
typealias k0_2 = kotlinx.coroutines.Dispatchers
