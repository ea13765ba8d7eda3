/*
 * Sets up the Clojure namespace rads.kafka.transit.main when the class is first initialized. The
 * static block first runs __init0 to fill the static fields with vars, symbols and metadata maps,
 * then runs load to enter the namespace and bind its vars. __init0 must run first, because load
 * reads every field it sets. The namespace and class loader stay pushed as thread bindings while
 * load runs, and are popped afterward even if load throws.
 */
package rads.kafka.transit;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class main__init {

    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var combinedArgsVar;
    public static AFn combinedArgsMeta;
    public static Var mainVar;
    public static AFn mainMeta;


    static {
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader, so in-ns and
        // the loading step run against them; the finally block below pops them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("rads.kafka.transit.main__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new main$loading__5569__auto____201().invoke();
        // The transaction step is skipped only when the namespace symbol equals clojure.core; with
        // the symbols set in __init0 the two differ, so it runs.
        if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
            try {
                LockingTransaction.runInTransaction(new main$fn__203());
            } catch (Exception e) {
                // Rethrows the transaction's failure without wrapping it, so a checked exception
                // leaves load unchanged.
                throw Util.sneakyThrow(e);
            }
        // Metadata is attached before each root is bound; combined-args is marked private, with
        // one arglist of user-args and prefix-args.
        combinedArgsVar.setMeta((IPersistentMap) combinedArgsMeta);
        combinedArgsVar.bindRoot(new main$combined_args());
        mainVar.setMeta((IPersistentMap) mainMeta);
        mainVar.bindRoot(new main$_main());
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "rads.kafka.transit.main");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        combinedArgsVar = RT.var("rads.kafka.transit.main", "combined-args");
        combinedArgsMeta = (AFn) RT.map( RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "user-args"), Symbol.intern(null, "prefix-args"))})), RT.keyword(null, "line"), Integer.valueOf(5), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "rads/kafka/transit/main.clj" );
        mainVar = RT.var("rads.kafka.transit.main", "-main");
        mainMeta = (AFn) RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "class-name"), Symbol.intern(null, "&"), Symbol.intern(null, "user-args"))})), RT.keyword(null, "line"), Integer.valueOf(8), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "rads/kafka/transit/main.clj" );
    }

}
