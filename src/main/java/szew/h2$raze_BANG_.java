/*
 * Drops every object in the database behind conn in one statement; copy! uses it to empty the
 * target before loading a script.
 */
package szew;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** DROP ALL OBJECTS DELETE FILES. */
public final class h2$raze_BANG_ extends AFunction {
public static final Var const__0 = (Var)(RT.var("clojure.java.jdbc","execute!"));
public static final AFn const__1 = (AFn)(RT.vector("DROP ALL OBJECTS DELETE FILES"));

public Object invoke(Object conn){
return ((IFn)(const__0.getRawRoot())).invoke(conn, const__1);
}
}
