/*
 * Loading function for the main namespace. It binds Compiler.LOADER to this class's loader for the
 * current thread, refers clojure.core's public vars into the namespace, and then restores the
 * earlier binding.
 */
package rads.kafka.transit;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The namespace's loading function: refers clojure.core with the loader of this class bound.
 */
public final class main$loading__5569__auto____201 extends AFunction {

    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // With this binding in place, classes resolved while refer runs come through this class's
        // loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
        }
        finally {
            // The binding is popped in finally, so it does not stay on the thread if refer throws.
            Var.popThreadBindings();
        }
    }
}
