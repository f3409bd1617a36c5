package statements

/** The configuration a Session was opened with. */
interface Config
