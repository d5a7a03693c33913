/*
 * Keeps the shared pools atom current. A nil argument removes the name, and a Delay is stored as
 * it is. Anything else is taken as a spec and wrapped in a Delay that builds a JdbcConnectionPool
 * on its first deref.
 */
package szew;

import clojure.lang.AFunction;
import clojure.lang.Delay;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.sql.ConnectionPoolDataSource;

import org.h2.jdbcx.JdbcConnectionPool;

/** Stores a pool Delay in szew.h2/pools under a name, or removes the name on nil. */
public final class h2$make_BANG_ extends AFunction {
public static final Var const__0 = (Var)(RT.var("szew.h2","pools"));
public static final Var const__1 = (Var)(RT.var("clojure.core","swap!"));
public static final Var const__2 = (Var)(RT.var("clojure.core","dissoc"));
public static final Var const__3 = (Var)(RT.var("clojure.core","assoc"));
public static final Var const__4 = (Var)(RT.var("szew.h2","spec->datasource"));
public static final Keyword const__5 = (Keyword)(RT.keyword(null, "datasource"));
public static final Keyword const__6 = (Keyword)(RT.keyword(null, "default"));

public Object invoke(Object spec_or_pool, Object a_name){
if(spec_or_pool == null)
 {
 ((IFn)(const__1.getRawRoot())).invoke(const__0.getRawRoot(), const__2.getRawRoot(), a_name);
 return null;
 }
Object pool = spec_or_pool;
// A Delay passed in is stored without wrapping, so conn! returns whatever that Delay yields.
if(!(spec_or_pool instanceof Delay))
 pool = new Delay(new AFunction(){
  public Object invoke(){
  // spec->datasource supplies a JdbcDataSource, cast to the ConnectionPoolDataSource that
  // JdbcConnectionPool.create takes. The result is a db-spec of the form {:datasource pool}.
  Object ds = RT.get(((IFn)(const__4.getRawRoot())).invoke(spec_or_pool), const__5);
  return RT.map(const__5, JdbcConnectionPool.create((ConnectionPoolDataSource)(ds)));
  }
 });
((IFn)(const__1.getRawRoot())).invoke(const__0.getRawRoot(), const__3.getRawRoot(), a_name, pool);
// Returns the stored Delay, not the pool; no connection is opened until something derefs it.
return pool;
}

public Object invoke(Object spec_or_pool){
return invoke(spec_or_pool, const__6);
}
}
