/*
 * Empty class implementing Marker without adding members of its own.
 */
package o

import app.Marker

class button_sendClicked : Marker
