/*
 * Implements a one-argument function whose kind selects how the argument meets the held
 * DataSource. Most kinds store the argument as the new value; others apply the stored value as a
 * function, write the stored text to settings, or hand state and argument to helper functions.
 * Kinds that only act return Unit, while kinds 3 to 6 return a computed value.
 */
package app.callbacks;

import properties.SettingKey;
import properties.SettingKeys;
import properties.SettingsWriter;
import properties.VpnController;

import runtime.DataSource;

import kotlin.Unit;

import graphics.RangeEvent;

import io.intercom.android.sdk.m5.home.ui.components.WrapReportingTextKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;

import java.util.List;

import items.Item;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import textlayout.TextLayout;

import toggles.ToggleValue;

public final class StateCallback implements Function1 {
    public final int kind;
    public final DataSource state;

    public StateCallback(DataSource state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        DataSource mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue((Item) obj);
                return unit;
            case 1:
                VpnController store = (VpnController) obj;
                // Empty or whitespace-only text is not saved; otherwise the current string is
                // written under SettingKeys.textKey. The argument is cast to VpnController but
                // written through SettingsWriter, so it must implement both.
                if (!StringsKt.isBlank((CharSequence) mutableState.getValue())) {
                    String text = (String) mutableState.getValue();
                    SettingKey settingKey = SettingKeys.textKey;
                    ((SettingsWriter) store).set(settingKey, text);
                }
                return unit;
            case 2:
                mutableState.setValue((Item) obj);
                return unit;
            case 3:
                Float fObj = (Float) obj;
                // getClass makes a null argument throw NullPointerException. The stored function
                // is then applied to the float and its numeric result re-boxed as Float, e.g. a
                // stored doubling function turns 1.5 into 3.0.
                fObj.getClass();
                return Float.valueOf(((Number) ((Function1) mutableState.getValue()).invoke(fObj)).floatValue());
            case 4:
                return WrapReportingTextKt.d(mutableState, (TextLayout) obj);
            case 5:
                return HomeHeaderKt.g(mutableState, (Boolean) obj);
            case 6:
                return HomeHeaderKt.e(mutableState, (Boolean) obj);
            case 7:
                ToggleValue pair = (ToggleValue) obj;
                // Stores secondary when useSecondary is set, otherwise primary.
                mutableState.setValue(pair.useSecondary ? pair.secondary : pair.primary);
                return unit;
            case 8:
                List initialValue = (List) obj;
                // Only kind 8 checks for a null state: the list is dropped and Unit returned.
                if (mutableState != null) {
                    mutableState.setValue(initialValue);
                }
                return unit;
            case 9:
                // The event goes to the function currently held in the state; that function's
                // result is discarded.
                RangeEvent rangesEvent = (RangeEvent) obj;
                ((Function1) mutableState.getValue()).invoke(rangesEvent);
                return unit;
            case 10:
                mutableState.setValue((Item) obj);
                return unit;
            // Kinds 0, 2, 10 and every unlisted kind all just store the argument as an Item.
            default:
                mutableState.setValue((Item) obj);
                return unit;
        }
    }
}
