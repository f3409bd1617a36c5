package statements

/** A statement that a session runs; Session adds its configuration, execute and close. */
interface Statement
