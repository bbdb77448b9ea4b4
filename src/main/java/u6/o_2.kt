package u6

/** The marker SupportUtils' second constructor takes. */
class o_2
