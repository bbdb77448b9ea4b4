/*
 * Receives page titles as a suspend function and writes each non-null one into the header view,
 * reading fragment.binding anew at every call.
 */
package browser

import com.aldetia.shaker.presentation.browser.fragments.ShakerBrowserFragment

/** Shows each page title the web view reports in the browser's header; none keeps the current one. */
class TitleObserver(private val fragment: ShakerBrowserFragment) : suspend (String?) -> Unit {
    override suspend fun invoke(title: String?) {
        if (title != null) fragment.binding.title.text = title
    }
}
