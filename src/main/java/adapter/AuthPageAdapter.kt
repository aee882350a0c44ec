package adapter

/**
 * The look of the one-click login authorisation page, handed to FlyVerify.setAdapterClass by
 * the login-type screen. The screens call none of its members.
 */
class AuthPageAdapter
