package rads.kafka.transit;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Reflector;
import clojure.lang.RestFn;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * (-main class-name & user-args): runs the static main of the class named class-name with the
 * formatter's arguments in front of user-args.
 */
public final class main$_main extends RestFn {

    public static final Var combinedArgsVar = RT.var("rads.kafka.transit.main", "combined-args");
    public static final Object formatterArgs = Tuple.create("--formatter", "rads.kafka.transit.MsgpackMessageFormatter");

    protected Object doInvoke(Object className, Object userArgs) {
        Object args = ((IFn) combinedArgsVar.getRawRoot()).invoke(userArgs, formatterArgs);
        return Reflector.invokeStaticMethod((String) className, "main", new Object[]{args});
    }

    public int getRequiredArity() {
        return 1;
    }
}
