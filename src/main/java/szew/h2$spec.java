/*
 * Builds a clojure.java.jdbc db-spec for H2 from a path and opts. :method picks how the path
 * becomes the subname, and :flags append ;KEY=VALUE settings after it. :user and :password default
 * to "sa" and the empty string.
 */
package szew;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/** Builds the clojure.java.jdbc db-spec of an H2 database; the var's doc lists the opts. */
public final class h2$spec extends AFunction {
public static final Keyword const__0 = (Keyword)(RT.keyword(null, "method"));
public static final Keyword const__1 = (Keyword)(RT.keyword(null, "raw"));
public static final Keyword const__2 = (Keyword)(RT.keyword(null, "tcp"));
public static final Keyword const__3 = (Keyword)(RT.keyword(null, "server"));
public static final Keyword const__4 = (Keyword)(RT.keyword(null, "port"));
// In-memory stores by method, all opened with DB_CLOSE_DELAY=-1 (const__6).
public static final AFn const__5 = (AFn)(RT.map(RT.keyword(null, "mem"), "mem:", RT.keyword(null, "nio-mem-fs"), "nioMemFS:", RT.keyword(null, "nio-mem-lzf"), "nioMemLZF:"));
public static final AFn const__6 = (AFn)(RT.map("DB_CLOSE_DELAY", "-1"));
public static final Keyword const__7 = (Keyword)(RT.keyword(null, "raf"));
public static final Keyword const__8 = (Keyword)(RT.keyword(null, "split?"));
public static final Keyword const__9 = (Keyword)(RT.keyword(null, "part"));
public static final Var const__10 = (Var)(RT.var("clojure.core","merge"));
public static final Keyword const__11 = (Keyword)(RT.keyword(null, "flags"));
public static final Keyword const__12 = (Keyword)(RT.keyword(null, "user"));
public static final Keyword const__13 = (Keyword)(RT.keyword(null, "password"));

public Object invoke(Object path, Object opts){
Object method = RT.get(opts, const__0);
Object subname = path;
// Keywords are interned, so an identity check is enough here. :raw keeps path as the whole subname
// and ignores :flags.
if(method != const__1)
 {
 Object flags = null;
 Object mem = RT.get(const__5, method);
 if(method == const__2)
  subname = "tcp://" + RT.get(opts, const__3, "localhost") + ":" + RT.get(opts, const__4, 9092) + "/" + path;
 else if(mem != null)
  {
  subname = (String)(mem) + path;
  // These defaults come first in the merge below, so a user flag with the same key replaces them.
  flags = const__6;
  }
 else
  {
  // Any method other than :raw, :tcp, the in-memory ones and :raf, including no method at all,
  // gets nio:.
  subname = (method == const__7 ? "file:" : "nio:") + path;
  if(RT.booleanCast(RT.get(opts, const__8)))
   {
   Object part = RT.get(opts, const__9);
   // A :part, when present, goes between split: and the store, so /y with :raf, :split? true and
   // :part 20 gives split:20:file:/y.
   subname = "split:" + (part == null ? "" : part + ":") + subname;
   }
  }
 StringBuilder sb = new StringBuilder((String)subname);
 // Merging two nils gives nil, and seq of nil ends the loop at once, so no flags means no suffix.
 for(ISeq s = RT.seq(((IFn)(const__10.getRawRoot())).invoke(flags, RT.get(opts, const__11))); s != null; s = s.next())
  {
  Map.Entry e = (Map.Entry)(s.first());
  sb.append(';').append(e.getKey()).append('=').append(e.getValue());
  }
 subname = sb.toString();
 }
return RT.map(RT.keyword(null, "classname"), "org.h2.Driver", RT.keyword(null, "subprotocol"), "h2", RT.keyword(null, "subname"), subname, const__12, RT.get(opts, const__12, "sa"), const__13, RT.get(opts, const__13, ""));
}

public Object invoke(Object path){
return invoke(path, PersistentArrayMap.EMPTY);
}
}
