/*
 * Creates the pools atom only once. Later runs, such as a reload of the namespace, keep the
 * existing atom and every pool stored in it.
 */
package szew;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce ^:private pools (atom {})): the name to Delay storage of make! and conn!. */
public final class h2$fn__401 extends AFunction {
public static final Var const__0 = (Var)(RT.var("szew.h2","pools"));
public static final AFn const__1 = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE));
public static final Var const__2 = (Var)(RT.var("clojure.core","atom"));

public Object invoke(){
// The :private metadata is set on every run, before the root check.
const__0.setMeta((IPersistentMap)(const__1));
if(const__0.hasRoot())
 return null;
const__0.bindRoot(((IFn)(const__2.getRawRoot())).invoke(PersistentArrayMap.EMPTY));
return const__0;
}
}
