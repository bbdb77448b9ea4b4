package e4

import android.view.View
import androidx.annotation.AttrRes
import com.google.android.material.color.MaterialColors

/** The colour the view's theme gives the attribute. */
fun View.resolveColor(@AttrRes attr: Int): Int = MaterialColors.getColor(this, attr)
