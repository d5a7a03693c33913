/*
 * Registers a pool for a file database at path under a name, or :default when none is given.
 */
package szew;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** make! of (spec path): a pool of a local file database. */
public final class h2$local_BANG_ extends AFunction {
public static final Var const__0 = (Var)(RT.var("szew.h2","make!"));
public static final Var const__1 = (Var)(RT.var("szew.h2","spec"));
public static final Keyword const__2 = (Keyword)(RT.keyword(null, "default"));

public Object invoke(Object path, Object a_name){
// spec with no opts picks the nio: method, so path "/tmp/db" becomes subname nio:/tmp/db.
return ((IFn)(const__0.getRawRoot())).invoke(((IFn)(const__1.getRawRoot())).invoke(path), a_name);
}

public Object invoke(Object path){
return invoke(path, const__2);
}
}
