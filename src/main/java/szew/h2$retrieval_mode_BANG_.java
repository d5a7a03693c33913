/*
 * Runs four SET commands on conn, outside a transaction, that undo the settings bulk-insert-mode!
 * applies.
 */
package szew;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.h2.engine.Constants;
import org.h2.util.Utils;

/** Sets back H2 1.4's defaults for what bulk-insert-mode! sets. */
public final class h2$retrieval_mode_BANG_ extends AFunction {
public static final Var const__0 = (Var)(RT.var("clojure.java.jdbc","db-do-commands"));
/**
 * The cache size is scaled to available memory once, when this class initializes, and every later
 * call reuses that value.
 */
public static final AFn const__1 = (AFn)(RT.vector("SET LOG 2", "SET CACHE_SIZE " + Utils.scaleForAvailableMemory(Constants.CACHE_SIZE_DEFAULT), "SET LOCK_MODE 3", "SET UNDO_LOG 1"));

public Object invoke(Object conn){
return ((IFn)(const__0.getRawRoot())).invoke(conn, Boolean.FALSE, const__1);
}
}
