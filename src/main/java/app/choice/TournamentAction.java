/*
 * Lists two tournament actions, each carrying the lowercase string that getValue returns, such as
 * join_tournament for JoinTournament.
 */
package app.choice;

public enum TournamentAction {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    private final String value;

    TournamentAction(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
