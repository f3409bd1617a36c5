package app.player5

/** The player's description section as the player screen holds it: a PlayerListener channel. */
interface DescriptionViewModel : PlayerListener
