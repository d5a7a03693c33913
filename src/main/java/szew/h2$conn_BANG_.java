/*
 * Looks up a name in the shared pools atom and derefs the Delay stored there, returning the
 * db-spec that Delay yields.
 */
package szew;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** The db-spec stored under a name by make!; ex-info when there is none. */
public final class h2$conn_BANG_ extends AFunction {
public static final Var const__0 = (Var)(RT.var("szew.h2","pools"));
public static final Keyword const__1 = (Keyword)(RT.keyword(null, "name"));
public static final Keyword const__2 = (Keyword)(RT.keyword(null, "default"));

public Object invoke(Object a_name){
Object pool = RT.get(((IDeref)(const__0.getRawRoot())).deref(), a_name);
// A name that was never stored, or one removed by make! with nil, throws here instead of returning
// nil.
if(pool == null)
 throw new ExceptionInfo("No such connection: " + a_name, RT.map(const__1, a_name));
// The first deref builds the pool, and later calls get the same map.
return ((IDeref)(pool)).deref();
}

public Object invoke(){
return invoke(const__2);
}
}
