/*
 * Loads the Clojure namespace szew.h2 into the runtime and installs its public functions. The
 * static initializer first runs __init0, which fills every constant field with a Var, the
 * namespace symbol or a metadata map. It then pushes namespace and class-loader bindings and runs
 * load. load switches into the namespace, gives it its metadata and runs setup functions. It then
 * gives fourteen Vars their metadata and binds each one to a function object. load reads fields
 * that only __init0 assigns, so the two must run in that order.
 */
package szew;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds the constants that __init0 builds once and load reads. The fields are public and static,
 * so they stay reachable for the whole life of the class.
 */
public class h2__init {
/**
 * Var for clojure.core/in-ns. load calls it first so that the namespace exists and becomes current
 * before anything is defined in it.
 */
public static Var const__0;
/**
 * Namespace symbol szew.h2, carrying author and doc metadata. It is cast back to Symbol wherever
 * it is used.
 */
public static AFn const__1;
/**
 * The same metadata map on its own, applied to the Namespace object rather than to the symbol.
 */
public static AFn const__4;
/**
 * Symbol clojure.core. load compares the namespace symbol against it to decide whether the
 * transactional setup step runs.
 */
public static AFn const__5;
/**
 * From here the fields come in pairs: a Var for one public function of szew.h2, then the map of
 * arglists, doc and source position that load attaches to it.
 */
public static Var const__6;
public static AFn const__14;
public static Var const__15;
public static AFn const__18;
public static Var const__19;
public static AFn const__22;
public static Var const__23;
public static AFn const__26;
public static Var const__27;
public static AFn const__30;
public static Var const__31;
public static AFn const__34;
public static Var const__35;
public static AFn const__38;
public static Var const__39;
public static AFn const__42;
public static Var const__43;
public static AFn const__46;
public static Var const__47;
public static AFn const__50;
public static Var const__51;
public static AFn const__54;
public static Var const__55;
public static AFn const__58;
public static Var const__59;
public static AFn const__62;
public static Var const__63;
public static AFn const__66;

static{
// Must run before load. Otherwise load would dereference null fields and fail with a
// NullPointerException during class initialization.
__init0();
// Pushes thread bindings for the current namespace and for this class's loader, so that code run
// by load resolves classes through that loader.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("szew.h2__init").getClassLoader());
try{
load();
}
finally{
		// Runs in finally so that the bindings pushed above are popped even when load throws,
		// which keeps the thread's binding stack balanced.
		Var.popThreadBindings();
	}
}

/**
 * Order matters here. The namespace must exist and carry its metadata before the setup functions
 * run, and these run before any Var is bound.
 */
public static void load(){
((IFn)(const__0.getRawRoot())).invoke(((Symbol)(const__1)));
((AReference)(Namespace.find(((Symbol)(const__1)))))
  .resetMeta((IPersistentMap)(const__4));
((IFn)((new h2$loading__5569__auto____40()))).invoke();
// Symbol equality compares namespace and name, not metadata. Here szew.h2 differs from
// clojure.core, so the negated test is true and the transaction below runs.
if(!(((Symbol)(const__1)).equals(const__5)))
 try{
 // Runs the callable inside an STM transaction. The transaction may retry the callable if it
 // conflicts with another transaction.
 LockingTransaction.runInTransaction(((Callable)(new h2$fn__399())));
 }
 catch(Exception e){
 // Rethrows any exception, checked ones included, without wrapping it or declaring it, so the
 // original failure leaves load as it was raised.
 throw clojure.lang.Util.sneakyThrow(e);
 }
((IFn)((new h2$fn__401()))).invoke();
{Var fv = 
const__6;
// setMeta replaces the Var's whole metadata map with the arglists, doc and source keys built in
// __init0. It is done before the root is bound.
fv.setMeta((IPersistentMap)(const__14));
// bindRoot sets the value every thread sees unless it has a dynamic binding. From then on, calling
// spec invokes this function object with one or two arguments.
fv.bindRoot(new h2$spec()
);}
{Var fv = 
const__15;
fv.setMeta((IPersistentMap)(const__18));
// Same pattern for spec->datasource, whose one-argument arity takes a spec.
fv.bindRoot(new h2$spec__GT_datasource()
);}
{Var fv = 
const__19;
fv.setMeta((IPersistentMap)(const__22));
fv.bindRoot(new h2$make_BANG_()
);}
{Var fv = 
const__23;
fv.setMeta((IPersistentMap)(const__26));
// conn! gets two arities in its metadata, one taking a name and one taking no arguments.
fv.bindRoot(new h2$conn_BANG_()
);}
{Var fv = 
const__27;
fv.setMeta((IPersistentMap)(const__30));
fv.bindRoot(new h2$de_clob()
);}
{Var fv = 
const__31;
fv.setMeta((IPersistentMap)(const__34));
fv.bindRoot(new h2$columnlist_QMARK_()
);}
{Var fv = 
const__35;
fv.setMeta((IPersistentMap)(const__38));
fv.bindRoot(new h2$local_BANG_()
);}
{Var fv = 
const__39;
fv.setMeta((IPersistentMap)(const__42));
fv.bindRoot(new h2$in_memory_BANG_()
);}
{Var fv = 
const__43;
fv.setMeta((IPersistentMap)(const__46));
fv.bindRoot(new h2$bulk_insert_mode_BANG_()
);}
{Var fv = 
const__47;
fv.setMeta((IPersistentMap)(const__50));
fv.bindRoot(new h2$retrieval_mode_BANG_()
);}
{Var fv = 
const__51;
fv.setMeta((IPersistentMap)(const__54));
fv.bindRoot(new h2$dump_BANG_()
);}
{Var fv = 
const__55;
fv.setMeta((IPersistentMap)(const__58));
// pump! is declared with the same three parameters as dump!, namely a connection, a dump file and
// a compression flag.
fv.bindRoot(new h2$pump_BANG_()
);}
{Var fv = 
const__59;
fv.setMeta((IPersistentMap)(const__62));
fv.bindRoot(new h2$raze_BANG_()
);}
{Var fv = 
const__63;
fv.setMeta((IPersistentMap)(const__66));
// Last binding. After this point every public Var of the namespace has both its metadata and a
// root value.
fv.bindRoot(new h2$copy_BANG_()
);}
}

/**
 * Builds every constant used by load. RT.var interns each Var when it is absent, so the Vars
 * already exist, unbound, before load gives them roots.
 */
public static void __init0(){
const__0 = (Var)(RT.var("clojure.core","in-ns"));
// withMeta returns a new symbol that carries the map, so this symbol and the interned one differ
// only in metadata.
const__1 = (AFn)	(Symbol.intern(null, "szew.h2").withMeta(RT.map(RT.keyword(null, "author"), "Marek Nowicki", RT.keyword(null, "doc"), "H2 database helper functions.")));
const__4 = (AFn)	(RT.map(RT.keyword(null, "author"), "Marek Nowicki", RT.keyword(null, "doc"), "H2 database helper functions."));
const__5 = (AFn)	Symbol.intern(null, "clojure.core");
const__6 = (Var)(RT.var("szew.h2","spec"));
// Arglists are a list of tuples, one per arity; here that is two arities, path with opts and path
// alone. The doc string, line, column and file keys sit beside them.
const__14 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "opts")), Tuple.create(Symbol.intern(null, "path")))), RT.keyword(null, "doc"), "Create H2 spec for given path (required argument)\n\n  Store depends on method parameter of opts:\n\n  * :raw sets :subname to given path verbose (best of luck!)\n  * :tcp uses server, port and path for :subname\n  * :mem sets database to in-memory storage, JVM runtime persistent\n  * :nio-mem-fs is the new in-memory storage, JVM runtime persistent\n  * :nio-mem-lzf for new in-memory compressing storage, JVM runtime persistent\n  * :raf sets database to embedded, RandomAccessFile local storage\n  * :default or anything else means local embedded (nio) file storage.\n\n  Other opts are :user, :password, :server & :port. Self explanatory.\n\n  For split filesystem use :split? flag and (2 ** :part) bytes for size.\n\n  :flags should be a map of {String String}, like {COMPRESS TRUE}, it will\n  overwrite flags set by default so YMMV.\n\n  All in-memory stores are opened with DB_CLOSE_DELAY=-1, which means they will\n  be available until JVM shuts down. You can close them with SHUTDOWN command.\n  ", RT.keyword(null, "line"), Integer.valueOf(41), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__15 = (Var)(RT.var("szew.h2","spec->datasource"));
const__18 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "a-spec")))), RT.keyword(null, "doc"), "Eats spec, returns {:datasource JdbcDataSource}.\n\n  Requires :subname, :user and :password.\n  ", RT.keyword(null, "line"), Integer.valueOf(117), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__19 = (Var)(RT.var("szew.h2","make!"));
// make! metadata. Its doc says a nil spec-or-pool releases the named pool and a Delay is stored
// directly, with the name defaulting to :default.
const__22 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "spec-or-pool"), Symbol.intern(null, "a-name")), Tuple.create(Symbol.intern(null, "spec-or-pool")))), RT.keyword(null, "doc"), "Create pool entry using given spec. Name defaults to :default.\n\n  If spec-or-pool is nil, then this pool is released from storage.\n\n  If spec-or-pool is a Delay, then it's stored directly and returned.\n  ", RT.keyword(null, "line"), Integer.valueOf(129), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__23 = (Var)(RT.var("szew.h2","conn!"));
const__26 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "a-name")), Tuple.create())), RT.keyword(null, "doc"), "Select named connection or :default. Throws ex-info if no such connection.\n  ", RT.keyword(null, "line"), Integer.valueOf(147), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__27 = (Var)(RT.var("szew.h2","de-clob"));
const__30 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "a-map"), Symbol.intern(null, "touch-keys")), Tuple.create(Symbol.intern(null, "a-map")))), RT.keyword(null, "doc"), "CLOB to String conversion in a-map returned from the database.\n\n  Warning: database connection must be open -- run in transaction.\n  ", RT.keyword(null, "line"), Integer.valueOf(163), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__31 = (Var)(RT.var("szew.h2","columnlist?"));
// The conn parameter symbol carries :tag java.sql.Connection metadata, which records a type hint
// inside the arglists.
const__34 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((IObj)Symbol.intern(null, "conn")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "java.sql.Connection")))))), RT.keyword(null, "doc"), "Are we being asked for columnlist spec?\n\n  This will return true if inside a function being used as stored procedure\n  by H2 engine. It means that we are requested to return java.sql.ResultSet,\n  like org.h2.tools.SimpleResultSet (for queries) or Java type mapped by H2\n  for functions.\n  ", RT.keyword(null, "line"), Integer.valueOf(178), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__35 = (Var)(RT.var("szew.h2","local!"));
const__38 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "a-name")), Tuple.create(Symbol.intern(null, "path")))), RT.keyword(null, "doc"), "Create a database spec for locally stored database.\n  ", RT.keyword(null, "line"), Integer.valueOf(194), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__39 = (Var)(RT.var("szew.h2","in-memory!"));
const__42 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "a-name")), Tuple.create(Symbol.intern(null, "path")))), RT.keyword(null, "doc"), "Create a database spec for in-memory, JVM runtime persistent database.\n  ", RT.keyword(null, "line"), Integer.valueOf(204), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__43 = (Var)(RT.var("szew.h2","bulk-insert-mode!"));
const__46 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "conn")))), RT.keyword(null, "doc"), "Set H2 into bulk insert mode recommended in docs.\n  ", RT.keyword(null, "line"), Integer.valueOf(218), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__47 = (Var)(RT.var("szew.h2","retrieval-mode!"));
const__50 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "conn")))), RT.keyword(null, "doc"), "Set H2 into settings closer to defaults (logging etc.).\n  ", RT.keyword(null, "line"), Integer.valueOf(229), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__51 = (Var)(RT.var("szew.h2","dump!"));
const__54 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "conn"), Symbol.intern(null, "dump-file"), Symbol.intern(null, "compression?")))), RT.keyword(null, "doc"), "Exports database into a SQL file (server side).\n  ", RT.keyword(null, "line"), Integer.valueOf(244), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__55 = (Var)(RT.var("szew.h2","pump!"));
const__58 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "conn"), Symbol.intern(null, "dump-file"), Symbol.intern(null, "compression?")))), RT.keyword(null, "doc"), "Imports database from SQL file (server side).\n  ", RT.keyword(null, "line"), Integer.valueOf(257), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__59 = (Var)(RT.var("szew.h2","raze!"));
// raze! takes a single connection. Its doc says it drops all objects and deletes the files only
// when no connections remain open.
const__62 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "conn")))), RT.keyword(null, "doc"), "Drops all objects and, if no connections are open, deletes database files.\n\n  Usually in embedded mode executing this removed the database files.\n  ", RT.keyword(null, "line"), Integer.valueOf(266), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
const__63 = (Var)(RT.var("szew.h2","copy!"));
// copy! lists a four-argument arity with dump-file and a three-argument arity without it. Its doc
// describes a dump!, raze! and pump! sequence using a temporary file when none is given.
const__66 = (AFn)	(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "source"), Symbol.intern(null, "target"), Symbol.intern(null, "dump-file"), Symbol.intern(null, "compression?")), Tuple.create(Symbol.intern(null, "source"), Symbol.intern(null, "target"), Symbol.intern(null, "compression?")))), RT.keyword(null, "doc"), "Will dump! source, raze! target, pump! target.\n\n  If dump-file not given uses temporary file and deletes it afterwards.\n  ", RT.keyword(null, "line"), Integer.valueOf(275), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "szew/h2.clj"));
}
}
