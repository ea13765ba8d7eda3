/*
 * Encodes a Clojure value as Transit msgpack. A Transit writer writes the value into an in-memory
 * byte stream, and the stream's contents are returned as a byte array.
 */
package rads.kafka.transit;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.ByteArrayOutputStream;

/**
 * (serialize value): the value as Transit msgpack bytes.
 */
public final class util$serialize extends AFunction {

    public static final Var writerVar = RT.var("cognitect.transit", "writer");
    public static final Var writeVar = RT.var("cognitect.transit", "write");
    public static final Keyword msgpackKeyword = RT.keyword(null, "msgpack");

    public Object invoke(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Object writer = ((IFn) writerVar.getRawRoot()).invoke(out, msgpackKeyword);
        ((IFn) writeVar.getRawRoot()).invoke(writer, value);
        // The bytes are copied out only after write has returned, so the array holds the whole
        // encoding of the value.
        return out.toByteArray();
    }
}
