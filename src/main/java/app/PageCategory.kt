package app

/** The analytics category of a screen's page (BaseFragment.onCategory reports it to the activity's tracker). */
enum class PageCategory
