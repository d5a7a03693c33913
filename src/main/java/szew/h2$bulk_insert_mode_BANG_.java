package szew;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** Sets H2 on one connection for a fast import: no log, a large cache, no locks, no undo log. */
public final class h2$bulk_insert_mode_BANG_ extends AFunction {
public static final Var const__0 = (Var)(RT.var("clojure.java.jdbc","db-do-commands"));
public static final AFn const__1 = (AFn)(RT.vector("SET LOG 0", "SET CACHE_SIZE 65536", "SET LOCK_MODE 0", "SET UNDO_LOG 0"));

public Object invoke(Object conn){
return ((IFn)(const__0.getRawRoot())).invoke(conn, Boolean.FALSE, const__1);
}
}
