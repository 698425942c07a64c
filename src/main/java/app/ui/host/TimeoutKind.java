/*
 * Three timeout choices, with their entries cached once from values().
 */
package app.ui.host;

public enum TimeoutKind {
    Short,
    Long,
    Indefinite;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
