/*
 * Wraps Firebase component registration so that building each named component is recorded in an
 * Android trace section. processRegistrar copies the registrar's component list in order. Named
 * components are replaced with copies whose factory calls runInTrace, and unnamed ones pass
 * through unchanged.
 */
package firebase.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class ComponentTracingRegistrar implements ComponentRegistrarProcessor
{
    /**
     * Calling endSection in finally keeps begin and end paired even when the factory throws;
     * otherwise the trace section would stay open.
     */
    private static Object runInTrace(String traceName, Component component, ComponentContainer container)
    {
        try
        {
            TraceSections.beginSection(traceName);
            return component.getFactory().create(container);
        }
        finally
        {
            TraceSections.endSection();
        }
    }

    // Named components get a factory that runs inside a trace section.
    @Override
    public List processRegistrar(ComponentRegistrar registrar)
    {
        List<Component> wrapped = new ArrayList<>();
        for (Component original : (List<Component>) (List) registrar.getComponents())
        {
            String componentName = original.getName();
            Component toAdd = original;
            if (componentName != null)
            {
                // Fresh local copies for the lambda, which runs later, when the container asks for
                // the component.
                Component captured = original;
                toAdd = captured.withFactory(container -> runInTrace(componentName, captured, container));
            }
            wrapped.add(toAdd);
        }
        return wrapped;
    }
}
