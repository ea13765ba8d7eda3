/*
 * Round-trips a map holding a number, a keyword set and a mixed vector through serialize and
 * deserialize. It also checks that Transit's own reader decodes the bytes.
 */
package rads.kafka.transit;

import static org.junit.Assert.assertEquals;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class UtilTest {

	@Test
	public void deserializeGivesBackWhatSerializeWroteAsTransitMsgpack() {
		// Requiring the namespace loads it, so the serialize and deserialize vars are bound before
		// they are looked up and invoked.
		RT.var("clojure.core", "require").invoke(Symbol.intern("rads.kafka.transit.util"));
		IFn serialize = RT.var("rads.kafka.transit.util", "serialize");
		IFn deserialize = RT.var("rads.kafka.transit.util", "deserialize");
		Object value = RT.readString("{:id 7, :tags #{:a :b}, :path [\"x\" :y]}");

		byte[] bytes = (byte[])serialize.invoke(value);

		assertEquals(value, deserialize.invoke(bytes));
		// Transit's own msgpack reader reads the same bytes.
		Object reader = RT.var("cognitect.transit", "reader").invoke(new ByteArrayInputStream(bytes), RT.keyword(null, "msgpack"));
		assertEquals(value, RT.var("cognitect.transit", "read").invoke(reader));
	}
}
