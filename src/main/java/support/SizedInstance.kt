package support

/** The sized instance SupportUtils.createInstance falls back to. */
class SizedInstance(val size: Int) : Instance()
