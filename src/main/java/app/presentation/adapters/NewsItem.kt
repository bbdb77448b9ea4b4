package app.presentation.adapters

/** The news row of the main screen. */
object NewsItem
