/*
 * Declares no members of its own, so it behaves exactly as BaseLayoutNode.
 */
package app.layout;

public class RootLayoutNode extends BaseLayoutNode {

}
