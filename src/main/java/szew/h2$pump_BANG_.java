/*
 * Loads a script file written by dump! into the database behind conn with H2's RUNSCRIPT FROM,
 * binding the path as a parameter.
 */
package szew;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** RUNSCRIPT FROM dump-file, with the compression of dump!. */
public final class h2$pump_BANG_ extends AFunction {
public static final Var const__0 = (Var)(RT.var("clojure.java.jdbc","execute!"));

public Object invoke(Object conn, Object dump_file, Object compression_QMARK_){
// COMPRESSION GZIP must match how dump! wrote the file.
String sql = "RUNSCRIPT FROM ?" + (RT.booleanCast(compression_QMARK_) ? " COMPRESSION GZIP" : "");
return ((IFn)(const__0.getRawRoot())).invoke(conn, RT.vector(sql, dump_file));
}
}
