/*
 * Declares a plain fetch and a paged fetch, each taking a Completion and returning an Object.
 */
package repository;

public interface Repository {
    Object fetch(Completion completion);

    Object fetchPage(int page, Completion completion);
}
