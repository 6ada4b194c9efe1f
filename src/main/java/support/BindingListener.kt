/*
 * This is an empty subclass that takes all its behaviour from BaseBindingListener.
 */
package support

class BindingListener : BaseBindingListener()
