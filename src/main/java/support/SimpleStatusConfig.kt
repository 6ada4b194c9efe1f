package support

// The StatusConfig that StatusView builds from its XML attributes.
class SimpleStatusConfig(
    override val icon: String?,
    override val message: String?,
    override val backgroundColor: Int,
    override val textColor: Int
) : StatusConfig
