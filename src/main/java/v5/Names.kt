package v5

/** Material's TabLayout under the renamed name ScalableTabLayout extends. */
typealias BaseTabLayout = com.google.android.material.tabs.TabLayout
