/*
 * Sets up the Clojure namespace rads.kafka.transit.util when the class is first initialized, in
 * the same order as the main namespace's init class. __init0 fills the static fields. Then load
 * runs with the namespace and class loader pushed as thread bindings, enters the namespace and
 * binds the serialize and deserialize vars to their function objects. The bindings are popped in a
 * finally block, so a failing load does not leave them on the thread.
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

public class util__init {

    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var serializeVar;
    public static AFn serializeMeta;
    public static Var deserializeVar;
    public static AFn deserializeMeta;


    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("rads.kafka.transit.util__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new util$loading__5569__auto____35().invoke();
        // Runs the transaction step unless the namespace symbol equals clojure.core; with the
        // symbols set in __init0 they differ.
        if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
            try {
                LockingTransaction.runInTransaction(new util$fn__151());
            } catch (Exception e) {
                // Rethrows any exception from the transaction as is, so checked exceptions pass
                // out of load without being wrapped.
                throw Util.sneakyThrow(e);
            }
        serializeVar.setMeta((IPersistentMap) serializeMeta);
        // Setting metadata before bindRoot means the var already carries its arglists when its
        // function becomes visible.
        serializeVar.bindRoot(new util$serialize());
        deserializeVar.setMeta((IPersistentMap) deserializeMeta);
        deserializeVar.bindRoot(new util$deserialize());
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "rads.kafka.transit.util");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        serializeVar = RT.var("rads.kafka.transit.util", "serialize");
        // Per these arglists, serialize takes one argument named value and deserialize takes one
        // named bytes.
        serializeMeta = (AFn) RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "value"))})), RT.keyword(null, "line"), Integer.valueOf(5), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "rads/kafka/transit/util.clj" );
        deserializeVar = RT.var("rads.kafka.transit.util", "deserialize");
        deserializeMeta = (AFn) RT.map( RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "bytes"))})), RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "rads/kafka/transit/util.clj" );
    }

}
