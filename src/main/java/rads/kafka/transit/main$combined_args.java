/*
 * Builds a launched tool's argument array by concatenating prefix-args before user-args and
 * copying the result into a String[].
 */
package rads.kafka.transit;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (combined-args user-args prefix-args): a String[] of prefix-args followed by user-args.
 */
public final class main$combined_args extends AFunction {

    public static final Var concatVar = RT.var("clojure.core", "concat");

    public Object invoke(Object userArgs, Object prefixArgs) {
        // Every item must be a String, because each one is stored into a String[].
        return RT.seqToTypedArray(String.class, RT.seq(((IFn) concatVar.getRawRoot()).invoke(prefixArgs, userArgs)));
    }
}
