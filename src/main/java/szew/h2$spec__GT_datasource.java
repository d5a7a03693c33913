/*
 * Builds a JdbcDataSource whose URL is jdbc:h2: followed by the spec's subname, sets the spec's
 * user and password on it, and wraps it as {:datasource ds}.
 */
package szew;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import org.h2.jdbcx.JdbcDataSource;

/** Turns a spec into {:datasource JdbcDataSource}. */
public final class h2$spec__GT_datasource extends AFunction {
public static final Keyword const__0 = (Keyword)(RT.keyword(null, "subname"));
public static final Keyword const__1 = (Keyword)(RT.keyword(null, "user"));
public static final Keyword const__2 = (Keyword)(RT.keyword(null, "password"));
public static final Keyword const__3 = (Keyword)(RT.keyword(null, "datasource"));

public Object invoke(Object a_spec){
JdbcDataSource ds = new JdbcDataSource();
ds.setURL("jdbc:h2:" + RT.get(a_spec, const__0));
// User and password must be strings or nil; spec always fills them, with "sa" and "" by default.
ds.setUser((String)(RT.get(a_spec, const__1)));
ds.setPassword((String)(RT.get(a_spec, const__2)));
return RT.map(const__3, ds);
}
}
