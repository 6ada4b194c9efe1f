package support

/** The base that BindingListener extends. */
open class BaseBindingListener
