package app.cocktail.viewmodel

import kotlinx.coroutines.Dispatchers

/** Dispatchers.IO under the renamed name the cocktail view model's functions use. */
internal val Dispatchers.b get() = IO
