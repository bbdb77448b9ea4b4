/*
 * Wraps a Firebase component's own factory so that each create call runs inside an
 * android.os.Trace section named after the component.
 */
package app.components;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** A component's factory traced under the component's name while it creates the instance. */
public final class TracingComponentFactory implements ComponentFactory<Object> {
    private final String name;
    private final Component<?> component;

    public TracingComponentFactory(String name, Component<?> component, int kind) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        // The finally block ends the section even when the wrapped factory throws, keeping begin
        // and end paired on this thread.
        Trace.beginSection(name);
        try {
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
