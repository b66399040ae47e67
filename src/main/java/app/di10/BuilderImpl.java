/*
 * An empty PushMessage implementation, and the instance type that BuilderModule hands out.
 */
package app.di10;

import app.nav.action.PushMessage;

public final class BuilderImpl implements PushMessage {
}
