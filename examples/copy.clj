;; Copies a table with a CLOB column between two in-memory databases.
(require '[szew.h2 :as h2] '[clojure.java.jdbc :as jdbc])

(h2/in-memory! "example-source" :source)
(h2/in-memory! "example-target" :target)

(jdbc/execute! (h2/conn! :source) ["CREATE TABLE notes (id INT PRIMARY KEY, body CLOB)"])
(doseq [[id body] [[1 "first note"] [2 "second note"] [3 "third note"]]]
  (jdbc/insert! (h2/conn! :source) :notes {:id id :body body}))

(h2/copy! (h2/conn! :source) (h2/conn! :target) false)

(jdbc/with-db-transaction [t (h2/conn! :target)]
  (doseq [row (jdbc/query t ["SELECT * FROM notes ORDER BY id"])]
    (prn (h2/de-clob row))))
