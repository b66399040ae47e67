/*
 * Stores strings as a set; add inserts, contains tests membership.
 */
package app.store;

public interface StringSetStore {
   void add(String item);

   boolean contains(String item);
}
