package firebase.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.ComponentDefinition;
import components.ComponentLookup;
import components.ComponentPostProcessor;

public class ComponentTracingRegistrar implements ComponentPostProcessor
{
    private static Object runInTrace(String traceName, ComponentDefinition component, ComponentLookup container)
    {
        try
        {
            // endSection sits in finally, so a throwing factory still closes its section and begin
            // and end stay balanced.
            TraceSections.beginSection(traceName);
            Object object = component.getFactory().create(container);
            return object;
        }
        finally
        {
            TraceSections.endSection();
        }
    }

    // Named components get a factory that runs inside a trace section.
    @Override
    public List wrapComponents(ComponentRegistrar registrar)
    {
        List<ComponentDefinition> wrapped = new ArrayList<>();
        for (ComponentDefinition original : (List<ComponentDefinition>) registrar.getComponents())
        {
            String componentName = original.getName();
            ComponentDefinition toAdd = original;
            // Unnamed components keep their original factory, and the list keeps its original
            // order.
            if (componentName != null)
            {
                ComponentDefinition captured = original;
                toAdd = captured.withFactory(container -> runInTrace(componentName, captured, container));
            }
            wrapped.add(toAdd);
        }
        return wrapped;
    }
}
