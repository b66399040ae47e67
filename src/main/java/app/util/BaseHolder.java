/*
 * Concrete subclass of AbstractHolder that adds no members.
 */
package app.util;

public class BaseHolder extends AbstractHolder {

}
