/*
 * Suspend-style contract that runs a network request through a two-argument block.
 */
package af;

import coil3.network.NetworkRequest;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface i_2 {
    Object a(NetworkRequest request, Function2 block, Continuation continuation);
}
