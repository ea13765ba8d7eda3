/*
 * Decodes Transit msgpack bytes back into a Clojure value. It wraps the array in an in-memory
 * stream and reads a single value through a Transit reader.
 */
package rads.kafka.transit;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.ByteArrayInputStream;

/**
 * (deserialize bytes): the one value that the Transit msgpack bytes hold.
 */
public final class util$deserialize extends AFunction {

    public static final Var readerVar = RT.var("cognitect.transit", "reader");
    public static final Var readVar = RT.var("cognitect.transit", "read");
    public static final Keyword msgpackKeyword = RT.keyword(null, "msgpack");

    public Object invoke(Object bytes) {
        // bytes must be a byte[], or the cast fails.
        Object reader = ((IFn) readerVar.getRawRoot()).invoke(new ByteArrayInputStream((byte[]) bytes), msgpackKeyword);
        return ((IFn) readVar.getRawRoot()).invoke(reader);
    }
}
