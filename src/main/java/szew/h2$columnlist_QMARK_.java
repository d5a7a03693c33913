package szew;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.sql.Connection;
import java.sql.SQLException;

/** True on the connection H2 hands a table function when it only asks for the column list. */
public final class h2$columnlist_QMARK_ extends AFunction {

public Object invoke(Object conn){
try
 {
 return "jdbc:columnlist:connection".equals(((Connection)(conn)).getMetaData().getURL()) ? Boolean.TRUE : Boolean.FALSE;
 }
catch(SQLException e)
 {
 throw Util.sneakyThrow(e);
 }
}
}
