package emailauth

/** A screen state that carries the state of its continue button. */
interface ContinueHolder {
    val continueState: ContinueState
}
