/*
 * Runs the setup of the ns form: it refers clojure.core into the namespace and requires
 * clojure.java.jdbc, with Compiler.LOADER bound to this class's loader for the duration.
 */
package szew;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The loading function of the ns form: refers clojure.core and requires clojure.java.jdbc. */
public final class h2$loading__5569__auto____40 extends AFunction {
public static final Var const__0 = (Var)(RT.var("clojure.core","refer"));
public static final AFn const__1 = (AFn)(Symbol.intern(null, "clojure.core"));
public static final Var const__2 = (Var)(RT.var("clojure.core","require"));
public static final AFn const__3 = (AFn)(Symbol.intern(null, "clojure.java.jdbc"));

public Object invoke(){
// Binding Compiler.LOADER lets require find classes through the loader that loaded this namespace.
Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));
try{
((IFn)(const__0.getRawRoot())).invoke(const__1);
return ((IFn)(const__2.getRawRoot())).invoke(const__3);
}
finally{
	// Popped in finally, so the binding does not outlive a require that throws.
	Var.popThreadBindings();
}
}
}
