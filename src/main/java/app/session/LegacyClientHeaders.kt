package app.session

/**
 * The GraphQL client headers that older app versions stored; read back as JSON and no longer
 * sent.
 */
class LegacyClientHeaders
