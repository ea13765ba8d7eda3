/*
 * Sends a map with keywords and a set through the serde's serializer and then its deserializer,
 * and expects an equal value back.
 */
package rads.kafka.transit;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;

import java.util.Collections;

import org.apache.kafka.common.serialization.Serde;
import org.junit.Test;

public class MsgpackSerdeTest {

	@Test
	@SuppressWarnings("unchecked")
	public void deserializerGivesBackWhatSerializerWrote() {
		Serde<Object> serde = new MsgpackSerde();
		serde.configure(Collections.emptyMap(), false);
		Object value = RT.readString("{:event :login, :tags #{\"a\"}}");

		byte[] bytes = serde.serializer().serialize("events", value);

		// Equality is by value, so the decoded map does not need to be the same object.
		assertEquals(value, serde.deserializer().deserialize("events", bytes));
		serde.close();
	}
}
