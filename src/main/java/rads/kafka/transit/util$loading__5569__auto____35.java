/*
 * Loading function for the util namespace. It binds Compiler.LOADER to this class's loader for the
 * current thread, refers clojure.core, requires cognitect.transit under the alias transit, and
 * then pops the binding.
 */
package rads.kafka.transit;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * The namespace's loading function: refers clojure.core and requires cognitect.transit with the
 * loader of this class bound.
 */
public final class util$loading__5569__auto____35 extends AFunction {

    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    // [cognitect.transit :as transit]
    public static final Object transitLibspec = Tuple.create(Symbol.intern(null, "cognitect.transit"), RT.keyword(null, "as"), Symbol.intern(null, "transit"));

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            // The value of require is returned as the load function's result, and require throws
            // if cognitect.transit cannot be found on the classpath.
            return ((IFn) requireVar.getRawRoot()).invoke(transitLibspec);
        }
        finally {
            // The binding is popped even when refer or require throws, so the thread is left as it
            // was before loading.
            Var.popThreadBindings();
        }
    }
}
