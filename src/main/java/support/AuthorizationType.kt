package support

/**
 * Whether the logged user needs an authorization to recharge a phone: none needed, an authorized
 * user, or one who isn't (the order of o.CarrierDetail's switch map).
 */
enum class AuthorizationType {
    AUTHORIZATION_NOT_REQUIRED,
    AUTHORIZED_USER,
    UNAUTHORIZED_USER
}
