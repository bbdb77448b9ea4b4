package di.modules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class GsonSingletonDefinition extends lb.k_2 implements kb.p_2 {
    public static final GsonSingletonDefinition INSTANCE = new GsonSingletonDefinition();

    public GsonSingletonDefinition() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        bd.a_2 scope = (bd.a_2) obj;
        yc.a_2 parameters = (yc.a_2) obj2;
        t5.e_2.i(scope, "$this$single");
        t5.e_2.i(parameters, "it");
        xc.a_2 module = DatabaseModule.appModule;
        m8.l_2 excluder = m8.l_2.o;
        k8.u_2 longPolicy = k8.u_2.DEFAULT;
        k8.b_2 namingPolicy = k8.b_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<k8.a0_2> factories = new ArrayList<>();
        ArrayList<k8.a0_2> hierarchyFactories = new ArrayList<>();
        q8.a_2<?> typeToken = k8.i_2.n;
        k8.v_2 objectStrategy = k8.v_2.DOUBLE;
        k8.v_2 numberStrategy = k8.v_2.LAZILY_PARSED_NUMBER;
        int size = factories.size();
        // The list has room for the factories (reversed), then the hierarchy factories (reversed),
        // plus 3 spare slots. Both lists are empty here, so capacity is 0 + 0 + 3 = 3 and
        // allFactories stays empty.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList<k8.a0_2> allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<k8.a0_2> reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean sqlTypesSupported = p8.d_2.a;
        // The unreversed factories and hierarchyFactories lists are passed alongside the combined
        // allFactories list.
        return new k8.i_2(excluder, namingPolicy, instanceCreators, false, false, false, false, true, false, false, true, longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories, objectStrategy, numberStrategy);
    }
}
