/*
 * A TabLayout that, before each measure pass, gives every tab view a minimum width so the tabs
 * together span the measured width. The tab strip is read as the layout's first child, and
 * TabLayout then measures normally with those minimums in place.
 */
package com.aldetia.shaker.presentation.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class ScalableTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    // Spreads the available width evenly over the tabs, handing the leftover pixels to the first ones.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val tabLayout = getChildAt(0) as ViewGroup
        val tabCount = tabLayout.childCount
        if (tabCount > 0) {
            val maxWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            val preferredWidth = maxWidth / tabCount
            // Example: a width of 1000 with 3 tabs gives 333 each with a remainder of 1, so the
            // first tab gets 334 and the rest 333, summing to 1000.
            var remainder = maxWidth % tabCount
            for (i in 0 until tabLayout.childCount) {
                with(tabLayout.getChildAt(i)) {
                    minimumWidth = if (remainder > 0) {
                        remainder -= 1
                        preferredWidth + 1
                    } else {
                        preferredWidth
                    }
                }
            }
        }
        // This must come after the minimums are set so that they apply in this same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
