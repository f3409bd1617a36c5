/*
 * Lists two custom media commands, each carrying the string identifier that getValue returns.
 */
package app.di4;

public enum CustomCommand {
    CUSTOM_COMMAND_REWIND_15("custom_command_rewind_15"),
    CUSTOM_COMMAND_FAST_FWD_30("custom_command_fast_fwd_30");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    CustomCommand(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
