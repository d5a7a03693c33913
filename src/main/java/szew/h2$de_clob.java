/*
 * Walks touch-keys over the map and replaces each value that is a Clob with its full text. Absent
 * keys and values of other types are left as they are.
 */
package szew;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;

import java.sql.Clob;
import java.sql.SQLException;

/** Replaces the java.sql.Clob values under touch-keys (default: all keys) by their text. */
public final class h2$de_clob extends AFunction {

public Object invoke(Object a_map, Object touch_keys){
Object m = a_map;
for(ISeq s = RT.seq(touch_keys); s != null; s = s.next())
 {
 Object v = RT.get(m, s.first());
 if(v instanceof Clob)
  try
   {
   // JDBC Clob positions start at 1, so this reads the whole length from the first character.
   m = RT.assoc(m, s.first(), ((Clob)(v)).getSubString(1, (int)(((Clob)(v)).length())));
   }
  catch(SQLException e)
   {
   throw Util.sneakyThrow(e);
   }
 }
return m;
}

public Object invoke(Object a_map){
return invoke(a_map, RT.keys(a_map));
}
}
