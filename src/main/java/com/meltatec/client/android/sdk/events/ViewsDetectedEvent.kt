/*
 * Event that bundles a root view, a collection of views and a Resources object, plus an optional
 * Activity.
 */
package com.meltatec.client.android.sdk.events

import android.app.Activity
import android.content.res.Resources
import android.view.View

class ViewsDetectedEvent : IEvent {
    /**
     * This is the only nullable field, so subscribers must handle a missing Activity.
     */
    val activity: Activity?
    val rootView: View
    /**
     * Stores the collection passed in by reference, without making a copy.
     */
    val views: Collection<View>
    val resources: Resources

    constructor(
            activity: Activity?,
            rootView: View,
            views: Collection<View>,
            resources: Resources
    ) {
        this.activity = activity
        this.rootView = rootView
        this.views = views
        this.resources = resources
    }
}
