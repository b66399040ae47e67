/*
 * A layout node that owns an ordered list of child nodes. Drawing paints this node and then each
 * child in list order, clearing empties the list before the base class clears, and refreshChildren
 * descends through nested groups.
 */
package app.layout;

import java.util.ArrayList;

import y4.DrawContext;

public class GroupLayoutNode extends LayoutNode {

	public ArrayList<LayoutNode> children;

	public GroupLayoutNode() {
		children = new ArrayList<LayoutNode>();
	}

	@Override
	public void clearChildren() {
		children.clear();
		super.clearChildren();
	}

	// Draws this node first, then passes the same context to every child.
	@Override
	public final void draw(DrawContext canvas) {
		super.draw(canvas);
		int numChildren = children.size();

		for (int i = 0; i < numChildren; i++) {
			LayoutNode child = children.get(i);
			child.draw(canvas);
		}
	}

	// Recurses into all child groups.
	public void refreshChildren() {
		// children is public and reassignable, so it may be null here.
		if (children != null) {
			int numChildren = children.size();
			for (int i = 0; i < numChildren; ++i) {
				LayoutNode child = children.get(i);
				if (child instanceof GroupLayoutNode) {
					((GroupLayoutNode) child).refreshChildren();
				}
			}
		}
	}

}
