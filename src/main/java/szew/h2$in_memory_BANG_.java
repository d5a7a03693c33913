/*
 * Registers a pool for an in-memory H2 database. spec turns path into a mem: subname that carries
 * DB_CLOSE_DELAY=-1, and make! stores it under the given name, or :default when none is given.
 */
package szew;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** make! of (spec path {:method :mem}): a pool of an in-memory database. */
public final class h2$in_memory_BANG_ extends AFunction {
public static final Var const__0 = (Var)(RT.var("szew.h2","make!"));
public static final Var const__1 = (Var)(RT.var("szew.h2","spec"));
public static final AFn const__2 = (AFn)(RT.map(RT.keyword(null, "method"), RT.keyword(null, "mem")));
public static final Keyword const__3 = (Keyword)(RT.keyword(null, "default"));

public Object invoke(Object path, Object a_name){
// For path "a" the subname is mem:a;DB_CLOSE_DELAY=-1.
return ((IFn)(const__0.getRawRoot())).invoke(((IFn)(const__1.getRawRoot())).invoke(path, const__2), a_name);
}

public Object invoke(Object path){
return invoke(path, const__3);
}
}
