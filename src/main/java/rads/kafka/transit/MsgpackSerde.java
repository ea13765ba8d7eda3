/*
 * Routes the methods of a Kafka Serde to Clojure functions in Vars of the
 * rads.kafka.transit.MsgpackSerde namespace, which loads when the class initializes. There is no
 * per-instance state, so each function sees only the instance and the call's arguments. The
 * Serializer and Deserializer come from -serializer and -deserializer, and configure, serializer,
 * deserializer and close throw UnsupportedOperationException when their Vars are unbound. Unbound
 * equals, toString, hashCode and clone fall back to Object.
 */
package rads.kafka.transit;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

import org.apache.kafka.common.serialization.Deserializer;
import org.apache.kafka.common.serialization.Serde;
import org.apache.kafka.common.serialization.Serializer;

public class MsgpackSerde implements Serde {

	private static final Var Var_main = Var.internPrivate(
		"rads.kafka.transit.MsgpackSerde", "-main");
	private static final Var Var_equals = Var.internPrivate(
		"rads.kafka.transit.MsgpackSerde", "-equals");
	private static final Var Var_toString = Var.internPrivate(
		"rads.kafka.transit.MsgpackSerde", "-toString");
	private static final Var Var_hashCode = Var.internPrivate(
		"rads.kafka.transit.MsgpackSerde", "-hashCode");
	private static final Var Var_clone = Var.internPrivate(
		"rads.kafka.transit.MsgpackSerde", "-clone");
	private static final Var Var_close = Var.internPrivate(
		"rads.kafka.transit.MsgpackSerde", "-close");
	private static final Var Var_serializer = Var.internPrivate(
		"rads.kafka.transit.MsgpackSerde", "-serializer");
	private static final Var Var_deserializer = Var.internPrivate(
		"rads.kafka.transit.MsgpackSerde", "-deserializer");
	private static final Var Var_configure = Var.internPrivate(
		"rads.kafka.transit.MsgpackSerde", "-configure");

	static {
		try {
			// The namespace must load before the first Var lookup; an exception here makes
			// initialization of the class fail.
			Util.loadWithClass("/rads/kafka/transit/MsgpackSerde", MsgpackSerde.class);
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}

	public boolean equals(Object o) {
		IFn equals_var = Var_equals.isBound() ? (IFn)Var_equals.get() : null;
		// A non-Boolean result fails at the cast, and an unbound Var falls back to identity
		// equality.
		return equals_var != null ? (Boolean)equals_var.invoke(this, o) : super.equals(o);
	}

	public String toString() {
		IFn toString_var = Var_toString.isBound() ? (IFn)Var_toString.get() : null;
		return toString_var != null ? (String)toString_var.invoke(this) : super.toString();
	}

	public int hashCode() {
		IFn hashCode_var = Var_hashCode.isBound() ? (IFn)Var_hashCode.get() : null;
		// The result is narrowed through Number.intValue, so values above the int range wrap.
		return hashCode_var != null ? ((Number)hashCode_var.invoke(this)).intValue() : super.hashCode();
	}

	public Object clone() {
		try {
			IFn clone_var = Var_clone.isBound() ? (IFn)Var_clone.get() : null;
			// Throwable is caught so that checked exceptions, from super.clone or the function,
			// reach the caller unwrapped.
			return clone_var != null ? clone_var.invoke(this) : super.clone();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}


	public void close() {
		// Get the -close function from the (potentially overridden) -close var:
		final IFn closefn = Var_close.isBound() ? (IFn)Var_close.get() : null;
		// With no -close function, closing fails rather than doing nothing.
		if (closefn != null) {
			closefn.invoke(this);
		} else {
			throw new UnsupportedOperationException("close "+
				"(rads.kafka.transit.MsgpackSerde/-close not defined?)");
		}
	}


	public Serializer serializer() {
		// Get the -serializer function from the (potentially overridden) -serializer var:
		final IFn serializerfn = Var_serializer.isBound() ? (IFn)Var_serializer.get() : null;
		if (serializerfn != null) {
			// The function's result must implement Serializer, or the cast throws
			// ClassCastException; a new call to the function is made each time.
			return (Serializer)serializerfn.invoke(this);
		} else {
			throw new UnsupportedOperationException("serializer "+
				"(rads.kafka.transit.MsgpackSerde/-serializer not defined?)");
		}
	}


	public Deserializer deserializer() {
		// Get the -deserializer function from the (potentially overridden) -deserializer var:
		final IFn deserializerfn = Var_deserializer.isBound() ? (IFn)Var_deserializer.get() : null;
		if (deserializerfn != null) {
			// The same rule holds here: the returned object must implement Deserializer.
			return (Deserializer)deserializerfn.invoke(this);
		} else {
			throw new UnsupportedOperationException("deserializer "+
				"(rads.kafka.transit.MsgpackSerde/-deserializer not defined?)");
		}
	}


	public void configure(Map configs, boolean isKey) {
		// Get the -configure function from the (potentially overridden) -configure var:
		final IFn configurefn = Var_configure.isBound() ? (IFn)Var_configure.get() : null;
		if (configurefn != null) {
			// The primitive flag is passed as the shared Boolean.TRUE or Boolean.FALSE, so Clojure
			// sees a true or false value for whether this is the key side.
			configurefn.invoke(this, configs, isKey ? Boolean.TRUE : Boolean.FALSE);
		} else {
			throw new UnsupportedOperationException("configure "+
				"(rads.kafka.transit.MsgpackSerde/-configure not defined?)");
		}
	}


	public static void main(String[] rawArgs) {
		IFn main_var = Var_main.isBound() ? (IFn)Var_main.get() : null;
		if (main_var != null) {
			// Each command-line string becomes one argument to -main.
			main_var.applyTo(RT.seq(rawArgs));
		} else {
			throw new UnsupportedOperationException("rads.kafka.transit.MsgpackSerde/-main not defined");
		}
	}
}
