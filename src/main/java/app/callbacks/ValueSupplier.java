/*
 * Implements a no-argument function whose kind selects what is read from or written to the held
 * DataSource. Several kinds return the stored value, and some of them require it to be non-null.
 * Others toggle a Boolean, overwrite the value, wrap a stored function in a listener-style
 * wrapper, invoke a stored supplier, or pass the state to helper functions. Kinds that write
 * return Unit.
 */
package app.callbacks;

import app.ui.host.PrimaryNotEditable;

import runtime.ContentResolverSource;
import runtime.DataSource;

import kotlin.Unit;

import actions.ActionWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;

import java.util.List;

import listeners.ListenerWrapper;

import observation.Result;

import observers.ObserverWrapper;

import items.Item;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final DataSource state;

    public ValueSupplier(DataSource state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Item stopCounter = (Item) this.state.getValue();
                // A missing value raises IllegalStateException, so callers
                // never receive null. Kind 15 and the default branch behave the same way.
                if (stopCounter == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return stopCounter;
            case 1:
                DataSource mutableState = this.state;
                // Flips the stored Boolean, so true becomes false and back; a null value fails
                // unboxing with NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2:
                DataSource mutableState2 = this.state;
                Unit unit = Unit.INSTANCE;
                // Writes Unit itself as the value and returns that same Unit.
                mutableState2.setValue(unit);
                return unit;
            case 3:
                // The current value is cast to PrimaryNotEditable and checked non-null via
                // getClass, then a fresh instance replaces it.
                DataSource mutableState3 = this.state;
                ((PrimaryNotEditable) mutableState3.getValue()).getClass();
                mutableState3.setValue(new PrimaryNotEditable());
                return Unit.INSTANCE;
            case 4:
                // Unlike kinds 0, 15 and the default, a null value is returned as is.
                return (Item) this.state.getValue();
            case 5:
                return DatePickerQuestionKt.i(this.state);
            case 6:
                return DatePickerQuestionKt.f(this.state);
            case 7:
                return DropDownQuestionKt.f(this.state);
            case 8:
                return DropDownQuestionKt.a(this.state);
            case 9:
                // Kinds 9, 10 and 12 wrap whatever function the state holds at call time, so each
                // call builds a new wrapper.
                return new ActionWrapper((Function1) this.state.getValue());
            case 10:
                return new ListenerWrapper((Function1) this.state.getValue());
            case 11:
                // Invokes the stored supplier on every call and casts its output to Result.
                return (Result) ((Function0) this.state.getValue()).invoke();
            case 12:
                return new ObserverWrapper((Function1) this.state.getValue());
            case 13:
                ContentResolverSource source = this.state;
                // A null state yields null instead of throwing.
                return source != null ? (List) source.getValue() : null;
            case 14:
                Boolean boolObj = (Boolean) this.state.getValue();
                // Unboxing makes a null value throw NullPointerException; the boxed value itself
                // is returned.
                boolObj.booleanValue();
                return boolObj;
            case 15:
                Item header = (Item) this.state.getValue();
                if (header == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return header;
            default:
                Item header2 = (Item) this.state.getValue();
                if (header2 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return header2;
        }
    }
}
