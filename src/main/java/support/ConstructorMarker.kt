package support

/** The marker SupportUtils' second constructor takes. */
class ConstructorMarker
