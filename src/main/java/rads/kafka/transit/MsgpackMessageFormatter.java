/*
 * Routes a Kafka message formatter's calls to Clojure functions in Vars of the
 * rads.kafka.transit.MsgpackMessageFormatter namespace, which is loaded when the class is.
 * Construction calls -init-state and keeps its second element as fixed state, and each method
 * passes this instance and its arguments to its function. If their Vars are unbound, equals,
 * toString, hashCode and clone fall back to Object, while the constructor, init, close and writeTo
 * throw UnsupportedOperationException.
 */
package rads.kafka.transit;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.PrintStream;
import java.util.Properties;

import kafka.common.MessageFormatter;

import org.apache.kafka.clients.consumer.ConsumerRecord;

public class MsgpackMessageFormatter implements MessageFormatter {

	/**
	 * Interning does not need the function to exist yet; isBound later tells whether the namespace
	 * defined it.
	 */
	private static final Var Var_init_state = Var.internPrivate(
		"rads.kafka.transit.MsgpackMessageFormatter", "-init-state");
	private static final Var Var_main = Var.internPrivate(
		"rads.kafka.transit.MsgpackMessageFormatter", "-main");
	private static final Var Var_equals = Var.internPrivate(
		"rads.kafka.transit.MsgpackMessageFormatter", "-equals");
	private static final Var Var_toString = Var.internPrivate(
		"rads.kafka.transit.MsgpackMessageFormatter", "-toString");
	private static final Var Var_hashCode = Var.internPrivate(
		"rads.kafka.transit.MsgpackMessageFormatter", "-hashCode");
	private static final Var Var_clone = Var.internPrivate(
		"rads.kafka.transit.MsgpackMessageFormatter", "-clone");
	private static final Var Var_init = Var.internPrivate(
		"rads.kafka.transit.MsgpackMessageFormatter", "-init");
	private static final Var Var_close = Var.internPrivate(
		"rads.kafka.transit.MsgpackMessageFormatter", "-close");
	private static final Var Var_writeTo = Var.internPrivate(
		"rads.kafka.transit.MsgpackMessageFormatter", "-writeTo");

	/**
	 * State returned by -init-state.
	 * It may not be rebound.
	 */
	public final Object state;

	static {
		try {
			// Loads the namespace with this class's loader so the Vars are bound before any call
			// reads them; a load failure makes class initialization fail.
			Util.loadWithClass("/rads/kafka/transit/MsgpackMessageFormatter", MsgpackMessageFormatter.class);
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}

	public MsgpackMessageFormatter() {
		// The result of -init-state is indexed, so a result such as [x s] sets state to s.
		IFn init_state_var = Var_init_state.isBound() ? (IFn)Var_init_state.get() : null;
		if (init_state_var != null) {
			Object o = init_state_var.invoke();
			RT.nth(o, 0);
			this.state = RT.nth(o, 1);
		} else {
			throw new UnsupportedOperationException("rads.kafka.transit.MsgpackMessageFormatter/-init-state not defined");
		}
	}

	public boolean equals(Object o) {
		IFn equals_var = Var_equals.isBound() ? (IFn)Var_equals.get() : null;
		// The function's result is cast to Boolean and unboxed, so it must return a Boolean.
		return equals_var != null ? (Boolean)equals_var.invoke(this, o) : super.equals(o);
	}

	public String toString() {
		IFn toString_var = Var_toString.isBound() ? (IFn)Var_toString.get() : null;
		return toString_var != null ? (String)toString_var.invoke(this) : super.toString();
	}

	public int hashCode() {
		IFn hashCode_var = Var_hashCode.isBound() ? (IFn)Var_hashCode.get() : null;
		// Any Number is accepted, and intValue keeps its low 32 bits, so a Long of 4294967301
		// yields 5.
		return hashCode_var != null ? ((Number)hashCode_var.invoke(this)).intValue() : super.hashCode();
	}

	public Object clone() {
		try {
			IFn clone_var = Var_clone.isBound() ? (IFn)Var_clone.get() : null;
			// Rethrowing through sneakyThrow lets the checked CloneNotSupportedException from
			// super.clone leave without a throws clause.
			return clone_var != null ? clone_var.invoke(this) : super.clone();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}

	public void init(Properties props) {
		// Get the -init function from the (potentially overridden) -init var:
		final IFn initfn = Var_init.isBound() ? (IFn)Var_init.get() : null;
		// The Var is read on every call rather than cached, so rebinding it changes existing
		// instances too.
		if (initfn != null) {
			initfn.invoke(this, props);
		} else {
			throw new UnsupportedOperationException("init "+
				"(rads.kafka.transit.MsgpackMessageFormatter/-init not defined?)");
		}
	}


	public void close() {
		// Get the -close function from the (potentially overridden) -close var:
		final IFn closefn = Var_close.isBound() ? (IFn)Var_close.get() : null;
		if (closefn != null) {
			closefn.invoke(this);
		} else {
			throw new UnsupportedOperationException("close "+
				"(rads.kafka.transit.MsgpackMessageFormatter/-close not defined?)");
		}
	}


	public void writeTo(ConsumerRecord record, PrintStream output) {
		// Get the -writeTo function from the (potentially overridden) -writeTo var:
		final IFn writeTofn = Var_writeTo.isBound() ? (IFn)Var_writeTo.get() : null;
		if (writeTofn != null) {
			// All output is left to the Clojure function, which gets the record and the stream as
			// they came in.
			writeTofn.invoke(this, record, output);
		} else {
			throw new UnsupportedOperationException("writeTo "+
				"(rads.kafka.transit.MsgpackMessageFormatter/-writeTo not defined?)");
		}
	}


	public static void main(String[] rawArgs) {
		IFn main_var = Var_main.isBound() ? (IFn)Var_main.get() : null;
		if (main_var != null) {
			// RT.seq spreads the array into separate arguments, so ["a", "b"] calls -main with two
			// strings and an empty array calls it with none.
			main_var.applyTo(RT.seq(rawArgs));
		} else {
			throw new UnsupportedOperationException("rads.kafka.transit.MsgpackMessageFormatter/-main not defined");
		}
	}
}
