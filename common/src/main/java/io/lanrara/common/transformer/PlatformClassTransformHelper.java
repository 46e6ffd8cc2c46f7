/*
 * Builds a map from template interfaces to template classes by reading platform class files, then
 * installs a load-time transformer that copies template fields and instance methods into platform
 * classes implementing those interfaces. initializeDefaultTransformedClasses fills TEMPLATES and
 * only then adds the transformer, which reads the map on every class load. Classes loaded before
 * that call are never changed.
 */
package io.lanrara.common.transformer;

import java.io.ByteArrayInputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtField;
import javassist.CtMethod;
import javassist.LoaderClassPath;
import javassist.NotFoundException;
import javassist.bytecode.AttributeInfo;
import javassist.bytecode.ClassFile;
import javassist.ClassMap;
import lombok.extern.slf4j.Slf4j;
import net.bytebuddy.agent.ByteBuddyAgent;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;

/**
 * Registers the platform's templates: every class annotated with {@link TemplateClass} under the
 * io.lanrara package is found, and from then on each class implementing a template interface gets
 * that template's fields and methods when it is loaded. Must run before such a class is loaded.
 */
@Slf4j
public class PlatformClassTransformHelper {

    private static final String BASE_PACKAGE = "io.lanrara";

    /**
     * Template interface name to template class name.
     */
    private static final Map<String, String> TEMPLATES = new LinkedHashMap<>();

    /**
     * Set only after the transformer is installed, so a failed scan leaves it false and a later
     * call scans again.
     */
    private static boolean initialized;

    public static synchronized void initializeDefaultTransformedClasses() {
        if (initialized) return;

        ClassLoader classLoader = PlatformClassTransformHelper.class.getClassLoader();
        try {
            PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver(classLoader);
            CachingMetadataReaderFactory readerFactory = new CachingMetadataReaderFactory(resolver);
            for (Resource resource : resolver.getResources("classpath*:" + BASE_PACKAGE.replace('.', '/') + "/**/*.class")) {
                MetadataReader reader = readerFactory.getMetadataReader(resource);
                // The second argument returns Class values as names, which is why the value can be
                // cast to String; when two templates name one interface, the last read wins.
                Map<String, Object> attributes = reader.getAnnotationMetadata().getAnnotationAttributes(TemplateClass.class.getName(), true);
                if (attributes != null) {
                    TEMPLATES.put((String) attributes.get("value"), reader.getClassMetadata().getClassName());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the platform templates", e);
        }

        // Attaches an agent to the running JVM; the transformer is added without retransformation,
        // so it sees only classes defined from here on.
        Instrumentation instrumentation = ByteBuddyAgent.install();
        instrumentation.addTransformer(new TemplateTransformer());
        initialized = true;
        log.info("{} platform templates registered", TEMPLATES.size());
    }

    /**
     * Copies the template members into each loaded class of the platform that implements a
     * template interface and does not inherit it from a superclass.
     */
    static class TemplateTransformer implements ClassFileTransformer {

        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                                ProtectionDomain protectionDomain, byte[] classfileBuffer) {
            // className is in slash form; returning null means no change, and redefinitions of
            // already loaded classes are left alone.
            if (className == null || classBeingRedefined != null || !className.startsWith("io/lanrara/")) return null;

            try {
                // A fresh pool per call, so nothing made here stays cached between loads; the
                // loader's path lets template and parent types of application classes be found.
                ClassPool pool = new ClassPool(false);
                pool.appendSystemPath();
                if (loader != null) pool.appendClassPath(new LoaderClassPath(loader));

                CtClass target = pool.makeClass(new ByteArrayInputStream(classfileBuffer));
                if (target.isInterface() || target.isAnnotation()) return null;

                Set<String> templateInterfaces = new LinkedHashSet<>();
                for (String name : target.getClassFile().getInterfaces()) {
                    collectTemplateInterfaces(pool, name, templateInterfaces);
                }
                if (templateInterfaces.isEmpty()) return null;

                // Templates a platform superclass already implements are dropped, since that
                // superclass received the members and the subclass inherits them.
                templateInterfaces.removeAll(inheritedInterfaces(pool, target.getClassFile()));

                boolean changed = false;
                for (String templateInterface : templateInterfaces) {
                    // Templates apply in declared interface order, depth first; since existing
                    // names are skipped, the first template to add a member keeps it.
                    changed |= copyTemplate(pool.get(TEMPLATES.get(templateInterface)), target);
                }

                return changed ? target.toBytecode() : null;
            } catch (Throwable e) {
                log.error("Cannot apply the platform templates to {}", className, e);
                return null;
            }
        }

        private void collectTemplateInterfaces(ClassPool pool, String name, Set<String> result) throws NotFoundException {
            if (TEMPLATES.containsKey(name)) result.add(name);
            // Parents are read only for platform interfaces; a class implementing platform
            // interface A, which extends template T, collects T.
            if (!name.startsWith(BASE_PACKAGE)) return;
            for (String parent : pool.get(name).getClassFile2().getInterfaces()) {
                collectTemplateInterfaces(pool, parent, result);
            }
        }

        private Set<String> inheritedInterfaces(ClassPool pool, ClassFile classFile) throws NotFoundException {
            Set<String> inherited = new LinkedHashSet<>();
            String superclass = classFile.getSuperclass();
            while (superclass != null && superclass.startsWith(BASE_PACKAGE)) {
                ClassFile parent = pool.get(superclass).getClassFile2();
                for (String name : parent.getInterfaces()) {
                    collectTemplateInterfaces(pool, name, inherited);
                }
                superclass = parent.getSuperclass();
            }
            return inherited;
        }

        private boolean copyTemplate(CtClass template, CtClass target) throws Exception {
            boolean changed = false;
            // Renames references to the template class inside copied code and attributes to the
            // target, such as calls on this typed as the template.
            ClassMap classMap = new ClassMap();
            classMap.put(template.getName(), target.getName());

            for (CtField field : template.getDeclaredFields()) {
                if (hasField(target, field.getName())) continue;
                // Only the declaration is copied; a value the template assigns in an initialiser
                // or constructor is not, so the field starts at its type's default.
                target.addField(new CtField(field, target));
                changed = true;
            }

            for (CtMethod method : template.getDeclaredMethods()) {
                // Constructors are not among declared methods; a method the target declares with
                // the same name and descriptor keeps the target's body.
                if (javassist.Modifier.isStatic(method.getModifiers()) || hasMethod(target, method)) continue;
                CtMethod copy = new CtMethod(method, target, classMap);
                // the copy keeps the code only: carry over the annotations and generic signature
                for (AttributeInfo attribute : method.getMethodInfo2().getAttributes()) {
                    // Attributes the copy already has, such as its code, are kept; the rest are
                    // copied into the target's constant pool with names mapped through classMap.
                    if (copy.getMethodInfo2().getAttribute(attribute.getName()) == null) {
                        copy.getMethodInfo2().addAttribute(attribute.copy(copy.getMethodInfo2().getConstPool(), classMap));
                    }
                }
                target.addMethod(copy);
                changed = true;
            }
            return changed;
        }

        private boolean hasField(CtClass target, String name) {
            for (CtField field : target.getDeclaredFields()) {
                if (field.getName().equals(name)) return true;
            }
            return false;
        }

        private boolean hasMethod(CtClass target, CtMethod method) {
            for (CtMethod declared : target.getDeclaredMethods()) {
                if (declared.getName().equals(method.getName()) && declared.getSignature().equals(method.getSignature())) return true;
            }
            return false;
        }
    }
}
