/*
 * Builds a table from SelectionAction ordinals to case numbers: ACCEPT_SELECTED maps to 1,
 * REJECT_SELECTED maps to 2, and every other ordinal stays 0.
 */
package app.vpn;

import app.connection.SelectionAction;

// Ordinal-to-case lookup table for switches over SelectionAction.
public abstract class ActionSwitchMaps {
    public static final int[] $SwitchMap$app$connection$SelectionAction;

    static {
        int[] map = new int[SelectionAction.values().length];
        // If a constant is missing at run time, its slot is skipped and stays 0, and class
        // initialization still succeeds.
        try {
            map[SelectionAction.ACCEPT_SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectionAction.REJECT_SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$connection$SelectionAction = map;
    }
}
