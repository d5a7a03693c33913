/*
 * Writes the database behind conn to a script file with H2's SCRIPT TO, binding the path as a
 * parameter.
 */
package szew;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** SCRIPT TO dump-file, GZIP compressed when compression? is true. */
public final class h2$dump_BANG_ extends AFunction {
public static final Var const__0 = (Var)(RT.var("clojure.java.jdbc","query"));

public Object invoke(Object conn, Object dump_file, Object compression_QMARK_){
String sql = "SCRIPT TO ?" + (RT.booleanCast(compression_QMARK_) ? " COMPRESSION GZIP" : "");
// pump! must get the same compression? flag to read this file back.
return ((IFn)(const__0.getRawRoot())).invoke(conn, RT.vector(sql, dump_file));
}
}
