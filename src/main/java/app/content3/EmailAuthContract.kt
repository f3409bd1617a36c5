package app.content3

/**
 * The presenter of the e-mail authentication screen: check, sign-in and sign-up steps in one state.
 */
interface EmailAuthContract : AppPreferences
