/*
 * Three states, START, PENDING and STOP, with the entries list built once into ENTRIES.
 */
package app.ixravia.service;

public enum ServiceState {
    START, PENDING, STOP;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
