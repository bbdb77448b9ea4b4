package app.components;

import com.google.firebase.components.ComponentRegistrar;

import f8.e_2;

import java.util.ArrayList;
import java.util.List;

import o6.c_2;
import o6.g_2;

public class ComponentNameRegistrar implements g_2 {
    @Override
    public List<c_2<?>> b(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        // Output keeps the input order. Components with a null name pass through unchanged.
        for (c_2<?> component : componentRegistrar.getComponents()) {
            String name = component.a;
            if (name != null) {
                // Rebuilds the component with every field kept except the factory, which becomes
                // an e_2 given the name and the original component.
                e_2 factory = new e_2(name, component, 1);
                component = new c_2<>(name, component.b, component.c, component.d, component.e, factory, component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
