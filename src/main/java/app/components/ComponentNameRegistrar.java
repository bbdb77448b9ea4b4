package app.components;

import com.google.firebase.components.ComponentRegistrar;


import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

public class ComponentNameRegistrar implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> components = new ArrayList<>();
        // Output keeps the input order. Components with a null name pass through unchanged.
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // Rebuilds the component with every field kept except the factory, which becomes
                // one that traces the original factory's work under the component's name.
                TracingComponentFactory factory = new TracingComponentFactory(name, component, 1);
                component = ((Component) component).withFactory(factory);
            }
            components.add(component);
        }
        return components;
    }
}
