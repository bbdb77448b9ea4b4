package oa

// The instance types SupportUtils.createInstance names.

open class k1_2

class l2_2 : k1_2() {
    companion object {
        @JvmField
        var q: Any? = null
    }
}
