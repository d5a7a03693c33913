/*
 * Tests each public var of szew.h2 through clojure.java.jdbc against in-memory, file and TCP H2
 * databases. The namespace is loaded once in the static block, and every test shares its pools
 * atom, so each test registers its pools under a name of its own. Expected values are read as EDN.
 */
package szew;

import static org.junit.Assert.*;

import clojure.java.api.Clojure;
import clojure.lang.*;
import java.io.File;
import java.nio.file.Files;
import java.sql.*;
import java.util.ArrayList;
import java.util.List;
import javax.sql.DataSource;
import org.h2.jdbcx.JdbcConnectionPool;
import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.Server;
import org.h2.tools.SimpleResultSet;
import org.h2.util.Utils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class H2Test {
    // load, not require: only what the namespace registers itself puts it in (loaded-libs).
    static { Clojure.var("clojure.core", "load").invoke("/szew/h2"); }

    /**
     * Gives each test a fresh directory for its file databases and dump files, removed afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static IFn h2(String name) { return Clojure.var("szew.h2", name); }
    static Object edn(String s) { return Clojure.read(s); }
    static Object kw(String name) { return edn(":" + name); }
    static Object sql(Object db, String s) { return Clojure.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector(s)); }
    static Object query(Object db, String s) { return Clojure.var("clojure.java.jdbc", "query").invoke(db, RT.vector(s)); }
    /**
     * Registers an in-memory pool under the keyword of name and returns its {:datasource pool}
     * db-spec. The name is also the database name, so distinct names give distinct databases.
     */
    static Object memory(String name) { h2("in-memory!").invoke(name, kw(name)); return h2("conn!").invoke(kw(name)); }
    static Object table(Object db) { sql(db, "CREATE TABLE t (x VARCHAR)"); return sql(db, "INSERT INTO t VALUES ('a')"); }
    /**
     * This is what query returns for the row that table inserts; the column label X comes back as
     * the key :x.
     */
    static final Object ROWS = edn("({:x \"a\"})");

    @Test public void loadsNamespaceWithDocumentedVars() {
        assertEquals(edn("{:author \"Marek Nowicki\" :doc \"H2 database helper functions.\"}"), Namespace.find(Symbol.intern("szew.h2")).meta());
        assertTrue(((IPersistentSet) Clojure.var("clojure.core", "loaded-libs").invoke()).contains(Symbol.intern("szew.h2")));
        for (String name : "spec spec->datasource make! conn! de-clob columnlist? local! in-memory! bulk-insert-mode! retrieval-mode! dump! pump! raze! copy!".split(" ")) {
            Var v = (Var) h2(name);
            // Each var must hold a function and carry :doc and :arglists metadata.
            assertTrue(name, v.getRawRoot() instanceof AFunction && RT.get(v.meta(), kw("doc")) != null && RT.get(v.meta(), kw("arglists")) != null);
        }
    }

    static Object subname(String path, String opts) { return RT.get(h2("spec").invoke(path, edn(opts)), kw("subname")); }

    @Test public void specBuildsSubnameByMethod() {
        // :raw returns the path untouched, even when flags are given.
        assertEquals("/x", subname("/x", "{:method :raw :flags {\"A\" \"B\"}}"));
        assertEquals("tcp://localhost:9123/db", subname("db", "{:method :tcp :port 9123}"));
        assertEquals("tcp://h:9092/db;A=B", subname("db", "{:method :tcp :server \"h\" :flags {\"A\" \"B\"}}"));
        assertEquals("mem:a;DB_CLOSE_DELAY=-1;MODE=MySQL", subname("a", "{:method :mem :flags {\"MODE\" \"MySQL\"}}"));
        // The user's DB_CLOSE_DELAY replaces the in-memory default of -1.
        assertEquals("nioMemFS:a;DB_CLOSE_DELAY=0", subname("a", "{:method :nio-mem-fs :flags {\"DB_CLOSE_DELAY\" \"0\"}}"));
        assertEquals("nioMemLZF:a;DB_CLOSE_DELAY=-1", subname("a", "{:method :nio-mem-lzf}"));
        assertEquals("split:20:file:/y", subname("/y", "{:method :raf :split? true :part 20}"));
        // An unknown method falls back to nio:, and leaving out :part leaves out the part segment.
        assertEquals("split:nio:/y", subname("/y", "{:method :other :split? true}"));
        assertEquals(edn("{:classname \"org.h2.Driver\" :subprotocol \"h2\" :subname \"nio:/x\" :user \"sa\" :password \"\"}"), h2("spec").invoke("/x"));
    }

    @Test public void datasourceCarriesSpec() {
        Object ds = RT.get(h2("spec->datasource").invoke(h2("spec").invoke("d", edn("{:method :raw :user \"u\" :password \"p\"}"))), kw("datasource"));
        assertEquals("jdbc:h2:d u p", ((JdbcDataSource) ds).getURL() + " " + ((JdbcDataSource) ds).getUser() + " " + ((JdbcDataSource) ds).getPassword());
    }

    @Test public void namedPoolsServeJdbcUntilRemoved() {
        h2("local!").invoke(tmp.getRoot() + "/db", kw("files"));
        memory("m");
        for (String name : new String[] {"files", "m"}) {
            Object db = h2("conn!").invoke(kw(name));
            // The deref'd Delay yields a real pool for both the file database and the in-memory
            // one.
            assertTrue(RT.get(db, kw("datasource")) instanceof JdbcConnectionPool);
            table(db);
            assertEquals(ROWS, query(db, "SELECT x FROM t"));
        }
        // db.mv.db is the file H2 writes for path db, which shows that local! reached the disk.
        assertTrue(new File(tmp.getRoot(), "db.mv.db").exists());
        // make! with nil drops the name and returns nil; conn! then throws with the name in its
        // data.
        assertNull(h2("make!").invoke(null, kw("m")));
        try {
            h2("conn!").invoke(kw("m"));
            fail();
        } catch (ExceptionInfo e) {
            assertEquals(edn("{:name :m}"), e.getData());
        }
    }

    @Test public void makeStoresDelayUnderDefault() {
        // A Delay given to make! is stored as it is, so conn! returns what it yields, here ROWS
        // rather than a db-spec.
        Delay pool = new Delay((IFn) Clojure.var("clojure.core", "constantly").invoke(ROWS));
        assertSame(pool, h2("make!").invoke(pool));
        assertSame(ROWS, h2("conn!").invoke());
        // Removes :default so the entry does not carry over into other tests.
        h2("make!").invoke(null);
    }

    @Test public void tcpSpecReachesLocalServer() throws Exception {
        // Port 0 lets the server pick a free port, and -ifNotExists lets the client create the
        // remote database.
        Server server = Server.createTcpServer("-tcpPort", "0", "-ifNotExists").start();
        try {
            assertEquals(ROWS, query(h2("spec").invoke("mem:tcp", RT.map(kw("method"), kw("tcp"), kw("port"), server.getPort())), "SELECT 'a' x"));
        } finally {
            server.stop();
        }
    }

    @Test public void deClobReadsTextInTransaction() {
        Object db = memory("clob");
        sql(db, "CREATE TABLE n (a CLOB, b CLOB, c VARCHAR)");
        sql(db, "INSERT INTO n VALUES ('aa', 'bb', 'cc')");
        // db-transaction* hands the function a db-spec bound to one open connection, so the Clobs
        // in row can still be read.
        Clojure.var("clojure.java.jdbc", "db-transaction*").invoke(db, new AFunction() {
            public Object invoke(Object t) {
                Object row = RT.first(query(t, "SELECT * FROM n"));
                assertEquals(edn("{:a \"aa\" :b \"bb\" :c \"cc\"}"), h2("de-clob").invoke(row));
                // Only :a and :c are touched; :c is already a string, and :b stays a Clob.
                Object some = h2("de-clob").invoke(row, edn("[:a :c]"));
                assertTrue(RT.get(some, kw("a")).equals("aa") && RT.get(some, kw("b")) instanceof Clob);
                return null;
            }
        });
    }

    /**
     * Static so the static table function can reach it; it holds each result of columnlist?.
     */
    static final List<Object> seen = new ArrayList<>();

    /**
     * H2 calls this public static method for the COLUMNS alias; it returns one INTEGER column X
     * and no rows.
     */
    public static ResultSet columns(Connection c) {
        seen.add(h2("columnlist?").invoke(c));
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("X", Types.INTEGER, 10, 0);
        return rs;
    }

    @Test public void columnlistOnlyWhenH2AsksForColumns() {
        Object db = memory("cols");
        sql(db, "CREATE ALIAS COLUMNS FOR \"szew.H2Test.columns\"");
        query(db, "SELECT * FROM COLUMNS()");
        // Passes only if H2 made at least one column-list call and at least one ordinary call.
        assertTrue(seen.contains(true) && seen.contains(false));
    }

    @Test public void modesSetCacheAndLocks() throws Exception {
        String settings = "SELECT VALUE FROM INFORMATION_SCHEMA.SETTINGS WHERE NAME IN ('CACHE_SIZE', 'LOCK_MODE') ORDER BY NAME";
        // One Connection is wrapped as {:connection c} so both modes and the reads share it; the
        // try block closes it at the end.
        try (Connection c = ((DataSource) RT.get(memory("modes"), kw("datasource"))).getConnection()) {
            Object db = RT.map(kw("connection"), c);
            h2("bulk-insert-mode!").invoke(db);
            // ORDER BY NAME puts CACHE_SIZE first, then LOCK_MODE.
            assertEquals(edn("({:value \"65536\"} {:value \"0\"})"), query(db, settings));
            h2("retrieval-mode!").invoke(db);
            assertEquals(edn("({:value \"" + Utils.scaleForAvailableMemory(65536) + "\"} {:value \"3\"})"), query(db, settings));
        }
    }

    @Test public void dumpAndPumpRoundTripPlainAndCompressed() throws Exception {
        Object source = memory("dumped");
        table(source);
        for (boolean gzip : new boolean[] {false, true}) {
            File file = new File(tmp.getRoot(), gzip + ".sql");
            h2("dump!").invoke(source, file.getPath(), gzip);
            // A gzip stream starts with byte 0x1f, so the first byte shows whether COMPRESSION
            // GZIP was applied.
            assertEquals(gzip, Files.readAllBytes(file.toPath())[0] == (byte) 0x1f);
            // A separate in-memory target for each pass keeps the two loads apart.
            Object target = memory("pumped" + gzip);
            h2("pump!").invoke(target, file.getPath(), gzip);
            assertEquals(ROWS, query(target, "SELECT x FROM t"));
        }
    }

    static final String TABLES = "SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC'";

    @Test public void razeDropsAllTables() {
        Object db = memory("razed");
        table(db);
        h2("raze!").invoke(db);
        assertEquals(edn("()"), query(db, TABLES));
    }

    @Test public void copyReplacesTarget() {
        Object source = memory("source");
        table(source);
        h2("local!").invoke(tmp.getRoot() + "/target", kw("target"));
        Object target = h2("conn!").invoke(kw("target"));
        // Table old must disappear, which shows that raze! ran on the target before pump!.
        sql(target, "CREATE TABLE old (y VARCHAR)");
        h2("copy!").invoke(source, target, tmp.getRoot() + "/copy.sql", false);
        // Only table T remains, and it holds the source's row.
        assertEquals(edn("({:table_name \"T\"} {:x \"a\"})"), Clojure.var("clojure.core", "concat").invoke(query(target, TABLES), query(target, "SELECT x FROM t")));

        File temp = new File(System.getProperty("java.io.tmpdir"));
        // Counting szew-h2- files before and after the three-arity copy! shows that its temp file
        // was deleted.
        int before = temp.list((dir, name) -> name.startsWith("szew-h2-")).length;
        Object copy = memory("copy");
        h2("copy!").invoke(source, copy, true);
        assertEquals(ROWS, query(copy, "SELECT x FROM t"));
        assertEquals(before, temp.list((dir, name) -> name.startsWith("szew-h2-")).length);
    }
}
