/*
 * Checks that the formatter prints a record whose value is Transit msgpack bytes as one EDN line.
 */
package rads.kafka.transit;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;
import clojure.lang.Symbol;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.junit.Test;

public class MsgpackMessageFormatterTest {

	@Test
	public void writeToPrintsTheDecodedValueAsOneEdnLine() throws Exception {
		// Requiring the util namespace loads it, so the serialize var is bound before it is
		// invoked.
		RT.var("clojure.core", "require").invoke(Symbol.intern("rads.kafka.transit.util"));
		String edn = "{:event :login, :tags #{\"a\"}}";
		byte[] value = (byte[])RT.var("rads.kafka.transit.util", "serialize").invoke(RT.readString(edn));
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		MsgpackMessageFormatter formatter = new MsgpackMessageFormatter();
		formatter.init(new Properties());
		formatter.writeTo(new ConsumerRecord<>("events", 0, 0L, null, value), new PrintStream(out, true, "UTF-8"));
		formatter.close();

		// The EDN source is also the expected output, so the printed line must match its key order
		// and spacing exactly and end with the platform line separator.
		assertEquals(edn + System.lineSeparator(), out.toString("UTF-8"));
	}
}
