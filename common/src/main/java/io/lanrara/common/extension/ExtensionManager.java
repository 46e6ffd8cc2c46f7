/*
 * Fans one hook call out to a chain of Spring beans. getProxy returns a JDK dynamic proxy of the
 * hook interface, and its invocation handler asks getHandlers for the beans. Those beans are
 * looked up once, kept only when registered on this manager's bean name from setBeanName, and
 * sorted by priority. The proxy and the handler list are both built lazily under the instance
 * lock, so setApplicationContext and setBeanName must have run before the first hook call.
 */
package io.lanrara.common.extension;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.BeanNameAware;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Dispatches calls on the hook interface {@code T} to every bean annotated
 * {@link RegisterExtensionHandler} with this manager's bean name, in ascending priority. Handlers
 * are collected on first use, so they may themselves depend on the services that use the manager.
 */
public class ExtensionManager<T extends ExtensionHandler> implements ApplicationContextAware, BeanNameAware {

    private final Class<T> handlerType;
    private ApplicationContext applicationContext;
    private String beanName;
    /**
     * Both fields stay null until first use and are volatile, so the double-checked creation below
     * hands a fully built value to other threads.
     */
    private volatile List<T> handlers;
    private volatile Object proxy;

    public ExtensionManager(Class<T> handlerType) {
        this.handlerType = handlerType;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public void setBeanName(String name) {
        this.beanName = name;
    }

    /**
     * A proxy implementing {@code T}: each call runs the handlers in order until one answers
     * {@link ExtensionResultStatusType#HANDLED_STOP} and returns the last status a handler answered
     * other than NOT_HANDLED (NOT_HANDLED when none did). A handler's exception reaches the caller
     * as thrown.
     */
    public Object getProxy() {
        if (proxy == null) {
            synchronized (this) {
                if (proxy == null) {
                    proxy = Proxy.newProxyInstance(handlerType.getClassLoader(), new Class<?>[]{handlerType},
                            new DispatchingHandler());
                }
            }
        }
        return proxy;
    }

    /**
     * The registered handlers, in the order they are called.
     */
    public List<T> getHandlers() {
        if (handlers == null) {
            synchronized (this) {
                if (handlers == null) {
                    handlers = collectHandlers();
                }
            }
        }
        return handlers;
    }

    private List<T> collectHandlers() {
        final List<String> names = new ArrayList<>();
        // Every annotated bean in the context is examined; only those whose manager attribute
        // equals this bean's name belong to this manager.
        for (String name : applicationContext.getBeanNamesForAnnotation(RegisterExtensionHandler.class)) {
            final RegisterExtensionHandler registration =
                    applicationContext.findAnnotationOnBean(name, RegisterExtensionHandler.class);
            if (registration != null && registration.manager().equals(beanName)) {
                names.add(name);
            }
        }
        // List.sort is stable, so handlers with equal priority keep the order in which the context
        // listed their names.
        names.sort(Comparator.comparingInt(name -> applicationContext
                .findAnnotationOnBean(name, RegisterExtensionHandler.class).priority()));

        final List<T> found = new ArrayList<>();
        for (String name : names) {
            final Object bean = applicationContext.getBean(name);
            // A bean registered on this manager that lacks the hook interface fails the whole
            // collection instead of being skipped.
            if (!handlerType.isInstance(bean)) {
                throw new IllegalStateException("Extension handler '" + name + "' registered on '" + beanName
                        + "' does not implement " + handlerType.getName());
            }
            found.add(handlerType.cast(bean));
        }
        // The copy is unmodifiable, so callers of getHandlers cannot change the chain.
        return List.copyOf(found);
    }

    private class DispatchingHandler implements InvocationHandler {

        @Override
        public Object invoke(Object self, Method method, Object[] args) throws Throwable {
            // equals, hashCode and toString are answered by the proxy itself and never reach the
            // handlers.
            if (method.getDeclaringClass() == Object.class) {
                return invokeObjectMethod(self, method, args);
            }

            // Example: if the handlers answer HANDLED_CONTINUE, NOT_HANDLED, HANDLED_STOP, the
            // status ends as HANDLED_STOP and any later handler is skipped. Answers
            // HANDLED_CONTINUE then NOT_HANDLED give HANDLED_CONTINUE, because NOT_HANDLED never
            // overwrites a status.
            ExtensionResultStatusType status = ExtensionResultStatusType.NOT_HANDLED;
            Object lastResult = null;
            for (T handler : getHandlers()) {
                final Object result;
                try {
                    result = method.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    // Reflection wraps the handler's exception; unwrapping rethrows the original,
                    // so callers see it exactly as the handler threw it.
                    throw e.getTargetException();
                }
                lastResult = result;
                if (result instanceof ExtensionResultStatusType handled
                        && handled != ExtensionResultStatusType.NOT_HANDLED) {
                    status = handled;
                    if (handled == ExtensionResultStatusType.HANDLED_STOP) {
                        break;
                    }
                }
            }
            // Hooks returning any other type get the value of the last handler called, or null
            // when there are no handlers.
            return method.getReturnType() == ExtensionResultStatusType.class ? status : lastResult;
        }

        private Object invokeObjectMethod(Object self, Method method, Object[] args) {
            return switch (method.getName()) {
                // Identity equality, which matches the identity hash below.
                case "equals" -> self == args[0];
                case "hashCode" -> System.identityHashCode(self);
                default -> "ExtensionManager proxy of " + beanName + " for " + handlerType.getName();
            };
        }
    }
}
