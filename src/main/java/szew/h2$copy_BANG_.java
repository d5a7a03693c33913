/*
 * Copies one database into another in three steps, in this order: script the source to a file,
 * drop everything in the target, then run the script on the target. Because of that order, a
 * failed dump leaves the target untouched.
 */
package szew;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.io.IOException;

/** dump! source, raze! target, pump! target; through a temporary file when none is given. */
public final class h2$copy_BANG_ extends AFunction {
public static final Var const__0 = (Var)(RT.var("szew.h2","dump!"));
public static final Var const__1 = (Var)(RT.var("szew.h2","raze!"));
public static final Var const__2 = (Var)(RT.var("szew.h2","pump!"));

public Object invoke(Object source, Object target, Object dump_file, Object compression_QMARK_){
((IFn)(const__0.getRawRoot())).invoke(source, dump_file, compression_QMARK_);
((IFn)(const__1.getRawRoot())).invoke(target);
return ((IFn)(const__2.getRawRoot())).invoke(target, dump_file, compression_QMARK_);
}

public Object invoke(Object source, Object target, Object compression_QMARK_){
File dump;
try
 {
 // The three-arity form makes its own file, named szew-h2-*.sql, in the system temp directory.
 dump = File.createTempFile("szew-h2-", ".sql");
 }
catch(IOException e)
 {
 // The checked IOException is rethrown unchanged without being declared.
 throw Util.sneakyThrow(e);
 }
try
 {
 return invoke(source, target, dump.getPath(), compression_QMARK_);
 }
finally
 {
 // The delete runs in finally, so the temp file is removed even when dump!, raze! or pump! throws.
 dump.delete();
 }
}
}
