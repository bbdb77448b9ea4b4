package e

/** The sized instance SupportUtils.createInstance falls back to. */
class v_2(val size: Int) : oa.k1_2()
