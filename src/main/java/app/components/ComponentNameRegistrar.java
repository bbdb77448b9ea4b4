package app.components;

import com.google.firebase.components.ComponentRegistrar;

import f8.e_2;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

public class ComponentNameRegistrar implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        // Output keeps the input order. Components with a null name pass through unchanged.
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // Rebuilds the component with every field kept except the factory, which becomes
                // an e_2 given the name and the original component.
                e_2 factory = new e_2(name, component, 1);
                component = ((Component) component).withFactory(factory);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
