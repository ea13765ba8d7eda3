/*
 * Serves as a command-line entry point whose main passes its arguments to the -main function of
 * the rads.kafka.transit.main namespace, loaded when the class initializes. The Object methods use
 * their Clojure functions if bound, else Object's own behavior.
 */
package rads.kafka.transit;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class main {

	private static final Var Var_main = Var.internPrivate(
		"rads.kafka.transit.main", "-main");
	private static final Var Var_equals = Var.internPrivate(
		"rads.kafka.transit.main", "-equals");
	private static final Var Var_toString = Var.internPrivate(
		"rads.kafka.transit.main", "-toString");
	private static final Var Var_hashCode = Var.internPrivate(
		"rads.kafka.transit.main", "-hashCode");
	private static final Var Var_clone = Var.internPrivate(
		"rads.kafka.transit.main", "-clone");

	static {
		try {
			// Loading happens once per class loader, before main reads the -main Var.
			Util.loadWithClass("/rads/kafka/transit/main", main.class);
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}

	public boolean equals(Object o) {
		IFn equals_var = Var_equals.isBound() ? (IFn)Var_equals.get() : null;
		return equals_var != null ? (Boolean)equals_var.invoke(this, o) : super.equals(o);
	}

	public String toString() {
		IFn toString_var = Var_toString.isBound() ? (IFn)Var_toString.get() : null;
		return toString_var != null ? (String)toString_var.invoke(this) : super.toString();
	}

	public int hashCode() {
		IFn hashCode_var = Var_hashCode.isBound() ? (IFn)Var_hashCode.get() : null;
		return hashCode_var != null ? ((Number)hashCode_var.invoke(this)).intValue() : super.hashCode();
	}

	public Object clone() {
		try {
			IFn clone_var = Var_clone.isBound() ? (IFn)Var_clone.get() : null;
			return clone_var != null ? clone_var.invoke(this) : super.clone();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}


	public static void main(String[] rawArgs) {
		IFn main_var = Var_main.isBound() ? (IFn)Var_main.get() : null;
		if (main_var != null) {
			// An empty argument array gives RT.seq nothing to spread, so -main is called with no
			// arguments; an unbound -main throws instead.
			main_var.applyTo(RT.seq(rawArgs));
		} else {
			throw new UnsupportedOperationException("rads.kafka.transit.main/-main not defined");
		}
	}
}
